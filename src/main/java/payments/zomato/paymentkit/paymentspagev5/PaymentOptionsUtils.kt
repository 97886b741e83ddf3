/*
 * Builds the request payloads for the payments page: a form body for the payment-methods call, a
 * form body for linking an Amazon Pay wallet, and a lenient JSON-to-map parser.
 * createPaymentOptionsFormBody copies fields from a PaymentMethodRequest into a FormBody and uses
 * parseStringMap to expand one JSON map into separate fields. createAmazonLinkFormBody packs the
 * Amazon authorization result into a single JSON field. The object keeps no state of its own,
 * though the Amazon body reads the code verifier held by AmazonPayHelper.
 */
package payments.zomato.paymentkit.paymentspagev5

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonAuthorizationResponse
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.io.Serializable
import okhttp3.FormBody
import org.json.JSONArray
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.addParam
import payments.zomato.paymentkit.tracking.sendFirebaseLog
import payments.zomato.paymentkit.wallets.AmazonPayHelper

object PaymentOptionsUtils {

    /**
     * Pairs the chosen method's data with an optional method string that defaults to null; being
     * Serializable, it can only go through Java serialization if PaymentMethodType can too.
     */
    data class ResultData(
        val paymentMethodData: PaymentMethodType,
        val paymentMethod: String? = null
    ) : Serializable

    /**
     * Parses a JSON object of string values into a map, so the text {"k":"v"} gives mapOf("k" to
     * "v"). Null input and any parse failure both give an empty map, with the failure logged
     * first, so callers never see an exception from here.
     */
    fun parseStringMap(value: String?): Map<String, String> =
        try {
            if (value != null) {
                // The anonymous TypeToken subclass keeps the full Map<String, String> type at
                // runtime, which Gson needs to know the key and value types.
                val mapType = object : TypeToken<Map<String, String>>() {}.type
                BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                    .fromJson<Map<String, String>>(value, mapType)
            } else
                emptyMap()
        } catch (e: Exception) {
            // Logging is skipped when no tracker is configured, but the empty map is still
            // returned.
            PaymentKitConfig.paymentsTracker?.sendFirebaseLog(e, null)
            emptyMap()
        }

    /**
     * Builds the body for the payment-methods request. Plain request fields go through addParam
     * under fixed keys, then the optional extras add flag and JSON fields, and only the MANAGE
     * page type adds payment_settings_page=1.
     */
    fun createPaymentOptionsFormBody(
        pageType: PaymentOptionsPageType,
        paymentMethodRequest: PaymentMethodRequest,
        isFromRetryFlow: Boolean?
    ): FormBody {
        val formBodyBuilder = FormBody.Builder()

        formBodyBuilder.addParam(
            "amount",
            paymentMethodRequest.amount
        )
        formBodyBuilder.addParam(
            "price_text",
            paymentMethodRequest.priceText
        )
        formBodyBuilder.addParam(
            "amount_text",
            paymentMethodRequest.amountText
        )
        formBodyBuilder.addParam(
            "city_id",
            paymentMethodRequest.cityId
        )
        formBodyBuilder.addParam(
            "phone",
            paymentMethodRequest.phone
        )
        formBodyBuilder.addParam(
            "subscription_support",
            paymentMethodRequest.subscriptionSupport
        )
        formBodyBuilder.addParam(
            "user_data",
            paymentMethodRequest.userData
        )
        formBodyBuilder.addParam(
            "additional_params",
            paymentMethodRequest.additionalParams
        )
        formBodyBuilder.addParam(
            "online_payments_flag",
            paymentMethodRequest.onlinePaymentsFlag
        )

        // Each entry of the JSON object becomes its own top-level form field under its own key, so
        // {"x":"5"} adds x=5. Blank input is skipped, and unparsable input adds nothing because
        // parseStringMap then returns an empty map.
        paymentMethodRequest.applyZomatoBalanceData
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                parseStringMap(
                    value = it
                )
            }
            ?.forEach {
                formBodyBuilder.addParam(
                    it.key,
                    it.value
                )
            }

        // The value is re-serialised through JSONArray so the field holds JSON array text; an
        // empty value adds no field.
        paymentMethodRequest.businessS2SFeatures
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                JSONArray(it).toString()
            }
            ?.let {
                formBodyBuilder.addParam(
                    "business_s2s_features",
                    it
                )
            }

        // These two flags are sent as 1 or 0, so true becomes "1", and are left out when null.
        // This differs from the true/false text used for the v5 and retry flags below.
        paymentMethodRequest.mandateRegistration?.let {
            formBodyBuilder.addParam("mandate_registration", (if (it) 1 else 0).toString())
        }

        paymentMethodRequest.showWarningBanner?.let {
            formBodyBuilder.addParam("show_warning_banner", (if (it) 1 else 0).toString())
        }

        paymentMethodRequest.creditsUsed?.let {
            formBodyBuilder.addParam("credits_used", it)
        }

        // This field is sent on every call and comes from the global config, not from the request.
        formBodyBuilder.addParam("payment_method_v5_enable", PaymentKitConfig.isPaymentMethodV5Enabled.toString())

        isFromRetryFlow?.let {
            formBodyBuilder.addParam("is_from_retry_flow", it.toString())
        }

        when (pageType) {
            PaymentOptionsPageType.MANAGE -> {
                formBodyBuilder.addParam("payment_settings_page", "1")
            }

            else -> {
                // ignored
            }
        }
        return formBodyBuilder.build()
    }

    /**
     * Builds the wallet-link body after Amazon authorization: a link_wallet_data field holding
     * JSON, plus auth_reference_id when data supplies one.
     */
    fun createAmazonLinkFormBody(
        response: AmazonAuthorizationResponse,
        data: LinkAmazonPayWalletData?
    ): FormBody {
        val builder = FormBody.Builder()
        // The PKCE code_verifier has to be the one used in the authorization that returned
        // response.authCode, or the code exchange will not match.
        val codeVerifier = AmazonPayHelper.codeVerifier
        val json = JSONObject()
        // In org.json, put with a null value removes the key, so a null data or null field leaves
        // that key out of the JSON instead of writing null.
        json.put("source", data?.walletType)
        json.put("auth_code", response.authCode)
        json.put("client_id", response.lwaClientId)
        json.put("redirect_uri", response.redirectUrl)
        json.put("code_verifier", codeVerifier)
        val jsonStr = json.toString()
        builder.add("link_wallet_data", jsonStr)
        data?.authReferenceId?.let { builder.add("auth_reference_id", it) }
        return builder.build()
    }
}
