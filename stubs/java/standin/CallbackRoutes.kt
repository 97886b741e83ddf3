package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the support backend's callback requests (CallbackSessionService): the payload token of a
 * callback link (its "slot", e.g. "Within 30 minutes") opens a request, kept per signed-in user with its own
 * conversation (user/users/callback/getOrCreateConversation); while one is open a second request gets the
 * open one back in its "already requested" state; closeRequest closes it and requestCallAgain opens it again.
 * Texts from stubs/standin-data/chat/callback.json.
 */
object CallbackRoutes {

    /** One callback request: the slot asked for, its conversation and whether it is still open. */
    class Callback(val slot: String, val conversationId: String) {
        @Volatile var open = true
    }

    private val callbacks = ConcurrentHashMap<String, Callback>()

    fun register() {
        StandInServer.route("user/users/callback/getOrCreateConversation") { req -> ChatRoutes.withChatUser(req) { user -> getOrCreate(req, user) } }
        StandInServer.route("user/users/callback/closeRequest") { req -> ChatRoutes.withChatUser(req) { user -> setOpen(user, false) } }
        StandInServer.route("user/users/callback/requestCallAgain") { req -> ChatRoutes.withChatUser(req) { user -> setOpen(user, true) } }
    }

    /** The callback request of [userId] (app user id), if one was made. */
    fun callbackOf(userId: String): Callback? = callbacks[userId]

    private fun data(): JsonObject = JsonParser.parseString(File(StandInServer.dataDir, "chat/callback.json").readText()).asJsonObject

    private fun getOrCreate(req: StandInServer.Request, user: String): StandInServer.Response {
        val token = JsonParser.parseString(String(req.body)).asJsonObject.get("payloadToken")?.asString.orEmpty()
        val params = ChatRoutes.payloadParams(user, token) ?: return ChatRoutes.error("Payload token missing", 400)
        val slot = params["slot"]?.trim().orEmpty()
        if (slot.isEmpty()) return ChatRoutes.error("Pick when we should call", 400)
        val existing = callbacks[user]?.takeIf { it.open }
        if (existing != null) return session(existing, "existing")
        val conversation = ChatRoutes.openConversation(user, "callback", data().get("agent_message").asString.replace("{slot}", slot.lowercase()))
        val callback = Callback(slot, conversation.id)
        callbacks[user] = callback
        return session(callback, "requested")
    }

    private fun setOpen(user: String, open: Boolean): StandInServer.Response {
        val callback = callbacks[user] ?: return ChatRoutes.error("No callback request", 404)
        callback.open = open
        return session(callback, if (open) "requested" else "closed")
    }

    private fun session(callback: Callback, state: String): StandInServer.Response {
        val data = data()
        val text = data.get("${state}_text").asString.replace("{slot}", callback.slot.lowercase())
        return ChatRoutes.json(JsonObject().apply {
            add("session", JsonObject().apply {
                addProperty("conversation_id", callback.conversationId)
                addProperty("session_id", callback.conversationId)
                addProperty("callback_status", data.get("${state}_status").asString)
                add("header", data.get("header"))
                add("callback_status_text", JsonObject().apply { addProperty("text", text) })
                if (callback.open) {
                    add("footer_button", JsonObject().apply {
                        add("button", JsonObject().apply { addProperty("text", data.get("footer_button").asString) })
                    })
                }
            })
        })
    }
}
