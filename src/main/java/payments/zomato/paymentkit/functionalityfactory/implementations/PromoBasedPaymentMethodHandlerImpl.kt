/*
 * Asks the backend which payment methods are eligible for a promo and turns the reply into one
 * listener outcome. The request form comes from the promo request, the optional payment method
 * request and the currently selected method. It is posted with common headers. The response's
 * flowType picks the result. "none_eligible" and "multiple_eligible" produce an Intent for
 * PromoPaymentMethodActivity, which is handed to the listener rather than started.
 * "single_eligible" auto-selects one instrument. An unknown flow, missing data, a failed call or a
 * non-success reply ends in onFallback.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import okhttp3.FormBody
import org.json.JSONArray
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentHeaders
import payments.zomato.paymentkit.functionalityfactory.interfaces.PromoBasedPaymentMethodHandler
import payments.zomato.paymentkit.makePayment.PromoBasedPaymentMethodListener
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.PromoPaymentMethodResult
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.network.NetworkResponse
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.addField
import payments.zomato.paymentkit.paymentszomato.utils.paymentMethodFactory
import payments.zomato.paymentkit.promoforward.models.PromoBasedPaymentMethodsResponse
import payments.zomato.paymentkit.promoforward.views.PromoPaymentMethodActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

/**
 * These flowType values are compared with the server response; each branch also needs its matching
 * data object.
 */
private const val FLOW_TYPE_NONE_ELIGIBLE = "none_eligible"
private const val FLOW_TYPE_SINGLE_ELIGIBLE = "single_eligible"
private const val FLOW_TYPE_MULTIPLE_ELIGIBLE = "multiple_eligible"
/**
 * Bundle and intent-extra keys under which the page data is stored for PromoPaymentMethodActivity.
 */
private const val KEY_NONE_ELIGIBLE_DATA = "none_eligible_data"
private const val KEY_BOTTOM_SHEET_DATA = "bottom_sheet_data"
private const val KEY_MULTIPLE_ELIGIBLE_DATA = "multiple_eligible_data"
private const val KEY_PROMO_BASED_PAYMENT_METHOD_REQUEST = "promo_based_payment_method_request"
private const val KEY_FLOW_TYPE = "flow_type"
private const val KEY_PAGE_DATA = "page_data"

class PromoBasedPaymentMethodHandlerImpl() : PromoBasedPaymentMethodHandler {

    companion object {
        /**
         * Tracks the auto-selection using the method type and its promo type. It then reports the
         * instrument to the listener wrapped as PromoPaymentMethodResult.SnippetConfig2.
         */
        fun autoSelectPromoMethod(
            paymentMethod: PaymentInstrument,
            promoBasedPaymentMethodListener: PromoBasedPaymentMethodListener
        ) {
            PaymentTracker.dispatchTracking(
                "SDKPromoPagePaymentMethodAutoSelected",
                paymentMethod.paymentMethodType,
                paymentMethod.paymentMethodTypeForPromo
            )
            promoBasedPaymentMethodListener.onPaymentMethodSelected(
                PromoPaymentMethodResult.SnippetConfig2(paymentMethod)
            )
        }
    }

