package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.network.Resource

/** The scanner's data: the page it opens with, and what a scanned or typed code resolves to. */
interface QRScanRepo {
    suspend fun fetchQRScanData(map: HashMap<String, String?>?): Resource<QRInitialResponseData>

    suspend fun resolveQRData(map: HashMap<String, String>): Resource<QRSuccessResponseData>
}
