package standin

import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.PassSnippetType1
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text

/**
 * Stand-in for the order and booking status page ("crystal", CrystalApi, Wire protos; the app posts to the
 * link's url or its default path "crystal"): the signed-in user's order named by the link's order_id
 * ([BookingRoutes]), its payment state, venue, time and amount, and a wallet pass row. The answer carries
 * offline_config, so the app keeps the page in its crystal_db for a day. Another user's or an unknown order
 * fails.
 */
object CrystalRoutes {

    private const val DAY_SECONDS = 86_400L

    fun register() {
        StandInServer.route("crystal") { req ->
            StandInServer.Response.proto(CrystalResponse.ADAPTER.encode(page(req, CrystalRequest.ADAPTER.decode(req.body))))
        }
    }

    private fun page(req: StandInServer.Request, request: CrystalRequest): CrystalResponse {
        val user = LoginRoutes.userFor(req) ?: return CrystalResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to see your order"))
        val orderId = request.deeplink_params["order_id"]
        val order = BookingRoutes.order(user.id, orderId)
            ?: return CrystalResponse(status = ApiStatus(Status.STATUS_FAILURE, "No order \"${orderId.orEmpty()}\""))
        val status = when (order.status) {
            "paid" -> "Paid"
            "payment_failed" -> "Payment failed"
            else -> "Payment pending"
        }
        val whenText = listOf(order.date, order.slot, if (order.guests > 0) "${order.guests} guests" else "").filter { it.isNotEmpty() }
        val now = System.currentTimeMillis() / 1000
        return CrystalResponse(
            status = ApiStatus(Status.STATUS_SUCCESS, ""),
            results = listOf(
                header("crystal_status", status, "Order ${order.id}"),
                header("crystal_venue", order.venueName, whenText.joinToString(" · ").ifEmpty { null }),
                header("crystal_amount", "Amount", BookingVenues.rupees(order.amount)),
                SnippetResponse(
                    identity = Identity(id = "crystal_pass"),
                    layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.PASS_TYPE_1, section_count = 1),
                    pass_snippet_type_1 = PassSnippetType1(listOf(PassSnippetType1.Item(
                        api_data = PassSnippetType1.Item.ApiData(url = "gw/consumer/crystal/wallet_pass", post_body = mapOf("order_id" to order.id))
                    )))
                )
            ),
            offline_config = CrystalResponse.OfflineConfig(
                order_id = order.id,
                order_type = order.kind,
                start_timestamp = now,
                validity_timestamp = now + DAY_SECONDS
            )
        )
    }

    private fun header(id: String, title: String, subtitle: String?) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
        header_snippet_type_1 = HeaderSnippetType1(listOf(
            HeaderSnippetType1.Item(title = Text(text = title), subtitle = subtitle?.let { Text(text = it) })
        ))
    )
}
