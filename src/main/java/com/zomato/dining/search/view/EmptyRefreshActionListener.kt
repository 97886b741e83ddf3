/*
 * A RefreshActionListener whose three callbacks all ignore their data. It can be passed wherever a
 * listener is required but TrBooking, generic and cart refreshes should cause no reaction.
 */
package com.zomato.dining.search.view

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

internal class EmptyRefreshActionListener : RefreshActionListener {
    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {}
    override fun onGenericRefresh(data: GenericRefreshData?) {}
    override fun onCartRefresh(refreshCartData: RefreshGenericCartData?) {}
}
