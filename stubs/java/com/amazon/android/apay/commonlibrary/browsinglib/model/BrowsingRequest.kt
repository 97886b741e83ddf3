// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): what the payment browsing screen is started with.
package com.amazon.android.apay.commonlibrary.browsinglib.model

import java.io.Serializable

class BrowsingRequest(
    val url: String?,
    val stitchingId: String?,
    val requestCode: Int = 0,
) : Serializable
