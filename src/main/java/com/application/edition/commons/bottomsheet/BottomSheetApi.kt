package com.application.edition.commons.bottomsheet

import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetRequest
import retrofit2.Response
import retrofit2.http.a_2
import retrofit2.http.f_2
import retrofit2.http.o
import retrofit2.http.y

/**
 * Both calls return Response, so HTTP errors come back as unsuccessful responses that callers must
 * check.
 */
interface BottomSheetApi {
    @f_2
    suspend fun fetchBottomSheet(@y bottomSheetId: String): Response<GenericBottomSheetData>
    @o
    suspend fun submitBottomSheet(@y bottomSheetId: String, @a_2 gSubmitBody : GenericBottomSheetRequest): Response<GenericBottomSheetData>
}
