/*
 * Holds the data for one image-and-text snippet card as parsed from JSON by Gson, with one
 * nullable field per key the server may send, such as images, texts, tags, icons, buttons, a
 * stepper, colours and click actions. The class also implements several list-item and holder
 * interfaces, so the same object can be placed in a RecyclerView list and read through those
 * interfaces. Most fields are fixed once parsed. The flags `bgColor`, `gradientColorData` and
 * `quantity` are vars with no JSON key, so code outside the parser sets or changes them after the
 * object is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.atomiclib.data.IdentificationData

data class V3ImageTextSnippetDataType33(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("image1")
    @Expose
    val image1: ImageData? = null,
    @SerializedName("right_image")
    @Expose
    val rightImageData: ImageData? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTagData: TagData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("images")
    @Expose
    val imageDataList: List<ImageData>? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    val subtitle5Data: TextData? = null,
    @SerializedName("subtitle6")
    @Expose
    val subtitle6Data: TextData? = null,
    @SerializedName("icon")
    @Expose
    val subtitle1IconData: IconData? = null,
    @SerializedName("top_right_icon")
    @Expose
    val topRightIconData: IconData? = null,
    @SerializedName("right_subtitle_1")
    @Expose
    val rightTitle3Data: TextData? = null,
    @SerializedName("should_hide_right_subtitle1")
    @Expose
    val shouldHideRightSubtitle1: Boolean? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("button2")
    @Expose
    val button2: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null,
    // Names the card's timer; without it the snippet type name is used.
    @SerializedName("identification_data")
    @Expose
    val identificationData: IdentificationData? = null,
    var shouldShowSampleTitleTextView: Boolean? = null,
    var shouldShowSampleSubtitle4TextView: Boolean? = null,
    var shouldSetSubtitle1MaxNumberOfLines: Boolean? = null,
    override var gradientColorData: GradientColorData? = null,
    override var quantity: Int = 0,
    val metadata: Any? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder, ClickActionHolder,
    GradientDataItem,
    ToggleButtonHolder,
    IdentifiableData
