/*
 * Casts the adapter item at the position to HighlightBorderData and reads its colour and width
 * from it.
 */
package com.application.zomato.eduikit.utils

import com.application.zomato.eduikit.base.HighlightBorderData
import com.application.zomato.eduikit.decoration.BorderColorProvider
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The highlight outline the background decoration draws around items that ask for one. */
class BackgroundDecorationFilter(private val adapter: UniversalAdapter) : BorderColorProvider {
    /**
     * This is null for items that are not HighlightBorderData, and for those that set no colour.
     */
    override fun getHighlightColorData(position: Int): ColorData? =
        (adapter.getItemAt(position) as? HighlightBorderData)?.highlightColorData

    override fun getHighlightWidth(position: Int): Float? =
        (adapter.getItemAt(position) as? HighlightBorderData)?.highlightWidth
}
