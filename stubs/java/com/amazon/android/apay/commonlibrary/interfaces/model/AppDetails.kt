// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): an installed app that can handle a payment intent.
package com.amazon.android.apay.commonlibrary.interfaces.model

data class AppDetails(val packageName: String?, val appName: String?, val versionName: String?)
