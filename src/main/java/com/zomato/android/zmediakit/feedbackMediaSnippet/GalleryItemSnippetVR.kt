/*
 * Renders one Photo as a gallery tile in a RecyclerView. The holder is created from
 * gallery_item_select_layout, and each bind refreshes the image, upload animation, retry text,
 * overlay and dismiss button from the Photo's fields. Taps go to the ImageSelectionListener passed
 * in, which receives the photo and its current adapter position.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import com.zomato.zimageloader.ZImageLoader

class GalleryItemSnippetVR(
    val callback: MediaSnippetViewHolder.ImageSelectionListener? = null
) : BaseViewRenderer2<Photo, MediaSnippetViewHolder>(Photo::class.java) {

    /**
     * attachToRoot is false because the RecyclerView attaches item views itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val threeDotViewGroup: View = LayoutInflater.from(parent.context).inflate(
            R.layout.gallery_item_select_layout,
            parent,
            false
        )
        return MediaSnippetViewHolder(threeDotViewGroup, callback)
    }

    override fun bindViewHolder(data: Photo, mediaSnippetViewHolder: MediaSnippetViewHolder?) {
        super.bindViewHolder(data, mediaSnippetViewHolder)
        mediaSnippetViewHolder?.apply {
            // Stored on the holder so the click listeners below read whichever photo is bound at
            // tap time, not the one from an earlier bind.
            photo = data
            ZImageLoader.loadImageBasic(imageView, data.imageUri, null)
            // Only an explicit true starts the loader, and null counts as off. The else branch
            // stops and hides the loader because holders are reused for other photos.
            if (data.setUploadProgressAnimation == true) {
                loadingAnimView.apply {
                    setRepeatCount(LottieDrawable.INFINITE)
                    // A remote animation URL is used when present; without one the bundled
                    // home_loader.lottie asset plays.
                    data.loadingData?.url?.let {
                        setAnimationFromUrl(it)
                    } ?: run {
                        setAnimation("home_loader.lottie")
                    }
                    playAnimation()
                    loadingAnimView.show()
                }
            } else {
                loadingAnimView.cancelAnimation()
                loadingAnimView.hide()
            }
            // Failed uploads show the retry text; any other status, including null, hides it.
            if (data.uploadStatus == UploadStatus.Failed) {
                StaticTextViewUtils.setTextDataFitted(
                    errorTextView,
                    ZTextData.build(23, textData = data.retryData),
                    shouldFitTextFontSize = true,
                    isMarkdownEnabled = false
                )
            } else {
                errorTextView.hide()
            }
            // The overlay dims the image while uploading or after a failure, and is removed for
            // every other status.
            if (data.uploadStatus == UploadStatus.Progress || data.uploadStatus == UploadStatus.Failed) {
                imageOverlay.visibility = View.VISIBLE
            } else {
                imageOverlay.visibility = View.GONE
            }

            // The context comes from imageView, so the dismiss background is skipped when that
            // view is null.
            val context = imageView?.context
            if (context != null) {
                val drawable = ViewUtils2.getGradientDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.sushi_color_black
                    ),
                    0,
                    100f,
                    0
                )
                dismissIcon?.background = drawable
            }

            // INVISIBLE rather than GONE keeps the cross button's space, so the tile layout does
            // not shift.
            dismissRoot.visibility =
                if (data.shouldHideCrossButton()) View.INVISIBLE else View.VISIBLE

            // A null alpha means fully opaque.
            itemView.alpha = data.alpha ?: 1f
            // bindingAdapterPosition is read at click time, so it reflects any moves since
            // binding.
            rootView.setOnClickListener {
                photo?.let { callback?.onPhotoSelected(it, bindingAdapterPosition) }
            }
            dismissRoot.setOnClickListener {
                photo?.let { callback?.onPhotoRemoved(it, bindingAdapterPosition) }
            }
        }
    }

}
