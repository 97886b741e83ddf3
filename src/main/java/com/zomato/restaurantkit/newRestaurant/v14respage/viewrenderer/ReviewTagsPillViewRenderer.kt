/*
 * Renders a horizontally scrolling row of review tag pills and applies selection changes delivered
 * as payloads. createViewHolder wires a ReviewTagsPillViewModel to the interaction listener and
 * routes touches on the scroll view through it. bindWithPayloads changes the bound item's tag list
 * in place for each selection payload and then rebinds the holder.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.chatwindow.TouchDispatchListener
import com.zomato.restaurantkit.databinding.HorizontalPillsBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReviewTagsPillData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReviewTagsSelectionPayload
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTagsPillViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class ReviewTagsPillViewRenderer(
    restaurantInteractionListener: ReviewTagsPillViewModel.ReviewTagsPillInteractionListener
) : DataAwareViewRenderer<ReviewTagsPillData, BindingViewHolder<HorizontalPillsBinding, ReviewTagsPillViewModel>>(
    ReviewTagsPillData::class.java
) {

    val interactionListener = restaurantInteractionListener

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<HorizontalPillsBinding, ReviewTagsPillViewModel> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_restaurant_review_tags_pills, parent, false)
        val viewModel = ReviewTagsPillViewModel(interactionListener)
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as HorizontalPillsBinding
        binding.viewModel = viewModel
        // Touches on the scrolling container go to a TouchDispatchListener built around this
        // holder's view model.
        binding.scrollView.setOnTouchListener(TouchDispatchListener(viewModel, 1))
        return BindingViewHolder(binding, viewModel)
    }

    override fun bindWithPayloads(
        item: ReviewTagsPillData,
        holder: BindingViewHolder<HorizontalPillsBinding, ReviewTagsPillViewModel>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Each payload leads to one holder.bind(item), including payloads of other types, so N
        // payloads rebind N times.
        payloads.forEach { payload ->
            val selectionPayload = payload as? ReviewTagsSelectionPayload
            // Tags are matched by postKey, and each tag whose key is in postKeys takes the
            // payload's selected value. For example, keys [a, c] with selected = true mark tags a
            // and c and leave b as it was. A null postKeys or tagList changes nothing. Because
            // item itself is mutated, later full binds of the same object keep the new state.
            selectionPayload?.let { data ->
                data.postKeys?.let { keysList ->
                    item.tagList?.forEach { tag ->
                        if (keysList.contains(tag.postKey)) {
                            tag.isSelected = data.selected
                        }
                    }
                }
            }
            // Rebinding after the mutation pushes the updated selection flags into the view model.
            holder?.bind(item)
        }
    }

}
