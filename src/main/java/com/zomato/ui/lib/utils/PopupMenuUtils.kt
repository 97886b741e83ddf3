package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** Popup menus anchored to a view (e.g. a tab's options), reported through [Listener]. */
object PopupMenuUtils {

    /** Follows a popup menu from start to end. */
    interface Listener {
        fun onStarted()

        fun onCompleted()

        /** Whether the menu may open at all. */
        fun isEnabled(): Boolean

        fun onActionClicked(actionItemData: ActionItemData?)

        /** The popup is on screen; the caller keeps it to close it later. */
        fun onPopupShown(popup: TooltipPopupController?)

        /** An item of the shown menu was tapped, with the item's tracking. */
        fun onPopupMenuItemClicked(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?)
    }
}
