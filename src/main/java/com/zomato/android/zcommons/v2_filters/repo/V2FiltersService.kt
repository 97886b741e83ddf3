package com.zomato.android.zcommons.v2_filters.repo

import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The filters sheet's one call: posts the applied filters to the sheet's URL and gets its actions back. */
interface V2FiltersService {
    @POST
    fun fetchFilters(@Url url: String, @Body body: HashMap<String, Any>): Call<APICallMultiActionResponse>
}
