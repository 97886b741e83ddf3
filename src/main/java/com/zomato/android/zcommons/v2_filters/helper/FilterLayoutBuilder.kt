/*
 * Turns filter sections, each a mutable SectionConfig plus its SectionData, into flat lists of row
 * data for a recycler view. buildAllSectionItems walks the sections in order. For each one it may
 * emit a container wrapper, header rows, a tab strip with the selected tab's grid, the rows from
 * buildSectionItems, and a trailing bottom button or spacing row. buildSectionItems picks a
 * builder by layoutType ("grid", "carousel" or "flexbox") and then by filterType, handing single
 * items to FilterItemFactory and grid assembly to FilterSectionHelper. The config carries state
 * between steps: its id is filled in, shouldPreCurateChildren set by the tab header stops the
 * later grid and carousel builds, and totalNumberOfRows written by the flexbox build is read
 * afterwards to choose the trailing row, so buildSectionItems must run before that check.
 */
package com.zomato.android.zcommons.v2_filters.helper

import android.graphics.Paint
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.SnippetBorderGradientConfigData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterDataType2
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterDataType7
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabMode
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetItemDataType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data

// ---------------------------------------------------------------------------
// Public entry points
// ---------------------------------------------------------------------------

var defaultSectionId: String? = null

/**
 * Builds the filter UI items for a single section, based on its layout type and filter type.
 */
