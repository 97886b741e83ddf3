package standin

import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.GenericCartItem
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.OpenCrystalFromCartData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextSnippetType4
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the app cart's endpoints (CartService, Wire protos): the dining pay-bill cart
 * (POST gw/consumer/dining/pay/cart and .../pay/checkout) for the restaurant of the link's res_id. The bill
 * amount the user types arrives as the cart item "bill_amount"; the answer computes the bill, the offers it
 * qualifies for (stubs/standin-data/booking/venues.json) and what is left to pay. Each user's cart is kept
 * per restaurant; checkout keeps an unpaid order ([BookingRoutes]).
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
                        title = Text(text = "₹"),
                        input_title = Text(text = if (amount > 0) amount.toString() else "")
                    ),
                    is_edit_text = true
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
            if (offers.isNotEmpty()) rows += header("offers", "${offers.size} offers available", "View offers",
                ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_OPEN_OFFER_WALL))
        }
        return GenericCartResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            items = listOf(GenericCartItem(id = "bill_amount", value_ = if (amount > 0) amount.toString() else "", type = "amount")),
            results = rows,
            applied_promos = applied.map { PromoData(id = it, voucher_code = it, type = "offer") },
            cart_button_data = if (amount > 0) GenericCartResponse.CartButtonData(
                rightButton = GenericCartResponse.CartButtonData.RightButton(
                    title = Text(text = "Pay ${BookingVenues.rupees(toPay)}"),
                    subtitle = Text(text = venue.name.orEmpty())
                )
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
