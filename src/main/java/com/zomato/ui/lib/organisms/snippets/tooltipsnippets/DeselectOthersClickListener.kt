/*
 * Handles a tap on a radio button inside a TooltipType4Snippet row. It unchecks the radio button
 * in every other row of the snippet's container. If the item's click action type is
 * "update_action_button", it also pushes that action's ButtonData into the bottom button. It then
 * rebinds the bottom button's click to a TooltipActionClickListener of type 0.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.forEach
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.utils.ViewUtils

class DeselectOthersClickListener(val snippet: TooltipType4Snippet, val layout: LinearLayout, val item: RadioButtonItems) : View.OnClickListener {
    override fun onClick(v: View?) {
        val containerLayout = snippet.containerLayout
        var button : ButtonData? = null
        containerLayout.forEach {
            // The tapped row is skipped, so its radio button keeps the checked state that the tap
            // itself gave it.
            if(layout != it) {
                // A row without a view of this id yields null, and the safe call skips it.
                val radioButton = it.findViewById<RadioButton?>(R.id.radio_button)
                radioButton?.isChecked = false
            }
            if (item.clickAction?.actionType == "update_action_button") {
                button = item.clickAction?.actionData as? ButtonData?
                snippet.bottomButton.updateButtonData(button)
                // Type 0 makes the new click handler send the ButtonData's own clickAction to the
                // snippet's interaction.
                ViewUtils.setOnClickListenerWithTracking(TooltipActionClickListener(0, snippet, item), snippet.bottomButton) { item.clickTracking }
            }
        }
    }

}
