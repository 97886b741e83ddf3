/*
 * Builds a vertical list of text rows, one per tooltip item, inside a popup dropped down from the
 * anchor and aligned to its end edge. Only one popup is held at a time; show() closes the previous
 * one first. A row tap gives haptic feedback, closes the window and passes the item's action and
 * the item to the listener.
 */
package com.zomato.ui.lib.utils

import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType1
import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData

/**
 * Shows a type 1 tooltip (a list of options) as a popup under an anchor; tapping an option
 * dismisses it and hands the option's action to [listener].
 */
class TooltipType1Helper(var listener: TooltipType1Listener? = null) {

    interface TooltipType1Listener {
        fun onTooltipItemClicked(actionItemData: ActionItemData?, itemData: TooltipType1ItemData?)
    }

    private var popup: PopupWindow? = null

    fun show(anchor: View, data: TooltipDataType1?) {
        // Null data, null items or an empty list return before dismiss(), so an earlier popup
        // stays up.
        val items = data?.items?.takeIf { it.isNotEmpty() } ?: return
        dismiss()
        val context = anchor.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The last argument makes the window focusable, so it takes input focus.
        val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        items.forEach { item ->
            val row = ZTextView(context)
            StaticTextViewUtils.setTextData(row, ZTextData.create(textViewType = 22, textData = item.text))
            // The window closes before the listener runs.
            row.setOnClickListener { view ->
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                window.dismiss()
                listener?.onTooltipItemClicked(item.actionItemData, item)
            }
            list.addView(row)
        }
        popup = window
        window.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    fun dismiss() {
        popup?.dismiss()
        // Clearing the reference means a later dismiss() does nothing until show() stores a new
        // popup.
        popup = null
    }
}
