/*
 * Creates update-banner rows for ItemResBannerUpdateData by inflating the banner layout, binding
 * it with ResBannerItemBinding and giving each holder a new ResBannerItemVM.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.ResBannerItemBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ItemResBannerUpdateData
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResBannerItemVM
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class ResBannerItemVR : DataAwareViewRenderer<ItemResBannerUpdateData, BindingViewHolder<ResBannerItemBinding, ResBannerItemVM>>(ItemResBannerUpdateData::class.java) {
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<ResBannerItemBinding, ResBannerItemVM> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_res_update_banner, parent, false)
        val binding = ResBannerItemBinding.bind(v)
        binding.viewModel = ResBannerItemVM()
        // Reading binding.viewModel back returns the instance assigned on the previous line, so
        // the binding and the holder share one view model.
        return BindingViewHolder(binding, binding.viewModel)
    }
}
