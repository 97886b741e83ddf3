/*
 * Contract for loading a scratch card: the suspend fetchLoyaltyReward returns nothing, so callers
 * such as the ViewModel watch resultLD's Resource states instead.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.Resource

interface DetailedScratchCardRepository {
    val resultLD: MutableLiveData<Resource<DetailedScratchCardData>>
    suspend fun fetchLoyaltyReward(
        id: Int,
        src: String?
    )
}
