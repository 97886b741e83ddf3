/*
 * Records a form checkbox's state into the activity's view model under the checkbox's id each time
 * it is toggled.
 */
package com.zomato.android.zcommons.genericForm

import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

class GenericFormCheckedChangeListener(
    @JvmField val activity: BaseGenericFormActivity,
    @JvmField val checkBoxData: CheckBoxModel,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        // The value is stored as the text true or false.
        activity.viewModel.inputValues.put(checkBoxData.id, isChecked.toString())
    }
}
