package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * The popup-menu handler a hosted search page's view model gives (getViewModelImpl): a tab's
 * popup menu item tap arrives with the tab it was opened on and the page's list and video
 * container, so the handler can act on that tab's rows.
 */
interface DiningSearchV14FragmentGetViewModelImpl1 {
    fun onPopupMenuItemClickedT(
        actionItemData: ActionItemData?,
        uiTrackingData: UiTrackingData?,
        tabName: String,
        adapter: UniversalAdapter,
        videoContainer: Container?
    )
}
