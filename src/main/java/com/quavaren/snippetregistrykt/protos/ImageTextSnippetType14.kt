/*
 * Models a protobuf message holding a list of Item entries, where each Item optionally bundles an
 * image, title, click action, tags, subtitle, identity and common snippet data. Each class's
 * companion ADAPTER turns instances into protobuf bytes and back, and its CREATOR reuses that
 * adapter for Parcelable. Field tags the decoder does not recognise are kept in unknownFields, and
 * both encoders write them back out. The outer adapter hands each entry of items to Item.ADAPTER,
 * so nested encoding, decoding and redaction all run through these companions.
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
 * Top-level message, with the repeated items list as its only known field, under tag 1.
 */
class ImageTextSnippetType14(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType14, Nothing>(ADAPTER, unknownFields) {

    /**
     * Stores an unmodifiable copy of the constructor argument, so later changes to the caller's
     * list do not show through this message.
     */
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType14${'$'}Item#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Tags run 1 to 5, then 7 and 8, and no field uses 6, so a tag-6 field read from the wire
     * lands in unknownFields instead of being dropped.
     */
    class Item(
        @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val image: Image? = null,

        @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val title: Text? = null,

        @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
        val click_action: ClickAction? = null,

        tags: List<Tag> = emptyList(),

        @field:WireField(tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
        val subtitle: Text? = null,

        @field:WireField(tag = 7, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
        val identity: Identity? = null,

        @field:WireField(tag = 8, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        // Declared in the body rather than the constructor so it can hold an unmodifiable copy;
        // schemaIndex 3 places it between click_action and subtitle in schema order.
        @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 3)
        val tags: List<Tag> = immutableCopyOf("tags", tags)

        // Items with identical known fields but different unknownFields bytes compare unequal,
        // because unknownFields is checked first.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (click_action != other.click_action) return false
            if (tags != other.tags) return false
            if (subtitle != other.subtitle) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Caches in the inherited hashCode field, with 0 meaning not yet computed, so a result
        // that really is 0 is recomputed on every call but stays correct. Null fields hash to 0
        // and an empty tags list hashes to 1, so an Item with only unknownFields hash u gives
        // u*37^7 + 37^3 (50653), with Int overflow wrapping.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + image.hashCode()
                result = result * 37 + title.hashCode()
                result = result * 37 + click_action.hashCode()
                result = result * 37 + tags.hashCode()
                result = result * 37 + subtitle.hashCode()
                result = result * 37 + identity.hashCode()
                result = result * 37 + snippet_common_data.hashCode()
                hashCode = result
            }
            return result
        }

        // Null fields and an empty tags list are skipped and unknownFields is never printed, so an
        // Item with only a title prints as Item{title=...} and an empty one as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tags.isNotEmpty()) result += """tags=$tags"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Passing tags back through the constructor makes a fresh unmodifiable copy, and
        // unknownFields carries over unless replaced.
        fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            click_action: ClickAction? = this.click_action,
            tags: List<Tag> = this.tags,
            subtitle: Text? = this.subtitle,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(image, title, click_action, tags, subtitle, identity, snippet_common_data, unknownFields)

        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        // Always throws; the ERROR deprecation level also stops Kotlin callers from compiling a
        // call to it.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // Length-delimited proto3 adapter; encodedSize, both encode overloads and decode must
            // agree on the same tag numbers for round trips to work.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType14.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must equal the byte count encode produces. Null fields add nothing, and each Tag
                // adds its own key, length and body, so an empty tags list adds 0.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tags)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
                    return size
                }

                // Writes known fields in ascending tag order, then appends the preserved unknown
                // bytes at the end.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in
                // the opposite order, unknownFields first and then tag 8 down to 1. The bytes come
                // out in the same layout as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // Fields may arrive in any order. For singular fields the last occurrence wins,
                // and empty input yields an Item with all defaults. forEachTag returns the bytes
                // that readUnknownField collected as the unknownFields value.
                override fun decode(reader: ProtoReader): Item {
                    var image: Image? = null
                    var title: Text? = null
                    var click_action: ClickAction? = null
                    val tags = mutableListOf<Tag>()
                    var subtitle: Text? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            // Each tag-4 occurrence appends one Tag, so input order is kept and
                            // duplicates are retained.
                            4 -> tags.add(Tag.ADAPTER.decode(reader))
                            5 -> subtitle = Text.ADAPTER.decode(reader)
                            7 -> identity = Identity.ADAPTER.decode(reader)
                            8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        image = image,
                        title = title,
                        click_action = click_action,
                        tags = tags,
                        subtitle = subtitle,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every nested message through its own adapter and drops unknownFields.
                // Because no Item field is itself marked redacted, each field is kept and only its
                // contents are redacted.
                override fun redact(value: Item): Item = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tags = value.tags.redactElements(Tag.ADAPTER),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcelable support goes through ADAPTER, so parcel contents are the protobuf
            // encoding of the Item.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Kept fixed at 0 so serialized instances stay compatible across builds of this class.
            private const val serialVersionUID = 0L
        }
    }

    /**
     * Equal only when both unknownFields and the items lists match, with each list element
     * compared by Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType14) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Same caching scheme as Item.hashCode; with no items, the result is u*37 + 1 for
     * unknownFields hash u.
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
     * Prints ImageTextSnippetType14{} when items is empty; otherwise each Item shows through its
     * own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType14{", separator = ", ", postfix = "}")
    }

    /**
     * The items list passes back through the constructor, so the copy holds its own unmodifiable
     * list.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): ImageTextSnippetType14 = ImageTextSnippetType14(items, unknownFields)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, as Item.newBuilder does.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType14> = object : ProtoAdapter<ImageTextSnippetType14>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType14::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType14",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each item costs a one-byte key (tag 1, length-delimited, value 10), a length varint
            // and its body. An item whose body is 10 bytes therefore adds 1 + 1 + 10 = 12.
            override fun encodedSize(value: ImageTextSnippetType14): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items are written in list order under tag 1, followed by the preserved unknown
            // bytes.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType14) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse counterpart of the forward encode, so unknownFields is written first to land
            // last in the output.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType14) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 occurrence decodes one nested Item and appends it. Any other tag is kept
            // in unknownFields, and an empty input gives an empty items list.
            override fun decode(reader: ProtoReader): ImageTextSnippetType14 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType14(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Delegates each element to Item.ADAPTER.redact and clears this message's
            // unknownFields.
            override fun redact(value: ImageTextSnippetType14): ImageTextSnippetType14 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels through ADAPTER, just as Item.CREATOR does for its class.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType14> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0, matching Item's serialVersionUID.
        private const val serialVersionUID: Long = 0L
    }
}
