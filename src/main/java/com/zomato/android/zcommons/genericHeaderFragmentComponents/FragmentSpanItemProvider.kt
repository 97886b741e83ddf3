/*
 * Answers the span layout manager's item lookups from the adapter that the fragment's
 * spanAdapter() returns, which is called again on each lookup.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class FragmentSpanItemProvider(val fragment: HomeListGenericHeaderFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getItemAt(position: Int): Any? {
        return fragment.spanAdapter().getItemAt(position)
    }
}
