/*
 * Models the JSON that a web payments bridge sends back, as a callback type string plus one nested
 * Data object, for Gson to parse and for Java serialization to carry. The nested classes mirror
 * the JSON nesting. Every field is nullable with a null default, so a missing key reads as null.
 * Each field carries @Expose, so a Gson instance that only includes exposed fields still reads all
 * of them.
 */
package com.quavaren.webkit.bridges.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property callBackType          Get callback type to identify type actions
 * @property data                  Payment selection data object.
 *
 */
data class PaymentsCallbackResponsePayload(
    @Expose
    @SerializedName("callback_type")
    val callBackType: String? = null,
    @Expose
    @SerializedName("data")
    val data: Data? = null
) : Serializable {
    /**
     * One shape serves every callback type, so any of these fields may be absent. Readers must
     * null-check whichever fields their callback type relies on.
     */
    data class Data(
        @Expose
        @SerializedName("payment_method_id")
        val paymentMethodId: String? = null,
        @Expose
        @SerializedName("payment_method_type")
        val paymentMethodType: String? = null,
        @Expose
        @SerializedName("left_container")
        val leftContainer: PaymentsLeftContainer? = null,
        @Expose
        @SerializedName("right_container")
        val rightContainer: PaymentsRightContainer? = null,
        @Expose
        @SerializedName("top_container")
        val topContainer: PaymentsTopContainer? = null,
        @Expose
        @SerializedName("status")
        val status: String? = null,
        @Expose
        @SerializedName("wallet_id")
        val walletId: String? = null,
        @Expose
        @SerializedName("wallet_type")
        val walletType: String? = null,
        @Expose
        @SerializedName("wallet_balance")
        val walletBalance: String? = null,
        @Expose
        @SerializedName("post_params")
        val postParams: String? = null,
        @Expose
        @SerializedName("offer_id")
        val offerId: String? = null
    ) : Serializable {

        data class PaymentsLeftContainer(
            @Expose
            @SerializedName("payment_image_url")
            val paymentsImageUrl: String? = null,
            @Expose
            @SerializedName("payment_title")
            val paymentTitle: String? = null,
            @Expose
            @SerializedName("payment_subtitle")
            val paymentSubtitle: String? = null,
            @Expose
            @SerializedName("payment_subtitle_2")
            val paymentSubtitle2: String? = null,
            @Expose
            @SerializedName("payment_right_subtitle2")
            val rightSubtitle2: String? = null,
            @Expose
            @SerializedName("payment_right_subtitle_2_color")
            val rightSubColor: String? = null

        ) : Serializable

        /**
         * Holds a single title string, which stays null if "title" is absent.
         */
        data class PaymentsTopContainer(
            @Expose
            @SerializedName("title")
            val title: String? = null
        ) : Serializable


        /**
         * isEnabled is Boolean?, so a missing "is_enabled" gives null rather than false, and
         * callers must pick their own default.
         */
        data class PaymentsRightContainer(
            @Expose
            @SerializedName("left_title")
            val leftTitle: String? = null,
            @Expose
            @SerializedName("left_subtitle")
            val leftSubtitle: String? = null,
            @Expose
            @SerializedName("right_title")
            val rightTitle: String? = null,
            @Expose
            @SerializedName("is_enabled")
            val isEnabled: Boolean? = null
        ) : Serializable
    }

    /**
     * These are the expected values of callBackType. Parsing does not check callback_type against
     * them, so an unknown value is kept as it is.
     */
    companion object {
        const val CALLBACK_TYPE_CHECKOUT_TAPPED = "make_order"
        const val CALLBACK_TYPE_DEFAULT_PAYMENT_METHOD = "default_payment_method"
        const val CALLBACK_TYPE_PAYMENT_METHOD_CHANGED = "payment_method_changed"
        const val CALLBACK_TYPE_PAYMENT_COMPLETION_STATUS = "payment_completion_status"
        const val CALLBACK_TYPE_UPDATE_PAYMENTS_STRIP = "update_payments_strip"
    }
}
