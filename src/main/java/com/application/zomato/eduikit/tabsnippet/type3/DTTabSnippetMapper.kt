/*
 * Converts a TabSnippetType3 proto into DTTabSnippetDataType3. Each proto item becomes a tab item
 * with text, selected and unselected styling, a click action, an id and tracking data. All items
 * then get one shared width, and the strip gets a TabLayout mode: scrollable when the equal-width
 * tabs plus their spacing do not fit the display minus side padding, fixed otherwise.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.TabSnippetType3
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

fun TabSnippetType3.toTabSnippetData(): DTTabSnippetDataType3 {
    val items = this.items.map {
        // Both SelectionConfig objects are always built, even when the proto config is absent;
        // their fields are then null, and each converter runs only for fields that are present.
        val tabItem = DTTabSnippetDataType3.DTTabSnippetItemType2(
            titleData = SnippetDataConverter.toZTextData(it.title),
            isSelected = it.is_selected,
            selectedConfig = DTTabSnippetDataType3.SelectionConfig(
                bgColor = it.selected_config?.bg_color?.let { bgColor ->
                    SnippetDataConverter.toColorData(
                        bgColor
                    )
                },
                border = it.selected_config?.border?.let { border ->
                    SnippetDataConverter.toBorder(
                        border
                    )
                },
                gradientColorData = it.selected_config?.bg_gradient?.let { gradient ->
                    SnippetDataConverter.toGradientColorData(
                        gradient,
                        null
                    )
                }
            ),
            unselectedConfig = DTTabSnippetDataType3.SelectionConfig(
                bgColor = it.unselected_config?.bg_color?.let { bgColor ->
                    SnippetDataConverter.toColorData(
                        bgColor
                    )
                },
                border = it.unselected_config?.border?.let { border ->
                    SnippetDataConverter.toBorder(
                        border
                    )
                },
                gradientColorData = it.unselected_config?.bg_gradient?.let { gradient ->
                    SnippetDataConverter.toGradientColorData(
                        gradient,
                        null
                    )
                }
            ),
            clickAction = it.click_action?.let { actionItemData ->
                ClickActionMapper.toActionItemData(
                    actionItemData
                )
            },
            id = it.identity?.id
        )

        // Tracking data is attached after the item is built; a missing snippet_common_data passes
        // null.
        TrackingUtils.setTrackingData(
            tabItem,
            it.snippet_common_data?.tracking_data
        )
        tabItem
    }

    // Calculate spacing and tab width
    // @formatter:off
    val spacingPerItem = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12)
    // With no items this is negative and maxTabWidth falls back to 0, so the mode stays FIXED
    // whenever the display is at least as wide as the side padding.
    val totalSpacing = spacingPerItem * (items.size - 1)
    val totalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) * 2
    val screenWidth = ViewUtils2.getDisplayWidth() - totalPadding - totalSpacing

    // Calculate maximum tab width needed
    val maxTabWidth = items.maxOfOrNull { item ->
        val titleWidth = item.titleData?.let { SnippetSizeUtils.measureTextWidth(it, 13) } ?: 0
        val tabPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) * 2
        // A missing title counts as zero width, so that tab is only its padding plus the pico
        // spacing.
        titleWidth + tabPadding + ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    } ?: 0

    // Calculate available space
    val totalTabWidth = items.size * maxTabWidth
    // Example with a 1080px display, 12px and 16px dimens and 3 tabs: screenWidth = 1080 - 32 - 24
    // = 1024. If the widest tab is 300, 900 fits and the mode is FIXED; with 4 such tabs, 1200 >
    // 1012 and it is SCROLLABLE. An extraSpace of exactly 0 also counts as not fitting.
    val extraSpace = screenWidth - totalTabWidth

    // Assign tab width to each item
    items.forEach { item ->
        item.tabWidth = maxTabWidth
    }
    // @formatter:on

    return DTTabSnippetDataType3(
        tabs = items,
        mode = if (extraSpace <= 0) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
    )
}

object DTTabSnippetMapper {
    /**
     * Gives the same result as calling the extension on snippet directly.
     */
    fun toTabSnippetData(snippet: TabSnippetType3): DTTabSnippetDataType3 = snippet.toTabSnippetData()
}
