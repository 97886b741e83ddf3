package com.zomato.ui.lib.organisms.snippets.filters.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A filter section with a title. Open so the grid filter of type 9 can share the chip's data and
 * its view base. The row flags are set by the layout builder, not the server.
 */
open class FilterDataType4(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("cross_icon") val crossIcon: IconData? = null,
    @Expose @SerializedName("is_disabled") var isDisabled: Boolean? = null,
    @Expose @SerializedName("show_shimmer") var showShimmer: Boolean? = null,
    @Expose @SerializedName("elevation") val elevation: Float? = null,
    @Expose @SerializedName("should_invisible") var shouldInvisible: Boolean? = null,
    @Expose @SerializedName("is_applied") var isApplied: Boolean? = null,
    @Expose @SerializedName("color_config") val colorConfig: FilterItemColorConfig? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var isGridItem: Boolean = false,
    var isFirstRowItem: Boolean = false,
    var isLastRowItem: Boolean = false,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
