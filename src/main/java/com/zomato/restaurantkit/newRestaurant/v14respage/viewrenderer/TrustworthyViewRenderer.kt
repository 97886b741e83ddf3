/*
 * Supplies view holders for ResTrustworthyData rows. Each one inflates its layout directly through
 * DataBindingUtil and attaches a new ResTrustworthyViewModel. Per-item binding is inherited from
 * the DataAwareViewRenderer base.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.TrustworthyBaseBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResTrustworthyData
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResTrustworthyViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class TrustworthyViewRenderer(restaurantInteractionListener: RestaurantInteractionListener) :
    DataAwareViewRenderer<ResTrustworthyData, BindingViewHolder<TrustworthyBaseBinding, ResTrustworthyViewModel>>(
        ResTrustworthyData::class.java) {
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<TrustworthyBaseBinding, ResTrustworthyViewModel> {
        val inflater = LayoutInflater.from(parent.context)
        // inflate creates the view and its binding in one step, and the trailing null is the
        // DataBindingComponent argument. The cast requires the layout's generated binding to be
        // TrustworthyBaseBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_res_trustworthy_layout, parent, false, null) as TrustworthyBaseBinding
        val vm = ResTrustworthyViewModel()
        // The holder keeps the same view model instance the binding reads from.
        binding.viewModel = vm
        return BindingViewHolder(binding, vm)
    }
}
