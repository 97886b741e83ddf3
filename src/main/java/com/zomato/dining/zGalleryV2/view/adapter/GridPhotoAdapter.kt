/*
 * Shows gallery thumbnails in a grid, where a null item stands for a loading cell. getItemViewType
 * maps null to the loading type, and onCreateViewHolder picks the layout from that type. Image
 * cells are sized square to thumbnailSize when created, and onBindViewHolder fills only image
 * holders. The listener reaches each ActionViewHolder as a WeakReference.
 */
package com.zomato.dining.zGalleryV2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.dining.databinding.GridImageItemBinding
import com.zomato.dining.databinding.GridItemLoadingBinding
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.ActionViewHolder
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.LoadingViewHolder
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import java.lang.ref.WeakReference

class GridPhotoAdapter(val listener: WeakReference<GridItemListener>) :
    HelperAdapter<ZGalleryImageData?, RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_IMAGE = 0
        const val ITEM_TYPE_LOADING = 1
    }

    /**
     * Side length in pixels of each image cell. It is read only when an image holder is created,
     * so it must be set before the first cells are made; holders created earlier keep their old
     * size.
     */
    @JvmField
    var thumbnailSize: Int = 0

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Example: items [a, b, null] give types 0, 0, 1, so the trailing null becomes a loading
        // cell.
        return when (items[position]) {
            null -> ITEM_TYPE_LOADING
            else -> ITEM_TYPE_IMAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionViewHolder) {
            val item = items[position]
            if (item != null) {
                // Writes into the stored item, so after the first bind its url holds thumbUrl
                // whenever thumbUrl is non-null, and loadImage receives the item after this swap.
                item.url = item.thumbUrl ?: item.url
            }
            with(holder.binding) {
                thumbnailImage.apply {
                    // The dark placeholder shows until the image arrives.
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.image_placeholder_dark))
                    loadImage(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than ITEM_TYPE_LOADING builds an image cell.
        when (viewType) {
            ITEM_TYPE_LOADING -> {
                val binding = GridItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadingViewHolder(binding)
            }
            else -> {
                val binding = GridImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                with(binding.thumbnailImage) {
                    val lp = layoutParams
                    lp.width = thumbnailSize
                    lp.height = thumbnailSize
                    // Reassigning layoutParams makes the view request a new layout with the square
                    // size.
                    layoutParams = lp
                }
                return ActionViewHolder(binding, listener)
            }
        }
    }

    interface GridItemListener {
        fun onItemSelected(position: Int)
    }
}