fun buildSectionItems(section: FilterSection): ArrayList<Any> {
    // An unknown layoutType or filterType, a null sectionData, or a config whose
    // shouldPreCurateChildren is true leaves the list empty; the flexbox branch does not check
    // that flag. The result can hold a single container object, one row per filter item, or
    // whatever FilterSectionHelper.addGridItems appends.
    val items = ArrayList<Any>()

    // An existing config.id is kept and section.id is only a fallback; the id fixed here is the
    // fallback sectionId for the items built below, so it must be set before the branches run.
    section.config?.let {
        it.id = section.config?.id ?: section.id
    }

    // Any layoutType other than these three produces no rows.
    when (section.config?.layoutType) {

        "grid" -> {
            val config = section.config
            val data = section.sectionData

            if (data != null) {
                if (config != null) {
                    // The span layout is rebuilt on every call from layoutType and sectionCount
                    // and stored on the config, with a missing sectionCount treated as one column.
                    config.spanLayoutConfig =
                        SpanLayoutConfig.fromData(
                            SpanLayoutConfigData(
                                layoutType = config.layoutType,
                                sectionCount = config.sectionCount ?: 1
                            )
                        )
                }

                // buildAllSectionItems sets this flag for a type-2 tab header with items, after
                // building that section's grid from the selected tab; otherwise the whole item
                // list would be appended after the tab's grid.
                if (config?.shouldPreCurateChildren != true) {
                    val sectionCount = config?.sectionCount ?: 1
                    val itemCount = data.filterItemList?.size ?: 0
                    // maxItems caps the count used for row flags, and a null maxItems means all
                    // items. Example: 10 items with maxItems 6 give visibleCount 6.
                    val visibleCount = minOf(itemCount, config?.maxItems ?: itemCount)
                    // A bottom button counts only with non-empty text; when it exists,
                    // isLastRowItem is false for every grid cell below.
                    val hasBottomButton = data.bottomButton?.text?.isNotEmpty() == true
                    // Item count rounded up to fill the last row
                    val remainder = visibleCount % sectionCount
                    // Example: 7 visible items in 3 columns give remainder 1 and paddedCount 9, so
                    // the last row starts at index 9 - 3 = 6; with 6 items the remainder is 0 and
                    // indices 3 to 5 form the last row.
                    val paddedCount = visibleCount + if (remainder != 0) sectionCount - remainder else 0

                    when (config?.filterType) {
                        "filter_type_1" -> {
                            // Each filter item becomes one radio row; a missing section bgColor
                            // falls back to the primary surface token, and the item's own
                            // sectionId wins over config.id.
                            val radioItems = ArrayList<FilterType1RadioItemData>()
                            data.filterItemList?.forEach { filterItem ->
                                val radioItem = FilterType1RadioItemData(
                                    id = filterItem.id,
                                    titleData = filterItem.textData,
                                    clickAction = filterItem.clickAction,
                                    identifier = filterItem.key,
                                    isSelected = filterItem.isApplied,
                                    isDisabled = filterItem.isDisabled,
                                    bgColor = data.bgColor ?: ColorData(
                                        bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                    ),
                                    sectionId = filterItem.sectionId ?: config?.id,
                                )
                                // Tracking data is attached per row from that item's
                                // trackingDataList.
                                radioItem.extractAndSaveBaseTrackingData(BaseTrackingData.fromList(filterItem.trackingDataList))
                                radioItems.add(radioItem)
                            }
                            val filterType1Data = FilterDataType1()
                            // The radio rows are handed to FilterItemFactory.setupRadioFilterData
                            // together with the config and data, and only the FilterDataType1
                            // container is added to items, not the rows themselves.
                            FilterItemFactory.setupRadioFilterData(filterType1Data, config, data, radioItems)
                            // Only the filter_type_1 container resets isRendered; the
                            // filter_type_8 branch below leaves it as constructed.
                            filterType1Data.isRendered = false
                            filterType1Data.sectionId = config?.id
                            // The right button, when present, supplies the container's tracking
                            // data.
                            data.rightButton?.let { filterType1Data.extractAndSaveBaseTrackingData(it) }
                            // Radii come from the config in dp and are converted to px; a missing
                            // radius falls back to the sushi_spacing_base dimension.
                            filterType1Data.topRadius = config?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                            filterType1Data.bottomRadius = config?.bottomRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                            items.add(filterType1Data)
                        }

                        "filter_type_3" -> {
                            // Grid cells are built by the factory and flagged with their row
                            // position, then FilterSectionHelper.addGridItems receives them along
                            // with the config, the output list and the data.
                            val gridItems = ArrayList<Any>()
                            data.filterItemList?.forEachIndexed { index, filterItem ->
                                val gridItem = FilterItemFactory.createFilterType3Data(config, data, filterItem)
                                gridItem.isGridItem = true
                                // The first sectionCount indices form the top row; with 3 columns
                                // that is indices 0, 1 and 2.
                                gridItem.isFirstRowItem = index < sectionCount
                                // A cell is in the last row when its index is at least paddedCount
                                // - sectionCount and no bottom button exists; index runs over the
                                // whole filterItemList, while paddedCount comes from visibleCount.
                                gridItem.isLastRowItem = paddedCount - sectionCount <= index && !hasBottomButton
                                gridItems.add(gridItem)
                            }
                            FilterSectionHelper.addGridItems(config, gridItems, items, data)
                        }

                        "filter_type_4" -> {
                            // Same row flagging as filter_type_3, with cells from
                            // createFilterType4Data.
                            val gridItems = ArrayList<Any>()
                            data.filterItemList?.forEachIndexed { index, filterItem ->
                                val gridItem = FilterItemFactory.createFilterType4Data(config, data, filterItem)
                                gridItem.isGridItem = true
                                gridItem.isFirstRowItem = index < sectionCount
                                gridItem.isLastRowItem = paddedCount - sectionCount <= index && !hasBottomButton
                                gridItems.add(gridItem)
                            }
                            FilterSectionHelper.addGridItems(config, gridItems, items, data)
                        }

                        "filter_type_5" -> {
                            // Same row flagging as filter_type_3, with cells from
                            // createFilterType5Data.
                            val gridItems = ArrayList<Any>()
                            data.filterItemList?.forEachIndexed { index, filterItem ->
                                val gridItem = FilterItemFactory.createFilterType5Data(config, data, filterItem)
                                gridItem.isGridItem = true
                                gridItem.isFirstRowItem = index < sectionCount
                                gridItem.isLastRowItem = paddedCount - sectionCount <= index && !hasBottomButton
                                gridItems.add(gridItem)
                            }
                            FilterSectionHelper.addGridItems(config, gridItems, items, data)
                        }

                        "filter_type_7" -> {
                            // Each item is added straight to items as its own row, with no
                            // container; only the plain text of textData is copied into a fresh
                            // TextData, so its other fields are not carried over.
                            data.filterItemList?.forEach { filterItem ->
                                val filterType7Data = FilterDataType7(
                                    id = filterItem?.id,
                                    titleData = TextData(filterItem?.textData?.text),
                                    clickAction = filterItem?.clickAction,
                                    postKey = filterItem?.key,
                                    isApplied = filterItem?.isApplied,
                                    isDisabled = filterItem?.isDisabled,
                                    bgColor = data.bgColor ?: ColorData(
                                        bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                    ),
                                    sectionId = filterItem?.sectionId ?: config?.id,
                                )
                                // The same flag is set on the filter_type_2 and filter_type_6 data
                                // built below.
                                filterType7Data.shouldRemoveStateListAnimator = true
                                filterType7Data.extractAndSaveBaseTrackingData(BaseTrackingData.fromList(filterItem?.trackingDataList))
                                items.add(filterType7Data)
                            }
                        }

                        "filter_type_8" -> {
                            // Built like filter_type_1, but the container is FilterDataType8 and
                            // isRendered is left untouched.
                            val radioItems = ArrayList<FilterType1RadioItemData>()
                            data.filterItemList?.forEach { filterItem ->
                                val radioItem = FilterType1RadioItemData(
                                    id = filterItem.id,
                                    titleData = filterItem.textData,
                                    clickAction = filterItem.clickAction,
                                    identifier = filterItem.key,
                                    isSelected = filterItem.isApplied,
                                    isDisabled = filterItem.isDisabled,
                                    bgColor = data.bgColor ?: ColorData(
                                        bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                    ),
                                    sectionId = filterItem.sectionId ?: config?.id,
                                )
                                radioItem.extractAndSaveBaseTrackingData(BaseTrackingData.fromList(filterItem.trackingDataList))
                                radioItems.add(radioItem)
                            }
                            val filterType8Data = FilterDataType8()
                            FilterItemFactory.setupRadioFilterData(filterType8Data, config, data, radioItems)
                            filterType8Data.sectionId = config?.id
                            data.rightButton?.let { filterType8Data.extractAndSaveBaseTrackingData(it) }
                            filterType8Data.topRadius = config?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                            filterType8Data.bottomRadius = config?.bottomRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                            items.add(filterType8Data)
                        }

                        "filter_type_9" -> {
                            // Same row flagging as filter_type_3, with cells from
                            // createFilterType9Data.
                            val gridItems = ArrayList<Any>()
                            data.filterItemList?.forEachIndexed { index, filterItem ->
                                val gridItem = FilterItemFactory.createFilterType9Data(config, data, filterItem)
                                gridItem.isGridItem = true
                                gridItem.isFirstRowItem = index < sectionCount
                                gridItem.isLastRowItem = paddedCount - sectionCount <= index && !hasBottomButton
                                gridItems.add(gridItem)
                            }
                            FilterSectionHelper.addGridItems(config, gridItems, items, data)
                        }
                    }
                }
            }
        }

        "carousel" -> {
            val config = section.config
            val data = section.sectionData

            if (data != null) {
                // Carousel cells are gathered here and, when any exist, wrapped in one
                // HorizontalRvData row.
                val carouselItems = ArrayList<UniversalRvData>()
                if (config != null) {
                    config.spanLayoutConfig =
                        SpanLayoutConfig.fromData(
                            SpanLayoutConfigData(
                                layoutType = config.layoutType,
                                sectionCount = config.sectionCount ?: 1
                            )
                        )
                }

                // Same early stop as the grid branch when the tab header has taken over this
                // section.
                if (config?.shouldPreCurateChildren != true) {
                    when (config?.filterType) {
                        "filter_type_2" ->
                            data.filterItemList?.forEach { filterItem ->
                                val filterType2Data = FilterDataType2(
                                    id = filterItem?.id,
                                    titleData = filterItem?.textData,
                                    crossIcon = filterItem?.crossIcon,
                                    elevation = config?.elevation,
                                    clickAction = filterItem?.clickAction,
                                    identifier = filterItem?.key,
                                    isSelected = filterItem?.isApplied,
                                    isDisabled = filterItem?.isDisabled,
                                    colorConfig =
                                        FilterItemColorConfig(
                                            defaultBgColor =
                                                filterItem?.colorConfig?.defaultBgColor,
                                            selectedBgColor =
                                                filterItem?.colorConfig?.selectedBgColor,
                                            selectedBorder =
                                                filterItem?.colorConfig?.selectedBorder,
                                            defaultBorder =
                                                filterItem?.colorConfig?.defaultBorder
                                        ),
                                    cornerRadius = filterItem?.cornerRadius,
                                    spanLayoutConfig = config?.spanLayoutConfig,
                                    sectionId = filterItem?.sectionId ?: config?.id,
                                )
                                // colorConfig above is a new FilterItemColorConfig built field by
                                // field, so an item without colorConfig yields one with four null
                                // colours rather than null; each cell also carries the config's
                                // spanLayoutConfig and visibleCards.
                                filterType2Data.shouldRemoveStateListAnimator = true
                                filterType2Data.visibleCards = config?.visibleCards
                                filterType2Data.extractAndSaveBaseTrackingData(BaseTrackingData.fromList(filterItem?.trackingDataList))
                                carouselItems.add(filterType2Data)
                            }

                        "filter_type_3" ->
                            data.filterItemList?.forEach { carouselItems.add(FilterItemFactory.createFilterType3Data(config, data, it)) }

                        "filter_type_4" ->
                            data.filterItemList?.forEach { carouselItems.add(FilterItemFactory.createFilterType4Data(config, data, it)) }

                        "filter_type_5" ->
                            data.filterItemList?.forEach { carouselItems.add(FilterItemFactory.createFilterType5Data(config, data, it)) }

                        "filter_type_9" ->
                            data.filterItemList?.forEach { carouselItems.add(FilterItemFactory.createFilterType9Data(config, data, it)) }
                    }

                    // An empty cell list, including one from an unknown filterType, adds nothing,
                    // not even an empty carousel.
                    if (CollectionHelper.isNullOrEmpty(carouselItems).not()) {
                        // Optional gradient borders fading from the section background into the surface colour
                        val borderGradientConfig =
                            if (config?.shouldShowGradient == true) {
                                // With shouldShowGradient, the top border fades from the section
                                // background (or the primary surface token) to an opaque primary
                                // surface, and the bottom border uses the same two colours in
                                // reverse order.
                                val topGradient = GradientColorData(
                                    listOf(
                                        data.bgColor ?: ColorData(
                                            bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                        ),
                                        ColorData(
                                            alpha = 1.0,
                                            bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                        )
                                    )
                                )
                                val bottomGradient = GradientColorData(
                                    listOf(
                                        ColorData(
                                            alpha = 1.0,
                                            bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                        ),
                                        data.bgColor ?: ColorData(
                                            bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                        )
                                    )
                                )
                                SnippetBorderGradientConfigData(topGradient, bottomGradient)
                            } else {
                                null
                            }

                        // With no bottom button text the carousel gets the configured bottom
                        // radius (dp to px) or sushi_spacing_base; when a button text exists, the
                        // radius drops to sushi_spacing_femto.
                        val bottomRadius =
                            if (data.bottomButton?.text.isNullOrEmpty()) {
                                config?.bottomRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                    ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                            } else {
                                ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                            }

                        // A missing section bgColor falls back here to ColorData("white", "500"),
                        // not to the surface token used by the other branches.
                        items.add(
                            HorizontalRvData(
                                horizontalListItems = carouselItems,
                                bgColor = data.bgColor ?: ColorData("white", "500"),
                                id = config?.id,
                                snippetBorderGradientConfigData = borderGradientConfig,
                                bottomRadius = bottomRadius,
                            )
                        )
                    }
                }
            }
        }

        "flexbox" -> {

            val config = section.config
            val data = section.sectionData

            when (config?.filterType) {
                "filter_type_6" -> {
                    // Only filter_type_6 is handled, and shouldPreCurateChildren is not checked
                    // here.
                    if (data != null) {
                        // Create a new ArrayList for the pills
                        val listOfPillData = ArrayList<PillData>()

                        // Iterate through the filter items in the data
                        data.filterItemList?.forEach { filterItem ->
                            val newPillData = PillData(
                                id = filterItem.id,
                                prefixImage = filterItem.prefixImage,
                                titleData = filterItem.textData,
                                crossIcon = filterItem.crossIcon,
                                elevation = config?.elevation,
                                clickAction = filterItem.clickAction,
                                postKey = filterItem.key,
                                isApplied = filterItem.isApplied,
                                isDisabled = filterItem.isDisabled,
                                colorConfig =
                                    FilterItemColorConfig(
                                        defaultBgColor =
                                            filterItem.colorConfig?.defaultBgColor,
                                        selectedBgColor =
                                            filterItem.colorConfig?.selectedBgColor,
                                        selectedBorder =
                                            filterItem.colorConfig?.selectedBorder,
                                        defaultBorder =
                                            filterItem.colorConfig?.defaultBorder
                                    ),
                                cornerRadius = filterItem.cornerRadius?.toInt(),

                                // Use the filter item's sectionId if available; otherwise, fallback to config.id
                                sectionId = filterItem.sectionId ?: config?.id,
                            )

                            // Add tracking data to the PillData
                            filterItem.trackingDataList.let {
                                // The let runs unconditionally, so whatever trackingDataList holds
                                // is passed to BaseTrackingData.fromList.
                                newPillData.extractAndSaveBaseTrackingData(BaseTrackingData.fromList(it))
                            }
                            listOfPillData.add(newPillData)
                        }

                        // Create the FilterDataType6 data object using a copy of the PillData list
                        val filterType6Data =
                            FilterDataType6(
                                id = config?.id,
                                bgColor = data.bgColor ?: ColorData(
                                    bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                                ),
                                elevation = config?.elevation,
                                sectionCount = config?.sectionCount ?: Int.MAX_VALUE,
                                items = ArrayList(listOfPillData),
                            )
                        // sectionCount defaults to Int.MAX_VALUE here, unlike the default of 1
                        // used for grids. items is a new list holding the same PillData objects as
                        // listOfPillData, so the isLastRowItem flags set below through
                        // filterType6Data.items reach the pills inside the container.
                        filterType6Data.shouldRemoveStateListAnimator = true

                        // Padding used only for the width estimate: two vSpacing, one hSpacing and
                        // one extraSpace are added to each pill's text width.
                        val hSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                        val extraSpace = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                        val vSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        // Width available to a pill row: the full screen width, or with the
                        // container layout the screen width minus size_36 and a tenth of the
                        // screen. Example: a 1080 px screen with size_36 at 108 px gives 1080 -
                        // (108 + 108) = 864.
                        val rightSpaceForFilterType6 =
                            if (FilterSectionHelper.isContainerLayoutEnabled()) {
                                (ViewUtils2.screenWidth() - (ResourceUtils.getDimensionPixelSize(R.dimen.size_36) + (ViewUtils2.screenWidth() * 0.1).toInt()))
                            } else {
                                ViewUtils2.screenWidth()
                            }
                        // Decoration removes four vSpacing widths, or two when
                        // shouldIgnoreDecoration is true; with vSpacing 48 and 864 available this
                        // leaves 672 or 768.
                        val actualRightSpace =
                            if (config?.shouldIgnoreDecoration != true) rightSpaceForFilterType6 - (vSpacing * 4) else rightSpaceForFilterType6 - (vSpacing * 2)

                        // Lay the pills out row by row to count the rows and collect the pills of the last row
                        val lastRowItems = ArrayList<PillData>()
                        // space counts rows and starts at one, so a section without pills still
                        // reports one row; space2 is the width used so far in the current row.
                        var space = 1
                        var space2 = 0
                        // Rows are filled greedily in item order: a pill that would overflow the
                        // current row starts a new one, clearing lastRowItems first. Example: row
                        // width 300 and pills of 120, 120, 120 give a first row of 240, the third
                        // pill opens row two, and lastRowItems ends as just that pill.
                        filterType6Data.items?.forEach { item ->
                            (item.titleData?.let { measureTextWidth(it, 12) } ?: 0).plus(vSpacing).plus(vSpacing).plus(hSpacing).plus(extraSpace).let {
                                // The cap lets a very long pill take one row by itself instead of
                                // counting extra rows; the first pill of a row can never trigger a
                                // break.
                                if (it > actualRightSpace) actualRightSpace else it
                            }.let {
                                if (space2.plus(it) > actualRightSpace) {
                                    lastRowItems.clear()
                                    space2 = 0
                                    space++
                                }
                                space2 += it
                                lastRowItems.add(item)
                            }
                        }

                        // Flag the pills of the last row
                        lastRowItems.forEach { item ->
                            item.isLastRowItem = data.bottomButton?.text?.isEmpty() == true
                        }

                        // The last-row flag above is true only when a bottom button exists with
                        // empty text; a missing button or missing text leaves it false. The row
                        // count is stored on the config and read by buildAllSectionItems after
                        // this call to decide whether a spacing row follows the pills.
                        config?.totalNumberOfRows = space
                        items.add(filterType6Data)
                    }
                }
            }
        }
    }
    return items
}

