/*
 * Reports a checkbox state change by copying the new state into both the snippet data and its
 * checkBoxData, then notifies the snippet's current interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type6

import android.widget.CompoundButton

class CheckBoxType6CheckedListener(
    val data: CheckBoxSnippetType6Data?,
    val ZCheckboxType6Snippet: ZCheckboxType6Snippet
) : CompoundButton.OnCheckedChangeListener  {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        data?.checkBoxData?.isChecked = isChecked
        data?.isChecked = isChecked
        ZCheckboxType6Snippet.interaction?.onZCheckBoxType6Toggled(data)
    }
}
