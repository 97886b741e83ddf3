package com.zomato.ui.lib.data.connectingLink

import android.widget.PopupWindow
import com.zomato.sushilib.molecules.inputfields.RadioDropdownGroup

/**
 * Records the option picked in the connecting-link dropdown (option ids are their list positions)
 * as the only selected one, closes the dropdown and reports the pick's text to the snippet's
 * listener.
 */
class RadioDropdownCheckListener(
    private val dropdown: ConnectingLinkType1RadioDropdownObject,
    private val popupWindow: PopupWindow,
    private val snippet: ZConnectingLinkSnippetType1,
) : RadioDropdownGroup.SelectionListener {

    override fun onItemSelected(parentView: RadioDropdownGroup, position: Int, isChecked: Boolean) {
        // Unchecks of the previous option arrive too; only the newly checked one counts.
        if (!isChecked) return
        dropdown.items?.forEachIndexed { index, item -> item?.isSelected = index == position }
        popupWindow.dismiss()
        // The pick goes back to the snippet's listener as the field's new text.
        snippet.interaction?.onTextChanged(dropdown.items?.getOrNull(position)?.titleData?.text)
    }
}
