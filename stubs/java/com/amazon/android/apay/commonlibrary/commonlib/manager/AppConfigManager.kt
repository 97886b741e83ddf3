// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the loader of the SDK's remote configuration. No configuration
// service is reachable, so nothing is loaded.
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.content.Context

class AppConfigManager {
    fun createArcusConnection(context: Context, merchantId: String?) = Unit

    fun loadConfig(context: Context, merchantId: String) = Unit
}
