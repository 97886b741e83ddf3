/*
 * Shows a web page under a back arrow and a title, both driven by the "title" and "url" entries of
 * an InitModel stored in the fragment arguments. onCreateView inflates and keeps the binding;
 * onViewCreated then reads the model, binds the title, loads the URL and pads the root for the
 * system bars; onDestroyView empties the root.
 */
package com.quavaren.webkit.dtwebview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.webkit.databinding.FragmentDtWebviewBinding
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.IconData
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class DtWebViewFragment : Hilt_DtWebViewFragment() {

    /**
     * Stays null when the argument is missing or is not an InitModel, and then the title and the
     * URL both fall back to empty strings.
     */
    private var initModel: InitModel? = null
    private var binding: FragmentDtWebviewBinding? = null

    companion object {
        private const val ARGS_INIT_MODEL = "init_model"
    }

    /**
     * Inflated without a parent; the binding is stored because the later callbacks reach every
     * view through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDtWebviewBinding.inflate(inflater).also { binding = it }.root

    override fun onDestroyView() {
        binding?.root?.removeAllViews()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initModel = arguments?.getSerializable(ARGS_INIT_MODEL) as? InitModel

        binding?.backIcon?.apply {
            // The back arrow in white 500.
            setIconData(
                IconData(code = "E804", color = ColorData("white", "500"))
            )
            setOnClickListener {
                // Pops the top entry of the back stack of the hosting activity's fragment manager.
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        binding?.title?.run {

            AtomicViewBinder.bindStaticTextView(this, SnippetDataConverter.toZTextData(
                    Text(
                        text = (initModel?.deeplinkParams?.get("title") ?: ""),
                        font = Font(token = Font.Token.TOKEN_TYPE_TITLE_3),
                        color = Color(token = ColorToken.COLOR_TEXT_PRIMARY)
                    )
                ))
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding?.webview?.webViewClient = android.webkit.WebViewClient()

        binding?.webview?.loadUrl(initModel?.deeplinkParams?.get("url") ?: "")

        // Pad the root so content stays clear of the status and navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only top and bottom are padded: a 24 px status bar and a 48 px navigation bar give
            // padding (0, 24, 0, 48), and the insets are returned unconsumed.
            binding?.root?.setPadding(0, barInsets.top, 0, barInsets.bottom)

            insets
        }
    }

    data class InitModel (
        val deeplinkParams: HashMap<String, String>,
    ) : Serializable
}
