/*
 * Handles taps on the callback screen's error banner, choosing what to do by the banner's key. Key
 * 200 just reloads the view model's data. Key 100 first checks the device network and does nothing
 * when offline or when the check throws, which is logged as non-fatal. Any other key, or null
 * data, is ignored.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.net.ConnectivityManager
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.views.ErrorStateBannerView

class ErrorBannerListener(private val activity: CallbackActivity) : ErrorStateBannerView.BannerClickListener {

    override fun onBannerClicked(data: ErrorStateBannerData?) {
        when (data?.key) {
            100 -> {
                try {
                    val connectivityManager = ChatSdk.context().getSystemService(Context.CONNECTIVITY_SERVICE)
                        as? ConnectivityManager
                    val connectionState = connectivityManager?.activeNetworkInfo
                    // A missing network info object counts as offline, so the reload runs only on
                    // a connected network.
                    if (connectionState == null || !connectionState.isConnected) {
                        return
                    }
                } catch (e: Exception) {
                    ChatTracker.logger.logException(t = e, isNonFatal = true)
                    return
                }

                activity.viewModel?.reloadData()
                // Once the reload is requested, the connectivity banner is updated with
                // isConnected set to false.
                CallbackActivity.updateConnectivityBanner(activity = activity, isConnected = false)
            }

            200 -> {
                activity.viewModel?.reloadData()
            }
        }
    }
}
