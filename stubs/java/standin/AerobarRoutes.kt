package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavaren.snippetregistrykt.protos.AerobarItem
import com.quavaren.snippetregistrykt.protos.AerobarResponse
import com.quavaren.snippetregistrykt.protos.AerobarSnippetType1
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.DeeplinkActionData
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.UpdateAerobarData
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for GET /gw/consumer/get_aerobar (AerobarService, Wire proto, tag EditionProto), the bars
 * pinned over home for what the user has in progress (bookings, tickets, payments). The other
 * stand-ins report those with [track] and [finish]; the bars' look comes from
 * stubs/standin-data/config/aerobar.json. A guest, or a user with nothing in progress, gets no bars.
 */
object AerobarRoutes {

    class InProgress(val id: String, val kind: String, val fields: Map<String, String>, val endsAtSeconds: Long)

    private val inProgress = ConcurrentHashMap<String, MutableList<InProgress>>()

    /** Whose bars a request asks for: its user token (null for a guest). */
    var userOf: (StandInServer.Request) -> String? = { it.header("x-access-token")?.takeIf(String::isNotEmpty) }

    fun register() {
        StandInServer.route("gw/consumer/get_aerobar") { aerobar(it) }
    }

    /** Called by a stand-in when the request's user starts something that runs until [endsAtSeconds]. */
    fun track(req: StandInServer.Request, item: InProgress) {
        val user = userOf(req) ?: return
        val list = inProgress.getOrPut(user) { mutableListOf() }
        synchronized(list) { list.removeAll { it.id == item.id }; list.add(item) }
    }

    /** Called by a stand-in when the request's user's item [id] is done or cancelled. */
    fun finish(req: StandInServer.Request, id: String) {
        val list = userOf(req)?.let { inProgress[it] } ?: return
        synchronized(list) { list.removeAll { it.id == id } }
    }

    private fun aerobar(req: StandInServer.Request): StandInServer.Response {
        val kinds = JsonParser.parseString(File(StandInServer.dataDir, "config/aerobar.json").readText())
            .asJsonObject.getAsJsonObject("kinds")
        val now = System.currentTimeMillis() / 1000
        val list = userOf(req)?.let { inProgress[it] }
        val items = if (list == null) emptyList() else synchronized(list) {
            // Items past their end, or the one the app's own refresh says expired, are gone.
            list.removeAll { it.endsAtSeconds <= now || it.id == req.query["expired_id"] }
            list.sortedBy { it.endsAtSeconds }.mapNotNull { p -> kinds.getAsJsonObject(p.kind)?.let { bar(p, it) } }
        }
        val response = AerobarResponse(aerobar_items = items, status = ApiStatus(status = Status.STATUS_SUCCESS))
        return StandInServer.Response.proto(AerobarResponse.ADAPTER.encode(response))
    }

    private fun bar(p: InProgress, look: JsonObject): AerobarItem {
        fun fill(key: String) = (look.get(key)?.asString.orEmpty()).replace(Regex("\\{(\\w+)\\}")) {
            if (it.groupValues[1] == "id") p.id else p.fields[it.groupValues[1]].orEmpty()
        }
        val open = fill("deeplink").takeIf { it.isNotEmpty() }?.let {
            ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_DEEPLINK, deeplink = DeeplinkActionData(url = it))
        }
        // At its end time the app asks again, naming the item, so the bar goes away on time.
        val refresh = ClickAction(
            type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_UPDATE_AEROBAR,
            update_aerobar_data = UpdateAerobarData(delay = 0.0, query_params = mapOf("expired_id" to p.id))
        )
        return AerobarItem(
            identity = Identity(id = p.id),
            config = AerobarItem.Config(time_for_invalidation = p.endsAtSeconds.toDouble(), invalidation_action = refresh),
            aerobar_snippet_type_1 = AerobarSnippetType1(
                image = fill("image").takeIf { it.isNotEmpty() }?.let { Image(url = it) },
                title = Text(text = fill("title")),
                subtitle = Text(text = fill("subtitle")),
                right_button = fill("button").takeIf { it.isNotEmpty() }?.let { Button(text = it, click_action = open) },
                click_action = open
            )
        )
    }
}
