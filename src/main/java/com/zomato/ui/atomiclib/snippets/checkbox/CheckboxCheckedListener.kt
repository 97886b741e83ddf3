/*
 * Copies a checkbox's new checked state into the owning snippet view's bound checkbox data, and
 * does nothing while no data is bound.
 */
package com.zomato.ui.atomiclib.snippets.checkbox

import android.widget.CompoundButton

class CheckboxCheckedListener(
    private val owner: ZCheckboxSnippetView
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
        owner.data?.checkBoxData?.isChecked = z
    }

}
