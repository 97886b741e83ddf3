package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the stories page (EdStoriesService, opened by edition://vibe): POST
 * https://api.stories-app.example/gw/consumer/stories/get (a full URL that follows server.url), a JSON map in
 * (the link's query, and "post_body", the paging cursor the last page gave), a JSON ZStoriesAPIData out. The
 * link's "collection" (else the data's default) picks the stories in stubs/standin-data/stories/stories.json;
 * each page holds page_size of them, one story page each. Stories are marked seen per caller (signed-in user,
 * else guest) once paged past, as the app's requests for more show it, and a new visit starts at the first story not yet
 * seen, its header counting the new ones. An unknown collection answers status "failed", which the page shows
 * as its retry state. The story badge page (ZStoriesApi, gw/gamification/badges/page-details) gets the same
 * answer for the body's "collection".
 */
object StoriesRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val page_size: Int?, val default: String?, val collections: Map<String, Collection>?)
    private class Collection(val title: String?, val stories: List<Story>?)
    private class Story(val id: String?, val image: String?, val listing: String?, val listing_title: String?)

    // Seen story ids by caller.
    private val seen = ConcurrentHashMap<String, MutableSet<String>>()

    fun register() {
        StandInServer.route("gw/consumer/stories/get") { req -> answer(req) }
        StandInServer.route("gw/gamification/badges/page-details") { req -> answer(req) }
    }

    private fun answer(req: StandInServer.Request): StandInServer.Response {
        val body = Gson().fromJson(String(req.body).ifBlank { "{}" }, JsonObject::class.java)
        return StandInServer.Response.json(Gson().toJson(stories(callerOf(req), body)))
    }

    private fun callerOf(req: StandInServer.Request): String? =
        LoginRoutes.userFor(req)?.let { "user:${it.id}" }
            ?: req.header("x-guest-token")?.takeIf { LoginRoutes.isGuest(req) }?.let { "guest:$it" }

    private fun stories(caller: String?, body: JsonObject): Map<String, Any?> {
        val data = Gson().fromJson(File(StandInServer.dataDir, "stories/stories.json").readText(), Data::class.java)
        val name = body.get("collection")?.asString ?: data.default.orEmpty()
        val collection = data.collections?.get(name)
            ?: return mapOf("status" to "failed", "message" to "No stories \"$name\"")
        val stories = collection.stories.orEmpty()
        val seenHere = caller?.let { seen.getOrPut(it) { ConcurrentHashMap.newKeySet() } } ?: mutableSetOf()
        val cursor = body.get("post_body")?.asString?.substringAfter("next=", "")?.toIntOrNull()
        val from = if (cursor != null) {
            // The app asks for more once the user is within three stories of the end of those it has
            // (EdStoriesPageChangeListener), so this request comes from story cursor - 3 or later: only the
            // stories before that one were paged past.
            stories.take((cursor - 3).coerceAtLeast(0)).forEach { seenHere.add(it.id.orEmpty()) }
            cursor.coerceIn(0, stories.size)
        } else {
            stories.indexOfFirst { it.id !in seenHere }.takeIf { it >= 0 } ?: 0
        }
        val to = (from + (data.page_size?.takeIf { it > 0 } ?: 2)).coerceAtMost(stories.size)
        val fresh = stories.count { it.id !in seenHere }
        return mapOf(
            "status" to "success",
            "response" to mapOf(
                "header" to mapOf(
                    "title" to text(collection.title.orEmpty()),
                    "subtitle" to text(if (fresh == 1) "1 new story" else "$fresh new stories"),
                    "left_icon" to mapOf("code" to "E923")
                ),
                "story_collections" to stories.subList(from, to).map { collection(it) },
                "has_more" to (to < stories.size),
                "has_previous" to false,
                "post_body" to "next=$to"
            )
        )
    }

    // One story page: its picture, and where a story with a listing links to it (the commons listing page).
    private fun collection(story: Story): Map<String, Any?> = mapOf(
        "id" to story.id,
        "stories" to listOf(mapOf(
            "story_page_type" to "story_page_type_4",
            "story_page_type_4" to mapOf(
                "id" to story.id,
                "duration" to 5,
                "media" to mapOf("media_type" to "image", "image" to mapOf("url" to story.image)),
                "bottom_container_v2" to story.listing?.let { listing ->
                    mapOf("right_icon_2" to mapOf("code" to "E8F5", "color" to mapOf("type" to "white"), "click_action" to mapOf(
                        "type" to "open_generic_listing_page",
                        "data" to mapOf(
                            "api_data" to mapOf("url" to "v2/generic-listing-page", "post_body" to "{\"page\":\"$listing\"}"),
                            "header" to mapOf("title" to text(story.listing_title.orEmpty()))
                        )
                    )))
                }
            )
        ))
    )

    private fun text(value: String) = mapOf("text" to value)
}
