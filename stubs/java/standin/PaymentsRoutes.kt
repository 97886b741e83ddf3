package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.PaymentsTokenResponse
import com.quavaren.snippetregistrykt.protos.Status

/**
 * Stand-in for the payments server (the payment kit's "payments" hosts, v2/sdk/..., form posts answered
 * in a "response" envelope) and the app's payments token (GET gw/payments/in/get-sdk-token, for the
 * signed-in user). The kit signs its calls with that token (X-PAS-TOKEN); the methods page, the default
 * method and every change to a user's cards, wallets and UPI ids come from [PaymentsData], kept per user.
 * It is a billing service: every payment made through it stays unpaid (pending or failed).
 */
object PaymentsRoutes {

    private val gson = Gson()

    fun register() {
        StandInServer.route("gw/payments/in/get-sdk-token") { req -> sdkToken(req) }
        StandInServer.route("v2/sdk/init") { req -> signedIn(req) { init() } }
        StandInServer.route("v2/sdk/v2/init") { req -> signedIn(req) { init() } }
        StandInServer.route("v2/sdk/get_user_default_payment") { req -> signedIn(req) { defaultPayment(it) } }
        StandInServer.route("v2/sdk/get_payment_methods_v5") { req -> signedIn(req) { page(it, req.form) } }
    }

    private fun json(answer: Any?, status: Int = 200) = StandInServer.Response.json(gson.toJson(answer), status)

    private fun response(answer: Any?, status: Int = 200) = json(mapOf("response" to answer), status)

    private fun failed(message: String, status: Int = 200) = response(mapOf("status" to "failed", "message" to message), status)

    /** Runs [answer] for the user of the request's payments token; without one the kit is told to fetch a token. */
    private fun signedIn(req: StandInServer.Request, answer: (String) -> StandInServer.Response): StandInServer.Response {
        val user = PaymentsData.userFor(req) ?: return failed("Payments token missing or unknown", 401)
        return answer(user).also { if (System.getenv("STANDIN_LOG") != null) println("[stand-in] ${req.path} ${req.form} -> ${it.status} ${String(it.body).take(300)}") }
    }

    private fun sdkToken(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return StandInServer.Response.proto(
            PaymentsTokenResponse.ADAPTER.encode(PaymentsTokenResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to pay"))), 401
        )
        return StandInServer.Response.proto(PaymentsTokenResponse.ADAPTER.encode(PaymentsTokenResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            token = PaymentsData.issueToken(user.id),
            token_type = "payments",
            expires_in = "3600"
        )))
    }

    private fun init() = response(mapOf("status" to "success", "payment_method_v5_enable" to true, "new_retry_payments_page_flow" to true,
        "should_use_gpay_is_ready_to_pay" to false))

    /** The user's preferred method when it still exists, else the first saved card, else none. */
    private fun defaultPayment(userId: String): StandInServer.Response {
        val methods = PaymentsData.methodsOf(userId)
        val card = methods.preferred?.takeIf { it.first == "card" }?.let { p -> methods.cards.firstOrNull { it.card_id.toString() == p.second } }
            ?: methods.cards.firstOrNull()
        val preferred = card?.let {
            mapOf("payment_method_id" to it.card_id.toString(), "payment_method_type" to "card", "payment_category" to "card",
                "display_text" to it.card_name, "subtitle" to "•••• ${it.last_four_digits}", "status" to 1,
                "default_payment_object" to mapOf("card" to it))
        }
        return response(mapOf("user_preferred_payment" to preferred))
    }

