/*
 * Forwards a click on a filter row to the view holder's selection listener, and does nothing when
 * the item or listener is null.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject

class FilterItemClickListener(
    val filterItem: FilterObject.FilterItem?,
    val viewHolder: RadioButtonViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.apply {
            filterItem?.let { listener?.onItemClicked(it) }
        }
    }
}
