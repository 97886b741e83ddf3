/*
 * Declares two suspend network calls: getView loads the scan page from a map body, and resolveQr
 * resolves a code from string pairs.
 */
package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import retrofit2.Response

interface QRScanRepository {
    suspend fun getView(postBody: HashMap<String, Any>): Response<QRInitialResponseData>

    suspend fun resolveQr(postBody: HashMap<String, String>):Response<QRSuccessResponseData>
}
