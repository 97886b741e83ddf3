/*
 * Holds the server data for one V3 image-text snippet of type 80, which Gson fills from the JSON
 * keys named in each @SerializedName. Besides text, images and buttons, it carries a stepper and a
 * runtime loading flag. List code reaches these through StepperSnippetData and the loading
 * accessors.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetTextDataProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.ClickActionsProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.interfaces.StepperSnippetData

data class ZV3ImageTextSnippetDataType80(
    @Expose @SerializedName(value = "title") override val titleData: TextData? = null,
    @Expose @SerializedName(value = "subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName(value = "subtitle1") override val subtitle2Data: TextData? = null,
    @Expose @SerializedName(value = "subtitle2") val subtitle3Data: TextData? = null,
    @Expose @SerializedName(value = "subtitle3") val subtitle4Data: TextData? = null,
    @Expose @SerializedName(value = "button") val buttonData: ButtonData? = null,
    @Expose @SerializedName(value = "button_top_margin") val buttonTopMargin: Float? = null,
    @Expose @SerializedName(value = "stepper") val stepper: StepperData? = null,
    @Expose @SerializedName(value = "bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName(value = "id") override val id: String? = null,
    @Expose @SerializedName(value = "click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName(value = "right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName(value = "left_image") val leftImageData: ImageData? = null,
    internal var isLoading: Boolean? = null,
    override val secondaryClickActions: List<ActionItemData>?
) : InteractiveBaseSnippetData(), SnippetTextDataProvider, UniversalRvData, RvDataHelper, BackgroundColorHolder,
    IdentifiableData, ClickActionsProvider, StepperSnippetData {

    /**
     * Both loading overrides wrap the internal isLoading property, and null means no loading state
     * has been set.
     */
    override fun setLoading(isLoading: Boolean?) {
        this.isLoading = isLoading
    }

    override fun isLoading(): Boolean? {
        return isLoading
    }

    /**
     * Lets stepper-aware code reach the stepper without knowing this concrete type.
     */
    override fun getSnippetStepperData(): StepperData? {
        return stepper
    }

}
