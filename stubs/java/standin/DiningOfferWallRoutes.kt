package standin

import com.google.gson.Gson

/**
 * Stand-in for the dining cart's offer wall, POST gw/dining/cart/offers (DiningOfferWallService, JSON, a
 * form body): the offers of the venue of the user's pending booking ([BookingRoutes.pendingOf]), each with
 * what it takes off the booking's total (stubs/standin-data/booking/venues.json) or what more it needs, and
 * the wall's promo code field. A guest or a user with nothing picked gets a failed answer.
 */
object DiningOfferWallRoutes {

    private val gson = Gson()

    fun register() {
        StandInServer.route("gw/dining/cart/offers") { req -> offers(req) }
    }

    private fun text(s: String) = mapOf("text" to s)

    private fun offers(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req)
            ?: return StandInServer.Response.json(gson.toJson(mapOf("status" to "failed", "message" to "Login to see offers")), 401)
        val booking = BookingRoutes.pendingOf(user.id)
            ?: return StandInServer.Response.json(gson.toJson(mapOf("status" to "failed", "message" to "Pick a slot first")), 400)
        val venue = BookingVenues.venue(booking.venueId)
        val subtotal = (venue?.price_per_guest ?: 0) * booking.guests
        val total = subtotal + subtotal * (BookingVenues.data().tax_percent ?: 0) / 100
        val all = BookingVenues.data().offers.orEmpty()
        val rows = venue?.offers.orEmpty().mapNotNull { code -> all[code]?.let { offer ->
            val short = (offer.min_bill ?: 0) - total
            mapOf(
                "id" to "offer_$code",
                "layout_config" to mapOf("snippet_type" to "promo_snippet_type_3", "layout_type" to "grid"),
                "data" to mapOf(
                    "top_container" to mapOf(
                        "title" to text(offer.title.orEmpty()),
                        "subtitle" to text(if (short > 0) "Add ${BookingVenues.rupees(short)} more to use this offer"
                            else "Saves ${BookingVenues.rupees(BookingVenues.discount(offer, total))} on this booking"),
                        "display_code" to mapOf("tag_text" to text(code))
                    ),
                    "voucher" to mapOf("is_enabled" to (short <= 0))
                )
            )
        } }
        return StandInServer.Response.json(gson.toJson(mapOf(
            "header_data" to mapOf("title" to text("Offers"), "subtitle" to text("${venue?.name.orEmpty()} · ${BookingVenues.rupees(total)}")),
            "promo_search_bar" to mapOf("placeholder" to "Enter a promo code", "right_button" to mapOf("text" to "Apply")),
            "results" to rows
        )))
    }
}
