/*
 * Handles a tap on a whole radio row of a TooltipType4Snippet. It checks the radio button in the
 * tapped row and unchecks the ones in all other rows. Like the radio button's own handler, it may
 * replace the bottom button's data and click handler.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.view.View
import android.widget.RadioButton
import androidx.core.view.forEach
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.utils.ViewUtils

class SelectRadioClickListener(val snippet: TooltipType4Snippet, val item: RadioButtonItems) : View.OnClickListener {
    override fun onClick(view: View?) {
        var button : ButtonData? = null
        val containerLayout = snippet.containerLayout
        containerLayout.forEach {
            val radioButton = it.findViewById<RadioButton?>(R.id.radio_button)
            // The listener is set on the row, so view is the row itself. With three rows and the
            // second tapped, the states become false, true, false.
            radioButton?.isChecked = view == it
            // The bottom button shows the item's ButtonData. Its click forwards the button's own
            // clickAction.
            if (item.clickAction?.actionType == "update_action_button") {
                button = item.clickAction?.actionData as? ButtonData?
                snippet.bottomButton.updateButtonData(button)
                ViewUtils.setOnClickListenerWithTracking(View.OnClickListener {
                    // If the ButtonData or its clickAction is null, the click does nothing.
                    button?.clickAction?.let {
                        snippet.interaction?.onAction(it)
                    }
                }, snippet.bottomButton) { item.clickTracking }
            }
        }
    }

}
