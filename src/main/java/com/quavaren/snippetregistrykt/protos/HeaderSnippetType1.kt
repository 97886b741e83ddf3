/*
 * Defines an immutable proto3 message that carries a repeated list of header items. Each item
 * holds optional nested text, icon, image, button, click action, identity and common-data
 * messages, and a Wire ProtoAdapter for each class sizes, encodes, decodes and redacts them.
 * Encoding starts at the outer adapter, which hands each list element to Item.ADAPTER, and that
 * adapter hands each non-null field to the field type's own adapter. Decoding reverses this path
 * and collects bytes under unrecognised tags into unknownFields, so a decode followed by an encode
 * keeps them. Both classes cache their hash in the base message's slot, become Parcelable through
 * a creator built from their adapter, and change only through copy, because newBuilder throws.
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
 * Top-level message whose only declared field is tag 1, a repeated Item list; bytes read under any
 * other tag are held in unknownFields and written back out on encode.
 */
class HeaderSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HeaderSnippetType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * The adapter string gives Item's companion ADAPTER by its nested class path, with a dollar
     * sign separating outer and inner class, so it must be updated whenever Item is renamed or
     * moved.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The constructor argument goes through immutableCopyOf with the field name before it is
     * exposed, and is never read again after that.
     */
    public val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws an AssertionError, so there is no builder path; callers derive changed
     * messages with copy and named arguments.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value; for example, copy(items = emptyList()) keeps
     * unknownFields but drops every item.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            HeaderSnippetType1 = HeaderSnippetType1(items, unknownFields)

    /**
     * Compares unknownFields first and then the lists, which are equal only when their items match
     * pairwise in the same order, so a reordered list makes the messages unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeaderSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The base class slot holds 0 until the hash has been computed; the first call stores
     * unknownFields hash times 37 plus the list hash. If that sum wraps to exactly 0, it is
     * recomputed on each call and gives the same value because both fields are read-only.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Leaves out unknownFields and prints items only when the list is non-empty, so a message with
     * no items prints as HeaderSnippetType1{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += "items=$items"
        return result.joinToString(prefix = "HeaderSnippetType1{", separator = ", ", postfix =
            "}")
    }

    /**
     * Every field is nullable and defaults to null, and OMIT_IDENTITY means a null field writes no
     * bytes. Tag 4 is not declared, so a tag-4 field read from the wire is kept in unknownFields
     * rather than dropped.
     */
    public class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        public val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        public val right_icon: Icon? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        public val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        public val right_title: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        public val subtitle: Text? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        public val identity: Identity? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        public val right_button: Button? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        public val left_icon: Icon? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
        )
        public val left_image: Image? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
        )
        public val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws an AssertionError; change an Item with copy instead.
        public override fun newBuilder(): Nothing = throw
                AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        // Each argument defaults to the current value, so passing only one field, for example
        // subtitle = null, clears that field and keeps the other nine and unknownFields.
        public fun copy(
            title: Text? = this.title,
            right_icon: Icon? = this.right_icon,
            click_action: ClickAction? = this.click_action,
            right_title: Text? = this.right_title,
            subtitle: Text? = this.subtitle,
            identity: Identity? = this.identity,
            right_button: Button? = this.right_button,
            left_icon: Icon? = this.left_icon,
            left_image: Image? = this.left_image,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(title, right_icon, click_action, right_title, subtitle, identity,
                right_button, left_icon, left_image, snippet_common_data, unknownFields)

        // Checks unknownFields and then the ten fields in declaration order, and returns false at
        // the first mismatch; nested messages are compared with their own equals.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (right_icon != other.right_icon) return false
            if (click_action != other.click_action) return false
            if (right_title != other.right_title) return false
            if (subtitle != other.subtitle) return false
            if (identity != other.identity) return false
            if (right_button != other.right_button) return false
            if (left_icon != other.left_icon) return false
            if (left_image != other.left_image) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Null fields add 0 after the multiply. For example, an item with only title set hashes to
        // (u*37 + t) multiplied by 37 nine more times, where u is the unknownFields hash and t is
        // the title hash. The arithmetic wraps in 32-bit Int, and the result is cached as in the
        // outer class.
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (right_title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                result = result * 37 + (left_icon?.hashCode() ?: 0)
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Prints only non-null fields, in declaration order, and never prints unknownFields, so an
        // empty item prints as Item{}.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += "title=$title"
            if (right_icon != null) result += "right_icon=$right_icon"
            if (click_action != null) result += "click_action=$click_action"
            if (right_title != null) result += "right_title=$right_title"
            if (subtitle != null) result += "subtitle=$subtitle"
            if (identity != null) result += "identity=$identity"
            if (right_button != null) result += "right_button=$right_button"
            if (left_icon != null) result += "left_icon=$left_icon"
            if (left_image != null) result += "left_image=$left_image"
            if (snippet_common_data != null) result += "snippet_common_data=$snippet_common_data"
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * LENGTH_DELIMITED means an Item nested inside another message is written as a length
             * prefix followed by its body, and the type URL and PROTO_3 syntax identify this
             * schema type.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType1.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Starts from the unknownFields byte count and adds tag, length prefix and body
                // size for each non-null field. The total must equal what encode writes, because
                // an enclosing message writes this number as the length prefix.
                public override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size +=
                            Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.right_icon != null) size +=
                            Icon.ADAPTER.encodedSizeWithTag(2, value.right_icon)
                    if (value.click_action != null) size +=
                            ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    if (value.right_title != null) size +=
                            Text.ADAPTER.encodedSizeWithTag(5, value.right_title)
                    if (value.subtitle != null) size +=
                            Text.ADAPTER.encodedSizeWithTag(6, value.subtitle)
                    if (value.identity != null) size +=
                            Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
                    if (value.right_button != null) size +=
                            Button.ADAPTER.encodedSizeWithTag(8, value.right_button)
                    if (value.left_icon != null) size +=
                            Icon.ADAPTER.encodedSizeWithTag(9, value.left_icon)
                    if (value.left_image != null) size +=
                            Image.ADAPTER.encodedSizeWithTag(10, value.left_image)
                    if (value.snippet_common_data != null) size +=
                            SnippetCommonData.ADAPTER.encodedSizeWithTag(11,
                            value.snippet_common_data)
                    return size
                }

                // Writes the fields in ascending tag order, skipping nulls, and then appends the
                // unknownFields bytes verbatim, so unknown data always follows the known fields.
                public override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2,
                            value.right_icon)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                            value.click_action)
                    if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 5,
                            value.right_title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7,
                            value.identity)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 8,
                            value.right_button)
                    if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9,
                            value.left_icon)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 10,
                            value.left_image)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                            writer, 11, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the steps run in exactly
                // the reverse of the forward encode: unknownFields first, then tags 11 down to 1.
                // That gives the same byte layout as the ProtoWriter version, and any new field
                // must be added at mirrored positions in both methods.
                public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                            writer, 11, value.snippet_common_data)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 10,
                            value.left_image)
                    if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9,
                            value.left_icon)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 8,
                            value.right_button)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7,
                            value.identity)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
                    if (value.right_title != null) Text.ADAPTER.encodeWithTag(writer, 5,
                            value.right_title)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                            value.click_action)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2,
                            value.right_icon)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Every local starts as null, so a field that is absent on the wire stays null in
                // the result.
                public override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var right_icon: Icon? = null
                    var click_action: ClickAction? = null
                    var right_title: Text? = null
                    var subtitle: Text? = null
                    var identity: Identity? = null
                    var right_button: Button? = null
                    var left_icon: Icon? = null
                    var left_image: Image? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // forEachTag reads each field and returns the bytes kept by readUnknownField.
                    // If a known tag appears twice, the later decoded value replaces the earlier
                    // one with no merging. Tag 4 and tags above 11 go to the unknown-field path.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> right_icon = Icon.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> right_title = Text.ADAPTER.decode(reader)
                            6 -> subtitle = Text.ADAPTER.decode(reader)
                            7 -> identity = Identity.ADAPTER.decode(reader)
                            8 -> right_button = Button.ADAPTER.decode(reader)
                            9 -> left_icon = Icon.ADAPTER.decode(reader)
                            10 -> left_image = Image.ADAPTER.decode(reader)
                            11 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        title = title,
                        right_icon = right_icon,
                        click_action = click_action,
                        right_title = right_title,
                        subtitle = subtitle,
                        identity = identity,
                        right_button = right_button,
                        left_icon = left_icon,
                        left_image = left_image,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Replaces each non-null field with its own adapter's redacted form and leaves
                // null fields null. It always clears unknownFields, so a redacted item re-encodes
                // without them.
                public override fun redact(`value`: Item): Item = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    right_title = value.right_title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                    left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * The Parcelable creator is built from ADAPTER, so parceling an Item goes through the
             * same protobuf encoding as encode and decode.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        /**
         * Adapter for the outer message; like Item's, it is length-delimited with proto3 syntax
         * and its own type URL.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<HeaderSnippetType1> = object : ProtoAdapter<HeaderSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED, 
            HeaderSnippetType1::class, 
            "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType1", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // asRepeated sizes each item as a tag-1 key, a length prefix and a body, and an empty
            // list adds nothing. For example, two empty items with no unknown fields contribute 2
            // bytes each, one for the key and one for a zero length.
            public override fun encodedSize(`value`: HeaderSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Each item becomes its own tag-1 length-delimited record, in list order, and the
            // unknownFields bytes are appended after all of them.
            public override fun encode(writer: ProtoWriter, `value`: HeaderSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse order for the end-filling writer, writing
            // unknownFields first so that they land after the items in the final bytes.
            public override fun encode(writer: ReverseProtoWriter, `value`: HeaderSnippetType1) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record appends one Item in wire order, so tag-1 records separated by
            // other tags still join into one list. The mutable list is passed straight to the
            // constructor, which runs it through immutableCopyOf.
            public override fun decode(reader: ProtoReader): HeaderSnippetType1 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HeaderSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every item through Item.ADAPTER, which also clears each item's
            // unknownFields, and clears the outer unknownFields as well.
            public override fun redact(`value`: HeaderSnippetType1): HeaderSnippetType1 =
                    value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The Parcelable creator wraps ADAPTER, so the parcel carries the encoded protobuf form of
         * the message.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<HeaderSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
