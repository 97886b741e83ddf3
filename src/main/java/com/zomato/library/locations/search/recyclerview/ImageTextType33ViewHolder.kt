/*
 * Binds an ImageTextType33Data item into a ZImageTextSnippetType33 view, and can also work as a
 * writer of big-endian, length-prefixed bytes. Which role works depends on the constructor,
 * because content holds either the snippet view or a byte stream. The write methods and setItem
 * each cast content to the type they need.
 */
package com.zomato.library.locations.search.recyclerview

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.data.ImageTextType33Data
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger

class ImageTextType33ViewHolder : ItemBinder<ImageTextType33Data> {

    // Either a byte stream (no-arg constructor) or the bound snippet view.
    val content: Any

    /**
     * Use this form for writeInt, writeBytes and writeBigInteger; setItem then fails on its cast.
     */
    constructor() {
        content = ByteArrayOutputStream()
    }

    /**
     * Use this form for setItem; the write methods then fail on their cast to
     * ByteArrayOutputStream.
     */
    constructor(snippetView: ZImageTextSnippetType33) {
        content = snippetView
    }

    // Writes the value as four big-endian bytes.
    fun writeInt(value: Int) {
        val stream = content as ByteArrayOutputStream
        // Each shift is masked to its low eight bits, so 258 writes 00 00 01 02, most significant
        // byte first.
        stream.write(value ushr 24 and 0xff)
        stream.write(value ushr 16 and 0xff)
        stream.write(value ushr 8 and 0xff)
        stream.write(value and 0xff)
    }

    fun writeBigInteger(integer: BigInteger) {
        // toByteArray gives the minimal two's-complement bytes, so 255 writes the length 00 00 00
        // 02 and then 00 FF.
        writeBytes(integer.toByteArray())
    }

    // Writes the length followed by the bytes.
    fun writeBytes(bytes: ByteArray) {
        writeInt(bytes.size)
        try {
            (content as ByteArrayOutputStream).write(bytes)
        } catch (e: IOException) {
            // The checked IOException from the OutputStream signature is rethrown unchecked,
            // keeping its message and cause.
            throw IllegalStateException(e.message, e)
        }
    }

    override fun setItem(item: ImageTextType33Data) {
        val snippetData = item.snippetData
        val snippetType33 = content as ZImageTextSnippetType33
        snippetType33.setData(snippetData)
        val container = snippetType33.findViewById<View>(R.id.snippet_container) as? LinearLayout
        // container may be null from the safe cast. Missing radii become 0f, so top 12 with no
        // bottom gives [12,12,12,12,0,0,0,0], with the top corners first.
        val topRadius = item.topRadius ?: 0f
        val bottomRadius = item.bottomRadius ?: 0f
        ViewUtils2.setRoundedCornerBackground(
            container,
            ResourceUtils.getColor(container?.context, R.color.sushi_white),
            floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
        )
    }
}
