package com.application.edition.data

import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Request class for opening a TriggerPaymentHandshakeFlow
 *
 * @param promoData - The details of the promo applied
 */
data class TriggerPaymentHandshakeFlowRequest(
    var promoData: PromoData?,
    var sdkData: String?,
    var successAction: ActionItemData?
) : Serializable
