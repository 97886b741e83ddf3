/*
 * Supplies view holders for ItemResTextData rows. Each holder inflates a data-bound layout and
 * gets its own ItemResTextViewModel. The data class passed to DataAwareViewRenderer lets the base
 * class match items to this renderer. Per-item binding is inherited from that base class.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.ItemResTextBaseBinding
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.viewmodel.ItemResTextViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class ItemResTextViewRenderer(
    restaurantInteractionListener: RestaurantInteractionListener
) : DataAwareViewRenderer<ItemResTextData, BindingViewHolder<ItemResTextBaseBinding, ItemResTextViewModel>>(
    ItemResTextData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<ItemResTextBaseBinding, ItemResTextViewModel> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_res_tv, parent, false)
        val vm = ItemResTextViewModel()
        // bind attaches binding to the view already inflated above; the cast requires the layout's
        // generated binding to be ItemResTextBaseBinding.
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemResTextBaseBinding
        // The binding and the holder share one view model instance, so updates made through the
        // holder reach the layout.
        binding.viewModel = vm
        return BindingViewHolder(binding, vm)
    }


}
