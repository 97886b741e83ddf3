/*
 * Holds the views of one gallery cell and fixes its size, spacing and click wiring once, at
 * creation. The init block sizes the image container as a square from the screen width and the
 * listener's column count. It pads the cell and attaches three handlers that receive this holder:
 * the overlay, the whole cell and the dismiss area. The renderer sets `photo` on each bind, and
 * `GalleryItemClickListener` reads it at click time to report the item.
 * `GalleryItemActionListener` is the contract the host implements to receive clicks and supply the
 * column count.
 */
package com.jalmevel.dining.reviews.snippets.galleryitemsnippet

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickRouter
import com.application.zomato.eduikit.headersnippet.type2.HeaderTapListener
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

class GalleryItemViewHolder(
    val rootView: View,
    val listener: GalleryItemActionListener?,
) : RecyclerView.ViewHolder(rootView) {
    companion object {
        const val INITIAL_COUNT = 0
    }

    val imageView = rootView.findViewById<ZRoundedImageView>(R.id.image_view)
    val progressLoader = rootView.findViewById<ZProgressLoader>(R.id.progress_loader)
    val dismissIcon = rootView.findViewById<ZIconFontTextView>(R.id.dismiss_icon)
    val imageContainer = rootView.findViewById<FrameLayout>(R.id.image_container)
    val errorTextView: StaticTextView = rootView.findViewById(R.id.error_text_view)
    val imageOverlay: View = rootView.findViewById(R.id.image_overlay)
    /**
     * Null until the first bind; replaced on every later bind.
     */
    var photo: Photo? = null

    // The bound photo under the name the snippet click router reads.
    val photoData: Photo?
        get() = photo

    init {
        // Applied below as right and bottom padding, so each cell carries the gap on its trailing
        // edges only.
        val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.grid_divider)
        val dismissRootView: FrameLayout = rootView.findViewById(R.id.dismiss_root)
        // Square item size: screen width minus outer spacing and column gaps, split into one more cell than columns
        val itemWidth: Int =
            (
                (
                    (
                        ViewUtils.getScreenWidth() -
                            (
                                ResourceUtils.getDimension(
                                    R.dimen.sushi_spacing_base,
                                ) * 3
                            ) -
                            (
                                ResourceUtils.getDimension(
                                    R.dimen.nitro_padding_8,
                                ) * (listener?.getColumnCount()?.toFloat() ?: 5f)
                            )
                    ) / ((listener?.getColumnCount() ?: 5) + 1)
                )
            ).toInt()
        // For example, with a 1080 px screen, 16 px base spacing, 8 px padding and 5 columns: 1080
        // − 48 − 40 = 992, then 992 / 6 = 165.33, which truncates to 165 px. That value is used
        // for both width and height, and truncation happens only after the float division.
        imageContainer?.layoutParams =
            (imageContainer.layoutParams as ViewGroup.LayoutParams).also {
                it.width = itemWidth
                it.height = itemWidth
            }
        itemView.setPadding(
            0,
            0,
            spacing,
            spacing,
        )
        // The container and the overlay get the same padding, so the overlay keeps the same inset
        // as the image it covers.
        imageContainer?.apply {
            ViewUtils2.applyPadding(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                0,
                this,
            )
        }
        imageOverlay?.apply {
            ViewUtils2.applyPadding(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                0,
                this,
            )
        }
        // The numbers passed to each handler select its branch; for `GalleryItemClickListener`, 0
        // is the branch that calls `onItemClicked` with the bound photo.
        imageOverlay?.setOnClickListener(SnippetClickRouter(this, 2))
        rootView.setOnClickListener(GalleryItemClickListener(this, 0))
        dismissRootView.setOnClickListener(HeaderTapListener(this, 1))
    }

    /**
     * `getColumnCount` is read only in the init block, so a later change in column count does not
     * resize holders that already exist.
     */
    interface GalleryItemActionListener {
        fun onItemSelected(
            photo: Photo,
            position: Int,
        )

        fun onDismissClicked()

        fun getColumnCount(): Int

        fun onItemClicked(
            photo: Photo,
            position: Int,
        )
    }
}
