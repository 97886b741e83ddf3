/*
 * Maps an adapter position to a dimension resource, resolved through ResourceUtils.h and chosen
 * only by the type of the item at that position. The when takes its first match, so
 * HorizontalRvData wins over the colour rules below it.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1

class ZPayDiningCartSpacingConfiguration1(private val adapter: UniversalAdapter) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        val item = AndroidUtils.safeGet(position, adapter.items)
        return when {
            item is HorizontalRvData -> ResourceUtils.h(R.dimen.sushi_spacing_base_negative)
            // Each extra-spacing rule needs a non-null bgColor, so an ImageTextSnippetDataType47
            // whose bgColor is null falls to sushi_spacing_page_side. A null item matches no
            // is-check and lands there too.
            item is BackgroundColorHolder && item.bgColor != null && item is ImageTextSnippetDataType47 ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            item is BackgroundColorHolder && item.bgColor != null && item is MultilineTextSnippetDataType1 ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            item is BackgroundColorHolder && item.bgColor != null && item is ZTextViewItemRendererData ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            else -> ResourceUtils.h(R.dimen.sushi_spacing_page_side)
        }
    }
}
