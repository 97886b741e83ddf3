package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse

/**
 * The cart's data source: it fetches the cart page and keeps the last response with its
 * postback params. The view model reads the last response under several names (cartResponse,
 * getCartResponse(), getCurrentData()); all are the same cached page.
 */
interface CartNetworkSource {
    fun getPostBackParams(): String?

    fun getCurrentConfig(): String?

    fun getInitMap(): HashMap<String, String>?

    fun getResId(): Int

    // The same params under the spelling some callers use.
    fun getPostbackParams(): String? = getPostBackParams()

    /** Params added to tracked actions next to the postback params: the cart's init params. */
    fun getExtraParams(): Map<String, String>? = getInitMap()

    fun getCartPageResponse(): ZomatoPayV3CartPageResponse?

    fun addToInitMap(map: HashMap<String, String>)

    suspend fun fetchCart(extraParams: Map<String, String>?): Resource<ZomatoPayV3CartPageResponse>

    suspend fun fetchPaymentConfirmationDialogData(): Resource<Any?>

    suspend fun fetchPaymentConfirmation(): Resource<Any?> = fetchPaymentConfirmationDialogData()

    fun getCartResponse(): ZomatoPayV3CartPageResponse? = getCartPageResponse()

    fun getCurrentData(): ZomatoPayV3CartPageResponse? = getCartPageResponse()

    // Read as properties as well as through the getters above; the JVM names keep them apart.
    val cartResponse: ZomatoPayV3CartPageResponse?
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("cartResponseValue") get() = getCartPageResponse()

    val resId: Int
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resIdValue") get() = getResId()

    /** The params the cart was opened with (source, previous search id ...). */
    val requestParams: Map<String, String>?
        get() = getInitMap()

    /** Keeps the given query params for the following cart calls. */
    fun updateQueryMap(queryMap: Map<String, String>?) {
        queryMap?.let { addToInitMap(HashMap(it)) }
    }
}
