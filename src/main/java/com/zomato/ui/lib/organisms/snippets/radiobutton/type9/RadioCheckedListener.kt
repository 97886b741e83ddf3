/*
 * Forwards every checked-state change of a compound button to the snippet's click handling.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import android.widget.CompoundButton

class RadioCheckedListener(private val snippet: ZRadioSnippetType9) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        snippet.performClickAction()
    }
}
