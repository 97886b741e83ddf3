package com.zomato.android.zcommons.genericForm

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GenericFormSpanProvider(private val activity: BaseGenericFormActivity) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getSpanItem(adapterPosition: Int): Any? {
        // Null for a position with no item or with an item that is not UniversalRvData.
        return activity.adapter?.getItemOrNull(adapterPosition)
    }
}
