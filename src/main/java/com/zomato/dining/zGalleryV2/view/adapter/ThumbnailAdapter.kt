/*
 * Shows a strip of thumbnails with one selected item, tracked both by selectedPosition and by each
 * item's isSelected flag. A tap reported by SpacedItemViewHolder first tells the listener and then
 * moves the selection. setSelectedPosition rebinds the old and new cells, so onBindViewHolder
 * draws a white rounded stroke on the selected cell and clears the background on the others.
 */
package com.zomato.dining.zGalleryV2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.databinding.ThumbnailItemBinding
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.SpacedItemViewHolder
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault

class ThumbnailAdapter(val listener: ThumbnailSelectionListener) : HelperAdapter<ZGalleryImageData, RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, but items[0].isSelected is not set here, so whether the first cell is drawn
     * selected depends on the data passed in.
     */
    @JvmField
    var selectedPosition = 0

    interface ThumbnailSelectionListener {
        fun onThumbnailSelected(position: Int)
    }

    /**
     * Does nothing for the current position or for -1. Otherwise it clears the flag at the old
     * index, sets it at the new one and notifies both. Example: moving from 2 to 5 rebinds cells 2
     * and 5, so cell 2 loses the stroke and cell 5 gains it. Both indexes must lie inside items,
     * or the lookup throws.
     */
    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition && position != -1) {
            items[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            items[selectedPosition].isSelected = true
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SpacedItemViewHolder) {
            val item = items[position]
            // Changes the stored item itself, so its url becomes thumbUrl whenever thumbUrl is
            // non-null.
            item.url = item.thumbUrl ?: item.url

            with(binding) {
                // The dark placeholder shows until the image arrives.
                thumbnailImage.setImageDrawable(ContextCompat.getDrawable(thumbnailImage.context, R.drawable.image_placeholder_dark))
                thumbnailImage.loadImage(item)
                when (item.isSelected) {
                    // The stroke uses the holder's spacing value together with white fill, white
                    // stroke and the pico spacing dimension.
                    true -> rootView.setRoundedStrokedBackgroundDefault(
                        ResourceUtils.getColorCompat(rootView.context, R.color.sushi_white),
                        spacing,
                        ResourceUtils.getColorCompat(rootView.context, R.color.sushi_white),
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico)
                    )
                    else -> rootView.background = null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThumbnailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpacedItemViewHolder(binding) {
            // Taps on the already selected cell are ignored. The listener is called before the
            // selection moves, so during the callback selectedPosition still holds the old index.
            if (it != selectedPosition) {
                listener.onThumbnailSelected(it)
                setSelectedPosition(it)
            }
        }
    }
}
