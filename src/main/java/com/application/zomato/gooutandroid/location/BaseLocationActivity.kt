package com.application.zomato.gooutandroid.location

import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.utils.showFragment
import com.application.zomato.eduikit.utils.AnalyticsEventType
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.application.zomato.gooutandroid.deeplink.BaseDeeplinkActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.FusedLocationStandIn
import com.quavaren.location.GPSLocation
import com.quavaren.location.LocationHelper
import com.zomato.commons.events.EventBus
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreData
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import java.util.UUID
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * Base of the activities whose content depends on where the user is (home, deep links,
 * onboarding). It owns the pre-home view model, the fused location client with its update
 * callback, and the continuations a pending location fetch resumes; once the location permission
 * blocker reports a grant, the pre-home content is fetched again.
 */
abstract class BaseLocationActivity : BaseDeeplinkActivity() {

    val viewModel: PreHomeViewModel by viewModels()

    // The click handler and contacts helper are BaseDeeplinkActivity's, which the activity component's
    // injector sets before onCreate (as for every deep-link screen); the click actions that open pages
    // in place (search, listings, login) act on a BaseDeeplinkActivity.

    // The deep-link screen reads the click handler under this name.
    val edClickActionHandler: EdClickActionHandler get() = clickActionHandler

    var fusedLocationProviderClient: FusedLocationProviderClient? = null

    // Lazy, so the callback is built with a fully constructed activity.
    val locationCallback: LocationCallback by lazy { LocationUpdateCallback(this) }

    // Resumed by the fused provider's callbacks; null while no fetch is pending.
    var locationFetchingContinuation: CancellableContinuation<LocationFetchingData>? = null

    var userLocationContinuation: CancellableContinuation<GPSLocation>? = null

    // A refresh (tab refresh, a location picked in the search) closes the permission blocker and fetches
    // pre-home with the refresh's post body.
    private val preHomeEventObserver = PreHomeEventObserver(this)

    // Asked once per screen at start; a denial shows the blocker, whose own button asks again.
    private var locationPermissionAsked = false

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.any { it }) onLocationPermissionGranted() else showLocationPermissionBlocker()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission flows of BaseDActivity use the injected helper.
        contactsManager = contactsHelper
        // Play services' fused provider where it is installed, else the platform's providers.
        fusedLocationProviderClient = FusedLocationStandIn.client(this)
        EventBus.register(AnalyticsEventType, preHomeEventObserver)
        // LocationPermissionBlockerFragment sets this result before it pops itself.
        supportFragmentManager.setFragmentResultListener(LOCATION_PERMISSION_RESULT, this) { _, result ->
            if (result.getBoolean("result")) {
                onLocationPermissionGranted()
            }
        }
    }

    override fun onDestroy() {
        EventBus.unregister(AnalyticsEventType, preHomeEventObserver)
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        locationFetchingContinuation = null
        userLocationContinuation = null
        super.onDestroy()
    }

    fun preHomeViewModel(): PreHomeViewModel = viewModel

    // The deep-link screen's name for the pre-home view model: its refresh fires once location
    // and pre-home data are settled, and a failed fetch shows as its error state.
    val ncvViewModel: PreHomeViewModel get() = viewModel

    /**
     * Runs the pre-home step (location and home tabs) that opening home runs; the deep-link screen
     * routes its link once that step's refresh fires.
     */
    fun goToHome() {
        viewModel.fetchPreHome()
    }

    // Fixed per instance, so a recreated activity is a new chat session.
    val activitySessionId: String = UUID.randomUUID().toString()

    /**
     * Makes this activity the chat core's current session, as the chat screens do for themselves,
     * so support chat opened from here reports to it, and starts the pre-home step: home calls this
     * when pre-home is not skipped and again on each refresh event, and nothing else fetches it at start.
     */
    fun initChatCoreSession() {
        if (ChatCoreUtils.chatCoreData == null) {
            ChatCoreUtils.chatCoreData = ChatCoreData()
        }
        ChatCoreUtils.chatCoreData?.currentActivitySessionId = activitySessionId
        if (!locationPermissionAsked && !LocationHelper.hasLocationPermission(this)) {
            locationPermissionAsked = true
            // The answer goes on through the launcher; meanwhile pre-home runs with what is known.
            LocationHelper.requestLocationPermission(this, locationPermissionLauncher)
            viewModel.fetchPreHome()
        } else {
            fetchDeviceLocationAndPreHome()
        }
    }

    open fun onLocationPermissionGranted() {
        fetchDeviceLocationAndPreHome()
    }

    /**
     * With the permission, the device's fix becomes the GPS location pre-home sends (a location the user
     * picked stays the user location); then pre-home is fetched.
     */
    private fun fetchDeviceLocationAndPreHome() {
        lifecycleScope.launch {
            if (LocationHelper.hasLocationPermission(this@BaseLocationActivity)) {
                fetchUserLocation()?.let {
                    LocationHelper.currentLocation = LocationHelper.currentLocation.copy(gps_lat = it.latitude, gps_lng = it.longitude)
                }
            }
            viewModel.fetchPreHome()
        }
    }

    /** Covers the screen until location access is given or a location is picked by hand. */
    fun showLocationPermissionBlocker() {
        if (supportFragmentManager.findFragmentByTag(LocationPermissionBlockerFragment::class.java.simpleName) == null) {
            supportFragmentManager.showFragment(LocationPermissionBlockerFragment())
        }
    }

    open fun onOnboardingFinished() {
        viewModel.fetchPreHome()
    }

    /**
     * One answer of a location fetch: a location, or an error saying why there is none.
     */
    data class LocationFetchingData(
        val location: Location?,
        val isError: Boolean = false,
        val errorType: ErrorType? = null,
    ) {
        companion object {
            enum class ErrorType {
                ERROR_TYPE_LOCATION_NOT_AVAILABLE,
                ERROR_TYPE_EXCEPTION,
            }
        }
    }

    companion object {
        const val LOCATION_PERMISSION_RESULT = "location_permission"
    }
}
