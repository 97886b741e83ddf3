package com.quavaren.location

import android.content.Context
import android.net.wifi.WifiManager
import com.zomato.commons.helpers.ResourceUtils

/** Names the Wi-Fi network the device is on, the key SSIDLocationWrapper stores locations under. */
object SsidHelper {

    private const val UNKNOWN_SSID = "<unknown ssid>"

    /**
     * The current SSID without its quotes, or null off Wi-Fi or when the system withholds it
     * (no location permission).
     */
    @Suppress("DEPRECATION")
    fun getCurrentSsid(): String? {
        val wifiManager = ResourceUtils.getContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        val ssid = wifiManager.connectionInfo?.ssid?.removeSurrounding("\"") ?: return null
        return ssid.takeUnless { it.isEmpty() || it == UNKNOWN_SSID }
    }
}
