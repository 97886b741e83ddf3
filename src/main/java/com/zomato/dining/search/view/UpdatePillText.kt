package com.zomato.dining.search.view

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer

/**
 * Puts new titles on pills of the page's mixed-pills row: pill [indexes][i] of the row gets
 * [texts][i], then the row is redrawn. The filter pills carry no dot or timer state, so
 * [showDot] and [enableTimerCheck] change nothing here.
 */
fun DiningSearchV14Fragment.updatePillText(
    texts: List<String>?,
    indexes: List<Int>?,
    @Suppress("UNUSED_PARAMETER") showDot: Boolean,
    @Suppress("UNUSED_PARAMETER") enableTimerCheck: Boolean
) {
    val rowIndex = findMixedPillsIndex()
    val row = universalAdapter.items.getOrNull(rowIndex) as? HorizontalPillRvData ?: return
    indexes?.forEachIndexed { i, pillIndex ->
        val text = texts?.getOrNull(i) ?: return@forEachIndexed
        val pill = (row.horizontalListItems.getOrNull(pillIndex) as? PillRenderer.PillData)?.data as? FilterObject.FilterItem
        pill?.textData?.text = text
    }
    universalAdapter.notifyItemChanged(rowIndex)
}
