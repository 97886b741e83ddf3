/*
 * Declares the Retrofit calls behind the referral scratch card screen, with one HTTP request for
 * each suspend method. Endpoints are either fixed paths or a URL the caller passes in, with
 * optional query maps and either map bodies or a raw body. All calls except the gamification one
 * parse the response body straight into a model.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ReferralScratchCardService {

    @POST
    suspend fun postToUrl(
        @Url url: String,
        @QueryMap params: HashMap<String, Any>
    ): ReferralScratchCardDataWrapper

    @GET("scratchcard/details/{id}")
    suspend fun getScratchCardDetails(
        @Path("id") id: Int,
        @QueryMap params: HashMap<String, String>?
    ): DetailedScratchCardData.Container

    /**
     * Because of the leading slash, this path resolves against the host root and drops any path on
     * the base URL; the relative zpl/rewards below keeps the base path.
     */
    @POST("/gw/zpl/rewards")
    suspend fun postRewards(
        @Body body: HashMap<String, Any>,
        @QueryMap params: HashMap<String, String>?
    ): ReferralScratchCardDataWrapper

    @POST("zpl/rewards")
    suspend fun postRewardsPath(
        @Body body: HashMap<String, Any>,
        @QueryMap params: HashMap<String, String>?
    ): ReferralScratchCardDataWrapper

    @POST
    suspend fun postToUrlWithQuery(
        @Url url: String,
        @QueryMap params: HashMap<String, String>?
    ): ReferralScratchCardDataWrapper

    /**
     * A raw RequestBody lets the caller choose both the content type and the encoding of the body.
     */
    @POST("/gw/reward/reward_page")
    suspend fun postRewardPage(
        @QueryMap params: HashMap<String, String>?,
        @Body body: RequestBody
    ) : ReferralScratchCardDataWrapper

    @POST("scratchcard/all")
    suspend fun postAllScratchCards(
        @Body body: HashMap<String, Any>
    ): ReferralScratchCardDataWrapper

    /**
     * Returning Response exposes the HTTP status and the error body, so non-2xx replies come back
     * as a value instead of being thrown.
     */
    @POST("order/gamification_rewards")
    suspend fun postGamificationRewards(
        @Body body: HashMap<String, Any>,
        @QueryMap params: HashMap<String, String>?
    ): Response<ReferralScratchCardDataWrapper>
}
