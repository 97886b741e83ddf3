package com.application.zomato.eduikit.spotlightsnippet.type4

import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType4

/**
 * The snippet curator's entry point for SpotlightSnippetType4: maps the proto to its UI data
 * with the converter beside it.
 */
object SpotlightSnippetType4Mapper {
    fun toSnippetData(item: SpotlightSnippetType4): DTSpotlightSnippetDataType4 = item.toDTSpotlightSnippetData()
}
