/*
 * Gives SpanLayoutConfigGridLayoutManager the item at each position of the dialog fragment's
 * adapter, so the layout manager can read its span layout from that item.
 */
package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GenericSnippetSpanSizeLookup(
        val fragment: GenericSnippetDialogFragment
) : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
    override fun getItem(position: Int): Any? {
        // Yields null while the fragment has no adapter.
        return fragment.adapter?.getItemOrNull(position)
    }
}
