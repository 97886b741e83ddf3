package com.application.zomato.gooutandroid.init

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.crashlogger.UiEventLogTask
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.init.ActionItemHandler
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.GenericCartRefreshEventType
import com.zomato.android.zcommons.utils.TrBookingRefreshEventType
import com.zomato.commons.concurrency.BackgroundExecutor
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZCommonsCommunicatorImpl : ActionItemHandler {

    fun openDeepLink(context: Context, deepLink: String?) {
       DeeplinkRouter.openDeeplink(context, deepLink)
    }

    fun openDeepLinkWithExtras(context: Context, deepLink: String?, extras: Bundle?) {
        DeeplinkRouter.instance.routeDeeplink(context, deepLink, extras)
    }

    fun logException(e: Throwable) {

    }

    fun logMessage(message: String) {

    }

    override fun handleAction(
        data: ActionItemData?,
        activity: Activity?,
        context: Context?,
        flowType: ClickActionMarker
    ): Boolean {
        // Prefers the given activity, then an activity found from the context, then the raw
        // context. The action is skipped only when both activity and context are null.
        val activityContext = activity ?: SnippetViewUtils.getActivityFromContext(context)
        val fallbackContext = context ?: activity
        if (fallbackContext != null) {
            // Nothing runs when v.a is null.
            v.a?.handleActionClick(activityContext ?: fallbackContext, data)
        }
        // Always reports the action as handled, even when nothing ran.
        return true
    }

    /**
     * Only RefreshPagesData items are handled, and other items or refresh types are ignored. Each
     * refresh goes to the listener when one is given, otherwise it is posted on the EventBus. Page
     * data of an unexpected type is passed on as null rather than throwing.
     */
    fun handleRefreshPages(data: ActionItemData?, refreshActionListener: RefreshActionListener?) {

        if (data != null){

            val datalist = data.getActionData()

            if (datalist != null && datalist is List<*>) {
                val list = datalist as List<Any>

                list.forEach {
                    if (it is RefreshPagesData) {
                        val refreshType = it.getRefreshPageType()
                        if (refreshType == "tr_booking") {
                            val refreshTrBookingPageActionData = it.getRefreshPageData() as? RefreshTrBookingPageActionData
                            if (refreshActionListener != null)
                                refreshActionListener.onTrBookingRefresh(refreshTrBookingPageActionData)
                            else EventBus.post(BusEvent(TrBookingRefreshEventType, refreshTrBookingPageActionData))

                        } else if (refreshType == "generic_cart") {
                            if (refreshActionListener != null)
                                refreshActionListener.onCartRefresh(it.getRefreshPageData() as? RefreshGenericCartData)
                            else EventBus.post(BusEvent(GenericCartRefreshEventType, it.getRefreshPageData() as? RefreshGenericCartData))
                        }
                    }
                }
            }
        }
    }

    fun trackUiEvent(uiEventType: UI_EVENT_TYPE, uiType: UI_TYPE, uiName: String?) {
        try {
            // Only an IllegalArgumentException raised while scheduling is caught and logged.
            // Failures inside the task itself are not caught here.
            BackgroundExecutor.execute(UiEventLogTask(uiEventType, uiType, uiName))
        } catch (e: IllegalArgumentException) {
            CrashLogger.logException(e)
        }
    }

    /**
     * A missing token reads as empty, so both tokens must be stored and non-empty to return true.
     */
    fun hasAuthTokens(): Boolean {
        val authToken = BasePreferencesManager.getString("ed_auth_token", "")
        val refreshToken = BasePreferencesManager.getString("ed_refresh_token", "")
        return authToken.isNotEmpty() && refreshToken.isNotEmpty()

    }
}
