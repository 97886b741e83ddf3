/*
 * Copies a toggle's checked state into the snippet's checkbox data and enables the action button
 * only while checked, acting only when showLoader is exactly false, so null data or a null flag
 * also block it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.widget.CompoundButton

class ImageTextType9CheckedChangeListener(val snippet: ImageTextSnippetType92) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when {
            // Nothing to update without data or while a load is in progress
            snippet.snippetData?.showLoader != false -> {
                return
            }
            else -> {
                snippet.snippetData?.checkBoxData?.isChecked = isChecked
                snippet.actionButton?.isEnabled = isChecked
            }
        }
    }
}
