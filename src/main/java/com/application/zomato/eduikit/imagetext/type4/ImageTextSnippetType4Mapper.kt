package com.application.zomato.eduikit.imagetext.type4

import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType4

/**
 * The snippet curator's entry point for ImageTextSnippetType4: maps the proto to its UI data
 * with the converter beside it.
 */
object ImageTextSnippetType4Mapper {
    fun fromItem(item: ImageTextSnippetType4.Item): EdImageTextSnippetDataType4 = item.toEdImageTextSnippetData()
}
