/*
 * Carries one cart's payment inputs in a Gson-mapped form. Each field is read from its serialized
 * name, and the two secondary constructors map the edition cart's and the web checkout's own
 * parameter names onto those fields. Every field defaults to null, so a cart sets only what it
 * has. BasePaymentHelperImpl reads these fields to build its default-method, payment-method and
 * pre-order requests and the place-order button. It also takes the service type and country from
 * here when it builds the payment kit.
 */
package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.CartButtonMessageContainer
import com.zomato.ui.lib.data.CartButtonRightButtonData
import com.zomato.ui.lib.data.PaymentMethodButton
import java.io.Serializable

/**
 * What a business's cart page sends for the payment kit: the service and country the payment is
 * for, the amount with and without credits, the promo, the user, the business's params and
 * features, the method chosen earlier and the cart's checkout buttons (which some carts send
 * beside this data and attach afterwards).
 */
data class GenericPaymentSdkData(
    @Expose @SerializedName("payment_sdk_version") val paymentSdkVersion: String? = null,
    @Expose @SerializedName("service_type") val serviceType: String? = null,
    @Expose @SerializedName("country_id") val countryId: Int? = null,
    @Expose @SerializedName("user_details") val userDetails: GenericPaymentSdkUserModel? = null,
    @Expose @SerializedName("amount") val amount: String? = null,
    @Expose @SerializedName("zcredits") val zcredits: String? = null,
    @Expose @SerializedName("amount_plus_zcredits") val amountPlusZCredits: String? = null,
    @Expose @SerializedName("price_text") val priceText: String? = null,
    @Expose @SerializedName("promo_code") val promoCode: String? = null,
    @Expose @SerializedName("criteria") val criteria: String? = null,
    @Expose @SerializedName("online_payments_flag") val onlinePaymentFlag: String? = null,
    @Expose @SerializedName("additional_params") val additionalParams: String? = null,
    @Expose @SerializedName("gateway_info") val gatewayInfo: String? = null,
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("payment_method_subtype") val paymentMethodSubtype: String? = null,
    @Expose @SerializedName("business_s2s_features") val businessFeatures: List<String>? = null,
    @Expose @SerializedName("mandate_registration") val mandateRegistration: Boolean? = null,
    @Expose @SerializedName("mandate_config") val mandateConfig: String? = null,
    @Expose @SerializedName("cart_buttons") var cartButtonsData: CartButtonsData? = null,
    // The business's cart, passed on as is when the order is placed.
    @Expose @SerializedName("cart") val cart: String? = null,
) : Serializable {

    /** The edition cart's names for the same data: its totals, params, flags and user. */
    constructor(
        orderTotal: String?,
        serviceType: String? = null,
        countryId: Int? = null,
        creditsValue: String? = null,
        grandTotal: String? = null,
        promoCode: String? = null,
        promoValue: String? = null,
        criteria: String? = null,
        additional_params: String? = null,
        updateId: String? = null,
        onlinePaymentsFlag: String? = null,
        cartButtonData: CartButtonNetworkData? = null,
        userModel: GenericPaymentSdkUserModel? = null,
        zomatoVersion: String? = null,
        gatewayInfo: String? = null,
        category: String? = null,
        paymentObject: String? = null,
        paymentMethodId: String? = null,
        paymentMethodType: String? = null,
    ) : this(
        paymentSdkVersion = zomatoVersion,
        serviceType = serviceType,
        countryId = countryId,
        userDetails = userModel,
        amount = orderTotal,
        zcredits = creditsValue,
        amountPlusZCredits = grandTotal,
        promoCode = promoCode,
        criteria = criteria,
        onlinePaymentFlag = onlinePaymentsFlag,
        additionalParams = additional_params,
        gatewayInfo = gatewayInfo,
        paymentMethodId = paymentMethodId,
        paymentMethodType = paymentMethodType,
        cartButtonsData = cartButtonData?.let {
            // The network button's show flag is inverted into the hide flag, and null stays null:
            // shouldShowLeftView true gives shouldHideLeftView false. Only the right button is
            // carried over. The payment method button, confirmation data and message container
            // stay null, so canShowConfirmation is false for data built here until a cart attaches
            // other buttons.
            CartButtonsData(shouldHideLeftView = it.shouldShowLeftView?.not(), rightButtonData = it.cartButtonRightButtonData)
        },
    )

    /** The web checkout's names for the same data: its payable amount, credits, params and button. */
    constructor(
        payableAmount: String?,
        serviceType: String? = null,
        countryId: Int? = null,
        creditBalance: String? = null,
        walletBalance: String? = null,
        customHeaders: Map<String, String>? = null,
        orderId: String? = null,
        fastCheckoutAdditionalParams: String? = null,
        cartPreFillString: String? = null,
        currencyId: String? = null,
        cartButtonNetworkData: CartButtonNetworkData? = null,
        campaignIdsData: String? = null,
        fastCheckoutVersion: String? = null,
        preSelectedPaymentMethodSubType: String? = null,
    ) : this(
        paymentSdkVersion = fastCheckoutVersion,
        serviceType = serviceType,
        countryId = countryId,
        amount = payableAmount,
        zcredits = creditBalance,
        additionalParams = fastCheckoutAdditionalParams,
        paymentMethodSubtype = preSelectedPaymentMethodSubType,
        cartButtonsData = cartButtonNetworkData?.let {
            // Uses the same button mapping as the edition constructor. The payable amount becomes
            // amount and the credit balance becomes zcredits. The fast-checkout version, params
            // and preselected subtype fill paymentSdkVersion, additionalParams and
            // paymentMethodSubtype. Fields with no counterpart here, such as the user and the
            // promo code, stay null, so requests built from this data send them as null.
            CartButtonsData(shouldHideLeftView = it.shouldShowLeftView?.not(), rightButtonData = it.cartButtonRightButtonData)
        },
    )

    // The web carts read the country under this spelling.
    val countryID: Int?
        get() = countryId

    // The cart's checkout bar as the server sends it. rightButtonData gives the place-order button
    // its titles and its disabled flag. A non-null confirmationData is what canShowConfirmation
    // checks for.
    data class CartButtonsData(
        @Expose @SerializedName("should_hide_left_view") val shouldHideLeftView: Boolean? = null,
        @Expose @SerializedName("payment_method_button") val paymentMethodButton: PaymentMethodButton? = null,
        @Expose @SerializedName("right_button") val rightButtonData: CartButtonRightButtonData? = null,
        @Expose @SerializedName("confirmation_data") val confirmationData: ConfirmationData? = null,
        @Expose @SerializedName("message_container") val messageContainer: CartButtonMessageContainer? = null,
    ) : Serializable

    // Shown while the countdown before an order is placed runs; time is in seconds.
    data class ConfirmationData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("time") val time: Long? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null,
    ) : Serializable
}
