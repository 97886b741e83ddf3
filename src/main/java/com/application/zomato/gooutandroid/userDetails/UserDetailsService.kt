/*
 * Retrofit endpoint for the user's billing profile.
 */
package com.application.zomato.gooutandroid.userDetails

import com.quavaren.snippetregistrykt.protos.UserDetailsResponse
import retrofit2.Response
import retrofit2.http.GET

interface UserDetailsService {

    /**
     * Because of the leading slash, this path replaces any path in the base URL.
     */
    @GET("/gw/consumer/profile/billing/details")
    suspend  fun fetchBillingDetails (): Response<UserDetailsResponse>

}
