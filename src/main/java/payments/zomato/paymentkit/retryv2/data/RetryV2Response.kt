/*
 * Gson-mapped model of the retry bottom sheet's server response. It carries the page styling, a
 * load-time action, the list of snippet results, the sheet height ratio, a bottom container, SDK
 * data, a flag that blocks going on to payment, and per-key retry button settings. Every field is
 * nullable and defaults to null, so a key missing from the JSON leaves its field null.
 */
package payments.zomato.paymentkit.retryv2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import java.util.HashMap
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.deserializer.PaymentsSnippetResponseData

data class RetryV2Response(
    @SerializedName("page_bg_color")
    @Expose
    val pageBgColorData: ColorData? = null,

    @SerializedName("page_load_action")
    @Expose
    val pageLoadAction: ActionItemData? = null,

    @SerializedName("results")
    @Expose
    val items: List<PaymentsSnippetResponseData?>? = null,

    @SerializedName("screen_height_ratio")
    @Expose
    val bottomSheetHeightRatio: Double? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: RetrySheetBottomContainer? = null,

    @SerializedName("payment_sdk_data")
    @Expose
    val paymentSdkData: GenericPaymentSdkData? = null,

    @SerializedName("should_not_proceed_to_payment")
    @Expose
    val shouldNotProceedToPayment: Boolean? = null,

    @SerializedName("retry_button_config")
    @Expose
    val retryConfigMap: HashMap<String, RetryConfigItem>? = null

) : BaseTrackingData() {
    /**
     * Values of retryConfigMap, looked up by string key; both fields stay raw strings, so what a
     * retry type or its additional params mean is up to the code that reads them.
     */
    data class RetryConfigItem(
        @SerializedName("retry_type")
        @Expose
        val retryType: String? = null,

        @SerializedName("additional_params")
        @Expose
        val additionalParams: String? = null

    ) : Serializable
}
