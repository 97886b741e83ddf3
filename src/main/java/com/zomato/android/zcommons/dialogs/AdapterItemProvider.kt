/*
 * Lets the span-configuring grid layout manager look up the item at a position in the fragment's
 * universalAdapter.
 */
package com.zomato.android.zcommons.dialogs

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class AdapterItemProvider(private val fragment: ZBlurDialogFragment): SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAt(position: Int): Any? {
        return fragment.universalAdapter.getItem(position)
    }
}
