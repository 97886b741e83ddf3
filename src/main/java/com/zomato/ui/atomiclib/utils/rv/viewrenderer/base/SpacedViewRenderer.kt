/*
 * Binds items through the shared base binding and setData. It then applies a span-based layout
 * config to items that implement SpacedItem, using the span count given at construction, which
 * defaults to 1.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import com.zomato.ui.atomiclib.data.interfaces.SpacedItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

abstract class SpacedViewRenderer<DATA : UniversalRvData>(
    clazz: Class<out DATA>, private val spanCount: Int = 1
) : BaseViewRenderer2<DATA, SpacedViewHolder<DATA>>(clazz) {

    override fun bindViewHolder(item: DATA, holder: SpacedViewHolder<DATA>?) {
        super.bindViewHolder(item, holder)
        holder?.setData(item)
        (item as? SpacedItem)?.let { spacedItem ->
            ViewUtils2.applySnippetLayoutConfig(spacedItem, holder, spanCount)
        }
    }
}
