/*
 * Turns a type-4 spotlight snippet proto into its display data. It converts the media, the bottom
 * container's title, subtitle and nested horizontal items, and the click action, then copies the
 * identity and tracking data onto the built object.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.processTracking
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toDTSnippetIdentity
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType4

fun SpotlightSnippetType4.toDTSpotlightSnippetData(): DTSpotlightSnippetDataType4 {
    // A container is always built, even when bottom_container is null; its title and subtitle
    // conversions then get null.
    return DTSpotlightSnippetDataType4(
        media = media?.toMediaData(null),
        bottomContainerData = com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightContainerType2(
            title = bottom_container?.title.toZTextData(fontToken = Font.Token.TOKEN_TYPE_TITLE_1),
            subtitle = bottom_container?.subtitle.toZTextData(),
            snippetData = bottom_container?.horizontal_items?.let {
                // The nested items are curated as a one-element list and only the first result is
                // kept, so an empty result leaves snippetData null.
                SnippetCurator.getInstance().curateLayouts(
                    listOf(it)
                ).firstOrNull()
            }
        ),
        clickAction = click_action?.toActionItemData()
    ).apply {
        // Identity and tracking are set after construction because the data class constructor does
        // not take them.
        identity = this@toDTSpotlightSnippetData.identity?.toDTSnippetIdentity()
        this processTracking this@toDTSpotlightSnippetData.snippet_common_data?.tracking_data
    }
}
