/*
 * Supplies the location kit's dependencies: the app given at construction, and the
 * LocationRepository singleton as config.
 */
package com.application.zomato.gooutandroid

import com.zomato.android.locationkit.fetcher.LocationDependencies
import com.zomato.library.locations.LocationRepository

class DistrictLocationFetcher(private val app: DistrictApp) : LocationDependencies {
    override fun getDistrictApp(): DistrictApp = app
    override fun getLocationConfig(): LocationRepository = LocationRepository
}
