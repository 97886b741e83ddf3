/*
 * Handles the user toggling the snippet's checkbox. It writes the new state back into the bound
 * data, sends at most one click-tracking event when a tracker provider is configured, and then
 * notifies the snippet's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import android.widget.CompoundButton
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.init.AtomicUiKit

class CheckedChangeListener(
        val data: CheckBoxSnippetType5Data,
        val checkBoxData: CheckBoxData,
        val snippet: ZCheckboxType5Snippet
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        data.topContainerData?.checkBoxData?.isChecked = isChecked
        val tracker = UIKitDataTrackerProviderImpl
        // The click is tracked with the checkbox's own data when that has a click action, and with
        // the top container's data otherwise. If no provider is set, nothing is tracked.
        if (checkBoxData.clickActionData != null) {
            if (AtomicUiKit.dataTrackerProvider != null) {
                tracker.trackClick(checkBoxData)
            }
        } else if (AtomicUiKit.dataTrackerProvider != null) {
            tracker.trackClick(data.topContainerData)
        }
        snippet.interaction?.onZCheckBoxType5CheckboxToggled(data)
    }
}
