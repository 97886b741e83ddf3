/*
 * Implements the chat SDK's session callbacks for this app. Identity values are read from
 * ChatCoreUtils, and both token fetches go through UnifiedChatHelper. A payload fetch that names a
 * flowType gets one extra attempt when the first reply has no token. Error states map to string
 * and drawable resource ids. Each call delegates or returns a constant, so the class keeps no
 * state of its own.
 */
package com.application.zomato.gooutandroid.init.chat

import android.content.Context
import android.content.Intent
import com.application.zomato.district.R
import com.library.edition.chat.UnifiedChatHelper
import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchPayloadTokenData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchTokenData
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.init.ChatSdkSession
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.toNonNullMap
import java.io.Serializable
import java.util.HashMap

class ChatSdkInitImpl(@JvmField val oneSupportCommunicator: dagger.Lazy<Any>) : ChatSdkSession {

    // The chat user is the one of the last token fetch (ChatCoreUtils.saveAuthData).
    override fun getUserId(): String = ChatCoreUtils.getUserId()

    override fun getClientId(): Int = ChatCoreUtils.clientId()

    /**
     * Client name and owner name both come from the same ChatCoreUtils.userName() value.
     */
    override fun getClientName(): String? = ChatCoreUtils.userName()

    override fun getOwnerName(): String? = ChatCoreUtils.userName()

    // The app's key for its own api (as the Edition and login network configs send it).
    override fun getApiKey(): String? = "ed_android"

    override suspend fun fetchAccessToken(): ChatSdkFetchTokenData = UnifiedChatHelper.fetchAccessTokenHelper()

    /**
     * Builds the SDK chat intent for the given conversation and source, then optionally adds the
     * caller's parameters.
     */
    override fun getChatActivityIntent(
        currentActivity: Context,
        conversationId: String?,
        extraParams: HashMap<String, String>?,
        source: String?
    ): Intent = ChatSdk.getChatIntent(currentActivity, conversationId, source = source).apply {
        // A null extraParams adds no extra. Otherwise the whole map goes in under
        // "EXTRA_PAYLOAD_API_VARS", which the receiving screen must read by that exact key.
        extraParams?.let { putExtra("EXTRA_PAYLOAD_API_VARS", it as Serializable) }
    }

    override suspend fun fetchPayloadToken(payload: Serializable?): ChatSdkFetchPayloadTokenData {
        // A payload that is not a HashMap gives null here and is handed to toNonNullMap as null.
        val body = toNonNullMap(payload as? HashMap<String, Any>)
        // Example: flowType "x" with a first reply of token null and httpCode 500 makes a second
        // call, and that reply is returned unchecked. With httpCode -1 the first reply is
        // returned. A missing or empty flowType means a single call.
        return if (!(body["flowType"] as String?).isNullOrEmpty()) {
            val response = UnifiedChatHelper.fetchPayloadToken(body)
            // Fetch once more when no token came back and the request did reach the server
            if (!response.payloadToken.isNullOrEmpty() || response.httpCode == -1) {
                response
            } else {
                UnifiedChatHelper.fetchPayloadToken(body)
            }
        } else {
            UnifiedChatHelper.fetchPayloadToken(body)
        }
    }

    /**
     * The `when` is an expression over the enum, so a new ChatSdkErrorStates value fails
     * compilation until it gets a mapping here and in getErrorDrawable.
     */
    override fun getErrorText(type: ChatSdkErrorStates): Int {
        return when (type) {
            ChatSdkErrorStates.FORBIDDEN_PAGE -> R.string.chat_sdk_forbidden_page_text
            ChatSdkErrorStates.RETRY_EXCEEDED -> R.string.chat_sdk_retry_exceeded_text
            ChatSdkErrorStates.NO_INTERNET_STATE -> R.string.chat_sdk_no_internet_retry_text
            ChatSdkErrorStates.OS_DOWNTIME -> R.string.chat_sdk_os_downtime_error
            ChatSdkErrorStates.SOMETHING_WENT_WRONG -> R.string.chat_sdk_retry_text
        }
    }

    override fun getErrorDrawable(type: ChatSdkErrorStates): Int {
        return when (type) {
            // Forbidden and retry-exceeded share one image. Every other state shows the
            // no-internet image.
            ChatSdkErrorStates.FORBIDDEN_PAGE, ChatSdkErrorStates.RETRY_EXCEEDED -> R.drawable.ncv_something_went_wrong
            ChatSdkErrorStates.NO_INTERNET_STATE, ChatSdkErrorStates.SOMETHING_WENT_WRONG, ChatSdkErrorStates.OS_DOWNTIME -> R.drawable.no_internet_error_state
        }
    }
}
