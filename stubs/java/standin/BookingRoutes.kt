package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the booking side of the app's server. The table and experience booking page
 * (TrBookingApi, JSON, POST dining-gw/consumer/tr/slots, gw/dining/tr/slots, dining-gw/consumer/experiences/slots):
 * the dates, guest counts and free slots of the restaurant (res_id) or experience (experience_id) in the
 * request, from stubs/standin-data/booking/venues.json; a slot whose tables other bookings hold is not offered.
 * Picking date, guests and slot (form values the page sends back) keeps the user's pending booking and offers
 * the cart. The orders placed through the carts are kept per signed-in user and read by the status page
 * (crystal) and the order history ([ordersOf]). Every order starts unpaid; only a test's own call ([markPaid])
 * sets it paid.
 */
object BookingRoutes {

    /** What the user picked on the booking page, waiting for the cart. */
    class Pending(val kind: String, val venueId: String, val date: String, val slot: String, val guests: Int)

    class Order(
        val id: String,
        val kind: String,
        val venueId: String,
        val venueName: String,
        val date: String,
        val slot: String,
        val guests: Int,
        val amount: Int,
        @Volatile var status: String
    )

    private val orders = ConcurrentHashMap<String, CopyOnWriteArrayList<Order>>()
    private val pending = ConcurrentHashMap<String, Pending>()
    private val nextId = AtomicInteger(1001)
    private val gson = Gson()

    fun register() {
        for (path in listOf("dining-gw/consumer/tr/slots", "gw/dining/tr/slots", "dining-gw/consumer/experiences/slots")) {
            StandInServer.route(path) { req -> slots(req) }
        }
    }

    /** The booking the user last picked on the booking page, else null. */
    fun pendingOf(userId: String): Pending? = pending[userId]

