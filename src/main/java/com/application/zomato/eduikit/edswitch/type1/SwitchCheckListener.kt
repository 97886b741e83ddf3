/*
 * Copies each checked change into the bound item's switch isSelected flag; nothing happens while
 * either is null.
 */
package com.application.zomato.eduikit.edswitch.type1

import android.widget.CompoundButton

class SwitchCheckListener(
    val viewHolder: EdTextSwitchViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewHolder.snippetData?.switch?.isSelected = isChecked
    }


}
