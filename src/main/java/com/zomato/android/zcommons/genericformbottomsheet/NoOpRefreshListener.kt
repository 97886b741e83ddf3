/*
 * Implements each refresh callback with an empty body. Generic, cart and booking-page refresh
 * requests given to it, null or not, have no effect.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

class NoOpRefreshListener : RefreshActionListener {

    override fun onGenericRefresh(action: GenericRefreshData?) {}
    override fun onCartRefresh(data: RefreshGenericCartData?) {}
    override fun onTrBookingRefresh(refreshData: RefreshTrBookingPageActionData?) {}

}
