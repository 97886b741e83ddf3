/*
 * Forwards every checked change to the owner's syncInvoker as a ModalFilterRadioItemClick,
 * ignoring which button changed and its new state.
 */
package com.application.zomato.eduikit.filters.modal

import android.widget.CompoundButton

class ModalFilterRadioCheckListener(private val owner: ModalFilterRadioVH) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        owner.syncInvoker.invokeIfUnguarded(ModalFilterRadioItemClick(owner))
    }
}
