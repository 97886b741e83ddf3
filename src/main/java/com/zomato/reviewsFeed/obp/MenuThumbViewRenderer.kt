package com.zomato.reviewsFeed.obp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.MenuThumbBinding
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData
import com.zomato.restaurantkit.newRestaurant.recyclerview.viewholders.MenuThumbViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.viewmodel.MenuThumbViewModel
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class MenuThumbViewRenderer(val restaurantInteractionListener: RestaurantInteractionListener) : DataAwareViewRenderer<MenuThumbData, MenuThumbViewHolder>(
    MenuThumbData::class.java) {

    /**
     * Each new holder gets its own MenuThumbViewModel, all sharing the single listener passed to
     * this renderer.
     */
    override fun createViewHolder(parent: ViewGroup): MenuThumbViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; true would attach
        // it twice.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_res_menu_thumb, parent, false)
        val viewModel = MenuThumbViewModel(restaurantInteractionListener)
        // The binding is created over the already inflated view, so the layout must be a
        // data-binding layout matching MenuThumbBinding.
        val menuThumbBinding = MenuThumbBinding.bind(v)
        menuThumbBinding.viewModel = viewModel
        return MenuThumbViewHolder(menuThumbBinding, viewModel)
    }
}
