package com.application.zomato.eduikit.spotlightsnippet.type2

import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2

/**
 * The snippet curator's entry point for SpotlightSnippetType2: maps the proto to its UI data
 * with the converter beside it.
 */
object SpotlightSnippetType2Mapper {
    fun toSnippetData(item: SpotlightSnippetType2): SpotLightSnippetDataType2 = SpotlightSnippetMapper.toSpotlightSnippetData(item)
}
