/*
 * Gives SpanLayoutConfigGridLayoutManager the item at a grid position by reading it from the
 * adapter of the wrapped ZInfoRailType18.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type18

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ZInfoRailType18ItemProvider(private val snippet: ZInfoRailType18): SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? {
        // The result is null when the snippet has no adapter yet.
        return snippet.adapter?.getItemOrNull(position)
    }
}
