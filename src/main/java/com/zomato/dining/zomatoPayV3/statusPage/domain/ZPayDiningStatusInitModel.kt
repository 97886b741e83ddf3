package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import java.io.Serializable

/**
 * How the payment status page opens: who opened it, the params of its status request, the
 * endpoint polled (the payment details one when null), and a page already in hand, which is shown
 * instead of calling the endpoint.
 */
data class ZPayDiningStatusInitModel(
    val source: String? = null,
    val map: HashMap<String, String>? = null,
    val apiUrl: String? = null,
    val pageData: ZPayDiningStatusPageData? = null,
    val isPostBodyMap: Boolean = false
) : Serializable {

    /** The service a status page is for, sent as the "service_type" param. */
    enum class ServiceType {
        DINING
    }
}
