/*
 * Handles a checkbox toggle by storing the new state on its CheckBoxData and notifying the host's
 * interaction callback. It then pushes a "save_instruction_preference" post param, taken from the
 * host's bottom-action checkbox ids, and fires click tracking.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.widget.CompoundButton
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class CheckboxChangeListener(
    private val checkBoxData: CheckBoxData,
    private val host: DeliveryInstructionsView
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // This is set before the param is built, so if this data is the same object as the host's
        // bottom-action checkbox, the when below reads the new state.
        checkBoxData.isChecked = isChecked
        // A null button skips only the host callback; the state, the param and the tracking still
        // update.
        if (button != null) {
            host.interaction?.onCheckboxClick(host.instructionData)
        }
        host.updatePostParams(HashMap<String, String>().apply {
            put(
                "save_instruction_preference", when (host.instructionData?.bottomActions?.checkBoxData?.isChecked) {
                    true -> host.instructionData?.bottomActions?.checkBoxData?.actionIds?.checked ?: ""
                    else -> host.instructionData?.bottomActions?.checkBoxData?.actionIds?.unchecked ?: ""
                }
            )
        })
        if (!checkBoxData.disableClickTracking() && v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl.instance, checkBoxData, null
            )
        }
    }

}
