package com.quavaren.webkit.bridges.offerWall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.webkit.bridges.WebBridgeParams
import java.io.Serializable

/**
 * An offer wall call from a page: which wall to open and the cart, payment and promo state it
 * starts from.
 */
data class OfferWallBridgeParams(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("cart_data")
    val cartData: OfferWallRequest.CartData? = null,
    @Expose
    @SerializedName("payment_sdk_data")
    val paymentSdkData: PaymentSdkData? = null,
    @Expose
    @SerializedName("applied_promos")
    val appliedPromos: MutableList<PromoData>? = null,
    @Expose
    @SerializedName("post_body")
    val postBody: HashMap<String, String>? = null,
    @Expose
    @SerializedName("offer_wall_type")
    val offerWallType: String? = null,
) : WebBridgeParams, Serializable
