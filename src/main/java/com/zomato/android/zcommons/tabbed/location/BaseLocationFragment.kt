/*
 * A base tab fragment that places a location snippet in a container the subclass supplies and
 * keeps it in step with location data. On view creation the subclass's views are set up first,
 * then the snippet is built from the overridable text and listener getters and an observer is
 * registered on LocationHelper. setLocationSnippetData rebinds the snippet from server data, and
 * the snippet's main click opens location search. Impressions of the snippet's tags are tracked
 * with location mode, permission, saved coordinates and tracked session events attached.
 */
package com.zomato.android.zcommons.tabbed.location

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.SearchType
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.tabbed.home.base.TabFragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

abstract class BaseLocationFragment : TabFragment() {

    var locationSnippet: LocationSnippet? = null
    var gpsOffTagShown = false
    var snippetListener: TagImpressionListener? = null

    abstract fun initLocationViews()
    abstract fun getGroupContainer(): FrameLayout?
    abstract fun getSessionIdFor(source: LocationSearchSource?): String
    abstract fun getSearchSource(): LocationSearchSource?
    abstract fun trackLocationEvent(eventName: String, sessionId: String)

    /**
     * Zero sets no flag bits on the snippet.
     */
    open fun getDefaultLocationFlags(): Int = 0

    open fun getLeftActionText(): String? = null
    /**
     * Given to the snippet's left action; the default lambda does nothing and returns false.
     */
    open val leftActionClickListener: () -> Boolean
        get() = { false }
    open fun getLeftActionTalkbackText(): String = getString2(R.string.accessibility_toolbar_back)

    open fun getFirstActionText(): String? = null
    open fun getFirstActionClickListener(): View.OnClickListener? = null

    open fun getSecondActionText(): String? = null
    open fun getSecondActionClickListener(): View.OnClickListener? = null

    override fun onTabViewCreated(view: View, savedInstanceState: Bundle?) {
        // initLocationViews runs first because addLocationSnippet asks getGroupContainer for its
        // parent and builds nothing when that is null.
        initLocationViews()
        addLocationSnippet(view)
    }

