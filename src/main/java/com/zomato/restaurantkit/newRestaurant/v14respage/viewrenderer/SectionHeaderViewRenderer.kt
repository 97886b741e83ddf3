/*
 * Renders restaurant section headers. A data-bound ResActionViewModel supplies the content, and
 * bindViewHolder then adjusts the item view directly: background color, title padding and the
 * action button's icons. The base bind runs first, so these view-level changes are applied on top
 * of whatever the binding sets. Views are looked up by id on every bind.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.databinding.ResActionBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResActionViewModel
import com.zomato.sushilib.utils.widgets.buttons.ButtonOverrides
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class SectionHeaderViewRenderer(interaction: RestaurantPageInteractions) :
    DataAwareViewRenderer<RestaurantSectionHeaderRendererData, BindingViewHolder<ResActionBinding, ResActionViewModel>>(
        RestaurantSectionHeaderRendererData::class.java
    ) {

    val interactionListener = interaction
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<ResActionBinding, ResActionViewModel> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_res_section_header, parent, false)
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as ResActionBinding
        // Each holder gets its own view model, and all of them share the page interaction
        // listener.
        val vm = ResActionViewModel(interactionListener)
        binding.setViewModel(vm)
        return BindingViewHolder(binding, vm)
    }

    override fun bindViewHolder(
        data: RestaurantSectionHeaderRendererData,
        holder: BindingViewHolder<ResActionBinding, ResActionViewModel>?
    ) {
        super.bindViewHolder(data, holder)


        // Every later use is null-safe, so a missing holder or a layout without these ids makes
        // those steps do nothing.
        val root = holder?.itemView
        val title = root?.findViewById<ZTextView>(R.id.headerTitle)
        val actionItem = root?.findViewById<ZButton>(R.id.actionItem)

        // Without a header color the background is cleared; an unresolvable color leaves it untouched
        val headerBgColor = data.restaurantSectionHeaderData?.headerBgColor
        if (headerBgColor != null) {
            holder?.itemView?.context?.let { it1 ->
                ViewUtils2.resolveColorData(it1, headerBgColor)
            }?.let {
                // The color goes on this item view only.
                holder?.itemView?.setBackgroundColor(it)
            }
        } else {
            // Setting the background on every bind keeps a recycled holder from showing the color
            // of the header it showed before.
            holder?.itemView?.setBackgroundColor(Color.TRANSPARENT)
        }

        // Padding is reapplied on each bind, after the base bind, so these values replace any
        // padding set by the layout or the binding.
        title?.setCompoundDrawablePadding(ResourceUtils.h(R.dimen.sushi_spacing_macro))
        title?.setPadding(ResourceUtils.h(R.dimen.sushi_spacing_femto), ResourceUtils.h(R.dimen.sushi_spacing_femto),ResourceUtils.i(R.dimen.sushi_spacing_mini),ResourceUtils.h(R.dimen.sushi_spacing_femto))


        // Suffix and prefix icons come from the header's disclosure icon codes. The button is
        // passed as both arguments. A header with no disclosure passes null codes.
        actionItem?.let { button ->
            ButtonOverrides.setSuffixIcon(button, button, data.restaurantSectionHeaderData?.disclosure?.suffixIcon?.code)
            button.setCompoundDrawablePadding(ResourceUtils.h(R.dimen.sushi_spacing_micro))
            ButtonOverrides.setPrefixIcon(button, button, data.restaurantSectionHeaderData?.disclosure?.prefixIcon?.code)
        }


    }

}
