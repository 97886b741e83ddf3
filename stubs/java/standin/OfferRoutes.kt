package standin

import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OfferWallResponse
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.Text

/**
 * Stand-in for the pay-bill offer wall, POST gw/consumer/dining/pay/cart/offers (OfferWallService, Wire
 * protos): the offers of the restaurant in the request's cart data (stubs/standin-data/booking/venues.json),
 * each with what it takes off the bill the cart carries, or what more it needs. Applying one closes the wall
 * with the promo, which the cart sends with its next fetch ([CartRoutes]); an applied one offers removal. The card
 * offers of stubs/standin-data/payments/methods.json follow, for every restaurant.
 */
object OfferRoutes {

    fun register() {
        StandInServer.route("gw/consumer/dining/pay/cart/offers") { req ->
            StandInServer.Response.proto(OfferWallResponse.ADAPTER.encode(offers(req, OfferWallRequest.ADAPTER.decode(req.body))))
        }
    }

    private fun offers(req: StandInServer.Request, request: OfferWallRequest): OfferWallResponse {
        val user = LoginRoutes.userFor(req) ?: return OfferWallResponse(status = ApiStatus(Status.STATUS_FAILURE, "Login to see offers"))
        val resId = request.cart_data?.primary_entity_id.orEmpty()
        val venue = BookingVenues.data().restaurants?.get(resId)
            ?: return OfferWallResponse(status = ApiStatus(Status.STATUS_FAILURE, "No restaurant \"$resId\""))
        val amount = request.cart_data?.items?.firstOrNull { it.id == "bill_amount" }?.value_?.toIntOrNull()
            ?: CartRoutes.payCartOf(user.id, resId)?.amount ?: 0
        val applied = request.applied_promos.map { it.voucher_code }.toSet()
        val all = BookingVenues.data().offers.orEmpty()
        val cardOffers = PaymentsData.catalog().card_offers.orEmpty()
        val rows = (venue.offers.orEmpty() + cardOffers.keys).mapNotNull { code -> (all[code] ?: cardOffers[code]?.asOffer())?.let { offer ->
            val short = (offer.min_bill ?: 0) - amount
            val promo = PromoData(id = code, voucher_code = code, type = "offer")
            val action = if (code in applied) ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_REMOVE_PROMO, remove_promo_data = promo)
                else ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_TYPE_APPLY_PROMO, apply_promo_data = promo)
            val tap = ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_SUCCESS_ACTION_LIST,
                success_action_list = listOf(action, ClickAction(type = ClickAction.ClickActionType.CLICK_ACTION_DISMISS)))
            SnippetResponse(
                identity = Identity(id = "offer_$code"),
                layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V22, section_count = 1),
                image_text_snippet_type_22 = ImageTextSnippetType22(listOf(ImageTextSnippetType22.Item(
                    identity = Identity(id = code),
                    top_container = ImageTextSnippetType22.Item.TopContainer(title = Text(text = offer.title.orEmpty()), subtitle = Text(text = offer.subtitle.orEmpty())),
                    bottom_container = ImageTextSnippetType22.Item.BottomContainer(
                        bottom_title = Text(text = if (short > 0) "Add ${BookingVenues.rupees(short)} more to use this offer"
                            else "Saves ${BookingVenues.rupees(BookingVenues.discount(offer, amount))} on this bill"),
                        // Unusable offers get no button; a usable one applies (or removes) and closes the wall.
                        button = if (short > 0) null else Button(
                            text = if (code in applied) "Remove" else "Apply",
                            // A card offer first has the user pick a card it takes ([PaymentsRoutes.paymentInfoAction]).
                            click_action = if (code in cardOffers && code !in applied) PaymentsRoutes.paymentInfoAction(promo, tap) else tap
                        )
                    )
                )))
            )
        } }
        return OfferWallResponse(status = ApiStatus(Status.STATUS_SUCCESS, ""), results = rows)
    }
}
