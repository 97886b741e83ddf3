/*
 * Turns server snippet responses into UniversalRvData items for a recycler list. curateLayouts
 * walks the responses in order and hands each one to a builder picked by its layout type, and
 * every builder starts from buildSnippetList. buildSnippetList maps the payload chosen by the
 * snippet type into item data. It then decorates the items in a fixed order (span config, spacing
 * with radii and identity, backgrounds and corners, borders, max width) and may move the tail into
 * a collapsible wrapper. The grid builder adds the items themselves, while each other builder
 * wraps them in one container, most of which also run that container through
 * applyRadiiAndIdentity. The enabled flag set by curateLayouts is read later by buildSnippetList,
 * and the companion keeps one lazily created instance.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.BgImageSetter
import com.application.zomato.eduikit.base.CornerRadiusAwareData
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.HighlightBorderData
import com.application.zomato.eduikit.base.PlaybackCallbacks
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.aerobar.DTAerobarData
import com.application.zomato.eduikit.aerobar.type1.DTAerobarLeftContainer
import com.application.zomato.eduikit.aerobar.type1.DTAerobarType1Data
import com.quavaren.snippetregistrykt.protos.AerobarResponse
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border.Config
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import kotlin.math.ceil
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.accordiansnippet.type2.DTAccordionSnippetDataType2
import com.application.zomato.eduikit.base.BaseMarker
import com.application.zomato.eduikit.base.SpacingSetter
import com.application.zomato.eduikit.base.hlvh.EdHorizontalRvData
import com.application.zomato.eduikit.base.hlvh.circular.EdCircularHorizontalRvData
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridData
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1
import com.application.zomato.eduikit.billboardsnippets.type2.EdBillBoardSnippetDataType2
import com.application.zomato.eduikit.billboardsnippets.type3.EdBillBoardSnippetDataType3
import com.application.zomato.eduikit.button.type1.EdButtonSnippetDataType1
import com.application.zomato.eduikit.button.type2.ButtonSnippetType2Mapper
import com.application.zomato.eduikit.button.type3.EdButtonSnippetDataType3
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.filters.FilterDataMapper
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetDataType2
import com.application.zomato.eduikit.histogram.type1.EdHistogramSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type2.EdImageSnippetDataType2
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetDataType3
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.imagetext.type10.EdImageTextSnippetDataType10
import com.application.zomato.eduikit.imagetext.type11.EdImageTextSnippetDataType11
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetDataType12
import com.application.zomato.eduikit.imagetext.type13.EdImageTextSnippetDataType13
import com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetDataType14
import com.application.zomato.eduikit.imagetext.type15.EdImageTextSnippetDataType15
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetDataType16
import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetType17Mapper
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetDataType18
import com.application.zomato.eduikit.imagetext.type19.EdImageTextSnippetDataType19
import com.application.zomato.eduikit.imagetext.type2.EdImageTextSnippetDataType2
import com.application.zomato.eduikit.imagetext.type20.DImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21
import com.application.zomato.eduikit.imagetext.type21.circular.DTCircularImageTextSnippetDataType21
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.imagetext.type23.DTImageTextSnippetDataType23
import com.application.zomato.eduikit.imagetext.type24.DTImageTextSnippetDataType24
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type3.EdImageTextSnippetDataType3
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetType4Mapper
import com.application.zomato.eduikit.imagetext.type5.ImageTextSnippetType5Mapper
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetDataType7
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8
import com.application.zomato.eduikit.imagetext.type9.EdImageTextSnippetDataType9
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2Mapper
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType2
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.PillSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type3.PillSnippetDataType3Mapper
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetDataType4
import com.application.zomato.eduikit.railsnippet.type1.EdRailSnippetDataType1
import com.application.zomato.eduikit.railsnippet.type2.EdRailSnippetDataType2
import com.application.zomato.eduikit.rating.type1.EdRatingSnippetDataType1
import com.application.zomato.eduikit.rive.type1.DTRiveSnippetDataType1
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.separator.type1.EdSeparatorSnippetDataType1
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetDataType2
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.spotlightsnippet.type1.EdSpotlightSnippetDataType1
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightSnippetType2Mapper
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetDataType3
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetType4Mapper
import com.application.zomato.eduikit.spotlightsnippet.type5.DTSpotlightSnippetDataType5
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubData
import com.application.zomato.eduikit.star.type1.EdStarSnippetDataType1
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetType3Mapper
import com.application.zomato.eduikit.tag.type1.EdTagSnippetDataType1
import com.application.zomato.eduikit.tag.type2.EdTagSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type3.EdTextSnippetDataType3
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4
import com.application.zomato.eduikit.textsnippet.type5.EdTextSnippetDataType5
import com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetDataType6
import com.application.zomato.eduikit.textsnippet.type7.EdTextSnippetDataType7
import com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetDataType8
import com.application.zomato.eduikit.ticketsnippet.type1.DTTicketSnippetDataType1
import com.application.zomato.eduikit.timeline.type1.TimelineSnippetType1Mapper
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.ProtoMappingUtils
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.appupdate.EdAppUpdateManager
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterDataType3
import com.quavaren.snippetregistrykt.protos.BillboardSnippet
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet
import com.quavaren.snippetregistrykt.protos.PagingFooter
import com.quavaren.snippetregistrykt.protos.PagingFooterType
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.UiUtils
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData

/**
 * Instances carry the enabled flag from curateLayouts into buildSnippetList, so all curation on
 * one instance shares it. The companion holds the decoration passes, the header and footer
 * builders and prepareList, which work only on the objects passed in.
 */
class SnippetCurator {

    /**
     * Set on every curateLayouts call and read by the TAB_SNIPPET_TYPE1 branch of
     * buildSnippetList: true picks the measured tab layout mapper and false picks
     * TabSnippetType1Mapper. The one-argument curateLayouts always passes true, and the
     * SPOTLIGHT_SNIPPET_TYPE_2 branch curates through it, so after such a snippet the flag reads
     * true for the rest of the outer pass.
     */
    var enabled: Boolean = true

    // region Layout-aware passes

