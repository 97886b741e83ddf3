package com.zomato.library.locations.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.tabbed.location.LocationLifecycleObserver
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.tabbed.location.LocationSnippetData
import com.zomato.android.zcommons.tabbed.location.TagImpressionListener
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.library.locations.utils.TooltipDisplayController
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.tooltip.HasToolTipContainer
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.findActivity
import com.zomato.ui.lib.utils.TooltipHelper
import com.zomato.ui.lib.utils.TooltipPopupController

/**
 * Subclasses supply the group container, the action texts and listeners, and the location flags
 * that this base uses to build and fill the snippet.
 */
abstract class LocationFragment : BaseLocationFragment() {

    /**
     * Holds the delayed tooltip posts. onDestroyView clears its pending callbacks.
     */
    var handler: Handler? = null

    /**
     * At most one tooltip is kept open. A newly created popup dismisses the previous one if it is
     * still showing.
     */
    var currentTooltip: TooltipPopupController? = null

    // whether the GPS off tag has already been shown
    var gpsOffTagShown3 = false

    // snippet methods
    final override fun addLocationSnippet(view: View) {
        // With no group container, no snippet is added and no lifecycle observer is registered.
        getGroupContainer()?.let { container ->
            locationSnippet = LocationSnippet(
                view.context,
                tagListener = object : TagImpressionListener {
                    override fun onTagImpression(tagData: TagData) {
                        // Tracking runs only when atomicProvider is non-null. var1 and var2 are
                        // sent as "1" or "0", so location mode on with no permission gives var1
                        // "1" and var2 "0".
                        atomicProvider?.let { UIKitDataTrackerProviderImpl }?.trackByType(
                            tagData,
                            "impression",
                            mapOf(
                                "var1" to (if (LocationHelper.isLocationModeOn()) 1 else 0).toString(),
                                "var2" to (if (LocationHelper.hasLocationPermission()) 1 else 0).toString(),
                                "var3" to ZConsumerTracker.getLatLonString(),
                                "var4" to CollectionHelper.toSafeString(LocationSessionHandler.getSessionId())
                            ),
                        )
                    }
                }
            ).apply {
                setTitle(getCurrentEntityName())
                // Starts with no subtitle; real values arrive later through
                // setLocationSnippetData.
                setSubtitle(null as String?)
                setLeftActionTalbackText(getLeftActionTalkbackText())
                // Each action is made visible only when its text is non-null. Otherwise the
                // snippet's own default visibility stays.
                getFirstActionText()?.let {
                    setFirstActionVisibility(true)
                    setFirstActionIconFont(it)
                }
                getSecondActionText()?.let {
                    setSecondActionVisibility(true)
                    // The second action's dot starts hidden; updateUnreadBadge may change it
                    // later.
                    setSecondActionDotVisibility(false)
                    setSecondActionIconFont(it)
                }
                getLeftActionText()?.let {
                    setLeftActionVisibility(true)
                    setLeftActionIconFont(it)
                }
                setLeftActionClickListener(this@LocationFragment.leftActionClickListener)
                getFirstActionClickListener()?.let { setFirstActionClickListener(it) }
                getSecondActionClickListener()?.let { setSecondActionClickListener(it) }

                setLocationSnippetFlags(getDefaultLocationFlags())
                // Debounced so that rapid taps open location search once. false means the search
                // opens without waiting for the fragment to pause.
                setLocationClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(view: View?) {
                        openLocationSearch(false)
                    }
                })
            }

            container.addView(locationSnippet)

