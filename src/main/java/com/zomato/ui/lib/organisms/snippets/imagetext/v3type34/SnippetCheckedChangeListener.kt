/*
 * Forwards checked-state changes from a compound button to one of three host types, chosen by type
 * and cast from obj. An obj of the wrong class throws ClassCastException on the first event.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.ViewGroup
import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetType1VH

// Shared checked-change listener; `type` selects which host view `obj` is.
class SnippetCheckedChangeListener(
    val obj: ViewGroup,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Type 0 is the v3 type 34 snippet, 1 is the radio button snippet type 7, and any other
        // value is the toggle view holder.
        when (type) {
            0 -> {
                val snippet = obj as ZV3ImageTextSnippetType34
                snippet.currentData?.checkBoxData?.isChecked = isChecked
                // The animation plays only on checking and only when interaction returns false; a
                // null interaction skips it.
                if (isChecked && snippet.interaction?.haveShownPureVegFleetCheckboxAnimation() == false) {
                    snippet.playCheckBoxLottie()
                }
                snippet.interaction?.onV3ImageTextSnippetType34CheckboxChecked(isChecked, snippet.currentData)
            }
            1 -> {
                val snippet = obj as ZRadioButtonSnippetType7
                // A null isInactive counts as active, and unchecking never notifies.
                if (!(snippet.radioButtonData?.isInactive?:false) && isChecked) {
                    snippet.interaction?.onRadioButtonSnippet7SelectedChanged(snippet.radioButtonData)
                }
            }
            else -> {
                val snippet = obj as ToggleSnippetType1VH
                // This branch only writes isSelected into the data and fires no callback.
                snippet.snippetData?.toggleButtonData?.isSelected = isChecked
            }
        }
    }
}
