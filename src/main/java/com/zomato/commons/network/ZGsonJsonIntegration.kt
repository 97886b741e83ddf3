/*
 * Supplies Gson adapters built on Wire JsonFormatter. The scalar adapter parses JSON text with
 * fromString and writes a number or string. The list adapter runs one element adapter across an
 * array. The map adapter turns member names into keys through the key formatter and reads values
 * with the value adapter.
 */
package com.zomato.commons.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.squareup.wire.internal.JsonFormatter
import java.io.IOException

/**
 * An implementation of [ZJsonIntegration] for interfacing Gson and Wire.
 */
object ZGsonJsonIntegration : ZJsonIntegration<Gson, TypeAdapter<Any?>>() {

    class FormatterJsonAdapter<T : Any>(private val formatter: JsonFormatter<T>) : TypeAdapter<T>() {

        @Throws(IOException::class)
        override fun read(reader: JsonReader): T? {
            // Gson's nextString also accepts number tokens and returns their text, so numeric JSON
            // reaches the formatter as a string.
            val nextString = reader.nextString()
            return try {
                formatter.fromString(nextString)
            } catch (e: RuntimeException) {
                // Any runtime failure of the formatter becomes a JsonSyntaxException with the
                // offending text and path; the original cause is not attached.
                throw JsonSyntaxException("decode failed: $nextString at path ${reader.path}")
            }
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: T) {
            val stringOrNumber = formatter.toStringOrNumber(value)
            // Anything other than a Number or String fails the cast with ClassCastException.
            if (stringOrNumber is Number) {
                writer.value(stringOrNumber)
            } else {
                writer.value(stringOrNumber as String)
            }
        }
    }

    class ListJsonAdapter<T>(
        private val single: TypeAdapter<T>
    ) : TypeAdapter<List<T?>>() {

        @Throws(IOException::class)
        override fun read(reader: JsonReader): List<T?> {
            val list = ArrayList<T?>()
            reader.beginArray()
            // Null elements are kept as the element adapter returns them.
            while (reader.hasNext()) {
                list.add(single.read(reader))
            }
            reader.endArray()
            return list
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: List<T?>?) {
            writer.beginArray()
            // A null list throws NullPointerException here instead of writing JSON null.
            for (it in value!!) {
                single.write(writer, it)
            }
            writer.endArray()
        }
    }

    class MapJsonAdapter<K : Any, V>(
        private val keyFormatter: JsonFormatter<K>,
        private val valueAdapter: TypeAdapter<V>
    ) : TypeAdapter<Map<K, V>>() {

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Map<K, V> {
            val map = LinkedHashMap<K, V>()
            reader.beginObject()
            while (reader.hasNext()) {
                // Duplicate member names overwrite the earlier value, while the key keeps its
                // first position in the LinkedHashMap.
                val fromString = keyFormatter.fromString(reader.nextName()) as K
                // A null value from the adapter throws NullPointerException.
                val read = valueAdapter.read(reader)!!
                map[fromString] = read
            }
            reader.endObject()
            return map
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Map<K, V>?) {
            writer.beginObject()
            val it = value!!.entries.iterator()
            while (it.hasNext()) {
                val (key, value2) = it.next()
                // Keys are written as the text of their formatted form, so numeric key 5 becomes
                // name "5", which read turns back through fromString.
                writer.name(keyFormatter.toStringOrNumber(key).toString())
                valueAdapter.write(writer, value2)
            }
            writer.endObject()
        }
    }
}
