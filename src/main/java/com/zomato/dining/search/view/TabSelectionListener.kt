package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.PopupMenuUtils
import com.zomato.ui.lib.utils.TooltipPopupController

class TabSelectionListener(
    val fragment: DiningSearchV14Fragment,
    val tabName: String,
    val popupListener: DiningSearchV14FragmentGetViewModelImpl1
) : PopupMenuUtils.Listener {
    override fun onCompleted() {
        fragment.notifyCompletelyVisibleItemEvent()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onStarted() {
    }

    override fun onActionClicked(actionItemData: ActionItemData?) {}

    /**
     * The previous popup is dismissed before the new one replaces it. This leaves only the latest
     * popup in tooltipPopup.
     */
    override fun onPopupShown(popup: TooltipPopupController?) {
        // Dismiss the previous popup if it is still showing
        fragment.tooltipPopup?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        fragment.notifyItemCompletelyVisible(fragment.universalAdapter, tabName)

        fragment.tooltipPopup = popup
    }

    override fun onPopupMenuItemClicked(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?) {
        // The tab name and the fragment's adapter and video container are passed along, so the
        // handler knows which tab opened the menu.
        popupListener.onPopupMenuItemClickedT(actionItemData, uiTrackingData, tabName, fragment.universalAdapter, fragment.videoContainer)
    }

}
