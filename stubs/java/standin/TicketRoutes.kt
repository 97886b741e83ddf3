package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the support backend's tickets: the new-ticket form (ticketing/user/users/form) from
 * stubs/standin-data/chat/tickets.json, raising a ticket (ticketing/user/users/raiseTicket: the form's answers,
 * a missing mandatory answer refused) which opens its conversation with the agent's acknowledgement, and the
 * help centre's tickets page (gw/support/tickets) that lists the user's tickets, newest first, each opening its
 * conversation. Tickets are kept per signed-in user.
 */
object TicketRoutes {

    /** One raised ticket: its answers and the conversation it opened. */
    class Ticket(val subject: String, val description: String?, val conversationId: String, val status: String)

    private val tickets = ConcurrentHashMap<String, CopyOnWriteArrayList<Ticket>>()

    fun register() {
        StandInServer.route("ticketing/user/users/form") { req -> ChatRoutes.withChatUser(req) { ChatRoutes.json(JsonObject().apply { add("form", data().get("form")) }) } }
        StandInServer.route("ticketing/user/users/raiseTicket") { req -> ChatRoutes.withChatUser(req) { user -> raise(req, user) } }
        StandInServer.route("gw/support/tickets") { ticketsPage(it) }
        StandInServer.route("ticketing/user/support-hub/get-user-page") { req -> ChatRoutes.withChatUser(req) { user -> hubPage(user) } }
    }

    /** The tickets [userId] has raised, oldest first. */
    fun ticketsOf(userId: String): List<Ticket> = tickets[userId].orEmpty()

    private fun data(): JsonObject = JsonParser.parseString(File(StandInServer.dataDir, "chat/tickets.json").readText()).asJsonObject

    private fun raise(req: StandInServer.Request, user: String): StandInServer.Response {
        val answers = JsonParser.parseString(String(req.body)).asJsonObject.getAsJsonArray("formResponse")
            ?.map { it.asJsonObject }
            ?.associate { it.get("question_id").asString to it.get("response")?.takeIf { r -> r.isJsonPrimitive }?.asString?.trim().orEmpty() }
            .orEmpty()
        val fields = data().getAsJsonObject("form").getAsJsonArray("forms").flatMap { it.asJsonObject.getAsJsonArray("input_fields") }.map { it.asJsonObject }
        val missing = fields.firstOrNull { it.get("is_optional")?.asBoolean != true && answers[it.get("question_id").asString].isNullOrEmpty() }
        if (missing != null) return ChatRoutes.error(missing.getAsJsonObject("mandatory_error_text").get("text").asString, 400)
        val subject = answers.getValue("subject")
        val conversation = ChatRoutes.openConversation(user, "ticketing", data().get("acknowledgement").asString.replace("{subject}", subject))
        tickets.getOrPut(user) { CopyOnWriteArrayList() } += Ticket(subject, answers["description"], conversation.id, data().get("status").asString)
        return ChatRoutes.json(JsonObject().apply { addProperty("conversationId", conversation.id) })
    }

    // The support hub (a chat listing page): a go_to action whose items are the user's tickets, each opening its chat.
    private fun hubPage(user: String): StandInServer.Response {
        val hub = data().getAsJsonObject("hub")
        val items = JsonArray()
        ticketsOf(user).reversed().forEachIndexed { i, ticket ->
            items.add(JsonObject().apply {
                addProperty("type", "v2_image_text_snippet_type_9")
                add("data", JsonObject().apply {
                    addProperty("id", "ticket_$i")
                    add("title", JsonObject().apply { addProperty("text", ticket.subject) })
                    add("subtitle", JsonObject().apply { addProperty("text", ticket.status) })
                    add("click_action", JsonObject().apply {
                        addProperty("type", "deeplink")
                        add("data", JsonObject().apply { addProperty("url", "edition://chat?conversation_id=${ticket.conversationId}") })
                    })
                })
            })
        }
        val goTo = JsonObject().apply {
            addProperty("page_id", "support_hub")
            add("header", JsonObject().apply {
                addProperty("type", "chat_header_type_1")
                add("data", JsonObject().apply { add("title", JsonObject().apply { add("text", hub.get("title")) }) })
            })
            add("items", items)
        }
        return ChatRoutes.json(JsonObject().apply {
            addProperty("status", "success")
            add("success_action_list", JsonArray().apply { add(JsonObject().apply { addProperty("type", "go_to"); add("content", goTo) }) })
        })
    }

    private fun ticketsPage(req: StandInServer.Request): StandInServer.Response {
        val data = data()
        val raise = data.getAsJsonObject("raise_row")
        val user = LoginRoutes.userFor(req)?.id
        val rows = listOf(Triple(raise.get("title").asString, raise.get("subtitle").asString, raise.get("link").asString)) +
            ticketsOf(user.orEmpty()).reversed().map { Triple(it.subject, it.status, "edition://chat?conversation_id=${it.conversationId}") }
        return ChatRoutes.supportPage(req, data.get("page_title").asString, rows)
    }
}
