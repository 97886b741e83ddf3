/*
 * Holds the spaced item binding and, once in init, wires its clickable view to a
 * PopupClickListener built from this holder and the code 3; spacing is read from dimension
 * resources when the holder is created.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.popup.type2.PopupClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.databinding.SpacedItemBinding

class SpacedItemViewHolder(
    val binding: SpacedItemBinding,
    val onItemClicked: (imageResultPosition: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val spacing: Float = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.clickableView.setOnClickListener(PopupClickListener(this, 3))
    }
}
