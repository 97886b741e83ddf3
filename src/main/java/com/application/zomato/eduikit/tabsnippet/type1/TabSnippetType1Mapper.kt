package com.application.zomato.eduikit.tabsnippet.type1

import com.quavaren.snippetregistrykt.protos.TabSnippetType1

// The curator's entry to the type-1 tab mapping when the tab layout is off.
object TabSnippetType1Mapper {
    fun fromProto(item: TabSnippetType1): DTTabSnippetDataType1 = item.toDtTabSnippetData()
}
