package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The common holder of the snippet kit: [view] is the row and [dataBindable] (usually the same
 * view) draws the item handed to [setData].
 */
open class ViewRendererHolder<DATA>(
    view: View,
    val dataBindable: DataBindable<DATA>? = null,
) : RecyclerView.ViewHolder(view) {
    /**
     * Width of the parent list at bind time, set by the adapter when it sizes cards from it.
     */
    var recyclerViewWidth: Int? = null

    // A holder made from the row alone binds through the row when the row can draw the item.
    @Suppress("UNCHECKED_CAST")
    open fun setData(data: DATA?) {
        (dataBindable ?: itemView as? DataBindable<DATA>)?.setData(data)
    }
}
