package com.application.edition.commons.bottomsheet

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.network.Resource
import javax.inject.Inject

/**
 * Wraps the API service; callers reach raw requests through service.
 */
class GenericBottomSheetRepo @Inject constructor(
    val service: BottomSheetApi
) {
    /**
     * One load of the sheet: GET or POST as apiData asks, mapped to a Resource.
     */
    suspend fun fetchDataFromApi(
        apiData: ApiCallOnTapActionData,
        requestType: RequestType?,
        postbackParams: String?,
    ): Resource<GenericBottomSheetData> =
        FetchDataFromApiCoroutine(apiData, requestType, postbackParams, this)()
}
