/*
 * Holds the layout settings of a snippet section as Gson parses them from JSON. These cover
 * snippet and layout type, item and section counts, collapse state, auto-scroll timing, snapping,
 * paging, sections and tracking. Every property is nullable and defaults to null, so a missing key
 * yields null and each reader must supply its own fallback. Auto-scroll, expansion,
 * collapsibility, visible card count and target scroll position are var, so they can change on an
 * instance after parsing. The secondary constructor builds a new instance from an existing one.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.AnimationConfig
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.utils.rv.data.AdjacentCardConfig
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.SectionDimension
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import java.io.Serializable

data class LayoutData(
    @Expose @SerializedName(value = "snippet_type") val snippetType: String? = null,
    @Expose @SerializedName(value = "layout_type") val layoutType: String? = null,
    @Expose @SerializedName(value = "max_items") val maxItems: Int? = null,
    @Expose @SerializedName(value = "section_count") val sectionCount: Int? = null,
    @Expose @SerializedName(value = "should_auto_scroll") var shouldAutoScroll: Boolean? = null,
    @Expose @SerializedName(value = "should_show_cross") val shouldShowCross: Boolean? = null,
    @Expose @SerializedName(value = "collapsed_count") val collapsedCount: Int? = null,
    @Expose @SerializedName(value = "is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName(value = "is_collapsible") var isCollapsible: Boolean? = null,
    @Expose @SerializedName(value = "visible_cards") var visibleCards: Float? = null,
    @Expose @SerializedName(value = "horizontal_scroll_speed_ratio") val horizontalScrollSpeedRatio: Float? = null,
    @Expose @SerializedName(value = "max_horizontal_scroll_speed") val maxScrollOffset: Int? = null,
    @Expose @SerializedName(value = "paging_config") val pagingConfig: PagingConfig? = null,
    @Expose @SerializedName(value = "initial_auto_scroll_delay") val initialAutoScrollDelay: Double? = null,
    @Expose @SerializedName(value = "scroll_duration") val autoScrollDuration: Double? = null,
    @Expose @SerializedName(value = "scroll_to_position") var scrollToPosition: Int? = null,
    @Expose @SerializedName(value = "scroll_alignment") val scrollAlignment: String? = null,
    @Expose @SerializedName(value = "identifier", alternate = ["id"]) override val id: String? = null,
    @Expose @SerializedName(value = "should_animate") val shouldAnimate: Boolean? = null,
    @Expose @SerializedName(value = "sections") val sectionsData: List<SectionsData>? = null,
    @Expose @SerializedName(value = "section_dimension") val sectionDimension: SectionDimension? = null,
    @Expose @SerializedName(value = "should_snap_items") val shouldSnapItems: Boolean? = null,
    @Expose @SerializedName(value = "is_cyclic") val isCyclic: Boolean? = null,
    @Expose @SerializedName(value = "magnifying_factor") val magnifyingFactor: Float? = null,
    @Expose @SerializedName(value = "adjacent_card_config") val adjacentCardConfig: AdjacentCardConfig? = null,
    @Expose @SerializedName("metadata") val metadata: MetaData? = null,
    @Expose @SerializedName(value = "update_section_count_with_visible_cards") val updateSectionCountWithVisibleCards: Boolean? = null,
    @Expose @SerializedName(value = "update_custom_section_count") val updateCustomSectionCount: Boolean? = null,
    @Expose @SerializedName(value = "should_show_shadow") val shouldShowShadow: Boolean? = null,
    @Expose @SerializedName(value = "snap_type") val snapType: String? = null,
    @Expose @SerializedName(value = "duration_list") val autoScrollDurationList: List<Long>? = null,
    @Expose @SerializedName(value = "animation_config") val animationConfig: AnimationConfig? = null,
    @Expose @SerializedName(value = "tracking_config") val trackingConfig: TrackingConfig? = null
) : Serializable, IdentifiableData {

    // Passes the first twenty properties in order, snippetType through sectionsData, and
    // animationConfig by name. Every other property, such as sectionDimension, metadata, snapType,
    // autoScrollDurationList and trackingConfig, takes its null default in the new instance. The
    // lists and config objects are the same references as in the source, so changes inside them
    // show in both. Reassigning a var on the new instance leaves the source alone.
    constructor(layoutData: LayoutData) : this(
        layoutData.snippetType,
        layoutData.layoutType,
        layoutData.maxItems,
        layoutData.sectionCount,
        layoutData.shouldAutoScroll,
        layoutData.shouldShowCross,
        layoutData.collapsedCount,
        layoutData.isExpanded,
        layoutData.isCollapsible,
        layoutData.visibleCards,
        layoutData.horizontalScrollSpeedRatio,
        layoutData.maxScrollOffset,
        layoutData.pagingConfig,
        layoutData.initialAutoScrollDelay,
        layoutData.autoScrollDuration,
        layoutData.scrollToPosition,
        layoutData.scrollAlignment,
        layoutData.id,
        layoutData.shouldAnimate,
        layoutData.sectionsData,
        animationConfig = layoutData.animationConfig
    )
}
