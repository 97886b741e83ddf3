package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Loads a generic sheet's content from the api its data names. */
interface GenericBottomSheetService {
    @POST
    suspend fun fetchBottomSheet(
        @Url url: String,
        @Body body: HashMap<String, Any?>,
    ): Response<GenericBottomSheetData>
}
