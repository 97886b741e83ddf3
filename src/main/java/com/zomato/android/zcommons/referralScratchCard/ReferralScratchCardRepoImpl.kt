package com.zomato.android.zcommons.referralScratchCard

import com.zomato.commons.network.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the rewards page: the page's params go as the query, the post body's fields and the
 * previous page's postback params (for the next page) as the JSON body. GUESS: the endpoint
 * (reward_page) and the body form.
 */
class ReferralScratchCardRepoImpl(private val service: ReferralScratchCardService) {

    suspend fun fetchPage(
        params: Map<String, String>?,
        postBody: String?,
        postbackParams: String?,
    ): Resource<ReferralScratchCardDataWrapper> = try {
        val body = try {
            if (postBody.isNullOrEmpty()) JSONObject() else JSONObject(postBody)
        } catch (e: Exception) {
            JSONObject()
        }
        if (!postbackParams.isNullOrEmpty()) body.put("postback_params", postbackParams)
        val wrapper = service.postRewardPage(
            params?.let { HashMap(it) },
            body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        )
        if (wrapper.status.equals("failed", ignoreCase = true) || wrapper.response == null) {
            Resource.error(message = wrapper.message, data = wrapper)
        } else {
            Resource.success(wrapper)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.error(message = e.message)
    }
}
