package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatPayloadTokenResponse
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.DeeplinkActionData
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import com.quavaren.snippetregistrykt.protos.Text
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the support chat backend: the chat tokens the app's server hands out (gw/support/get-access-token,
 * get-payload-token; Wire protobufs, tag EditionProto) and the unified-support chat api (JSON, tag CHAT): the
 * conversation a payload token opens (user/users/getOrCreateSession, getOrCreateIssue), its messages, sending a
 * message, the app and pubsub configs. The agent answers each message from stubs/standin-data/chat/chat.json,
 * live through [ChatBroker] on the user's topic. Conversations and messages are kept per signed-in user.
 */
object ChatRoutes {

    /** One conversation as the backend keeps it, its messages oldest first (the MessageBody json). */
    class Conversation(val id: String, val userId: String, val flow: String) {
        val messages = CopyOnWriteArrayList<JsonObject>()
        // Resolved once the user says so; its session then asks for a rating, and the rating given is kept.
        @Volatile var resolved = false
        @Volatile var rating: JsonObject? = null
    }

    private val agentPool = Executors.newSingleThreadScheduledExecutor { Thread(it, "standin-chat-agent").apply { isDaemon = true } }

    // Chat access token -> the app user it was handed to; payload token -> (user, the flow's parameters).
    private val chatTokens = ConcurrentHashMap<String, String>()
    private val payloadTokens = ConcurrentHashMap<String, Pair<String, Map<String, String>>>()
    // Conversations by id; each belongs to one user.
    private val conversations = ConcurrentHashMap<String, Conversation>()

    fun register() {
        StandInServer.route("gw/support/get-access-token") { accessToken(it) }
        StandInServer.route("gw/support/get-payload-token") { payloadToken(it) }
        StandInServer.route("user/users/getOrCreateSession") { startSession(it) }
        StandInServer.route("user/users/getOrCreateIssue") { startSession(it) }
        StandInServer.route("user/pubsubconfig") { withChatUser(it) { user -> pubSubConfig(user) } }
        StandInServer.route("user/appConfigV2") { withChatUser(it) { json(JsonObject().apply { add("configs", data().getAsJsonObject("app_config")) }) } }
        StandInServer.route("user/users/deferredAppConfig") { withChatUser(it) { json(JsonObject()) } }
        StandInServer.route("user/users/messages") { withChatUser(it) { user -> messages(it, user) } }
        StandInServer.route("user/users/sendMessage") { withChatUser(it) { user -> sendMessage(it, user) } }
        StandInServer.route("user/users/receipts") { withChatUser(it) { json(JsonObject().apply { addProperty("success", true) }) } }
        StandInServer.route("gw/support/chat") { helpPage(it) }
        StandInServer.route("user/users/csat") { withChatUser(it) { user -> rate(it, user) } }
        ChatMediaRoutes.register()
        ChatBotRoutes.register()
    }