/**
 * The header rows of a section whose header is built from the section itself (header type 1).
 */
fun buildSectionHeaderItems(section: FilterSection): List<UniversalRvData> {
    val items = ArrayList<Any>()
    FilterSectionHelper.addHeaderItems(section.sectionData, section.config, items)
    // The helper appends into a plain list, and only entries that are UniversalRvData survive this
    // filter; others are dropped.
    return items.filterIsInstance<UniversalRvData>()
}

/**
 * A null sections list returns an empty list; sections are processed one after another, so one
 * section's rows never interleave with another's.
 */
fun buildAllSectionItems(sections: List<FilterSection>?): ArrayList<Any> {
    val items = ArrayList<Any>()
    sections?.forEach { section ->

        section.config?.let {
            // Same id fallback as buildSectionItems, needed here first because the wrapper and the
            // tab config read config.id before that call.
            it.id = section.config?.id ?: section.id
        }

        val config = section.config
        val data = section.sectionData

        // 1. Instantiate the "Parent Wrapper"
        if (FilterSectionHelper.isContainerLayoutEnabled()) {
            // With the container layout enabled, each section starts with a wrapper carrying its
            // config id.
            items.add(ZFilterContainerWrapperData(config?.id))
        }

        // 2. Build the Header Data
        if (config?.headerType == FilterHeaderType.FILTER_HEADER_TYPE_1.type) {
            // Header type 1 only adds the header rows.
            FilterSectionHelper.addHeaderItems(data, config, items)
        } else if (config?.headerType == FilterHeaderType.FILTER_HEADER_TYPE_2.type) {
            // Header type 2 adds the same header rows and, when headerItems is non-empty, a tab
            // strip followed by the selected tab's grid.
            FilterSectionHelper.addHeaderItems(data, config, items)
            if (config != null) {
                val headerItems = config.headerItems?.takeIf { CollectionHelper.isNullOrEmpty(it).not() }
                if (headerItems != null) {
                    // Set before buildSectionItems runs for this section, so its grid and carousel
                    // branches add nothing and only the tab's grid built below remains.
                    config.shouldPreCurateChildren = true

                    // One tab per header item, in the same order, so a tab's index is also the
                    // index of its header item.
                    val tabs = ArrayList<TabSnippetItemDataType5>().apply {
                        headerItems.forEach {
                            add(
                                TabSnippetItemDataType5(
                                    it.isSelected,
                                    it.title
                                )
                            )
                        }
                    }

                    // Missing tab settings default to WRAP_CONTENT height and SCROLLABLE mode, and
                    // the text colour attributes are fixed to the primary and tertiary text
                    // colours.
                    val tabSnippetDataType8Config = TabConfig(
                        id = config.id ?: config.tabConfig?.id,
                        tabHeight = config.tabConfig?.tabHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                        tabMode = config.tabConfig?.tabMode ?: TabMode.SCROLLABLE,
                        indicatorColor = config.tabConfig?.indicatorColor,
                        maxItems = config.maxItems,
                        sectionCount = config.sectionCount,
                        shouldPreCurateChildren = config.shouldPreCurateChildren,
                        cornerRadius = config.tabConfig?.cornerRadius,
                        activePrimaryColor = config.tabConfig?.activePrimaryColor,
                        activeSecondaryColor = config.tabConfig?.activeSecondaryColor,
                        selectedBorderColor = config.tabConfig?.selectedBorderColor,
                        unselectedBorderColor = config.tabConfig?.unselectedBorderColor,
                        selectedTextColor =
                            config.tabConfig?.selectedTextColor,
                        unselectedTextColor =
                            config.tabConfig?.unselectedTextColor,
                        selectedSubtitleTextColor =
                            config.tabConfig?.selectedSubtitleTextColor,
                        unselectedSubtitleTextColor =
                            config.tabConfig?.unselectedSubtitleTextColor,
                        indicatorHeight = config.tabConfig?.indicatorHeight,
                        selectedTextColorAttrID = R.attr.color_text_primary,
                        unselectedTextColorAttrID = R.attr.color_text_tertiary
                    )

                    // Every tab gets the same TabConfig instance, which also serves as the strip's
                    // tab and sub-tab config, so a later change to it affects all tabs.
                    tabs.forEach { it.subTabConfig = tabSnippetDataType8Config }

                    val parentSnippetData = TabSnippetType5Data(
                        items = tabs,
                        tabConfig = tabSnippetDataType8Config,
                        subTabConfig = tabSnippetDataType8Config,
                        bgColor = data?.bgColor ?: ColorData(
                            bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
                        )
                    )
                    // The strip is marked as having its child views already created, and the rows
                    // of the selected tab follow it directly in items.
                    parentSnippetData.areChildViewsAlreadyCreated = true
                    items.add(parentSnippetData)

                    // Filter items belonging to the selected header tab, in the order of its filter ids
                    val headerItem = CollectionHelper.safeGet(tabs.indexOfFirst { it.isSelected == true }, headerItems)
                    // The selected tab is the first with isSelected true; with none, indexOfFirst
                    // gives -1 and the lookup goes through CollectionHelper.safeGet. The grid
                    // follows the order of the header item's filterIds, and an id with no matching
                    // filter item still adds a null entry. Example: filterIds [b, a] over items
                    // [a, b] give [b, a].
                    val tempFilterItems =
                        ArrayList<FilterObject.FilterItem?>().apply {
                            headerItem?.filterIds.takeIf { CollectionHelper.isNullOrEmpty(it).not() }?.forEach {
                                val item =
                                    data?.filterItemList?.find { item -> item.id == it }
                                add(item)
                            }
                        }
                    // These cells come from buildGridItems, so they get no first-row or last-row
                    // flags, unlike the grid branch of buildSectionItems.
                    FilterSectionHelper.addGridItems(
                        config,
                        buildGridItems(config.id, config, data, tempFilterItems),
                        items,
                        data
                    )
                }
            }
        }

        // 3. Build the section's own items
        val list = buildSectionItems(section)
        // Runs after the header step, so a tab-headed grid or carousel contributes nothing here,
        // while totalNumberOfRows is now set for the check below.
        items.addAll(list)

        // filter_type_1 and filter_type_8 sections get no trailing spacing or bottom button.
        if ((config?.filterType == "filter_type_1" || config?.filterType == "filter_type_8").not()) {
            // A filter_type_6 section with decoration, no container layout, and no more rows than
            // sectionCount gets a spacing row; missing values count as 0. Example: 2 rows with
            // sectionCount 3 add spacing, while 4 rows fall through to the next checks.
            if (config?.filterType == "filter_type_6" && config.shouldIgnoreDecoration != true && !FilterSectionHelper.isContainerLayoutEnabled() &&
                (config.totalNumberOfRows ?: 0) <= (config.sectionCount ?: 0)
            ) {
                // The spacing row uses sushi_spacing_femto as height, the section background, and
                // the configured bottom radius.
                val vSpacing2 = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                val snippetDataType11 =
                    FilterSectionHelper.getBottomSpacingData(
                        verticalSpacing = vSpacing2,
                        bgColor =
                            data?.bgColor ?: ColorData(
                                bucketColor =
                                    BucketData(
                                        color = ColorToken.COLOR_SURFACE_PRIMARY
                                    )
                            ),
                        bottomRadius = config?.bottomRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: ResourceUtils.getDimension(
                            R.dimen.sushi_spacing_base
                        )
                    ).apply {
                        // The spacing row's id prefers section.id, the reverse of the
                        // config.id-first fallback at the top of the loop.
                        id = section.id ?: config.id
                    }
                items.add(snippetDataType11)
            } else if ((config?.headerType == FilterHeaderType.FILTER_HEADER_TYPE_2.type && config.headerItems?.find { it.isSelected == true }?.showBottomButton != true) && config.shouldIgnoreDecoration != true) {
                // A type-2 tab header whose selected header item does not set showBottomButton to
                // true, including when no item is selected, gets a spacing row instead of a button
                // unless decoration is ignored.
                val vSpacing2 = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                val snippetDataType11 =
                    FilterSectionHelper.getBottomSpacingData(
                        verticalSpacing = vSpacing2,
                        bgColor =
                            data?.bgColor ?: ColorData(
                                bucketColor =
                                    BucketData(
                                        color = ColorToken.COLOR_SURFACE_PRIMARY
                                    )
                            ),
                        bottomRadius = config?.bottomRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: ResourceUtils.getDimension(
                            R.dimen.sushi_spacing_base
                        )
                    ).apply {
                        id = section.id ?: config.id
                    }
                items.add(snippetDataType11)
            } else {
                // 4. Check for Bottom Button
                FilterSectionHelper.getBottomButtonData(config, data, section)?.let { items.add(it) } ?: run {
                    // This runs only when getBottomButtonData returns null, because items.add
                    // yields a non-null Boolean once a button exists. Without a button, grid
                    // sections, and flexbox sections under the container layout, get a spacing row
                    // unless decoration is ignored; carousels get nothing.
                    if (config?.layoutType == "grid" || (FilterSectionHelper.isContainerLayoutEnabled() && config?.layoutType == "flexbox")) {
                        if (config?.shouldIgnoreDecoration != true) {
                            val vSpacing2 = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                            items.add(FilterSectionHelper.getBottomSpacingData(
                                    verticalSpacing = vSpacing2,
                                    bgColor = data?.bgColor ?: ColorData(bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)),
                                    bottomRadius = config?.bottomRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: ResourceUtils.getDimension(
                                            R.dimen.sushi_spacing_base
                                        )
                                ).apply {
                                    id = section.id ?: config?.id
                                })
                        }
                    }
                }
            }
        }
    }
    return items
}

