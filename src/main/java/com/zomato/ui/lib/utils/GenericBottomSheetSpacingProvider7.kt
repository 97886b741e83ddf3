/*
 * Returns a pair of pixel offsets for the item at an adapter position, or null when no rule
 * applies, by matching the item's data type and a flag or margin field on it. Dimension resources
 * are read through the shared context on each call.
 */
package com.zomato.ui.lib.utils

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22

internal class GenericBottomSheetSpacingProvider7(private val adapter: UniversalAdapter?) :
    Function5<Int, Int, Int, Int, Boolean, Pair<Int, Int>?> {
    override fun invoke(
        position: Int,
        type: Int,
        layoutType: Int,
        spanCount: Int,
        gridLayoutManagerOrientation: Boolean
    ): Pair<Int, Int>? {
        val data = AndroidUtils.getOrNull(position, adapter?.items)
        val nextData = AndroidUtils.getOrNull(position + 1, adapter?.items)
        return if (data is V2ImageTextSnippetDataType14) {
            val sushi_spacing_femto = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            Pair(sushi_spacing_femto, sushi_spacing_femto)
        } else if(data is CouponSnippetType1Data && data.shouldRemoveOffset != false) {
            val sushi_spacing_femto = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            Pair(sushi_spacing_femto, sushi_spacing_femto)
        } else if(data is SnippetConfigSeparatorType && data.shouldRemoveOffset == true) {
            val sushi_spacing_femto = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            Pair(sushi_spacing_femto, sushi_spacing_femto)
        } else if(data is V3ImageTextSnippetDataType22) {
            // horizontalMargin is in dp and is converted to pixels for both values; without a
            // margin the result is null.
            if (data.horizontalMargin != null) {
                val margin: Int = data.horizontalMargin?.let { ViewUtils2.dpToPx(it) } ?: 0
                Pair(margin, margin)
            } else null
        } else null
    }
}
