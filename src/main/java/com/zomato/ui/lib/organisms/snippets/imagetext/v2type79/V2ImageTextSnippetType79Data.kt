/*
 * Describes one snippet's content and appearance as a record that Gson fills from JSON. Each
 * @SerializedName key maps to one property, and the class implements many shared interfaces so
 * that common code can read its selection, background, corner radius, padding, subtitle, group and
 * stepper data. Properties without annotations carry no JSON key, so other code sets them after
 * parsing. The only behaviour it adds is routing stepper lookups to the right container.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.GenericCartRepository
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.GroupIdentifiable
import com.zomato.ui.atomiclib.data.interfaces.SnippetStepperProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleDataProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.SnippetPaddingConfigData
import com.zomato.ui.atomiclib.utils.SnippetPaddingProvider
import com.zomato.ui.atomiclib.utils.GroupSelectable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.GradientDataItem
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also creates a no-argument constructor
 * on the JVM, so Gson starts from these defaults. Keys absent from the JSON therefore stay null,
 * and shouldShowRightButtonLoader stays false. The alternate names let "id" fill id and
 * "border_width" fill strokeWidth when the primary keys are missing. As a data class, equals and
 * hashCode cover every constructor property, including the mutable vars such as isSelected.
 * Changing one after storing the item in a hashed collection therefore changes its hash. Java
 * serialization writes every property value, so it succeeds only if each non-null value is itself
 * serializable.
 */
@Suppress("LongParameterList")
data class V2ImageTextSnippetType79Data(
    @Expose @SerializedName("title") var titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") var subtitle2Data: TextData? = null,
    @Expose @SerializedName("left_container") val leftContainer: LeftContainerData? = null,
    @Expose @SerializedName("right_container") val rightContainer: RightContainerData? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBGColor: ColorData? = null,
    @Expose @SerializedName("identifier", alternate = ["id"]) val id: String? = null,
    @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
    @Expose @SerializedName("unselected_bg_color") val unSelectedBgColor: ColorData? = null,
    @Expose @SerializedName("selected_border_color") val selectedBorderColor: ColorData? = null,
    @Expose @SerializedName("unselected_border_color") val unSelectedBorderColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") override var cornerRadius: Int? = null,
    @Expose @SerializedName("stroke_width", alternate = ["border_width"]) var strokeWidth: Int? = null,
    @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
    @Expose @SerializedName("gradient_data") override var gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("left_button") val buttonLeft: ButtonData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("should_use_border_decoration") val shouldUseBorderDecoration: Boolean? = null,
    @Expose @SerializedName("should_top_align_right_button") var shouldTopAlignRightButton: Boolean? = null,
    @Expose @SerializedName("should_bottom_align_right_button") var shouldBottomAlignRightButton: Boolean? = null,
    @Expose @SerializedName("should_top_align_right_title") var shouldTopAlignRightTitle: Boolean? = null,
    @Expose @SerializedName("right_button_drawable_padding") val rightButtonDrawablePadding: Int? = null,
    var isSelectionDisabled: Boolean? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var shouldShowRightButtonLoader: Boolean? = false,
    @Expose @SerializedName("group_id") override val groupId: String? = null,
    var sectionId: Int? = null,
    var postBody: String? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("ripple_color") val rippleColorData: ColorData? = null,
    override var snippetCornerRadiusData: SnippetCornerRadiusData? = null,
    override var spacingConfigData: SpacingConfigData? = null,
    val leftButtonTopMargin: Int? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    var titleTextViewConfigData: LayoutConfigData? = null,
    var parentId: String? = null,
    var formSnippetInputType: String? = null,
    @Expose @SerializedName("snippet_padding_config") var snippetPaddingConfig: SnippetPaddingConfigData? = null,
    @Expose @SerializedName("elevation") val viewElevation: Int? = null,
    @Expose @SerializedName("ignore_default_corner_radius") val ignoreDefaultCornerRadius: Boolean? = null,
    var animateSubtitle2TextChange: Boolean? = null,
    @Expose @SerializedName("item_spacing") val itemSpacing: com.zomato.ui.atomiclib.snippets.ItemSpacing? = null,
) : InteractiveBaseSnippetData(),
    Serializable,
    UniversalRvData,
    RvDataHelper,
    GridItemData,
    GroupSelectable,
    BackgroundColorHolder,
    SnippetStepperProvider,
    CornerRadiusProvider,
    GradientDataItem,
    SnippetPaddingProvider,
    SubtitleDataProvider,
    GroupIdentifiable,
    GenericCartRepository {

    // The stepper comes from the right container rather than from a top-level JSON key. A snippet
    // whose right_container is missing, or has no stepper, reports null, and callers must treat
    // that as having no stepper.
    override fun getSnippetStepperData(): StepperData? = rightContainer?.stepper

}
