package com.zomato.android.zcommons.genericformbottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A server-driven form sheet: its header, the form snippets, its buttons and the api that loads
 * (or reloads) its content. Passed to [GenericFormBottomSheet] as its "init_model".
 */
class GenericFormBottomSheetData(
    listApiCall: ApiCallActionData? = null,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("header") val header: Header? = null,
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button2") val bottomButton2: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    // Opens the sheet even when one is already shown.
    @Expose @SerializedName("should_force_open") val shouldForceOpen: Boolean? = null,
    // false keeps the primary button enabled whatever the form's validity.
    @Expose @SerializedName("should_check_sheet_validity") val shouldCheckSheetValidity: Boolean? = null,
    @Expose @SerializedName("should_dismiss_on_swipe") val shouldDismissOnSwipe: Boolean? = null,
    @Expose @SerializedName("consume_focus_config") val consumeFocusConfig: ConsumeFocusConfig? = null,
) : Serializable {

    @Expose @SerializedName("api_data")
    val apiData: ApiCallActionData? = listApiCall

    // Set by the opener, not the server: how much the window behind the sheet is dimmed.
    var customWindowDimAmount: Float? = null
    var shouldAllowExtradim: Boolean? = null

    // The content shown before a refresh replaced it, kept to go back to.
    var parentData: GenericFormBottomSheetData? = null

    data class Header(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("spacing_config") val headerSpacingConfig: HeaderSpacingConfig? = null,
    ) : Serializable

    // Paddings around the header's title block; a missing side falls back to the femto spacing.
    data class HeaderSpacingConfig(
        @Expose @SerializedName("start_padding") val startPadding: Int? = null,
        @Expose @SerializedName("top_padding") val topPadding: Int? = null,
        @Expose @SerializedName("end_padding") val endPadding: Int? = null,
        @Expose @SerializedName("bottom_padding") val bottomPadding: Int? = null,
    ) : Serializable

    // Moves the focus to the form input field with this id once the items are shown.
    data class ConsumeFocusConfig(
        @Expose @SerializedName("should_consume_focus") val shouldConsumeFocus: Boolean? = null,
        @Expose @SerializedName("input_field_id") val inputFieldId: String? = null,
    ) : Serializable
}
