/*
 * Holds the layout and styling state shared by snippet data models: spacing at several levels,
 * background colour, image and gradients, corners, borders, highlight, grid position, span config,
 * search keywords and height. Most members are plain mutable properties that satisfy the
 * implemented interfaces, so list builders and renderers write them and views read them back.
 * Subclasses can change behaviour through the open members, such as the spacing and
 * background-image getters and the height hooks.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetConfigData
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightSetter
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData

open class DTBaseSnippetData : BaseSnippetData(), SnippetConfigData, SpanLayoutConfigAware, BackgroundColorHolder, SnippetSizeUtils.ViewHeightProvider, SpacingSetter, CornerRadiusAwareData, BorderedSnippetData, SpacingProvider, GradientDataItem, SnippetFooterData, HighlightBorderData, BgImageSetter, SearchKeywordsProvider, ItemSpacingHolder, SnippetHeightSetter {

    override var snippetItemBackground: ItemBackground? = null
    open var snippetItemSpacing: ItemSpacing? = null
    /**
     * Kept private, so reads go through the open getSnippetSpacing, which a subclass may override.
     */
    private var snippetSpacing: ItemSpacing? = null
    override var outerSpacing: ItemSpacing? = null
    override var itemSpacing: ItemSpacing? = null
    override var innerSpacing: ItemSpacing? = null
    override var bgColor: ColorData? = null
    /**
     * Internal field behind the open getSnippetBgImage and the BgImageSetter setter.
     */
    internal var snippetBgImage: ImageData? = null
    override var cornerRadiusData: CornerRadiusData? = null
    override var snippetItemBorder: ItemBorder? = null
    open var noOfItemsPerScreen: Float? = null
    // How many cards of a horizontal list show at once, as the server's layout config says.
    open var visibleCards: Float? = null
    override var highlightColorData: ColorData? = null
    override var highlightWidth: Float? = null
    var maxWidth: Int? = null
    // Where the item sits when the curator lays its list out as a grid (see SnippetCurator.addGridItems).
    var isGridItem: Boolean = false
    /**
     * These row flags and counts default to false and 0, so an item never laid out as a grid reads
     * as neither a first-row nor a last-row item.
     */
    var isFirstRowItem: Boolean = false
    var isLastRowItem: Boolean = false
    var totalGridItems: Int = 0
    var sectionCount: Int = 0
    override var searchKeywords: List<String>? = null
    override var backgroundGradientColorData: GradientColorData? = null
    override var gradientColorData: GradientColorData? = null
    open var identity: EdIdentificationData? = null
    override var boundlessBackgroundGradientColorData: GradientColorData? = null
    /**
     * Stays Int.MIN_VALUE until setSnippetHeight stores a row height, which is the same value
     * provideViewHeight returns by default.
     */
    open var height: Int = Int.MIN_VALUE
    open var isValidState: Boolean = true
    override var spanLayoutConfig: SpanLayoutConfig? = null

    // A row's common card height, set by SnippetSizeUtils.applySnippetHeights.
    override fun setSnippetHeight(height: Int) {
        this.height = height
    }

    open fun getSnippetSpacing(): ItemSpacing? {
        return snippetSpacing
    }

    override fun setSnippetSpacing(snippetSpacing: ItemSpacing?) {
        this.snippetSpacing = snippetSpacing
    }

    open fun getSnippetBgImage(): ImageData? {
        return snippetBgImage
    }

    override fun setSnippetBgImage(snippetBgImage: ImageData?) {
        this.snippetBgImage = snippetBgImage
    }

    /**
     * The base type reports Int.MIN_VALUE for every position, whatever its data.
     */
    override fun provideViewHeight(position: Int): Int {
        return Int.MIN_VALUE
    }

    /**
     * Delegates to provideViewHeight, so a subclass that overrides only that method also changes
     * this result; no margin is added here.
     */
    override fun provideViewHeightWithMargins(position: Int): Int {
        return provideViewHeight(position)
    }

    open fun horizontalSpace(): Int {
        // computeTotalSpacing is resolved within the scope of SpacingProvider.SpacingCalculator,
        // and its result is returned unchanged as this snippet's horizontal space.
        return with(SpacingProvider.SpacingCalculator) { computeTotalSpacing() }
    }
}
