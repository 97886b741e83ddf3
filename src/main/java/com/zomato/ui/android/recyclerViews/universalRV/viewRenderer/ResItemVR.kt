/*
 * Builds restaurant snippet rows. Each new holder inflates nitro_restaurant_snippet, binds it and
 * attaches its own new RestaurantSnippetViewModel, so no view model is shared between rows.
 * Per-item binding is left to DataAwareViewRenderer.
 */
package com.zomato.ui.android.recyclerViews.universalRV.viewRenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.android.databinding.RestaurantSnippetBinding
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel
import com.zomato.ui.android.recyclerViews.universalRV.models.RestaurantSnippetRvData
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class ResItemVR(

) : DataAwareViewRenderer<RestaurantSnippetRvData, ItemViewHolder<RestaurantSnippetRvData, RestaurantSnippetViewModel>>(RestaurantSnippetRvData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder<RestaurantSnippetRvData, RestaurantSnippetViewModel> {
        val vm =  RestaurantSnippetViewModel()
        // attachToRoot is false because the RecyclerView attaches item views itself. Passing
        // parent still lets the root's layout params be resolved.
        val binding = RestaurantSnippetBinding.bind(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.nitro_restaurant_snippet,
                parent,
                false
            )
        )
        // The view model is attached before the holder is returned, so the layout's bindings read
        // from this vm.
        binding.setViewModel(vm)
        return ItemViewHolder(
            binding,
            vm)
     }
}
