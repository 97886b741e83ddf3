package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

/** Writes a checkbox's new state into its data and tells the snippet's listener. */
class CheckboxCheckedChangeListener(
    private val snippet: ZCheckboxSnippet,
    private val checkbox: CheckBoxData?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkbox?.isChecked = isChecked
        snippet.snippetData?.let { snippet.interaction?.onInteraction(it) }
    }
}
