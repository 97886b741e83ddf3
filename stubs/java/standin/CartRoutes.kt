package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.GenericCartItem
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.OpenCrystalFromCartData
import com.quavaren.snippetregistrykt.protos.OpenZFEBusinessDetailsBottomSheetData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextSnippetType4
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the cart endpoints. The app cart (CartService, Wire protos): the dining pay-bill cart
 * (POST gw/consumer/dining/pay/cart and .../pay/checkout) for the restaurant of the link's res_id or
 * primary_entity_id. The bill amount the user types arrives as the cart item "bill_amount"; the answer
 * computes the bill, the offers it qualifies for (stubs/standin-data/booking/venues.json) and what is left to
 * pay. Each user's cart is kept per restaurant. The booking cart (GenericCartApi, JSON, at the URLs the
 * booking page's open_generic_cart action names: dining-gw/consumer/booking/cart, .../place_order,
 * .../payment_status): the user's pending booking ([BookingRoutes.pendingOf]) with its price, less the offer
 * its promo_code names (picked on the offer wall). Checkout and place order keep an unpaid order
 * ([BookingRoutes]); its payment status stays pending. CartService's
 * generic cart (gw/consumer/cart and gw/consumer/checkout, edition://cart): tickets for a priced venue
 * (primary_entity_id), the guests kept per user; checkout keeps an unpaid order.
 */
object CartRoutes {

    class PayCart(val amount: Int, val promoCodes: List<String>)

    private val payCarts = ConcurrentHashMap<String, PayCart>()

    fun register() {
        StandInServer.route("gw/consumer/dining/pay/cart") { req ->
            StandInServer.Response.proto(GenericCartResponse.ADAPTER.encode(payCart(req, GenericCartRequest.ADAPTER.decode(req.body))))
        }
        StandInServer.route("gw/consumer/dining/pay/checkout") { req ->
            StandInServer.Response.proto(CartCheckoutResponse.ADAPTER.encode(payCheckout(req, CartCheckoutRequest.ADAPTER.decode(req.body))))
        }
        StandInServer.route("gw/consumer/cart") { req ->
            StandInServer.Response.proto(GenericCartResponse.ADAPTER.encode(appCart(req, GenericCartRequest.ADAPTER.decode(req.body))))
        }
        StandInServer.route("gw/consumer/checkout") { req ->
            StandInServer.Response.proto(CartCheckoutResponse.ADAPTER.encode(appCheckout(req, CartCheckoutRequest.ADAPTER.decode(req.body))))
        }
        StandInServer.route("dining-gw/consumer/booking/cart") { req -> bookingCart(req) }
        StandInServer.route("dining-gw/consumer/booking/place_order") { req -> bookingPlaceOrder(req) }
        StandInServer.route("dining-gw/consumer/booking/payment_status") { req -> bookingPaymentStatus(req) }
    }

    private val gson = Gson()

    private fun json(answer: Any, status: Int = 200) = StandInServer.Response.json(gson.toJson(answer), status)

    /** What the user's pending booking costs: guests times the venue's price, plus tax. */
    private fun bookingTotal(booking: BookingRoutes.Pending): Pair<Int, Int> {
        val subtotal = (BookingVenues.venue(booking.venueId)?.price_per_guest ?: 0) * booking.guests
        return subtotal to subtotal * (BookingVenues.data().tax_percent ?: 0) / 100
    }

    /** The request's promo_code (the offer picked on the wall) with what it takes off [total], if the venue offers it and the total qualifies. */
    private fun bookingPromo(req: StandInServer.Request, booking: BookingRoutes.Pending, total: Int): Pair<String, Int>? {
        val code = gson.fromJson(String(req.body), Map::class.java)?.get("promo_code")?.toString() ?: return null
        val offer = BookingVenues.offersFor(booking.venueId, total)[code] ?: return null
        return code to BookingVenues.discount(offer, total)
    }

    private fun bookingCart(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return json(mapOf("status" to "failed", "message" to "Login to book"), 401)
        val booking = BookingRoutes.pendingOf(user.id) ?: return json(mapOf("status" to "failed", "message" to "Pick a slot first"), 400)
        val venue = BookingVenues.venue(booking.venueId)
        val (subtotal, tax) = bookingTotal(booking)
        val promo = bookingPromo(req, booking, subtotal + tax)
        val toPay = subtotal + tax - (promo?.second ?: 0)
        fun row(id: String, title: String, subtitle: String) = mapOf("id" to id,
            "layout_config" to mapOf("snippet_type" to "ed_header_snippet_type_1", "layout_type" to "grid"),
            "data" to mapOf("title" to mapOf("text" to title), "subtitle" to mapOf("text" to subtitle)))
        val rows = arrayListOf(row("cart_when", "${booking.date} · ${booking.slot}", "${booking.guests} guests"))
        if (subtotal > 0) {
            rows += row("cart_subtotal", "Subtotal", BookingVenues.rupees(subtotal))
            rows += row("cart_tax", "Taxes", BookingVenues.rupees(tax))
            promo?.let { rows += row("cart_promo", "Offer ${it.first}", "−" + BookingVenues.rupees(it.second)) }
        }
        rows += row("cart_total", "To pay", if (subtotal > 0) BookingVenues.rupees(toPay) else "Free to reserve")
        // The venue's offers open the dining offer wall ([DiningOfferWallRoutes]).
        if (subtotal > 0 && !venue?.offers.isNullOrEmpty()) rows += row("cart_offers", "Offers", "View offers") +
            mapOf("data" to mapOf("title" to mapOf("text" to "Offers"), "subtitle" to mapOf("text" to "View offers"),
                "click_action" to mapOf("type" to "open_offer_wall")))
        return json(mapOf(
            "status" to "success",
            "header_snippets" to listOf(row("cart_venue", venue?.name.orEmpty(), venue?.area.orEmpty())),
            "results" to rows,
            "payment_sdk_data" to mapOf("service_type" to booking.kind, "amount" to toPay.toString(), "promo_code" to promo?.first,
                "cart_buttons" to mapOf("right_button" to mapOf("subtitle2" to mapOf("text" to "Place order"))))
        ))
    }

    private fun bookingPlaceOrder(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return json(mapOf("status" to "failed", "message" to "Login to book"), 401)
        val booking = BookingRoutes.pendingOf(user.id) ?: return json(mapOf("status" to "failed", "message" to "Pick a slot first"))
        val venue = BookingVenues.venue(booking.venueId)
        if (venue == null || !BookingRoutes.isFree(booking.venueId, venue, booking.date, booking.slot)) {
            return json(mapOf("status" to "failed", "message" to "This slot was just taken; pick another"))
        }
        val (subtotal, tax) = bookingTotal(booking)
        val discount = bookingPromo(req, booking, subtotal + tax)?.second ?: 0
        val order = BookingRoutes.place(user.id, booking.kind, booking.venueId, booking.date, booking.slot, booking.guests, subtotal + tax - discount)
        return json(mapOf("status" to "success", "order_id" to order.id, "payment_hash" to "unpaid-${order.id}"))
    }

    private fun bookingPaymentStatus(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return json(mapOf("status" to "failed", "message" to "Login to book"), 401)
        val body: Map<String, Any?> = gson.fromJson(String(req.body), Map::class.java) as? Map<String, Any?> ?: emptyMap()
        val order = BookingRoutes.order(user.id, body["order_id"]?.toString())
            ?: return json(mapOf("status" to "failed", "message" to "No such order"))
        // Payments through the stand-in never complete: the order stays pending (or failed).
        return json(mapOf("status" to "success", "payment_status" to if (order.status == "paid") "success" else "pending", "order_id" to order.id))
    }

    /** The pay-bill cart a user keeps for a restaurant, else null. */
    fun payCartOf(userId: String, resId: String): PayCart? = payCarts["$userId|$resId"]

    private fun resIdOf(request: GenericCartRequest?) =
        request?.extra_params?.get("res_id") ?: request?.primary_entity_id.orEmpty()

    private fun payCart(req: StandInServer.Request, request: GenericCartRequest): GenericCartResponse {
        val user = LoginRoutes.userFor(req) ?: return GenericCartResponse(status = failure("Login to pay your bill"))
        val resId = resIdOf(request)
        val venue = BookingVenues.data().restaurants?.get(resId) ?: return GenericCartResponse(status = failure("No restaurant \"$resId\""))
        val key = "${user.id}|$resId"
        val typed = request.cart_items.firstOrNull { it.id == "bill_amount" }?.value_?.trim()
        val amount = when {
            typed == null -> payCarts[key]?.amount ?: 0
            typed.isEmpty() -> 0
            else -> typed.toIntOrNull()?.takeIf { it > 0 } ?: return GenericCartResponse(status = failure("Enter a bill amount above zero"))
        }
        val offers = BookingVenues.offersFor(resId, amount)
        val applied = request.promo_codes.filter { it in offers }
        payCarts[key] = PayCart(amount, applied)
        val discount = applied.sumOf { BookingVenues.discount(offers.getValue(it), amount) }.coerceAtMost(amount)
        val toPay = amount - discount

        val rows = ArrayList<SnippetResponse>()
        rows += header("pay_venue", venue.name.orEmpty(), venue.area)
        rows += SnippetResponse(
            identity = Identity(id = "bill_amount"),
            layout_config = layout(SnippetType.TEXT_V4),
            text_snippet_type_4 = TextSnippetType4(listOf(TextSnippetType4.Item(
                title = Text(text = "Enter bill amount"),
                container = TextSnippetType4.Container(
                    top_container = TextSnippetType4.TopContainer(title = Text(text = "Bill amount")),
                    bottom_container = TextSnippetType4.BottomContainer(
                        // On the amount row's dark ground, as the typed amount.
                        title = Text(text = "₹", color = Color(token = ColorToken.COLOR_BASE_WHITE)),
                        input_title = Text(text = if (amount > 0) amount.toString() else ""),
                        // What the display mode shows in the field once the bill is entered.
                        subtitle = if (amount > 0) Text(text = amount.toString()) else null
                    ),
                    // Once a bill is entered the cart shows it and offers payment (its back press edits it again).
                    is_edit_text = amount == 0
                ),
                input_action = ClickAction(
                    type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_UPDATE_CART_ITEMS,
                    update_cart_items_action_data = ClickAction.UpdateCartItemsActionData(listOf(GenericCartItem(id = "bill_amount", type = "amount")))
                )
            )))
        )
        if (amount > 0) {
            rows += header("bill_total", "Bill total", BookingVenues.rupees(amount))
            applied.forEach { rows += header("promo_$it", offers.getValue(it).title.orEmpty(), "−" + BookingVenues.rupees(BookingVenues.discount(offers.getValue(it), amount))) }
            rows += header("to_pay", "To pay", BookingVenues.rupees(toPay))
            if (offers.isNotEmpty()) rows += header("offers", if (offers.size == 1) "1 offer available" else "${offers.size} offers available", "View offers",
                ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_OPEN_OFFER_WALL))
            // The business-details sheet (ZfeRoutes) for a GST invoice of this bill.
            rows += header("business_details", "Business details", "Add", ClickAction(
                type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_ZFE_BUSINESS_DETAILS_BOTTOM_SHEET,
                open_zfe_business_details_bottom_sheet_data = OpenZFEBusinessDetailsBottomSheetData(post_body = mapOf("res_id" to resId))))
        }
        return GenericCartResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            items = listOf(GenericCartItem(id = "bill_amount", value_ = if (amount > 0) amount.toString() else "", type = "amount")),
            results = rows,
            applied_promos = applied.map { PromoData(id = it, voucher_code = it, type = "offer") },
            // What the payment kit charges (PaymentsRoutes answers it unpaid).
            payment_sdk_data = if (amount > 0) PaymentSdkData(service_type = "DINING_PAY", country_id = 1, amount = toPay.toFloat()) else null,
            cart_button_data = if (amount > 0) GenericCartResponse.CartButtonData(
                rightButton = GenericCartResponse.CartButtonData.RightButton(
                    title = Text(text = "Pay ${BookingVenues.rupees(toPay)}"),
                    subtitle = Text(text = venue.name.orEmpty())
                ),
                should_show_left_view = true
            ) else null
        )
    }

    private fun payCheckout(req: StandInServer.Request, request: CartCheckoutRequest): CartCheckoutResponse {
        val user = LoginRoutes.userFor(req) ?: return CartCheckoutResponse(status = failure("Login to pay your bill"))
        val resId = resIdOf(request.cart_request)
        val cart = payCarts["${user.id}|$resId"]?.takeIf { it.amount > 0 }
            ?: return CartCheckoutResponse(status = failure("Enter a bill amount first"))
        val offers = BookingVenues.offersFor(resId, cart.amount)
        val toPay = cart.amount - cart.promoCodes.sumOf { code -> offers[code]?.let { BookingVenues.discount(it, cart.amount) } ?: 0 }
        val order = BookingRoutes.place(user.id, "pay_bill", resId, "", "", 0, toPay.coerceAtLeast(0))
        return CartCheckoutResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            order_data = CartCheckoutResponse.OrderData(order_id = order.id),
            success_action = crystalAction(order),
            failure_action = crystalAction(order)
        )
    }

    /** Guests a user keeps in the app cart of a priced venue (edition://cart?primary_entity_id=). */
    private val appCarts = ConcurrentHashMap<String, Int>()

    private fun appCart(req: StandInServer.Request, request: GenericCartRequest): GenericCartResponse {
        val user = LoginRoutes.userFor(req) ?: return GenericCartResponse(status = failure("Login to see your cart"))
        val id = request.primary_entity_id
        val venue = BookingVenues.venue(id)?.takeIf { (it.price_per_guest ?: 0) > 0 }
            ?: return GenericCartResponse(status = failure("Nothing to buy for \"$id\""))
        val typed = request.cart_items.firstOrNull { it.id == "guests" }?.value_?.toIntOrNull()
        val guests = (typed ?: appCarts["${user.id}|$id"] ?: 1).coerceIn(1, venue.max_guests ?: 1)
        appCarts["${user.id}|$id"] = guests
        val subtotal = (venue.price_per_guest ?: 0) * guests
        val total = subtotal + subtotal * (BookingVenues.data().tax_percent ?: 0) / 100
        return GenericCartResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            items = listOf(GenericCartItem(id = "guests", value_ = guests.toString(), type = "quantity")),
            results = listOf(
                header("app_venue", venue.name.orEmpty(), venue.area),
                header("app_tickets", "Tickets", "$guests × ${BookingVenues.rupees(venue.price_per_guest ?: 0)}"),
                header("app_tax", "Taxes", BookingVenues.rupees(total - subtotal)),
                header("app_total", "To pay", BookingVenues.rupees(total))
            ),
            // What the payment kit charges (PaymentsRoutes answers it unpaid).
            payment_sdk_data = PaymentSdkData(service_type = request.cart_type, country_id = 1, amount = total.toFloat()),
            cart_button_data = GenericCartResponse.CartButtonData(
                rightButton = GenericCartResponse.CartButtonData.RightButton(title = Text(text = "Pay ${BookingVenues.rupees(total)}"), subtitle = Text(text = venue.name.orEmpty())),
                should_show_left_view = true
            )
        )
    }

    private fun appCheckout(req: StandInServer.Request, request: CartCheckoutRequest): CartCheckoutResponse {
        val user = LoginRoutes.userFor(req) ?: return CartCheckoutResponse(status = failure("Login to see your cart"))
        val id = request.cart_request?.primary_entity_id.orEmpty()
        val venue = BookingVenues.venue(id)
        val guests = appCarts["${user.id}|$id"]
        if (venue == null || guests == null) return CartCheckoutResponse(status = failure("Your cart is empty"))
        val subtotal = (venue.price_per_guest ?: 0) * guests
        val order = BookingRoutes.place(user.id, "experience", id, "", "", guests, subtotal + subtotal * (BookingVenues.data().tax_percent ?: 0) / 100)
        return CartCheckoutResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            order_data = CartCheckoutResponse.OrderData(order_id = order.id),
            success_action = crystalAction(order),
            failure_action = crystalAction(order)
        )
    }

    /** Opens the order's status page (crystal) from the cart. */
    fun crystalAction(order: BookingRoutes.Order) = ClickAction(
        type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_CRYSTAL_FROM_CART,
        open_crystal_from_cart_data = OpenCrystalFromCartData(deeplink_params = mapOf("order_id" to order.id, "order_type" to order.kind))
    )

    private fun header(id: String, title: String, subtitle: String?, click: ClickAction? = null) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = layout(SnippetType.HEADER_V1),
        header_snippet_type_1 = HeaderSnippetType1(listOf(
            HeaderSnippetType1.Item(title = Text(text = title), subtitle = subtitle?.let { Text(text = it) }, click_action = click)
        ))
    )

    private fun layout(type: SnippetType) = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, type, section_count = 1)

    private fun failure(message: String) = ApiStatus(Status.STATUS_FAILURE, message)
}
