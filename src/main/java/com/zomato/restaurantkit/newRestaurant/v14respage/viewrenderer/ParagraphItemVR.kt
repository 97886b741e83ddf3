/*
 * Creates paragraph rows for ParagraphVRData by inflating the paragraph layout, binding it through
 * ParagraphItemBinding and attaching a new ParagraphItemVM. It then hands the view, binding, view
 * model and optional listener to ParagraphVH.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.ParagraphItemBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphVRData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ParagraphVH
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class ParagraphItemVR(
    val listener: ActionItemListener? = null
) : DataAwareViewRenderer<ParagraphVRData, ParagraphVH>(ParagraphVRData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ParagraphVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.paragraph_item_layout, parent, false)
        val binding = ParagraphItemBinding.bind(v)
        val vm = ParagraphItemVM()
        // One view model instance is shared by the binding and the holder; the listener stays null
        // unless it is passed to the constructor.
        binding.viewModel = vm
        return ParagraphVH(v, binding, vm, listener)
    }
}
