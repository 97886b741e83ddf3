/*
 * Routes a checked-state change to the owning view, chosen by viewType. Kind 0 treats the holder
 * as a filter checkbox cell and reports to its interaction. Any other kind treats it as a radio
 * button view: its config decides whether the new value is accepted, and a refused value is rolled
 * back.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.ViewGroup
import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.radiobutton.type4.RadioButton4View

// viewType selects which kind of view [holder] is and how the change is handled.
class CheckedChangeListener(private val holder: ViewGroup, private val viewType: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (viewType) {
            0 -> {
                (holder as ModalFilterCheckBoxVH).let { vh ->
                    vh.interaction?.onItemCheckedChanged(vh.data, isChecked)
                }
            }
            else -> {
                (holder as RadioButton4View).let { vh ->
                    val interaction = vh.config
                    // When the config is missing or refuses, the else branch puts the button back
                    // to the stored selection, so a refused tap is undone.
                    if (interaction != null && interaction.isRadioButtonSnippet4NewSelectedValueAllowed(isChecked)) {
                        vh.data?.isSelected = isChecked
                        interaction.onRadioButtonSnippet4SelectedChanged(vh.data)
                    } else {
                        // Null data or a null isSelected both reset the button to unchecked.
                        vh.radioButton.isChecked = vh.data?.let {
                            it.isSelected == true
                        } ?: false
                    }
                }
            }
        }
    }
}
