package com.application.zomato.eduikit.imagetext.type17

import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17

/**
 * The snippet curator's entry point for ImageTextSnippetType17: maps the proto to its UI data
 * with the converter beside it.
 */
object ImageTextSnippetType17Mapper {
    fun fromItem(item: ImageTextSnippetType17.Item): ImageTextSnippetDatatype17 = item.toDatatype()
}
