/*
 * Describes the JSON payload of a generic cart page as Gson-mapped Kotlin models. Each property
 * takes its value from the JSON key in its SerializedName annotation, and the nested data classes
 * model the bottom input, bottom container, page styling, header config and header blocks. Every
 * property is nullable, so a key missing from the payload leaves null, and readers must handle
 * that case. The outer class extends BaseCartPageResponse, so its own fields sit alongside
 * whatever that base declares.
 */
package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.cartkit.basecart.BaseCartPageResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.button.UnlockButtonData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every constructor parameter has a null default, so Kotlin also emits a no-argument constructor
 * for this class. results is open, so a subclass may override it, and code that reads results
 * through this type then gets the subclass value.
 */
open class GenericCartPageResponse(
    @SerializedName("is_status_bar_dark")
    @Expose
    val isStatusBarDark: Boolean? = null,

    @SerializedName("header_snippets")
    @Expose
    val headerSnippets: List<SnippetResponseData>? = null,

    @SerializedName("results")
    @Expose
    open val results: List<SnippetResponseData>? = null,

    @SerializedName("header_config")
    @Expose
    val headerConfig: GenericCartPageResponse.HeaderConfig? = null,

    @SerializedName("top_sticky_header")
    @Expose
    val topStickyHeader: SnippetResponseData? = null,

    @SerializedName("back_click_action")
    @Expose
    val backClickAction: ActionItemData? = null,

    @SerializedName("cross_button_data")
    @Expose
    val crossButtonData: ButtonData? = null,

    @SerializedName("bottom_sticky_snippet")
    @Expose
    val bottomStickySnippetData: BottomStickySnippetData? = null,

    @SerializedName("bottom_input_container")
    @Expose
    val bottomInputContainerData: GenericCartPageResponse.BottomInputContainerData? = null,

    @SerializedName("checkout_button_data")
    @Expose
    val checkoutButtonData: ButtonData? = null,

    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null,

    @SerializedName("promo_click_action")
    @Expose
    val promoClickAction: ActionItemData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: BottomContainerData? = null,

    @SerializedName("promo_service_type")
    @Expose
    val promoServiceType: String? = null,

    @SerializedName("clear_selected_location")
    @Expose
    val clearSelectedLocation: Boolean? = null
) : BaseCartPageResponse() {
    // Neither property has a default, so building this in code needs both arguments, even when
    // they are null. titleData is an override, so code typed on TitleDataProvider can read the
    // "title" key.
    data class BottomInputContainerData(
        @SerializedName("title")
        @Expose
        override val titleData: TextData?,

        @SerializedName("toggle_button")
        @Expose
        val toggleButtonData: ToggleButtonData?,
    ) : Serializable, TitleDataProvider

    // Groups the "unlock_button" and "snackbar" keys of "bottom_container", and either one can be
    // null independently of the other.
    data class BottomContainerData(
        @SerializedName("unlock_button")
        @Expose
        val unlockButton: UnlockButtonData? = null,

        @SerializedName("snackbar")
        @Expose
        val bottomSnackbar: SnackbarSnippetDataType3? = null
    ) : Serializable

    // bgColor, pageBgColor and topRadius are var, so they can be reassigned after parsing, unlike
    // the val properties. shouldAddOffset and offset come from separate nullable keys, so either
    // one may arrive without the other.
    data class PageUIConfig(
        @SerializedName("should_add_offset")
        @Expose
        val shouldAddOffset: Boolean? = null,

        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,

        @SerializedName("page_bg_color")
        @Expose
        var pageBgColor: ColorData? = null,

        @SerializedName("top_radius")
        @Expose
        var topRadius: Int? = null,

        @SerializedName("status_bar_color")
        @Expose
        val statusBarColor: ColorData? = null,

        @SerializedName("offset")
        @Expose
        val offset: Int? = null
    ) : Serializable

    // Holds only the "bg_gradient" key under "header_config", so a payload without a gradient
    // leaves bgGradient null.
    data class HeaderConfig(
        @SerializedName("bg_gradient")
        @Expose
        val bgGradient: GradientColorData? = null
    ) : Serializable

    // titleData, subtitleData and gradientColorData override interface members, so the "title",
    // "subtitle1" and "bg_gradient" keys can be read through AccordionHeaderData or
    // GradientDataItem. gradientColorData is var, so it can be replaced after parsing.
    data class HeaderData(
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,

        @SerializedName("subtitle1")
        @Expose
        override val subtitleData: TextData? = null,

        @SerializedName("right_buttons")
        @Expose
        val rightButtons: List<ButtonData>? = null,

        @SerializedName("right_icons")
        @Expose
        val rightIcons: List<IconData>? = null,

        @SerializedName("scrolled_state_title")
        @Expose
        val scrolledStateTitle: TextData? = null,

        @SerializedName("bg_gradient")
        @Expose
        override var gradientColorData: GradientColorData? = null,

        @SerializedName("left_icon")
        @Expose
        val leftIcon: IconData? = null
    ) : AccordionHeaderData, Serializable, GradientDataItem
}
