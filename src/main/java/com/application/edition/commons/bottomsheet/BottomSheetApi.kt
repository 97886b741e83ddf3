/*
 * Declares the Retrofit endpoints for one bottom sheet: the sheet id is used as the request URL,
 * and GET fetches the sheet data while POST submits a body and returns new data.
 */
package com.application.edition.commons.bottomsheet

import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface BottomSheetApi {
    @GET
    suspend fun getData(@Url bottomSheetId: String): Response<GenericBottomSheetData>
    @POST
    suspend fun postData(@Url bottomSheetId: String, @Body gSubmitBody : GenericBottomSheetRequest): Response<GenericBottomSheetData>
}
