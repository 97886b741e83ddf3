/*
 * Shows a bottom sheet with a title, a subtitle and an image loaded through ZImageLoader from the
 * image string. The data comes from the fragment arguments in onCreate. The layout is inflated
 * under the payments theme in onCreateView. The views are filled in onActivityCreated, after they
 * have been bound.
 */
package payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader

class TitleImageGenericBottomSheet : BottomSheetDialogFragment() {
    private var data: TextTextImageGenericBottomSheetData? = null
    private var imageView: ZRoundedImageView? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is non-null, so a missing or differently typed argument under this key
            // fails here.
            data = it.getSerializable(BOTTOM_SHEET_DATA) as TextTextImageGenericBottomSheetData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = activity
        // Inflating through an inflater cloned with this themed context makes the layout resolve
        // its attributes from the payments theme, not the host's.
        val wrapper = AppThemeHelper.createThemedContext(R.style.PaymentsAppTheme, context)
        return inflater.cloneInContext(wrapper)
            .inflate(R.layout.payments_generic_bottom_sheet, container, false)
            .apply {
                titleView = findViewById(R.id.title)
                subtitleView = findViewById(R.id.subtitle)
                imageView = findViewById(R.id.imageView)
                progressBar = findViewById(R.id.progressBar)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null data, both texts are set to null and show empty.
        titleView?.text = data?.title
        subtitleView?.text = data?.subtitle
        // The load runs only when both an image string and the image view exist, and the progress
        // bar is passed to the loader along with them.
        data?.image?.let {
            imageView?.let { image ->
                ZImageLoader.loadImageSimple(image, progressBar, it, null)
            }
        }
    }

    companion object {
        private const val BOTTOM_SHEET_DATA = "BOTTOM_SHEET_DATA"
    }
}
