/*
 * Turns focus changes on a phone field into tracking and callbacks: gaining focus logs a view with
 * default values, losing focus logs a text_field_filled event, both only when the AtomicUiKit
 * provider is set, and the field's listener then hears the new focus state.
 */
package com.zomato.ui.lib.snippets

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicUiKit

class PhoneFieldFocusListener(private val phoneField: PhoneNumberField)
    : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        with(phoneField) {
            if (hasFocus) {
                if (AtomicUiKit.atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(data)
                }
            } else {
                if (AtomicUiKit.atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.track(data, "text_field_filled", null)
                }
            }
            listener?.onFocusChanged(hasFocus)
        }
    }
}
