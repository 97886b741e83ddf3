/*
 * Describes a search bar as a Gson-mapped model. Each exposed property is read from the JSON key
 * named in its @SerializedName. Nested models such as SearchBarRightContainerData, IconData and
 * ColorData carry the right-side container, icons and colours. The class also inherits tracking
 * state from BaseTrackingData and exposes accessibility text through ContentDescriptionProvider.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ContentDescriptionProvider

data class SearchBarData(
    @Expose
    @SerializedName("placeholder")
    val placeHolder: String? = null,

    @Expose
    @SerializedName("placeholders")
    val placeHolderItems: List<TextData>? = null,

    @Expose
    @SerializedName("click_action")
    val actionItemData: ActionItemData? = null,

    @Expose
    @SerializedName("trailing_icon")
    val trailingIconData: IconData? = null,

    @Expose
    @SerializedName("leading_icon")
    val leadingIcon: IconData? = null,

    @Expose
    @SerializedName("layout_config")
    val layoutConfig: SearchBarLayoutConfig? = null,

    @Expose
    @SerializedName("should_show_back_button")
    val shouldShowBackButton: Boolean? = false,

    @Expose
    @SerializedName("text")
    val searchText: TextData? = null,

    @Expose
    @SerializedName("accessibility_info")
    override val contentDescription: AccessibilityVoiceOverData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("right_container_data")
    val rightContainerData: SearchBarRightContainerData? = null,

    @Expose
    @SerializedName("should_hide_search_bar")
    val shouldHideSearchBar: Boolean? = null,

    var requestType: String? = null,

) : BaseTrackingData(), ContentDescriptionProvider