    companion object {

        /**
         * Internal so code in the same module can read or replace the shared object; getInstance
         * fills it on first use when it is null.
         */
        internal var instance: SnippetCurator? = null

        /**
         * Returns the stored instance, or creates one, stores it and returns that new object.
         */
        fun getInstance(): SnippetCurator {
            return instance ?: SnippetCurator().also {
                instance = it
            }
        }

        /**
         * For every SpanLayoutConfigAware item, builds a SpanLayoutConfigData from the layout type
         * name and the section count and stores the config SpanLayoutConfig.fromData makes from
         * it; other items are skipped. For example, a GRID layout with 3 sections gives each aware
         * item ("GRID", 3), while any layout type other than carousel or grid gives an empty name
         * with the same count.
         */
        fun applySpanLayoutConfig(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            // Span layout only applies when there is more than one section
            val layoutConfig = response.layout_config?.takeIf { it.section_count > 1 } ?: return

            list.forEach { data ->
                // Apply SpanLayoutConfig for SpanLayoutConfigAware items
                val spanAwareData = data as? SpanLayoutConfigAware ?: return@forEach
                val layoutType = when (layoutConfig.layout_type) {
                    LayoutType.LAYOUT_TYPE_CAROUSEL -> "CAROUSEL"
                    LayoutType.LAYOUT_TYPE_GRID -> "GRID"
                    else -> "" // fallback to empty
                }
                val spanLayoutData = SpanLayoutConfigData(
                    layoutType = layoutType,
                    sectionCount = layoutConfig.section_count
                )
                // Each aware item receives its own fromData result, replacing whatever span config
                // it had before.
                spanAwareData.spanLayoutConfig = SpanLayoutConfig.fromData(spanLayoutData)

            }
        }

        /**
         * Returns at once when the response has no layout config or no width constraint, leaving
         * every item untouched. Otherwise each DTBaseSnippetData gets the absolute max width after
         * SnippetDataConverter.convertFloat, truncated by toInt, so a converted 359.8 becomes 359.
         */
        fun applyMaxWidth(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            val layoutConfig = response.layout_config?.takeIf { it.width_constraint != null } ?: return
            val widthCapableList = list

            widthCapableList.forEach { data ->
                // Apply maxWidth for DTBaseSnippetData items
                val baseSnippetData = data as? DTBaseSnippetData ?: return@forEach
                val widthConstraint = layoutConfig.width_constraint
                // When max_width or absolute_width is absent the chain yields null, and that null
                // still overwrites any maxWidth the item already had.
                val maxWidth = widthConstraint
                    ?.max_width
                    ?.absolute_width
                    ?.let { SnippetDataConverter.convertFloat(it) }
                    ?.toInt()

                baseSnippetData.maxWidth = maxWidth
            }
        }

        /**
         * Decorates items laid out row by row in sectionCount columns. The row and column flags
         * drive corner rounding, while colours, gradients and images come from the response's
         * snippet_background. With no section count, or a count of 0 or less, the list is treated
         * as a single column.
         */
        fun applyItemBackgrounds(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            val sectionCount = (response.layout_config?.section_count)?.takeIf { it > 0 } ?: 1
            val total = list.size.toFloat()
            val cols = sectionCount
            // First index of the last row. With 5 items in 2 columns, ceil(2.5) = 3 rows, so (3 −
            // 1) × 2 = 4 and only index 4 counts as bottom row. With 6 items it is also 4,
            // covering indices 4 and 5.
            val lastRowStart =
                (ceil(total / cols.toFloat()) - 1) * cols.toFloat()

            list.forEachIndexed { index, uvr ->
                val data = uvr

                // Flags for this index: for index 3 of 5 items in 2 columns, col is 1, so the item
                // is rightmost but neither in the top row (3 ≥ 2) nor in the bottom row (3 < 4).
                val col = index % sectionCount
                val isLeftMost = col == 0
                val isRightMost = col == sectionCount - 1
                val isTopRow = index < sectionCount
                val isBottomRow = index >= lastRowStart

                // Only apply item-level background when the item opts in via BackgroundColorHolder or GradientDataItem
                val holder = data as? BackgroundColorHolder
                // The item's own bgColor wins over the response colour. The response bg_color is
                // converted only when the item has none, and the result is written back to
                // BackgroundColorHolder items only.
                val itemBg = holder?.bgColor
                    ?: response.snippet_background?.bg_color?.let {
                        SnippetDataConverter.convertColor(
                            it
                        )
                    }

                val gradientItem = data as? GradientDataItem
                val itemGradient: GradientColorData? = gradientItem?.gradientColorData

                data.let {
                    (it as? BackgroundColorHolder)?.bgColor = itemBg
                    (it as? GradientDataItem)?.gradientColorData = itemGradient
                }

                // Footer items get the response bg_gradient as their background gradient, or null
                // when the response has none, replacing what they held before.
                val footerData = data as? SnippetFooterData
                footerData?.let {
                    it.backgroundGradientColorData =
                        response.snippet_background?.bg_gradient?.let { gradient ->
                            SnippetDataConverter.convertGradient(gradient, null)
                        }
                }

                // The boundless gradient is handled the same way, taken from boundless_gradient
                // and set to null when it is missing.
                val emFooterData = data as? SnippetFooterData
                emFooterData?.let {
                    it.boundlessBackgroundGradientColorData =
                        response.snippet_background?.boundless_gradient?.let { gradient ->
                            SnippetDataConverter.convertGradient(gradient, null)
                        }
                }


                // Only apply custom corner radius to items that implement it
                val cornerRadiusAware = data as? CornerRadiusAwareData
                // Only corners on the outer edge of the whole grid are flagged. A single column of
                // 3 items gives item 0 both top corners, item 2 both bottom corners and item 1
                // none, and a lone item gets all four. With 5 items in 2 columns, item 4 gets only
                // bottom-left, because item 3, the rightmost of its row, is not in the bottom row.
                cornerRadiusAware?.cornerRadiusData = (
                    CornerRadiusData(
                        isTopLeft = isTopRow && isLeftMost,
                        isTopRight = isTopRow && isRightMost,
                        isBottomRight = isBottomRow && isRightMost,
                        isBottomLeft = isBottomRow && isLeftMost
                    )
                )

                // Apply bgImage to any item that supports BgImageSetter
                val bgImageSetter = data as? BgImageSetter
                // Called for every BgImageSetter, and the setter receives null when the response
                // has no bg_image.
                bgImageSetter?.setSnippetBgImage(
                    response.snippet_background?.bg_image?.let {
                        SnippetDataConverter.convertImage(it)
                    }
                )
            }
        }

        /**
         * Gives items borders from snippet_config, using the same row and column math as
         * applyItemBackgrounds. Leftmost items under a clipping global border get a highlight
         * instead. The others keep their own border, or get one built from the global border with
         * its sides limited to the grid's outer edges.
         */
        fun applyBorders(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            // With no positive section count the list counts as one column, so every item is
            // leftmost and rightmost.
            val sectionCount = (response.layout_config?.section_count)?.takeIf { it > 0 } ?: 1
            val total = list.size.toFloat()
            val cols = sectionCount
            val lastRowStart =
                (ceil(total / cols.toFloat()) - 1) * cols.toFloat()

            val globalBorder = response.snippet_config?.border
            val config = response.snippet_config?.border_config
            list.forEachIndexed { index, uvr ->
                val data = uvr
                val col = index % sectionCount
                val isLeftMost = col == 0
                val isRightMost = col == sectionCount - 1
                val isTopRow = index < sectionCount
                val isBottomRow = index >= lastRowStart

                // Picks one radius for the item: the first positive value among top_left and
                // top_right when it is in the top row, then among bottom_left and bottom_right
                // when it is in the bottom row, else 0. With top_left 0, top_right 8 and
                // bottom_left 4, a top-row item gets 8, a bottom-only item gets 4 and a middle
                // item gets 0. An item in a one-row grid is in both rows and takes the top value.
                val perItemRadius = (response.snippet_config?.radius_config?.top_left
                    ?.takeIf { isTopRow && it > 0f }
                    ?: response.snippet_config?.radius_config?.top_right
                        ?.takeIf { isTopRow && it > 0f }
                    ?: response.snippet_config?.radius_config?.bottom_left
                        ?.takeIf { isBottomRow && it > 0f }
                    ?: response.snippet_config?.radius_config?.bottom_right
                        ?.takeIf { isBottomRow && it > 0f }
                    ?: 0f)


                // CASE: clip border via highlight
                if (isLeftMost && globalBorder != null && globalBorder.should_clip_border) {
                    (data as? HighlightBorderData)?.let {
                        // Only HighlightBorderData items change in this branch. The colour comes
                        // from the border colour (null when absent) and the width from
                        // ViewUtils2.toPixels of the border width, and any BorderHolder border the
                        // item has is left as it is.
                        it.highlightColorData = globalBorder.color?.let { c ->
                            SnippetDataConverter.convertColor(c)
                        }
                        it.highlightWidth = ViewUtils2.toPixels(globalBorder.width).toFloat()
                    }
                } else {
                    // CASE: per-item border & corner radius
                    val existing = (data as? BorderHolder)?.border
                    // A border the item already holds wins; otherwise the global border becomes
                    // border data with the radius chosen above. Each side from border_config is
                    // kept only on the matching outer edge and is null elsewhere. With 4 items in
                    // 2 columns, item 1 keeps top and right but gets null for left and bottom.
                    val finalBorder = existing
                        ?: globalBorder?.let {
                            val b = SnippetDataConverter.toBorderData(it, perItemRadius)
                            b.config = config?.let { bc ->
                                Config(
                                    left = bc.left.takeIf { isLeftMost },
                                    top = bc.top.takeIf { isTopRow },
                                    right = bc.right.takeIf { isRightMost },
                                    bottom = bc.bottom.takeIf { isBottomRow },
                                )
                            }
                            b
                        }

                    // The result is written even when it is null, which happens when the item has
                    // no border and the response has no global border.
                    data.let {
                        (it as? BorderHolder)?.border = finalBorder
                    }
                }

            }

        }

        /**
         * Runs the spacing strategy over the list, then sets top and bottom radii on
         * DTBaseSnippetData items, then gives every such item an identity tied to the response.
         * The spacing argument goes straight to the strategy: addWithSpacing and addGridSnippet
         * pass null, and the horizontal builders pass a negative bottom margin.
         */
        fun applyRadiiAndIdentity(
            list: ArrayList<UniversalRvData>,
            response: SnippetResponse,
            gridStrategy: GridSpacingStrategy,
            spacing: ItemSpacing?
        ) {
            // The same single-column fallback and last-row start as the other passes, so
            // bottom-row membership agrees across all three.
            val sectionCount = (response.layout_config?.section_count)?.takeIf { it > 0 } ?: 1
            val total = list.size.toFloat()
            val cols = sectionCount
            val lastRowStart =
                (ceil(total / cols.toFloat()) - 1) * cols.toFloat()


            /* Apply grid spacing */
            gridStrategy.applySpacing(list, response, spacing)

            /* Apply radius */
            list.forEachIndexed { index, item ->
                val uvr = item
                val isRightMost = (index % sectionCount) == sectionCount - 1
                val isBottomRow = index >= lastRowStart

                val baseSnippetData = uvr as? DTBaseSnippetData
                baseSnippetData?.let {
                    // Every DTBaseSnippetData gets a top radius whatever its row: top_left after
                    // convertFloat, else top_right, else null. The bottom radius uses the same
                    // fallback from bottom_left to bottom_right, but only for bottom-row items;
                    // all others get null. With 3 items in one column and bottom_left 12, only
                    // item 2 gets a bottom radius.
                    it.topRadius = response.snippet_config?.radius_config?.top_left
                        ?.let { SnippetDataConverter.convertFloat(it) }
                        ?: response.snippet_config?.radius_config?.top_right
                            ?.let { SnippetDataConverter.convertFloat(it) }
                    it.bottomRadius = if (isBottomRow) {
                        response.snippet_config?.radius_config?.bottom_left
                            ?.let { SnippetDataConverter.convertFloat(it) }
                            ?: response.snippet_config?.radius_config?.bottom_right
                                ?.let { SnippetDataConverter.convertFloat(it) }
                    } else null
                }


                uvr.let {
                    (it as? PlaybackCallbacks)?.let {
                        response.snippet_config?.radius_config?.top_left
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onStart()

                        response.snippet_config?.radius_config?.top_right
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onPause()

                        response.snippet_config?.radius_config?.bottom_left
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onResume()

                        response.snippet_config?.radius_config?.bottom_right
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onStop()
                    }
                }
            }










            // Apply identity

            list.forEach { uvr ->
                val dtBaseSnippetData = uvr as? DTBaseSnippetData

                // An item that already has an identity keeps that same object, changed in place:
                // its parentId becomes the response identity id, unless that id is missing or
                // blank, in which case the old parentId stays. An item without an identity gets a
                // new EdIdentificationData with a null first argument and the response id as
                // comparison hash.
                val identity = (dtBaseSnippetData?.identity)?.apply {
                    parentId = response.identity?.id
                        ?.takeIf { it.isNotBlank() }
                        ?: parentId
                } ?: (EdIdentificationData(null, comparisonHash = response.identity?.id))

                // Items that are not DTBaseSnippetData are skipped here, since the identity built
                // for them has nowhere to be stored.
                uvr.let {
                    (it as? DTBaseSnippetData)?.identity = identity
                }

            }

        }

        // endregion

        fun buildNavigationHeader(voyager: SnippetCurator?, data: NavigationHeaderSnippet?, isFixedNav: Boolean = true, isNavigation: Boolean = true, launchMode: LaunchMode = LaunchMode.PUSH): UniversalRvData? =
            when (data?.layout_config?.snippet_type) {
                // Picks a header by the snippet type in the header's own layout config; null data,
                // a missing layout config or any other type return null. For type 1, isNavigation
                // true gives a grey 900 background and false gives none. Every payload field is
                // read through a null check, so a missing payload still yields a header carrying
                // only the caller's flags, background, launch mode and spacing.
                SnippetType.NAVIGATION_HEADER_TYPE_1 -> {
                    // The header is built even when the type 1 payload is missing.
                    data.navigation_header_type_1.let { navData ->
                        EdNavigationHeaderSnippetDataType1(
                            isFixedNav = isFixedNav,
                            titleData = navData?.title?.let { SnippetDataConverter.toZTextData(it,textStyle = Font.Token.TOKEN_TYPE_TITLE_3) },
                            subtitleData = navData?.subtitle?.let {
                                SnippetDataConverter.toZTextData(it,
                                    textStyle = Font.Token.TOKEN_TYPE_LABEL_2
                                )
                            },
                            rightIcons = navData?.right_icons?.map { SnippetDataConverter.toIconData(it) },
                            rightTag = navData?.right_tag?.let{ SnippetDataConverter.toTagData(it)},
                            rightButton = navData?.right_button?.let { SnippetDataConverter.toButtonData(it) },
                            bgColor = if(isNavigation) ColorData(
                                colorType = "grey",
                                shade = "900"
                            ) else null,
                            shouldHideTitleOnExpand = navData?.should_hide_on_expand,
                            leftImage = navData?.left_image?.let { SnippetDataConverter.toImageData(it) },
                            clickAction = navData?.click_action?.let { ClickActionMapper.toActionItemData(it) },
                            rightContainer = navData?.right_container?.let { rightContainer ->
                                EdNavigationHeaderSnippetDataType1.RightContainer(
                                    container = rightContainer.container?.let { container ->
                                        EdNavigationHeaderSnippetDataType1.Container(
                                            titleData = container.title?.let {
                                                SnippetDataConverter.toZTextData(it,
                                                    textType = 23,
                                                    baseColor = R.color.sushi_grey_050
                                                )
                                            },
                                            rightImage = container.right_image?.let { SnippetDataConverter.toImageData(it) },
                                            bgGradient = container.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) },
                                            bgColor = container.bg_color?.let { SnippetDataConverter.toColorData(it) }
                                        )
                                    },
                                    bgGradient = rightContainer.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) },
                                    bgColor = rightContainer.bg_color?.let { SnippetDataConverter.toColorData(it) },
                                    clickAction = rightContainer.click_action?.let { ClickActionMapper.toActionItemData(it) }
                                )
                            },
                            launchMode = launchMode
                        ).apply {
                            // Tracking comes from the payload's common data, and the header always
                            // gets sushi_spacing_extra as its start and end outer spacing.
                            TrackingUtils.attachTrackingData(this, navData?.snippet_common_data?.tracking_data)
                            outerSpacing = ItemSpacing(
                                R.dimen.sushi_spacing_extra.getDimensionSize(),
                                R.dimen.sushi_spacing_extra.getDimensionSize()
                            )
                        }
                    }
                }
                // Unlike type 1, types 2 and 3 return null when their payload is missing. The type
                // 2 title goes to the converter as it is, with textType 24, and its right icon
                // uses VARIATION_TYPE_200.
                SnippetType.NAVIGATION_HEADER_TYPE_2 -> {
                    data.navigation_header_type_2?.let { navData ->
                        DTNavigationHeaderSnippetDataType2(
                            title = SnippetDataConverter.toZTextData(
                                navData.title,
                                textType = 24
                            ),
                            leftImage = navData.left_image?.let { SnippetDataConverter.toImageData(it) },
                            action = navData.click_action?.let { ClickActionMapper.toActionItemData(it) },
                            rightIcon = navData.right_icon?.let { SnippetDataConverter.toIconData(it, VariationType.VARIATION_TYPE_200) }
                        )
                    }
                }
                // Type 3 titles and subtitles use the same font tokens as type 1, and its bottom
                // container carries its own colour, animation flag, corner radius and side padding
                // straight from the payload.
                SnippetType.NAVIGATION_HEADER_TYPE_3 -> {
                    data.navigation_header_type_3?.let { navData ->
                        DTNavigationHeaderSnippetDataType3(
                            titleData = navData.title?.let {
                                SnippetDataConverter.toZTextData(it,
                                    textStyle = Font.Token.TOKEN_TYPE_TITLE_3
                                )
                            },
                            subtitleData = navData.subtitle?.let {
                                SnippetDataConverter.toZTextData(it,
                                    textStyle = Font.Token.TOKEN_TYPE_LABEL_2
                                )
                            },
                            rightIcons = navData.right_icons?.map { SnippetDataConverter.toIconData(it) },
                            bottomContainer = navData.bottom_container?.let { container ->
                                DTNavigationHeaderSnippetDataType3.BottomContainer(
                                    titleData = container.title?.let {
                                        SnippetDataConverter.toZTextData(it,
                                            textStyle = Font.Token.TOKEN_TYPE_TITLE_3
                                        )
                                    },
                                    subtitleData = container.subtitle?.let {
                                        SnippetDataConverter.toZTextData(it,
                                            textStyle = Font.Token.TOKEN_TYPE_LABEL_2
                                        )
                                    },
                                    snippetBgColor = container.bg_color?.let { SnippetDataConverter.toColorData(it) },
                                    shouldShowAnimation = container.should_show_animation,
                                    cornerRadius = container.corner_radius,
                                    sidePadding = container.side_padding
                                ).apply {
                                    // The bottom container gets its own tracking data from its
                                    // snippet_common_data, separate from the header.
                                    TrackingUtils.attachBottomContainerTrackingData(this, container.snippet_common_data?.tracking_data)
                                }
                            }
                        )
                    }
                }
                else -> null
            }

        /**
         * Builds the pager footer from the paging footer's data type. Type 2 gives no footer, and
         * type 3 gives a footer only when its type 3 payload is present. Every other case,
         * including a null paging footer or one with no data, gives DTDefaultPagingFooterData, so
         * a pager without footer data still receives the default footer.
         */
        fun buildPagingFooter(paging: PagingFooter?): UniversalRvData? =
            when (paging?.data_?.type) {
                PagingFooterType.PAGING_FOOTER_TYPE_3 -> {
                    paging.data_?.paging_footer_type_3?.let {
                        // Builds one text container per server container, in order. The title is
                        // centred TITLE_3 text in the primary text colour, and the subtitle comes
                        // from subtitle1 as centred LABEL_2 text in the tertiary colour. The
                        // container's identity, when present, becomes its bubble.
                        DTPagerFooterDataType3(
                            textContainers = it.text_containers.map { container ->
                                DTPagerFooterDataType3.TextContainer(
                                    title = SnippetDataConverter.toZTextData(
                                        container.title,
                                        textAlignment = "center",
                                        textStyle = Font.Token.TOKEN_TYPE_TITLE_3,
                                        textColor = R.attr.color_text_primary
                                    ),
                                    subtitle = SnippetDataConverter.toZTextData(
                                        container.subtitle1,
                                        textAlignment = "center",
                                        textStyle = Font.Token.TOKEN_TYPE_LABEL_2,
                                        textColor = R.attr.color_text_tertiary
                                    ),
                                    bubbleSnippet = container.identity?.let { it ->
                                        SnippetDataConverter.toIdentityData(
                                            it
                                        )
                                    }
                                )
                            }
                        )
                    }
                }
                PagingFooterType.PAGING_FOOTER_TYPE_2 -> null
                else -> {
                    // Any other type falls back to the default footer.
                    DTDefaultPagingFooterData()
                }
            }

        /**
         * Copies the elements into a new list, casting each one; any element that is null or not a
         * UniversalRvData makes the cast throw. A null list gives an empty list. The last element
         * is changed in place, so the caller's own object sees the same edits.
         */
        fun prepareList(list: List<*>?): ArrayList<UniversalRvData> {
            val listData = ArrayList<UniversalRvData>()
            list?.forEachIndexed { index, u ->
                val data = u as UniversalRvData
                // Only the last element is touched; in a one-element list that is the only
                // element, and all earlier elements are added unchanged.
                if (index == list.size - 1) {
                    // The last item loses its bottom border, bottom corners and bottom spacing.
                    val baseData = (data as? DTBaseSnippetData)?.apply {
                        // The border config is rebuilt only when a border exists, keeping left,
                        // top and right as they were.
                        border?.let {
                            border?.config = Border.Config(
                                border?.config?.left,
                                border?.config?.top,
                                border?.config?.right,
                                false
                            )
                        }
                        // A null flag or a null cornerRadiusData reads as false, so this item
                        // always ends with a non-null corner value.
                        cornerRadiusData = CornerRadiusData(
                            cornerRadiusData?.isTopLeft == true,
                            cornerRadiusData?.isTopRight == true,
                            false,
                            false
                        )
                        // Start, end and top are copied as they are, including nulls; the same
                        // applies to the inner spacing below.
                        outerSpacing = ItemSpacing(
                            outerSpacing?.start,
                            outerSpacing?.end,
                            outerSpacing?.top,
                            0
                        )
                        innerSpacing = ItemSpacing(
                            innerSpacing?.start,
                            innerSpacing?.end,
                            innerSpacing?.top,
                            0
                        )
                    }
                    (baseData as? UniversalRvData ?: data).let {
                        // For a DTBaseSnippetData, baseData is the same object as data after the
                        // edits, so either way that one item is added exactly once.
                        listData.add(it)
                    }
                } else
                    listData.add(data)
            }
            return listData
        }
    }

    /**
     * Runs applyRadiiAndIdentity with no extra spacing, using a strategy the caller may pass or
     * one built from the response. The default strategy follows the layout type: horizontal RV and
     * horizontal card get resolvers fed with the snippet spacing, a wrap-content grid gets a new
     * WrapContentGridSpacingResolver, and grid or anything else gets DefaultSpacingResolver. Empty
     * top, left and right values fall back to "", "16" and "16", while bottom is passed as given,
     * or "" when null.
     */
    private fun addWithSpacing(
            list: ArrayList<UniversalRvData>, response: SnippetResponse,
            spacingStrategy: GridSpacingStrategy = response.snippet_config.let {
                com.quavaren.snippetregistrykt.protos.ItemSpacing(
                        top = it?.snippet_spacing?.top?.takeIf { it.isNotEmpty() } ?: "",
                        bottom = it?.snippet_spacing?.bottom ?: "",
                        left = it?.snippet_spacing?.left?.takeIf { it.isNotEmpty() } ?: "16",
                        right = it?.snippet_spacing?.right?.takeIf { it.isNotEmpty() } ?: "16")
            }.let { spacing ->
                when (response.layout_config?.layout_type) {
                    LayoutType.LAYOUT_TYPE_HORIZONTAL_RV -> ParentSpacingGridResolver(spacing)
                    LayoutType.LAYOUT_TYPE_GRID -> DefaultSpacingResolver
                    LayoutType.LAYOUT_TYPE_HORIZONTAL_CARD -> FixedSpacingResolver(spacing)
                    LayoutType.LAYOUT_TYPE_WRAP_CONTENT_GRID -> WrapContentGridSpacingResolver()
                    else -> DefaultSpacingResolver
                }
            }) {
        // Private; it is called only from buildSnippetList, both for the items and for the
        // collapsible wrapper, and from addPagerCarousel.
        applyRadiiAndIdentity(list, response, spacingStrategy, null) }

    // Instance forms of the builders, as the screens call them on getInstance().
    fun curate(responses: List<SnippetResponse>?): ArrayList<UniversalRvData> = curateLayouts(responses)

    /**
     * Instance form that passes itself as voyager. isNavigation keeps its default of true, so a
     * type 1 header gets the grey background, and a null launch mode becomes PUSH.
     */
    fun buildNavigationHeader(
        data: NavigationHeaderSnippet?,
        isFixedNav: Boolean = true,
        launchMode: LaunchMode? = null,
    ): UniversalRvData? = buildNavigationHeader(this, data, isFixedNav, launchMode = launchMode ?: LaunchMode.PUSH)

    /**
     * The same as buildNavigationHeader with a fixed nav and the PUSH launch mode.
     */
    fun curateNavigationHeader(data: NavigationHeaderSnippet?): UniversalRvData? = buildNavigationHeader(data)

    /**
     * Both billboard forms delegate to toUniversalRvData and return the same result for the same
     * snippet.
     */
    fun buildBillboard(snippet: BillboardSnippet?): UniversalRvData? = toUniversalRvData(snippet)

    fun curateBillboard(snippet: BillboardSnippet?): UniversalRvData? = toUniversalRvData(snippet)

    /**
     * The aerobar rows of an aerobar response, in the server's order: each item's strip becomes an
     * aerobar type 1 row carrying the item's identity. Items without a strip add no row.
     */
    fun transformDataTo(response: AerobarResponse): DTAerobarData =
        DTAerobarData(
            response.aerobar_items.mapNotNull { item ->
                item.aerobar_snippet_type_1?.let { strip ->
                    DTAerobarType1Data(
                        leftContainer = DTAerobarLeftContainer(
                            imageData = strip.image?.let { SnippetDataConverter.toImageData(it) },
                            titleData = SnippetDataConverter.toZTextData(text = strip.title, defaultTextSize = 23),
                            subtitle1Data = SnippetDataConverter.toZTextData(text = strip.subtitle, defaultTextSize = 12),
                        ),
                        rightButtonData = strip.right_button?.let { SnippetDataConverter.toButtonData(it) },
                        rightIcon = strip.right_icon?.let { SnippetDataConverter.toIconData(it) },
                        containerClick = strip.click_action?.let { ClickActionMapper.toActionItemData(it) },
                    ).apply {
                        // Set after construction; an item without an identity leaves the row's
                        // identity null.
                        identity = item.identity?.let { SnippetDataConverter.toEdIdentificationData(it) }
                    }
                }
            }
        )

    // The same, with the list named as the support page passes it.
    fun curateLayouts(snippets: List<SnippetResponse>?): ArrayList<UniversalRvData> = curateLayouts(snippets, true)

    /**
     * Sets enabled, then handles the responses in order and appends everything to one list.
     * Horizontal cards become a circular RV only when is_circular is true. Layout types not listed
     * here, and responses without a layout config, add nothing, and a null response list gives an
     * empty list.
     */
    fun curateLayouts(
        responses: List<SnippetResponse>?,
        enabled: Boolean = true): ArrayList<UniversalRvData> {
        this.enabled = enabled
        val list = ArrayList<UniversalRvData>()
        responses?.forEach { response ->
            try { when (response.layout_config?.layout_type) {
                LayoutType.LAYOUT_TYPE_HORIZONTAL_RV -> addHorizontalRv(response, list)
                LayoutType.LAYOUT_TYPE_GRID -> addGridItems(response, list)
                LayoutType.LAYOUT_TYPE_HORIZONTAL_CARD ->
                    if (response.layout_config?.is_circular == true) addCircularHorizontalRv(response, list)
                    else addHorizontalCardRv(response, list)
                LayoutType.LAYOUT_TYPE_STAGGERED_RV -> addStaggeredHorizontal(response, list)
                LayoutType.LAYOUT_TYPE_WRAP_CONTENT_GRID -> addGridSnippet(response, list)
                LayoutType.LAYOUT_TYPE_PAGER -> addPagerCarousel(response, list)
                else -> {

                }
            } } catch (e: Exception) {}
        }
        // Any Exception thrown while one response is handled is caught and dropped, and the loop
        // moves on to the next response. Items a builder had already appended before it threw stay
        // in the list.
        return list
    }

    /**
     * Builds one billboard chosen by the snippet type in its layout config and attaches that
     * payload's tracking data; null input, a missing config or another type gives null. In type 1
     * the subtitle click action comes from the subtitle button's click action whatever the button
     * type, and a non-text button is converted with textType 40.
     */
    fun toUniversalRvData(snippet: BillboardSnippet?): UniversalRvData? = when (snippet?.layout_config?.snippet_type) {
        SnippetType.BILLBOARD_SNIPPET_TYPE1 -> EdBillBoardSnippetDataType1(
            titleData = snippet?.billboard_snippet_type_1?.title?.toZTextData(),
            // A text-type subtitle button replaces the subtitle and yields no button data
            subtitleData = when (snippet?.billboard_snippet_type_1?.subtitle_button?.type) {
                // The text button's text, colour and suffix icon become one-line subtitle text
                // built with ZTextData.build.
                Button.ButtonType.TEXT -> ZTextData.build(23,
                    textData = TextData(snippet?.billboard_snippet_type_1?.subtitle_button?.text,
                        snippet?.billboard_snippet_type_1?.subtitle_button?.color?.toColorData(),
                        suffixIconData = snippet?.billboard_snippet_type_1?.subtitle_button?.suffix_icon?.toIconData()),
                    maxLines = 1)
                else -> snippet?.billboard_snippet_type_1?.subtitle?.toZTextData()
            },
            bgImageData = snippet?.billboard_snippet_type_1?.bg_image?.toImageData(),
            gradientData = snippet?.billboard_snippet_type_1?.gradient?.toGradientColorData(null),
            bgColorData = snippet?.billboard_snippet_type_1?.bg_color?.toColorData(),
            clickAction = snippet?.billboard_snippet_type_1?.click_action?.toActionItemData(),
            aspectRatio = snippet?.billboard_snippet_type_1?.aspect_ratio,
            shouldAddImageBlur = snippet?.billboard_snippet_type_1?.should_add_blur,
           buttonData = when (snippet?.billboard_snippet_type_1?.subtitle_button?.type) {
                Button.ButtonType.TEXT -> null
                else -> snippet?.billboard_snippet_type_1?.subtitle_button?.toButtonData(textType = 40)
            },
            subtitleClickAction = snippet?.billboard_snippet_type_1?.subtitle_button?.click_action?.toActionItemData()
        ).apply { TrackingUtils.attachTracking(this, snippet?.billboard_snippet_type_1?.snippet_common_data?.tracking_data) }

        // Type 2 uses its image as the background image; any missing field maps to null.
        SnippetType.BILLBOARD_SNIPPET_TYPE2 -> EdBillBoardSnippetDataType2(
            titleData = snippet?.billboard_snippet_type_2?.title?.toZTextData(),
            subtitleData = snippet?.billboard_snippet_type_2?.subtitle?.toZTextData(),
            bgImageData = snippet?.billboard_snippet_type_2?.image?.toImageData(),
            clickAction = snippet?.billboard_snippet_type_2?.click_action?.toActionItemData()
        ).apply { TrackingUtils.attachTracking(this, snippet?.billboard_snippet_type_2?.snippet_common_data?.tracking_data) }

        // Type 3 always wraps a MediaStubData, whose media is null when the payload has no media.
        SnippetType.BILLBOARD_SNIPPET_TYPE3 -> EdBillBoardSnippetDataType3(
                mediaStubData = MediaStubData(
                        mediaData = snippet?.billboard_snippet_type_3?.media?.let { MediaDataMapper.fromMedia(it, null) }),
                clickAction = snippet?.billboard_snippet_type_3?.click_action?.toActionItemData()
        ).apply { TrackingUtils.attachTracking(this, snippet?.billboard_snippet_type_3?.snippet_common_data?.tracking_data) }

        else -> null
    }

    /**
     * Maps one response into item data, then decorates the list through the companion passes and
     * finally applies the collapse split. An unknown or missing snippet type gives an empty list,
     * which still goes through every pass.
     */
    fun buildSnippetList(response: SnippetResponse): ArrayList<UniversalRvData> {
        val list = arrayListOf<UniversalRvData>()

        val layoutConfig = response.layout_config

        // Most branches add one item per server item, in server order. A few take the whole
        // message instead, such as tab, filters, accordion type 1, searchbar, histogram, container
        // and several spotlight types; button type 2 and timeline add whatever list their mapper
        // returns.
        when (layoutConfig?.snippet_type) {
            SnippetType.HEADER_V1 -> {
                response
                    .header_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdHeaderSnippetDataType1.create(it))
                    }
            }
            SnippetType.HEADER_V2 -> {
                response
                    .header_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(EdHeaderSnippetDataType2.create(it))
                    }
            }
            SnippetType.TEXT_V1 -> {
                response
                    .text_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType1.create(it))
                    }
            }
            SnippetType.PILL_V1 -> {
                response
                    .pill_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(PillSnippetDataType1.fromItem(it))
                    }
            }
            SnippetType.PILL_V3 -> {
                response
                    .pill_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(PillSnippetDataType3Mapper.fromItem(it))
                    }
            }
            SnippetType.PILL_V4 -> {
                response
                    .pill_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(DPillSnippetDataType4.create(it))
                    }
            }
            // ButtonSnippetType2Mapper turns the whole message into a list, and all of its items
            // are added in order.
            SnippetType.BUTTON_V2 -> {
                response
                    .button_snippet_type_2
                    ?.let {
                        list.addAll(ButtonSnippetType2Mapper.toSnippetList(it))
                    }
            }
            SnippetType.TEXT_V2 -> {
                response
                    .text_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType2.create(it))
                    }
            }
            SnippetType.TEXT_V3 -> {
                response
                    .text_snippet_type_3
                    ?.items
                    ?.forEach {
                        // create may return null for an item; that item is skipped and the
                        // remaining items are still added.
                        list.add(EdTextSnippetDataType3.create(it) ?: return@forEach)
                    }
            }
            SnippetType.IMAGE_TEXT_V17 -> {
                response
                    .image_text_snippet_type_17
                    ?.items
                    ?.forEach {
                        list.add(ImageTextSnippetType17Mapper.fromItem(it))
                    }
            }
            SnippetType.MEDIA_SNIPPET_TYPE2 -> {
                response
                    .media_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(MediaSnippetType2Mapper.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V8 -> {
                response
                    .image_text_snippet_type_8
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType8.create(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V20 -> {
                response
                    .image_text_snippet_type_20
                    ?.items
                    ?.forEach {
                        list.add(DImageTextSnippetDataType20.create(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V22 -> {
                response
                    .image_text_snippet_type_22
                    ?.items
                    ?.forEach {
                        list.add(DImageTextSnippetDataType22.create(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V25 -> {
                response
                    .image_text_snippet_type_25
                    ?.items
                    ?.forEach {
                        list.add(DTImageTextSnippetDataType25.create(it))
                    }
            }
            SnippetType.TEXT_V4 -> {
                response
                    .text_snippet_type_4
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType4.createFromItem(it))
                    }
            }
            SnippetType.TEXT_V7 -> {
                response
                    .text_snippet_type_7
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType7.create(it))
                    }
            }
            SnippetType.TEXT_V8 -> {
                response
                    .text_snippet_type_8
                    ?.items
                    ?.forEach {
                        // After building each TEXT_V8 item, its titleExactLineCount is set from
                        // SnippetSizeUtils.measureWrappedTextHeight. The measurement uses the
                        // item's title, the full screen width and the response's item and snippet
                        // spacing, each spacing null when absent.
                        val zTextData = EdTextSnippetDataType8.create(it)
                            .apply {
                                titleExactLineCount = SnippetSizeUtils.measureWrappedTextHeight(
                                    ProtoMappingUtils.toZTextData(it.title),
                                    UiUtils.getScreenWidth(),
                                    response
                                        .snippet_config
                                        ?.item_spacing
                                        ?.let { itemSpacing ->
                                        ProtoMappingUtils.toItemSpacing(itemSpacing)
                                    },
                                    response
                                        .snippet_config
                                        ?.snippet_spacing
                                        ?.let { spacing ->
                                        ProtoMappingUtils.toItemSpacing(spacing)
                                    }
                                )
                            }
                        list.add(zTextData)
                    }
            }
            SnippetType.BUTTON_V1 -> {
                response
                    .button_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdButtonSnippetDataType1.create(it))
                    }
            }
            SnippetType.STAR_V1 -> {
                response
                    .star_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdStarSnippetDataType1.create(it))
                    }
            }
            SnippetType.STAR_V2 -> {
                response
                    .star_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(DTStarSnippetDataType2.create(it))
                    }

            }
            SnippetType.BUTTON_V3 -> {
                response
                    .button_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(EdButtonSnippetDataType3.create(it))
                    }
            }
            SnippetType.RAIL_V1 -> {
                response
                    .rail_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdRailSnippetDataType1.fromItem(it))
                    }
            }
            SnippetType.RAIL_V2 -> {
                response
                    .rail_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(EdRailSnippetDataType2.fromItem(it))
                    }
            }
            SnippetType.IMAGE_V1 -> {
                response
                    .image_snippet_type_1
                    ?.items
                    ?.forEach {
                        // Image types 1 and 2 also receive the response layout config; type 3 is
                        // built from the item alone.
                        list.add(
                            EdImageSnippetDataType1.fromItem(
                                it,
                                layoutConfig
                            )
                        )
                    }
            }
            SnippetType.IMAGE_V2 -> {
                response
                    .image_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(
                            EdImageSnippetDataType2.fromItem(
                                it,
                                layoutConfig
                            )
                        )
                    }
            }
            SnippetType.IMAGE_V3 -> {
                response
                    .image_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(
                            EdImageSnippetDataType3.fromItem(
                                it
                            )
                        )
                    }
            }
            SnippetType.TAB_SNIPPET_TYPE1 -> {
                response.tab_snippet_type_1?.let {
                    // enabled picks the mapper. True uses TabLayoutSnippetMapper and stores a tab
                    // max height measured with the size_108 dimension as an argument; false uses
                    // TabSnippetType1Mapper.fromProto without a measured height. Either way
                    // exactly one tab item is added.
                    list.add(if (enabled) {
                        com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetMapper.toSnippetData(it).apply {
                            tabMaxHeight = SnippetSizeUtils.measureTabLayoutHeight(
                                this,
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_108)
                            )
                        }
                    } else com.application.zomato.eduikit.tabsnippet.type1.TabSnippetType1Mapper.fromProto(it))
                }
            }
            SnippetType.TAB_SNIPPET_TYPE3 -> {
                response.tab_snippet_type_3?.let { list.add(TabSnippetType3Mapper.fromProto(it)) }
            }
            SnippetType.FILTERS -> {
                response.filters?.let {
                    list.add(FilterDataMapper.fromProto(it))
                }
            }
            SnippetType.IMAGE_TEXT_V1 -> {
                response.image_text_snippet_type_1?.items?.forEach {
                    list.add(EdImageTextSnippetDataType1.fromItem(it))
                }
            }
            SnippetType.IMAGE_TEXT_V2 -> {
                response.image_text_snippet_type_2?.items?.forEach {
                    list.add(EdImageTextSnippetDataType2.fromItem(it))
                }
            }
            SnippetType.APP_STORE_UPDATE_SNIPPET -> {
                // Items are added only when the update manager's current value is true; false or
                // null adds nothing. The items reuse the image-text type 1 builder.
                if (EdAppUpdateManager.getUpdateAvailable().value == true) {
                    response.app_store_update_snippet?.items?.forEach {
                        list.add(EdImageTextSnippetDataType1.fromItem(it))
                    }
                }

            }
            SnippetType.IMAGE_TEXT_V3 -> {
                response
                    .image_text_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType3.fromSnippetData(it))
                    }
            }
            SnippetType.IMAGE_TEXT_TYPE_4 -> {
                response
                    .image_text_snippet_type_4
                    ?.items
                    ?.forEach {
                        list.add(ImageTextSnippetType4Mapper.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_TYPE_5 -> {
                response
                    .image_text_snippet_type_5
                    ?.items
                    ?.forEach {
                        list.add(ImageTextSnippetType5Mapper.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V6 -> {
                response
                    .image_text_snippet_type_6
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType6.fromSnippetData(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V7 -> {
                response
                    .image_text_snippet_type_7
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType7.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V11 -> {
                response
                    .image_text_snippet_type_11
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType11.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V12 -> {
                response
                    .image_text_snippet_type_12
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType12.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V15 -> {
                response
                    .image_text_snippet_type_15
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType15.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V16 -> {
                response
                    .image_text_snippet_type_16
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType16.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V18 -> {
                response
                    .image_text_snippet_type_18
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType18.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V19 -> {
                response
                    .image_text_snippet_type_19
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType19.createFromItem(it))
                    }
            }
            SnippetType.PASS_TYPE_1 -> {
                response
                    .pass_snippet_type_1
                    ?.items
                    ?.forEach {
                        // The preference is read once per item, with false as the default, and
                        // passed to the builder.
                        val shouldShowGoogleWallet = BasePreferencesManager.getBoolean("should_show_google_wallet", false)
                        list.add(
                            PassSnippetDataType1.fromItem(
                                it,
                                shouldShowGoogleWallet
                            )
                        )
                    }
            }
            SnippetType.INFO_SNIPPET_TYPE_1 -> {
                response
                    .info_snippet_type_1
                    ?.items
                    ?.forEach {
                        // Each info item receives the delimiter data of the whole info snippet,
                        // not a per-item value.
                        list.add(
                            EdInfoSnippetDataType1.fromItem(
                                it,
                                response.info_snippet_type_1?.delimiter_data
                            )
                        )
                    }
            }
            SnippetType.ACCORDION_SNIPPET_TYPE_1 -> response.accordion_snippet_type_1?.let {
                list.add(
                    EdAccordionSnippetDataType1.fromSnippetData(
                        it
                    )
                )
            }
            SnippetType.SPOTLIGHT_SNIPPET_TYPE1 -> {
                response.spotlight_snippet_type_1?.items?.forEach {
                    list.add(
                        EdSpotlightSnippetDataType1.fromSnippetData(
                            it
                        )
                    )
                }
            }
            SnippetType.SEARCHBAR_SNIPPET -> response.searchbar_snippet?.let {
                list.add(
                    EdSearchBarSnippetDataType1.create(
                        it
                    )
                )
            }
            SnippetType.SEPARATOR_SNIPPET_1 -> response.separator_snippet_type_1?.items?.forEach {
                list.add(
                    EdSeparatorSnippetDataType1.create(it)
                )
            }
            SnippetType.SEPARATOR_SNIPPET_2 -> response.separator_snippet_type_2?.items?.forEach {
                list.add(
                    EdSeparatorSnippetDataType2.create(
                        it
                    )
                )
            }
            SnippetType.YOUTUBE_TYPE_1 -> {
                if (response.yt_snippet_type_1 != null) {
                    response.yt_snippet_type_1?.items?.forEach {
                        list.add(com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1Mapper.fromItem(it))
                    }
                }
            }
            SnippetType.YOUTUBE_TYPE_2 -> {
                response.yt_snippet_type_2?.items?.forEach {
                    list.add(com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2Mapper.fromItem(it))
                }
            }
            SnippetType.FILTER_TYPE_2 -> {
                response.filter_snippet_type_2?.let {
                    // with(EdFilterDataType2) brings its fromProto extension into scope for the
                    // proto; the RIVE branch reaches convert the same way.
                    list.add(with(EdFilterDataType2) { it.fromProto() })
                }
            }
            SnippetType.CHECKBOX_SNIPPET_1 -> {
                response.checkbox_snippet_type_1?.items?.forEach {
                    list.add(com.application.zomato.eduikit.checkbox.type1.CheckboxSnippetType1Mapper.fromItem(it))
                }
            }
            SnippetType.CHECKBOX_SNIPPET_2 -> {
                response.checkbox_snippet_type_2?.items?.forEach {
                    list.add(com.application.zomato.eduikit.checkbox.type2.CheckboxSnippetType2Mapper.fromItem(it))
                }
            }

            SnippetType.IMAGE_TEXT_V9 -> response.image_text_snippet_type_9?.items?.let { items ->
                val snippets = items.map { EdImageTextSnippetDataType9.fromSnippetItem(it) }
                list.addAll(snippets)
            }

            SnippetType.IMAGE_TEXT_V10 -> response.image_text_snippet_type_10?.items?.let { items ->
                val snippets = items.map { EdImageTextSnippetDataType10.fromProto(it) }
                list.addAll(snippets)
            }

            SnippetType.RATING_SNIPPET_TYPE1 -> response.rating_snippet_type_1?.items?.let { items ->
                val ratingSnippets = items.map { EdRatingSnippetDataType1.fromItem(it) }
                list.addAll(ratingSnippets)
            }

            SnippetType.TAG_SNIPPET_TYPE1 -> response.tag_snippet_type_1?.items?.let { items ->
                val tagSnippets = items.map { EdTagSnippetDataType1.create(it) }
                list.addAll(tagSnippets)
            }

            SnippetType.TAG_SNIPPET_TYPE2 -> response.tag_snippet_type_2?.items?.let { items ->
                val tagSnippets = items.map { EdTagSnippetDataType2.create(it) }
                list.addAll(tagSnippets)
            }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_2 -> {
                response.spotlight_snippet_type_2?.let {
                    // The spotlight container's horizontal_items is itself a snippet response. It
                    // is curated through the one-argument curateLayouts, and only the first
                    // resulting item becomes snippetData. When containerType2 is null or nothing
                    // is curated, the spotlight item is still added without it.
                    val spotlightData = SpotlightSnippetType2Mapper.toSnippetData(it)
                    it.spotlight_container_type_2?.horizontal_items?.let { horizontalItems ->
                        curateLayouts(
                            listOf(horizontalItems)
                        ).firstOrNull()?.let { first ->
                            spotlightData.containerType2?.snippetData = first
                        }
                    }
                    list.add(spotlightData)
                }
            }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_4 -> response.spotlight_snippet_type_4?.let {
                list.add(SpotlightSnippetType4Mapper.toSnippetData(it))
            }

            SnippetType.TEXT_V5 -> response.text_snippet_type_5?.items?.let { items ->
                val textSnippetData = items.map { EdTextSnippetDataType5.create(it) }
                list.addAll(textSnippetData)
            }
            // Adds one empty item whatever the payload holds.
            SnippetType.EMPTY_SNIPPET -> list.add(EdEmptySnippetData())
            SnippetType.TIME_LINE_SNIPPET_TYPE_1 -> response.timeline_snippet_type_1?.let {
                list.addAll(TimelineSnippetType1Mapper.toSnippetList(it))
            }
            SnippetType.CONTAINER_TYPE_1_SNIPPET -> response.container_snippet_type_1?.let {
                list.add(ContainerSnippetDataType1.fromProto(it))
            }

            SnippetType.IMAGE_TEXT_V13 -> response.image_text_snippet_type_13?.items?.let { items ->
                val imageTextSnippetData = items.map { EdImageTextSnippetDataType13.create(it) }
                list.addAll(imageTextSnippetData)
            }

            SnippetType.IMAGE_TEXT_V14 -> response.image_text_snippet_type_14?.items?.let { items ->
                val imageTextSnippetData = items.map { EdImageTextSnippetDataType14.create(it) }
                list.addAll(imageTextSnippetData)
            }

            SnippetType.PILL_V2 -> response.pill_snippet_type_2?.items?.let { items ->
                val pillSnippetData = items.map { PillSnippetDataType2.fromItem(it) }
                list.addAll(pillSnippetData)
            }

            SnippetType.TEXT_FIELD_SNIPPET_TYPE1 -> response.text_field_snippet_type_1?.items?.let { items ->
                val textFieldSnippetData = items.map { EdTextFieldSnippetDataType1.create(it) }
                list.addAll(textFieldSnippetData)
            }

            SnippetType.TEXT_FIELD_SNIPPET_TYPE2 -> response.text_field_snippet_type_2?.items?.let { items ->
                val textFieldSnippetData = items.map { EdTextFieldSnippetDataType2.fromItem(it) }
                list.addAll(textFieldSnippetData)
            }

            SnippetType.TEXT_V6 -> response.text_snippet_type_6?.items?.let { items ->
                val textSnippetDataType6 = items.map { with(EdTextSnippetDataType6) { it.create() } }
                list.addAll(textSnippetDataType6)
            }

            SnippetType.HISTOGRAM_SNIPPET_TYPE_1 -> response.histogram_snippet_type_1?.let {
                list.add(EdHistogramSnippetDataType1.convert(it))
            }

            SnippetType.MEDIA_SNIPPET_TYPE1 -> {
                response
                    .media_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdMediaSnippetDataType1.create(it))
                    }
            }

            SnippetType.ACCORDION_SNIPPET_TYPE_2 -> {
                response.accordion_snippet_type_2?.items?.let { items ->
                    val accordionSnippetType2 = items.map { DTAccordionSnippetDataType2.create(it) }
                    list.addAll(accordionSnippetType2)
                }
            }

            SnippetType.IMAGE_TEXT_V21 -> {
                response.image_text_snippet_type_21?.let {
                    // The first item alone decides the builder for all items. If its
                    // media_container has more than one entry, every item becomes circular; with
                    // one entry, none, or no items at all, every item uses the standard builder.
                    // So items with 3 and 1 media both go circular.
                    val containerItem = it.items.firstOrNull()
                    val itemsCount = containerItem?.media_container?.size ?: 0
                    if (itemsCount > 1) {
                        list.addAll(
                            it.items.map { item -> DTCircularImageTextSnippetDataType21.create(item) }
                        )
                    } else {
                        list.addAll(
                            it.items.map { item -> DTImageTextSnippetDataType21.toSnippetData(item) }
                        )
                    }
                }
            }
            SnippetType.TEXT_SWITCH_SNIPPET_TYPE_1 -> {
                response
                    .text_switch_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(
                            EdTextSwitchSnippetDataType1.create(
                                it
                            )
                        )
                    }
            }
            SnippetType.TEXT_SWITCH_SNIPPET_TYPE_2 -> {
                response
                    .text_switch_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(
                            EdTextSwitchSnippetDataType2.create(
                                it
                            )
                        )
                    }
            }
            SnippetType.SPOTLIGHT_TYPE_3 -> {
                response
                    .spotlight_snippet_type_3
                    ?.let {
                        list.add(DTSpotlightSnippetDataType3.create(it))
                    }
            }
            SnippetType.RIVE -> {
                response
                    .rive_snippet_type_1
                    ?.let {
                        list.add(with(DTRiveSnippetDataType1) { it.convert() })
                    }
            }
            SnippetType.TICKET_SNIPPET_TYPE_1 -> {
                response
                    .ticket_snippet_type_1
                    ?.items
                    ?.let { items ->
                        val ticketSnippet = items.map { DTTicketSnippetDataType1.fromItem(it) }
                        list.addAll(ticketSnippet)
                    }
            }

            SnippetType.IMAGE_TEXT_V23 -> {
                response.image_text_snippet_type_23?.items?.let { items ->
                    val snippet = items.map { DTImageTextSnippetDataType23.fromItemProto(it) }
                    list.addAll(snippet)
                }
            }

            SnippetType.SPOTLIGHT_TYPE_5 -> {
                response.spotlight_snippet_type_5?.let {
                    val type5 = DTSpotlightSnippetDataType5.fromProto(it)
                    list.add(type5)
                }
            }

            SnippetType.IMAGE_TEXT_V24 -> {
                response.image_text_snippet_type_24?.items?.let { items ->
                    val snippet = items.map { DTImageTextSnippetDataType24.fromItem(it) }
                    list.addAll(snippet)
                }
            }

            else -> Unit
        }

        // The passes from here on run in this order on the same list, each changing the items in
        // place.
        applySpanLayoutConfig(response = response, list = list)

        // Uses the default strategy chosen from the layout type, since no strategy is passed.
        addWithSpacing(list = list, response = response)

        applyItemBackgrounds(response = response, list = list)
        // Borders come after backgrounds, and each pass computes its own row flags; a border an
        // item already holds is kept.
        applyBorders(response = response, list = list)

        // Runs last, and changes maxWidth only when the response has a width constraint.
        applyMaxWidth(response = response, list = list)

        // The full decorated count, taken before any cut, and used below to bound the tail.
        val size = list.size
        // A shallow copy holding the same item objects, so the collapse step can shorten it while
        // still reading the tail from list.
        var newList = ArrayList(list)

        // The collapse config's count wins when it is positive, else the layout config's count is used.
        val collapseCount
            = layoutConfig?.collapse_config?.takeIf { it.collapsed_count > 0 }?.collapsed_count
                ?: layoutConfig?.collapsed_count ?: 0

        // A positive count splits the curated list into a visible head and a collapsible tail. The
        // subList start is capped at the list size, because subList(collapseCount, size) throws when
        // the start is past the end, while take() would simply stop. For example, with 5 items and
        // a count of 2, items 0–1 stay in place and items 2–4 move into the collapsible view.
        if (collapseCount > 0) {
            // only the first collapseCount items stay visible, the rest go into the collapsible view
            newList = ArrayList(newList.take(collapseCount))

            // When the collapse config lacks texts, the see-less and see-more strings are used
            // with a theme 500 colour. The tail goes through prepareList, which edits the last
            // tail item in place. With 3 items and a count of 5, take keeps all 3, the tail is
            // empty, and the wrapper is still added with no expanded items.
            val collapsibleViewData = EdCollapsibleViewData(
                expandedText = layoutConfig?.collapse_config?.expanded_state_text?.let {
                    ProtoMappingUtils.toTextData(it)
                } ?: TextData(
                    text = ResourceUtils.getString(R.string.caps_see_less),
                    color = ColorData("theme", "500")
                ),
                collapsedText = layoutConfig?.collapse_config?.collapsed_state_text?.let {
                    ProtoMappingUtils.toTextData(it)
                } ?: TextData(
                    text = ResourceUtils.getString(R.string.caps_see_more),
                    color = ColorData("theme", "500")
                ),
                id = response.identity?.id,
                expandedSnippetItemList = prepareList(list.subList(minOf(collapseCount, size), size)),
                topSeparator = layoutConfig?.collapse_config?.top_separator?.let {
                    SnippetDataConverter.toSeparatorData(it)
                }
            )
            // The collapsible wrapper is decorated separately as its own one-item list, so it gets
            // the response's spacing, background and border like any other item.
            addWithSpacing(
                list = arrayListOf(collapsibleViewData),
                response = response
            )

            // As the only item of its list, the wrapper is index 0: it is in both the top and
            // bottom rows and is leftmost, but rightmost only with one column. With 2 columns it
            // therefore gets the top-left and bottom-left flags before the top ones are cleared
            // below.
            applyItemBackgrounds(
                response = response,
                list = arrayListOf(collapsibleViewData)
            )

            // Being leftmost, the wrapper gets a highlight instead of a border when the global
            // border clips.
            applyBorders(
                response = response,
                list = arrayListOf(collapsibleViewData)
            )

            // flatten the top corners and carry over the bottom ones
            val bottomLeft = collapsibleViewData.cornerRadiusData?.isBottomLeft
            val bottomRight = collapsibleViewData.cornerRadiusData?.isBottomRight
            collapsibleViewData.cornerRadiusData =
                CornerRadiusData(false, false, bottomRight == true, bottomLeft == true)
            // These overwrite the spacing addWithSpacing gave the wrapper. Outer top and bottom
            // become 0 while start and end are kept, and inner top becomes dpToPx(16) while the
            // other sides are kept.
            collapsibleViewData.outerSpacing =
                ItemSpacing(
                    collapsibleViewData.outerSpacing?.start,
                    collapsibleViewData.outerSpacing?.end,
                    0,
                    0
                )
            collapsibleViewData.innerSpacing =
                ItemSpacing(
                    collapsibleViewData.innerSpacing?.start,
                    collapsibleViewData.innerSpacing?.end,
                    UiUtils.dpToPx(16),
                    collapsibleViewData.innerSpacing?.bottom
                )
            // The top side is turned off only when the wrapper has a border; the other sides are
            // copied as they are.
            collapsibleViewData.border?.let { border ->
                border.config = Border.Config(
                    collapsibleViewData.border?.config?.left,
                    false,
                    collapsibleViewData.border?.config?.right,
                    collapsibleViewData.border?.config?.bottom
                )
            }

            // The wrapper goes after the visible head, so the returned list holds the head
            // followed by this single wrapper.
            newList.add(collapsibleViewData)
        }

        // Without a positive collapse count, this is a copy of the full decorated list.
        return newList
    }

    /**
     * Adds one horizontal RV container holding the built items, or nothing when the response
     * yields no items. Heights are applied with visible_cards, which defaults to 1.
     */
    fun addHorizontalRv(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        if (items.isEmpty()) return

        SnippetSizeUtils.applySnippetHeights(items, response.layout_config?.visible_cards ?: 1f)
        val snippetItems = ArrayList<UniversalRvData>().apply { addAll(items) }
        // A visible_cards value of 0 is stored as NaN and any other value is stored unchanged, so
        // 2.5 stays 2.5. With no visible_cards, the items keep their own value.
        snippetItems.forEach { item ->
            val visibleCards = response.layout_config?.visible_cards ?: return@forEach
            (item as? VisibleCardsHolder)?.visibleCards =
                if (visibleCards == 0f) Float.NaN else visibleCards
        }
        // The identity uses the response id for both arguments. bgColor and all three gradients
        // come from snippet_background, with bg_gradient feeding both gradientColorData and
        // backgroundGradientColorData.
        val container = EdHorizontalRvData(
            snippetItems,
            identificationData = IdentificationData(response.identity?.id, null)
        ).apply {
            identity = EdIdentificationData(
                response.identity?.id,
                response.identity?.id
            )
            bgColor = response.snippet_background?.bg_color?.let { SnippetDataConverter.toColorData(it) }
            gradientColorData = response.snippet_background?.bg_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            boundlessBackgroundGradientColorData = response.snippet_background?.boundless_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            backgroundGradientColorData = response.snippet_background?.bg_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            shouldClipToPadding = true
            shouldAddDecoration = false
        }
        // Offset the container by the vertical inter-item spacing
        val horizontalGap = response.snippet_config
            ?.inter_item_spacing
            ?.horizontal
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val verticalGap = response.snippet_config
            ?.inter_item_spacing
            ?.vertical
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        // The vertical gap, "16" when empty or missing, is parsed into a number, and a value
        // parseInteger rejects gives 0. With "16", the container's spacing gets bottomMargin −16.
        val gridSpacing = SnippetDataConverter.parseInteger(
            InterItemSpacing(horizontal = horizontalGap, vertical = verticalGap).vertical
        ) ?: 0
        val itemSpacing = ItemSpacing(bottomMargin = -gridSpacing)
        // Passes the negative bottom margin to the DEFAULT resolver with the container alone, so
        // radii and identity land on the container rather than on its items.
        applyRadiiAndIdentity(arrayListOf(container), response, DefaultSpacingResolver.DEFAULT, itemSpacing)
        list.add(container)
    }

    /**
     * Adds the grid items directly to the outer list, flagging each DTBaseSnippetData with its
     * grid position. When the response has a background image URL and the first item is not a
     * BaseMarker, one SnippetBgImageData holding the image and the first item is added instead,
     * and the other items are not added.
     */
    fun addGridItems(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val columns = response.layout_config
            ?.section_count
            ?.takeIf { it > 0 }
            ?: 1
        val items = buildSnippetList(response)
        // Only the url is checked for emptiness; the image itself is converted from the whole
        // bg_image.
        val bgImageUrl = response.snippet_background?.bg_image?.url
        if (!bgImageUrl.isNullOrEmpty() && CollectionHelper.getSafely(0, items) !is BaseMarker) {
            val firstElement: UniversalRvData? = CollectionHelper.getSafely(0, items)
            val bgImage = response.snippet_background?.bg_image?.let { SnippetDataConverter.toImageData(it) }
            list.add(SnippetBgImageData(bgImage, firstElement))
        } else {
            items.forEachIndexed { index, item ->
                (item as? DTBaseSnippetData)?.apply {
                    isGridItem = true
                    isFirstRowItem = index < columns
                    // The last row starts at an index found by integer division. With 5 items in 2
                    // columns, (4 / 2) × 2 = 4, so only index 4 is flagged; with 4 items, (3 / 2)
                    // × 2 = 2, so indices 2 and 3 are flagged.
                    isLastRowItem = index >= ((items.size - 1) / columns) * columns
                    totalGridItems = items.size
                    sectionCount = columns
                }
                list.add(item)
            }
        }
    }

    /**
     * Adds one pager, circular or not according to is_circular, holding all built items even when
     * there are none, with a footer from buildPagingFooter. Its height is measured with an extra
     * scale only when magnifying_factor is positive.
     */
    fun addPagerCarousel(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        // Converted to Float and passed to both pager forms; beyond deciding whether a scale
        // applies, its size does not enter the height.
        val magnifyingFactor: Float? = response.layout_config?.magnifying_factor?.toFloat()
        val scaleFactor =
            if ((magnifyingFactor ?: 0f) > 0f) {
                // The scale is (2 × dimen_16) / (screen width − 2 × sushi_spacing_extra). For
                // example, 32 px of padding, 24 px of compression and a 1080 px screen give 32 /
                // 1056 ≈ 0.030, so maxViewHeight gets a factor of about 1.030.
                val deckCompression = getDimensionOffset(R.dimen.sushi_spacing_extra) * 2
                val horizontalPadding = getDimensionOffset(R.dimen.dimen_16) * 2
                horizontalPadding.toFloat() / (ViewUtils2.getScreenWidth() - deckCompression)
            } else 0f
        // maxViewHeight receives all built items and 1 + scale, which is 1 when the factor is
        // missing or not positive.
        val carouselHeight = SnippetSizeUtils.maxViewHeight(items, 1 + scaleFactor)
        val pagerCarouselData =
            if (response.layout_config?.is_circular == true) {
                // Only the circular form takes shouldAutoScroll, which defaults to false.
                CircularPagerCarouselData(
                    snippetDataList = items,
                    pagingFooter = buildPagingFooter(response.paging_footer),
                    isCircular = response.layout_config?.is_circular,
                    magnifyingFactor = magnifyingFactor,
                    shouldAutoScroll = response.layout_config?.should_auto_scroll ?: false,
                )
            } else {
                PagerCarouselData(
                    items,
                    buildPagingFooter(response.paging_footer),
                    response.layout_config?.is_circular,
                    magnifyingFactor
                )
            }.apply {
                // Both gradients come from snippet_background, and the height comes from the
                // measurement above.
                boundlessBackgroundGradientColorData = response.snippet_background?.boundless_gradient?.let {
                    SnippetDataConverter.toGradientColorData(it, null)
                }
                backgroundGradientColorData = response.snippet_background?.bg_gradient?.let {
                    SnippetDataConverter.toGradientColorData(it, null)
                }
                height = carouselHeight
            }
        // Passes DefaultSpacingResolver.DEFAULT instead of the layout-based default, on a one-item
        // list holding the pager, and only then adds the pager.
        addWithSpacing(arrayListOf(pagerCarouselData), response, DefaultSpacingResolver.DEFAULT)
        list.add(pagerCarouselData)
    }

    /**
     * Works like addHorizontalRv but has no empty-list check. It passes true and a section count
     * to the container (default 1, also for 0 or less) and sets only bgColor and gradientColorData
     * as background.
     */
    fun addHorizontalCardRv(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        val cardRv = EdHorizontalRvData(
            items,
            true,
            response.layout_config?.section_count?.takeIf { it > 0 } ?: 1,
            IdentificationData(response.identity?.id, null)
        ).apply {
            identity = EdIdentificationData(
                response.identity?.id,
                response.identity?.id
            )
            bgColor = response.snippet_background?.bg_color?.let { SnippetDataConverter.toColorData(it) }
            gradientColorData = response.snippet_background?.bg_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            shouldClipToPadding = true
            shouldAddDecoration = false
        }
        // Offset the container by the vertical inter-item spacing
        val horizontalGap = response.snippet_config
            ?.inter_item_spacing
            ?.horizontal
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val verticalGap = response.snippet_config
            ?.inter_item_spacing
            ?.vertical
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        // With a vertical gap of "24" the bottom margin becomes −24; an empty or missing gap means
        // "16".
        val gridSpacing = SnippetDataConverter.parseInteger(
            InterItemSpacing(horizontal = horizontalGap, vertical = verticalGap).vertical
        ) ?: 0
        val itemSpacing = ItemSpacing(bottomMargin = -gridSpacing)
        applyRadiiAndIdentity(arrayListOf(cardRv), response, DefaultSpacingResolver.DEFAULT, itemSpacing)
        list.add(cardRv)
    }

    /**
     * Works like the card builder but produces EdCircularHorizontalRvData and sets only bgColor as
     * its background.
     */
    fun addCircularHorizontalRv(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        val circularRv = EdCircularHorizontalRvData(
            items,
            true,
            response.layout_config?.section_count?.takeIf { it > 0 } ?: 1,
            IdentificationData(response.identity?.id, null)
        ).apply {
            identity = EdIdentificationData(
                response.identity?.id,
                response.identity?.id
            )
            bgColor = response.snippet_background?.bg_color?.let { SnippetDataConverter.toColorData(it) }
            shouldClipToPadding = true
            shouldAddDecoration = false
        }
        val horizontalGap = response.snippet_config
            ?.inter_item_spacing
            ?.horizontal
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val verticalGap = response.snippet_config
            ?.inter_item_spacing
            ?.vertical
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val gridSpacing = SnippetDataConverter.parseInteger(
            InterItemSpacing(horizontal = horizontalGap, vertical = verticalGap).vertical
        ) ?: 0
        val itemSpacing = ItemSpacing(bottomMargin = -gridSpacing)
        applyRadiiAndIdentity(arrayListOf(circularRv), response, DefaultSpacingResolver.DEFAULT, itemSpacing)
        list.add(circularRv)
    }

    /**
     * Adds one StaggeredHorizontalData holding the items, the column count (default 1) and the
     * layout's sections. The items are sorted in place only when sections exist and there are at
     * least 2 items. Each item's item spacing and snippet spacing are then replaced from
     * snippet_config, with null when absent.
     */
    fun addStaggeredHorizontal(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        val columnCount = response.layout_config
            ?.section_count
            ?.takeIf { it > 0 }
            ?: 1
        // Null when the layout config has no sections; otherwise one SectionsData per section, in
        // server order.
        val sections = response.layout_config
            ?.sections
            ?.map { SectionsData(it.id, it.width, it.height) }
            ?.let { ArrayList(it) }
        val screenWidth = ViewUtils2.getScreenWidth()
        val sectionPadding = ResourceUtils.h(R.dimen.sushi_spacing_extra)
        response.layout_config?.sections?.let { responseSections ->
            if (items.size > 1) {
                // sortWith sorts the ArrayList returned by buildSnippetList in place, using
                // SectionOrderComparator over the response sections.
                items.sortWith(SectionOrderComparator<UniversalRvData>(responseSections))
            }
        }
        // This overwrites the spacing buildSnippetList's passes gave ItemSpacingHolder and
        // SpacingSetter items.
        items.forEach { item ->
            (item as? ItemSpacingHolder)?.itemSpacing =
                response.snippet_config?.item_spacing?.let { SnippetDataConverter.toItemSpacing(it) }
            (item as? SpacingSetter)?.setSnippetSpacing(
                response.snippet_config?.snippet_spacing?.let { SnippetDataConverter.toItemSpacing(it) })
        }
        list.add(
            StaggeredHorizontalData(
                sectionCount = columnCount,
                sectionsData = sections,
                items = items
            )
        )
    }

    /**
     * Wraps all built items in one WrapContentGridData, whose identity comes from the response
     * identity or is null when that is absent, and then adds it.
     */
    fun addGridSnippet(
        response: SnippetResponse,
        list: ArrayList<UniversalRvData>
    ) {
        val snippetList = buildSnippetList(response)
        // snippetList has already been decorated, and possibly collapsed, by buildSnippetList
        // before it is wrapped.
        val wrapContentGridData = WrapContentGridData(snippetList)

        wrapContentGridData.identity = response.identity?.let { SnippetDataConverter.convertIdentity(it) }

        val interItemSpacing =
            "${response.snippet_config?.inter_item_spacing?.horizontal?.takeIf {
                it.isNotEmpty()
            } ?: "16"}" to "${response.snippet_config?.inter_item_spacing?.vertical?.takeIf {
                it.isNotEmpty()
            } ?: "16"}"

        val spacing = InterItemSpacing(interItemSpacing.second, interItemSpacing.first)
        val verticalSpacing = SnippetDataConverter.parseInteger(spacing.vertical) ?: 0

        // The spacing is built but not passed on; the grid is added without item spacing.
        ItemSpacing(null, null, -verticalSpacing, null)

        // Runs applyRadiiAndIdentity on a one-item list holding only the grid, with
        // DefaultSpacingResolver and null spacing, after its identity has been set above.
        applyRadiiAndIdentity(arrayListOf<UniversalRvData>(wrapContentGridData),
            response,
            DefaultSpacingResolver,
            null
        )

        // The grid goes into the outer list as a single entry after its own decoration.
        list.add(wrapContentGridData)
    }
}
