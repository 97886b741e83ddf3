/*
 * Copies a compound button's checked state into EdSwitchData.selected on every change, so the data
 * object follows the switch.
 */
package com.application.zomato.eduikit.custom

import android.widget.CompoundButton
import com.application.zomato.eduikit.base.atoms.EdSwitchData

class SwitchCheckListener(
    private val data: EdSwitchData,
    private val switchView: EdSwitch
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isSelected: Boolean) {
        data.selected = isSelected
    }
}
