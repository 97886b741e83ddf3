/*
 * Models a protobuf message that holds a repeated list of Item entries. Each Item carries optional
 * identity, tag, common-data and click-action submessages plus its own repeated list of tags. Each
 * class pairs read-only properties with a companion ProtoAdapter that sizes, encodes, decodes and
 * redacts it. The outer adapter hands every element to Item.ADAPTER, which in turn calls the
 * adapters of the nested message types. Bytes for field numbers the decoder does not recognise are
 * kept in unknownFields and written back out on encode, so a round trip keeps them.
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
 * Constructor parameters share names with the properties set from them, and the suppression
 * silences the shadowing warning this raises.
 */
@Suppress("NAME_SHADOWING")
class TagSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TagSnippetType2, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation records field number 1 and the adapter path as a string. The '$' is written
     * through a template so it is not read as string interpolation. REPEATED means each element is
     * written as its own tag-1 record.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TagSnippetType2${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The property holds what immutableCopyOf returns for the constructor's list, and equality,
     * hashing and encoding all read this property rather than the parameter.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * newBuilder always throws, so new values come from the constructor or from copy.
     */
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new instance in which any argument that is left out defaults to this instance's
     * value, unknownFields included.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
        TagSnippetType2 = TagSnippetType2(items, unknownFields)

    /**
     * unknownFields are part of equality, so two messages with identical items but different kept
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TagSnippetType2) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * message whose real hash is 0 is recomputed on each call. With h as the unknownFields hash,
     * the stored value is h * 37 + items.hashCode().
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty items list prints as TagSnippetType2{}. Otherwise the elements are shown through
     * each Item's toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TagSnippetType2{", separator = ", ", postfix = "}")
    }

    /**
     * One list entry with four optional singular submessages (fields 1 to 4) and a repeated tags
     * field (5). OMIT_IDENTITY means a null value is left out of the encoding entirely, and the
     * adapter's null checks match this.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val tag_data: Tag? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val click_action: ClickAction? = null,
        tags: List<Tag> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 4,
        )
        /**
         * As with items above, tags holds what immutableCopyOf returns. Field 5 uses the same Tag
         * adapter as the singular tag_data field 2, but it holds any number of values.
         */
        val tags: List<Tag> = immutableCopyOf("tags", tags)

        @Deprecated(message = "Builders are not available for this message")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * redact relies on this copy to replace every field while keeping the other defaults.
         */
        fun copy(
            identity: Identity? = this.identity,
            tag_data: Tag? = this.tag_data,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            tags: List<Tag> = this.tags,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(identity, tag_data, snippet_common_data, click_action, tags, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (tag_data != other.tag_data) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (tags != other.tags) return false
            return true
        }

        /**
         * Uses the same caching scheme as the outer hashCode. Each step is result * 37 plus the
         * field's hash, or 0 when the field is null, taken in declaration order, so reordering
         * these lines changes every hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (tag_data?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + tags.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Null submessages and an empty tags list are skipped, so an Item with nothing set prints
         * as Item{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (tag_data != null) result += """tag_data=$tag_data"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tags.isNotEmpty()) result += """tags=$tags"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * LENGTH_DELIMITED because an Item nested in the outer message is written as a
             * length-prefixed block. The type URL and source path are passed to the base class and
             * are not read by the bodies below.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.TagSnippetType2.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sums the bytes that encode emits: the kept unknown bytes, each non-null
                // submessage with its tag and length prefix, and one tagged record for each
                // element of tags. An empty tags list adds 0.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    if (value.tag_data != null) size += Tag.ADAPTER.encodedSizeWithTag(2, value.tag_data)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
                    size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tags)
                    return size
                }

                // Writes fields in ascending number order and appends the unknown bytes last. The
                // null checks must match those in encodedSize, or the length prefix written for an
                // enclosing message would disagree with the bytes.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    if (value.tag_data != null) Tag.ADAPTER.encodeWithTag(writer, 2, value.tag_data)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tags)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end backwards, so these steps run
                // in the opposite order to the forward encode and yield the same byte sequence.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tags)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    if (value.tag_data != null) Tag.ADAPTER.encodeWithTag(writer, 2, value.tag_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Every field starts at its default, and forEachTag dispatches each tag as it is
                // read. A singular field seen twice keeps the last value, and each tag-5 record
                // appends one Tag. Unrecognised tags are consumed by readUnknownField and come
                // back from forEachTag as the unknownFields bytes. An empty input gives an Item
                // with all fields null and no tags.
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var tag_data: Tag? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    val tags = mutableListOf<Tag>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> tag_data = Tag.ADAPTER.decode(reader)
                            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            4 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> tags.add(Tag.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        identity = identity,
                        tag_data = tag_data,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        tags = tags,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each non-null submessage and every tag through its own adapter, and
                // drops the kept unknown bytes.
                override fun redact(value: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    tag_data = value.tag_data?.let(Tag.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tags = value.tags.redactElements(Tag.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * The Parcelable creator is built from ADAPTER, so parcels carry the message in the
             * same encoding as above.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The outer message has one field, and each element of items becomes its own tag-1 record
     * written through Item.ADAPTER.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TagSnippetType2> = object : ProtoAdapter<TagSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED,
            TagSnippetType2::class,
            "type.googleapis.com/zomato.ed_snippets.TagSnippetType2",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Example: two items whose bodies are 10 and 3 bytes give (1 + 1 + 10) + (1 + 1 + 3) =
            // 17 bytes plus any unknown bytes, where each record adds one tag byte and one length
            // byte.
            override fun encodedSize(value: TagSnippetType2): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TagSnippetType2) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse of the forward encode for the same reason as in Item's adapter.
            override fun encode(writer: ReverseProtoWriter, value: TagSnippetType2) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Items are appended in the order their records appear, and other tags go to unknown
            // bytes. An input with no tag-1 records yields an empty list.
            override fun decode(reader: ProtoReader): TagSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TagSnippetType2(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Each item is redacted through Item.ADAPTER, which recurses into its submessages, and
            // the outer unknown bytes are dropped.
            override fun redact(value: TagSnippetType2): TagSnippetType2 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TagSnippetType2> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
