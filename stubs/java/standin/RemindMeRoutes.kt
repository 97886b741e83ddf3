package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import standin.StandInActions.Spec

/**
 * Stand-in for the remind-me sheet (RemindMeService, tag EditionProto) and its save call:
 * - POST gw/consumer/remind_me/sheet: a Wire RemindMeBottomSheetRequest whose postback_params name the show
 *   ("show=ID", from stubs/standin-data/actions/reminders.json) in, a RemindMeBottomSheetResponse out: one
 *   checkbox a venue, ticked where the signed-in user already has a reminder; an unknown show answers 404.
 * - POST gw/consumer/remind_me/save (the sheet's api_call_on_tap): the ticked venues come as
 *   additional_params; they replace the user's reminders for that show, so an unticked venue is taken out
 *   (none left removes the reminder). No user answers 401, an unknown show 400.
 */
object RemindMeRoutes {

    private const val SAVE = "gw/consumer/remind_me/save"

    private class Data(val shows: Map<String, Show>?)
    private class Show(val title: String?, val venues: List<Venue>?)
    private class Venue(val id: String?, val title: String?)

    /** One reminder the user keeps: the show, and the venues to hear from. */
    class Reminder(val showId: String, val title: String, val venues: List<String>)

    // user id -> show id -> venue ids, in the order set
    private val reminders = ConcurrentHashMap<String, MutableMap<String, List<String>>>()

    /** The reminders [userId] keeps, for the reminders listing. */
    fun remindersOf(userId: String): List<Reminder> {
        val shows = data().shows.orEmpty()
        return reminders[userId].orEmpty().mapNotNull { (id, venues) ->
            val show = shows[id] ?: return@mapNotNull null
            Reminder(id, show.title.orEmpty(), venues.mapNotNull { v -> show.venues?.firstOrNull { it.id == v }?.title })
        }
    }

    fun register() {
        StandInServer.route("gw/consumer/remind_me/sheet") { req ->
            val showId = showOf(RemindMeBottomSheetRequest.ADAPTER.decode(req.body).postback_params)
            val show = data().shows?.get(showId)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"No show \\\"$showId\\\"\"}", 404)
            val kept = LoginRoutes.userFor(req)?.let { reminders[it.id]?.get(showId) }.orEmpty()
            StandInServer.Response.proto(RemindMeBottomSheetResponse.ADAPTER.encode(sheet(showId, show, kept)))
        }
        StandInServer.route(SAVE) { req ->
            val user = LoginRoutes.userFor(req)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"Sign in to set reminders\"}", 401)
            val request = ApiCallOnTapRequest.ADAPTER.decode(req.body)
            val showId = showOf(request.postback_params)
            val show = data().shows?.get(showId)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"No show \\\"$showId\\\"\"}", 400)
            val venues = show.venues.orEmpty().filter { it.id in request.additional_params.keys }
            val mine = reminders.getOrPut(user.id) { ConcurrentHashMap() }
            if (venues.isEmpty()) mine.remove(showId) else mine[showId] = venues.map { it.id.orEmpty() }
            val said = if (venues.isEmpty()) Spec(type = "show_snack_bar_type_1", title = "Reminder removed")
            else Spec(type = "show_snack_bar_type_1", title = "Reminder set",
                text = "We'll tell you when tickets open at ${venues.joinToString { it.title.orEmpty() }}")
            StandInServer.Response.proto(ApiCallOnTapResponse.ADAPTER.encode(
                ApiCallOnTapResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), success_action = StandInActions.action(said))
            ))
        }
    }

    private fun data() = Gson().fromJson(File(StandInServer.dataDir, "actions/reminders.json").readText(), Data::class.java)

    private fun showOf(postback: String) = postback.substringAfter("show=", "").substringBefore('&')

    private fun sheet(showId: String, show: Show, kept: List<String>) = RemindMeBottomSheetResponse(
        status = ApiStatus(Status.STATUS_SUCCESS, ""),
        header_data = RemindMeBottomSheetResponse.RemindMeBottomSheetHeaderData(
            title = StandInActions.light("Remind me about ${show.title}"),
            subtitle = StandInActions.light("Pick the venues to hear from")
        ),
        results = listOf(SnippetResponse(
            identity = Identity(id = "${showId}_venues"),
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.CHECKBOX_SNIPPET_1, section_count = 1),
            checkbox_snippet_type_1 = CheckboxSnippetType1(show.venues.orEmpty().map { venue ->
                CheckboxSnippetType1.Item(
                    id = Identity(id = venue.id.orEmpty()),
                    title = StandInActions.light(venue.title),
                    is_selected = venue.id in kept
                )
            })
        )),
        should_enable_primary_button_handling = true,
        primary_button = Button(
            text = "Remind me",
            click_action = StandInActions.action(Spec(type = "api_call_on_tap", url = SAVE, postback = "show=$showId"))
        ),
        secondary_button = Button(text = "Not now")
    )
}
