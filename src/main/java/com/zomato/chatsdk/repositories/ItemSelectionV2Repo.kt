/*
 * Fetches one bot question page through FetchPageService and holds an option list that can be
 * searched by id. fetchData builds the fetch-page URL inside a retried block and logs the final
 * response once. The options field starts null, and nothing in this class assigns it, so
 * findOptionById returns null until a caller sets it. The companion reads a stepper's current
 * value out of an option's content.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.OptionsItemSelectionV2
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.FetchPageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data
import com.zomato.chatsdk.chatcorekit.network.response.ZiaOptionData
import com.zomato.chatsdk.chatcorekit.network.service.FetchPageService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import java.io.Serializable

class ItemSelectionV2Repo(private val apiService: FetchPageService) : ChatSDKBaseRepo() {

    /**
     * Read only by findOptionById; a null list makes every lookup return null.
     */
    var options: List<ZiaOptionData>? = null

    suspend fun fetchData(
        questionId: String,
        conversationId: String,
        apiParams: HashMap<String, String>?,
    ): ApiResponse<FetchPageResponse> {
        // The lambda runs again on each retry, so the prefix and URL are rebuilt on every attempt;
        // 3 is the count handed to retryWithBackoff.
        val response = ApiResponse.retryWithBackoff({
            // A null apiParams becomes an empty map, so the service always receives a map.
            val params = apiParams ?: hashMapOf()
            val prefix = ServiceUrls.urlPrefix
            // The endpoint is prefixed unless the prefix is empty or "builder"
            val url = if (prefix != "" && prefix != "builder") {
                // For example, prefix "v2" gives "v2/user/bot/fetch-page".
                arrayOf(prefix, "user/bot/fetch-page").joinToString("/")
            } else {
                "user/bot/fetch-page"
            }
            apiService.getFetchPage(url, questionId, conversationId, params)
        }, 3)
        // Logged once, after the retries have finished.
        ChatErrorLogger.logResponse(response)
        return response
    }

    fun findOptionById(id: Long?): ZiaOptionData? {
        if (id == null) return null
        // If several options share an id, the first match wins.
        return options?.find { it.id == id }
    }

    /**
     * Carries the message with the chosen options and implements Serializable so it can go through
     * Java serialization.
     */
    data class ItemSelectionV2SubmitData(
        val message: String,
        val optionList: List<OptionsItemSelectionV2>,
    ) : Serializable

    companion object {

        @JvmStatic
        fun getCurrentStepperValue(data: ZiaOptionData): Int {
            // Falls back to 0 when the content is not StepperV2Data, when the action or its
            // content is missing or not StepperActionContent, or when currValue is null.
            return ((data.content as? StepperV2Data?)?.action?.content as? StepperActionContent)?.currValue ?: 0
        }
    }

}
