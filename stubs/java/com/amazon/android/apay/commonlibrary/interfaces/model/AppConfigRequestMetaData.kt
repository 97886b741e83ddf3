// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): where the remote configuration and its bundled default live.
package com.amazon.android.apay.commonlibrary.interfaces.model

data class AppConfigRequestMetaData(val appId: String, val filename: String, val encoding: String)
