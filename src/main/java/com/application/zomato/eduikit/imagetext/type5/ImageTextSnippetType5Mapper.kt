package com.application.zomato.eduikit.imagetext.type5

import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType5

/**
 * The snippet curator's entry point for ImageTextSnippetType5: maps the proto to its UI data
 * with the converter beside it.
 */
object ImageTextSnippetType5Mapper {
    fun fromItem(item: ImageTextSnippetType5.Item): EdImageTextSnippetDataType5 = item.toData()
}
