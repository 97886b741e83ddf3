package com.zomato.ui.lib.organisms.snippets.accordion.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Server data for accordion snippet type 8: a left image, a title (tapping it runs
 * titleButtonClickData) and three subtitles, a right and a bottom button, and an expand/collapse
 * button that shows or hides a list of rows. Parsed by Gson; every field may be absent.
 */
data class AccordionSnippetDataType8(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("title_button_click_action") val titleButtonClickData: ActionItemData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("expand_collapse_config") val expandCollapseConfig: ExpandCollapseConfig? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData

/**
 * The expand/collapse part of an accordion of type 8: whether it is open (changes on screen), what
 * the button and rows look like in each state, and the button's and rows' layout.
 */
data class ExpandCollapseConfig(
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("expand_data") val expandData: ExpandData? = null,
    @Expose @SerializedName("collapse_data") val collapseData: ExpandData? = null,
    @Expose @SerializedName("button_layout_config") val buttonLayoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("container_layout_config") val containerLayoutConfigData: LayoutConfigData? = null,
) : Serializable

/** One state of the expand/collapse part: its button and the rows shown. */
data class ExpandData(
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("container") val container: ExpandContainer? = null,
) : Serializable

/** The rows revealed when expanded, on a background colour. */
data class ExpandContainer(
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("items") val items: List<ExpandItem>? = null,
) : Serializable

/** One revealed row: a title and up to three subtitles. */
data class ExpandItem(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
) : Serializable
