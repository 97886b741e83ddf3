/*
 * Forwards every checked change, on or off, to the owner's selection listener along with the
 * owner's current data.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import android.widget.CompoundButton

class RadioCheckedListener(private val owner: RadioSnippetView) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isSelected: Boolean) {
        owner.listener?.onSelected(owner.data)
    }
}
