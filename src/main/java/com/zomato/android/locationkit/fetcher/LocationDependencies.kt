/*
 * Declares what a host must supply: a LocationRepository and a DistrictApp instance.
 */
package com.zomato.android.locationkit.fetcher

import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.library.locations.LocationRepository

interface LocationDependencies {
    fun getLocationConfig(): LocationRepository
    fun getDistrictApp(): DistrictApp

}
