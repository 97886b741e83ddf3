package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A specialized version of [BaseViewRenderer2] designed for view holders that need to be bound
 * with data. After the default binding actions it calls the `setData` method on the view holder,
 * which implements the [DataBindable] interface.

 * @param DATA The specific data type, extending [UniversalRvData].
 * @param VH The specific view holder type, extending [RecyclerView.ViewHolder] and implementing [DataBindable].
 */
abstract class DataAwareViewRenderer<DATA : UniversalRvData, VH>(
    type: Class<out DATA>
) : BaseViewRenderer2<DATA, VH>(type) where VH : RecyclerView.ViewHolder, VH : DataBindable<DATA> {

    /**
     * Binds data to the view holder. This method first calls the superclass's
     * `bindViewHolder` method to handle common binding logic, and then calls the
     * `setData()` method on the view holder.
     *
     * @param item The data object for the current item.
     * @param holder The view holder instance to be bound.
     */
    override fun bindViewHolder(item: DATA, holder: VH?) {
        // The common binding runs first so setData sees the content description and animator
        // already applied.
        super.bindViewHolder(item, holder)
        holder?.setData(item)
    }
}
