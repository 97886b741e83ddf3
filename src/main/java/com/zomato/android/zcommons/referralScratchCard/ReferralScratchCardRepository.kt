/*
 * Declares the suspend data calls for the referral scratch card screen. Each call returns a
 * Resource around a ReferralScratchCardDataWrapper, so callers check success or failure on that
 * wrapper. Every parameter is nullable.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import com.zomato.commons.network.Resource

interface ReferralScratchCardRepository {
    /**
     * source and postParamsBundle may both be null, so implementations must handle a page request
     * that carries neither.
     */
    suspend fun fetchScratchCardPage(
        source: String?,
        postParamsBundle: Bundle?
    ): Resource<ReferralScratchCardDataWrapper>

    suspend fun fetchScratchCardDetails(scratchCardId: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun fetchRewardStatus(scratchCardId: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun fetchRewardHistory(orderId: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun fetchRewardByUrl(orderId: String?): Resource<ReferralScratchCardDataWrapper>

    suspend fun fetchRewardWithParams(
        orderId: String?,
        queryParams: MutableMap<String?, String?>?
    ): Resource<ReferralScratchCardDataWrapper>

    suspend fun fetchRewardByIds(
        rewardId: String?,
        scratchCardId: String?,
        scratchCardType: String?
    ): Resource<ReferralScratchCardDataWrapper>
}
