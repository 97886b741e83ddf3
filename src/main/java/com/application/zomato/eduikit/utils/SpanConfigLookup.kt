package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** The grid asks each item (its span layout config) how many columns it takes. */
class SpanConfigLookup(private val adapter: UniversalAdapter) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? = adapter.getItemAt(position)
}
