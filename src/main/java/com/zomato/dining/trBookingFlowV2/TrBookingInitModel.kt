package com.zomato.dining.trBookingFlowV2

import com.zomato.ui.lib.data.action.TrExpandedStateHeaderData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import java.io.Serializable

/**
 * How the table booking page opens: the query params sent with its page request (page_type among
 * them) and the headers to show before the page has loaded.
 */
data class TrBookingInitModel(
    val map: HashMap<String, String>? = null,
    val tableHeaderData: TrHeaderDataV3? = null,
    val trExpandedStateHeaderData: TrExpandedStateHeaderData? = null
) : Serializable {

    val trHeaderDataV3: TrHeaderDataV3? get() = tableHeaderData
}
