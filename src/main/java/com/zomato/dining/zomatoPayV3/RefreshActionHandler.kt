package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Every refresh callback is a no-op, so this handler only satisfies the RefreshActionListener interface
 * and never reloads anything.
 */
class RefreshActionHandler: RefreshActionListener {

    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {
        // no-op
    }

    override fun onGenericRefresh(data: GenericRefreshData?) {
        // no-op
    }

    override fun onCartRefresh(data: RefreshGenericCartData?) {
        // no-op
    }

}
