package standin

import com.google.gson.Gson
import java.io.File

/**
 * Stand-in for the restaurant gallery (GalleryService, full URLs on the dining host):
 * POST dining-gw/consumer/goout/restaurant/photos and .../menus, a JSON body with "res_id" (and, for a further
 * page, "category" = the tab and "start"). The answer is a ZGalleryTabResponse: the photos and menu tabs of that
 * restaurant in stubs/standin-data/dining/restaurants.json, the asked one first, "gallery_page_size" photos a
 * page. A missing or unknown restaurant answers 404, which the gallery shows as its retry state.
 */
object GalleryRoutes {

    private class Paging(val gallery_page_size: Int?)

    fun register() {
        StandInServer.route("dining-gw/consumer/goout/restaurant/photos") { req -> tabs(req, "photos") }
        StandInServer.route("dining-gw/consumer/goout/restaurant/menus") { req -> tabs(req, "menus") }
    }

    private fun tabs(req: StandInServer.Request, first: String): StandInServer.Response {
        val body = RestaurantRoutes.jsonBody(req)
        val resId = body["res_id"]
        val r = resId?.let { RestaurantRoutes.restaurants()[it] } ?: return RestaurantRoutes.failed("No restaurant \"${resId.orEmpty()}\"")
        val pageSize = Gson().fromJson(File(StandInServer.dataDir, "dining/restaurants.json").readText(), Paging::class.java)
            .gallery_page_size ?: 10
        val start = body["start"]?.toIntOrNull() ?: 0
        val tabs = linkedMapOf("photos" to ("Photos" to r.photos.orEmpty()), "menus" to ("Menu" to r.menus.orEmpty()))
        val order = listOf(first) + tabs.keys.filter { it != first }
        // A further page asks for one tab ("category"); the first load gets every tab's first page.
        val asked = body["category"]?.takeIf { it in tabs } 
        val medias = order.filter { asked == null || it == asked }.map { id ->
            val (name, all) = tabs.getValue(id)
            val page = all.drop(if (asked != null) start else 0).take(pageSize)
            mapOf(
                "id" to id, "name" to name, "total_items" to all.size,
                "has_more" to (all.size > (if (asked != null) start else 0) + page.size),
                "photos" to page.map {
                    mapOf("id" to it.id, "url" to ImageRoutes.picture("https://images.dining.example/${it.id}.jpg"), "friendly_time" to it.added, "keywords" to it.keywords)
                }
            )
        }
        return StandInServer.Response.json(Gson().toJson(mapOf("status" to "success", "medias" to medias)))
    }
}
