/*
 * Builds the snippet data for each v2 filter section type from three inputs: the server's
 * FilterItem for per-chip content, the SectionConfig for layout values such as corner radius,
 * elevation and span, and the SectionData for section-wide values such as title and background.
 * The object keeps no state, so each call depends only on its arguments. After constructing a
 * chip, each chip builder copies the item's tracking list into it through
 * extractAndSaveBaseTrackingData. A null item still yields a snippet, with only the section and
 * config fields filled.
 */
package com.zomato.android.zcommons.v2_filters.helper

import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.lib.organisms.snippets.filters.type3.FilterDataType3
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterDataType4
import com.zomato.ui.lib.organisms.snippets.filters.type5.FilterDataType5
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8
import com.zomato.ui.lib.organisms.snippets.filters.type9.FilterDataType9

/**
 * Turns the server's filter items of a v2 filter section into the snippet data of the section's
 * filter type; the section supplies the shared background, corners and elevation.
 */
object FilterItemFactory {

    /** A radio group section: its title row and the radio options built by the caller. */
    fun setupRadioFilterData(
        filterData: FilterDataType1,
        config: SectionConfig?,
        data: SectionData,
        radioItems: List<FilterType1RadioItemData>
    ) {
        // Title, right button and background come from the section, not from any radio option, so
        // all options share one header row.
        filterData.titleData = data.title
        filterData.rightButton = data.rightButton
        filterData.bgColor = data.bgColor
        // The config's corner radius is converted to Float here; with a null config, both the
        // radius and the expanded state stay null.
        filterData.cornerRadius = config?.cornerRadius?.toFloat()
        filterData.isExpanded = config?.isExpanded
        // The content is replaced with a new Content around the caller's list, dropping any
        // options the data held before.
        filterData.content = FilterDataType1.Content(radioItems)
    }

    /** The type 8 radio group is a type 1 section drawn as one card. */
    fun setupRadioFilterData(
        filterData: FilterDataType8,
        config: SectionConfig?,
        data: SectionData,
        radioItems: List<FilterType1RadioItemData>
    ) {
        // The cast picks the FilterDataType1 overload; without it, overload resolution would
        // choose this same function and it would call itself forever.
        setupRadioFilterData(filterData as FilterDataType1, config, data, radioItems)
    }

    /**
     * Corner radius prefers the item's own value: an item radius of null with a config radius of
     * 12 gives 12f, while an item radius of 4f gives 4f whatever the config says. Elevation comes
     * only from config.
     */
    fun createFilterType4Data(config: SectionConfig?, data: SectionData, item: FilterObject.FilterItem?): FilterDataType4 =
        FilterDataType4(
            id = item?.id,
            imageData = item?.prefixImage,
            titleData = item?.textData,
            subtitleData = item?.subtitleData,
            cornerRadius = item?.cornerRadius ?: config?.cornerRadius?.toFloat(),
            crossIcon = item?.crossIcon,
            isDisabled = item?.isDisabled,
            elevation = config?.elevation,
            isApplied = item?.isApplied,
            clickAction = item?.clickAction,
            bgColor = data.bgColor,
        ).apply { extractAndSaveBaseTrackingData(BaseTrackingData.fromList(item?.trackingDataList)) }

    /**
     * Unlike types 3, 4 and 9, the corner radius here comes only from config and is passed without
     * conversion, and the item's key becomes postKey. The section id prefers the item's: an item
     * with no sectionId in a config with id s1 gets s1.
     */
    fun createFilterType5Data(config: SectionConfig?, data: SectionData, item: FilterObject.FilterItem?): FilterDataType5 =
        FilterDataType5(
            id = item?.id,
            imageData = item?.prefixImage,
            titleData = item?.textData,
            subtitleData = item?.subtitleData,
            crossIcon = item?.crossIcon,
            elevation = config?.elevation,
            clickAction = item?.clickAction,
            postKey = item?.key,
            isApplied = item?.isApplied,
            isDisabled = item?.isDisabled,
            bgColor = data.bgColor,
            cornerRadius = config?.cornerRadius,
            spanLayoutConfig = config?.spanLayoutConfig,
            sectionId = item?.sectionId ?: config?.id,
        ).apply { extractAndSaveBaseTrackingData(BaseTrackingData.fromList(item?.trackingDataList)) }

    /** The grid/carousel chip of "filter_type_3": the type 4 chip's fields under its own type. */
    fun createFilterType3Data(config: SectionConfig?, data: SectionData, item: FilterObject.FilterItem?): FilterDataType3 =
        FilterDataType3(
            id = item?.id,
            imageData = item?.prefixImage,
            titleData = item?.textData,
            subtitleData = item?.subtitleData,
            cornerRadius = item?.cornerRadius ?: config?.cornerRadius?.toFloat(),
            crossIcon = item?.crossIcon,
            isDisabled = item?.isDisabled,
            elevation = config?.elevation,
            isApplied = item?.isApplied,
            colorConfig = item?.colorConfig?.let {
                // The item's colour config is copied field by field into the UI library's
                // FilterItemColorConfig; when the item has none, colorConfig stays null.
                FilterItemColorConfig(
                    defaultBgColor = it.defaultBgColor,
                    selectedBgColor = it.selectedBgColor,
                    selectedBorder = it.selectedBorder,
                    defaultBorder = it.defaultBorder
                )
            },
            clickAction = item?.clickAction,
            bgColor = data.bgColor,
        ).apply { extractAndSaveBaseTrackingData(BaseTrackingData.fromList(item?.trackingDataList)) }

    /** The grid chip of "filter_type_9": the type 4 chip's fields under its own type. */
    fun createFilterType9Data(config: SectionConfig?, data: SectionData, item: FilterObject.FilterItem?): FilterDataType9 =
        FilterDataType9(
            id = item?.id,
            imageData = item?.prefixImage,
            titleData = item?.textData,
            subtitleData = item?.subtitleData,
            cornerRadius = item?.cornerRadius ?: config?.cornerRadius?.toFloat(),
            crossIcon = item?.crossIcon,
            isDisabled = item?.isDisabled,
            elevation = config?.elevation,
            isApplied = item?.isApplied,
            clickAction = item?.clickAction,
            bgColor = data.bgColor,
        ).apply { extractAndSaveBaseTrackingData(BaseTrackingData.fromList(item?.trackingDataList)) }
}
