/*
 * Keeps the save-tip checkbox model in step with the widget and forwards each toggle to the
 * snippet's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import android.widget.CompoundButton

class TipsType3CheckedChangeListener(@JvmField val snippet: TipsSnippetType3) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // This is written first, so the callback receives snippetData already holding the new
        // value.
        snippet.snippetData?.tipCheckBoxData?.isChecked = isChecked
        snippet.interaction?.onTipsSnippetType3CheckBoxClick(
            isChecked,
            snippet.snippetData?.tipCheckBoxData?.clickAction,
            snippet.snippetData
        )
    }

}
