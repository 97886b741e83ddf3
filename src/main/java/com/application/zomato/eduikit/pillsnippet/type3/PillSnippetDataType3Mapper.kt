package com.application.zomato.eduikit.pillsnippet.type3

import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.PillSnippetType3

/**
 * The snippet curator's entry point for pill type 3: the title, subtitle, right icon, click action
 * and the optional left container of one item. A zero corner radius is left to the defaults.
 */
object PillSnippetDataType3Mapper {
    fun fromItem(item: PillSnippetType3.Item): PillSnippetType3Data =
        PillSnippetType3Data(
            title = SnippetDataConverter.toZTextData(item.title),
            subtitle = SnippetDataConverter.toZTextData(item.subtitle),
            rightIcon = item.right_icon?.let { SnippetDataConverter.toIconData(it) },
            leftContainer = item.left_container?.let {
                PillSnippetType3Data.LeftContainer(
                    title = SnippetDataConverter.toZTextData(it.title),
                    subtitle = SnippetDataConverter.toZTextData(it.subtitle),
                    subtitle2 = SnippetDataConverter.toZTextData(it.subtitle2),
                    bgColor = it.bg_color?.let { color -> SnippetDataConverter.toColorData(color) },
                    showSeparator = !it.should_hide_separator,
                )
            },
            clickAction = item.click_action?.let { ClickActionMapper.toActionItemData(it) },
            cornerRadiusInPx = item.corner_radius.takeIf { it > 0f },
        ).apply { TrackingUtils.dispatchTrackingData(this, item.snippet_common_data?.tracking_data) }
}
