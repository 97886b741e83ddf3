package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoResponse
import com.quavaren.snippetregistrykt.protos.PaymentsTokenResponse
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.Status

/**
 * Stand-in for the payments server (the payment kit's "payments" hosts, v2/sdk/..., form posts answered
 * in a "response" envelope) and the app's payments token (GET gw/payments/in/get-sdk-token, for the
 * signed-in user's session, refused once that session logs out). The kit signs its calls with that token
 * (X-PAS-TOKEN) and fetches a new one when it is refused; the methods page, the default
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
        StandInServer.route("v2/sdk/verify_and_save_vpa") { req -> signedIn(req) { saveVpa(it, req.form["vpa"]) } }
        StandInServer.route("v2/sdk/card_validation") { req -> signedIn(req) { cardValidation() } }
        StandInServer.route("tokenize") { req -> signedIn(req) { tokenize(it, req.form) } }
        StandInServer.route("v2/sdk/add_card") { req -> signedIn(req) { addCard(it, req.form) } }
        StandInServer.route("v2/sdk/rename_card") { req -> signedIn(req) { renameCard(it, req.form) } }
        // The vault re-caches a saved card's CVV under the card's token (one path per card of the data).
        PaymentsData.catalog().saved_cards.orEmpty().forEach { card ->
            StandInServer.route("v1/cards/recache/tok_${card.card_id}") { req -> signedIn(req) { recacheCard(it, card.card_id, req.form["cvv"]) } }
        }
        StandInServer.route("v2/sdk/tokenise_card") { req -> signedIn(req) { tokeniseCard(it, req.form["card_id"]) } }
        StandInServer.route("v2/sdk/remove_card") { req -> signedIn(req) { removeCard(it, req.form["card_id"]) } }
        StandInServer.route("v2/sdk/link_wallet") { req -> signedIn(req) { linkWallet(it, req.form) } }
        StandInServer.route("v2/sdk/get_all_wallets") { req -> signedIn(req) { allWallets(it) } }
        StandInServer.route("v2/sdk/add_wallet") { req -> signedIn(req) { addWallet(req.form) } }
        StandInServer.route("v2/sdk/remove_wallet") { req -> signedIn(req) { removeWallet(it, req.form["wallet_id"]) } }
        StandInServer.route("v2/sdk/banks") { req -> signedIn(req) { banks(req.form["payment_method_type"]) } }
        StandInServer.route("v2/sdk/topup_wallet/recharge_order") { req -> signedIn(req) { rechargeOrder(it, req.form) } }
        StandInServer.route("v2/sdk/topup_wallet/complete_recharge") { req -> signedIn(req) { completeRecharge(it, req.form["order_id"]) } }
        StandInServer.route("v2/sdk/wallets") { req -> signedIn(req) { creditsHistory(req.form) } }
        StandInServer.route("v2/sdk/credit_line_info") { req -> signedIn(req) { creditLine() } }
        StandInServer.route("v2/sdk/remove_user_vpa") { req -> signedIn(req) { removeVpa(it, req.form["vpa_id"]) } }
        StandInServer.route(PAYMENT_INFO.removePrefix("/")) { req -> paymentInfo(req) }
        StandInServer.route("v2/sdk/promo_payment_methods") { req -> signedIn(req) { promoMethods(it, req.form["promo_data"]) } }
        StandInServer.route("v2/sdk/get_retry_payment_methods_v2") { req -> signedIn(req) { retryMethods(it, req.form) } }
        StandInServer.route("v2/sdk/make_payment") { req -> signedIn(req) { makePayment(req, it) } }
        StandInServer.route("v2/sdk/complete_payment") { req -> signedIn(req) { completePayment(it, req.form) } }
        StandInServer.route("v2/sdk/verify_payment") { req -> signedIn(req) { verifyPayment(it, req.form) } }
        StandInServer.route("v2/sdk/verify_payment_status") { req -> signedIn(req) { verifyPayment(it, req.form) } }
        // The bank's 3-D Secure page the kit's web view opens, and its form's answer: the bank never approves.
        StandInServer.route("v2/sdk/bank_page") { req -> bankPage(req) }
        StandInServer.route("v2/sdk/bank_page/submit") { req -> bankPageSubmit(req) }
    }

    private val vpaPattern = Regex("^[a-z0-9._-]{2,64}@[a-z]{2,32}$")

    /** Saves a well-formed UPI id (name@bank) to the user's methods; a malformed one is refused. */
    private fun saveVpa(userId: String, vpa: String?): StandInServer.Response {
        val id = vpa?.trim()?.lowercase().orEmpty()
        if (!vpaPattern.matches(id)) return response(mapOf("status" to "failed", "message" to "Enter a valid UPI ID, like name@bank"))
        val methods = PaymentsData.methodsOf(userId)
        val saved = methods.vpas.firstOrNull { it.vpa == id } ?: PaymentsData.Vpa(PaymentsData.newId(), id).also { methods.vpas += it }
        return response(mapOf("status" to "success", "message" to "UPI ID saved", "vpa" to vpaData(saved)))
    }

    private fun removeVpa(userId: String, vpaId: String?): StandInServer.Response {
        val methods = PaymentsData.methodsOf(userId)
        val removed = methods.vpas.removeIf { it.vpa_id.toString() == vpaId }
        return response(if (removed) mapOf("status" to "success", "message" to "UPI ID removed") else mapOf("status" to "failed", "message" to "No such UPI ID"))
    }

    /**
     * Links a wallet of the data in two calls: without an OTP one is sent (kept for the user), with the
     * OTP sent the wallet is linked. A wrong OTP, an unknown wallet or one linked another way is refused.
     */
    private fun linkWallet(userId: String, form: Map<String, String>): StandInServer.Response {
        val wallet = PaymentsData.wallet(form["wallet_type"])?.takeIf { it.type != "amazon_pay" } ?: return failed("This wallet can't be linked")
        val methods = PaymentsData.methodsOf(userId)
        val otp = form["otp"] ?: return PaymentsData.newOtp().let { methods.walletOtps[wallet.type] = it
            response(mapOf("status" to "success", "message" to "Enter the OTP ${wallet.display_text} sent to your phone")) }
        if (otp.isBlank() || methods.walletOtps[wallet.type] != otp) return failed("Incorrect OTP, try again")
        methods.walletOtps.remove(wallet.type)
        methods.linkedWallets += wallet.type
        return response(mapOf("status" to "success", "message" to "${wallet.display_text} linked",
            "wallet" to mapOf("wallet_id" to wallet.wallet_id, "wallet_type" to wallet.type, "balance" to wallet.balance)))
    }

    private fun removeWallet(userId: String, walletId: String?): StandInServer.Response {
        val wallet = PaymentsData.catalog().wallets?.firstOrNull { it.wallet_id.toString() == walletId }
        val removed = wallet != null && PaymentsData.methodsOf(userId).linkedWallets.remove(wallet.type)
        return response(if (removed) mapOf("status" to "success", "message" to "${wallet.display_text} removed") else mapOf("status" to "failed", "message" to "No such wallet"))
    }

    /** The bank list of one kind (netbanking or bank_transfer) from the data; any other kind is a bad request. */
    private fun banks(type: String?): StandInServer.Response {
        if (type != "netbanking" && type != "bank_transfer") return failed("Unknown bank type", 400)
        val banks = PaymentsData.catalog().banks.orEmpty().filter { it.type == type }
            .map { mapOf("id" to it.id, "name" to it.name, "type" to it.type, "status" to 1, "featured" to it.featured) }
        return response(mapOf("banks" to if (type == "netbanking") banks else emptyList(),
            "bank_transfer_options" to if (type == "bank_transfer") banks.map { mapOf("bank_transfer_option" to it) } else emptyList()))
    }

    /** The credit line the user is offered (the data's limit and its grace period). */
    private fun creditLine(): StandInServer.Response {
        val offer = PaymentsData.catalog().credit_line ?: return failed("No credit line on offer")
        return response(mapOf("status" to "success", "credit_limit" to offer["credit_limit"], "grace_period_message" to offer["grace_period_message"]))
    }

    /** An order for adding money to one of the user's linked wallets; an amount that is not a positive number is refused. */
    private fun rechargeOrder(userId: String, form: Map<String, String>): StandInServer.Response {
        val wallet = PaymentsData.catalog().wallets?.firstOrNull { it.wallet_id.toString() == form["wallet_id"] && it.type in PaymentsData.methodsOf(userId).linkedWallets }
            ?: return failed("Link this wallet first")
        if ((form["amount"]?.toDoubleOrNull() ?: 0.0) <= 0.0) return failed("Enter an amount to add")
        return response(mapOf("status" to "success", "recharge_order_id" to "rch${PaymentsData.newId()}", "message" to "Adding money to ${wallet.display_text}"))
    }

    /** A recharge's outcome: its payment (made for the order) is unpaid here, so no money is added. */
    private fun completeRecharge(userId: String, orderId: String?): StandInServer.Response {
        val paid = PaymentsData.paymentsOf(userId).any { it.orderId == orderId && it.status == "success" }
        return response(if (paid) mapOf("status" to "success", "message" to "Money added")
            else mapOf("status" to "failed", "message" to "Payment not completed, no money was added"))
    }

    /** The credits page: the balance and one page (10 entries, from 1) of the data's credits history; a page past the end is empty. */
    private fun creditsHistory(form: Map<String, String>): StandInServer.Response {
        if (form["type"] != "history") return failed("Unknown wallets request", 400)
        val page = form["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val entries = PaymentsData.catalog().credits_history.orEmpty()
        val balance = PaymentsData.catalog().credits_balance ?: 0
        return response(mapOf("pages" to page, "has_more" to if (entries.size > page * 10) "1" else "0",
            "wallets" to listOf(mapOf("wallet" to mapOf("wallet_type" to "zomato_wallet", "display_text" to "Credits",
                "balance" to balance, "balance_display" to "Balance ₹$balance"))),
            "transactions" to entries.drop((page - 1) * 10).take(10).map { mapOf("transaction" to it) }))
    }

    /** The add card page's rules: one type per brand of the data (its first digit), 16 digits, Luhn-checked. */
    private fun cardValidation(): StandInServer.Response {
        val types = PaymentsData.catalog().card_brands.orEmpty().map { (prefix, brand) ->
            mapOf("card_type_data" to mapOf("type" to brand, "regex" to "^$prefix", "valid_lengths" to listOf(16), "luhn_check" to true, "cvv_length" to 3))
        }
        return response(mapOf("valid_card_types" to types, "card_name" to "Add new card", "card_type" to "Credit or debit card",
            "button_data" to mapOf("text" to "Add card"), "show_secure_badge" to 1, "auto_save_card" to 1))
    }

    /** The card vault (winecellar host): a card number and a current expiry give a token kept for the user; a past expiry is refused. */
    private fun tokenize(userId: String, form: Map<String, String>): StandInServer.Response {
        val pan = form["pan"].orEmpty().filter { it.isDigit() }
        val month = form["expiry_month"]?.toIntOrNull() ?: 0
        val year = form["expiry_year"]?.toIntOrNull() ?: 0
        val now = java.time.YearMonth.now()
        val error = when {
            pan.length !in 12..19 -> "Enter a valid card number"
            month !in 1..12 || java.time.YearMonth.of(year, month).isBefore(now) -> "This card has expired"
            else -> null
        }
        if (error != null) return json(mapOf("status" to "failed", "message" to error))
        val brand = PaymentsData.catalog().card_brands?.get(pan.take(1)) ?: "Card"
        val token = "tok${PaymentsData.newId()}"
        PaymentsData.methodsOf(userId).tokenized[token] = PaymentsData.Card(0, brand, pan.take(6), pan.takeLast(4))
        return json(mapOf("status" to "success", "token" to token))
    }

    /** Keeps a CVV of the card's length for the user's saved card (it no longer asks for one); any other is refused. */
    private fun recacheCard(userId: String, cardId: Long, cvv: String?): StandInServer.Response {
        val card = PaymentsData.methodsOf(userId).cards.firstOrNull { it.card_id == cardId } ?: return json(mapOf("status" to "failed", "message" to "No such card"))
        if (cvv.orEmpty().length != card.cvv_length || !cvv.orEmpty().all { it.isDigit() }) return json(mapOf("status" to "failed", "message" to "Enter a valid CVV"))
        PaymentsData.methodsOf(userId).recached += cardId
        return json(mapOf("status" to "success", "message" to "CVV saved"))
    }

    /** Verifies a saved card once its CVV is re-cached (no money moves); before that it is refused. */
    private fun tokeniseCard(userId: String, cardId: String?): StandInServer.Response {
        val card = PaymentsData.methodsOf(userId).cards.firstOrNull { it.card_id.toString() == cardId } ?: return failed("No such card")
        if (card.card_id !in PaymentsData.methodsOf(userId).recached) return failed("Enter the card's CVV first")
        return response(mapOf("status" to "success", "message" to "${card.card_name} verified"))
    }

    /** Saves a card the user's vault tokenised; it becomes the preferred method. An unknown token is refused. */
    private fun addCard(userId: String, form: Map<String, String>): StandInServer.Response {
        val methods = PaymentsData.methodsOf(userId)
        val vaulted = methods.tokenized.remove(form["card_token"]) ?: return failed("Card details not found, add the card again")
        val name = form["card_name"]?.takeIf { it.isNotBlank() } ?: vaulted.card_name
        val card = PaymentsData.Card(PaymentsData.newId(), name, vaulted.first_six_digits, vaulted.last_four_digits)
        methods.cards += card
        methods.preferred = "card" to card.card_id.toString()
        return response(mapOf("status" to "success", "message" to "Card saved", "card_id" to card.card_id,
            "payment_methods_details" to mapOf("user_preferred_payment" to mapOf("default_payment_object" to cardData(card)))))
    }

    /** Gives one of the user's cards a new name; a blank name or an unknown card is refused. */
    private fun renameCard(userId: String, form: Map<String, String>): StandInServer.Response {
        val card = PaymentsData.methodsOf(userId).cards.firstOrNull { it.card_id.toString() == form["card_id"] } ?: return failed("No such card")
        val name = form["card_name"]?.trim()?.takeIf { it.isNotEmpty() } ?: return failed("Enter a name for the card")
        card.card_name = name
        return response(mapOf("status" to "success", "message" to "Card renamed"))
    }

    private fun removeCard(userId: String, cardId: String?): StandInServer.Response {
        val removed = PaymentsData.methodsOf(userId).cards.removeIf { it.card_id.toString() == cardId }
        return response(if (removed) mapOf("status" to "success", "message" to "Card removed") else mapOf("status" to "failed", "message" to "No such card"))
    }

    /** The retry sheet after a payment failed: the user's other cards and UPI ids to pay with instead. */
    private fun retryMethods(userId: String, form: Map<String, String>): StandInServer.Response {
        val methods = PaymentsData.methodsOf(userId)
        val failedId = form["current_payment_method_id"]
        val rows = ArrayList<Any>()
        rows += header("retry_header", "Payment failed. Try another method")
        methods.cards.filter { it.card_id.toString() != failedId }.forEach { card ->
            rows += row("card_${card.card_id}", card.card_name.orEmpty(), "•••• ${card.last_four_digits}", action("select_card", cardData(card)))
        }
        methods.vpas.filter { it.vpa_id.toString() != failedId }.forEach { vpa ->
            rows += row("vpa_${vpa.vpa_id}", vpa.vpa, "UPI ID", action("select_upi_collect", vpaData(vpa)))
        }
        return response(mapOf("results" to rows, "retry_type" to "payment_failed"))
    }

    private const val PAYMENT_INFO = "/gw/consumer/dining/pay/cart/payment_info"

    /** The pay-bill offer wall's tap on a card offer ([PaymentsData.CardOffer]): [paymentInfo] first, then [then]. */
    fun paymentInfoAction(promo: PromoData, then: ClickAction) = ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_FETCH_PAYMENT_INFO,
        fetch_payment_info_data = FetchPaymentInfoData(url = PAYMENT_INFO, promo_data = promo, success_action = then))

    /**
     * Whether a card offer needs a card picked first: not when the request's method is a card it takes; else the
     * kit's promo_payment_methods is asked with the offer's code as sdk_data. An unknown offer is refused.
     */
    private fun paymentInfo(req: StandInServer.Request): StandInServer.Response {
        val request = FetchPaymentInfoRequest.ADAPTER.decode(req.body)
        val code = (request.promo_data ?: request.promo)?.voucher_code
        val cards = LoginRoutes.userFor(req)?.let { PaymentsData.cardsFor(it.id, code) }
        val method = request.sdk_data ?: request.paymentInfo
        val pick = cards?.none { method?.payment_method_type == "card" && it.card_id.toString() == method.payment_method_id } ?: false
        return StandInServer.Response.proto(FetchPaymentInfoResponse.ADAPTER.encode(if (cards == null)
            FetchPaymentInfoResponse(status = ApiStatus(Status.STATUS_FAILURE, "This offer is not available"))
            else FetchPaymentInfoResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), should_start_payment_selection = pick, sdk_data = if (pick) code.orEmpty() else "")))
    }

    /** The user's cards a card offer takes (promo_data is its sdk_data): none, one picked at once, or several to choose from. */
    private fun promoMethods(userId: String, code: String?): StandInServer.Response {
        val cards = PaymentsData.cardsFor(userId, code) ?: return failed("This offer is not available")
        return response(when (cards.size) {
            0 -> mapOf("flow_type" to "none_eligible", "bottom_sheet_data" to mapOf("title" to "Add a card this offer takes"),
                "none_eligible_data" to mapOf("action" to "add_card", "payment_method" to subtype(0, "card", "Add new card", "card")))
            1 -> mapOf("flow_type" to "single_eligible", "single_eligible_data" to mapOf("card" to cardData(cards[0])))
            else -> mapOf("flow_type" to "multiple_eligible", "bottom_sheet_data" to mapOf("title" to "Pick a card for this offer"),
                "multiple_eligible_data" to cards.map { mapOf("action" to "select", "card" to cardData(it)) })
        })
    }

    private fun cardData(card: PaymentsData.Card) = mapOf("card_id" to card.card_id, "card_name" to card.card_name,
        "first_six_digits" to card.first_six_digits, "last_four_digits" to card.last_four_digits, "cvv_length" to card.cvv_length,
        "card_token" to "tok_${card.card_id}", "subtitle" to "•••• ${card.last_four_digits}")

    private fun vpaData(vpa: PaymentsData.Vpa) = mapOf("vpa_id" to vpa.vpa_id, "vpa" to vpa.vpa, "display_text" to vpa.vpa, "status" to 1)

    /** Where a payment's bank page sends the user back; the kit's web view watches for it. */
    const val RESPONSE_URL = "https://payments.example/v2/sdk/payment_response"

    /**
     * A payment with one of the user's own methods: cards and banks go to the bank's page, a bank transfer gets
     * an account to send it to, UPI ids wait for the UPI app, a UPI app is opened with its link, wallets are
     * refused. None of them is ever paid here.
     */
    private fun makePayment(req: StandInServer.Request, userId: String): StandInServer.Response {
        val form = req.form
        val methods = PaymentsData.methodsOf(userId)
        val type = form["payment_method_type"]
        val id = form["payment_method_id"]
        val upiApp = PaymentsData.catalog().upi_apps?.firstOrNull { type == "upi" && it.upi_id == id }
        val known = when (type) {
            "card" -> methods.cards.any { it.card_id.toString() == id }
            "wallet" -> PaymentsData.catalog().wallets?.any { it.wallet_id.toString() == id && it.type in methods.linkedWallets } == true
            "upi_collect" -> methods.vpas.any { it.vpa_id.toString() == id }
            "upi" -> upiApp != null
            "netbanking", "bank_transfer" -> PaymentsData.bank(id) != null
            else -> false
        }
        if (!known) return response(mapOf("status" to "failed", "message" to "This payment method is not available"))
        if (type == "netbanking") methods.savedBanks.apply { remove(id); add(0, id!!) }
        val trackId = "trk${PaymentsData.newId()}"
        val failed = type == "wallet"
        val payment = PaymentsData.record(PaymentsData.Payment(trackId, userId, form["order_id"], type, form["amount"], "pending"))
        if (failed) fail(payment)
        if (failed) return response(mapOf("status" to "failed", "message" to "The wallet could not be charged",
            "transaction" to mapOf("track_id" to trackId)))
        val host = req.header("Host") ?: "localhost"
        val transaction = when (type) {
            "card", "netbanking" -> mapOf("track_id" to trackId, "flow_type" to "redirection",
                "checkout_url" to "http://$host/v2/sdk/bank_page?track_id=$trackId", "response_url" to RESPONSE_URL)
            "bank_transfer" -> mapOf("track_id" to trackId, "flow_type" to "bank_transfer", "bank_transfer_details" to transferAccount(payment))
            "upi" -> upiAppTransaction(payment, upiApp!!, req.header("X-PAYMENTS-UPI-SDK-APPS"))
            else -> mapOf("track_id" to trackId, "flow_type" to type, "message" to "Approve the payment in your UPI app")
        }
        return response(mapOf("status" to "pending", "message" to "Waiting for the payment", "transaction" to transaction))
    }

    /** A UPI app's payment: the upi:// link to open it with, through the app's in-app SDK where the request says the kit has it. */
    private fun upiAppTransaction(payment: PaymentsData.Payment, app: PaymentsData.UpiApp, sdkApps: String?) = mapOf(
        "track_id" to payment.trackId, "flow_type" to "intent", "package_name" to app.package_name,
        "intent_uri" to "upi://pay?pa=district@payments&pn=District&tr=${payment.trackId}&am=${payment.amount}&cu=INR",
        "is_payment_through_sdk" to (sdkApps.orEmpty().split(",").contains(app.package_name)))

    /** The one-time account a bank transfer payment is to be sent to, valid 15 minutes; nothing sent there is ever received here. */
    private fun transferAccount(payment: PaymentsData.Payment) = mapOf(
        "merchant_name" to "District", "amount_text" to "₹" + (payment.amount?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: payment.amount.orEmpty()),
        "instruction_text" to "Add this account as a payee in your bank's app and transfer the exact amount", "time_remaining" to 900,
        "virtual_account_details" to mapOf("account_name_header" to "Account name", "account_name" to "District Payments",
            "account_number_header" to "Account number", "account_number" to "DSTR" + payment.trackId.filter { it.isDigit() }.padStart(10, '0'),
            "account_expiry_text" to "Valid for 15 minutes"))

    /** A payment page's answer (a UPI app, a gateway): the stand-in never takes it as paid. */
    private fun completePayment(userId: String, form: Map<String, String>): StandInServer.Response {
        val payment = PaymentsData.payment(form["track_id"])?.takeIf { it.userId == userId }
            ?: return response(mapOf("status" to "failed", "message" to "No such payment"))
        fail(payment)
        return response(mapOf("status" to payment.status, "track_id" to payment.trackId,
            "message" to if (payment.status == "success") "Payment successful" else "Payment not completed"))
    }

    /** An unpaid payment has failed; the order it was for (the carts' orders, [BookingRoutes]) shows it. */
    private fun fail(payment: PaymentsData.Payment) {
        if (payment.status == "success") return
        payment.status = "failed"
        BookingRoutes.order(payment.userId, payment.orderId)?.let { if (it.status != "paid") it.status = "payment_failed" }
    }

    private fun verifyPayment(userId: String, form: Map<String, String>): StandInServer.Response {
        val payment = PaymentsData.payment(form["track_id"])?.takeIf { it.userId == userId }
            ?: return response(mapOf("status" to "failed", "message" to "No such payment"))
        return response(mapOf("status" to payment.status, "track_id" to payment.trackId, "retry_count" to 0, "poll_interval" to 1,
            "message" to when (payment.status) { "success" -> "Payment successful"; "pending" -> "Payment pending"; else -> "Payment failed" }))
    }

    private fun bankPage(req: StandInServer.Request): StandInServer.Response {
        val payment = PaymentsData.payment(req.query["track_id"])
            ?: return StandInServer.Response(404, "text/html", "<html><body>Unknown payment</body></html>".toByteArray())
        val html = """<html><body><h3>3-D Secure</h3><p>Amount ${payment.amount}</p>
            <form method="post" action="bank_page/submit"><input type="hidden" name="track_id" value="${payment.trackId}">
            <input name="otp" placeholder="OTP"><button>Submit</button></form>
            <script>if (window.Android) Android.isACSPage(true);</script></body></html>"""
        return StandInServer.Response(200, "text/html", html.toByteArray())
    }

    /** The bank page's form: whatever OTP is typed, the bank declines and sends the user back failed. */
    private fun bankPageSubmit(req: StandInServer.Request): StandInServer.Response {
        val payment = PaymentsData.payment(req.form["track_id"]) ?: return json(mapOf("status" to "failed", "message" to "Unknown payment"), 404)
        fail(payment)
        val message = if (req.form["otp"].isNullOrBlank()) "OTP not entered" else "Bank declined the payment"
        return json(mapOf("redirect" to "$RESPONSE_URL?status=${payment.status}&track_id=${payment.trackId}&message=" +
            java.net.URLEncoder.encode(message, "UTF-8")))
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
        val session = LoginRoutes.sessionFor(req)?.takeIf { LoginRoutes.userFor(req) != null } ?: return StandInServer.Response.proto(
            PaymentsTokenResponse.ADAPTER.encode(PaymentsTokenResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to pay"))), 401
        )
        return StandInServer.Response.proto(PaymentsTokenResponse.ADAPTER.encode(PaymentsTokenResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            token = PaymentsData.issueToken(session),
            token_type = "payments",
            expires_in = "3600"
        )))
    }

    private fun init() = response(mapOf("status" to "success", "payment_method_v5_enable" to true, "new_retry_payments_page_flow" to true,
        "should_use_gpay_is_ready_to_pay" to true))

    /** The user's preferred method when it still exists, else the first saved card, else none. */
    private fun defaultPayment(userId: String): StandInServer.Response {
        val card = defaultCard(PaymentsData.methodsOf(userId))
        val preferred = card?.let {
            mapOf("payment_method_id" to it.card_id.toString(), "payment_method_type" to "card", "payment_category" to "card",
                "display_text" to it.card_name, "subtitle" to "•••• ${it.last_four_digits}", "status" to 1,
                "default_payment_object" to mapOf("card" to cardData(it)))
        }
        return response(mapOf("user_preferred_payment" to preferred))
    }

    private fun defaultCard(methods: PaymentsData.Methods) =
        methods.preferred?.takeIf { it.first == "card" }?.let { p -> methods.cards.firstOrNull { it.card_id.toString() == p.second } }
            ?: methods.cards.firstOrNull()

    /**
     * The methods page: saved cards, wallets, UPI ids and banks; the manage page offers removal and renaming.
     * On the pay page each method that can be picked has a radio, ticked on the default one the cart pays with.
     */
    private fun page(userId: String, form: Map<String, String>): StandInServer.Response {
        val manage = form["payment_settings_page"] == "1"
        val methods = PaymentsData.methodsOf(userId)
        val current = defaultCard(methods)?.let { "card_${it.card_id}" }
        val radio = { id: String -> if (manage) null else id == current }
        val rows = ArrayList<Any>()
        rows += header("cards_header", "Cards")
        methods.cards.forEach { card ->
            rows += row("card_${card.card_id}", card.card_name.orEmpty(), "•••• ${card.last_four_digits}",
                if (manage) null else action(if (card.cvv_expired && card.card_id !in methods.recached) "verify_card" else "select_card", cardData(card)),
                if (manage) button("Remove", action("remove_card", cardData(card))) else null,
                if (manage) button("Rename", action("rename_card", cardData(card))) else null, radio("card_${card.card_id}"))
        }
        rows += row("add_card", "Add new card", "Credit or debit card", action("add_card", subtype(0, "card", "Add new card", "card")))
        rows += header("wallets_header", "Wallets")
        PaymentsData.catalog().wallets.orEmpty().forEach { wallet -> rows += walletRow(wallet, methods, manage, radio) }
        if (manage) rows += row("credits", "Credits", "Balance and history", action("open_zcredits_page", null))
        if (manage) rows += row("credit_line", "Credit line", "Pay later within your limit", action("open_credit_line_page", null))
        rows += header("upi_header", "UPI")
        methods.vpas.forEach { vpa ->
            val zVpa = vpaData(vpa)
            rows += row("vpa_${vpa.vpa_id}", vpa.vpa, "UPI ID", if (manage) null else action("select_upi_collect", zVpa),
                if (manage) button("Remove", action("remove_vpa", zVpa)) else null, selected = radio("vpa_${vpa.vpa_id}"))
        }
        if (!manage) PaymentsData.catalog().upi_apps.orEmpty().forEach { app ->
            rows += row("upi_${app.upi_id}", app.display_name, "UPI app", action("select_upi_option",
                mapOf("upi_id" to app.upi_id, "display_name" to app.display_name, "type" to app.type)), selected = radio("upi_${app.upi_id}"))
        }
        rows += mapOf("layout_config" to mapOf("snippet_type" to "payment_snippet_type_2"), "data" to mapOf(
            "id" to "add_vpa", "title" to text("Add new UPI ID"), "subtitle" to text("Pay from any UPI app"),
            "expanded_container" to mapOf(
                "text_field" to mapOf("placeholder" to text("Enter UPI ID")),
                "button" to button("Verify and save", mapOf("type" to "add_vpa"))
            )))
        if (!manage) {
            rows += header("banks_header", "Netbanking")
            methods.savedBanks.mapNotNull { PaymentsData.bank(it) }.forEach { bank ->
                rows += row("bank_${bank.id}", bank.name, "Netbanking", action("select_netbanking",
                    mapOf("id" to bank.id, "name" to bank.name, "type" to bank.type, "status" to 1)), selected = radio("bank_${bank.id}"))
            }
            rows += row("netbanking", "Netbanking", "All major banks",
                action("open_netbanking_page", subtype(0, "netbanking", "Netbanking", "netbanking")))
            rows += row("bank_transfer", "Bank transfer", "NEFT or IMPS from any bank",
                action("open_netbanking_page", subtype(0, "bank_transfer", "Bank transfer", "bank_transfer")))
        }
        return response(mapOf(
            "navigation_header" to mapOf("title" to text(if (manage) "Payment settings" else "Select payment method")),
            "results" to rows
        ))
    }

    private fun walletRow(wallet: PaymentsData.Wallet, methods: PaymentsData.Methods, manage: Boolean, radio: (String) -> Boolean? = { null }): Map<String, Any> {
        val zWallet = mapOf("wallet_id" to wallet.wallet_id, "type" to wallet.type, "display_text" to wallet.display_text,
            "balance" to wallet.balance, "balance_display" to "₹${wallet.balance}", "status" to 1)
        return when {
            wallet.type !in methods.linkedWallets -> row("wallet_${wallet.type}", wallet.display_text, "Link account",
                action("link_wallet", subtype(wallet.wallet_id, wallet.type, wallet.display_text, "third_party_wallets")))
            manage -> row("wallet_${wallet.type}", wallet.display_text, "Balance ₹${wallet.balance}", null,
                button("Remove", action("remove_wallet", zWallet)), button("Top up", action("recharge_topup_wallet", zWallet)))
            else -> row("wallet_${wallet.type}", wallet.display_text, "Balance ₹${wallet.balance}", action("select_wallet", zWallet), selected = radio("wallet_${wallet.type}"))
        }
    }

    /**
     * The wallets the user can still link, as rows (subtitle and tap) the methods page refreshes after each fetch;
     * the request doesn't say which page asks, so linked wallets, shown differently on each, are left out.
     */
    private fun allWallets(userId: String): StandInServer.Response {
        val methods = PaymentsData.methodsOf(userId)
        val items = PaymentsData.catalog().wallets.orEmpty().filter { it.type !in methods.linkedWallets }
            .map { walletRow(it, methods, false)["data"] as Map<*, *> }
            .map { mapOf("id" to it["id"], "subtitle" to it["subtitle"], "click_action" to it["click_action"]) }
        return response(mapOf("results" to items))
    }

    /**
     * A wallet linked through its own app (Amazon Pay): its sign-in can't be had here, so it is refused; the
     * others link by OTP (link_wallet), and an unknown one is refused too.
     */
    private fun addWallet(form: Map<String, String>): StandInServer.Response {
        val wallet = PaymentsData.wallet(form["type"]) ?: return failed("This wallet can't be linked")
        if (wallet.type == "amazon_pay") return failed("${wallet.display_text} sign-in is not available, try again later")
        return failed("Link ${wallet.display_text} with the OTP it sends")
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

    /** A method's row; [selected] non-null gives it a radio, ticked when true. */
    private fun row(id: String, title: String, subtitle: String, clickAction: Any?, rightButton: Any? = null, subtitleButton: Any? = null,
                    selected: Boolean? = null) = mapOf(
        "layout_config" to mapOf("snippet_type" to "payment_snippet_type_1"),
        "data" to mapOf("id" to id, "title" to text(title), "subtitle" to text(subtitle), "click_action" to clickAction,
            "right_button" to rightButton, "subtitle_button" to subtitleButton,
            "radio_button" to selected?.let { mapOf("id" to id, "is_selected" to it) })
    )
}
