/*
 * Binds a `Photo` into a gallery grid cell and styles the cell by its upload status.
 * `onCreateViewHolder` inflates the item layout and wraps it in a `GalleryItemViewHolder` that
 * gets this renderer's listener. `onBindViewHolder` stores the photo on the holder, where the
 * click handlers read it, and loads the image. It then sets the dismiss icon colour, the container
 * border and the error text by whether the upload failed. Last, it sets overlay, loader and alpha
 * from the status and the photo. Holders are recycled, so every bind must set each of these values
 * again rather than rely on earlier ones.
 */
package com.jalmevel.dining.reviews.snippets.galleryitemsnippet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.zimageloader.ZImageLoader

/**
 * The listener is handed to every holder this renderer creates. With a null listener, item clicks
 * report nothing and cell sizing falls back to 5 columns.
 */
class DTGalleryItemSnippetVR(
    val listener: GalleryItemViewHolder.GalleryItemActionListener? = null,
) : BaseViewRenderer2<Photo, RecyclerView.ViewHolder>(Photo::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        GalleryItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.dt_gallery_item_select_layout,
                parent,
                false,
            ),
            listener,
        )

    override fun onBindViewHolder(
        `data`: Photo,
        holder: RecyclerView.ViewHolder?,
    ) {
        super.onBindViewHolder(data, holder)
        (holder as GalleryItemViewHolder?)?.apply {
            // Reassigned on each bind so a recycled holder's click handlers report the photo it
            // now shows, not the one it showed before.
            photo = data
            ZImageLoader.loadImage(imageView, data.imageUri, null)
            // Only `Failed` gets the red styling; every other status, including `Progress`, goes
            // to the else branch.
            val isFailedState = data.uploadStatus == UploadStatus.Failed
            when {
                isFailedState -> {
                    dismissIcon?.setTextColor(
                        ViewUtils2.resolveColor(
                            dismissIcon.context,
                            ColorToken.COLOR_BASE_RED_500,
                        ),
                    )
                    imageContainer?.let {
                        SnippetViewUtils.setBorder(
                            it,
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_mini),
                            ViewUtils2.resolveColor(
                                dismissIcon?.context,
                                ColorToken.COLOR_BASE_RED_500,
                            ),
                            5,
                        )
                    }
                    // The text comes from the photo's `retryData`, so a failed cell shows whatever
                    // retry message that photo carries.
                    StaticTextViewUtils.setTextData(
                        errorTextView,
                        ZTextData.build(23, data.retryData),
                        View.GONE,
                    )
                }

                else -> {
                    // This branch undoes everything the failed branch sets: error text, red icon
                    // and red border. Without it, a cell that once showed a failed photo would
                    // keep that styling when rebound to a good one.
                    SnippetViewUtils.hideView(errorTextView)
                    dismissIcon?.setTextColor(
                        ViewUtils2.resolveColor(dismissIcon.context, ColorToken.COLOR_TEXT_PRIMARY),
                    )
                    imageContainer?.let {
                        SnippetViewUtils.setBorder(
                            it,
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_mini),
                            ViewUtils2.resolveColor(
                                dismissIcon?.context,
                                ColorToken.COLOR_BASE_TRANSPARENT,
                            ),
                            0,
                        )
                    }
                }
            }
            // Progress shows the overlay and the loader, and Failed shows the overlay without the
            // loader. Any other status hides both.
            imageOverlay.visibility =
                if ((data.uploadStatus == UploadStatus.Progress) || (data.uploadStatus == UploadStatus.Failed)) View.VISIBLE else View.GONE
            progressLoader?.isVisible = (data.uploadStatus == UploadStatus.Progress)
            // Rebuilt as a rounded black background on every bind, whatever the status.
            dismissIcon.background =
                ViewUtils2.createRoundedDrawable(
                    ResourceUtils.getColor(imageView?.context, R.color.sushi_color_black),
                    100f,
                    0,
                    0,
                )
            // A null alpha means fully opaque; setting it on each bind keeps a dimmed cell from
            // staying dimmed after reuse.
            itemView.alpha = data.alpha ?: 1f
        }
    }
}
