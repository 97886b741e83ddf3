/*
 * Holds a list of entries, each pairing an optional Button with optional SnippetCommonData, as
 * immutable proto3 messages that Wire can serialize and Android can pass through a Parcel. Each
 * class's companion ADAPTER does the byte work: encodedSize adds up field sizes, the forward and
 * reverse encoders write the same fields in mirrored order, decode rebuilds an instance tag by
 * tag, and redact cleans nested messages and drops unknown bytes. The outer adapter hands every
 * list element to Item.ADAPTER, so per-entry logic lives in one place. Unknown tags met during
 * decode are kept as raw bytes and written back on encode, so they survive a round trip.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ButtonSnippetType3(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ButtonSnippetType3, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each element goes on the wire as its own tag-1 record; the adapter
     * string names Item's companion ADAPTER, with a dollar sign before the nested class name.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType3${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored as an immutable copy, so later changes to the list the caller passed in do not reach
     * this message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One list entry; both fields are nullable and absent ones are not written, so an Item with
     * neither set encodes to only its unknown bytes.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val button: Button? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws; create instances with the constructor or copy instead.
        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        public fun copy(
            button: Button? = this.button,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(button, snippet_common_data, unknownFields)

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Unknown bytes take part in equality, so two Items with the same button and data but
            // different unrecognized bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            if (button != other.button) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        public override fun hashCode(): Int {
            // super.hashCode caches the result, and zero means not yet computed, so a hash that
            // really is zero is worked out again on each call, with the same answer.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies the running value by 37 and adds the next field's hash,
                // using 0 for null; a starting value of 1 with a null button becomes 37.
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            // Null fields are left out, so an empty Item prints as Item{}.
            if (button != null) result += """button=$button"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return "Item{${result.joinToString(", ")}}"
        }

        public companion object {
            @Suppress("JVM_STATIC_NOT_IN_OBJECT")
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType3.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Unknown bytes are counted as they are; encodedSizeWithTag adds key and length
                // prefix plus body for a present message and 0 for null.
                public override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: Item) {
                    Button.ADAPTER.encodeWithTag(writer, 1, value.button)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the back, so fields go in the opposite
                // order to the forward encoder: unknown bytes first, then tag 2, then tag 1,
                // giving the same byte layout.
                public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    Button.ADAPTER.encodeWithTag(writer, 1, value.button)
                }

                public override fun decode(reader: ProtoReader): Item {
                    var button: Button? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // forEachTag runs the block once per field and returns the bytes collected by
                    // readUnknownField; if tag 1 or 2 appears twice, the later value replaces the
                    // earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> button = Button.ADAPTER.decode(reader)
                            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        button = button,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Redaction runs each present message through its own adapter's redact and drops
                // the unknown bytes.
                public override fun redact(`value`: Item): Item = value.copy(
                    button = value.button?.let(Button.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Lets Android rebuild an Item from a Parcel through ADAPTER.
             */
            @Suppress("JVM_STATIC_NOT_IN_OBJECT")
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
        ButtonSnippetType3 = ButtonSnippetType3(items, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonSnippetType3) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares Items pairwise in order using Item.equals.
        if (items != other.items) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no items prints as ButtonSnippetType3{}.
        if (items.isNotEmpty()) result += """items=$items"""
        return "ButtonSnippetType3{${result.joinToString(", ")}}"
    }

    public companion object {
        @Suppress("JVM_STATIC_NOT_IN_OBJECT")
        @JvmField
        public val ADAPTER: ProtoAdapter<ButtonSnippetType3> = object : ProtoAdapter<ButtonSnippetType3>(
            FieldEncoding.LENGTH_DELIMITED, 
            ButtonSnippetType3::class, 
            "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType3", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: ButtonSnippetType3): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each element as its own tag-1 record, so an empty list adds 0.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ButtonSnippetType3) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ButtonSnippetType3) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            public override fun decode(reader: ProtoReader): ButtonSnippetType3 {
                // Each tag-1 record appends one Item, so entries come back in wire order; the
                // constructor then takes an immutable copy of this list.
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ButtonSnippetType3(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies Item.ADAPTER.redact to every element, and the outer unknown
            // bytes are dropped as well.
            public override fun redact(`value`: ButtonSnippetType3): ButtonSnippetType3 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @Suppress("JVM_STATIC_NOT_IN_OBJECT")
        @JvmField
        public val CREATOR: Parcelable.Creator<ButtonSnippetType3> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
