/*
 * Pushes a checkbox toggle into the host snippet's bound data and its interaction callback. The
 * type code picks the class the layout is cast to, so a mismatched pair throws when the box is
 * toggled.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type8

import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43

// Shared listener: type 0 serves CheckboxSnippetType8View, any other type serves ZV3ImageTextSnippetType43.
class CheckboxCheckedListener(
    val layout: ConstraintLayout,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {


        when (type) {
            CheckboxSnippetType8View.DEFAULT_TYPE -> {
                val checkboxType8View = layout as CheckboxSnippetType8View
                // The callback fires before the writes below, so it still sees checkbox.checked at
                // the previous state.
                checkboxType8View.interaction?.onZCheckBoxType8CheckboxToggled(isChecked,checkboxType8View.snippetData)
                checkboxType8View.snippetData?.checkbox?.checked = isChecked
                checkboxType8View.snippetData?.isSelected=isChecked
            }

            else -> {
                val snippet = layout as ZV3ImageTextSnippetType43
                // Here the data is updated first, so the callback receives the new state.
                snippet.data?.tipCheckBoxData = snippet.data?.tipCheckBoxData?.copy(isChecked = isChecked)
                snippet.interaction?.onPreferenceCheckBoxClick(
                    isChecked,
                    snippet.data?.tipCheckBoxData?.clickAction,snippet.data
                )
            }


        }

    }


}
