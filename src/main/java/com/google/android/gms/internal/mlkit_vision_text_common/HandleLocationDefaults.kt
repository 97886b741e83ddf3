package com.google.android.gms.internal.mlkit_vision_text_common

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.LocationRepository

/**
 * App code the shrinker placed in this package: the default-arguments bridge of
 * LocationRepository.handleLocation. The mask names the arguments left to their defaults; the
 * location and its source are always given.
 */
object HandleLocationDefaults {
    /** The location must be set, as handleLocation requires; callers check it first. */
    @JvmStatic
    fun handleLocation(repository: LocationRepository, location: ZomatoLocation?, source: String, defaultsMask: Int) =
        repository.handleLocation(requireNotNull(location) { "location" }, source)
}
