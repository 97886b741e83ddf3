package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardService
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fetch runs on Dispatchers.IO and reports results through resultLD.
 */
class DetailedScratchCardRepo(val service: ReferralScratchCardService) : DetailedScratchCardRepository {

    override val resultLD: MutableLiveData<Resource<DetailedScratchCardData>> = MutableLiveData()

    override suspend fun fetchLoyaltyReward(
        id: Int,
        src: String?
    ) {
        // The caller suspends until fetchLoyaltyRewardData finishes, off the main thread.
        withContext(Dispatchers.IO) {
            // The repo itself is passed in so results can be posted to its resultLD.
            fetchLoyaltyRewardData(src, this@DetailedScratchCardRepo, id)
        }
    }

    companion object {

    }
}
