package standin

import com.google.gson.Gson
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the gift card endpoints (the wallet kit's gift card pages, JSON), from
 * stubs/standin-data/wallet/gift-cards.json and each signed-in user's orders and claims:
 * - POST gw/gift-cards/order/landing-page, .../customization-page (the design the link's card_id names, kept
 *   as the user's pick, and the amounts), .../cart (the picked design and amount; an amount outside the data's
 *   range is refused), .../place (an unpaid order), .../payment-status (pending), .../details (an order by
 *   its id), .../history (the user's orders, newest first).
 * - POST gw/gift-cards/claim-page (the code and pin form), gw/gift-cards/claim (a code and pin of the data:
 *   its amount is added to the user's wallet once; an unknown or used code is refused) and
 *   gw/gift-cards/landing-page (the balance page: the balance and the claimed cards).
 */
object GiftCardRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(
        val title: String?, val subtitle: String?, val designs: List<Design>?, val amounts: List<Int>?,
        val min_amount: Int?, val max_amount: Int?, val claim_codes: List<ClaimCode>?
    )
    private class Design(val id: String?, val title: String?, val image: String?)
    private class ClaimCode(val code: String?, val pin: String?, val amount: Int?, val title: String?)

    /** A gift card bought (its payment never completes through the stand-in unless a test sets it). */
    class Order(val id: String, val designId: String, val amount: Int, @Volatile var status: String = "pending")

    private val gson = Gson()
    private val nextId = AtomicInteger(1)
    private val picks = ConcurrentHashMap<String, String>()
    private val orders = ConcurrentHashMap<String, MutableList<Order>>()
    // Claimed codes, by code, and the user who claimed each.
    private val claimed = ConcurrentHashMap<String, String>()

    private fun data(): Data = gson.fromJson(File(StandInServer.dataDir, "wallet/gift-cards.json").readText(), Data::class.java)

    fun register() {
        StandInServer.route("gw/gift-cards/order/landing-page") { req -> signedIn(req) { landing() } }
        StandInServer.route("gw/gift-cards/order/customization-page") { req -> signedIn(req) { customisation(it, req) } }
        StandInServer.route("gw/gift-cards/order/cart") { req -> signedIn(req) { cart(it, req) } }
        StandInServer.route("gw/gift-cards/order/place") { req -> signedIn(req) { place(it, req) } }
        StandInServer.route("gw/gift-cards/order/payment-status") { req -> signedIn(req) { paymentStatus(it, req) } }
        StandInServer.route("gw/gift-cards/order/details") { req -> signedIn(req) { details(it, req) } }
        StandInServer.route("gw/gift-cards/order/history") { req -> signedIn(req) { history(it) } }
        StandInServer.route("gw/gift-cards/claim-page") { req -> signedIn(req) { claimPage() } }
        StandInServer.route("gw/gift-cards/claim") { req -> signedIn(req) { claim(it, req) } }
        StandInServer.route("gw/gift-cards/landing-page") { req -> signedIn(req) { balance(it) } }
    }

    /** The user's gift card orders, oldest first. */
    fun ordersOf(userId: String): List<Order> = orders[userId].orEmpty()

    /** Places an unpaid order the way the cart's place order does (for a test that starts after paying). */
    fun place(userId: String, designId: String, amount: Int): Order =
        Order("gc${nextId.getAndIncrement()}", designId, amount).also { orders.getOrPut(userId) { CopyOnWriteArrayList() }.add(it) }

    private fun signedIn(req: StandInServer.Request, answer: (String) -> StandInServer.Response): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return WalletRoutes.failed("Sign in for gift cards")
        return answer(user.id)
    }

    private fun text(value: String) = WalletRoutes.text(value)

    private fun deeplink(url: String) = mapOf("type" to "deeplink", "data" to mapOf("url" to url))

    private fun designTitle(data: Data, id: String?) = data.designs.orEmpty().firstOrNull { it.id == id }?.title ?: "Gift card"

    private fun landing(): StandInServer.Response {
        val data = data()
        val rows = data.designs.orEmpty().map {
            WalletRoutes.linkRow(it.id.orEmpty(), it.title.orEmpty(), "From ${WalletRoutes.rupees(data.min_amount ?: 0)}",
                deeplink("edition://gift_card/customization?card_id=${it.id}"))
        } + WalletRoutes.linkRow("history", "Your gift card orders", "Cards you bought", deeplink("edition://gift_card/history"))
        return WalletRoutes.json(mapOf(
            "status" to "success",
            "header_data" to mapOf("navigation_header" to mapOf("title" to text(data.title.orEmpty()))),
            "results" to listOf(WalletRoutes.row("gift_cards", data.title.orEmpty(), data.subtitle)) + rows,
            "bottom_button" to mapOf("text" to "Buy a gift card",
                "click_action" to deeplink("edition://gift_card/customization?card_id=${data.designs?.firstOrNull()?.id.orEmpty()}"))
        ))
    }

    private fun customisation(userId: String, req: StandInServer.Request): StandInServer.Response {
        val data = data()
        val cardId = WalletRoutes.body(req).get("card_id")?.asString
        val design = data.designs.orEmpty().firstOrNull { it.id == cardId }
            ?: return WalletRoutes.failed("No gift card design \"${cardId.orEmpty()}\"")
        picks[userId] = design.id.orEmpty()
        return WalletRoutes.json(mapOf(
            "status" to "success",
            "header_data" to mapOf("navigation_header" to mapOf("title" to text("Customise your gift card"))),
            "results" to listOf(
                WalletRoutes.row("design", design.title.orEmpty(), "Pick an amount"),
                mapOf(
                    "layout_config" to mapOf("snippet_type" to "tips_snippet_type_2", "layout_type" to "grid", "section_count" to 1),
                    "tips_snippet_type_2" to mapOf(
                        "title" to text("Amount"),
                        "tip_buttons" to data.amounts.orEmpty().map { mapOf("id" to "amount_$it", "text" to WalletRoutes.rupees(it), "amount" to it) }
                    )
                )
            ),
            "bottom_button" to mapOf("text" to "Proceed to pay")
        ))
    }

    // The amount the request names within the data's range, else null.
    private fun amountOf(data: Data, value: String?): Int? =
        value?.toDoubleOrNull()?.toInt()?.takeIf { it >= (data.min_amount ?: 1) && it <= (data.max_amount ?: Int.MAX_VALUE) }

    private fun cart(userId: String, req: StandInServer.Request): StandInServer.Response {
        val data = data()
        val body = WalletRoutes.body(req)
        val amount = amountOf(data, body.get("amount")?.takeIf { !it.isJsonNull }?.asString)
            ?: return WalletRoutes.failed("Pick an amount between ${WalletRoutes.rupees(data.min_amount ?: 1)} and ${WalletRoutes.rupees(data.max_amount ?: 0)}")
        val designId = body.get("card_id")?.takeIf { !it.isJsonNull }?.asString ?: picks[userId]
        return WalletRoutes.json(mapOf(
            "status" to "success",
            "header" to mapOf("navigation_header" to mapOf("title" to text("Gift card cart"))),
            "results" to listOf(
                WalletRoutes.row("cart_design", designTitle(data, designId), "Gift card"),
                WalletRoutes.row("cart_total", "To pay", WalletRoutes.rupees(amount))
            ),
            // The cart takes its pay button from checkout_button (it replaces the SDK data's cart_buttons).
            "checkout_button" to mapOf("right_button" to mapOf("title" to text("Pay ${WalletRoutes.rupees(amount)}"))),
            "payment_sdk_data" to mapOf("service_type" to "GIFT_CARD", "amount" to amount.toString())
        ))
    }

    private fun place(userId: String, req: StandInServer.Request): StandInServer.Response {
        val data = data()
        val body = WalletRoutes.body(req)
        val amount = amountOf(data, body.get("amount")?.takeIf { !it.isJsonNull }?.asString)
            ?: return WalletRoutes.failed("Pick an amount between ${WalletRoutes.rupees(data.min_amount ?: 1)} and ${WalletRoutes.rupees(data.max_amount ?: 0)}")
        val order = place(userId, body.get("card_id")?.takeIf { !it.isJsonNull }?.asString ?: picks[userId].orEmpty(), amount)
        return WalletRoutes.json(mapOf("status" to "success", "order_id" to order.id, "payment_hash" to "unpaid-${order.id}"))
    }

    // Payments through the stand-in never complete: the order stays pending.
    private fun paymentStatus(userId: String, req: StandInServer.Request): StandInServer.Response {
        val id = WalletRoutes.body(req).get("order_id")?.asString
        val order = ordersOf(userId).firstOrNull { it.id == id } ?: return WalletRoutes.json(mapOf("response" to mapOf("status" to "failed", "message" to "No such order")))
        return WalletRoutes.json(mapOf("response" to mapOf(
            "status" to if (order.status == "paid") "success" else "pending", "order_id" to order.id, "poll_interval" to 3, "retry_count" to 0
        )))
    }

    private fun orderRow(data: Data, order: Order) = WalletRoutes.linkRow(order.id, "${designTitle(data, order.designId)} · ${WalletRoutes.rupees(order.amount)}",
        if (order.status == "paid") "Paid" else "Payment pending", deeplink("edition://gift_card/details?order_id=${order.id}"))

    private fun details(userId: String, req: StandInServer.Request): StandInServer.Response {
        val data = data()
        val id = WalletRoutes.body(req).get("order_id")?.asString
        val order = ordersOf(userId).firstOrNull { it.id == id } ?: return WalletRoutes.failed("No gift card order \"${id.orEmpty()}\"")
        return WalletRoutes.json(mapOf(
            "status" to "success",
            "header_data" to mapOf("navigation_header" to mapOf("title" to text("Order ${order.id}"))),
            "results" to listOf(
                WalletRoutes.row("order_design", designTitle(data, order.designId), WalletRoutes.rupees(order.amount)),
                WalletRoutes.row("order_status", if (order.status == "paid") "Paid" else "Payment pending", "Order ${order.id}")
            )
        ))
    }

    private fun history(userId: String): StandInServer.Response {
        val data = data()
        val list = ordersOf(userId).reversed()
        return WalletRoutes.json(mapOf(
            "status" to "success",
            "header" to mapOf("navigation_header" to mapOf("title" to text("Your gift card orders"))),
            "results" to if (list.isEmpty()) listOf(WalletRoutes.row("no_orders", "No gift cards bought yet", null)) else list.map { orderRow(data, it) },
            "has_more" to false
        ))
    }

    private fun claimPage() = WalletRoutes.json(mapOf(
        "status" to "success",
        "response" to mapOf(
            "header_title" to text("Claim a gift card"),
            "title" to text("Enter the code and PIN on your gift card"),
            "textfield" to mapOf("title" to text("Gift card code"), "format" to "XXXXXXXX"),
            "pinfield" to mapOf("title" to text("PIN"), "format" to "XXXX"),
            "button" to mapOf("text" to "Claim", "click_action" to mapOf("type" to "api_call_on_tap", "data" to mapOf("url" to "gw/gift-cards/claim")))
        )
    ))

    private fun claim(userId: String, req: StandInServer.Request): StandInServer.Response {
        val body = WalletRoutes.body(req)
        val code = body.get("input_code")?.asString.orEmpty()
        val pin = body.get("input_pin")?.asString.orEmpty()
        val card = data().claim_codes.orEmpty().firstOrNull { it.code == code && it.pin == pin }
        val refusal = when {
            card == null -> "This code and PIN don't match a gift card"
            claimed.putIfAbsent(code, userId) != null -> "This gift card was already claimed"
            else -> null
        }
        if (refusal != null) {
            return WalletRoutes.json(mapOf("status" to "failed", "message" to refusal,
                "failure_action_list" to listOf(mapOf("type" to "show_toast", "data" to mapOf("message" to refusal)))))
        }
        WalletLedger.credit(userId, card!!.amount ?: 0, card.title ?: "Gift card")
        return WalletRoutes.json(mapOf("status" to "success", "message" to "Gift card claimed",
            "success_action" to mapOf("type" to "gift_card_claim_success", "data" to deeplink("edition://gift_card_balance"))))
    }

    private fun balance(userId: String): StandInServer.Response {
        val data = data()
        val cards = claimed.filterValues { it == userId }.keys.mapNotNull { c -> data.claim_codes.orEmpty().firstOrNull { it.code == c } }
        val rows = listOf(WalletRoutes.row("gc_balance", "Balance ${WalletRoutes.rupees(WalletLedger.balanceOf(userId))}", "Gift cards and money added")) +
            if (cards.isEmpty()) listOf(WalletRoutes.row("no_cards", "No gift cards claimed yet", null))
            else cards.map { WalletRoutes.row("card_${it.code}", it.title.orEmpty(), "+${WalletRoutes.rupees(it.amount ?: 0)}") }
        return WalletRoutes.json(mapOf(
            "status" to "success",
            "response" to mapOf(
                "header" to mapOf("title" to text("Gift card balance")),
                "results" to rows
            )
        ))
    }
}
