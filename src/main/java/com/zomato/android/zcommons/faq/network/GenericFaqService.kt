package com.zomato.android.zcommons.faq.network

import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The FAQ page endpoints: each FAQ type posts its JSON body to its own full URL. */
interface GenericFaqService {
    @POST
    fun fetchFaq(@Url url: String, @Body body: RequestBody): Call<GenericFaqResponse>
}
