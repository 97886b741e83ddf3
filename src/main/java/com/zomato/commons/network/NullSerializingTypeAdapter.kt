/*
 * Wraps another Gson adapter so that whatever it writes includes its null members, while reading
 * passes straight through to it.
 */
package com.zomato.commons.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Writes through the delegate with `null` serialization enabled on the writer.
 */
class NullSerializingTypeAdapter(private val delegate: TypeAdapter<Any?>) :
    TypeAdapter<Any?>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        return delegate.read(reader)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Any?) {
        // The writer's previous setting is restored in finally, so the change stays scoped to this
        // value even when the delegate throws.
        val oldK = writer.serializeNulls
        writer.serializeNulls = true
        try {
            delegate.write(writer, value)
        } finally {
            writer.serializeNulls = oldK
        }
    }
}
