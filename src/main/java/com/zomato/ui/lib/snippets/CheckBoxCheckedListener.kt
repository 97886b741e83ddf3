/*
 * Keeps a check box's data in step with the widget: each change writes the new checked state into
 * the CheckBoxData, logs a view with defaults when clickActionData and v.a are both non-null, then
 * hands clickActionData to the cart button's listener even when it is null.
 */
package com.zomato.ui.lib.snippets

import android.widget.CompoundButton
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

class CheckBoxCheckedListener(
    private val checkBoxData: CheckBoxData,
    private val cartButton: GenericCartButton
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(checkBoxData) {
            this.isChecked = isChecked
            if(this.clickActionData != null)
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(this)
                }
            cartButton.listener?.onTooltipActionClicked(clickActionData)
        }
    }
}
