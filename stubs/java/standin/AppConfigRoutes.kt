package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.AppConfigResponse
import com.quavaren.snippetregistrykt.protos.LocationData
import com.quavaren.snippetregistrykt.protos.PreHomeRequest
import com.quavaren.snippetregistrykt.protos.PreHomeResponse
import com.quavaren.snippetregistrykt.protos.Status
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Stand-in for the app's start-config endpoints (Wire proto, tag EditionProto):
 * GET gw/consumer/app-config (AppStartDataSource, read by AppStartHelperVM and HomeActivity) and
 * POST gw/consumer/pre_home (HomeService.fetchPreHome, read by PreHomeViewModel).
 * Answers come from stubs/standin-data/config/app-config.json and cities.json and the request.
 */
object AppConfigRoutes {

    /** The oldest app version still served, when a test raises it above the data's; null: the data's. */
    @Volatile
    var minAppVersion: String? = null

    // The place each signed-in user's last pre_home answer named, by user id; home's header names it.
    private val places = ConcurrentHashMap<String, LocationData>()

    /** The place pre_home last answered [userId] with, else null. */
    fun placeOf(userId: String?): LocationData? = userId?.let { places[it] }

    fun register() {
        StandInServer.route("gw/consumer/app-config") { appConfig(it) }
        StandInServer.route("gw/consumer/pre_home") { preHome(it) }
    }

    private fun data(name: String): JsonObject =
        JsonParser.parseString(File(StandInServer.dataDir, "config/$name").readText()).asJsonObject

    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.strings(key: String): List<String> =
        getAsJsonArray(key)?.map { it.asString }.orEmpty()

    private fun JsonObject.stringMap(key: String): Map<String, String> =
        getAsJsonObject(key)?.entrySet()?.associate { it.key to it.value.asString }.orEmpty()

    // --- app-config ---

    private fun appConfig(req: StandInServer.Request): StandInServer.Response {
        val cfg = data("app-config.json")
        val web = cfg.getAsJsonObject("web")
        val hosts = web.stringMap("hosts")
        // The pages worth warming are the web hosts' own paths.
        val preCache = web.stringMap("pre_cache_paths").mapNotNull { (site, path) ->
            hosts[site]?.let { "https://$it$path" }
        }
        val webConfig = AppConfigResponse.WebConfig(
            whitelisted_domains = web.strings("whitelisted_domains"),
            pre_cache_urls = preCache,
            is_pre_cache_disabled = web.get("pre_cache_disabled")?.asBoolean ?: false,
            // The sites' home pages, which the events and movies links add their path to.
            base_url = AppConfigResponse.WebConfig.BaseUrl(
                movies = hosts["movies"]?.let { "https://$it" }.orEmpty(),
                events = hosts["events"]?.let { "https://$it" }.orEmpty()
            ),
            webview_cache = AppConfigResponse.WebConfig.WebViewCache(
                clear_cache_version = web.get("clear_cache_version")?.asFloat ?: 0f
            )
        )
        // The blocker shows for an app older than the oldest version still served; a request
        // without a version (not from the app) is not blocked.
        val appVersion = req.header("x-app-version").orEmpty()
        val hardUpdate = appVersion.isNotEmpty() && compareVersions(appVersion, minAppVersion ?: cfg.str("min_app_version")) < 0
        // Only a guest (a guest token this server issued, no signed-in user) can be let past login.
        val isGuest = LoginRoutes.isGuest(req) && LoginRoutes.userFor(req) == null
        val skipLogin = isGuest && (cfg.get("guests_may_skip_login")?.asBoolean ?: false)
        // The web pages get the city the request is made from, when it carries one.
        val city = req.header("x-city-id").orEmpty()
        fun siteConfig(key: String) =
            cfg.stringMap(key).let { if (city.isEmpty()) it else it + ("city_id" to city) }
        val response = AppConfigResponse(
            web_config = webConfig,
            show_hard_app_update = hardUpdate,
            max_video_size_to_load = cfg.get("max_video_size_to_load")?.asInt ?: 0,
            playstore_url = cfg.str("play_store_url"),
            should_force_skip_login = skipLogin,
            notification_blocker_config = cfg.stringMap("notification_blocker_titles").mapValues {
                AppConfigResponse.NotificationBlockerData(notification_blocker_sheet_title = it.value)
            },
            movies_config = siteConfig("movies_config"),
            events_config = siteConfig("events_config"),
            dining_config = AppConfigResponse.DiningConfig(
                table_reservation_version = cfg.str("table_reservation_version")
            )
        )
        return StandInServer.Response.proto(AppConfigResponse.ADAPTER.encode(response))
    }

