/*
 * Binds a ZSeparator by picking its colour and height from a V2SeparatorItemData. It falls back to
 * the secondary background colour token and to the sushi_spacing_extra dimension.
 */
package com.zomato.library.locations.search.recyclerview

import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.data.V2SeparatorItemData
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemBinder

class V2SeparatorViewHolder(val separatorView: ZSeparator, val parentView : ViewGroup) : ItemBinder<V2SeparatorItemData> {
    override fun setItem(item: V2SeparatorItemData) {
        // paddingTop is used as the colour only when it is set and showLine is not true. If
        // showLine is true or paddingTop is null, the token colour is used.
        if (item.paddingTop != null)
        {
            if (item.showLine != true)
                separatorView.setSeparatorColor(item.paddingTop)
            else
                separatorView.setSeparatorColor(ViewUtils2.getColorFromToken(parentView.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        }
        else
        {
            separatorView.setSeparatorColor(ViewUtils2.getColorFromToken(parentView.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        }
        val layoutParam=separatorView.layoutParams
        // When paddingBottom is set, it is the height in pixels. The params are assigned back so
        // that the view lays out again with the new height.
        layoutParam.height=item.paddingBottom ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        separatorView.layoutParams=layoutParam
    }
}
