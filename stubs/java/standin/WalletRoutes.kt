package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.ZAddMoneyObject
import com.quavaren.snippetregistrykt.protos.ZMoneyDataObject
import com.quavaren.snippetregistrykt.protos.ZMoneyRequest
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import java.io.File

/**
 * Stand-in for the money wallet's endpoints, each answered from the signed-in user's [WalletLedger] and
 * stubs/standin-data/wallet/wallet.json:
 * - POST gw/consumer/zmoney (ZMoneyFragment, Wire): the balance and the rows that open add money, auto add,
 *   the gift-card claim and the money settings; page_type "onboarding" answers the set-up page.
 * - POST gw/payments/in/wallet_sdk/configure: the SDK set-up sign-in runs, kept per user.
 * - POST gw/payments/in/acme_money/settings (a commons listing page): rows linking to the wallet's pages.
 * - POST gw/payments/in/acme_money_v2/intro: how the money wallet works, with the user's balance; its button
 *   opens add money (edition://wallet/add_money).
 * - POST gw/edition/v1/faq/page (GenericFaqActivity): the questions of the body's faq_types ("money").
 * - POST gw/payments/acme_wallet/dashboard and GET .../transactions: the balance and the ledger's entries,
 *   filtered by the picked pill; orders not paid show as pending.
 * - POST gw/payments/acme_wallet/add_money (the add-money page, flow_type auto_add_money for the auto add
 *   mandate): the amount field with the data's minimum and maximum, and the payment kit's set-up data
 *   (payment_sdk_data) the cart pays through; POST .../order/make keeps an unpaid
 *   order for an amount within them (else "failed"); GET .../get_payment_status answers it pending.
 */
object WalletRoutes {

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    class Data(
        val title: String?, val min_add_amount: Int?, val max_add_amount: Int?, val quick_amounts: List<Int>?,
        val money_rows: List<Row>?, val onboarding: Onboarding?, val settings_title: String?,
        val settings_rows: List<Row>?, val filters: List<Filter>?, val intro: Intro?, val faqs: Map<String, List<Faq>>?
    )
    class Faq(val q: String?, val a: String?)
    class Row(val id: String?, val title: String?, val subtitle: String?, val action: String?, val deeplink: String?, val faq: String?)
    class Onboarding(val title: String?, val subtitle: String?, val button: String?)
    class Filter(val id: String?, val title: String?, val kind: String?)
    class Intro(val title: String?, val steps: List<Row>?, val button: String?)

    private val gson = Gson()

    fun data(): Data = gson.fromJson(File(StandInServer.dataDir, "wallet/wallet.json").readText(), Data::class.java)

    fun rupees(amount: Int) = "₹" + "%,d".format(amount)

    fun register() {
        StandInServer.route("gw/consumer/zmoney") { req ->
            StandInServer.Response.proto(ZMoneyResponse.ADAPTER.encode(moneyPage(req, ZMoneyRequest.ADAPTER.decode(req.body))))
        }
        StandInServer.route("gw/payments/in/wallet_sdk/configure") { req -> configure(req) }
        StandInServer.route("gw/payments/in/acme_money/settings") { req -> settings(req) }
        StandInServer.route("gw/payments/in/acme_money_v2/intro") { req -> intro(req) }
        StandInServer.route("gw/edition/v1/faq/page") { req -> faq(req) }
        StandInServer.route("gw/payments/acme_wallet/dashboard") { req -> dashboard(req) }
        StandInServer.route("gw/payments/acme_wallet/transactions") { req -> transactions(req) }
        StandInServer.route("gw/payments/acme_wallet/add_money") { req -> addMoneyPage(req) }
        StandInServer.route("gw/payments/acme_wallet/order/make") { req -> makeOrder(req) }
        StandInServer.route("gw/payments/acme_wallet/get_payment_status") { req -> paymentStatus(req) }
    }

    fun json(answer: Any?, status: Int = 200) = StandInServer.Response.json(gson.toJson(answer), status)

    fun failed(message: String, status: Int = 200) = json(mapOf("status" to "failed", "message" to message), status)

    fun text(value: String) = mapOf("text" to value)

    /** A JSON request body as an object (an empty or unreadable body as an empty one). */
    fun body(req: StandInServer.Request): JsonObject =
        runCatching { gson.fromJson(String(req.body).ifBlank { "{}" }, JsonObject::class.java) }.getOrNull() ?: JsonObject()

    /** A commons snippet row (text type 3): a title and a line under it. */
    fun row(id: String, title: String, subtitle: String?) = mapOf(
        "id" to id,
        "layout_config" to mapOf("snippet_type" to "text_snippet_type_3", "layout_type" to "grid", "section_count" to 1),
        "text_snippet_type_3" to mapOf(
            "id" to id, "title" to text(title), "vertical_subtitles" to listOfNotNull(subtitle?.let { text(it) })
        )
    )

