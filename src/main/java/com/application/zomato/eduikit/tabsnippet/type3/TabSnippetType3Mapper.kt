package com.application.zomato.eduikit.tabsnippet.type3

import com.quavaren.snippetregistrykt.protos.TabSnippetType3

/**
 * The snippet curator's entry point for TabSnippetType3: maps the proto to its UI data
 * with the converter beside it.
 */
object TabSnippetType3Mapper {
    fun fromProto(item: TabSnippetType3): DTTabSnippetDataType3 = item.toTabSnippetData()
}
