/*
 * Watches network capability changes for a video view model. When the player view's context
 * reports a connection, it clears the network error, posts restartPlayback to the main handler and
 * calls onNetworkRestored.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.network.utils.NetworkUtils

class NetworkChangeCallback(val viewModel: BaseVideoVM) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        // Without a container or view there is no context, so the change is ignored.
        val context: Context? = viewModel.playerContainer?.getPlayerView()?.context
        context?.let {
            val connected: Boolean? = if (v.a != null) NetworkUtils.isNetworkConnected(it) else false
            if (connected == true) {
                viewModel.setNetworkError(false)
                viewModel.mainHandler.post { viewModel.restartPlayback() }
                viewModel.onNetworkRestored()
            }
        }
    }

    override fun onUnavailable() {
        // Clears the view model's stored callback.
        viewModel.networkCallback = null
    }
}
