/*
 * A base fragment that builds and fills the location header snippet. addLocationSnippet creates
 * the snippet, stores it in locationSnippet, adds it to the group container, and registers a
 * location status observer. setLocationSnippetData later binds title, icons, header and GPS-off
 * tag from server data, which means it needs a snippet created first. A tap on the snippet goes
 * through openLocationSearch, which starts the search through the dining communicator and then
 * calls trackLocationEvent. The gpsOffTagShown2 flag is kept across calls to
 * setLocationSnippetData.
 */
package com.zomato.dining.commons.ui

import android.text.TextUtils
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.zcommons.aerobar.AeroBarClickListener
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.tabbed.location.LocationLifecycleObserver
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.tabbed.location.LocationSnippetData
import com.zomato.android.zcommons.tabbed.location.TagImpressionListener
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

abstract class DiningLocationFragment : BaseLocationFragment() {
    /**
     * Maps the search source to a session label, for example GOLD gives "Gold_Home". Any other
     * source, or null, gives an empty string.
     */
    override fun getSessionIdFor(searchSource: LocationSearchSource?) =
        when (searchSource) {
            LocationSearchSource.ORDER_SEARCH -> "Delivery_Search"
            LocationSearchSource.TAKEAWAY_SEARCH -> "Pickup_Search"
            LocationSearchSource.CONSUMER_SEARCH -> "Consumer_Search"
            LocationSearchSource.CONSUMER_SEARCH_RESULT -> "Consumer_Search_Results"
            LocationSearchSource.ORDER_PROFILE -> "Order_Profile"
            LocationSearchSource.GOLD -> "Gold_Home"
            else -> ""
        }

    /**
     * showBackArrow is passed as showFocusWithGPS in the config. The snippet's own click handler
     * always passes false.
     */
    override fun openLocationSearch(showBackArrow: Boolean) {
        val config =
            LocationSearchActivityStarterConfig(
                SearchType.DEFAULT,
                locationSearchSource = getSearchSource(),
                showFocusWithGPS = showBackArrow,
            )
        // Nothing is launched when the fragment has no activity or the communicator is null.
        // Tracking below still runs in both cases.
        activity?.let { com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator?.startLocationSearch(it, config) }
        trackLocationEvent(
            source = getSessionIdFor(getSearchSource()),
            sessionID = config.sessionId,
        )
    }

    /**
     * Marked final, so subclasses cannot replace it. Its body does nothing, whether or not the
     * communicator is set.
     */
    final override fun trackLocationEvent(source: String, sessionID: String) {
        if (com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator != null) {
            // Nothing is tracked for location events.
        }
    }

    /**
     * AddLocationSnippetCallback uses this as the event name when the snippet or its container
     * content is missing.
     */
    val notInflatedLabel: String = "HomeLocationSnippetNotInflated"
    /**
     * Lets the GPS-off tag appear at most once per fragment instance. Once it is set, later data
     * binds clear the tag.
     */
    var gpsOffTagShown2 = false

