package com.zomato.android.zcommons.genericformbottomsheet

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Loads a form sheet's content from the url of its api data. */
interface GenericFormBottomSheetService {

    @POST
    suspend fun fetchBottomSheet(
        @Url url: String,
        @Body body: HashMap<String, Any?>,
    ): Response<GenericFormBottomSheetData>
}
