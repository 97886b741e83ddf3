/*
 * Loads the details of one loyalty scratch card through ReferralScratchCardService and publishes
 * each stage of that load (loading, then success or error) into one LiveData that observers read.
 */
package com.zomato.android.zcommons.referralScratchCard.domain

import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardService
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

class DetailedScratchCardRepo(private val service: ReferralScratchCardService) : DetailedScratchCardRepository {
    override val resultLD: MutableLiveData<Resource<DetailedScratchCardData>> = MutableLiveData()

    override suspend fun fetchLoyaltyReward(id: Int, src : String?) {
        try {
            val additionalHeaders = HashMap<String, String>()
            // Every request carries service_type loyalty; the source header is added only when src
            // is non-null.
            additionalHeaders["service_type"] = "loyalty"
            if (src != null) {
                additionalHeaders["source"] = src
            }
            resultLD.postValue(Resource.loading())
            val apiRes = service.getScratchCardDetails(id, additionalHeaders)
            // A body counts only when status is exactly "SUCCESS" and the response is non-null;
            // otherwise the server's message, possibly null, becomes the error.
            val response = if (apiRes.status == "SUCCESS") apiRes.response else null
            if (response != null) {
                resultLD.postValue(Resource.success(response))
            } else {
                resultLD.postValue(Resource. error(message = apiRes.message))
            }
        }
        catch (e: Exception) {
            // Any thrown exception, including one from the service call, ends in the generic
            // localized error.
            resultLD.postValue(Resource. error(message = ResourceUtils.getString(R.string.something_went_wrong_generic)))
        }
    }


    companion object {

    }
}
