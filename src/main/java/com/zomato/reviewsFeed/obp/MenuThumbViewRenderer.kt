/*
 * Builds the view holder for MenuThumbData rows: it inflates the menu-thumbnail layout, binds it
 * to a new MenuThumbViewModel and hands that same view model to the holder. Taps on a thumbnail
 * then go to restaurantInteractionListener together with the row's data. One listener serves every
 * holder this renderer creates.
 */
package com.zomato.reviewsFeed.obp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.MenuThumbBinding
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData
import com.zomato.restaurantkit.newRestaurant.recyclerview.adapters.MenuThumbAdapter
import com.zomato.restaurantkit.newRestaurant.recyclerview.viewholders.MenuThumbViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.viewmodel.MenuThumbViewModel
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class MenuThumbViewRenderer(val restaurantInteractionListener: RestaurantInteractionListener) : DataAwareViewRenderer<MenuThumbData, MenuThumbViewHolder>(
    MenuThumbData::class.java) {

    override fun createViewHolder(parent: ViewGroup): MenuThumbViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_res_menu_thumb, parent, false)
        // The holder's view model reports which thumbnail was tapped; the row's own data (set on
        // bind) goes with it to the page.
        lateinit var viewModel: MenuThumbViewModel
        // The view model is declared lateinit before it is built because its own click callback
        // reads viewModel.menuThumb. The callback only runs on a tap, after the assignment has
        // finished. A tap while menuThumb is null is dropped.
        viewModel = MenuThumbViewModel(object : MenuThumbAdapter {
            override fun onThumbClicked(position: Int) {
                viewModel.menuThumb?.let { restaurantInteractionListener.onMenuThumbClicked(it, position) }
            }
        })
        val menuThumbBinding = MenuThumbBinding.bind(v)
        menuThumbBinding.viewModel = viewModel
        return MenuThumbViewHolder(menuThumbBinding, viewModel)
    }
}
