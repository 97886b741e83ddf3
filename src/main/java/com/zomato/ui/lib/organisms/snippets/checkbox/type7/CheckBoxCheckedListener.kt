/*
 * Keeps a type-7 checkbox's data in step with the widget. On each toggle it stores the new state
 * in CheckBoxData. It reports a tracked click only when click action data exists and v.a is
 * non-null. It then passes the click action to the snippet's interaction, if one is set.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type7

import android.widget.CompoundButton
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

class CheckBoxCheckedListener(
    private val checkboxData: CheckBoxData,
    private val snippet: ZCheckboxType7Snippet,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkboxData.isChecked = isChecked
        // tracking code
        if (checkboxData.clickActionData != null && v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(checkboxData)
        }
        snippet.interaction?.onZCheckBoxType7CheckboxToggled(checkboxData.clickActionData)
    }
}
