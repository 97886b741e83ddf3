package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the dining feedback service (FeedbackRepo, rating a visit): POST
 * gw/consumer/dining/feedback/get-view (the link's params as a JSON body, "res_id" and "rating" among them)
 * answers the page of stubs/standin-data/reviews/feedback.json for that restaurant: the visit's stars, the
 * details section (a star row per aspect and the review text, with the page's own message for a review left
 * without them) and the photos section, filled from what the user sent before; POST .../feedback/post keeps
 * the visit per signed-in user and restaurant (its review shows in [FeedRoutes]); POST
 * .../feedback/upload-photo?res_id= keeps the multipart "uploaded_photo" and answers its file hash.
 */
object FeedbackRoutes {

    private class Page(
        val title: String?, val rating_title: String?, val section_title: String?, val details_title: String?,
        val details_subtitle: String?, val aspects: List<String>?, val validation: String?,
        val review_placeholder: String?, val photos_title: String?, val photos_button: String?
    )

    /** A rated visit as the server keeps it. */
    class Visit(val resId: String, val rating: Int, val aspects: Map<String, Int>, val text: String, val photos: List<String>)

    // Visits by "userId|resId".
    private val visits = ConcurrentHashMap<String, Visit>()

    fun register() {
        StandInServer.route("gw/consumer/dining/feedback/get-view") { view(it) }
        StandInServer.route("gw/consumer/dining/feedback/post") { post(it) }
        StandInServer.route("gw/consumer/dining/feedback/upload-photo") { uploadPhoto(it) }
    }

    /** The visit [userId] rated at restaurant [resId], if any. */
    fun visitOf(userId: String, resId: String): Visit? = visits["$userId|$resId"]

    private fun page(): Page = Gson().fromJson(File(StandInServer.dataDir, "reviews/feedback.json").readText(), Page::class.java)

    private fun view(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to rate your visit", 401)
        val params = RestaurantRoutes.jsonBody(req)
        val resId = params["res_id"].orEmpty()
        val restaurant = RestaurantRoutes.restaurants()[resId] ?: return failed("No restaurant \"$resId\"", 404)
        val page = page()
        val earlier = visitOf(user.id, resId)
        val rating = params["rating"]?.toIntOrNull()?.takeIf { it in 1..5 } ?: earlier?.rating ?: 0
        val details = item("PO_SUB_SECTION", mapOf(
            "post_id" to "aspects", "title" to text(page.details_title), "subtitle" to text(page.details_subtitle),
            "is_expanded" to true, "validation" to mapOf("message" to page.validation),
            "items" to page.aspects.orEmpty().map { aspect ->
                item("PO_ITEM", mapOf("post_id" to "aspect_${aspect.lowercase()}", "title" to text(aspect),
                    "star_rating" to mapOf("value" to earlier?.aspects?.get(aspect.lowercase()))))
            } + item("REVIEW_TEXT_V2", mapOf("post_id" to "review_text", "placeholder" to text(page.review_placeholder), "max_lines" to 4))
        ))
        val photos = item("MEDIA", mapOf(
            "post_id" to "photos", "title" to text(page.photos_title), "button_data" to mapOf("text" to page.photos_button),
            "photos" to earlier?.photos.orEmpty().mapNotNull { UploadRoutes.photo(it) }.map { mapOf("id" to it.hash, "url" to it.url) }
        ))
        val answer = mapOf(
            "status" to "success",
            "title" to text(page.title),
            "rating" to rating.takeIf { it > 0 },
            "res_id" to resId.toInt(),
            "items" to listOf(
                item("TAP_TO_RATE", mapOf("post_id" to "visit_rating", "original_rating" to rating, "rating" to rating,
                    "header_title" to text(page.rating_title.orEmpty().replace("{name}", restaurant.name.orEmpty())))),
                item("PO_SECTION", mapOf("post_id" to "details", "title" to text(page.section_title), "is_expanded" to true, "items" to listOf(details))),
                item("PO_SECTION", mapOf("post_id" to "media", "title" to text(page.photos_title), "is_expanded" to true, "items" to listOf(photos)))
            )
        )
        return StandInServer.Response.json(Gson().toJson(answer))
    }

    // The submit: {"items": [{post_id, data: {data}, items: [...]}]}, nested as the page's sections were.
    private fun post(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to rate your visit", 401)
        val values = HashMap<String, JsonElement>()
        runCatching { collect(JsonParser.parseString(String(req.body)).asJsonObject, values) }
        val visit = values["visit_rating"]?.takeIf { it.isJsonObject }?.asJsonObject
        val resId = visit?.get("res_id")?.asString.orEmpty()
        val rating = visit?.get("rating")?.asString?.toIntOrNull() ?: 0
        if (resId !in RestaurantRoutes.restaurants()) return failed("No restaurant \"$resId\"", 404)
        if (rating !in 1..5) return failed("Pick a rating for your visit", 400)
        val aspects = values.filterKeys { it.startsWith("aspect_") }
            .mapNotNull { (k, v) -> v.asString.toIntOrNull()?.let { k.removePrefix("aspect_") to it } }.toMap()
        val text = values["review_text"]?.asString.orEmpty().trim()
        // Photos kept before (on a later edit) stay unless removed; added ones must be this user's uploads.
        val earlier = visitOf(user.id, resId)
        val media = values["photos"]?.takeIf { it.isJsonObject }?.asJsonObject
        val removed = media?.getAsJsonArray("removed_photos")?.map { it.asString }.orEmpty()
        val added = media?.getAsJsonArray("added_photos")?.flatMap { it.asJsonObject.keySet() }.orEmpty()
            .filter { UploadRoutes.photo(it)?.userId == user.id }
        val photos = (earlier?.photos.orEmpty() - removed.toSet() + added).distinct()
        val review = FeedRoutes.keepReview(user.id, user.name, resId, rating, text, photos)
        visits["${user.id}|$resId"] = Visit(resId, rating, aspects, text, photos)
        return StandInServer.Response.json(Gson().toJson(mapOf("status" to "success", "review_id" to review.id)))
    }

    private fun uploadPhoto(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to add photos", 401)
        if (req.query["res_id"] !in RestaurantRoutes.restaurants()) return failed("No restaurant \"${req.query["res_id"]}\"", 404)
        val file = UploadRoutes.parts(req).firstOrNull { it.name == "uploaded_photo" }
        val photo = file?.let { UploadRoutes.keep(user.id, it) } ?: return failed("No photo in the upload", 400)
        return StandInServer.Response.json(Gson().toJson(mapOf("status" to "success",
            "data" to mapOf("photos" to listOf(mapOf("file_hash" to photo.hash, "url" to photo.url))))))
    }

    // Every item's value by its post_id: the "data" inside its "data", through nested "items".
    private fun collect(node: JsonObject, into: MutableMap<String, JsonElement>) {
        val id = node.get("post_id")?.takeIf { it.isJsonPrimitive }?.asString
        val value = node.get("data")?.takeIf { it.isJsonObject }?.asJsonObject?.get("data")
        if (id != null && value != null && !value.isJsonNull) into[id] = value
        node.getAsJsonArray("items")?.forEach { if (it.isJsonObject) collect(it.asJsonObject, into) }
    }

    private fun item(type: String, data: Map<String, Any?>) = mapOf("type" to type, "data" to data)

    private fun text(value: String?) = mapOf("text" to value.orEmpty())

    private fun failed(message: String, status: Int) =
        StandInServer.Response.json(Gson().toJson(mapOf("status" to "failed", "message" to message)), status)
}
