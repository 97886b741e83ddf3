/*
 * Starts a one-off GPS fetch for a map fragment when a snapping configuration arrives, but only
 * while the fragment is attached and its activity is alive. If accurate location is enabled, it
 * first posts a fetching message, a flag and a progress indicator to the host's search view model
 * and marks the fragment as fetching. It then builds a GpsFetcherConfig from the snapping config
 * and hands it to the shared fetcher with a LocationFetchCallback. Otherwise it only records a
 * snapping tracking event.
 */
package com.zomato.library.locations.address.v2.views

import com.application.zomato.district.R
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.gps.GpsFetcherConfig
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.tracking.LocationSnappingTracker

class AccurateLocationCallback(val fragment: LocationMapFragment) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        // The cast is unchecked. Any other payload, including null, throws here before the
        // lifecycle guard runs.
        val snappingConfig = t as ZomatoLocation.SnappingConfig

        fragment.let { f ->
            val activity = f.activity
            // This returns early because requireActivity() below would throw on a detached
            // fragment.
            if (!f.isAdded || activity == null || activity.isFinishing || activity.isDestroyed) {
                return@let
            }

            if (LocationHelper.isAccurateLocationEnabled() && f.activity != null) {
                f.hostRef?.get()?.searchViewModel()?.let { vm ->
                    vm.postMessage(
                        ResourceUtils.getString(R.string.fetching_accurate_location)
                    )
                }
                f.hostRef?.get()?.searchViewModel()?.let { vm -> vm.setFlag(true) }

                f.hostRef?.get()?.searchViewModel()?.let { vm -> vm.setProgressVisible(true) }
                f.isAccurateFetching = true

                // The start time is taken before the fetch begins and given to
                // LocationFetchCallback along with the fragment.
                val currentTimeMillis = System.currentTimeMillis()
                val accurateLocationFetcher =
                    LocationHelper
                        .instance
                val fetcherConfig =
                    GpsFetcherConfig(
                        10,
                        snappingConfig.time ?: 5000L,
                        100,
                        1,
                        SnappingLocationFilter(snappingConfig),
                        listOf(NearestLocationPicker()),
                        ""
                    )
                accurateLocationFetcher.locationFetcher.fetchLocation(
                    f.requireActivity(),
                    fetcherConfig,
                    LocationFetchCallback(
                        f,
                        fragment,
                        currentTimeMillis
                    ),
                    ShouldCheckLocationPermission(f)
                )
            } else {
                LocationSnappingTracker.trackSnapping()
            }
        }
    }
}
