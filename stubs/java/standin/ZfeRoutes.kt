package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Stand-in for the ZFE kit's business-details sheet (POST gw/corporate/cart/business_detail/get_bottom_sheet), opened
 * from the pay-bill cart's "Business details" row. The form names the restaurant and the bill of the signed-in
 * user's pay cart that the row's post_body points at ([CartRoutes.payCartOf]); an unknown restaurant or a
 * request without a user gets the failure answer the sheet shows as its error state.
 */
object ZfeRoutes {

    private val gson = Gson()

    fun register() {
        StandInServer.route("gw/corporate/cart/business_detail/get_bottom_sheet") { req -> businessDetails(req) }
    }

    private fun failure(message: String, status: Int) =
        StandInServer.Response.json(gson.toJson(mapOf("status" to "failed", "message" to message)), status)

    private fun text(value: String) = mapOf("text" to value)

    private fun businessDetails(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failure("Sign in to add business details", 401)
        val body = runCatching { JsonParser.parseString(String(req.body)).asJsonObject }.getOrNull() ?: JsonObject()
        val resId = body.get("res_id")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val venue = BookingVenues.data().restaurants?.get(resId) ?: return failure("No restaurant \"$resId\"", 404)
        val amount = CartRoutes.payCartOf(user.id, resId)?.amount ?: 0
        return StandInServer.Response.json(gson.toJson(mapOf(
            "header" to mapOf(
                "title" to text("Business details"),
                "subtitle" to text("GST invoice for your ${BookingVenues.rupees(amount)} bill at ${venue.name.orEmpty()}")
            ),
            "items" to emptyList<Any>(),
            "bottom_button" to mapOf("text" to "Done", "click_action" to mapOf("type" to "dismiss_page"))
        )))
    }
}
