/*
 * Decides whether a radio state change stands by asking the owner's interaction whether the new
 * checked value is allowed. If it is, the listener writes the value into the bound data and
 * reports the change. Otherwise the button is set back to the data's stored selection.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.widget.CompoundButton

class RadioButton3CheckedListener(
    private val owner: ZRadioButton3View
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {

        val mInteraction = owner.interaction

        if (mInteraction != null
            && mInteraction.isRadioButtonSnippet3NewSelectedValueAllowed(z)) {

            owner.data?.isSelected = z
            mInteraction.onRadioButtonSnippet3SelectedChanged(owner.data)

        } else {
            // With no interaction or a refused value, the view is reset to the stored state, or
            // false when nothing is bound. When that changes the state, it fires this listener
            // again with the old value.
            owner.radioButton.isChecked = owner.data?.isSelected?:false
        }

    }
}