    /** Dotted numeric versions, part by part ("1.10.0" > "1.9.2"); a missing part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    // --- pre_home ---

    private fun preHome(req: StandInServer.Request): StandInServer.Response {
        val request = PreHomeRequest.ADAPTER.decode(req.body)
        val data = data("cities.json")
        val cities = data.getAsJsonArray("cities").map { it.asJsonObject }
        // A location the user picked wins over the device's GPS fix.
        val (lat, lng) = when {
            request.user_lat != 0.0 || request.user_lng != 0.0 -> request.user_lat to request.user_lng
            request.gps_lat != 0.0 || request.gps_lng != 0.0 -> request.gps_lat to request.gps_lng
            else -> null to null
        }
        // A place picked in the location search comes in the refresh's post body.
        val placeId = request.google_place_id.ifEmpty { request.post_body["place_id"].orEmpty() }
        val byPlace = placeId.takeIf { it.isNotEmpty() }?.let { place ->
            cities.firstNotNullOfOrNull { c ->
                c.getAsJsonArray("localities").map { it.asJsonObject }.firstOrNull { it.str("id") == place }?.let { c to it }
            }
        }
        val location = when {
            byPlace != null -> byPlace.let { (city, place) ->
                cityLocation(request, data, city, place.get("lat").asDouble, place.get("lng").asDouble)
            }
            lat == null || lng == null -> {
                // No location yet (no permission or no fix): the fallback city, not granular, and no user
                // location (its centre is not the user's pick, so a later fix is not overruled by it).
                val c = cities.first { it.get("id").asInt == data.get("fallback_city_id").asInt }
                cityLocation(request, data, c, 0.0, 0.0, granular = false)
            }
            else -> {
                val nearest = cities.minByOrNull { km(lat, lng, it.get("lat").asDouble, it.get("lng").asDouble) }
                if (nearest != null && km(lat, lng, nearest.get("lat").asDouble, nearest.get("lng").asDouble) <=
                    nearest.get("radius_km").asDouble
                ) {
                    cityLocation(request, data, nearest, lat, lng)
                } else {
                    LocationData(
                        gps_lat = request.gps_lat, gps_lng = request.gps_lng, user_lat = lat, user_lng = lng,
                        country_id = data.str("country_id"),
                        display_title = data.str("unsupported_title"),
                        display_subtitle = data.str("unsupported_subtitle"),
                        is_unsupported_loc = true
                    )
                }
            }
        }
        LoginRoutes.userFor(req)?.let { places[it.id] = location }
        val response = PreHomeResponse(status = ApiStatus(status = Status.STATUS_SUCCESS), location_data = location)
        return StandInServer.Response.proto(PreHomeResponse.ADAPTER.encode(response))
    }

    /** The served city's location at (lat, lng), titled with its nearest locality. */
    private fun cityLocation(
        request: PreHomeRequest,
        data: JsonObject,
        city: JsonObject,
        lat: Double,
        lng: Double,
        granular: Boolean = true
    ): LocationData {
        val locality = city.getAsJsonArray("localities").map { it.asJsonObject }
            .minByOrNull { km(lat, lng, it.get("lat").asDouble, it.get("lng").asDouble) }
        val id = city.get("id").asInt
        return LocationData(
            gps_lat = request.gps_lat,
            gps_lng = request.gps_lng,
            user_lat = lat,
            user_lng = lng,
            city_id = id,
            city_name = city.str("name"),
            p_city_key = city.str("key"),
            p_city_id = id.toString(),
            p_city_name = city.str("name"),
            p_state_name = city.str("state"),
            p_state_key = city.str("state_key"),
            display_title = if (granular) locality?.str("name") ?: city.str("name") else city.str("name"),
            display_subtitle = if (granular) city.str("name") else city.str("state"),
            subzone_id = if (granular) locality?.str("id").orEmpty() else "",
            country_id = data.str("country_id"),
            place_id = if (granular) locality?.str("id").orEmpty() else id.toString(),
            place_type = if (granular) "subzone" else "city",
            is_movies_available = city.get("movies")?.asBoolean ?: false,
            is_events_available = city.get("events")?.asBoolean ?: false,
            is_dining_available = city.get("dining")?.asBoolean ?: false,
            is_shopping_available = city.get("shopping")?.asBoolean ?: false,
            is_granular = granular
        )
    }

    /** Great-circle distance in km. */
    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }
}
