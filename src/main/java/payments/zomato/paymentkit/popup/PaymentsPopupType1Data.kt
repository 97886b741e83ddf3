package payments.zomato.paymentkit.popup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The payment pages' server dialog ("payment_popup_type_1"): a title and subtitle, a list of
 * icon-and-text rows, and a positive and a negative button, with optional separators between.
 */
class PaymentsPopupType1Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<PaymentsPopupType1DataItem>? = null,
    @Expose @SerializedName("positive_action") val positiveAction: ButtonData? = null,
    @Expose @SerializedName("negative_action") val negativeAction: ButtonData? = null,
    @Expose @SerializedName("separator1_visibility") val separator1Visibility: Boolean? = null,
    @Expose @SerializedName("separator2_visibility") val separator2Visibility: Boolean? = null,
) : BaseTrackingData(), ActionData
