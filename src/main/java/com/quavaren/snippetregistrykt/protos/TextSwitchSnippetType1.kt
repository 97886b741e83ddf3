/*
 * A protocol-buffer message that holds an ordered list of Item entries. Each Item bundles an
 * optional title and subtitle Text, switch data, a click action, an identity and common snippet
 * data. Each class has a companion ProtoAdapter that sizes, encodes (forward through ProtoWriter
 * or backward through ReverseProtoWriter), decodes and redacts it, and the outer adapter hands
 * every list element to Item.ADAPTER. Tags that decoding does not recognize are kept as
 * unknownFields, so they are written back out on re-encoding and count in equality and hashing.
 * CREATOR lets both types travel through Android Parcels by way of their adapters.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The list parameter is not stored directly; the items property below takes its own immutable copy
 * of it.
 */
class TextSwitchSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSwitchSnippetType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * The adapter string is resolved by reflection, and ${'$'} yields a literal dollar sign, which
     * is the JVM separator for the nested Item class. REPEATED means each element is written as
     * its own tag-1 record.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf stores an immutable copy, so later changes to the list the caller passed in
     * do not reach this message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * All six fields are nullable and default to null. Under OMIT_IDENTITY with proto3, a null
     * field is simply left out of the encoding rather than written as an empty message.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SwitchData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val switch_data: SwitchData? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // This always throws, so an Item is never changed in place; derive a changed instance with
        // copy instead.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Each parameter defaults to the current value, so only the named fields change. For
        // example, copy(click_action = null) keeps every other field and the unknown bytes, and
        // the result encodes without tag 4.
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            switch_data: SwitchData? = this.switch_data,
            click_action: ClickAction? = this.click_action,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(title, subtitle, switch_data, click_action, identity, snippet_common_data,
                unknownFields)

        // unknownFields is compared first, so two items with equal known fields but different
        // preserved bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (switch_data != other.switch_data) return false
            if (click_action != other.click_action) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // The result is cached in the hashCode field inherited from the message base. Zero means
        // "not computed yet", so a hash that really is 0 is recomputed on every call. With
        // unknown-field hash h and only title set, with hash t, the result is h·37⁶ + t·37⁵, and
        // Int overflow wraps silently.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (switch_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Null fields are skipped, so an Item with nothing set prints as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (switch_data != null) result += """switch_data=$switch_data"""
            if (click_action != null) result += """click_action=$click_action"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * LENGTH_DELIMITED is required because an Item is always embedded with a byte-length
             * prefix. The type URL identifies the message when it is packed into an Any.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType1.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // The total must match exactly what encode writes, because writers use this size
                // for the length prefix of an enclosing record. Each present field adds its tag,
                // its length prefix and its body.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    if (value.switch_data != null) size += SwitchData.ADAPTER.encodedSizeWithTag(3, value.switch_data)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6,
                            value.snippet_common_data)
                    return size
                }

                // Known fields are written in ascending tag order, and the preserved unknown bytes
                // come last.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.switch_data != null) SwitchData.ADAPTER.encodeWithTag(writer, 3, value.switch_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output from the end backward, so the steps are
                // mirrored: unknown bytes first, then tags 6 down to 1. The resulting bytes are in
                // the same order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    if (value.switch_data != null) SwitchData.ADAPTER.encodeWithTag(writer, 3, value.switch_data)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Every field starts as null and stays null if its tag never appears. If a tag
                // occurs twice, the later value replaces the earlier one.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var switch_data: SwitchData? = null
                    var click_action: ClickAction? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // forEachTag calls the block once per tag and returns the bytes that
                    // readUnknownField captured for unrecognized tags.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> switch_data = SwitchData.ADAPTER.decode(reader)
                            4 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> identity = Identity.ADAPTER.decode(reader)
                            6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        title = title,
                        subtitle = subtitle,
                        switch_data = switch_data,
                        click_action = click_action,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Each present field is redacted by its own adapter, null fields stay null, and
                // the preserved unknown bytes are dropped entirely.
                override fun redact(value: Item): Item = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    switch_data = value.switch_data?.let(SwitchData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data =
                            value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * The Parcel creator writes and reads the adapter's encoded bytes, so parceling
             * round-trips exactly what decode accepts.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * A replacement list passes through the constructor, so it is copied into an immutable list
     * again.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            TextSwitchSnippetType1 = TextSwitchSnippetType1(items, unknownFields)

    /**
     * List equality is element-wise and order-sensitive, and it relies on Item.equals for each
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextSwitchSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * This uses the same cache-on-nonzero scheme as Item.hashCode. An empty list still contributes
     * its own hash value to the result.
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
     * An empty item list is omitted, so a message without items prints as
     * TextSwitchSnippetType1{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TextSwitchSnippetType1{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TextSwitchSnippetType1> = object : ProtoAdapter<TextSwitchSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED, 
            TextSwitchSnippetType1::class, 
            "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType1", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Message elements cannot be packed, so each item counts as its own tag-1 record with
            // a length prefix. Three items add three records, and an empty list adds nothing.
            override fun encodedSize(value: TextSwitchSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items are written in list order, and the preserved unknown bytes follow them.
            override fun encode(writer: ProtoWriter, value: TextSwitchSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes are written first here because the reverse writer places them
            // after the items in the final output.
            override fun encode(writer: ReverseProtoWriter, value: TextSwitchSnippetType1) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record appends one Item, so element order follows the stream. Items whose
            // records are interleaved with other tags still end up in a single list.
            override fun decode(reader: ProtoReader): TextSwitchSnippetType1 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TextSwitchSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies Item.ADAPTER.redact to each element, and the outer unknown
            // bytes are cleared as well.
            override fun redact(value: TextSwitchSnippetType1): TextSwitchSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Same Parcel path as Item.CREATOR, but it encodes the whole message including every item.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextSwitchSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
