/*
 * Holds the grid item binding and, once at construction, attaches a CancelClickListener to its
 * action view, built from the code 1, this holder and the weakly held adapter listener.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.snippets.CancelClickListener
import com.zomato.dining.databinding.GridImageItemBinding
import com.zomato.dining.zGalleryV2.view.adapter.GridPhotoAdapter
import java.lang.ref.WeakReference

class ActionViewHolder(
    val binding: GridImageItemBinding,
    listener: WeakReference<GridPhotoAdapter.GridItemListener>
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.actionView.setOnClickListener(
            CancelClickListener(
                1,
                this,
                listener
            )
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