    private fun slots(req: StandInServer.Request): StandInServer.Response {
        val params: Map<String, Any?> = gson.fromJson(String(req.body), object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
        fun param(key: String) = params[key]?.let { if (it is Double) it.toInt().toString() else it.toString() }
        val experienceId = param("experience_id")
        val kind = if (experienceId != null) "experience" else "table"
        val venueId = experienceId ?: param("res_id").orEmpty()
        val venue = (if (experienceId != null) BookingVenues.data().experiences?.get(venueId) else BookingVenues.data().restaurants?.get(venueId))
            ?: return StandInServer.Response.json(gson.toJson(mapOf("status" to "failed", "message" to "No venue \"$venueId\"")), 404)

        val today = LocalDate.now()
        val dates = (0 until (venue.days_ahead ?: 1)).map { today.plusDays(it.toLong()) }
        val date = dates.firstOrNull { it.toString() == param("date") } ?: dates.first()
        val maxGuests = venue.max_guests ?: 1
        val guests = param("guests")?.toIntOrNull()?.takeIf { it in 1..maxGuests } ?: minOf(2, maxGuests)
        val free = venue.slots.orEmpty().filter { isFree(venueId, venue, date.toString(), it) }
        val slot = param("slot")?.takeIf { it in free }

        val results = ArrayList<Map<String, Any?>>()
        results += snippet("tr_title", "ed_header_snippet_type_1", mapOf("title" to text(venue.name.orEmpty()), "subtitle" to text(venue.area.orEmpty())))
        results += snippet("tr_dates", "date_selector_snippet_type_1", mapOf("horizontal_items" to dates.map { d ->
            mapOf(
                "id" to "date_$d",
                "title" to text(d.format(DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH))),
                "subtitle" to text(d.format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH))),
                "is_selected" to (d == date),
                // The chosen date has no action: a selected date with a refresh would reload the page again.
                "click_action" to if (d == date) null else refresh("date", d.toString())
            )
        }))
        results += snippet("tr_guests_title", "ed_header_snippet_type_1", mapOf("title" to text("Guests")))
        results += pills("tr_guests", (1..maxGuests).map { n -> Triple("$n", n == guests, refresh("guests", "$n")) })
        results += snippet("tr_slots_title", "ed_header_snippet_type_1",
            mapOf("title" to text(if (free.isEmpty()) "No tables left on this day" else "Pick a time")))
        if (free.isNotEmpty()) results += pills("tr_slots", free.map { Triple(it, it == slot, refresh("slot", it)) })

        val user = LoginRoutes.userFor(req)
        val answer = LinkedHashMap<String, Any?>()
        answer["status"] = "success"
        answer["results"] = results
        if (slot != null) {
            user?.let { pending[it.id] = Pending(kind, venueId, date.toString(), slot, guests) }
            val price = (venue.price_per_guest ?: 0) * guests
            answer["bottom_button_data"] = listOf(mapOf("id" to "book", "bottom_button" to mapOf(
                "text" to (if (price > 0) "Book for $guests at $slot · ${BookingVenues.rupees(price)}" else "Book for $guests at $slot"),
                "click_action" to mapOf("type" to "open_generic_cart", "data" to mapOf(
                    "params" to mapOf("service_type" to kind),
                    "cart_api" to "https://api.dining.example/dining-gw/consumer/booking/cart",
                    "place_order_api" to "https://api.dining.example/dining-gw/consumer/booking/place_order",
                    "polling_api" to "https://api.dining.example/dining-gw/consumer/booking/payment_status"
                ))
            )))
            answer["success_action_list"] = listOf(mapOf("type" to "add_bottom_button", "data" to mapOf("button_id" to "book")))
        }
        return StandInServer.Response.json(gson.toJson(answer))
    }

    /** Whether other bookings leave a table free at [slot] on [date]. */
    fun isFree(venueId: String, venue: BookingVenues.Venue, date: String, slot: String): Boolean =
        orders.values.sumOf { list -> list.count { it.venueId == venueId && it.date == date && it.slot == slot } } < (venue.tables_per_slot ?: 1)

    private fun snippet(id: String, type: String, data: Any) =
        mapOf("id" to id, "layout_config" to mapOf("snippet_type" to type, "layout_type" to "grid"), "data" to data)

    private fun pills(id: String, items: List<Triple<String, Boolean, Any>>) = snippet(id, "ed_pill_snippet_type_2", mapOf("items" to items.map { (title, selected, action) ->
        mapOf("title" to text(title), "is_selected" to selected, "click_action" to action,
            "selected_state_config" to pillState("red", "500"), "unselected_state_config" to pillState("grey", "700"))
    }))

    private fun pillState(type: String, tint: String) =
        mapOf("bg_color" to mapOf("type" to type, "tint" to tint), "border" to mapOf("color" to mapOf("type" to "grey", "tint" to "500"), "width" to 1))

    // A form value the page sends back with its next request (RefreshTrBookingPageActionData).
    private fun refresh(key: String, value: String) = mapOf("type" to "refresh_pages", "data" to listOf(
        mapOf("type" to "tr_booking", "data" to mapOf("form_key" to key, "form_value" to value))
    ))

    private fun text(value: String) = mapOf("text" to value)

    /** The user's orders, oldest first. */
    fun ordersOf(userId: String): List<Order> = orders[userId].orEmpty()

    fun order(userId: String, orderId: String?): Order? = ordersOf(userId).firstOrNull { it.id == orderId }

    /** Keeps a new unpaid order for the user and returns it. */
    fun place(userId: String, kind: String, venueId: String, date: String, slot: String, guests: Int, amount: Int): Order {
        val order = Order("ORD${nextId.getAndIncrement()}", kind, venueId, BookingVenues.venue(venueId)?.name.orEmpty(),
            date, slot, guests, amount, "payment_pending")
        orders.getOrPut(userId) { CopyOnWriteArrayList() } += order
        return order
    }

    /** Only a test sets an order paid; payments through the stand-in stay pending. */
    fun markPaid(orderId: String) {
        orders.values.flatten().firstOrNull { it.id == orderId }?.status = "paid"
    }
}
