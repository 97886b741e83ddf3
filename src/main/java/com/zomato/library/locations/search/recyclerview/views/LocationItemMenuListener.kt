/*
 * Handles the overflow menu of a saved-location row. Edit is passed straight to the interaction
 * listener, delete opens a confirmation dialog whose answer goes to the row's confirm listener,
 * and any other item id is used as an index into the row's action list to open a bottom sheet.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class LocationItemMenuListener(val host: LocationItemView, val context: Context) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // An addressId of 0 marks a main location, and this picks which delete question is asked.
        val isMainAddress = host.itemData?.zomatoLocation?.addressId == 0

        when (item.itemId) {
            R.id.action_edit -> host.itemData?.let { host.interactionListener?.onLocationEdited(it) }
            R.id.action_delete -> {
                // The delete itself happens only through the confirm listener, after the user
                // answers the dialog.
                val dialog = ConfirmationDialog.ConfirmationDialogBuilder(context)
                dialog.title = ResourceUtils.getString(if (isMainAddress) R.string.location_delete_ask else R.string.address_delete_ask)
                dialog.positiveButtonText = ResourceUtils.getString(R.string.yes)
                dialog.negativeButtonText = ResourceUtils.getString(R.string.no)
                dialog.listener = LocationItemView.ConfirmDialogListener(host)
                // setCancelable(true) is applied to whatever build() returns, and the null-safe
                // call skips it when build() returns null.
                dialog.build()?.setCancelable(true)
            }
            else -> {
                val actionsList = host.itemData?.actionsList
                // Extra menu items use their item id as the list index, so an id of 2 picks the
                // third action. Ids at or beyond the list size are ignored.
                if (actionsList != null && item.itemId < actionsList.size) {
                    // The type check also filters out a null action, so only
                    // GenericBottomSheetData opens a sheet and any other action type is ignored.
                    CollectionHelper.getItem(item.itemId, actionsList)?.clickAction?.actionData.let {
                        if (it is GenericBottomSheetData) {
                            host.fragmentInteractionListener?.showBottomSheet(it)
                        }
                    }
                }
            }
        }
        // Returns false for every item, including ones it handled.
        return false
    }
}
