/*
 * Loads generic bottom sheet data for an API tap action in one suspend call. A GET action fetches
 * the action's url, and any other action POSTs a GenericBottomSheetRequest through the
 * repository's service. A successful reply is turned into a Resource. A non-2xx reply or a thrown
 * exception yields the same error Resource carrying the something_went_wrong string.
 */
package com.application.edition.commons.bottomsheet

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.application.zomato.district.R

class FetchDataFromApiCoroutine(val apiData: ApiCallOnTapActionData,
                                val requestType: RequestType?,
                                val postBackParams: String?,
    private val repo: GenericBottomSheetRepo) {
    suspend operator fun invoke() : Resource<GenericBottomSheetData> {
        val url = apiData.url
        val initialRequestString = requestType ?: RequestType.REQUEST_TYPE_INITIAL
        // A postBackParams value given to the constructor takes precedence over the action's own
        // postback_params.
        val requestBody = GenericBottomSheetRequest(initialRequestString, apiData.post_body, postBackParams ?: apiData.postback_params)
        try {
            val response = if (apiData.request_type == ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET) {
                repo.service.getData(url)
            } else {
                repo.service.postData(url, requestBody)
            }
            // raw().isSuccessful is true only for HTTP codes 200 to 299. Other codes fall through
            // to the error return below.
            if(response.raw().isSuccessful) {
                return response.toResource()
            }
        }
        catch (e: Exception) {
            return Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
        return Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
}
