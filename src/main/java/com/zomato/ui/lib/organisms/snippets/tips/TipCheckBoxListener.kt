package com.zomato.ui.lib.organisms.snippets.tips

import android.widget.CompoundButton

/**
 * Listener for the Checkbox to save the status in SnippetData
 *
 * @param host view holder whose snippet data holds the checkbox state
 */
class TipCheckBoxListener(val host: TipsSnippetType1VH) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Stores the state in the bound data, so a later bind restores what the user chose.
        host.snippetData?.tipCheckBoxData?.isChecked = isChecked
        // The click action is read after the state is saved, from the same data.
        host.listener?.onTipsSnippetType1CheckBoxClick(isChecked, host.snippetData?.tipCheckBoxData?.clickAction)
    }
}
