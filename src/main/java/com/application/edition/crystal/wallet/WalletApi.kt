/*
 * A Retrofit service for pass generation whose endpoint comes with each call through @Url;
 * returning Response lets callers check success before reading the body.
 */
package com.application.edition.crystal.wallet

import com.quavaren.snippetregistrykt.protos.GenerateApplePassRequest
import com.quavaren.snippetregistrykt.protos.GenerateApplePassResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface WalletApi {

    @POST
    suspend fun generateApplePass(
        @Url url:String,
        @Body request : GenerateApplePassRequest
    ) : Response<GenerateApplePassResponse>
}