    final override fun addLocationSnippet(view: View) {
        // Without a group container, the method returns before creating a snippet, so
        // locationSnippet keeps its previous value.
        val container = getGroupContainer() ?: return
        val snippet =
            LocationSnippet(
                view.context,
                tagListener =
                    object : TagImpressionListener {
                        override fun onTagImpression(tagData: TagData) {
                            // Impressions are reported only when atomicProvider is set. Otherwise
                            // the tracker is null and the let block is skipped.
                            val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                            tracker?.let { tracker ->
                                tracker.trackByType(
                                    tagData,
                                    "impression",
                                    mapOf(
                                        "var1" to (if (LocationHelper.isLocationModeOn) 1 else 0).toString(),
                                        "var2" to (if (LocationHelper.hasLocationPermission()) 1 else 0).toString(),
                                        "var3" to BasePreferencesManager.f("lat1", "").takeUnless { lat -> TextUtils.isEmpty(lat) }
                                            ?.let { lat ->
                                                BasePreferencesManager.f("lon1", "")
                                                    .takeUnless { lon -> TextUtils.isEmpty(lon) }
                                                    ?.let { lon ->
                                                        "$lat,$lon"
                                                    }
                                            }.orEmpty(),
                                        "var4" to CollectionHelper.stringify(LocationSessionHandler.sessionData),
                                    ),
                                )
                            }
                        }
                    }
            )
        // The snippet is stored before it is configured and added, so setLocationSnippetData can
        // bind to it as soon as data arrives.
        locationSnippet = snippet
        snippet.apply {
            setTitle(getCurrentEntityName())
            // The subtitle starts empty and is only filled when setLocationSnippetData binds
            // locationSubtitle.
            setSubtitle(null as String?)
            setLeftActionTalbackText(getString2(com.application.zomato.district.R.string.accessibility_toolbar_back))
            // Each action is shown only when its text getter returns non-null. Otherwise it keeps
            // the snippet's default visibility.
            getFirstActionText()?.let {
                setFirstActionVisibility(true)
                setFirstActionIconFont(it)
            }
            getSecondActionText()?.let {
                setSecondActionVisibility(true)
                setSecondActionDotVisibility(false)
                setSecondActionIconFont(it)
            }
            getLeftActionText()?.let {
                setLeftActionVisibility(true)
                setLeftActionIconFont(it)
            }
            leftActionClickListener?.let { setLeftActionClickListener(it) }
            setLocationSnippetFlags(0)
            // The debounced listener opens the search with showBackArrow false and ignores rapid
            // repeat taps.
            setLocationClickListener(
                object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(clickedView: View?) {
                        openLocationSearch(false)
                    }
                },
            )
        }
        container.addView(snippet)
        // A new observer is created and registered with the shared LocationHelper instance on each
        // call.
        val locationLifecycleObserver = LocationLifecycleObserver(this)
        LocationHelper.instance.addStatusObserver(locationLifecycleObserver)
    }

    /**
     * The first action icon's tap (zcommons AeroBarClickListener kind 1): tracked like the second
     * icon's tap, then its click action runs as the header's does. GUESS: the order track-then-act.
     */
    fun handleCallback(iconData: IconData, clickAction: ActionItemData) {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(iconData)
        }
        // The click action runs whether or not the view was tracked.
        handleClickAction(clickAction)
    }

    final override fun setLocationSnippetData(snippet: LocationSnippet, data: LocationSnippetData?) {
        // Null data leaves every field of the snippet as it was.
        if (data == null) return
        val locationSnippet = snippet
        data.leftActionIconFont?.let {
            locationSnippet.setLeftActionIconFont(it.code.orEmpty())
            locationSnippet.setLeftActionVisibility(true)
            leftActionClickListener?.let { locationSnippet.setLeftActionClickListener(it) }
        }
        locationSnippet.setLeftImage(data.locationLeftImage)
        locationSnippet.setTitle(data.locationTitle)
        locationSnippet.setSubtitle(data.locationSubtitle)
        data.accessibilityText?.accessibilityTextToRead?.let { locationSnippet.setTitleTalkbackText(it) }

        // The first action stays visible only when it has both icon data and a click action. Its
        // listener is an AeroBarClickListener of kind 1 bound to this fragment. If either is
        // missing, the action is hidden.
        data.firstActionIconFont?.let { uiData ->
            locationSnippet.setFirstActionVisibility(true)
            with(LocationSnippet) { locationSnippet.action1.bindIconData(uiData) }
            uiData.clickAction?.let { clickAction ->
                locationSnippet.setFirstActionClickListener(
                    AeroBarClickListener(this@DiningLocationFragment, uiData, clickAction, 1),
                )
            } ?: run {
                locationSnippet.setFirstActionVisibility(false)
            }
        } ?: run {
            locationSnippet.setFirstActionVisibility(false)
        }
        // Like the first action, but the listener is a LocationIconClickListener. When the icon or
        // its click action is missing, the action is hidden and refreshTabContent is called in
        // both cases.
        data.secondActionIconFont?.let { uiData ->
            locationSnippet.setSecondActionVisibility(true)
            with(LocationSnippet) { locationSnippet.secondActionView.bindIconData(uiData) }
            uiData.clickAction?.let { clickAction ->
                locationSnippet.setSecondActionClickListener(
                    LocationIconClickListener(
                        locationFragment = this@DiningLocationFragment,
                        iconData = uiData,
                        actionData = clickAction,
                    ),
                )
            } ?: run {
                locationSnippet.setSecondActionVisibility(false)
                refreshTabContent()
            }
        } ?: run {
            locationSnippet.setSecondActionVisibility(false)
            refreshTabContent()
        }
        // shouldHideBottomDashLine is passed unchanged as the visibility argument.
        locationSnippet.setUnderLineVisibility(data.shouldHideBottomDashLine)

        val imageData = data.image
        locationSnippet.bindHeaderData(imageData)
        // A header click listener is set only when the image has a click action. Otherwise any
        // earlier listener is left in place.
        imageData?.clickAction?.let { clickAction: ActionItemData ->
            locationSnippet.setHeaderClickListener {
                handleClickAction(clickAction)
            }
        }
        locationSnippet.setLeftActionIconSize()
        // Example: on the first bind with location mode off, the tag is shown from data and the
        // flag becomes true. On the next bind, the tag is cleared even if location mode is still
        // off.
        if (!gpsOffTagShown2 && !LocationHelper.isLocationModeOn) {
            gpsOffTagShown2 = true
            locationSnippet.setGPSOffTag(data)
        } else {
            locationSnippet.setGPSOffTag(null)
        }
    }
}
