/*
 * Writes a checkbox change into the item's isApplied, restyles the title only when textData has no
 * font, and then calls the holder's listener: onFilterItemChecked first, then onFilterItemChanged.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.widget.CompoundButton
import com.zomato.android.zcommons.filters.data.FilterObject

class FilterItemCheckListener(
    private val filterItem: FilterObject.FilterItem?,
    private val holder: FilterCheckBoxViewHolder,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        filterItem?.apply {
            this.isApplied = isChecked
            if (textData?.font == null) {
                holder.setTextStyle(isChecked)
            }
            holder.listener?.onFilterItemChecked(filterItem, isChecked)
            holder.listener?.onFilterItemChanged(filterItem)
        }
    }
}
