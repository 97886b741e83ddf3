/*
 * Holds the views of one search result chip, clips the chip's top corners, limits the title width
 * and passes taps to the interaction along with the bound item and its adapter position. The
 * adapter sets itemData on each bind, and the click listener reads it only when tapped, so a tap
 * before any bind does nothing.
 */
package com.jalmevel.dining.gallery.search

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.getAppScreenWidth

class SearchItemViewHolder(
        itemView: View,
        val interaction: SearchResultAdapter.SearchInteraction) : RecyclerView.ViewHolder(itemView) {

    val title : ZTextView = itemView.findViewById(R.id.title)
    val subtitle : StaticTextView = itemView.findViewById(R.id.subtitle)
    val root: ConstraintLayout = itemView.findViewById(R.id.root)
    /**
     * Also used by the adapter as the corner radius of the chip's rounded, stroked background, so
     * the fill matches the clipped outline.
     */
    val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

    var itemData : EdGallerySearchItemData? = null
    init {
        applyClipOutlineTop(cornerRadius, 0, root)
        // Setting the screen width but only until 50%
        title.maxWidth = (getAppScreenWidth() * 0.5).toInt()

        root.setOnClickListener {
            // A null itemData means the holder has not been bound yet; the tap is then dropped.
            itemData?.let { item ->
                interaction.onItemClick(item, adapterPosition)
            }
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }
}
