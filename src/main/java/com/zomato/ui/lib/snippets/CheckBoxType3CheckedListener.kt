/*
 * Keeps a ZCheckBoxType3Snippet's data in step with its checkbox. On each check change it writes
 * the new state into the current checkbox data, tells the interaction listener, rebinds the
 * snippet, and sends a view tracking event when v.a is non-null.
 */
package com.zomato.ui.lib.snippets

import android.widget.CompoundButton
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v

class CheckBoxType3CheckedListener(val snippet: ZCheckBoxType3Snippet) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val checkBoxData = snippet.currentData?.checkBoxData
        // This is written before setData below, so the rebind shows the new state.
        checkBoxData?.isChecked = isChecked

        if (button != null) {
            snippet.interaction?.onCheckBox3Tapped(snippet.checkBox.isChecked, snippet.currentData)
        }

        snippet.setData(snippet.currentData)
        // tracking onCheckedChange
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(snippet.currentData?.checkBoxData)
        }
    }
}
