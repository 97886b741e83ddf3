package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.SendCallbackWebview
import com.quavaren.snippetregistrykt.protos.Status
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the API the events site's pages call through the web view's httpRequest bridge
 * (HttpRequestBridge -> HttpBridgeService, tags webview / webview_extended_timeout, or the app's own
 * "Edition" tag when the page asks to be signed in): JSON in and out.
 * GET gw/web/events/<id> answers the event of stubs/standin-data/web/events.json, with whether the caller
 * marked it; POST gw/web/events/<id>/interest ({"interested": true|false}) keeps the signed-in user's mark
 * for the run and refuses a caller who is not signed in (401). An unknown id is not found (404).
 * POST gw/web/events/<id>/remind is the call the page's remindMe bridge has the app make (ApiCallOnTapHelper:
 * a Wire ApiCallOnTapRequest in, ApiCallOnTapResponse out): it keeps the signed-in user's reminder and
 * answers with a send_callback_webview action that hands the page its postback params back.
 */
object WebBridgeRoutes {

    // The data file's shape; nullable because Gson fills only what the file holds.
    private class Data(val events: Map<String, Event>?)
    private class Event(val title: String?, val venue: String?, val starts_at: String?, val interested_count: Int?)

    // Event ids each user marked as interesting, and those each user asked to be reminded of.
    private val interest = ConcurrentHashMap<String, MutableSet<String>>()
    private val reminders = ConcurrentHashMap<String, MutableSet<String>>()

    fun register() {
        for (id in events().keys) {
            StandInServer.route("gw/web/events/$id") { req -> event(req, id) }
            StandInServer.route("gw/web/events/$id/interest") { req -> markInterest(req, id) }
            StandInServer.route("gw/web/events/$id/remind") { req -> remind(req, id) }
        }
    }

    private fun events(): Map<String, Event> =
        Gson().fromJson(File(StandInServer.dataDir, "web/events.json").readText(), Data::class.java).events.orEmpty()

    private fun event(req: StandInServer.Request, id: String): StandInServer.Response {
        val event = events()[id] ?: return failure("No event \"$id\"", 404)
        val user = LoginRoutes.userFor(req)?.id
        val answer = JsonObject().apply {
            addProperty("id", id)
            addProperty("title", event.title)
            addProperty("venue", event.venue)
            addProperty("starts_at", event.starts_at)
            addProperty("interested_count", (event.interested_count ?: 0) + interest.values.count { id in it })
            addProperty("interested", user != null && id in interest[user].orEmpty())
            addProperty("reminder_set", user != null && id in reminders[user].orEmpty())
        }
        return StandInServer.Response.json(answer.toString())
    }

    private fun markInterest(req: StandInServer.Request, id: String): StandInServer.Response {
        if (req.method != "POST") return failure("POST only", 405)
        val user = LoginRoutes.userFor(req)?.id ?: return failure("Login to mark an event", 401)
        val body = runCatching { JsonParser.parseString(String(req.body)).asJsonObject }.getOrNull()
        val interested = body?.get("interested")?.takeIf { it.isJsonPrimitive }?.asBoolean
            ?: return failure("interested must be true or false", 400)
        val marks = interest.getOrPut(user) { ConcurrentHashMap.newKeySet() }
        if (interested) marks += id else marks -= id
        return event(req, id)
    }

    private fun remind(req: StandInServer.Request, id: String): StandInServer.Response {
        val user = LoginRoutes.userFor(req)?.id ?: return failure("Login to set a reminder", 401)
        val request = ApiCallOnTapRequest.ADAPTER.decode(req.body)
        reminders.getOrPut(user) { ConcurrentHashMap.newKeySet() } += id
        val answer = ApiCallOnTapResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            success_action = ClickAction(
                type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_SEND_CALLBACK_WEBVIEW,
                send_callback_webview = SendCallbackWebview(postback_params = request.postback_params)
            )
        )
        return StandInServer.Response.proto(ApiCallOnTapResponse.ADAPTER.encode(answer))
    }

    private fun failure(message: String, status: Int) = StandInServer.Response.json(
        JsonObject().apply { addProperty("status", "failed"); addProperty("message", message) }.toString(), status
    )
}
