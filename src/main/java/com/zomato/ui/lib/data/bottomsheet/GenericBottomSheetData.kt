package com.zomato.ui.lib.data.bottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A server-driven bottom sheet: its header, the snippets it lists, its colours and images, and
 * the api that loads or reloads its content. Passed to the sheet as its "init_model".
 */
open class GenericBottomSheetData(
    bottomSheetData: ApiCallActionData? = null,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("header") val header: Header? = null,
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bg_color") val pageBgColor: ColorData? = null,
    @Expose @SerializedName("underlay_bg_color") val pageUnderlayBgColor: ColorData? = null,
    @Expose @SerializedName("top_bg_image") val topBgImage: ImageData? = null,
    @Expose @SerializedName("bottom_bg_image") val bottomBgImage: ImageData? = null,
    @Expose @SerializedName("dim_amount") val dimAmount: Double? = null,
    @Expose @SerializedName("page_load_action") val pageLoadAction: ActionItemData? = null,
    @Expose @SerializedName("should_show_cross") val shouldShowCross: Boolean? = null,
    @Expose @SerializedName("should_show_header_separator") val shouldShowHeaderSeparator: Boolean? = null,
    @Expose @SerializedName("should_hide_header_separator") val shouldHideHeaderSeparator: Boolean? = null,
    // Opens the sheet even when one is already shown.
    @Expose @SerializedName("should_force_open") val shouldForceOpen: Boolean? = null,
    // A lottie drawn behind the sheet's header (its animationData).
    @Expose @SerializedName("header_lottie") val headerLottie: ImageData? = null,
    @Expose @SerializedName("use_dark_background") val useDarkBackground: Boolean = false,
    // Elevation of the sheet's header, in px.
    @Expose @SerializedName("header_elevation") val headerElevation: Int? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    // Run when the sheet is closed with its cross.
    @Expose @SerializedName("dismiss_action") val dismissActionData: ActionItemData? = null,
    // Taps on the dimmed area outside the sheet don't close it.
    @Expose @SerializedName("should_disable_dimming_tap") val shouldDisableDimmingTap: Boolean? = null,
    @Expose @SerializedName("bottom_button_always_visible") val bottomButtonAlwaysVisible: Boolean? = null,
) : Serializable {

    @Expose @SerializedName("api_data")
    val apiData: ApiCallActionData? = bottomSheetData

    data class Header(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    ) : Serializable

    data class HorizontalBottomButtons(
        @Expose @SerializedName("left_button") val leftButtonData: ButtonData? = null,
        @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
        // Share of the width the right button takes, when the two are not equal.
        @Expose @SerializedName("proportionate_width") val proportionateWidth: Float? = null,
        @Expose @SerializedName("show_top_separator") val showTopSeparator: Boolean? = null,
    ) : Serializable

    // Scrolls the sheet's list to the snippet with this id.
    data class AutoScrollConfig(
        @Expose @SerializedName("snippet_id") val snippetId: String? = null,
    ) : Serializable

    data class PageOverlayData(
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    ) : Serializable

    // Paddings in dp around the sheet's content, and the look of its bottom container.
    data class BottomSheetConfigData(
        @Expose @SerializedName("start_padding") val startPadding: Int? = null,
        @Expose @SerializedName("top_padding") val topPadding: Int? = null,
        @Expose @SerializedName("end_padding") val endPadding: Int? = null,
        @Expose @SerializedName("bottom_padding") val bottomPadding: Int? = null,
        @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
        @Expose @SerializedName("should_remove_bottom_margin") val shouldRemoveBottomMargin: Boolean? = null,
    ) : Serializable

    data class BottomContainerData(
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
    ) : Serializable

    data class SnackBarData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    ) : Serializable
}
