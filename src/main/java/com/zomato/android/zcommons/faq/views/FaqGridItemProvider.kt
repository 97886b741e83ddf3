/*
 * Gives a span-configuring grid layout manager the item at each position, read from the FAQ
 * fragment's adapter.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class FaqGridItemProvider(
    @JvmField val fragment: GenericFaqFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {

    override fun getItemAt(i: Int): Any? {
        val binding: HelperAdapter<*, *>? = fragment.binding
        // Null when the fragment's binding is null; otherwise whatever getItemOrNull returns, cast
        // to UniversalRvData.
        return if (binding != null) binding.getItemOrNull(i) as UniversalRvData? else null
    }
}
