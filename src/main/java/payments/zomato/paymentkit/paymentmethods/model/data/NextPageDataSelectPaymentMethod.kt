/*
 * Carries the Gson-mapped inputs for picking a payment method and can be passed on as an
 * ActionData payload. It holds the amount and its display text, the country and ISD code, service
 * type, extra params, tab and res ids, a source, and pay-later SDK data. Every field defaults to
 * null.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

/**
 * The first seven fields are var and can be changed after parsing, while resId, source and
 * paymentsData are fixed once built. paymentsData is read from the next_page_data_pay_later key.
 */
data class NextPageDataSelectPaymentMethod(
    @Expose
    @SerializedName("amount")
    var amount: Double? = null,

    @Expose
    @SerializedName("isd_code")
    var isdCode: String? = null,

    @Expose
    @SerializedName("display_amount")
    var displayAmount: String? = null,

    @Expose
    @SerializedName("country_id")
    var countryId: Int? = null,

    @Expose
    @SerializedName("service_type")
    var serviceType: String? = null,

    @Expose
    @SerializedName("additional_params")
    var additionalParams: String? = null,

    @Expose
    @SerializedName("tab_id")
    var tabId: String? = null,

    @Expose
    @SerializedName("res_id")
    val resId : Int?=null,

    @Expose
    @SerializedName("source")
    val source : NextPageDataSelectPaymentSource?=null,

    @Expose
    @SerializedName("next_page_data_pay_later")
    val paymentsData : GenericPaymentSdkData?=null

): ActionData
