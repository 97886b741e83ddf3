package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The expandable delivery instructions card: a header, instruction pills (audio, checkboxes) and
 * bottom actions. deliveryInstructionPostParams is the JSON the card posts back; the view rewrites
 * it as the user changes pills. Only fields marked with Expose and SerializedName are read from
 * JSON.
 */
data class DeliveryInstructionsV2Data(
    @SerializedName("header_data") @Expose val headerData: AudioInstructionHeader? = null,
    @SerializedName("items") @Expose val items: List<DeliveryInstructionsPillData>? = null,
    @SerializedName("post_body") @Expose var deliveryInstructionPostParams: String? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
    @SerializedName("bottom_actions") @Expose val bottomActions: BottomActions? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    var shouldShowBottomButton: Boolean = false,
    override var id: String? = null,
    var curatedValue: Boolean = true,
) : BaseSnippetData(), UniversalRvData, IdentifiableData {

    /** The save button and the "use for all orders" checkbox under the pills. */
    data class BottomActions(
        @SerializedName("button") @Expose val bottomButtonData: ButtonData? = null,
        @SerializedName("checkbox") @Expose val checkBoxData: CheckBoxData? = null,
    ) : Serializable
}
