/*
 * Declares the Retrofit suspend endpoints shared by the chat services: starting a media upload and
 * sending its parts, dynamic GET and POST requests, app and pub/sub config fetches, and a raw PUT
 * upload. These endpoints take their full url per call through @Url. The default methods at the
 * bottom either build that url from ServiceUrls' current prefix or unpack a RequestActionContent
 * before calling the matching endpoint. MessagingService, RaiseTicketService and
 * CallbackSessionService extend this interface, so every one of them carries these calls.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.MediaFileBody
import com.zomato.chatsdk.chatcorekit.network.request.PartFileBody
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.InitiateUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.response.UploadPartResponse
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BaseChatService {
    @POST
    suspend fun initiateUpload(
        @Url url: String,
        @Body body: MediaFileBody
    ): Response<InitiateUploadResponse>

    @POST
    suspend fun uploadPart(
        @Url url: String,
        @Body body: PartFileBody
    ): Response<UploadPartResponse>

    @POST
    suspend fun postDynamicRequest(
        @Url url: String,
        @QueryMap queryParams: HashMap<String, String>,
        @Body body: HashMap<String, Any>
    ): Response<DynamicRequestResponse>

    @GET
    suspend fun getAppConfig(
        @Url url: String
    ): Response<AppConfigResponse>

    @GET
    suspend fun getDynamicRequest(
        @Url url: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<DynamicRequestResponse>

    @GET
    suspend fun getPubSubConfig(
        @Url url: String
    ): Response<PubSubConfigResponse>

    /**
     * Puts the RequestBody as given and returns the undecoded ResponseBody. The isAuthorizable
     * header is sent with this request only.
     */
    @PUT
    @Headers("isAuthorizable: false")
    suspend fun uploadRawContent(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    /**
     * The url is built from ServiceUrls.urlPrefix at call time. With prefix "messaging" it becomes
     * "messaging/user/appConfigV2", while "" or "builder" leave it as "user/appConfigV2".
     * pubSubConfig follows the same rule.
     */
    suspend fun appConfig(): Response<AppConfigResponse> {
        val url = ServiceUrls.buildUrl("user/appConfigV2", ServiceUrls.urlPrefix)
        return getAppConfig(url)
    }

    suspend fun pubSubConfig(): Response<PubSubConfigResponse> {
        val url = ServiceUrls.buildUrl("user/pubsubconfig", ServiceUrls.urlPrefix)
        return getPubSubConfig(url)
    }

    // A dynamic node's GET: its params ride as the query.
    suspend fun getRequest(url: String, content: RequestActionContent): Response<DynamicRequestResponse> =
        getDynamicRequest(url, content.params ?: HashMap())

    // A dynamic node's POST: params as the query, body serialized as JSON.
    suspend fun postRequest(url: String, content: RequestActionContent): Response<DynamicRequestResponse> =
        postDynamicRequest(url, content.params ?: HashMap(), content.body ?: HashMap())
}
