package com.zomato.android.zcommons.qrscan.data

import java.io.Serializable

/** Opens the QR scanner with the deeplink's query params, which are sent on with the scanned code. */
data class QRScanInitModel(
    val map: Map<String, String>? = null,
) : Serializable
