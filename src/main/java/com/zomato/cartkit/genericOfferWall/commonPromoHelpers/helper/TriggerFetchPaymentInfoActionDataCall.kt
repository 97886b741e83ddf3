/*
 * Fetches payment info for a promo code and turns the response into one follow-up. That follow-up
 * is a payment handshake, a configured success or failure action, an error message, or a published
 * selected promo. The promo is marked in progress around the fetch. With no enabled payment
 * handler, the promo is published straight away without a network call.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import android.content.Context
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.promos.PaymentHandshakeActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData

internal suspend fun CommonPromoHelper.triggerFetchPaymentInfoActionDataCall(
    isTypedPromo: Boolean,
    promoCode: String?,
    url: String?,
    successAction: ActionItemData?,
    failureAction: ActionItemData?,
    context: Context?
) {
    val handler = paymentHandler
    // A null handler counts as disabled.
    if (handler?.isEnabled != true) {
        selectedPromo.setValue(CommonSelectedPromoModel(promoCode))
        return
    }
    updatePromoState(promoCode.orEmpty(), isTypedPromo, true)

    val currentRepo = paymentInfoRepository.value
    val result = currentRepo.fetchPaymentInfo(promoCode.orEmpty(), url)


    when (result.status) {
        Resource.Status.SUCCESS -> {
            // Progress is cleared first, so every branch below ends with the promo not busy.
            updatePromoState(promoCode.orEmpty(), isTypedPromo, false)
            val resp = result.data

            if (resp != null) {
                val prPromoId = promoCode ?: ""

                // Branches are tried in order. For example, a response with SDK data and
                // shouldStartPaymentSelection true starts payment even when its status is not
                // success.
                when {
                    !resp.paymentInfo?.paymentSdkData.isNullOrEmpty() &&
                        resp.paymentInfo?.shouldStartPaymentSelection == true -> {

                        // A configured success action replaces the built-in handshake; with a null
                        // context nothing happens.
                        if (successAction?.actionData != null) {
                            context?.let {
                                CommunicatorHolder.communicator.resolveActionItem(successAction, it)
                            }
                        } else {
                            val req = PaymentHandshakeActionData(
                                prPromoId,
                                resp.paymentInfo?.paymentSdkData,
                            )
                            // Wraps the promo id and SDK data in a payment_handshake_flow action
                            // and hands it to triggerAction.
                            triggerAction(
                                context,
                                ActionItemData("payment_handshake_flow", req),
                                true,
                                isTypedPromo,
                                prPromoId
                            )
                        }
                    }

                    // A null status does not match here, because the comparison yields null rather
                    // than false.
                    resp.status?.equals("success", ignoreCase = true) == false -> {
                        errorMessage.setValue(
                            resp.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                        )
                    }

                    // This is reached only when the status is success or missing and payment
                    // selection should not start.
                    failureAction?.actionData != null -> {

                        context?.let {
                            CommunicatorHolder.communicator.resolveActionItem(failureAction, it)
                        }
                    }

                    else ->
                        selectedPromo.setValue(CommonSelectedPromoModel(prPromoId, resp.paymentInfo?.paymentSdkData))
                }
            } else {
                updatePromoState(promoCode.orEmpty(), isTypedPromo, false)
            }
        }

        // LOADING keeps the promo in progress, while ERROR clears it without showing any message.
        Resource.Status.LOADING ->
            updatePromoState(promoCode.orEmpty(), isTypedPromo, true)

        Resource.Status.ERROR ->
            updatePromoState(promoCode.orEmpty(), isTypedPromo, false)

        else -> {}
    }
}
