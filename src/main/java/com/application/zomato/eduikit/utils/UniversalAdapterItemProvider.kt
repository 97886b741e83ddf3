/*
 * Lets a span-configured grid layout manager look up items by position, passing each lookup
 * straight to the adapter.
 */
package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class UniversalAdapterItemProvider(
    private val adapter: UniversalAdapter,
) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAt(pos: Int): Any? =
        adapter.getItemAt(pos)
}
