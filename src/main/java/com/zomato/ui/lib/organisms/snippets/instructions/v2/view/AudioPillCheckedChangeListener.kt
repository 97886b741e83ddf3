/*
 * Keeps checkbox data in step with its checked state, refreshes the background, notifies the
 * selection listener and then sends a view event.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

class AudioPillCheckedChangeListener(
    val checkBoxData: CheckBoxData,
    val checkBoxView: ImageTextCheckBoxView
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        checkBoxData.checked = isChecked
        checkBoxView.updateBackground()
        // The selection callback fires only when a button is passed in, while the data, background
        // and view event update either way.
        button?.run {
            checkBoxView.currentData?.let { checkBoxView.listener?.onInstructionSelected(it) }
        }
        checkBoxView.sendViewEvent()
    }

}
