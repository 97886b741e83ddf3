/*
 * Defines the contract a filter item implements to appear in a recycler list. It merges the
 * list-data, click, background, identity, title, secondary-action and span-layout interfaces into
 * one type. Several inherited members are declared again here, so one implementation supplies them
 * together with the filter state, the colors for each state, a cross icon, a corner radius, a
 * section id and an elevation.
 */
package com.zomato.ui.atomiclib.data.filters.base

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SecondaryClickActionsProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

/**
 * Contract for filter items.
 *
 * [isApplied] represents whether the filter is currently applied.
 * [isDisabled] represents whether the filter is disabled.
 */
interface BaseFilterItem :
    UniversalRvData,
    ClickActionProvider,
    BackgroundColorHolder,
    SnippetItem,
    IdentifiableData,
    TitleDataProvider,
    SecondaryClickActionsProvider,
    SpanLayoutConfigAware {

    /**
     * Members declared var (applied, disabled, shimmer, invisibility, span config and background
     * color) can be changed on an existing item. The val members stay fixed for each
     * implementation.
     */
    val postKey: String?

    override val clickAction: ActionItemData?

    override val id: String?

    override val titleData: TextData?

    var isApplied: Boolean?

    var isDisabled: Boolean?

    var showShimmer: Boolean?

    val colorConfig: FilterItemColorConfig?

    val crossIcon: IconData?

    override val secondaryClickActions: List<ActionItemData>?

    var shouldInvisible: Boolean?

    val cornerRadius: Int?

    /**
     * Section identifier used to target shimmer updates.
     */
    val sectionId: String?

    val elevation: Float?

    override var spanLayoutConfig: SpanLayoutConfig?

    override var bgColor: ColorData?

    override fun getItemSpan(position: Int): Int
}
