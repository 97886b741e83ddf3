/*
 * Copies each checkbox toggle into the snippet data and flags it as changed. It then passes the
 * view's bound snippetData to the view's interaction, if one is set.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import android.widget.CompoundButton

class CheckBoxCheckListener(
    val snippetData: CheckBoxSnippetType4Data,
    val view: CheckBoxSnippetType4View
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        snippetData.apply {
            checkBoxData?.isChecked = isChecked
            isCheckChanged = true
        }
        view.interaction?.onZCheckBoxType4Clicked(view.snippetData)
    }
}
