/*
 * Shows an offer's details in a full-width bottom sheet. The sheet model comes from the fragment
 * arguments: a top image and an image or Lottie background frame the content, and a recycler view
 * lists its items through a snippet adapter. onCreateView inflates and binds the layout, then
 * onViewCreated sizes the window, reads the model and lays out each view from it. One value from
 * the model, topImageTopInset, offsets the background, the content container and the close icon
 * together.
 */
package com.application.edition.commons.bottomsheet.offers

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.BottomSheetEdOfferDetailsLayoutBinding
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetFactory
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.alignParentTop
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import java.lang.ref.WeakReference

class EdOfferDetailsBottomSheet : Hilt_EdOfferDetailsBottomSheet() {

    /**
     * Read from the arguments in onViewCreated. It stays null when no model was passed or the
     * stored value has another type, and then no items are shown.
     */
    private var sheetData: EdOfferDetailsBottomSheetData? = null
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BottomSheetEdOfferDetailsLayoutBinding

    /**
     * Built on first use, which is when the adapter is first read in onViewCreated. It therefore
     * captures the activity attached at that moment, held weakly so the handler does not keep the
     * activity alive.
     */
    private val snippetInteractionProvider = lazy {
        val wr = WeakReference<androidx.fragment.app.FragmentActivity?>(activity)
        SnippetInteraction(weakReference = wr)
    }

    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(SnippetFactory.buildAllSnippets(snippetInteractionProvider.value))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.EdBottomSheetTransparentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.ed_offer_details_bottom_sheet, container, false)
        binding = BottomSheetEdOfferDetailsLayoutBinding.bind(layout)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full width, but only as tall as the content needs.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.crossIcon.apply {
            setIconData(
                IconData(
                    code = "E8A4",
                    color = ColorData("white", "500"),
                    fontWeight = "300"
                )
            )
            setOnClickListener {
                dismiss()
            }
        }

        setRoundedRectBackground(
            binding.crossIcon,
            ResourceUtils.getColor(R.color.sushi_white_8),
            ResourceUtils.getDimensionPixelSize(R.dimen.size_100).toFloat()
        )

        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            insets
        }

        // On API 33 and above the model comes through OffersBundleHelper. Below that, the
        // serializable under STATE_KEY_INIT_MODEL is cast with as?, so a wrong type gives null
        // instead of a crash.
        sheetData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { OffersBundleHelper.extractSheetData(it) }
        } else {
            (arguments?.getSerializable(STATE_KEY_INIT_MODEL) as? EdOfferDetailsBottomSheetData)
        }

        setCornerRadius(
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16), 0, binding.background.imageView
        )

        setCornerRadius(
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16), 0, binding.background.lottieAnimationView
        )

        setCornerRadius(
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16), 0, binding.viewContainer
        )

        binding.topImage.apply {
            SnippetDataConverter.bindRoundedImage(
                imageView = this,
                imageData = sheetData?.topImage,
                defaultCornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
                    .toFloat(),
                width = ResourceUtils.getDimensionPixelSize(R.dimen.size150),
                height = ResourceUtils.getDimensionPixelSize(R.dimen.size150)
            )
        }

        // The close icon is padded below the inset, which dpToPx turns into pixels. An inset of 20
        // dp at density 2 gives 40 px plus the dimen_18 pixel size.
        binding.crossIcon.setPaddingWithDefaults(
            top = sheetData?.let {
                dpToPx(it.topImageTopInset) + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18)
            }
        )

        binding.background.apply {
            LottieImageView.bindImageData(
                imageView = this,
                imageData = sheetData?.background
            )
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        }

        // The background and the content container move down by the same inset, so they stay
        // aligned with each other.
        binding.background.alignParentTop(top = sheetData?.let { dpToPx(it.topImageTopInset) })

        binding.viewContainer.setPaddingWithDefaults(
            top = sheetData?.let { dpToPx(it.topImageTopInset) }
        )

        binding.recyclerView.apply {
            SnippetDataConverter.setupRecyclerView(
                this,
                this@EdOfferDetailsBottomSheet.context,
                adapter = this@EdOfferDetailsBottomSheet.adapter
            )
            // The qualified adapter is needed inside apply, where a bare adapter would mean the
            // RecyclerView's own property. Items are set only when the model has a list.
            sheetData?.items?.let { this@EdOfferDetailsBottomSheet.adapter.setData(it) }
        }
    }


    companion object {
        /**
         * Argument key read on devices below API 33.
         */
        const val STATE_KEY_INIT_MODEL = "init_model"
    }
}
