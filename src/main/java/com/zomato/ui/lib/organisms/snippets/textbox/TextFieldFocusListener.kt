/*
 * Reports focus changes of the snippet's text field: gaining focus tracks a view of the current
 * data, losing it tracks a text_field_filled event, and the interaction is told either way.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider

class TextFieldFocusListener(
    private val snippet: TextBoxSnippet
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Tracking only runs once the atomic kit has been initialised
        with(UIKitDataTrackerProviderImpl) {
            if (hasFocus) {
                if (atomicProvider != null) trackViewWithDefaults(snippet.currentData)
            }
            else {
                if (atomicProvider != null) trackByType(snippet.currentData, "text_field_filled", null)
            }
        }
        // Runs whether or not tracking happened.
        snippet.interaction?.onFocusChange(hasFocus)
    }
}
