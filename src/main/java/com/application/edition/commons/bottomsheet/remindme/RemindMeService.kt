package com.application.edition.commons.bottomsheet.remindme

import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The remind-me sheet's content, fetched from the url of the tap action that opened it with its
 * postback params. Returns Response, so HTTP errors come back as unsuccessful responses.
 */
interface RemindMeService {
    @POST
    suspend fun fetch(
        @Url url: String,
        @Body request: RemindMeBottomSheetRequest
    ): Response<RemindMeBottomSheetResponse>
}
