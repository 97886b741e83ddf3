/*
 * Turns the payment data of a cart response, plus its optional cart button data, into the payment
 * kit's GenericPaymentSdkData. The extension function does all the mapping, and the object offers
 * the same conversion as a plain call.
 */
package com.application.edition.cart.utils

import com.application.zomato.eduikit.utils.ClickActionMapper
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.CartButtonRightButtonData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkUserModel

/**
 * Amounts are passed as their toString text, promoValue, updateId, category and paymentObject are
 * always null, and zomatoVersion is always V2.
 */
fun PaymentSdkData.toGenericPaymentSdkData(
    cartButtonData: GenericCartResponse.CartButtonData?,
): GenericPaymentSdkData {
    // With null cartButtonData the right button is still built, holding TextData with null text
    // and no click action, and shouldShowLeftView is null.
    return GenericPaymentSdkData(
        serviceType = service_type,
        countryId = country_id,
        orderTotal = amount.toString(),
        creditsValue = zcredits_used,
        grandTotal = amount_plus_zcredits.toString(),
        promoCode = promo_code,
        promoValue = null,
        criteria = criteria,
        additional_params = additional_params,
        updateId = null,
        onlinePaymentsFlag = online_payments_flag,
        cartButtonData = CartButtonNetworkData(
            rightButtonData = CartButtonRightButtonData(
                leftTitle = TextData(text = cartButtonData?.rightButton?.title?.text),
                leftSubtitle = TextData(text = cartButtonData?.rightButton?.subtitle?.text),
                rightTitle = TextData(text = cartButtonData?.rightButton?.right_title?.text),
                clickAction = cartButtonData?.rightButton?.click_action?.let { ClickActionMapper.toActionItemData(it) },
            ),
            shouldShowLeftView = cartButtonData?.let { it.should_show_left_view }
        ),
        userModel = user_details?.let {
            // Built only when user_details is present, else userModel is null; the arguments are
            // positional, so their order must follow the constructor.
            GenericPaymentSdkUserModel(
                it.user_name,
                it.user_name,
                1,
                it.country_id,
                it.country_isd_code,
                it.phone
            )
        },
        zomatoVersion = "V2",
        gatewayInfo = gateway_info,
        category = null,
        paymentObject = null,
        paymentMethodId = payment_method_id,
        paymentMethodType = payment_method_type
    )
}

object CartPaymentSdkMapper {
    /**
     * Delegates to the extension, so both forms give the same result.
     */
    fun toGenericPaymentSdkData(
        paymentSdkData: PaymentSdkData,
        cartButtonData: GenericCartResponse.CartButtonData?,
    ): GenericPaymentSdkData = paymentSdkData.toGenericPaymentSdkData(cartButtonData)
}
