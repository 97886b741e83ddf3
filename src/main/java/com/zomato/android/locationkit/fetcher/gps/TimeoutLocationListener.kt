package com.zomato.android.locationkit.fetcher.gps

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The last-chance read after a fetch timed out with no fix collected: a last known location is
 * delivered as the result, none reports the timeout.
 */
class TimeoutLocationListener(
    private val fetcher: DeviceLocationFetcher,
) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        if (location != null) {
            fetcher.onLocationSuccess(location)
        } else {
            fetcher.onTimeout()
        }
    }
}
