/*
 * Implements the repository by forwarding each call to the Retrofit service, with a path taken
 * from an overridable method. Only getView also sends the version map as query parameters.
 */
package com.zomato.android.zcommons.qrscan.network

import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.network.utils.NetworkUtils
import retrofit2.Response

open class QRScanRepositoryImpl(private val service: QRScanService) : QRScanRepository {
    override suspend fun getView(postBody: HashMap<String, Any>): Response<QRInitialResponseData> {
        return service.postWithQuery(
            path = getViewPath(),
            body = postBody,
            query = NetworkUtils.getVersionMap()
        )
    }

    override suspend fun resolveQr(postBody: HashMap<String, String>): Response<QRSuccessResponseData> {
        return service.postForm(
            path = getResolvePath(),
            body = postBody
        )
    }

    /**
     * Open so a subclass can point the calls at other endpoints without overriding the call logic
     * itself.
     */
    open fun getViewPath(): String {
        return "/dining-gw/consumer/qr/get-view"
    }

    open fun getResolvePath(): String {
        return "/dining-gw/consumer/qr/resolve"
    }

    companion object {}
}
