/*
 * Defines a protobuf message, built on the Wire library, that holds an ordered list of timeline
 * entries, each of which bundles optional image, text, separator, identity, common-data and
 * click-action sub-messages. The two message classes own companion ProtoAdapter objects that do
 * all encoding, sizing, decoding and redaction, and the outer adapter hands each list element to
 * the nested Item adapter. Parcelable creators are built from those adapters. Equality and hashing
 * include the raw unknown-field bytes kept from decoding, so bytes the schema does not name
 * survive a decode followed by an encode.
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
 * Top-level message whose only schema field is the repeated items list; unknownFields carries
 * bytes under tags other than 1 that were read during decoding.
 */
class TimelineSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimelineSnippetType2,
    Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so every element is written as its own tag-1 record, and the adapter is
     * looked up from the name string rather than from a direct reference.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType2${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf under the field name "items"; an empty list is the default
     * and means no entries.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One timeline entry with eight optional sub-messages on tags 1 to 8. OMIT_IDENTITY means a
     * null field is left out of the encoded bytes entirely, and a null field stays null after
     * decoding.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val top_separator: SeparatorData? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val bottom_separator: SeparatorData? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws AssertionError, so instances are changed through copy and never through a
        // builder.
        override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

        // Every argument defaults to the current value, so copy(title = t) returns a new Item that
        // differs only in title and keeps the same unknownFields.
        fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            top_separator: SeparatorData? = this.top_separator,
            bottom_separator: SeparatorData? = this.bottom_separator,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(image, title, subtitle, top_separator, bottom_separator, identity,
                snippet_common_data, click_action,
        unknownFields)

        // Unknown-field bytes are compared first, so two Items with equal named fields but
        // different leftover bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (top_separator != other.top_separator) return false
            if (bottom_separator != other.bottom_separator) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            return true
        }

        // The result is cached in the inherited hashCode field, with zero meaning not yet
        // computed; a hash that happens to be zero is simply recomputed on each call.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies by 37 and adds the next field's hash, or 0 for null; for
                // example, with unknown-field hash 1, only image set with hash 5 and the other
                // fields null, the result is (1*37+5)*37^7, with Int overflow wrapping silently.
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (top_separator?.hashCode() ?: 0)
                result = result * 37 + (bottom_separator?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Null fields are skipped, so an Item with nothing set prints as "Item{}"; unknownFields
        // never appear in the text.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (top_separator != null) result += """top_separator=$top_separator"""
            if (bottom_separator != null) result += """bottom_separator=$bottom_separator"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result +=
                """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType2.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The size must match exactly what encode writes, because a parent message
                // prefixes each Item with this length; fields that are null are skipped by encode,
                // so they must add no bytes here either.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(4, value.top_separator)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.bottom_separator)
                    size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7,
                    value.snippet_common_data)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
                    return size
                }

                // Forward writer path: fields go out in ascending tag order, and the preserved
                // unknown bytes are appended last.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    if (value.top_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 4,
                    value.top_separator)
                    if (value.bottom_separator != null)
                        SeparatorData.ADAPTER.encodeWithTag(writer, 5,
                        value.bottom_separator)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6,
                    value.identity)
                    if (value.snippet_common_data != null)
                        SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
                        value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8,
                    value.click_action)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the steps run in the
                // opposite order: unknown bytes first, then tags 8 down to 1. The finished output
                // is laid out the same way as in the forward path.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8,
                    value.click_action)
                    if (value.snippet_common_data != null)
                        SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
                        value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6,
                    value.identity)
                    if (value.bottom_separator != null)
                        SeparatorData.ADAPTER.encodeWithTag(writer, 5,
                        value.bottom_separator)
                    if (value.top_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 4,
                    value.top_separator)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // Locals start as null, so any tag absent from the input leaves its field null.
                override fun decode(reader: ProtoReader): Item {
                    var image: Image? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var top_separator: SeparatorData? = null
                    var bottom_separator: SeparatorData? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    // forEachTag calls the block once per tag read, and returns the bytes of each
                    // tag passed to readUnknownField as the new unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If the same tag appears more than once, each later value replaces
                            // the earlier one instead of being merged with it.
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle = Text.ADAPTER.decode(reader)
                            4 -> top_separator = SeparatorData.ADAPTER.decode(reader)
                            5 -> bottom_separator = SeparatorData.ADAPTER.decode(reader)
                            6 -> identity = Identity.ADAPTER.decode(reader)
                            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            8 -> click_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        image = image,
                        title = title,
                        subtitle = subtitle,
                        top_separator = top_separator,
                        bottom_separator = bottom_separator,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        unknownFields = unknownFields
                    )
                }

                // Each present sub-message is replaced by its own adapter's redaction, nulls stay
                // null, and the unknown bytes are dropped because their content cannot be checked.
                override fun redact(`value`: Item): Item = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    top_separator = value.top_separator?.let(SeparatorData.ADAPTER::redact),
                    bottom_separator = value.bottom_separator?.let(SeparatorData.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * The Parcelable creator is built from ADAPTER, so Android parceling goes through this
             * adapter's encode and decode.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Always throws AssertionError, just like the Item version; use copy to change a message.
     */
    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Passing a new list goes through the constructor again, so the stored items end up stored
     * through immutableCopyOf as well.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
    TimelineSnippetType2 = TimelineSnippetType2(items, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimelineSnippetType2) return false
        // Lists are compared element by element through Item.equals, so both order and length
        // matter.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the result the same way as Item.hashCode: zero means not yet computed, and the mix is
     * unknownFields hash times 37 plus the list's hash.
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

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no items prints as
        // "TimelineSnippetType2{}".
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TimelineSnippetType2{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TimelineSnippetType2> = object :
            ProtoAdapter<TimelineSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED,
            TimelineSnippetType2::class,
            "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType2",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // asRepeated() sizes one tag-1 record per element, including each element's length
            // prefix, so a list of three Items adds three tagged records to the total.
            override fun encodedSize(`value`: TimelineSnippetType2): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TimelineSnippetType2) {
                // Elements are written in list order, and decode appends them in the order read,
                // so the list order survives a round trip.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first only because the reverse writer builds its output back to
            // front.
            override fun encode(writer: ReverseProtoWriter, `value`: TimelineSnippetType2) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record in the input appends one Item, so input with no tag 1 decodes to
            // an empty list and never to null.
            override fun decode(reader: ProtoReader): TimelineSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TimelineSnippetType2(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Each element goes through Item.ADAPTER's redaction via redactElements, and the
            // top-level unknown bytes are cleared in the same way as in Item.
            override fun redact(`value`: TimelineSnippetType2): TimelineSnippetType2 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parceling of the whole message likewise runs through the outer ADAPTER, which in turn
         * uses Item.ADAPTER for each element.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineSnippetType2> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
