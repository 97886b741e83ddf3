/*
 * Stores a checkbox's new checked state in its data model, mirrors that stored value back onto the
 * button, then passes the checkbox's click action to the view holder's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

class CheckBoxChangeListener(@JvmField val checkBoxData: CheckBoxData, @JvmField val snippet: ImageTextType15ViewHolder) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        with(snippet) {
            val clickActionData = checkBoxData.clickActionData
            checkBoxData.isChecked = isChecked
            button?.isChecked = checkBoxData.isChecked!!

            // With no interaction listener on the holder, nobody is notified.
            interaction?.onCheckboxStateChanged(clickActionData)
        }
    }
}