            // The observer wraps this fragment and is registered on the shared LocationHelper
            // instance each time a snippet is added.
            LocationLifecycleObserver(this).let {
                LocationHelper.instance.addLifecycleObserver(
                    it
                )
            }

        }
    }

    /**
     * Maps a search source to its tracking label. A null source or one not listed here gives "".
     */
    override fun getSessionIdFor(source: LocationSearchSource?): String {
        return when (source) {
            LocationSearchSource.ORDER_SEARCH -> "Delivery_Search"
            LocationSearchSource.TAKEAWAY_SEARCH -> "Pickup_Search"
            LocationSearchSource.CONSUMER_SEARCH -> "Consumer_Search"
            LocationSearchSource.CONSUMER_SEARCH_RESULT -> "Consumer_Search_Results"
            LocationSearchSource.ORDER_PROFILE -> "Order_Profile"
            LocationSearchSource.GOLD -> "Gold_Home"
            else -> ""
        }
    }

    override fun onDestroyView() {
        // Drops pending tooltip posts before the view goes away, so they never run against a
        // destroyed view.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun openLocationSearch(shouldWaitFragPauseBeforeOpening: Boolean) {
        val locationSearchActivityStarterConfig = LocationSearchActivityStarterConfig(
            SearchType.DEFAULT,
            searchSource = getSearchSource(),
            shouldWaitFragmentPauseBeforeOpening = shouldWaitFragPauseBeforeOpening
        )

        // When the fragment is detached, no search screen opens, but the tap below is still
        // tracked.
        activity?.apply {
            ConsumerLocationSearchActivity.startForResult(
                this,
                locationSearchActivityStarterConfig,
                323,
            )
        }

        ZConsumerTracker.trackSearchLocationTapped(
            getSessionIdFor(getSearchSource()),
            locationSearchActivityStarterConfig.sessionId
        )
    }

    /**
     * Declared as a member extension, so callers must have this fragment as receiver. Null data
     * leaves the snippet unchanged.
     */
    final override fun setLocationSnippetData(snippet: LocationSnippet, data: LocationSnippetData?) {
        val locationSnippet = snippet
        data?.let {
            it.leftActionIconFont?.let { iconData ->
                locationSnippet.setLeftActionIconFont(iconData.code ?: "")
                locationSnippet.setLeftActionVisibility(true)
                locationSnippet.setLeftActionClickListener(leftActionClickListener)
            }
            locationSnippet.setLeftImage(it.locationLeftImage)
            locationSnippet.setTitle(it.locationTitle)
            locationSnippet.setSubtitle(it.locationSubtitle)
            it.accessibilityText?.accessibilityTextToRead?.apply {
                locationSnippet.setTitleTalkbackText(this)
            }
            // The first action stays visible only when both the icon data and its click action
            // exist. It dispatches with index 0.
            it.firstActionIconFont?.let { iconData ->
                locationSnippet.setFirstActionVisibility(true)
                with(LocationSnippet) { locationSnippet.action1Container.bindIconData(iconData) }
                val clickAction = iconData.clickAction
                if (clickAction != null) {
                    locationSnippet.setFirstActionClickListener(
                        ClickDispatchListener(
                            this@LocationFragment,
                            0,
                            iconData,
                            clickAction
                        )
                    )
                } else {
                    locationSnippet.setFirstActionVisibility(false)
                }
            }
                ?: run {
                    locationSnippet.setFirstActionVisibility(false)
                }
            // Whenever the second action ends up hidden, the unread badge is refreshed to match.
            it.secondActionIconFont?.let { iconData ->
                locationSnippet.setSecondActionVisibility(true)
                with(LocationSnippet) { locationSnippet.secondActionView.bindIconData(iconData) }
                iconData.clickAction?.let { clickAction ->
                    locationSnippet.setSecondActionClickListener(
                        IconActionClickListener(
                            this@LocationFragment,
                            iconData,
                            clickAction
                        )
                    )
                }
                    ?: run {
                        locationSnippet.setSecondActionVisibility(false)
                        updateUnreadBadge()
                    }
            }
                ?: run {
                    locationSnippet.setSecondActionVisibility(false)
                    updateUnreadBadge()
                }
            locationSnippet.setUnderLineVisibility(it.shouldHideBottomDashLine)
            val image = it.image
            locationSnippet.bindHeaderData(image)
            // A new handler replaces the field on every bind. Both tooltips post after 200 ms. If
            // both appear, onPopupCreated leaves only the later one open.
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed({
                showTooltip(locationSnippet.getLeftImageView(), it.tooltip, LayoutConfigData())
            }, 200)
            handler?.postDelayed({
                showTooltip(locationSnippet.action1Container, it.gpsOnTooltip, LayoutConfigData())
            }, 200)
            // The header gets a click listener only when the image has a click action.
            image?.clickAction?.let { clickAction ->
                locationSnippet.setHeaderClickListener {
                    handleClickAction(clickAction)
                }
            }
            locationSnippet.setLeftActionIconSize()
            // The GPS-off tag appears only on the first bind that finds location mode off. Every
            // later bind clears it, even while location mode is still off.
            if (!gpsOffTagShown3 && !LocationHelper.isLocationModeOn()) {
                gpsOffTagShown3 = true
                locationSnippet.setGPSOffTag(it)
            } else {
                locationSnippet.setGPSOffTag(null)
            }
        }
    }

    override fun trackLocationEvent(source: String, sessionID: String) {
        ZConsumerTracker.trackSearchLocationTapped(source, sessionID)
    }

    fun showTooltip(view: View?, data: HasToolTipContainer?, toolTipSpacerData: LayoutConfigData) {
        // Also does nothing when the view is null or its context is not a FragmentActivity.
        if (data == null || data.toolTipDataContainer == null) {
            return
        }
        (view?.context?.findActivity() as? FragmentActivity)?.let { activity ->
            data.toolTipDataContainer?.tooltipData?.data?.apply {
                // Overwrites the layout config on the passed tooltip data itself.
                this.layoutConfigData = toolTipSpacerData
            }
            TooltipDisplayController.showTooltip(
                activity,
                null,
                view,
                data.toolTipDataContainer!!,
                object : TooltipHelper.Listener {
                    override fun onShow() {}
                    override fun isOutsideTouchable(): Boolean = true
                    override fun onDismiss() {
                    }

                    override fun onPopupCreated(p: TooltipPopupController?) {
                        currentTooltip?.let {
                            if (it.isShowing()) {
                                currentTooltip?.dismiss()
                            }
                        }
                        currentTooltip = p
                    }

                    override fun onActionClick(actionItemData: ActionItemData?) {}

                    override fun onTooltipTracking(actionItemData: ActionItemData?, trackingData: UiTrackingData) {
                        if (v.a != null) UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                            trackingData
                        )
                    }
                },
                this
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
