package com.zomato.chatsdk.init

import android.content.Context
import android.content.Intent
import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchPayloadTokenData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchTokenData
import com.zomato.commons.helpers.BasePreferencesManager
import java.io.Serializable

/**
 * What the host app gives the chat SDK when it initialises it: the signed-in user, the images and
 * texts of the error states, and the intent that opens a conversation.
 */
interface ChatSdkSession {

    fun getUserId(): String

    // Numeric id of the host app; presence messages carry it as a number
    fun getClientId(): Int

    fun getClientName(): String?

    fun getOwnerName(): String?

    // Asks the host's backend for a new access token, after a call was refused with 401
    suspend fun fetchAccessToken(): ChatSdkFetchTokenData

    // Asks the host's backend for the payload token that opens a conversation of the flow in payload
    suspend fun fetchPayloadToken(payload: Serializable?): ChatSdkFetchPayloadTokenData

    // String resource shown for an error state
    fun getErrorText(type: ChatSdkErrorStates): Int

    // Drawable resource shown for an error state
    fun getErrorDrawable(type: ChatSdkErrorStates): Int

    // Key of the host app for the chat api (sent as the user agent; needed when pinning is on)
    fun getApiKey(): String? = null

    // The access token saved by the last token fetch (ChatCoreUtils.saveAuthData); empty before one
    fun getAccessToken(): String =
        BasePreferencesManager.getString("chat_sdk_access_token", "").orEmpty()

    // Header name and value that authorise the chat api calls, when the host signs them
    fun getAuthPair(): Pair<String, String>? = null

    // Flows served by the unified support backend use other urls than the older chat flows
    fun isUnifiedFlowType(flowType: String?): Boolean = false

    fun getChatActivityIntent(
        currentActivity: Context,
        conversationId: String?,
        extraParams: HashMap<String, String>? = null,
        source: String? = null
    ): Intent
}