// ---------------------------------------------------------------------------
// Grid helpers
// ---------------------------------------------------------------------------

/**
 * Builds the grid items of a section for the given filter items.
 */
fun buildGridItems(id: String?, config: SectionConfig?, data: SectionData?, list: ArrayList<FilterObject.FilterItem?>?): ArrayList<Any> {
    // Writes into config: id falls back to the given id and spanLayoutConfig is rebuilt. Only a
    // grid layout with non-null data and a non-empty list produces cells, one per list entry in
    // list order.
    val items = ArrayList<Any>()
    config?.id = config?.id ?: id
    // sectionCount is passed through as is here, not defaulted to 1 as in buildSectionItems.
    config?.spanLayoutConfig =
        SpanLayoutConfig.fromData(
            SpanLayoutConfigData(
                layoutType = config?.layoutType,
                sectionCount = config?.sectionCount
            )
        )

    // Any other layout, null data, an unknown filterType, or a null or empty list returns an empty
    // list.
    when {
        config?.layoutType == "grid" && data != null ->
            when (config?.filterType) {
                "filter_type_3" ->
                    if (CollectionHelper.isNullOrEmpty(list).not()) {
                        // Entries go to the factory as they are, null ones included.
                        list?.forEach { items.add(FilterItemFactory.createFilterType3Data(config, data, it)) }
                    }

                "filter_type_4" ->
                    if (CollectionHelper.isNullOrEmpty(list).not()) {
                        list?.forEach { items.add(FilterItemFactory.createFilterType4Data(config, data, it)) }
                    }

                "filter_type_5" ->
                    if (CollectionHelper.isNullOrEmpty(list).not()) {
                        list?.forEach { items.add(FilterItemFactory.createFilterType5Data(config, data, it)) }
                    }

                "filter_type_9" ->
                    if (CollectionHelper.isNullOrEmpty(list).not()) {
                        list?.forEach { items.add(FilterItemFactory.createFilterType9Data(config, data, it)) }
                    }
            }
    }
    return items
}

// Width in px of the text drawn at text type [textType]; sizes the flexbox pill rows.
private fun measureTextWidth(textData: TextData, textType: Int): Int {
    // Null text measures as 0, so a pill without text is sized by its padding alone.
    val text = textData.text ?: return 0
    // A new Paint is sized with ViewUtils2.getTextSize(textType), and the float width is truncated
    // to whole px.
    return Paint().apply { textSize = ViewUtils2.getTextSize(textType) }.measureText(text).toInt()
}
