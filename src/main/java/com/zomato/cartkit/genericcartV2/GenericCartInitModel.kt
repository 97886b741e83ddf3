package com.zomato.cartkit.genericcartV2

import com.zomato.ui.lib.data.action.OpenGenericCartActionData
import java.io.Serializable

/**
 * How a generic cart is opened: for which service and from where, the cart and its endpoints
 * (fetch, place order, payment status), the params sent with every request (map), and whether it
 * shows as a page or as a bottom sheet (pageType "bottomSheet").
 */
data class GenericCartInitModel(
    val serviceType: String? = null,
    val referrer: String? = null,
    val cartId: String? = null,
    val map: HashMap<String, String>? = null,
    val actionData: OpenGenericCartActionData? = null,
    val pageType: String? = null,
    // The endpoints the opening action names, unless given.
    val cartApi: String = actionData?.cartApi.orEmpty(),
    val placeOrderApi: String = actionData?.placeOrderApi.orEmpty(),
    val pollingApi: String = actionData?.pollingApi.orEmpty(),
) : Serializable
