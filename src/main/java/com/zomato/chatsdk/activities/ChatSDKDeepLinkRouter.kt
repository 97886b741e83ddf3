package com.zomato.chatsdk.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.chatsdk.init.ChatSdk

/**
 * Opens the chat SDK's screen for a chat deeplink (host "chat", passed as the "uri" extra or as the
 * intent's data): the support hub (path "support_hub"), a new ticket ("new_ticket") or a callback
 * request ("callback") with the link's query parameters as their payload; a link naming a
 * conversation opens that conversation, any other opens the support chat with the query parameters
 * as its payload. The router itself shows nothing.
 */
class ChatSDKDeepLinkRouter : AppCompatActivity() {

    companion object {
        private const val SOURCE = "deeplink"

        /**
         * The conversation a chat deeplink names: its conversation_id (or session_id) parameter,
         * else the last path segment; null when the link names none.
         */
        @JvmStatic
        fun parseDeepLink(url: String): String? {
            val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
            return uri.getQueryParameter("conversation_id")?.takeIf { it.isNotEmpty() }
                ?: uri.getQueryParameter("session_id")?.takeIf { it.isNotEmpty() }
                ?: uri.lastPathSegment?.takeIf { it.isNotEmpty() && it !in SCREENS }
        }

        // The paths that name a screen rather than a conversation
        private val SCREENS = setOf("support_hub", "new_ticket", "callback")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent?.getStringExtra("uri") ?: intent?.dataString
        val uri = link?.let { runCatching { Uri.parse(it) }.getOrNull() }
        val conversationId = link?.let { parseDeepLink(it) }
        val params = HashMap<String, String>()
        uri?.queryParameterNames?.forEach { name ->
            uri.getQueryParameter(name)?.let { params[name] = it }
        }
        val chatIntent = when (uri?.pathSegments?.firstOrNull()) {
            "support_hub" -> Intent(this, ChatGenericListingActivity::class.java).putExtra("genericListingPayloadVars", params)
            "new_ticket" -> Intent(this, NewTicketActivity::class.java).putExtra("EXTRA_PAYLOAD_API_VARS", params)
            "callback" -> Intent(this, CallbackActivity::class.java).putExtra("EXTRA_PAYLOAD_API_VARS", params)
            else -> null
        }?.putExtra("EXTRA_OPENED_SOURCE", SOURCE) ?: if (conversationId != null) {
            ChatSdk.getChatIntent(this, conversationId, source = SOURCE)
        } else {
            ChatSdk.buildActivityIntent(this, params["tab_id"], params, SOURCE)
        }
        startActivity(chatIntent)
        finish()
    }
}
