/*
 * Implements ActionItemHandler plus the hooks the commons UI code calls. Deep links go to
 * DeeplinkRouter, and action items and refresh-page actions go to click handling, refresh
 * listeners or the EventBus. UI events are logged on a background executor. It keeps two pieces of
 * in-memory state: a weak reference to the current screen fragment and a count of open bottom
 * sheets. Both are driven by lifecycle callbacks that must arrive in matched pairs. Small flags
 * such as story states, the swipe-up hint and brand type live in BasePreferencesManager under the
 * companion's keys.
 */
package com.application.zomato.gooutandroid.init

import android.app.Activity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import com.application.edition.login.ui.activity.LoginBottomSheetActivity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.lib.data.button.ToggleButtonData
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.application.zomato.gooutandroid.deeplink.BaseDeeplinkActivity
import com.google.gson.Gson
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.AppThemeType
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.crashlogger.UiEventLogTask
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.init.ActionItemHandler
import com.zomato.android.zcommons.init.CommunicatorHolder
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
        DeeplinkRouter.routeDeeplink(context, deepLink, extras)
    }

    fun logException(e: Throwable) {

    }

    fun logMessage(message: String) {

    }

    override fun handleAction(
        data: ActionItemData?,
        activity: Activity?,
        context: Context,
        flowType: ClickActionMarker
    ): Boolean {
        // Uses the given activity, or asks SnippetViewUtils for one from the context. The click is
        // then handled with that activity or, failing it, the plain context. The method reports
        // true whatever happens.
        val activityContext = activity ?: SnippetViewUtils.getActivityFromContext(context)
        val fallbackContext = context ?: activity
        if (fallbackContext != null) {
            v.a?.handleActionClick(activityContext ?: fallbackContext, data)
        }
        return true
    }

    /**
     * Walks the action's data list. For each RefreshPagesData, a "tr_booking" refresh goes to
     * onTrBookingRefresh and a "generic_cart" refresh goes to onCartRefresh when a listener is
     * given. With no listener, the matching BusEvent is posted on EventBus instead. Other refresh
     * types, other list items and non-list action data are ignored.
     */
    fun handleRefreshPages(data: ActionItemData?, refreshActionListener: RefreshActionListener?) {

        if (data != null){

            val datalist = data.actionData

            if (datalist != null && datalist is List<*>) {
                val list = datalist as List<Any>

                list.forEach {
                    if (it is RefreshPagesData) {
                        val refreshType = it.getRefreshPageType()
                        if (refreshType == "tr_booking") {
                            // A payload of another type becomes null through as?, and that null is
                            // still delivered.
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
            // Logging runs off the calling thread, and a null name is sent as an empty string. An
            // IllegalArgumentException from scheduling is reported to CrashLogger instead of
            // reaching the caller.
            BackgroundExecutor.execute(UiEventLogTask(uiEventType, uiType, uiName.orEmpty()))
        } catch (e: IllegalArgumentException) {
            CrashLogger.logException(e)
        }
    }

    fun hasAuthTokens(): Boolean {
        // Unset preferences read as the empty default, so this is true only once both tokens have
        // been stored.
        val authToken = BasePreferencesManager.getString("ed_auth_token", "")
        val refreshToken = BasePreferencesManager.getString("ed_refresh_token", "")
        return authToken.isNotEmpty() && refreshToken.isNotEmpty()

    }

    // The network tag the app's own services and their Gson are created with.
    val edition: String = "Edition"

    fun getApplicationFlavor(): String = edition

    fun getTag(): String = edition

    /**
     * The Gson comes from the shared parser, set up with the app adapter factory under the same
     * edition tag.
     */
    fun getGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, edition)

    /**
     * Read from CommunicatorHolder on every access, not cached here.
     */
    val applicationContext: Context get() = CommunicatorHolder.districtApp.applicationContext

    fun log(message: String) {
        Log.d(LOG_TAG, message)
    }

    fun logDebug(message: String) {
        Log.d(LOG_TAG, message)
    }

    fun trackErrorState(message: String?) {
        message?.let { logMessage(it) }
    }

    // The fragment that last (re)initialised the communicator, held weakly.
    private var currentScreen: WeakReference<Fragment>? = null

    /**
     * Replaces whatever screen was held. Attach and resume both land here, so the latest such
     * callback wins.
     */
    fun init(fragment: Fragment) {
        currentScreen = WeakReference(fragment)
    }

    fun onScreenAttached(fragment: Fragment) = init(fragment)

    fun onScreenResumed(fragment: Fragment) = init(fragment)

    fun onScreenPaused(fragment: Fragment) {
        // Cleared only when the very same instance (===) leaves. If A resumes, then B resumes,
        // then A pauses, B stays current.
        if (currentScreen?.get() === fragment) currentScreen = null
    }

    fun onScreenDetached(fragment: Fragment) = onScreenPaused(fragment)

    fun onFragmentVisible(pageName: String?) {
        log("visible: $pageName")
    }

    fun addUiEventData(uiEventType: UI_EVENT_TYPE, uiType: UI_TYPE, uiName: String?) =
        trackUiEvent(uiEventType, uiType, uiName)

    fun sendUiEvent(uiEventType: UI_EVENT_TYPE, uiType: UI_TYPE, uiName: String?) =
        trackUiEvent(uiEventType, uiType, uiName)

    // Bottom sheets report attach and detach here, which is how isBottomSheetOpened knows.
    private var openBottomSheets = 0

    fun onUiEvent(uiEventType: UI_EVENT_TYPE, uiType: UI_TYPE, uiName: String?) {
        when (uiEventType) {
            // Counts every ATTACHED and DETACHED event whatever its uiType. The floor at zero
            // means two attaches followed by three detaches leave 0, not -1.
            UI_EVENT_TYPE.ATTACHED -> openBottomSheets++
            UI_EVENT_TYPE.DETACHED -> openBottomSheets = (openBottomSheets - 1).coerceAtLeast(0)
            else -> {}
        }
        // Every event is also logged, after the count is updated.
        trackUiEvent(uiEventType, uiType, uiName)
    }

    fun isBottomSheetOpened(): Boolean = openBottomSheets > 0

    fun handleClickAction(
        data: ActionItemData?,
        activity: Activity? = null,
        context: Context? = null,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean {
        // Context is preferred over activity. With neither, the action is not run and false is
        // returned.
        val target = context ?: activity ?: return false
        return handleAction(data, activity, target, flowType)
    }

    fun resolveActionItem(
        data: ActionItemData?,
        context: Context,
        flowType: ClickActionMarker = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
    ): Boolean = handleAction(data, null, context, flowType)

    /**
     * refreshPages and handleActionItem lead to the same refresh handling.
     */
    fun refreshPages(data: ActionItemData?, refreshActionListener: RefreshActionListener?) =
        handleRefreshPages(data, refreshActionListener)

    fun handleActionItem(data: ActionItemData?, refreshActionListener: RefreshActionListener?) =
        handleRefreshPages(data, refreshActionListener)

    fun onToggleInteracted(data: ActionItemData?, source: Any?) {
        // The source acts as the listener only if it implements RefreshActionListener. Any other
        // source leaves it null, so refreshes go out on EventBus.
        handleRefreshPages(data, source as? RefreshActionListener)
    }

    fun handleInAppUpdateResult(result: String) {
        log("in-app update: $result")
    }

    // The location search screen is the deep-link activities' own; other hosts have none.
    fun openLocationSearchActivityWithStarterConfig(activity: Activity, startConfig: Any?) {
        (activity as? BaseDeeplinkActivity)?.openSearchLocation()
    }

    fun saveStoryState(storyId: String, selected: Boolean) {
        // Stored per story under the prefix plus the id, so id 42 gives the key story_state_42.
        BasePreferencesManager.putBoolean(STORY_STATE_PREFIX + storyId, selected)
    }

    // The swipe-up hint of stories is shown until it has played once.
    fun onSwipeUpAnimationStarted() {
        BasePreferencesManager.putBoolean(SWIPE_UP_SHOWN, true)
    }

    /**
     * False until onSwipeUpAnimationStarted has stored true, and nothing here sets it back.
     */
    fun isSwipeUpAnimationDisabled(): Boolean = BasePreferencesManager.getBoolean(SWIPE_UP_SHOWN, false)

    // The app keeps no MQTT connection, so aerobars never subscribe to live topics.
    fun shouldSubscribeMqtt(): Boolean? = false

    fun subscribeToTopic(topic: String, qos: Int?, listener: Any?) {
        // Only logs the topic: no subscription is made and the listener is never called.
        log("no MQTT client for $topic")
    }

    fun isActiveOrdersClickable(): Boolean = true

    // 0 is the default: the empty active-orders state is never skipped.
    fun getEmptyStateSkipThreshold(): Int = 0

    fun goOutActiveBookingCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun getAppThemeType(type: String): AppThemeType? =
        AppThemeType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }

    /**
     * A missing or empty stored value comes back as null.
     */
    fun getBrandType(): String? = BasePreferencesManager.getString(BRAND_TYPE, "").ifEmpty { null }

    // No theme overlay of the app's own goes on top of the chat SDK's theme.
    fun getThemeStyleId(name: String): Int? = null

    // A cart asks the user to verify their primary number: the app's phone login sheet does it.
    fun verifyPrimaryNumber(activity: Activity?, actionData: Any? = null) {
        // Without an activity there is nothing to start the login sheet from, so the call returns.
        activity ?: return
        activity.startActivity(Intent(activity, LoginBottomSheetActivity::class.java))
    }

    /**
     * The alert's overlay animation plays on the host's lottie view first; the alert shows once it
     * ends (at once when there is no view), its buttons' actions run through the click handler.
     */
    fun showAnimatedAlert(context: Context?, activity: Activity, alertData: AlertData, lottieView: ZLottieAnimationView?) {
        // Kept as a lambda so the same dialog call serves both the immediate path and the
        // after-animation path. Button taps run through handleClickAction with this activity and
        // context.
        val showAlert = {
            AlertDialogFactory.showIfAllowed(alertData, context ?: activity, { button ->
                handleClickAction(button?.clickAction, activity, context)
            })
        }
        if (lottieView == null) {
            showAlert()
            return
        }
        lottieView.visibility = View.VISIBLE
        lottieView.bindAnimationData(alertData.overlayAnimation)
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // All listeners are removed first, so this one cannot fire again if the same view
                // plays later, which would show the alert a second time.
                lottieView.removeAllAnimatorListeners()
                lottieView.visibility = View.GONE
                showAlert()
            }
        })
        lottieView.playAnimation()
    }

    // A bookmark toggle tapped outside stories: its state is kept as a story's is, and its own
    // action (the bookmark call) runs.
    fun sendBookmarkCallback(data: ToggleButtonData, sourceId: String) {
        // A toggle with no uniqueId is keyed by sourceId instead.
        saveStoryState(data.uniqueId ?: sourceId, data.isSelected)
        // Run with the application context and no activity, so handleAction tries to derive an
        // activity from that context.
        data.clickAction?.let { handleClickAction(it, null, applicationContext) }
    }

    /**
     * Preference keys and the logcat tag. Renaming a key strands values already stored under the
     * old one.
     */
    companion object {
        private const val LOG_TAG = "ZCommons"
        private const val STORY_STATE_PREFIX = "story_state_"
        private const val SWIPE_UP_SHOWN = "story_swipe_up_animation_shown"
        private const val BRAND_TYPE = "brand_type"
    }
}
