/*
 * Models one image-text snippet as a Gson-mapped Kotlin data class, with the JSON key of each
 * field fixed by @SerializedName and a few keys accepting an alternate name. Titles, subtitles,
 * images, buttons, a tag, a bottom tooltip, a checkbox, a switch and a list of bottom container
 * items are nested inside it as other model types. The class satisfies its parent class and
 * several interfaces by overriding title, subtitle, click actions, background color, gradient, id
 * and span config, so generic list and accordion code can read those without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.snippets.ZIconWithTextData

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * rightButton2 reads the key right_button2 and also accepts right_button as an alternate. If both
 * keys appear, Gson keeps whichever it reads last, and gradientColorData treats gradient_data and
 * bg_gradient the same way. spanLayoutConfig, cornerRadius, layoutConfigData, isCollapsed,
 * loaderSourceId and isLoading carry no Gson annotations and are mutable, so code can set them
 * after parsing. As a data class, equals, hashCode and copy cover these fields too, so flipping
 * isLoading or isCollapsed makes an instance unequal to its earlier copy.
 */
data class V3ImageTextSnippetType34Data(
    @SerializedName("expand_collapse_config")
    @Expose
    val expandCollapseConfig: V3ImageTextSnippetType34ExpandCollapseConfig? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("show_tooltip_on_tag")
    @Expose
    val showToolTipOnTag: Boolean? = false,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("button2")
    @Expose
    val rightButton: ButtonData? = null,
    @SerializedName(value = "right_button2", alternate = ["right_button"])
    @Expose
    val rightButton2: ButtonData? = null,
    @SerializedName(value = "right_button2_stepper_dimens_enable", alternate = ["right_button_stepper_dimens_enable"])
    @Expose
    var enabledRightButton2StepperDimens: Boolean? = null,
    @SerializedName("bottom_right_label")
    @Expose
    val bottomRightLabel: TextData? = null,
    @SerializedName("top_title")
    @Expose
    val topTitleData: TextData? = null,
    @SerializedName("subtitle3_list")
    @Expose
    val subtitleItemsData: List<ZIconWithTextData>? = null,
    @SerializedName(value = "gradient_data", alternate = ["bg_gradient"])
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_tooltip_data")
    @Expose
    val bottomToolTipData: V3ImageTextSnippetType34BottomToolTipData? = null,
    @SerializedName("bottom_container_items")
    @Expose
    val bottomContainerItems: List<V3Type34BottomContainerItemData>? = null,
    @SerializedName("checkbox")
    @Expose
    val checkBoxData: CheckBoxData? = null,
    @SerializedName("switch")
    @Expose
    val switchData: SwitchRadioSnippetData? = null,
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    var cornerRadius: Float? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var isCollapsed: Boolean? = false,
    var loaderSourceId: String? = null,
    var isLoading: Boolean = false,
    @SerializedName("right_title")
    @Expose
    val rightTitleData: TextData? = null,
    @SerializedName("should_wrap_bottom_container_items")
    @Expose
    val shouldWrapBottomContainerItems: Boolean? = null,
    @SerializedName("should_center_title")
    @Expose
    val shouldCenterTitle: Boolean? = null
) : InteractiveBaseSnippetData(),
    AccordionHeaderData,
    IdentifiableData,
    UniversalRvData,
    RvDataHelper,
    BackgroundColorHolder,
    SpanLayoutConfigAware,
    GradientDataItem
