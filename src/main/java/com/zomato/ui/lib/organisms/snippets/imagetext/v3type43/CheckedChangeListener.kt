/*
 * Reacts to the checkbox being toggled: it strips the prefix from the snippet's text field, writes
 * the checked state and cleaned value into the snippet's data, tells the interaction, and then
 * sends tap and view tracking. The model is updated before the interaction is called, so the
 * callback sees the new state.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.widget.CompoundButton

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.AtomicUiKit

class CheckedChangeListener(val snippet: ZV3ImageTextSnippetType43) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        val a = snippet

        // Remove prefix if present
        var enteredVal = a.textInputField!!.editText.text?.toString()
        if (a.preText.isNotEmpty() && enteredVal != null && enteredVal.contains(a.preText)) {
            // Skips just one character past where the prefix starts. With a one-character prefix
            // "$", "$120" becomes "120".
            enteredVal = enteredVal.substring(enteredVal.indexOf(a.preText) + 1)
        }

        // Update checkbox model
        a.data?.checkbox?.isChecked = isChecked

        // Read again so that a null text still gives an empty string for the stored value.
        var rawValue = a.textInputField!!.editText.text?.toString() ?: ""
        if (a.preText.isNotEmpty() && rawValue.contains(a.preText)) {
            rawValue = rawValue.substring(rawValue.indexOf(a.preText) + 1)
        }

        a.data?.textField?.valueText?.text = rawValue

        a.interaction?.onZV3ImageTextSnippetType43CheckboxToggled(isChecked, a.data, enteredVal)

        val extraData = mutableMapOf<String, String?>().apply {
            // Uses the field ids as keys, falling back to "textfield" and "checkbox" when an id is
            // missing.
            put(a.data?.textField?.id ?: "textfield", enteredVal.toString())
            put(a.data?.checkbox?.id ?: "checkbox", isChecked.toString())
        }

        val checkbox = a.data?.checkbox
        if (checkbox != null) {
            // Tap tracking is only sent once the UI kit provider is set up
            val tracker = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.track(checkbox, "tap", extraData)
        }
        if (v.a != null)
            UIKitDataTrackerProviderImpl.trackView(a.data)
    }
}
