// Stand-in for the remote feature flag "LocationUnderlineExtendedFlag" (the app's remote-config service is not available):
// whether the location underline runs under the left action icon too. Remote flags read as off until the service answers, so this stays off.
package com.zomato.android.zcommons.tabbed.location

object LocationUnderlineExtendedFlag {
    val isEnabled: Boolean = false
}
