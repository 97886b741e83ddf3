/*
 * Declares two suspending Retrofit POST calls that resolve a shared link. Each sends a
 * ResolveLinkRequest body and returns the raw Response wrapping a ResolveLinkResponse.
 */
package com.application.zomato.gooutandroid.deeplink

import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.quavaren.snippetregistrykt.protos.ResolveLinkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeeplinkApi {
    @POST("/gw/sharing/resolve-link")
    suspend fun resolveLink(@Body resolveLinkRequest: ResolveLinkRequest): Response<ResolveLinkResponse>

    @POST("/gw/sharing/resolve-external-link")
    suspend fun resolveExternalLink(@Body resolveLinkRequest: ResolveLinkRequest): Response<ResolveLinkResponse>
}
