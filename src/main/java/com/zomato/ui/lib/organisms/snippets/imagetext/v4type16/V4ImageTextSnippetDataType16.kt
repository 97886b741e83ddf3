/*
 * Holds the parsed data for one image-text snippet row, filled from JSON by Gson through the
 * serialized names on each field. The nested right-container classes form a two-level tree: the
 * right container can hold a bottom container, and each has its own title and background colour.
 * The class exposes its parts to shared list and snippet code through the interfaces it
 * implements.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.StepperDataProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * JSON keys differ from property names in places, e.g. "subtitle1" fills subtitleData.
 * secondaryClickActions, bgColor and borderColor carry no Gson annotations. bgColor is a var, so
 * it can be reassigned after construction.
 */
data class V4ImageTextSnippetDataType16(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("right_container") val rightContainerData: RightContainerData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("right_subtitle") val rightSubtitle: TextData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    @Expose @SerializedName("stepper") val stepperData: StepperData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
): InteractiveBaseSnippetData(), TitleSubtitleDataProvider, UniversalRvData, RvDataHelper,
    BackgroundColorHolder, StepperDataProvider, IdentifiableData{

    /**
     * A payload such as {"right_container":{"bottom_container":{"title":…}}} yields a
     * RightContainerData whose bottomContainerData holds that title. Any field may be null when
     * its key is absent.
     */
    data class RightContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("bottom_container") val bottomContainerData: RightBottomContainerData? = null,
    ): Serializable

    /**
     * Any field added here must itself be Serializable, or Java serialization of this object
     * fails.
     */
    data class RightBottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    ):Serializable

    /**
     * Hands the stepper to StepperDataProvider callers, who need not know this class.
     */
    override val snippetStepperData: StepperData?
        get() = stepperData
}
