/*
 * Binds an image-collage snippet: onCreateViewHolder inflates the layout with the shared listener,
 * and bindViewHolder stores the item on the holder, applies optional padding and a click handler,
 * then picks one of two layouts by photo count. Up to two photos use layout1, with one image or
 * two side by side. Three or more use layout2, showing the first three and an overlay with the
 * remaining count. Visibilities and the color filter are reset on each bind so a recycled holder
 * does not show the previous item's state.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type3.SnippetTypedClickListener
import com.zomato.reviewsFeed.feed.snippets.models.ImageCollageSnippetData
import com.zomato.reviewsFeed.feed.snippets.viewholder.ImageCollageViewHolder
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.loadImageDataDefaults
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

import androidx.core.content.ContextCompat

class ImageCollageSnippetViewRenderer(val listener: ImageCollageViewHolder.ImageCollageListener) :
    BaseViewRenderer2<ImageCollageSnippetData, ImageCollageViewHolder>(ImageCollageSnippetData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): ImageCollageViewHolder {
        return ImageCollageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_collage_snippet, parent, false),
            listener,
        )
    }

    override fun bindViewHolder(item: ImageCollageSnippetData, holder: ImageCollageViewHolder?) {
        super.bindViewHolder(item, holder)

        holder?.let { viewHolder ->
            viewHolder.snippetData = item

            // Padding values are dimension resources converted to pixels with the view's context,
            // set as relative start and end so they flip in right-to-left layouts. The click
            // listener is attached only when this config is present, so without it a recycled
            // container keeps whatever listener it had before.
            item.layoutConfigData?.let {
                with(viewHolder.containerLayout) {
                    setPaddingRelative(
                        it.paddingStart.getDimenPixelOffset(context),
                        it.paddingTop.getDimenPixelOffset(context),
                        it.paddingEnd.getDimenPixelOffset(context),
                        it.paddingBottom.getDimenPixelOffset(context),
                    )
                }

                viewHolder.containerLayout.setOnClickListener(SnippetTypedClickListener(viewHolder, 2))
            }

            viewHolder.snippetData?.photos?.let { photos ->

                val count = photos.count()

                with(viewHolder.layout1) {
                    with(viewHolder) {

                        with(photos) {
                            // A count of zero also takes this branch but matches no case in the
                            // when, so layout1 is shown with no image loaded.
                            if (count <= 2) {
                                layout1.visibility = View.VISIBLE
                                layout2.visibility = View.GONE

                                when (count) {
                                    1 -> {
                                        layout1Image1.loadImageDataDefaults(
                                            getImageData(0),
                                        )
                                        // A single photo gets a wider 1.35 ratio and the second
                                        // slot is hidden; with two photos both slots are shown and
                                        // the first is reset to square.
                                        layout1Image1.setAspectRatio(1.35f)
                                        layout1Image2.visibility = View.GONE
                                    }

                                    2 -> {
                                        layout1Image1.loadImageDataDefaults(
                                            getImageData(0),
                                        )
                                        layout1Image1.setAspectRatio(1.0f)
                                        layout1Image2.visibility = View.VISIBLE
                                        layout1Image2.loadImageDataDefaults(
                                            getImageData(1),
                                        )
                                    }
                                }
                            } else {
                                layout2.visibility = View.VISIBLE
                                layout1.visibility = View.GONE
                                layout2Image1.loadImageDataDefaults(
                                    getImageData(0),
                                )
                                layout2Image2.loadImageDataDefaults(
                                    getImageData(1),
                                )
                                layout2Image2.setAspectRatio(1.0f)
                                layout2Image3.loadImageDataDefaults(
                                    getImageData(2),
                                )
                                layout2Image3.setAspectRatio(1.0f)

                                // Only three images are shown and the rest are counted on the
                                // third; for example, 5 photos darken the third image and show
                                // "2+". With exactly three the filter is cleared with 0 and the
                                // text hidden, undoing a previous bind.
                                if (photos.size > 3) {
                                    layout2Image3.setColorFilter(
                                        ContextCompat.getColor(
                                            itemView.context,
                                            R.color.transparent_overlay_background_color,
                                        ),
                                    )
                                    overflowText.visibility = View.VISIBLE
                                    overflowText.text = "${photos.size - 3}+"
                                } else {
                                    layout2Image3.setColorFilter(0)
                                    overflowText.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
