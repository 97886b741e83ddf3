/*
 * Implements RefreshActionListener with empty bodies, so generic, booking-page and cart refresh
 * requests sent to this listener are accepted and ignored. It keeps no state, and calls may come
 * in any order.
 */
package com.zomato.library.locations.bottomsheet

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

class ConsumerGenericBottomSheetRefreshListener : RefreshActionListener {
    override fun onGenericRefresh(data: GenericRefreshData?) {}

    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {}

    override fun onCartRefresh(data: RefreshGenericCartData?) {}
}
