package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the restaurant page, POST gw/consumer/dining/restaurant/info (ResPageApi, a full URL on
 * gateway.example; the dining SDK's gw/goout/restaurant/info answers the same): a JSON body whose "res_id"
 * picks the restaurant in stubs/standin-data/dining/restaurants.json; the answer is a ResPageV2Response (JSON):
 * the header (name, cuisines, rating), one section row per part (offers, timings, photos, menus, highlights,
 * 360° view, call, directions, report an error, each with its button's action) and the bottom bar (book a
 * table, call). A missing or unknown id answers 404, which the page shows as its retry state. Also the 360° page
 * (gw/goout/restaurant/360, the restaurant's spaces) and the report-an-error form (contact.json, kept per
 * signed-in user; a report that picks no error type is refused).
 */
object RestaurantRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    class Restaurant(
        val name: String?, val cuisines: String?, val locality: String?, val address: String?, val rating: String?,
        val cost: String?, val phone: String?, val latitude: Double?, val longitude: Double?, val timings: String?,
        val offers: List<String>?, val tags: List<String>?, val qr_codes: List<String>?, val photos: List<Media>?,
        val menus: List<Media>?, val panorama: List<Media>?
    )
    class Media(val id: String?, val caption: String?, val title: String?, val keywords: List<String>?, val added: String?)
    private class Data(val restaurants: Map<String, Restaurant>?)

    /** One report-an-error form as the server keeps it. */
    class Report(val resId: String, val errorTypes: String, val description: String)

    // Reports by user id, in the order they came.
    private val reports = ConcurrentHashMap<String, MutableList<Report>>()

    fun register() {
        for (path in listOf("gw/consumer/dining/restaurant/info", "gw/goout/restaurant/info")) {
            StandInServer.route(path) { req -> info(jsonBody(req)["res_id"]) }
        }
        StandInServer.route("gw/goout/restaurant/360") { req -> panorama(jsonBody(req)["res_id"]) }
        StandInServer.route("contact.json") { req -> report(req) }
    }

    /** The error reports a user has sent this run. */
    fun reportsOf(userId: String): List<Report> = reports[userId].orEmpty()

    /** The restaurants of the data file by id, for the other dining stand-ins (search, maps, booking, QR). */
    fun restaurants(): Map<String, Restaurant> =
        Gson().fromJson(File(StandInServer.dataDir, "dining/restaurants.json").readText(), Data::class.java).restaurants.orEmpty()

    /** A JSON object body (the dining services post maps) as strings; an empty or other body gives none. */
    fun jsonBody(req: StandInServer.Request): Map<String, String> {
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        val map: Map<String, Any?>? = runCatching { Gson().fromJson<Map<String, Any?>>(String(req.body), type) }.getOrNull()
        return map.orEmpty().mapNotNull { (k, v) -> v?.let { k to (if (it is Double && it % 1 == 0.0) it.toLong().toString() else it.toString()) } }.toMap()
    }

    fun failed(message: String, status: Int = 404) =
        StandInServer.Response.json(Gson().toJson(mapOf("status" to "failed", "message" to message)), status)

    fun text(text: String) = mapOf("text" to text)

    fun deeplink(url: String) = mapOf("type" to "deeplink", "data" to mapOf("url" to url))

    private fun info(resId: String?): StandInServer.Response {
        val r = resId?.let { restaurants()[it] } ?: return failed("No restaurant \"${resId.orEmpty()}\"")
        val sections = listOfNotNull(
            section("offers", "Offers", r.offers.orEmpty().joinToString(" · ").ifEmpty { "No offers right now" }, null),
            section("timings", "Timings", r.timings.orEmpty(), null),
            section("photos", "Photos", count(r.photos.orEmpty().size, "photo"),
                button("View photos", deeplink("edition://restaurant/$resId/photos?res_id=$resId"))),
            section("menus", "Menu", count(r.menus.orEmpty().size, "page"),
                button("See menu", deeplink("edition://restaurant/$resId/menus?res_id=$resId&service_type=zomato_menu"))),
            section("highlights", "Highlights", r.tags.orEmpty().joinToString(" · "), button("See all", deeplink(
                "edition://restaurant_see_all?res_id=$resId&title=Highlights&name=${enc(r.name)}&phone=${enc(r.phone)}" +
                    r.tags.orEmpty().joinToString("") { "&item=${enc(it)}" }))),
            r.panorama?.takeIf { it.isNotEmpty() }?.let {
                section("panorama", "360° view", "${it.size} spaces", button("Look around", deeplink("edition://dining_360?res_id=$resId")))
            },
            section("call", "Call", r.phone.orEmpty(), button("Call", call(r))),
            section("directions", "Directions", r.address.orEmpty(), button("Directions",
                mapOf("type" to "open_map", "data" to mapOf("latitude" to r.latitude, "longitude" to r.longitude)))),
            section("report", "Something wrong here?", "Tell us what to fix", button("Report an error", deeplink("edition://report_error?res_id=$resId")))
        )
        val page = mapOf(
            "status" to "success",
            "header" to mapOf(
                "top_container" to mapOf(
                    "title" to text(r.name.orEmpty()),
                    "subtitle" to text("${r.cuisines} · ${r.locality}"),
                    "info_container" to mapOf("title" to text("★ ${r.rating} · ${r.cost}"))
                )
            ),
            "results" to sections,
            "bottom_container" to mapOf(
                "button1" to button("Book a table", deeplink("edition://table_reservation/booking?res_id=$resId")),
                "button2" to button("Call", call(r))
            ),
            "has_more" to false
        )
        return StandInServer.Response.json(Gson().toJson(page))
    }

    // The 360° page: one result a space of the restaurant, the first selected.
    private fun panorama(resId: String?): StandInServer.Response {
        val r = resId?.let { restaurants()[it] } ?: return failed("No restaurant \"${resId.orEmpty()}\"")
        val spaces = r.panorama.orEmpty().ifEmpty { return failed("No 360° view of ${r.name}") }
        return StandInServer.Response.json(Gson().toJson(mapOf(
            "header" to mapOf("title" to text("${r.name} in 360°")),
            "selected_id" to spaces.first().id,
            "results" to spaces.mapIndexed { i, v ->
                mapOf("id" to v.id, "title" to text(v.title.orEmpty()), "is_selected" to (i == 0),
                    "image" to mapOf("url" to ImageRoutes.picture("https://images.dining.example/${v.id}-360.jpg")),
                    "thumb_image" to mapOf("url" to ImageRoutes.picture("https://images.dining.example/${v.id}-thumb.jpg")))
            }
        )))
    }

    // POST contact.json, the report-an-error form: kept per signed-in user; no error type picked is refused.
    private fun report(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return contactAnswer("failed", "Sign in to report an error", 401)
        val resId = req.form["res_id"].orEmpty()
        if (resId !in restaurants()) return contactAnswer("failed", "No restaurant \"$resId\"", 404)
        val types = req.form["error_type"].orEmpty().trim()
        if (types.isEmpty()) return contactAnswer("failed", "Pick what is wrong first", 400)
        reports.getOrPut(user.id) { CopyOnWriteArrayList() } += Report(resId, types, req.form["description"].orEmpty().trim())
        return contactAnswer("1", "")
    }

    // The form's answer: "response" holds the status and the message to show.
    private fun contactAnswer(status: String, message: String, code: Int = 200) =
        StandInServer.Response.json(Gson().toJson(mapOf("response" to listOf(status, message))), code)

    // Spaces as %20: android.net.Uri reads a "+" in a query as itself.
    private fun enc(value: String?) = URLEncoder.encode(value.orEmpty(), "UTF-8").replace("+", "%20")

    private fun call(r: Restaurant) = mapOf("type" to "call", "data" to mapOf("number" to r.phone))

    private fun button(label: String, action: Map<String, Any?>) = mapOf("text" to label, "click_action" to action)

    // "1 photo", "3 photos".
    private fun count(n: Int, noun: String) = if (n == 1) "1 $noun" else "$n ${noun}s"

    // One row of the page: an edition header snippet (title, subtitle, a button on its right).
    private fun section(id: String, title: String, subtitle: String, button: Map<String, Any?>?) = mapOf(
        "layout_config" to mapOf("snippet_type" to "ed_header_snippet_type_1"),
        "ed_header_snippet_type_1" to mapOf("id" to id, "title" to text(title), "subtitle" to text(subtitle), "right_button" to button)
    )
}
