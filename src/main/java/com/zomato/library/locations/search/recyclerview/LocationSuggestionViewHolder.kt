/*
 * Binds a location suggestion row. The title goes into titleView with text style 22. The row
 * background and end margin come from the item, or fall back to defaults. A click anywhere on the
 * row goes through an ActionClickListener built with the adapter and the item.
 */
package com.zomato.library.locations.search.recyclerview

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.views.ActionClickListener
import com.zomato.library.locations.search.recyclerview.data.LocationSuggestionItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemBinder

class LocationSuggestionViewHolder(val titleView: ZTextView, val itemView : View, val config : LocationListAdapter): ItemBinder<LocationSuggestionItemData> {

    override fun setItem(item: LocationSuggestionItemData) {
        ViewUtils2.bindZTextData(
            titleView,
            ZTextData.create(22, item.title, textColorAttr = R.attr.themeColor500, textColor = R.color.sushi_red_500)
        )

        val v = itemView
        // The background changes only when the item sets a colour; otherwise the row keeps the
        // background it already had, including one from an earlier bound item.
        item.backgroundColor?.let { color ->
            ViewUtils2.applyBackgroundColor(v, ResourceUtils.getColor(color))
        }
        ViewUtils2.setViewPaddingDimen(titleView, item.titlePadding ?: R.dimen.sushi_spacing_femto)

        // When bottomSpacing is null, the elvis branch sets the end margin to sushi_spacing_femto
        // instead.
        item.bottomSpacing?.let {
            ViewUtils2.setMarginsFromDimens(v, end = it)
        } ?: ViewUtils2.setMarginsFromDimens(v, end = R.dimen.sushi_spacing_femto)

        // A new listener replaces the earlier one on each bind, so a recycled row reports its
        // current item.
        v.setOnClickListener(ActionClickListener(1, config, item))
    }
}
