/*
 * Supplies the footer row for FooterData: each holder is inflated from the footer layout and
 * paired with its own FooterDummyViewModel, and no bind step is overridden here.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.models.FooterData
import com.zomato.restaurantkit.newRestaurant.viewmodel.FooterDummyViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class FooterItemVR : DataAwareViewRenderer<FooterData, BindingViewHolder<ViewDataBinding, FooterDummyViewModel>>(FooterData::class.java) {
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<ViewDataBinding, FooterDummyViewModel> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.zomato_logo_footer, parent, false)
        val viewModel = FooterDummyViewModel()
        // The holder receives the inflated view, a null binding and the view model.
        return BindingViewHolder(v, null, viewModel)

    }
}
