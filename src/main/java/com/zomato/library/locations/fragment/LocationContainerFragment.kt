/*
 * Embeds a detail fragment below a location header and forwards provider members to the
 * constructor argument. When the tab view is created, it reuses the child fragment already
 * registered under the tag, or else asks for a new one, and places it in the fragment container.
 * initLocationViews caches the snippet container and top space. getGroupContainer hands the
 * container out, and the show and hide callbacks toggle both views.
 */
package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.tabbed.location.LocationFlagConfigHolder
import com.zomato.library.locations.LocationFragmentDetailProvider
import com.zomato.library.locations.databinding.SimpleLinearBinding

/**
 * Provider members that this class does not override are forwarded to
 * locationFragmentDetailProvider.
 */
class LocationContainerFragment(
    val locationFragmentDetailProvider: LocationFragmentDetailProvider
) : LocationFragment(), LocationFragmentDetailProvider by locationFragmentDetailProvider {

    /**
     * Stays null until initLocationViews finds the view, so getGroupContainer returns null before
     * then.
     */
    var snippetContainer: FrameLayout? = null
    var topSpace: Space? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getGroupContainer(): FrameLayout? = snippetContainer

    override fun createBinding(view: View): ViewBinding = SimpleLinearBinding.bind(view)

    override fun getLayoutResId() = R.layout.location_container_fragment

    override fun onTabViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTabViewCreated(view, savedInstanceState)

        // Checking the tag first reuses a child fragment restored after recreation, so the
        // container gets no second copy. The provider is asked only when none is found.
        val detailFragment = childFragmentManager.findFragmentByTag(getFragmentTag())
            ?: getDetailFragment()
        // If neither source gives a fragment, nothing is attached.
        detailFragment
            ?: return

        childFragmentManager.beginTransaction().apply {
            // replace clears whatever the container held, and reusing the tag lets the next lookup
            // find this fragment.
            replace(R.id.fw_fragment_container, detailFragment, getFragmentTag())
            commit()
        }
    }

    override fun getSearchSource(): LocationSearchSource? = getLocationSearchSource()

    override fun getFirstActionClickListener(): View.OnClickListener? = getClickListener()

    override fun getFirstActionText(): String? = getPageTag()

    override fun initLocationViews() {
        // Both lookups yield null when the fragment has no view yet.
        snippetContainer = view?.findViewById(R.id.location_snippet_container)
        topSpace = view?.findViewById(R.id.location_top_space)
    }

    override fun trackLocationEvent(source: String, sessionID: String) {
        ZConsumerTracker.trackSearchLocationTapped(source, sessionID)
    }

    override fun getDefaultLocationFlags(): Int = LocationFlagConfigHolder.LOCATION_DEFAULT_ICON_FLAG
}
