/*
 * Base for the consumer location screens, driving the location snippet's actions, a chat badge and
 * GPS-state updates. The left action and the second action both open
 * ConsumerLocationSearchActivity through openLocationSearch, and they differ only in the
 * search-bar flag. setUnreadChatCount stores the unread count in preferences, and
 * updateUnreadBadge reads it back to decide whether the badge shows. A providers-changed receiver
 * is registered in onStart and removed in onStop, and it clears the GPS-off tag once location mode
 * is on.
 */
package com.zomato.library.locations.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionListener
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.actions.AddressActionEvent
import com.zomato.library.locations.brodcastReceiver.LocationBroadcastReceiver
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

abstract class ConsumerLocationFragment :
    LocationFragment(),
    LocationBroadcastReceiver.Listener,
    BottomSheetActionListener {
    /**
     * Pairs each onStart registration with a single unregistration in onStop.
     */
    private var isReceiverRegistered = false
    private var locationType: LocationType? = null
    private var unreadChatCount = 0

    /**
     * Lazy, so no Handler exists until first use, and it posts to the main thread.
     */
    protected val handler2: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    override fun getLeftActionText(): String? = ResourceUtils.getString(R.string.icon_font_location)

    override fun getLeftActionTalkbackText(): String =
        LocationSnippet.buildTalkbackText(com.zomato.android.zcommons.tabbed.location.BaseLocationFragment.getCurrentEntityName())

    /**
     * The getter builds a new lambda on each read, and returning true reports the click as
     * handled.
     */
    override val leftActionClickListener: () -> Boolean
        get() = {
            openLocationSearch(false)
            true
        }

    override fun setUnreadChatCount(count: Int) {
        val locationSnippet: LocationSnippet? = this.locationSnippet
        // The dot appears only for a positive count, while zero or a negative count hides it.
        if (count > 0) {
            locationSnippet?.setSecondActionDotVisibility(true)
        } else {
            locationSnippet?.setSecondActionDotVisibility(false)
        }

        unreadChatCount = count
        // Stored so that updateUnreadBadge can restore the count later.
        BasePreferencesManager.putInt(unreadChatCount, KEY_UNREAD_CHAT_COUNT)
        // The second action is shown with the chat icon and the search listener even when the
        // count is zero.
        locationSnippet?.setSecondActionVisibility(true)
        locationSnippet?.setSecondActionIconFont(ResourceUtils.getString(R.string.icon_font_chat))
        locationSnippet?.setSecondActionClickListener(getSecondActionClickListener())
    }

    override fun updateUnreadBadge() {
        // Runs before the early returns, so the tab content is refreshed even when the badge is
        // left untouched.
        refreshTabContent()
        unreadChatCount = BasePreferencesManager.getInt(KEY_UNREAD_CHAT_COUNT, 0)

        // Without unread messages the badge is shown only for a chat from the last hour
        if (unreadChatCount <= 0) {
            val lastChatTimestamp = BasePreferencesManager.getLong(KEY_LAST_CHAT_TIMESTAMP, -1L)
            // -1 is the default when no chat timestamp was stored, so the badge is left alone.
            if (lastChatTimestamp == -1L) {
                return
            }
            // Whole minutes come from integer division. A chat 45 minutes old passes and calls
            // setUnreadChatCount(0), which shows the action without a dot. A chat 61 minutes old
            // returns with nothing changed, while 60 min 59 s rounds down to 60 and still passes.
            val differenceInMinutes = (System.currentTimeMillis() - lastChatTimestamp) / DateUtils.MINUTE_IN_MILLIS
            if (differenceInMinutes > 60) {
                return
            }
        }
        setUnreadChatCount(unreadChatCount)
    }

    override fun openLocationSearch(isFromSearchBar: Boolean) {
        val config = LocationSearchActivityStarterConfig(
            searchType = SearchType.DEFAULT,
            showAddAddressCta = BasePreferencesManager.getBoolean("SHOW_ADD_ADDRESS_HOME", true),
            flowType = 0,
            searchSource = getSearchSource(),
            autoDetectLocation = false,
            isFromSearchBar = isFromSearchBar
        )

        // With no attached activity nothing starts, but the tap below is still tracked.
        activity?.let {
            startActivity(ConsumerLocationSearchActivity.createIntent(it, config))
            // Same slide-in as ConsumerLocationSearchActivity.startForResult.
            it.overridePendingTransition(R.anim.location_slide_in_bottom, R.anim.location_slide_out_bottom)
        }
        // The tracker gets the session for this search source together with the config's own
        // sessionId.
        ZConsumerTracker.trackSearchLocationTapped(
            getSessionIdFor(getSearchSource()),
            config.sessionId
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // May be null when no parent component provides LocationType.
        locationType = findParentComponent(LocationType::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { context ->
            LocationBroadcastReceiver(context, this@ConsumerLocationFragment, this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value creates the Handler if it was never used, then drops any pending posts so
        // none runs after the view is gone.
        handler2.value.removeCallbacksAndMessages(null)
        EventBus.unregister(AddressActionEvent, eventHandler)
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        filter.addAction("android.intent.action.PROVIDER_CHANGED")
        if (!isReceiverRegistered) {
            context?.let {
                // Provider changes are system broadcasts, which reach a not-exported receiver.
                ContextCompat.registerReceiver(
                    it,
                    gpsReceiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }
            isReceiverRegistered = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared before unregistering, so a repeated onStop does nothing.
        if (isReceiverRegistered) {
            isReceiverRegistered = false
            context?.unregisterReceiver(gpsReceiver)
        }
    }

    override fun onActionItemClicked(actionItemData: ActionItemData?) {
    }

    override fun getSecondActionText(): String? =
        ResourceUtils.getString(R.string.icon_font_location_fill)

    /**
     * Returns a new listener on each call, and it opens search with isFromSearchBar set to true.
     */
    override fun getSecondActionClickListener(): View.OnClickListener =
        View.OnClickListener {
            openLocationSearch(true)
        }

    override fun getFirstActionText(): String? = ResourceUtils.getString(R.string.icon_font_bookmark_fill)

    override fun getFirstActionClickListener(): View.OnClickListener =
        View.OnClickListener {
        }

    /**
     * Only dismissals are tracked, with an empty type when data is null.
     */
    override fun onSheetDataChanged(dismissed: Boolean, data: GenericBottomSheetData?) {
        if (dismissed) {
            ZConsumerTracker.trackLocationHomePromptTapped(
                data?.type ?: "",
                "dismiss", "", ""
            )
        }
    }

    private val eventHandler = AddressActionObserver()

    private val gpsReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val action = intent.action
                // Only the providers-changed action with location mode on clears the GPS-off tag,
                // and any other broadcast leaves the snippet as it is.
                if (LocationManager.PROVIDERS_CHANGED_ACTION == action && LocationHelper.isLocationModeOn()) {
                    locationSnippet?.setGPSOffTag(null)
                }
            }
        }

    override fun updateTrackingParams(hashMap: LinkedHashMap<*, *>) {
    }

    /**
     * A marker type with no members, looked up among parent components in onAttach.
     */
    interface LocationType

    companion object {
        /**
         * setUnreadChatCount writes this key and updateUnreadBadge reads it, while the timestamp
         * key is only read here.
         */
        private const val KEY_UNREAD_CHAT_COUNT = "unread_chat_count"
        private const val KEY_LAST_CHAT_TIMESTAMP = "last_chat_timestamp"
    }
}
