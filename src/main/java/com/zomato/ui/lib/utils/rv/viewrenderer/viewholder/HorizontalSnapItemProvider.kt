/*
 * Lets the grid layout manager look up the item at a position through the snap holder's current
 * adapter.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class HorizontalSnapItemProvider(
    private val viewHolder: BaseHorizontalListSnapViewHolder<*>
) : SpanLayoutConfigGridLayoutManager.ItemProvider {

    override fun getItemAt(position: Int): Any? {
        return viewHolder.getAdapter().getItem(position)
    }

}
