/*
 * Maps a support flow type to the gateway path its screen requests.
 */
package com.application.zomato.gooutandroid.profile.support

import java.io.Serializable

data class FnfInitModel(val flowType: FnfFlowType?, val tabId: String?) : Serializable {
    /**
     * Fixed at construction: a null flowType, or one not listed here, yields an empty path.
     */
    val url: String = when (flowType) {
        FnfFlowType.TICKET -> "/gw/support/tickets"
        FnfFlowType.FAQ -> "/gw/support/faqs"
        FnfFlowType.SHARE_FEEDBACK -> "/gw/support/share-feedback"
        FnfFlowType.CHAT -> "/gw/support/chat"
        FnfFlowType.Z_MONEY_FAQ -> "/gw/consumer/zmoney/faq"
        else -> ""
    }
}
