package standin

import com.google.gson.Gson
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Stand-in for the dining map, POST dining-gw/consumer/search/page/maps (DiningMapsService, a full URL on the
 * dining host): a JSON body with the map camera's "latitude" and "longitude" (and the link's params, e.g.
 * "radius_km"); the answer is a DiningMapResponse whose markers are the restaurants of
 * stubs/standin-data/dining/restaurants.json within that distance (default 5 km), nearest first, each a pin
 * titled with the restaurant's name that opens its page. A body without a position answers 400.
 */
object DiningMapsRoutes {

    fun register() {
        StandInServer.route("dining-gw/consumer/search/page/maps") { req -> markers(RestaurantRoutes.jsonBody(req)) }
    }

    private fun markers(body: Map<String, String>): StandInServer.Response {
        val lat = body["latitude"]?.toDoubleOrNull()
        val lng = body["longitude"]?.toDoubleOrNull()
        if (lat == null || lng == null) return RestaurantRoutes.failed("No map position", 400)
        val radius = body["radius_km"]?.toDoubleOrNull() ?: 5.0
        val near = RestaurantRoutes.restaurants().entries
            .mapNotNull { (id, r) -> distanceKm(lat, lng, r.latitude ?: return@mapNotNull null, r.longitude ?: return@mapNotNull null).takeIf { it <= radius }?.let { Triple(id, r, it) } }
            .sortedBy { it.third }
        val markers = near.map { (id, r, _) ->
            mapOf(
                "identifier" to id, "type" to "pin", "latitude" to r.latitude, "longitude" to r.longitude,
                "info" to mapOf("title" to RestaurantRoutes.text(r.name.orEmpty())),
                "click_action" to RestaurantRoutes.deeplink("edition://restaurant/$id")
            )
        }
        return StandInServer.Response.json(Gson().toJson(mapOf("status" to "success", "markers" to markers)))
    }

    // Equirectangular distance: plenty for a city's few kilometres.
    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val x = Math.toRadians(lng2 - lng1) * cos(Math.toRadians((lat1 + lat2) / 2))
        val y = Math.toRadians(lat2 - lat1)
        return sqrt(x * x + y * y) * 6371.0
    }
}
