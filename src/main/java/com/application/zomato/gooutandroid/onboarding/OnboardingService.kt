/*
 * Declares the Retrofit endpoints for onboarding: a GET that fetches the details and a POST that
 * sends a SetOnboardingDetailsRequest as its body. Both return the raw Response, so the repository
 * can check the body's status itself.
 */
package com.application.zomato.gooutandroid.onboarding

import com.quavaren.snippetregistrykt.protos.GetOnboardingDetailsResponse
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsRequest
import com.quavaren.snippetregistrykt.protos.SetOnboardingDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OnboardingService {

    @GET("/gw/consumer/get_onboarding_details")
    suspend fun getOnboardingDetails(): Response<GetOnboardingDetailsResponse>

    @POST("/gw/consumer/set_onboarding_details")
    suspend fun setOnboardingDetails(@Body request: SetOnboardingDetailsRequest): Response<SetOnboardingDetailsResponse>

}
