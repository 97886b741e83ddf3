/*
 * Handles snippet clicks for one service type. resolveActionByData gets the first try, and only
 * when it returns false does the common handler get the click. The method always reports the click
 * as handled.
 */
package com.zomato.walletkit

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.walletkit.wallet.utils.resolveActionByData

class WalletClickActionHandler(val serviceType: String) : BaseCommonsClickActionHandler() {

    override fun handleClickAction(
        data: ActionItemData?,
        activity: Activity?,
        actionClickEvent: ActionClickEvent?,
        callback: Function2<*, *, *>?,
        context: Context?,
        flowType: ClickActionMarker,
        clickHandlerData: SnippetClickHandlerData?,
        view: View?
    ): Boolean {
        // The activity is preferred over the plain context. The null and true arguments are passed
        // as they stand.
        if (!resolveActionByData(
                activity ?: context,
                data,
                actionClickEvent,
                null,
                true,
                serviceType
            )
        ) {
            super.handleClickAction(
                data,
                activity,
                actionClickEvent,
                callback,
                context,
                flowType,
                clickHandlerData,
                view
            )
        }
        // This is true even when neither handler acted, so a caller never falls through to its own
        // handling.
        return true
    }
}
