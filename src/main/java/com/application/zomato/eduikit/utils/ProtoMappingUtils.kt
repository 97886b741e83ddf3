/*
 * An object that lets callers reach three SnippetDataConverter mappings through one name, each
 * forwarding its argument unchanged.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ItemSpacing as ProtoItemSpacing
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing

/**
 * The proto conversions under the name the curator's size measuring uses.
 */
object ProtoMappingUtils {
    /**
     * Only the text is passed, so every other setting keeps the converter's defaults.
     */
    fun toZTextData(text: Text?): ZTextData = SnippetDataConverter.toZTextData(text)

    fun toTextData(text: Text?): TextData = SnippetDataConverter.toTextData(text)

    /**
     * The proto ItemSpacing is aliased because the view class shares its simple name.
     */
    fun toItemSpacing(spacing: ProtoItemSpacing): ItemSpacing = SnippetDataConverter.toItemSpacing(spacing)
}
