/*
 * Converts a ButtonSnippetType2 message into a list of DButtonSnippetDataType2, one entry per item
 * in the same order, with each item's button converted by SnippetDataConverter or left null when
 * the item has none.
 */
@file:JvmName("ButtonSnippetType2MapperKt")

package com.application.zomato.eduikit.button.type2

import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.ButtonSnippetType2

fun ButtonSnippetType2.toDataList(): ArrayList<DButtonSnippetDataType2> {
    val items = ArrayList<DButtonSnippetDataType2>()
    this.items.forEach {
        items.add(DButtonSnippetDataType2(
            it.button?.let { button -> SnippetDataConverter.toButtonData(button) }
        ))
    }

    return items
}

object ButtonSnippetType2Mapper {
    /**
     * Same result as calling toDataList on the snippet directly.
     */
    fun toSnippetList(snippet: ButtonSnippetType2): ArrayList<DButtonSnippetDataType2> = snippet.toDataList()
}