    /** The methods page: saved cards, wallets, UPI ids and banks; the manage page offers removal and renaming. */
    private fun page(userId: String, form: Map<String, String>): StandInServer.Response {
        val manage = form["payment_settings_page"] == "1"
        val methods = PaymentsData.methodsOf(userId)
        val rows = ArrayList<Any>()
        rows += header("cards_header", "Cards")
        methods.cards.forEach { card ->
            rows += row("card_${card.card_id}", card.card_name.orEmpty(), "•••• ${card.last_four_digits}",
                if (manage) null else action("select_card", card),
                if (manage) button("Remove", action("remove_card", card)) else null,
                if (manage) button("Rename", action("rename_card", card)) else null)
        }
        rows += row("add_card", "Add new card", "Credit or debit card", action("add_card", subtype(0, "card", "Add new card", "card")))
        rows += header("wallets_header", "Wallets")
        PaymentsData.catalog().wallets.orEmpty().forEach { wallet ->
            val linked = wallet.type in methods.linkedWallets
            val zWallet = mapOf("wallet_id" to wallet.wallet_id, "type" to wallet.type, "display_text" to wallet.display_text,
                "balance" to wallet.balance, "balance_display" to "₹${wallet.balance}", "status" to 1)
            rows += when {
                !linked -> row("wallet_${wallet.type}", wallet.display_text, "Link account",
                    action("link_wallet", subtype(wallet.wallet_id, wallet.type, wallet.display_text, "third_party_wallets")))
                manage -> row("wallet_${wallet.type}", wallet.display_text, "Balance ₹${wallet.balance}", null,
                    button("Remove", action("remove_wallet", zWallet)))
                else -> row("wallet_${wallet.type}", wallet.display_text, "Balance ₹${wallet.balance}", action("select_wallet", zWallet))
            }
        }
        rows += header("upi_header", "UPI")
        methods.vpas.forEach { vpa ->
            val zVpa = mapOf("vpa_id" to vpa.vpa_id, "vpa" to vpa.vpa, "display_text" to vpa.vpa, "status" to 1)
            rows += row("vpa_${vpa.vpa_id}", vpa.vpa, "UPI ID", if (manage) null else action("select_upi_collect", zVpa),
                if (manage) button("Remove", action("remove_vpa", zVpa)) else null)
        }
        rows += mapOf("layout_config" to mapOf("snippet_type" to "payment_snippet_type_2"), "data" to mapOf(
            "id" to "add_vpa", "title" to text("Add new UPI ID"), "subtitle" to text("Pay from any UPI app"),
            "expanded_container" to mapOf(
                "text_field" to mapOf("placeholder" to text("Enter UPI ID")),
                "button" to button("Verify and save", mapOf("type" to "add_vpa"))
            )))
        if (!manage) {
            rows += header("banks_header", "Netbanking")
            rows += row("netbanking", "Netbanking", "All major banks",
                action("open_netbanking_page", subtype(0, "netbanking", "Netbanking", "netbanking")))
        }
        return response(mapOf(
            "navigation_header" to mapOf("title" to text(if (manage) "Payment settings" else "Select payment method")),
            "results" to rows
        ))
    }

    private fun text(value: String) = mapOf("text" to value)

    private fun action(type: String, data: Any?) = mapOf("type" to type, "data" to data)

    private fun button(label: String, clickAction: Any?) = mapOf("text" to label, "type" to "text", "click_action" to clickAction)

    private fun subtype(id: Long, type: String, name: String, category: String) =
        mapOf("id" to id, "type" to type, "display_text" to name, "payment_category" to category, "status" to 1)

    private fun header(id: String, title: String) = mapOf(
        "layout_config" to mapOf("snippet_type" to "payment_snippet_type_1"),
        "data" to mapOf("id" to id, "title" to text(title))
    )

    private fun row(id: String, title: String, subtitle: String, clickAction: Any?, rightButton: Any? = null, subtitleButton: Any? = null) = mapOf(
        "layout_config" to mapOf("snippet_type" to "payment_snippet_type_1"),
        "data" to mapOf("id" to id, "title" to text(title), "subtitle" to text(subtitle), "click_action" to clickAction,
            "right_button" to rightButton, "subtitle_button" to subtitleButton)
    )
}
