package com.zomato.library.locations.search.recyclerview.data

import android.view.MenuItem
import android.widget.PopupMenu
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * The options menu of a pinned address card: edit, delete, or one of the server's actions, whose
 * menu id is its index in data.actionsList. Only a saved address can be deleted.
 */
class PinnedAddressMenuListener(
    private val data: LocationItemData,
    private val view: PinnedInnerLocationItemView,
    private val existsAsSavedLocation: Boolean
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> view.interaction?.onSecondaryAction(data)
            R.id.action_delete -> if (existsAsSavedLocation) view.interaction?.onTertiaryAction(data)
            else -> {
                // Ids past the list, and buttons without a bottom sheet to open, do nothing.
                val button = data.actionsList?.getOrNull(item.itemId)
                (button?.clickAction?.actionData as? GenericBottomSheetData)?.let {
                    view.interaction?.onBottomSheetAction(it)
                }
            }
        }
        return true
    }
}
