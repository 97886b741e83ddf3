/*
 * Holds the display settings for one section of the filter screen, read from JSON by Gson through
 * the @Expose and @SerializedName keys. These cover layout, header items, counts, corner radii and
 * flags. The class fills the corner-radius, identity, grid-item and span-layout interfaces by
 * overriding their properties as constructor fields, so one object can be passed to each of those
 * helpers.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import java.io.Serializable

data class SectionConfig(
    @Expose
    @SerializedName("id")
    override var id: String? = null,

    @Expose
    @SerializedName("filter_type")
    val filterType: String? = null,

    @Expose
    @SerializedName("header_type")
    val headerType: String? = null,

    @Expose
    @SerializedName("layout_type")
    val layoutType: String? = null,

    @Expose
    @SerializedName("visible_cards")
    val visibleCards: Float? = null,

    @Expose
    @SerializedName("section_count")
    val sectionCount: Int? = null,

    @Expose
    @SerializedName("max_items")
    val maxItems: Int? = null,

    @Expose
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,

    @Expose
    @SerializedName("top_radius")
    override var topRadius: Float? = null,

    @Expose
    @SerializedName("bottom_radius")
    override var bottomRadius: Float? = null,

    @Expose
    @SerializedName("header_items")
    val headerItems: List<HeaderItem>? = null,

    @Expose
    @SerializedName("is_expanded")
    val isExpanded: Boolean? = null,

    @Expose
    @SerializedName("elevation")
    val elevation: Float? = null,

    @Expose
    @SerializedName("corner_radius")
    override var cornerRadius: Int? = null,

    @Expose
    @SerializedName("should_show_gradient")
    val shouldShowGradient: Boolean? = null,

    @Expose
    @SerializedName("should_ignore_decoration")
    val shouldIgnoreDecoration: Boolean? = null,

    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    var shouldPreCurateChildren: Boolean? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    var totalNumberOfRows: Int? = null
) : Serializable, CornerRadiusHolder, IdentifiableData, GridItemData, SpanLayoutConfigAware