    /**
     * A help centre page (SupportCenterResponse, as FnfFragment reads it) of rows that each open their link;
     * a caller who is not signed in is refused.
     */
    fun supportPage(req: StandInServer.Request, title: String, rows: List<Triple<String, String?, String?>>): StandInServer.Response {
        if (LoginRoutes.userFor(req) == null) {
            return StandInServer.Response.proto(
                SupportCenterResponse.ADAPTER.encode(SupportCenterResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to get help"))), 401
            )
        }
        val items = rows.mapIndexed { i, (rowTitle, subtitle, link) ->
            ImageTextSnippetType1.Item(
                title = Text(text = rowTitle),
                subtitle = subtitle?.let { Text(text = it) },
                identity = Identity(id = "help_row_$i"),
                click_action = link?.let { ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_DEEPLINK, deeplink = DeeplinkActionData(url = it)) }
            )
        }
        val results = listOf(SnippetResponse(
            identity = Identity(id = "help_rows"),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
            image_text_snippet_type_1 = ImageTextSnippetType1(items)
        )).takeIf { items.isNotEmpty() }.orEmpty()
        val page = SupportCenterResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), page_header_title = Text(text = title), results = results)
        return StandInServer.Response.proto(SupportCenterResponse.ADAPTER.encode(page))
    }

    // The help centre's chat page: its entries from the data, each a chat link.
    private fun helpPage(req: StandInServer.Request): StandInServer.Response {
        val page = data().getAsJsonObject("help_page")
        val rows = page.getAsJsonArray("rows").map { it.asJsonObject }.map {
            Triple(it.get("title").asString, it.get("subtitle")?.asString, it.get("link").asString)
        }
        return supportPage(req, page.get("title").asString, rows)
    }

    /** The parameters of the flow a payload token was handed out for, when it is [user]'s. */
    fun payloadParams(user: String, token: String): Map<String, String>? = payloadTokens[token]?.takeIf { it.first == user }?.second

    /** The conversations of [userId] (app user id), oldest first. */
    fun conversationsOf(userId: String): List<Conversation> = conversations.values.filter { it.userId == userId }

    /** [user]'s conversation [id], or null. */
    fun conversationOf(user: String, id: String): Conversation? = conversations[id]?.takeIf { it.userId == user }

    /** The chat user id the chat api knows an app user by. */
    fun chatUserOf(userId: String) = "u$userId"

    private fun data(): JsonObject = JsonParser.parseString(File(StandInServer.dataDir, "chat/chat.json").readText()).asJsonObject

    private fun accessToken(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return StandInServer.Response.proto(
            ChatAccessTokenResponse.ADAPTER.encode(ChatAccessTokenResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to chat with us"))), 401
        )
        val token = "chat-" + UUID.randomUUID()
        chatTokens[token] = user.id
        val expiry = System.currentTimeMillis() / 1000 + 3600
        val payload = ChatAccessTokenResponse.Token.Payload(
            client_id = data().get("client_id").asString, uid = chatUserOf(user.id), display_name = user.name, token_expiry = expiry
        )
        val answer = ChatAccessTokenResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            access_token = ChatAccessTokenResponse.Token(token = token, expires_in = 3600, payload = payload)
        )
        return StandInServer.Response.proto(ChatAccessTokenResponse.ADAPTER.encode(answer))
    }

    private fun payloadToken(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return StandInServer.Response.proto(
            ChatPayloadTokenResponse.ADAPTER.encode(ChatPayloadTokenResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to chat with us"))), 401
        )
        val token = "payload-" + UUID.randomUUID()
        payloadTokens[token] = user.id to req.query
        return StandInServer.Response.proto(
            ChatPayloadTokenResponse.ADAPTER.encode(ChatPayloadTokenResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), token = token))
        )
    }

    /** Runs [block] for the app user whose chat token the request carries; 401 (token timed out) otherwise. */
    fun withChatUser(req: StandInServer.Request, block: (String) -> StandInServer.Response): StandInServer.Response {
        val user = req.header("x-access-token")?.let { chatTokens[it] } ?: return error("Session expired", 401)
        return block(user)
    }

    private fun startSession(req: StandInServer.Request) = withChatUser(req) { user ->
        val body = JsonParser.parseString(String(req.body)).asJsonObject
        val asked = body.get("conversationId")?.asString.orEmpty()
        val conversation = if (asked.isNotEmpty()) {
            conversations[asked]?.takeIf { it.userId == user } ?: return@withChatUser error("No such conversation", 404)
        } else {
            val (owner, params) = body.get("payloadToken")?.asString?.let { payloadTokens[it] } ?: return@withChatUser error("Payload token missing", 400)
            if (owner != user) return@withChatUser error("Payload token of another user", 403)
            val flow = params["flowType"].orEmpty()
            conversationsOf(user).lastOrNull { it.flow == flow } ?: newConversation(user, flow)
        }
        json(JsonObject().apply { add("session", session(conversation, if (conversation.messages.size <= 1) "new" else "existing")) })
    }

    private fun newConversation(user: String, flow: String) = openConversation(user, flow, data().get("greeting").asString)

    /** Opens a new conversation of [flow] for [user], the agent's [firstMessage] first. */
    fun openConversation(user: String, flow: String, firstMessage: String): Conversation {
        val conversation = Conversation("conv-" + UUID.randomUUID().toString().take(8), user, flow)
        conversations[conversation.id] = conversation
        conversation.messages += agentMessage(firstMessage)
        return conversation
    }

    private fun session(conversation: Conversation, type: String) = JsonObject().apply {
        val header = data().getAsJsonObject("header")
        addProperty("conversation_id", conversation.id)
        addProperty("session_id", conversation.id)
        addProperty("status", "chat")
        addProperty("session_type", type)
        addProperty("is_reply_box_visible", true)
        if (conversation.resolved && conversation.rating == null) add("feedback", data().get("feedback"))
        add("header", JsonObject().apply {
            add("title", JsonObject().apply { add("text", header.get("title")) })
            add("subtitle", JsonObject().apply { add("text", header.get("subtitle")) })
        })
    }

    private fun pubSubConfig(user: String): StandInServer.Response {
        val chatUser = chatUserOf(user)
        val topic = JsonObject().apply {
            addProperty("topic", ChatBroker.topicOf(chatUser))
            addProperty("qos", 0)
        }
        return json(JsonObject().apply {
            add("config", JsonObject().apply {
                add("broker", JsonObject().apply {
                    addProperty("url", ChatBroker.url())
                    addProperty("sslEnabled", true)
                })
                add("client", JsonObject().apply {
                    addProperty("clientID", "android-$chatUser")
                    addProperty("username", chatUser)
                    addProperty("password", ChatBroker.passwordOf(chatUser))
                    addProperty("keepAliveTime", data().get("keep_alive_seconds").asInt)
                })
            })
            add("userPubSub", topic)
            add("presence", JsonObject().apply {
                add("topicConfig", topic)
                add("statusConfig", JsonObject().apply {
                    addProperty("online", "online")
                    addProperty("offline", "offline")
                })
            })
        })
    }

    private fun messages(req: StandInServer.Request, user: String): StandInServer.Response {
        val conversation = conversations[req.query["conversationId"].orEmpty()]?.takeIf { it.userId == user }
            ?: return error("No such conversation", 404)
        val limit = req.query["limit"]?.toIntOrNull() ?: 20
        val all = conversation.messages.toList()
        val cursor = req.query["internalMessageId"]?.let { id -> all.indexOfFirst { it.get("internalMessageId").asString == id } } ?: -1
        // Older ones end before the cursor; otherwise the latest page.
        val end = if (req.query["older"] == "true" && cursor >= 0) cursor else all.size
        val page = all.subList(maxOf(0, end - limit), end)
        return json(JsonObject().apply {
            add("messages", JsonArray().apply { page.forEach { add(it) } })
            addProperty("hasMore", end - page.size > 0)
            add("session", session(conversation, "existing"))
        })
    }

    private fun sendMessage(req: StandInServer.Request, user: String): StandInServer.Response {
        val body = JsonParser.parseString(String(req.body)).asJsonObject
        val conversation = conversations[body.get("conversationID")?.asString.orEmpty()]?.takeIf { it.userId == user }
            ?: return error("No such conversation", 404)
        val text = body.get("text")?.asString?.trim().orEmpty()
        if (text.isEmpty()) return error("Type a message first", 400)
        val message = message(body.get("messageID")?.asString ?: UUID.randomUUID().toString(), chatUserOf(user), data().get("client_id").asString, null, text)
        conversation.messages += message
        // The agent answers a moment later, live on the user's topic.
        agentPool.schedule({ answer(conversation, text) }, 300, TimeUnit.MILLISECONDS)
        return json(JsonObject().apply {
            addProperty("success", true)
            addProperty("internalMessageId", message.get("internalMessageId").asString)
            addProperty("timestamp", message.get("timestamp").asLong)
            add("message", message)
        })
    }

    private fun answer(conversation: Conversation, text: String) {
        val data = data()
        val lower = text.lowercase()
        conversation.resolved = data.getAsJsonArray("resolve_keywords").any { lower.contains(it.asString) }
        val rule = data.getAsJsonArray("replies").map { it.asJsonObject }
            .firstOrNull { rule -> rule.getAsJsonArray("keywords").any { lower.contains(it.asString) } }
        val reply = data.get("resolve_reply").asString.takeIf { conversation.resolved } ?: rule?.get("text")?.asString
            ?: data.get("default_reply").asString.replace("{text}", text)
        // A rule with an "email" answers with that mail (an HTML body) instead of a text, one with a "question" asks it as the bot.
        val email = rule?.get("email")?.asString?.takeIf { !conversation.resolved }
        val message = if (email != null) agentMessage("email_message", JsonObject().apply {
            addProperty("contentType", "text/html")
            addProperty("htmlString", email)
        }) else rule?.getAsJsonObject("question")?.takeIf { !conversation.resolved }?.let { agentMessage("bot_question", it) } ?: agentMessage(reply)
        conversation.messages += message
        publish(conversation, message)
        // A resolved conversation's session (now asking for a rating) follows on the same topic.
        if (conversation.resolved) {
            ChatBroker.publish(chatUserOf(conversation.userId), JsonObject().apply {
                addProperty("id", conversation.id + "-session")
                addProperty("timestamp", System.currentTimeMillis() + 1)
                addProperty("type", "chat")
                add("data", JsonObject().apply {
                    addProperty("type", "session")
                    add("data", session(conversation, "existing"))
                })
            }.toString())
        }
    }

    /** Keeps the user's message of [contentType] and [content] in [conversation]; sent back live on the user's topic. */
    fun userMessage(conversation: Conversation, messageId: String, contentType: String, content: JsonObject): JsonObject {
        val message = message(messageId, chatUserOf(conversation.userId), data().get("client_id").asString, null, contentType, content)
        conversation.messages += message
        publish(conversation, message)
        return message
    }

    private fun publish(conversation: Conversation, message: JsonObject) {
        val event = JsonObject().apply {
            addProperty("type", "message")
            add("data", message)
        }
        val envelope = JsonObject().apply {
            addProperty("id", message.get("internalMessageId").asString)
            addProperty("timestamp", System.currentTimeMillis())
            addProperty("type", "chat")
            add("data", event)
        }
        ChatBroker.publish(chatUserOf(conversation.userId), envelope.toString())
    }

    // A rating of a resolved conversation, with its answers; an unknown rating is refused.
    private fun rate(req: StandInServer.Request, user: String): StandInServer.Response {
        val body = JsonParser.parseString(String(req.body)).asJsonObject
        val conversation = conversations[body.get("conversationId")?.asString.orEmpty()]?.takeIf { it.userId == user && it.resolved }
            ?: return error("Nothing to rate", 404)
        val known = data().getAsJsonObject("feedback").getAsJsonArray("questionnaireV2").map { it.asJsonObject.get("ratingId").asInt }
        if (body.get("ratingId")?.asInt !in known) return error("Pick a rating", 400)
        conversation.rating = body
        return json(JsonObject().apply { add("session", session(conversation, "existing")) })
    }

    private fun agentMessage(text: String) = agentMessage("text_message", JsonObject().apply { addProperty("content", text) })

    private fun agentMessage(contentType: String, content: JsonObject): JsonObject {
        val agent = data().getAsJsonObject("agent")
        return message(UUID.randomUUID().toString(), agent.get("id").asString, agent.get("client_id").asString, agent.get("name").asString, contentType, content)
    }

    private fun message(messageId: String, senderId: String, clientId: String, senderName: String?, text: String) =
        message(messageId, senderId, clientId, senderName, "text_message", JsonObject().apply { addProperty("content", text) })

    private fun message(messageId: String, senderId: String, clientId: String, senderName: String?, contentType: String, content: JsonObject) = JsonObject().apply {
        addProperty("messageId", messageId)
        addProperty("internalMessageId", "im-" + UUID.randomUUID().toString().take(12))
        addProperty("contentType", contentType)
        add("content", JsonObject().apply {
            addProperty("version", 1)
            add("data", content)
        })
        add("senderInfo", JsonObject().apply {
            addProperty("senderId", senderId)
            addProperty("senderClientId", clientId)
            senderName?.let { addProperty("senderName", it) }
        })
        addProperty("timestamp", System.currentTimeMillis())
    }

    fun json(body: JsonObject, status: Int = 200) = StandInServer.Response.json(body.toString(), status)

    // The chat api's error body (BaseErrorResponse): the status code and a message.
    fun error(message: String, status: Int) = json(JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", status)
            addProperty("message", message)
        })
    }, status)
}
