/*
 * Defines an immutable protobuf message that holds an ordered list of items, where each item
 * carries an optional separator, tag and common snippet data. The outer Wire adapter reads each
 * tag-1 record as one Item through the nested adapter. It keeps any other field as raw unknown
 * bytes, and encoding walks the same path in the other direction. Changes are made by building new
 * instances with copy. Both classes cache their hash code after the first computation, and their
 * CREATOR fields let instances cross Android parcels by way of the adapters.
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

/**
 * unknownFields keeps the bytes of fields this schema does not recognize, so a decoded message
 * written back out still carries them.
 */
class SeparatorSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SeparatorSnippetType2, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType2${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The list passed in is copied into an immutable one, so later changes to the caller's list
     * cannot alter this message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * Always throws, and the ERROR-level deprecation stops Kotlin callers from compiling a call at
     * all; copy is the way to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so two messages with equal items but different
     * unrecognized fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SeparatorSnippetType2) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * A cached value of 0 means "not yet computed". With an unknownFields hash h and an items hash
     * k, the result is h*37+k. A result that is truly 0 is simply recomputed on each call, giving
     * the same answer.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out, so a message with no items prints as SeparatorSnippetType2{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "SeparatorSnippetType2{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown bytes carry over unless replaced, so a copy re-encodes the same unrecognized fields.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): SeparatorSnippetType2 =
        SeparatorSnippetType2(items, unknownFields)

    /**
     * All three fields are nullable, and OMIT_IDENTITY means a null field is simply not written on
     * the wire.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val separator: SeparatorData? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val tag: Tag? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR
        )
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Unknown bytes are checked before the three fields, so differing unrecognized data
            // alone makes items unequal.
            if (unknownFields != other.unknownFields) return false
            if (separator != other.separator) return false
            if (tag != other.tag) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Each null field contributes 0 before the next multiply by 37, so field position still
        // affects the hash.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (separator?.hashCode() ?: 0)
                result = result * 37 + (tag?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Only non-null fields are listed, so an Item with nothing set prints as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (separator != null) result += """separator=$separator"""
            if (tag != null) result += """tag=$tag"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        fun copy(
            separator: SeparatorData? = this.separator,
            tag: Tag? = this.tag,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(separator, tag, snippet_common_data, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.SeparatorSnippetType2.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Wire counts a null field as zero bytes, so the size is the unknown bytes plus
                // the tagged size of each field that is present.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(1, value.separator)
                    size += Tag.ADAPTER.encodedSizeWithTag(2, value.tag)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                    return size
                }

                // The forward writer emits fields in ascending tag order and appends the unknown
                // bytes last.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
                    Tag.ADAPTER.encodeWithTag(writer, 2, value.tag)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the back, so the calls run in the
                // opposite order to yield the same byte layout as the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    Tag.ADAPTER.encodeWithTag(writer, 2, value.tag)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
                }

                // If a tag appears more than once, the later record replaces the earlier one
                // rather than merging into it. The lambda parameter is named tag1 so it does not
                // shadow the local tag variable.
                override fun decode(reader: ProtoReader): Item {
                    var separator: SeparatorData? = null
                    var tag: Tag? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // forEachTag returns the bytes collected by readUnknownField for any tag other
                    // than 1, 2 or 3.
                    val unknownFields = reader.forEachTag { tag1 ->
                        when (tag1) {
                            1 -> separator = SeparatorData.ADAPTER.decode(reader)
                            2 -> tag = Tag.ADAPTER.decode(reader)
                            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag1)
                        }
                    }
                    return Item(
                        separator = separator,
                        tag = tag,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Nested messages are redacted through their own adapters, and unknown bytes are
                // dropped because their contents cannot be inspected.
                override fun redact(`value`: Item): Item = value.copy(
                    separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                    tag = value.tag?.let(Tag.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parceling serializes the Item through ADAPTER, so whatever round-trips through
            // encode and decode also round-trips through a Parcel.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SeparatorSnippetType2> = object : ProtoAdapter<SeparatorSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED,
            SeparatorSnippetType2::class,
            "type.googleapis.com/zomato.ed_snippets.SeparatorSnippetType2",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // asRepeated writes each item as its own length-delimited tag-1 record, so an empty
            // list adds zero bytes.
            override fun encodedSize(`value`: SeparatorSnippetType2): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SeparatorSnippetType2) {
                // Items are written in list order, followed by the unknown bytes, which matches
                // the reverse encode below.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SeparatorSnippetType2) {
                writer.writeBytes(value.unknownFields)
                // The repeated adapter used with a reverse writer still produces the items in list
                // order in the final bytes.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record appends one Item in the order it was read, and duplicates are
            // kept. The mutable list is then copied by the constructor.
            override fun decode(reader: ProtoReader): SeparatorSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SeparatorSnippetType2(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies Item.ADAPTER.redact to every element, so each nested item
            // also loses its own unknown bytes.
            override fun redact(`value`: SeparatorSnippetType2): SeparatorSnippetType2 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Creates instances from a Parcel by decoding with ADAPTER, just as the nested Item's
         * creator does.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SeparatorSnippetType2> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
