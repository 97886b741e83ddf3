/*
 * Describes one image-and-text list snippet as a data class that Gson fills from a JSON payload,
 * mapping each snake_case key, such as left_image or selected_bg_color, onto a nullable property.
 * The class adds no behaviour of its own. It combines a shared base class with several interfaces
 * and overrides their title, id, click, selection, group and background members, so shared list
 * and selection code can handle it. Selection state lives in the mutable isSelected, next to
 * separate border and background colours for the selected and unselected looks.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.GroupSelectable

data class ZV4ImageTextSnippetDataType6(
    @Expose @SerializedName("title") override var titleData: TextData? = null,
    @Expose @SerializedName("subtitle") var subtitle: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("right_tag") val rightTag: TagData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("top_tag") val topTag: TagData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("should_show_radio_button") val shouldShowRadioButton: Boolean? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("selected_border_color") val selectedBorderColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("selected_bg_gradient") val selectedBgGradient: GradientColorData? = null,
    @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
    @Expose @SerializedName("unselected_bg_color") val unselectedBgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
    @Expose @SerializedName("group_id") override val groupId: String? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    var shouldHideBottomSeparator: Boolean? = null,
    var sectionId: Int? = null,
    var postBody: String? = null,
    override var shouldRemoveStateListAnimator: Boolean = true,
    override var bgColor: ColorData? = null,
    var paddingConfigData: LayoutConfigData? = null) :
    InteractiveBaseSnippetData(),
    TitleDataProvider,
    UniversalRvData,
    IdentifiableData,
    RvDataHelper,
    GroupSelectable,
    BackgroundColorHolder
