/*
 * Holds the gift card cart as Gson reads it: snippets to render, the checkout button, the payment
 * kit's data and the postback params, while also meeting the UiTrackingData contract. Only fields
 * with @Expose and @SerializedName are mapped from JSON keys. The other tracking lists and the
 * three mutable tracking fields carry no annotation, so a Gson built to require @Expose leaves
 * them at their defaults and only code can set them.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import java.io.Serializable

/**
 * The gift card cart: its snippets, the checkout button, the payment kit's data for paying, whether
 * a voucher code can be applied, and the params to post back.
 */
data class GiftCardCartApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("checkout_button") val checkoutButton: GenericPaymentSdkData.CartButtonsData? = null,
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: GenericPaymentSdkData? = null,
    @Expose @SerializedName("promo_applicability") val promoApplicability: PromoApplicability? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("header") val header: HeaderData? = null,
    @Expose @SerializedName("page_load_action") val pageLoadActionData: ActionItemData? = null,
    @Expose @SerializedName("tracking_data") override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override val appsFlyerTrackingDataList: List<TrackingData>? = null,
    override val firestoreTrackingList: List<TrackingData>? = null,
    override val appsEventMetaDataList: List<TrackingData>? = null,
    override val firebaseTrackingList: List<TrackingData>? = null,
    // The page view is tracked once per fetched cart.
    override var isTracked: Boolean = false,
    override var isTrackingScheduled: Boolean = false,
    override var eventTrackingConfig: TrackingConfig? = null,
) : Serializable, UiTrackingData {

    /**
     * Wraps one nullable flag: null means the key was missing or null in the JSON, so a caller
     * checking == true treats that the same as false.
     */
    data class PromoApplicability(
        @Expose @SerializedName("is_voucher_code_applicable") val isVoucherCodeApplicable: Boolean? = null,
    ) : Serializable
}
