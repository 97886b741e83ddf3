/*
 * Turns an overlay state into NitroOverlayData and hands it to the activity's overlay view. Each
 * call builds a fresh data object with the same size and progress bar settings, then sets an
 * overlay type that depends on the state.
 */
package com.zomato.library.locations.address.activity

import android.content.Context
import android.net.ConnectivityManager
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2

internal class OverlayStateObserver(private val activity: AddressFormActivity) :
    (AddressFormViewModel2.AddressFormOverlayState?) -> Unit {

    override fun invoke(state: AddressFormViewModel2.AddressFormOverlayState?) {
        val data = NitroOverlayData()
        data.setSizeType(5)
        data.setProgressBarType(1)
        // Only the error branch adds a no-content view and a refresh listener, and that listener
        // is given the activity.
        if (state == AddressFormViewModel2.AddressFormOverlayState.Error) {
            data.setOverlayType(1)
            val context: Context = CommunicatorHolder.application
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // The no-content view differs depending on whether the device is online
            val noContentType = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) 0 else 1
            data.setNoContentViewData(NoContentViewData(noContentType))
            data.setNcvRefreshClickListener(OverlayRefreshListener(activity))
        } else if (state == AddressFormViewModel2.AddressFormOverlayState.None) {
            data.setOverlayType(0)
        } else if (state == AddressFormViewModel2.AddressFormOverlayState.Loading) {
            data.setOverlayType(2)
        }
        // A null state matches no branch, so the overlay still receives data, just without an
        // overlay type set.
        activity.binding.overlay.setItem(data)
    }
}
