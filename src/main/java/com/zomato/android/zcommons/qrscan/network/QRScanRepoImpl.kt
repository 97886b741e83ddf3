/*
 * Wraps the fetcher's two QR network calls in Resource results on the IO dispatcher, so callers
 * get either a success or a generic error message instead of an exception. fetchQRScanData first
 * merges the init model's default parameters with the caller's, while resolveQRData passes its map
 * through unchanged.
 */
package com.zomato.android.zcommons.qrscan.network

import com.application.zomato.district.R
import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QRScanRepoImpl(
    private val initModel: QRScanInitModel?,
    private val fetcher: QRScanRepository
) : QRScanRepo {

    override suspend fun fetchQRScanData(map: HashMap<String, String?>?): Resource<QRInitialResponseData> =
        withContext(Dispatchers.IO) {

            val requestMap = HashMap<String, String?>()
            // Init-model entries go in first, so caller entries with the same key replace them;
            // e.g. {a:"1", b:null} plus {b:"x", c:null} gives {a:"1", b:"x", c:""}.
            initModel?.map?.let { requestMap.putAll(it) }
            // Null values are sent as empty strings
            map?.let { requestMap.putAll(it.mapValues { entry -> entry.value ?: "" }) }

            try {
                // Null values that came from the init model become empty strings here as well.
                fetcher.getView(HashMap<String, Any>(requestMap.mapValues { entry -> entry.value ?: "" })).let {
                    Resource.success<QRInitialResponseData>(it.body())
                }
            } catch (e: Exception) {
                Resource.error<QRInitialResponseData>(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        }

    override suspend fun resolveQRData(map: HashMap<String, String>): Resource<QRSuccessResponseData> =
        withContext(Dispatchers.IO) {
            try {
                fetcher.resolveQr(map).let {
                    // The body is passed on as is, and the view model treats a null body as an
                    // error.
                    Resource.success<QRSuccessResponseData>(it.body())
                }
            } catch (e: Exception) {
                Resource.error<QRSuccessResponseData>(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        }
}
