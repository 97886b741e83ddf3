/*
 * Creates daily-menu section rows for DailyMenuSectionData: the section layout is inflated, bound
 * through ItemDailyMenuSectionBinding and given a new DailyMenuSectionViewModel. The view, binding
 * and view model then go to DailyMenuSectionViewHolder.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.ItemDailyMenuSectionBinding
import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData
import com.zomato.restaurantkit.newRestaurant.recyclerview.viewholders.DailyMenuSectionViewHolder
import com.zomato.restaurantkit.newRestaurant.viewmodel.DailyMenuSectionViewModel
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class RestaurantDailyMenuItemVR : DataAwareViewRenderer<DailyMenuSectionData, DailyMenuSectionViewHolder>(DailyMenuSectionData::class.java) {
    override fun createViewHolder(parent: ViewGroup): DailyMenuSectionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_daily_menu_section, parent, false)
        val binding = ItemDailyMenuSectionBinding.bind(v)
        val vm = DailyMenuSectionViewModel()
        // The view model is assigned before the holder is built, so the layout and the holder work
        // on the same instance.
        binding.viewModel = vm
        return DailyMenuSectionViewHolder(v, binding, vm)
    }
}
