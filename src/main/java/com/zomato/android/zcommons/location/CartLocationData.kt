package com.zomato.android.zcommons.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The delivery-address row of a cart: where the order goes, with its info rows, an optional checkbox
 * (on the row and under it) and filter pills. Every field may be absent.
 */
class CartLocationData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("title_iconfont") val titleIconfont: IconData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: ActionTextData? = null,
    @Expose @SerializedName("subtitle3_iconfont") val subtitle3IconFont: IconData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("subtitle5_top_separator") val subtitle5TopSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("primary_action") val primaryaction: ButtonData? = null,
    @Expose @SerializedName("click_action") val actionData: ActionItemData? = null,
    @Expose @SerializedName("info_container") val infoContainer: BottomStickySnippetData.InfoContainer? = null,
    @Expose @SerializedName("info_container_v2") val infoContainerV2: BottomStickySnippetData.InfoContainerV2? = null,
    @Expose @SerializedName("info_container_v3") val infoContainerV3: BottomStickySnippetData.InfoContainerV3? = null,
    @Expose @SerializedName("info_selection_container")
    val infoSelectionContainer: BottomStickySnippetData.InfoSelectionContainer? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
    @Expose @SerializedName("bottom_checkbox_container")
    val bottomCheckboxContainer: BottomStickySnippetData.BottomCheckboxContainer? = null,
    @Expose @SerializedName("filter_data") val filterData: HorizontalPillRvData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("accessibility_text") val accessibilityText: String? = null,
    @Expose @SerializedName("hide_separator") val hideSeparator: Boolean = false,
) : BaseTrackingData(), UniversalRvData, Serializable {

    /** A line of text that opens its own action when tapped. */
    class ActionTextData(
        @Expose @SerializedName("click_action") val actionData: ActionItemData? = null,
    ) : TextData()
}
