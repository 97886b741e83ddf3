/*
 * Handles a tap on one card. It always gives haptic feedback, then moves the selection and tells
 * the listener, unless the tapped row is already selected.
 */
package com.zomato.dining.dining360.view

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.dining.dining360.data.Dining360ResultData

class ItemClickListener(private val position: Int, private val holder: Dining360ViewHolder, private val data: Dining360ResultData) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Triggering feedback
        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        val adapter = holder.adapter
        if (position != adapter.selectedPosition) {
            // The old row is cleared and redrawn before selectedPosition changes, because the old
            // index is lost afterwards. For example, moving from 2 to 5 redraws row 2 as
            // unselected, then row 5 as selected.
            holder.items[adapter.selectedPosition].isSelected = false
            adapter.notifyItemChanged(adapter.selectedPosition)

            adapter.selectedPosition = position
            data.isSelected = true
            adapter.notifyItemChanged(adapter.selectedPosition)

            holder.layoutPosition
            // onItemClicked runs before onPositionChanged, and both run only when the selection
            // actually changed.
            holder.listener.onItemClicked(data)
            holder.listener.onPositionChanged(adapter.selectedPosition)
        }
    }
}
