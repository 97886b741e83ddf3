package com.application.zomato.gooutandroid.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.profile.SideMenu
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.quavaren.location.CurrentLocationStore
import com.quavaren.locationsearch.SearchLocationFragment
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.LocationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Where the user is, from the start: home's pre-home step sends the device's fix (Robolectric's location
 * shadow) and the stand-in answers the nearest served city; without the permission the blocker covers home.
 */
@RunWith(RobolectricTestRunner::class)
class LocationStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }

        private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    // The location lives in the process (object state), which each test starts afresh.
    @Before
    fun freshProcess() {
        LocationHelper.currentLocation = LocationData(0.0, 0.0, 0.0, 0.0)
        CurrentLocationStore.userLocation = null
    }

    @Test
    fun deviceLocationGivesTheNearestCity() {
        shadowOf(app).grantPermissions(*LOCATION)
        deviceAt(12.9790, 77.6400) // by Indiranagar, Bengaluru
        StandInSession.signIn("9811100001")

        val home = startHome()
        val location = waitFor { home.preHomeViewModel().responseStateFlow.value?.location_data }
        assertEquals("Bengaluru", location.city_name)
        assertEquals("Indiranagar", location.display_title)
        assertEquals(12.9790, location.gps_lat, 1e-6)
        // Asked nothing: the permission was there.
        assertNull(shadowOf(home).lastRequestedPermission)
    }

    @Test
    fun deniedLocationShowsTheBlockerWhoseButtonAsksAgain() {
        shadowOf(app).denyPermissions(*LOCATION)
        deviceAt(19.0600, 72.8300) // Bandra West, Mumbai
        StandInSession.signIn("9811100002")

        val home = startHome()
        // Without a location yet, home gets the fallback city while the system asks.
        assertEquals("Delhi NCR", waitFor { home.preHomeViewModel().responseStateFlow.value?.location_data }.city_name)
        answerPermissions(home, granted = false)
        val blocker = waitFor { home.supportFragmentManager.fragments.filterIsInstance<LocationPermissionBlockerFragment>().firstOrNull() }

        // "Use current location" asks again; this time the user allows it.
        blocker.binding!!.useCurrentLocationButton.performClick()
        shadowOf(app).grantPermissions(*LOCATION)
        answerPermissions(home, granted = true)
        waitFor(50) { home.supportFragmentManager.fragments.none { it is LocationPermissionBlockerFragment }.takeIf { it } }
        val location = waitFor { home.preHomeViewModel().responseStateFlow.value?.location_data?.takeIf { it.city_name == "Mumbai" } }
        assertEquals("Bandra West", location.display_title)
    }

    @Test
    fun aPlacePickedInTheSearchBecomesHomesLocation() {
        shadowOf(app).denyPermissions(*LOCATION)
        StandInSession.signIn("9811100003")
        val home = startHome()
        waitFor { home.preHomeViewModel().responseStateFlow.value }
        answerPermissions(home, granted = false)
        val blocker = waitFor { home.supportFragmentManager.fragments.filterIsInstance<LocationPermissionBlockerFragment>().firstOrNull() }

        // "Select location manually" opens the search, which lists the served places.
        blocker.binding!!.selectLocationManuallyButton.performClick()
        val search = waitFor(50) { home.supportFragmentManager.fragments.filterIsInstance<SearchLocationFragment>().firstOrNull() }
        waitFor { search.adapter.itemCount.takeIf { it > 0 } }
        // A text no place holds leaves the list empty; typing more of a name narrows it to that place.
        search.binding!!.searchBar.editText!!.setText("zzz")
        waitFor { search.viewModel.items.value?.takeIf { search.viewModel.searchQuery == "zzz" && it.isEmpty() } }
        search.binding!!.searchBar.editText!!.setText("ko")
        val places = waitFor { search.viewModel.items.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Koramangala", "Koregaon Park"), places.map { (it as EdTextSnippetDataType1).titleData?.text.toString() })

        waitFor(50) { search.binding!!.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        waitFor(50) { home.supportFragmentManager.fragments.none { it is SearchLocationFragment || it is LocationPermissionBlockerFragment }.takeIf { it } }
        val picked = waitFor { home.preHomeViewModel().responseStateFlow.value?.location_data?.takeIf { it.display_title == "Koramangala" } }
        assertEquals("Bengaluru", picked.city_name)
        // Home's header names the place.
        val list = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        waitFor(50) { SideMenu.viewWithText(list.binding!!.toolBarSnippet, "Koramangala") }
        assertNotNull(SideMenu.viewWithText(list.binding!!.toolBarSnippet, "Bengaluru"))

        // Home opened again (the process kept the pick) starts from the picked place.
        val again = startHome()
        assertEquals("Koramangala", waitFor { again.preHomeViewModel().responseStateFlow.value?.location_data }.display_title)
    }

    /** Robolectric's location shadow holds a fresh GPS fix at (lat, lng). */
    private fun deviceAt(lat: Double, lng: Double) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 10f
            time = System.currentTimeMillis()
        })
    }

    /** The launcher, with the stored sign-in, opens home. */
    private fun startHome(): HomeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /** The system's permission dialog answers the screen's pending request, as the platform hands it back. */
    private fun answerPermissions(activity: Activity, granted: Boolean) {
        val asked = waitFor {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        }
        val names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
    }
}
