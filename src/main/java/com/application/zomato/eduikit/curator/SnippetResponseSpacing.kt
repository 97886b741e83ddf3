package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.ItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse

/**
 * The spacing around a response's section; unset sides are empty and count as no spacing.
 */
fun SnippetResponse.sectionSpacing(): ItemSpacing = snippet_config?.section_spacing ?: ItemSpacing()

/**
 * The gaps between a response's items; a gap that is absent or empty is 16, as in the other
 * grid resolvers.
 */
fun SnippetResponse.interItemSpacing(): InterItemSpacing {
    val spacing = snippet_config?.inter_item_spacing
    return InterItemSpacing(
        vertical = spacing?.vertical?.takeIf { it.isNotEmpty() } ?: "16",
        horizontal = spacing?.horizontal?.takeIf { it.isNotEmpty() } ?: "16",
    )
}
