// Stand-in for the remote feature flag "LocationDefaultIconFlag" (the app's remote-config service is not available):
// whether the location snippet shows the gift icon next to the notification icon. Remote flags read as off until the service answers, so this stays off.
package com.zomato.android.zcommons.tabbed.location

object LocationDefaultIconFlag {
    val isEnabled: Boolean = false
}
