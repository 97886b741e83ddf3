/*
 * Declares a data-bound holder for event items that adds no binding of its own and exposes,
 * through its companion, one item image size shared by every such holder.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResEventData
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ItemBannerViewModel
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.BaseViewHolder

class CtlViewHolder(binding: ViewDataBinding, viewModel: ItemBannerViewModel) :
    BaseViewHolder<ResEventData, ItemBannerViewModel>(binding, viewModel) {

    companion object {
        /**
         * Read on first use and then reused; a 151 px height gives 151 * 80 / 100 = 120 px wide,
         * with the fraction dropped.
         */
        val ctlItemHeight: Int by lazy { ResourceUtils.getDimensionPixelOffset(R.dimen.events_list_ctl_image_height) }
        /**
         * The width is 80% of the height, so changing the height
         * dimen changes both.
         */
        val ctlItemWidth: Int by lazy { ctlItemHeight * 80 / 100 }
    }
}
