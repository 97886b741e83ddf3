package standin

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the table QR scanner (QRScanService, tag DiningSdk): POST dining-gw/consumer/qr/get-view (the
 * scanner's title and its enter-a-code sheet) and POST dining-gw/consumer/qr/resolve (JSON "scanned_data" and
 * "source"). A code listed under a restaurant's "qr_codes" in stubs/standin-data/dining/restaurants.json
 * resolves to a deeplink to that restaurant's page, and the table is kept per signed-in user; an unknown code
 * answers no action but the code sheet again with a title saying so, which the scanner shows.
 */
object QRScanRoutes {

    // The last table each signed-in user scanned: user id to (restaurant id, code).
    private val tables = ConcurrentHashMap<String, Pair<String, String>>()

    fun register() {
        StandInServer.route("dining-gw/consumer/qr/get-view") { _ ->
            json(mapOf(
                "title" to RestaurantRoutes.text("Scan the QR code on your table"),
                "button" to mapOf("text" to "Enter code"),
                "enter_code_config" to codeSheet("Enter the table code", "It is printed under the QR code")
            ))
        }
        StandInServer.route("dining-gw/consumer/qr/resolve") { req -> resolve(req) }
    }

    /** The restaurant and code a user last scanned, if any. */
    fun tableOf(userId: String): Pair<String, String>? = tables[userId]

    private fun resolve(req: StandInServer.Request): StandInServer.Response {
        val code = RestaurantRoutes.jsonBody(req)["scanned_data"].orEmpty().trim().uppercase()
        val resId = RestaurantRoutes.restaurants().entries.firstOrNull { code in it.value.qr_codes.orEmpty() }?.key
            ?: return json(mapOf("enter_code_config" to codeSheet("Code not recognised", "\"$code\" is no table code here; check it and try again")))
        LoginRoutes.userFor(req)?.let { tables[it.id] = resId to code }
        return json(mapOf("success_action" to RestaurantRoutes.deeplink("edition://restaurant/$resId?table=$code")))
    }

    private fun codeSheet(title: String, subtitle: String) = mapOf(
        "title" to RestaurantRoutes.text(title), "subtitle" to RestaurantRoutes.text(subtitle), "code_length" to 8
    )

    private fun json(body: Map<String, Any?>) = StandInServer.Response.json(Gson().toJson(body))
}
