package com.zomato.android.zcommons.refreshAction

import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Receives refresh actions, with one callback for each payload type.
 */
interface RefreshActionListener {
    fun onTrBookingRefresh(refreshTrBookingPageData: RefreshTrBookingPageActionData?)
    fun onGenericRefresh(genericRefreshData: GenericRefreshData?)
    fun onCartRefresh(genericRefreshData: RefreshGenericCartData?)
}
