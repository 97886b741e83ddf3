// Stand-in for the remote feature flag "LocationImageEnabledFlag" (the app's remote-config service is not available):
// whether the location snippet may show an image on its left. Remote flags read as off until the service answers, so this stays off.
package com.zomato.android.zcommons.tabbed.location

object LocationImageEnabledFlag {
    val isEnabled: Boolean = false
}