    /**
     * A row a tap acts on: image-text type 8 (no image), which the kit pages' interaction takes, or on the
     * commons listing page ([listing]) text type 15, which its curator and handler take.
     */
    fun linkRow(id: String, title: String, subtitle: String?, clickAction: Any?, listing: Boolean = false): Map<String, Any?> {
        val type = if (listing) "text_snippet_type_15" else "image_text_snippet_type_8"
        return mapOf(
            "id" to id,
            "layout_config" to mapOf("snippet_type" to type, "layout_type" to "grid", "section_count" to 1),
            type to mapOf("id" to id, "title" to text(title), "subtitle" to subtitle?.let { text(it) }, "click_action" to clickAction)
        )
    }

    private fun moneyPage(req: StandInServer.Request, request: ZMoneyRequest): ZMoneyResponse {
        val user = LoginRoutes.userFor(req)
            ?: return ZMoneyResponse(status = ApiStatus(Status.STATUS_FAILURE, "Sign in to see your money"))
        val data = data()
        val rows = ArrayList<SnippetResponse>()
        if (request.post_body["page_type"] == "onboarding") {
            val onboarding = data.onboarding
            rows += header("money_onboarding", onboarding?.title.orEmpty(), onboarding?.subtitle)
            rows += listRow("activate", onboarding?.button.orEmpty(), null,
                ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_Z_MONEY_ONBOARDING_SUCCESS, z_money_details = ZMoneyDataObject(source = "onboarding")))
        } else {
            rows += header("money_balance", data.title.orEmpty(), "Balance ${rupees(WalletLedger.balanceOf(user.id))}")
            data.money_rows.orEmpty().forEach { row ->
                rows += listRow(row.id.orEmpty(), row.title.orEmpty(), row.subtitle, moneyAction(row.action))
            }
        }
        return ZMoneyResponse(status = ApiStatus(Status.STATUS_SUCCESS), results = rows)
    }

    // The proto click action a money row's "action" names; each carries the same z_money_details payload.
    private fun moneyAction(action: String?): ClickAction? {
        val details = ZMoneyDataObject(
            source = "money_page",
            z_add_money_object = when (action) {
                "add_money" -> ZAddMoneyObject()
                "auto_add" -> ZAddMoneyObject(flow_type = ZAddMoneyObject.FlowType.AUTO_ADD_MONEY)
                else -> null
            }
        )
        val type = when (action) {
            "add_money", "auto_add" -> ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_Z_ADD_MONEY
            "claim" -> ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_Z_MONEY_CLAIM_GIFT_CARD
            "settings" -> ClickAction.ClickActionType.CLICK_ACTION_TYPE_OPEN_Z_MONEY_SETTINGS
            else -> return null
        }
        return ClickAction(type = type, z_money_details = details)
    }

    private fun header(id: String, title: String, subtitle: String?) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
        header_snippet_type_1 = HeaderSnippetType1(listOf(
            HeaderSnippetType1.Item(title = Text(text = title), subtitle = subtitle?.let { Text(text = it) })
        ))
    )

    private fun listRow(id: String, title: String, subtitle: String?, action: ClickAction?) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
        image_text_snippet_type_1 = ImageTextSnippetType1(listOf(
            ImageTextSnippetType1.Item(
                title = Text(text = title), subtitle = subtitle?.let { Text(text = it) },
                identity = Identity(id = id), click_action = action
            )
        ))
    )

    private fun configure(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in first", 401)
        WalletLedger.markConfigured(user.id)
        return json(mapOf("response" to mapOf("status" to "success")))
    }

    private fun settings(req: StandInServer.Request): StandInServer.Response {
        LoginRoutes.userFor(req) ?: return failed("Sign in to see your money settings")
        val data = data()
        return json(mapOf(
            "status" to "success",
            "header" to mapOf("title" to text(data.settings_title.orEmpty())),
            "results" to data.settings_rows.orEmpty().map { r ->
                val action = when {
                    r.deeplink != null -> mapOf("type" to "deeplink", "data" to mapOf("url" to r.deeplink))
                    r.faq != null -> mapOf("type" to "open_money_faq", "data" to mapOf("post_body" to gson.toJson(mapOf("type" to r.faq))))
                    else -> null
                }
                linkRow(r.id.orEmpty(), r.title.orEmpty(), r.subtitle, action, listing = true)
            }
        ))
    }

    private fun intro(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to see your money")
        val intro = data().intro
        val steps = intro?.steps.orEmpty().mapIndexed { i, step -> row("step_$i", step.title.orEmpty(), step.subtitle) }
        return json(mapOf(
            "status" to "success",
            "header_data" to mapOf("header_snippet" to row("intro_title", intro?.title.orEmpty(), "Balance ${rupees(WalletLedger.balanceOf(user.id))}")),
            "results" to steps,
            "footer" to mapOf("button" to mapOf(
                "text" to intro?.button.orEmpty(),
                "click_action" to mapOf("type" to "deeplink", "data" to mapOf("url" to "edition://wallet/add_money"))
            ))
        ))
    }

    private fun faq(req: StandInServer.Request): StandInServer.Response {
        val type = body(req).get("faq_types")?.asString.orEmpty()
        val faqs = data().faqs?.get(type) ?: return json(mapOf("success" to false, "message" to "No FAQs for \"$type\""))
        return json(mapOf(
            "success" to true,
            "results" to listOf(mapOf("type" to "text_snippet", "text_snippet" to mapOf("title" to text("Money FAQs")))) +
                faqs.mapIndexed { i, f ->
                    mapOf("type" to "accordion_snippet_type_5", "accordion_snippet_type_5" to mapOf(
                        "id" to "faq_$i", "title" to text(f.q.orEmpty()), "subtitle" to text(f.a.orEmpty())
                    ))
                }
        ))
    }

    private fun dashboard(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to see your wallet")
        val pending = WalletLedger.ordersOf(user.id).filter { it.status != "paid" }
        val rows = arrayListOf(row("balance", "Balance ${rupees(WalletLedger.balanceOf(user.id))}", "Available to spend"))
        pending.forEach { rows += row(it.id, "${rupees(it.amount)} payment pending", if (it.autoAdd) "Auto add" else "Add money") }
        return json(mapOf(
            "status" to "success",
            "navigation_header" to mapOf("title" to text(data().title.orEmpty())),
            "results" to rows
        ))
    }

    private fun transactions(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to see your transactions")
        val filters = data().filters.orEmpty()
        val picked = filters.firstOrNull { it.id == req.query["filter_id"] } ?: filters.firstOrNull()
        val entries = WalletLedger.entriesOf(user.id).filter { picked?.kind.isNullOrEmpty() || it.kind == picked?.kind }
        return json(mapOf(
            "results" to if (entries.isEmpty()) listOf(row("no_entries", "No transactions yet", null))
            else entries.map { row(it.id, it.title, (if (it.amount >= 0) "+" else "-") + rupees(Math.abs(it.amount))) },
            "filters" to filters.map { mapOf("id" to it.id, "title" to text(it.title.orEmpty()), "is_selected" to (it === picked)) },
            "has_more" to false
        ))
    }

    private fun addMoneyPage(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to add money")
        val data = data()
        val body = body(req)
        val min = data.min_add_amount ?: 1
        val max = data.max_add_amount ?: Int.MAX_VALUE
        val autoAdd = body.get("flow_type")?.asString == "auto_add_money"
        val amount = body.get("amount")?.asString?.toIntOrNull()?.takeIf { it > 0 }
        val center = linkedMapOf<String, Any?>(
            "title" to text("Balance ${rupees(WalletLedger.balanceOf(user.id))}"),
            "textfield" to mapOf(
                "text" to text(amount?.toString().orEmpty()),
                "placeholder" to text("Enter amount"),
                "prefix_text" to text("₹"),
                "min_value_limit" to mapOf("amount" to min, "error_text" to text("Add at least ${rupees(min)}")),
                "max_value_limit" to mapOf("amount" to max, "error_text" to text("Add at most ${rupees(max)}"))
            ),
            "pills" to data.quick_amounts.orEmpty().map { mapOf("title" to text("+${rupees(it)}"), "value" to it.toString()) }
        )
        if (autoAdd) {
            center["checkbox_container"] = mapOf(
                "title" to text("Auto add when the balance runs low"),
                "subtitle1" to text("Adds ${rupees(min * 10)} when it falls below ${rupees(min)}"),
                "checkbox" to mapOf("is_checked" to true),
                "auto_add_amount" to min * 10,
                "threshold_amount" to min
            )
        }
        return json(mapOf(
            "status" to "success",
            "header_data" to mapOf("title" to text(if (autoAdd) "Auto add money" else "Add money")),
            "page_container" to mapOf(
                "center_view" to center,
                "bottom_view" to mapOf("bottom_button" to mapOf("text" to if (autoAdd) "Set up auto add" else "Add money"))
            ),
            // What the cart starts its payment helper with (the picked method is parsed and paid through it).
            "payment_sdk_data" to mapOf("service_type" to "ZM_RECHARGE", "amount" to amount?.toString())
        ))
    }

    private fun makeOrder(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to add money")
        val data = data()
        val amount = body(req).get("amount")?.asString?.toIntOrNull()
        if (amount == null || amount < (data.min_add_amount ?: 1) || amount > (data.max_add_amount ?: Int.MAX_VALUE)) {
            return failed("Enter an amount between ${rupees(data.min_add_amount ?: 1)} and ${rupees(data.max_add_amount ?: 0)}")
        }
        val autoAdd = body(req).has("auto_add_threshold_amount")
        val order = WalletLedger.placeOrder(user.id, amount, autoAdd)
        return json(mapOf("status" to "success", "order_id" to order.id, "payments_hash" to "unpaid-${order.id}"))
    }

    // Payments through the stand-in never complete: the order stays pending, the balance unchanged.
    private fun paymentStatus(req: StandInServer.Request): StandInServer.Response {
        val user = LoginRoutes.userFor(req) ?: return failed("Sign in to add money")
        val order = WalletLedger.order(user.id, req.query["order_id"]) ?: return failed("No such order")
        return json(mapOf(
            "status" to if (order.status == "paid") "success" else "pending",
            "message" to "Payment ${order.status}",
            "order_id" to order.id,
            "poll_interval" to 3,
            "retry_count" to 0
        ))
    }
}