    open fun addLocationSnippet(view: View) {
        // The listener is created before the container check, so it is set even when no snippet is
        // built.
        snippetListener = TagImpressionListener { tagData ->
            // Reported through the app's tracker, and only once the ui kit is set up.
            atomicProvider?.let { UIKitDataTrackerProviderImpl }?.trackByType(
                tagData,
                "impression",
                buildCustomData()
            )
        }
        // Without a container the method stops here: no snippet is made and no status observer is
        // added.
        val layout = getGroupContainer() ?: return
        locationSnippet = LocationSnippet(view.context, null, 0, 0, snippetListener).apply {
            setTitle(BaseLocationFragment.getCurrentEntityName())
            setSubtitle(null as String?)
            setLeftActionTalbackText(getLeftActionTalkbackText())
            // Each action is shown only when its getter returns text; the texts are set as the
            // actions' icon fonts.
            getFirstActionText()?.let {
                firstActionVisibility = true
                setFirstActionIconFont(it)
            }
            getSecondActionText()?.let {
                secondActionVisibility = true
                setSecondActionDotVisibility(false)
                setSecondActionIconFont(it)
            }
            getLeftActionText()?.let {
                leftActionVisibility = true
                setLeftActionIconFont(it)
            }
            // Always assigned, unlike the first and second listeners, which are set only when
            // their getters return one.
            leftActionClickListener = this@BaseLocationFragment.leftActionClickListener
            getFirstActionClickListener()?.let {
                firstActionClickListener = it
            }
            getSecondActionClickListener()?.let {
                secondActionClickListener = it
            }
            setLocationSnippetFlags(getDefaultLocationFlags())
            setLocationClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View?) {
                    // false: opening from the snippet tap leaves the search bar unfocused.
                    openLocationSearch(false)
                }
            })
            layout.addView(this)
        }

        LocationHelper.instance.addStatusObserver(LocationLifecycleObserver(this))
    }

    /**
     * Values are strings: var1 and var2 are "1" or "0" for location mode and permission; var3 is
     * "lat,lon" from saved prefs only when both are non-empty, so 12.5 and 77.1 give "12.5,77.1"
     * while an empty lon gives ""; var4 joins the tracked session events with commas.
     */
    private fun buildCustomData(): Map<String, Any> {
        return mapOf(
            "var1" to (if (LocationHelper.isLocationModeOn()) 1 else 0).toString(),
            "var2" to (if (LocationHelper.hasLocationPermission()) 1 else 0).toString(),
            "var3" to (BasePreferencesManager.f("lat1", "")
                ?.let { lat ->
                    BasePreferencesManager.f("lon1", "")
                        ?.takeIf { lon -> !lat.isNullOrEmpty() && !lon.isNullOrEmpty() }
                        ?.let { "$lat,$it" }
                } ?: ""),
            "var4" to CollectionHelper.toCommaSeparatedString(LocationSessionHandler.eventsTracked)
        )
    }

    override fun onDestroyView() {
        // Drops the fragment's reference to the impression listener before the view goes away.
        snippetListener = null
        super.onDestroyView()
    }

    // Called before the host animates between its fragments; location screens may settle their views here.
    open fun onPreTransition() {}

    // Refreshes the unread-messages dot of the second action; screens with a chat action give their own.
    open fun updateUnreadBadge() {}

    open fun openLocationSearch(focusSearch: Boolean) {
        val startConfig = LocationSearchActivityStarterConfig(
            searchType = SearchType.DEFAULT,
            searchSource = getSearchSource(),
            focusSearchBar = focusSearch
        )
        // Search opens only while attached to an activity; the tracking call below runs either
        // way.
        activity?.let {
            CommunicatorHolder.communicator.openLocationSearchActivityWithStarterConfig(it, startConfig)
        }
        trackLocationEvent(getSessionIdFor(getSearchSource()), startConfig.sessionId)
    }

    open fun setLocationSnippetData(snippet: LocationSnippet, data: LocationSnippetData?) {
        // Null data leaves the snippet exactly as it was.
        data ?: return

        data.leftActionIconFont?.let {
            snippet.setLeftActionIconFont(it.code ?: "")
            snippet.leftActionVisibility = true
            snippet.leftActionClickListener = leftActionClickListener
        }

        snippet.setLeftImage(data.locationLeftImage)

        snippet.setTitle(data.locationTitle)
        snippet.setSubtitle(data.locationSubtitle)

        data.accessibilityText?.accessibilityTextToRead?.let {
            snippet.titleTalkbackText = it
        }

        // The first action stays visible only when both its icon data and a click action exist;
        // otherwise it is hidden.
        data.firstActionIconFont?.let {
            snippet.firstActionVisibility = true
            with(LocationSnippet) { snippet.action1Container.bindIconData(it) }
            it.clickAction?.let { clickAction ->
                snippet.firstActionClickListener = LocationIconClickListener(this, it, clickAction)
            } ?: run {
                snippet.firstActionVisibility = false
            }
        } ?: run {
            snippet.firstActionVisibility = false
        }

        // Same rule as the first action, except each hidden case also calls updateUnreadBadge; a
        // shown second action does not refresh the badge here.
        data.secondActionIconFont?.let {
            snippet.secondActionVisibility = true
            with(LocationSnippet) { snippet.secondActionView.bindIconData(it) }
            it.clickAction?.let { clickAction ->
                snippet.secondActionClickListener = LocationIconTapListener(this, it,clickAction)
            } ?: run {
                snippet.secondActionVisibility = false
                updateUnreadBadge()
            }
        } ?: run {
            snippet.secondActionVisibility = false
            updateUnreadBadge()
        }

        // A null shouldHideBottomDashLine counts as false.
        snippet.underLineVisibility = data.shouldHideBottomDashLine == true

        // The header is shown whenever image data exists; a click handler is attached only if it
        // carries a click action.
        data.image?.let { imageData ->
            snippet.headerVisibility = true
            snippet.headerImage = imageData.url
            snippet.headerImageAccessibilityText = imageData.contentDescription?.accessibilityTextToRead
            imageData.clickAction?.let { clickAction ->
                snippet.headerClickListener = {
                    handleClickAction(clickAction)
                }
            }
            snippet.setProfileAnimation(imageData.overlayAnimation) {}
        } ?: run {
            snippet.headerVisibility = false
        }

        snippet.setLeftActionIconSize()

        // The GPS-off tag is shown only once while location mode is off
        if (!gpsOffTagShown && !LocationHelper.isLocationModeOn()) {
            // In this class the flag is only set, never cleared, so later binds clear the tag even
            // while location mode stays off.
            gpsOffTagShown = true
            snippet.setGPSOffTag(data)
        } else {
            snippet.setGPSOffTag(null)
        }
    }

    companion object {
        fun getCurrentEntityName(): String? {
            // Null when LocationHelper has no current location.
            return LocationHelper.getCurrentLocation()?.entityName
        }
        fun handleClickAction(clickAction: ActionItemData) {
        }
    }
}
