/*
 * Carries the inputs for opening an offer wall. Every field is nullable with a null default, so
 * callers set only what they have. Java serialization of it succeeds only if each non-null field's
 * runtime class is itself serializable.
 */
package com.application.edition.commons.edData

import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import java.io.Serializable
import payments.zomato.paymentkit.models.PaymentInstrument

data class GenericOfferWallInitModel(
    val url: String? = null,
    val cartData: OfferWallRequest.CartData? = null,
    val paymentSdkData: PaymentSdkData? = null,
    val appliedPromos: MutableList<PromoData>? = null,
    val postBody: HashMap<String, String>? = null,
    val currentPaymentInstrument: PaymentInstrument? = null,
    val offerWallType: String? = null
) :
    Serializable {}
