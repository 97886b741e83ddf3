package com.zomato.walletkit.giftCard.purchaseFlow.data

import java.io.Serializable

/**
 * What the gift card cart hands the offer wall it opens: the applied promo (if any), the payment
 * method the promos are checked against, the cart's service type and postback params, the source
 * of the wall, and the method's type as promos name it.
 */
data class GiftCardPromoActivityIntentModel(
    val appliedPromoCode: String? = null,
    val paymentMethodId: String? = null,
    val serviceType: String? = null,
    val postbackParams: String? = null,
    val paymentMethodType: String? = null,
    val source: String? = null,
    val paymentMethodTypeForPromo: String? = null,
) : Serializable
