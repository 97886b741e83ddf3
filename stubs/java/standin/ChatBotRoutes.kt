package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID

/**
 * Stand-in for the chat api's bot, a part of [ChatRoutes]: the item selection page a bot question's option opens
 * (user/bot/fetch-page: the items of the order its params name, from stubs/standin-data/chat/bot.json, each with
 * a count of 0), and the answer submitted to a question (user/bot: the counted items, kept as the user's message
 * with its options in the conversation and sent back live). Only questions the bot asked in the user's
 * conversation are answered.
 */
object ChatBotRoutes {

    fun register() {
        StandInServer.route("user/bot/fetch-page") { ChatRoutes.withChatUser(it) { user -> fetchPage(it, user) } }
        StandInServer.route("user/bot") { ChatRoutes.withChatUser(it) { user -> submit(it, user) } }
    }

    private fun data(): JsonObject = JsonParser.parseString(File(StandInServer.dataDir, "chat/bot.json").readText()).asJsonObject

    private fun asked(conversation: ChatRoutes.Conversation, questionId: String?) =
        conversation.messages.any { it.get("contentType").asString == "bot_question" && it.get("internalMessageId").asString == questionId }

    private fun fetchPage(req: StandInServer.Request, user: String): StandInServer.Response {
        val conversation = ChatRoutes.conversationOf(user, req.query["conversationId"].orEmpty())
            ?: return ChatRoutes.error("No such conversation", 404)
        if (!asked(conversation, req.query["questionId"])) return ChatRoutes.error("No such question", 404)
        val order = data().getAsJsonObject("orders").getAsJsonObject(req.query["order_id"].orEmpty())
            ?: return ChatRoutes.error("No such order", 404)
        return ChatRoutes.json(JsonObject().apply {
            add("title", text(order.get("title").asString))
            add("options", JsonArray().apply { order.getAsJsonArray("items").forEach { add(stepperItem(it.asJsonObject)) } })
            add("button", JsonObject().apply { add("button", text(data().get("submit_button").asString)) })
        })
    }

    // One item as a stepper_v2 option: its name and price, counted from 0 up to the quantity ordered.
    private fun stepperItem(item: JsonObject) = JsonObject().apply {
        addProperty("type", "stepper_v2")
        addProperty("id", item.get("id").asLong)
        addProperty("valueId", item.get("id").asString)
        add("content", JsonObject().apply {
            add("labels", JsonArray().apply { add(text(item.get("name").asString)) })
            add("price", text(item.get("price").asString))
            add("action", JsonObject().apply {
                addProperty("type", "stepper")
                add("stepper", JsonObject().apply {
                    addProperty("curr_value", 0)
                    addProperty("min_value", 0)
                    addProperty("max_value", item.get("quantity").asInt)
                })
            })
        })
    }

    private fun submit(req: StandInServer.Request, user: String): StandInServer.Response {
        val body = JsonParser.parseString(String(req.body)).asJsonObject
        val conversation = ChatRoutes.conversationOf(user, body.get("conversationId")?.asString.orEmpty())
            ?: return ChatRoutes.error("No such conversation", 404)
        if (!asked(conversation, body.get("questionId")?.asString)) return ChatRoutes.error("No such question", 404)
        val options = body.getAsJsonArray("options")?.takeIf { !it.isEmpty } ?: return ChatRoutes.error("Pick an item first", 400)
        val message = ChatRoutes.userMessage(conversation, body.get("messageId")?.asString ?: UUID.randomUUID().toString(), "text_message", JsonObject().apply {
            addProperty("content", body.get("text")?.asString.orEmpty())
            add("options", options)
        })
        return ChatRoutes.json(JsonObject().apply {
            addProperty("success", true)
            addProperty("internalMessageId", message.get("internalMessageId").asString)
        })
    }

    private fun text(value: String) = JsonObject().apply { addProperty("text", value) }
}
