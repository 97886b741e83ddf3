/*
 * Connects the shared location search screen to consumer data sources. createViewModel builds a
 * repo from an address service, search-result, saved-location and nearby fetchers, and the
 * arguments read back from the launching intent's extras, then gets
 * ConsumerLocationSearchViewModel scoped to the fragment. The one tracking instance goes to the
 * view model and is also returned by getTracking, so both report through the same object. Callers
 * launch the screen through createIntent or startForResult, which write the starter config into
 * those same extras.
 */
package com.zomato.library.locations.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchArgs
import com.zomato.library.locations.search.api.LocationSearchResultsFetcherImpl
import com.zomato.library.locations.search.nearby.NearbyLocationsFetcherImpl
import com.zomato.library.locations.search.popular.UserSavedLocationsFetcherImpl
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchContract
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.tracking.LocationActivityTrackingImpl
import com.zomato.library.locations.tracking.LocationTrackingData
import com.zomato.library.locations.useraddress.AddressServiceImpl

class ConsumerLocationSearchActivity : LocationSearchActivity() {

    /**
     * Built once per activity instance and shared by the view model factory and getTracking.
     */
    private val tracking: LocationActivityTrackingImpl = LocationActivityTrackingImpl()

    override fun createViewModel(
        savedInstanceState: Bundle?,
        locationSearchFragment: LocationSearchFragment
    ): LocationSearchContract {
        // ViewModelProvider reuses a view model already stored for the fragment, so the factory
        // only runs on first creation, and the repo built on later calls goes unused.
        return ViewModelProvider(
            locationSearchFragment,
            ConsumerLocationSearchViewModel.ViewModelFactory(
                ConsumerLocationSearchRepo(
                    AddressServiceImpl(true),
                    LocationSearchResultsFetcherImpl(),
                    UserSavedLocationsFetcherImpl(),
                    NearbyLocationsFetcherImpl(),
                    LocationSearchArgs.fromBundle(intent?.extras)
                ),
                tracking
            )
        ).get(ConsumerLocationSearchViewModel::class.java)
    }

    /**
     * Returns the same object the view model was given, so activity-level and view-model-level
     * events go through one tracker.
     */
    override fun getTracking(): LocationTrackingData {
        return tracking
    }

    companion object {
        fun createIntent(
            context: Context,
            starterConfig: LocationSearchActivityStarterConfig
        ): Intent {
            val intent = Intent(context, ConsumerLocationSearchActivity::class.java)
            // The starter config travels as intent extras, so it must stay bundle-serialisable via
            // LocationSearchArgs.
            intent.putExtras(LocationSearchArgs.toBundle(starterConfig))
            return intent
        }

        fun startForResult(
            activity: Activity,
            starterConfig: LocationSearchActivityStarterConfig,
            requestCode: Int
        ) {
            // overridePendingTransition has to follow the start call directly for the
            // slide-from-bottom animation to apply to this launch.
            activity.startActivityForResult(createIntent(activity, starterConfig), requestCode)
            activity.overridePendingTransition(
                R.anim.location_slide_in_bottom,
                R.anim.location_slide_out_bottom
            )
        }
    }
}
