package com.application.zomato.eduikit.mediasnippet.type2

import com.quavaren.snippetregistrykt.protos.MediaSnippetType2

/**
 * The snippet curator's entry point for MediaSnippetType2: maps the proto to its UI data
 * with the converter beside it.
 */
object MediaSnippetType2Mapper {
    fun fromItem(item: MediaSnippetType2.Item): DTMediaSnippetDataType2 = item.toSnippetData()
}
