/*
 * Converts a TabSnippetType1 proto into DTTabSnippetDataType1. Each item becomes a
 * DTTabSnippetItemType1 whose tabPosition is its list index, and its title and images are
 * converted only when present. Per-item tracking data is attached before the list is wrapped
 * together with the proto's config.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TabSnippetType1

fun TabSnippetType1.toDtTabSnippetData(): DTTabSnippetDataType1 {
    val source = this

    return source.items.mapIndexed { index, it ->
            DTTabSnippetDataType1.DTTabSnippetItemType1(
                title = it.title?.toZTextData(),
                image = it.image?.toImageData(),
                selectedImage = it.selected_image?.toImageData(),
                unselectedImage = it.unselected_image?.toImageData(),
                tabPosition = index,
                id = it.id,
                isSelected = it.is_selected
            )
            .apply {
                // The safe calls pass null here when the item has no snippet_common_data or
                // tracking data.
                applyTrackingData(it?.snippet_common_data?.tracking_data)
            }
        }
        .let {
            DTTabSnippetDataType1(
                items = it,
                config = source.config
            )
        }
}
