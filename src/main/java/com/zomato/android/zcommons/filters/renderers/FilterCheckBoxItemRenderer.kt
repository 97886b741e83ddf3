/*
 * Renders check-box filter rows in a recycler list by binding each Data, which wraps a
 * FilterObject.FilterItem, to a FilterCheckBoxViewHolder. Every holder is built with the
 * renderer's one listener, and both plain and payload binds end in holder.bind with an item.
 */
package com.zomato.android.zcommons.filters.renderers

import android.view.ViewGroup
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterCheckBoxListener
import com.zomato.android.zcommons.filters.viewholders.FilterCheckBoxViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FilterCheckBoxItemRenderer(val listener: FilterCheckBoxListener<FilterObject.FilterItem>?) :
    BaseViewRenderer2<FilterCheckBoxItemRenderer.Data, FilterCheckBoxViewHolder>(FilterCheckBoxItemRenderer.Data::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): FilterCheckBoxViewHolder {
        return FilterCheckBoxViewHolder(parent, listener)
    }

    override fun onBindViewHolder(item: Data, holder: FilterCheckBoxViewHolder?) {
        holder?.bind(item.paramData)
    }

    override fun bindWithPayloads(
        item: Data,
        holder: FilterCheckBoxViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Each payload that is itself a Data re-binds the holder with that payload's item, not
        // with item, so the last such payload wins. Other payloads reach only the super call.
        payloads.forEach { payload ->
            if (payload is Data) {
                holder?.bind(payload.paramData)
            }
        }
    }

    data class Data(val paramData: FilterObject.FilterItem?) : UniversalRvData
}
