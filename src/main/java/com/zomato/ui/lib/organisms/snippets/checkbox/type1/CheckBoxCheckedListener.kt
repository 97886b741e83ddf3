/*
 * Reacts to a checkbox toggle by writing the new state into its CheckBoxModel. It then runs the
 * model's checked or unchecked action through the owning view's FormFieldInteraction and reports
 * the changed model through handleFormField. FormFieldCheckBoxView creates one of these on each
 * bind, for the box that is visible.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.init.atomicProvider

class CheckBoxCheckedListener(private val checkBoxModel: CheckBoxModel, private val checkBoxView: FormFieldCheckBoxView) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val data = checkBoxModel
        val view = checkBoxView
        // The model is changed in place, so the next setData with this model restores the same
        // tick.
        data.isChecked = isChecked
        data.isUserInteracted = true

        val clickAction = if (isChecked) {
            data.checkedClickAction
        } else {
            data.uncheckedClickAction
        }

        // With no action for the new state, nothing is tracked and the model is only passed to
        // handleFormField below.
        if (clickAction != null) {
            view.formFieldInteraction?.handleClickAction(clickAction)

            val atomicDataTracker = atomicProvider?.zAtomicDataTracker
            // When an action ran and a tracker exists, the change is tracked and handed to
            // handleFormField before the call ends.
            if (atomicDataTracker != null) {
                atomicDataTracker.trackViewWithDefaults(data)
                view.formFieldInteraction?.handleFormField(data)
                return
            }
        }

        view.formFieldInteraction?.handleFormField(data)
    }
}
