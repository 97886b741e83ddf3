package com.zomato.ui.atomiclib.utils.rv.adapter.factory.base

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * The adapter side of a [ViewTypeManager]: item lookup, and the renderer used for items whose
 * class has no renderer registered.
 */
interface ViewTypeCallback<ITEM : UniversalRvData> {
    fun getItemAt(position: Int): ITEM

    fun createSpaceRenderer(): BaseViewRenderer2<ITEM, RecyclerView.ViewHolder>
}
