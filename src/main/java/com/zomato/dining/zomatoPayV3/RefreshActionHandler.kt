package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.refreshAction.RefreshAction
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Every refresh callback is a no-op, so this handler only satisfies the RefreshAction interface
 * and never reloads anything.
 */
class RefreshActionHandler: RefreshAction {

    override fun onTrBookingPageRefresh(data: RefreshTrBookingPageActionData?) {
        // no-op
    }

    override fun onGenericRefresh(data: GenericRefreshData?) {
        // no-op
    }

    override fun onGenericCartRefresh(data: RefreshGenericCartData?) {
        // no-op
    }

}