    /**
     * The listener is called at most once, from the enqueued callback. If paymentMethodsService is
     * null, nothing is enqueued and the listener is never called.
     */
    override fun fetchEligibleMethods(
        context: Context,
        promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest,
        listener: PromoBasedPaymentMethodListener,
        currentPaymentMethod: PaymentInstrument?
    ) {
        (PaymentKitConfig.paymentMethodsService?.fetchPromoMethods(
            FormBody.Builder().apply {
                addField(
                    this,
                    "promo_data",
                    promoBasedPaymentMethodRequest.promoData
                )
                // When paymentMethodRequest is null, this and the following user fields are passed
                // to addField as null.
                addField(
                    this,
                    "phone",
                    promoBasedPaymentMethodRequest.paymentMethodRequest?.phone
                )
                addField(
                    this,
                    "online_payments_flag",
                    promoBasedPaymentMethodRequest.paymentMethodRequest?.onlinePaymentsFlag
                )
                addField(
                    this,
                    "user_data",
                    promoBasedPaymentMethodRequest.paymentMethodRequest?.userData
                )
                addField(
                    this,
                    "amount",
                    promoBasedPaymentMethodRequest.paymentMethodRequest?.amount
                )
                addField(
                    this,
                    "email",
                    promoBasedPaymentMethodRequest.paymentMethodRequest?.email
                )
                addField(
                    this,
                    "additional_params",
                    promoBasedPaymentMethodRequest.paymentMethodRequest?.additionalParams
                )
                // An empty value returns null from the let before building the JSONArray, so
                // business_s2s_features is left out entirely. A non-empty value is sent as JSON
                // array text.
                promoBasedPaymentMethodRequest.paymentMethodRequest?.businessS2SFeatures?.let {
                    val jsonArray = JSONArray(
                        it.ifEmpty { null } ?: return@let null)
                    addField(this, "business_s2s_features", jsonArray.toString())
                }
                // The current method's id and type go through add directly. Each is added only
                // when it is non-null, independently of the other.
                currentPaymentMethod?.let {
                    it.paymentMethodId?.let {
                        add(
                            "current_payment_method_id",
                            it
                        )
                    }
                    it.paymentMethodType?.let {
                        add(
                            "current_payment_method_type",
                            it
                        )
                    }
                }
            }.build(),
            PaymentHeaders.getHeaders(context.applicationContext)
        )?.enqueue(object :
            APICallback<NetworkResponse<PromoBasedPaymentMethodsResponse>>() {
            override fun onFailureImpl(
                call: Call<NetworkResponse<PromoBasedPaymentMethodsResponse>>,
                t: Throwable?
            ) {
                // On network failure, and on any reply routed here, the caller falls back to its
                // default path.
                listener.onFallback()
            }

            override fun onResponseImpl(
                call: Call<NetworkResponse<PromoBasedPaymentMethodsResponse>>,
                response: Response<NetworkResponse<PromoBasedPaymentMethodsResponse>>
            ) {
                // The payload is the value inside the NetworkResponse wrapper; a missing body
                // gives null.
                val responseData = response.body()?.value
                // Both an HTTP success status and a non-null payload are needed; otherwise the
                // failure path runs with no throwable.
                if (response.raw().isSuccessful && responseData != null) {
                    if (responseData.flowType == FLOW_TYPE_NONE_ELIGIBLE && responseData.noneEligibleData != null) {
                        // The none-eligible page gets the ineligibility data, the bottom-sheet
                        // data and the original request, so the screen can rebuild the request.
                        val bundle = Bundle().apply {
                            putSerializable(KEY_NONE_ELIGIBLE_DATA, responseData.noneEligibleData)
                            putSerializable(KEY_BOTTOM_SHEET_DATA, responseData.bottomSheetDisplayData
                            )
                            putSerializable(
                                KEY_PROMO_BASED_PAYMENT_METHOD_REQUEST,
                                promoBasedPaymentMethodRequest
                            )
                        }
                        // The intent is only built here. The listener decides whether to launch it
                        // through FeedbackService.
                        val intent = Intent(
                            context,
                            PromoPaymentMethodActivity::class.java
                        ).apply {
                            putExtra(KEY_FLOW_TYPE, responseData.flowType)
                            putExtra(KEY_PAGE_DATA, bundle)
                        }
                        listener.onPaymentMethodSelected(
                            PromoPaymentMethodResult.FeedbackService(intent)
                        )
                    } else if (responseData.flowType == FLOW_TYPE_SINGLE_ELIGIBLE && responseData.singleEligibleData != null) {
                        // Priority is wallet, then UPI, then bank, then card; only the first
                        // non-null one is auto-selected. If all four are null, no branch runs and
                        // the listener is not called.
                        responseData.singleEligibleData?.let {
                            val walletData = it.wallet
                            val upiData = it.upi
                            val bankData = it.bank
                            val cardData = it.card
                            if (walletData != null) {
                                autoSelectPromoMethod(
                                    paymentMethodFactory.toWalletMethod(walletData),
                                    listener
                                )
                            } else if (upiData != null) {
                                autoSelectPromoMethod(
                                    paymentMethodFactory.toUpiMethod(upiData),
                                    listener
                                )
                            } else if (bankData != null) {
                                autoSelectPromoMethod(
                                    paymentMethodFactory.toBankMethod(bankData),
                                    listener
                                )
                            } else if (cardData != null) {
                                autoSelectPromoMethod(
                                    paymentMethodFactory.toCardMethod(cardData),
                                    listener
                                )
                            }
                        }
                    } else if (responseData.flowType == FLOW_TYPE_MULTIPLE_ELIGIBLE && responseData.multipleEligibleData != null) {
                        val bundle = Bundle().apply {
                            // The whole response is stored under the multiple-eligible key, not
                            // just multipleEligibleData.
                            putSerializable(KEY_MULTIPLE_ELIGIBLE_DATA, responseData)
                            putSerializable(
                                KEY_PROMO_BASED_PAYMENT_METHOD_REQUEST,
                                promoBasedPaymentMethodRequest
                            )
                        }
                        val intent = Intent(
                            context,
                            PromoPaymentMethodActivity::class.java
                        ).apply {
                            putExtra(KEY_FLOW_TYPE, responseData.flowType)
                            putExtra(KEY_PAGE_DATA, bundle)
                        }
                        listener.onPaymentMethodSelected(
                            PromoPaymentMethodResult.FeedbackService(intent)
                        )
                    } else {
                        // Covers unknown flow types and any known flow whose data object is null.
                        listener.onFallback()
                    }
                } else {
                    // Reuses the failure handler with a null throwable, so all unsuccessful
                    // replies end in onFallback.
                    onFailureImpl(call, null)
                }
            }
        }))
    }
}
