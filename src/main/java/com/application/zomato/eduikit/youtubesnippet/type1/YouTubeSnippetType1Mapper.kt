package com.application.zomato.eduikit.youtubesnippet.type1

import com.quavaren.snippetregistrykt.protos.YouTubeSnippetType1

// The curator's entry to the item mapping in YouTubeSnippetMapper.kt.
object YouTubeSnippetType1Mapper {
    fun fromItem(item: YouTubeSnippetType1.Item): YouTubeSnippetDataType1 = item.toSnippetData()
}
