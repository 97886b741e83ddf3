/*
 * Describes one filter pill that Gson fills from JSON and that filter lists use through
 * BaseFilterItem and the tracking base class. Every constructor parameter defaults to null, so
 * Kotlin also emits a no-argument constructor. Gson can build the object through it, and any key
 * absent from the JSON stays null. Only fields marked with @SerializedName read a fixed JSON key;
 * the rest have no key annotation. Span lookup is handed to ItemSpanProvider.Default.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

/**
 * Only constructor parameters take part in equals, hashCode and copy.
 * shouldRemoveStateListAnimator is declared in the body, so they ignore it, and copy resets it to
 * false. Mutable parameters such as isApplied and isDisabled do count, so changing one changes the
 * item's hash.
 */
data class PillData(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("prefix_image") val prefixImage: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("cross_icon") override val crossIcon :IconData? = null,
    @Expose @SerializedName("elevation") override val elevation : Float?=null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("post_key") override val postKey: String? = null,
    @Expose @SerializedName("is_applied") override var isApplied: Boolean? = null,
    @Expose @SerializedName("is_disabled") override var isDisabled: Boolean? = null,
    @Expose @SerializedName("color_config") override val colorConfig: FilterItemColorConfig? = null,
    @Expose @SerializedName("corner_radius") override val cornerRadius: Int? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var shouldInvisible: Boolean? = null,
    override val sectionId: String? = null,
    override var showShimmer: Boolean? = null,
    var isLastRowItem: Boolean? = null
) : BaseTrackingData(), BaseFilterItem {
    // A pill keeps the pressed-state lift unless a curator turns it off.
    override var shouldRemoveStateListAnimator: Boolean = false

    // Span lookup as for the other filter items: the item's span config at this position.
    override fun getItemSpan(position: Int): Int = ItemSpanProvider.Default.getItemSpan(this, position)
}
