/*
 * Converts Wire enums for Gson. Reading looks up a JSON string in the formatter's key table, and
 * writing emits the constant's numeric Wire value.
 */
package com.zomato.commons.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.squareup.wire.WireEnum
import java.io.IOException

/**
 * A type adapter to read/write enums using a formatter.
 */
class ZEnumTypeAdapter<E>(
    private val enumJsonFormatter: ZEnumJsonFormatter<E>
) : TypeAdapter<E>() where E : Enum<E>, E : WireEnum {

    @Throws(IOException::class)
    override fun read(input: JsonReader): E {
        // The path is taken before nextString advances the reader, so the error names where the
        // value sat.
        val path = input.path
        val nextString = input.nextString()
        // Unknown keys fail with IOException naming the text and path rather than yielding null.
        return enumJsonFormatter.constantsByKey[nextString] ?: throw IOException(
            "Unexpected $nextString at path $path"
        )
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: E) {
        val wireEnum = value as WireEnum
        out.value(wireEnum.value)
    }
}
