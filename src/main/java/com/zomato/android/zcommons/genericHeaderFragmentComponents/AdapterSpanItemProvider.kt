/*
 * Answers the span layout manager's item lookups by returning whatever the fragment's
 * universalAdapter holds at the requested position.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class AdapterSpanItemProvider(val fragment: HomeListGenericHeaderFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getItemAt(position: Int): Any? {
        return fragment.universalAdapter.getItemAt(position)
    }
}
