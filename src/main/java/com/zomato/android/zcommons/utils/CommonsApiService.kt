package com.zomato.android.zcommons.utils

import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The kits' generic API calls (an "api call on tap" action's request): the url comes whole from
 * the action, the body as JSON fields, a form or raw bytes. The answer is read as plain JSON.
 * The payments kit names the same calls postMap/postFormBody/postRequestBody.
 */
interface CommonsApiService {

    @GET
    fun getWithParams(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Call<Any>

    @POST
    fun postFields(@Url url: String, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Call<Any>

    @POST
    fun postForm(@Url url: String, @Body form: FormBody): Call<Any>

    @POST
    fun postRawBody(@Url url: String, @Body body: RequestBody): Call<Any>

    @POST
    fun postMap(@Url url: String, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Call<Any>

    @POST
    fun postFormBody(@Url url: String, @Body form: FormBody): Call<Any>

    @POST
    fun postRequestBody(@Url url: String, @Body body: RequestBody): Call<Any>
}
