/*
 * Maps an adapter position to a spacing in pixels from the type of that item alone. Listed types
 * get sizes from dimension resources, and all other types get the betweenSpacing passed to the
 * constructor.
 */
package com.zomato.zfekit.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

internal class ZfeSpacingValueResolver(
    private val adapter: UniversalAdapter,
    private val betweenSpacing: Int
) : (Int) -> Int {
    /**
     * The four types in the first branch share the extra size. A null lookup result matches no is
     * branch and returns betweenSpacing.
     */
    override fun invoke(index: Int): Int = when (getItemAtIndex(index, adapter.items)) {
        is SnippetHeaderType4DataV2, is TextSnippetType19Data,
        is V2ImageTextSnippetType79Data, is TooltipSnippetType2Data ->
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        is HorizontalRvData -> -ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        is ZTextViewItemRendererData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        is HeaderSnippetDataType11 -> -ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        else -> betweenSpacing
    }
}
