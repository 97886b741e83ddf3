/*
 * Holds a proto3 message made of a repeated list of Item messages, where each Item carries twelve
 * optional sub-message fields, together with the Wire ProtoAdapters that measure, write, read and
 * redact both types. Reading goes through ProtoReader.forEachTag. Each known tag is handed to the
 * nested type's adapter, and any unrecognised tag is kept as raw bytes in unknownFields so that it
 * is written back out unchanged. Writing emits the known fields in ascending tag order followed by
 * the retained bytes, or the same content backwards for ReverseProtoWriter. Instances are
 * immutable: changes go through copy(), hashCode is computed once and cached, and the Parcelable
 * creators reuse the adapters.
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
 * Both constructor parameters have defaults, so ImageTextSnippetType16() is an empty message with
 * no items and no retained unknown bytes.
 */
public class ImageTextSnippetType16(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType16, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 here must match the tag used by the companion ADAPTER's encode and decode. The adapter
     * string names the nested Item class using the JVM "$" separator, so it has to change if Item
     * is renamed or moved.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType16${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * immutableCopyOf stores a read-only list, so later edits to the list the caller passed in do
     * not change this message. JvmSuppressWildcards lets Java callers see List<Item> instead of a
     * wildcard type.
     */
    @JvmSuppressWildcards
    public val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Every call throws AssertionError. To change a field, use copy() instead.
     */
    @Deprecated(message = "Builders are not supported for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps the current value, for example msg.copy(items = emptyList())
     * clears the list but keeps unknownFields. A new instance is built, so the cached hash code is
     * not carried over.
     */
    public fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType16 = ImageTextSnippetType16(items, unknownFields)

    /**
     * Retained unknown bytes take part in equality. Two messages with identical items but
     * different unknownFields are therefore not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType16) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The inherited hashCode field caches the result, and 0 means it has not been computed yet.
     * The value is unknownFields' hash times 37 plus the list's hash. If that sum happens to be 0,
     * it is simply recomputed on each call, which gives the same answer.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty items list is left out, so an empty message prints as "ImageTextSnippetType16{}".
     * Unknown fields are never printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType16{", separator = ", ", postfix =
                "}")
    }

    /**
     * Each field is nullable and uses OMIT_IDENTITY, so null means absent and an absent field is
     * never written. The tags run from 1 to 12 in declaration order, and the adapter below relies
     * on that order.
     */
    public class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        public val left_image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        public val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        public val subtitle1: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        public val subtitle2: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        public val subtitle3: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        public val bottom_button: Button? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        public val click_action: ClickAction? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        public val bottom_image: Image? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
        )
        public val bottom_icon: Icon? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
        )
        public val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10
        )
        public val left_image_tag: Tag? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11
        )
        public val right_button: Button? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Every call throws AssertionError, so build changed Items with copy().
        @Deprecated(message = "Builders are not supported for this message")
        public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Any parameter left out keeps this Item's value. For example, item.copy(title = null)
        // removes only the title and leaves the other eleven fields and unknownFields as they
        // were.
        public fun copy(
            left_image: Image? = this.left_image,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            subtitle3: Text? = this.subtitle3,
            bottom_button: Button? = this.bottom_button,
            click_action: ClickAction? = this.click_action,
            bottom_image: Image? = this.bottom_image,
            bottom_icon: Icon? = this.bottom_icon,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            left_image_tag: Tag? = this.left_image_tag,
            right_button: Button? = this.right_button,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(left_image, title, subtitle1, subtitle2, subtitle3, bottom_button,
                click_action, bottom_image, bottom_icon, snippet_common_data, left_image_tag,
                right_button, unknownFields)

        // Compares unknownFields first and then each field in tag order, returning false at the
        // first difference. Every field, nested messages included, is compared with its own
        // equals.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (subtitle3 != other.subtitle3) return false
            if (bottom_button != other.bottom_button) return false
            if (click_action != other.click_action) return false
            if (bottom_image != other.bottom_image) return false
            if (bottom_icon != other.bottom_icon) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (left_image_tag != other.left_image_tag) return false
            if (right_button != other.right_button) return false
            return true
        }

        // Folds the fields in tag order, multiplying by 37 each time and adding the field's hash
        // or 0 for null. With u as unknownFields' hash and only title set with hash t, the result
        // is (u*37+0)*37+t, then multiplied by 37 ten more times with 0 added each time. Int
        // overflow simply wraps around. The result is cached in the inherited field.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                result = result * 37 + (bottom_button?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (bottom_image?.hashCode() ?: 0)
                result = result * 37 + (bottom_icon?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (left_image_tag?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Only non-null fields appear, in tag order. An Item with just a title prints as
        // "Item{title=...}", and one with no fields set prints as "Item{}".
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_image != null) result += """left_image=$left_image"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (subtitle3 != null) result += """subtitle3=$subtitle3"""
            if (bottom_button != null) result += """bottom_button=$bottom_button"""
            if (click_action != null) result += """click_action=$click_action"""
            if (bottom_image != null) result += """bottom_image=$bottom_image"""
            if (bottom_icon != null) result += """bottom_icon=$bottom_icon"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (left_image_tag != null) result += """left_image_tag=$left_image_tag"""
            if (right_button != null) result += """right_button=$right_button"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * LENGTH_DELIMITED is used because an Item nested inside another message is written as
             * a length-prefixed record. The type URL identifies the message when it is packed into
             * an Any. The null argument means there is no identity value, and the last argument
             * records the schema file the message belongs to.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType16.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Starts from the byte length of the retained unknown fields. It then adds the
                // tag, length prefix and payload size of each non-null field. This total has to
                // match what encode writes, because a parent message uses it as this Item's length
                // prefix.
                public override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
                    if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle3)
                    if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.bottom_button)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
                    if (value.bottom_image != null) size += Image.ADAPTER.encodedSizeWithTag(8, value.bottom_image)
                    if (value.bottom_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(9, value.bottom_icon)
                    if (value.snippet_common_data != null) size += com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
                    if (value.left_image_tag != null) size += com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodedSizeWithTag(11, value.left_image_tag)
                    if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(12, value.right_button)
                    return size
                }

                // Writes the non-null fields in ascending tag order, then the retained unknown
                // bytes. The order must stay in step with encodedSize and with the reverse
                // encoder.
                public override fun encode(writer: ProtoWriter, value: Item): Unit {
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.bottom_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bottom_image)
                    if (value.bottom_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9, value.bottom_icon)
                    if (value.snippet_common_data != null) com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
                    if (value.left_image_tag != null) com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 11, value.left_image_tag)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 12, value.right_button)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end towards the start, so the steps
                // run in mirror order: unknown bytes first, then tags 12 down to 1. The finished
                // bytes come out in the same order as the forward encoder produces.
                public override fun encode(writer: ReverseProtoWriter, value: Item): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 12, value.right_button)
                    if (value.left_image_tag != null) com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.encodeWithTag(writer, 11, value.left_image_tag)
                    if (value.snippet_common_data != null) com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
                    if (value.bottom_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9, value.bottom_icon)
                    if (value.bottom_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bottom_image)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                }

                // Each local starts as null, so a tag that never appears leaves that field null in
                // the result.
                public override fun decode(reader: ProtoReader): Item {
                    var left_image: Image? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var subtitle3: Text? = null
                    var bottom_button: Button? = null
                    var click_action: ClickAction? = null
                    var bottom_image: Image? = null
                    var bottom_icon: Icon? = null
                    var snippet_common_data: com.quavaren.snippetregistrykt.protos.SnippetCommonData? = null
                    var left_image_tag: com.quavaren.snippetregistrykt.protos.Tag? = null
                    var right_button: Button? = null
                    // forEachTag calls the lambda once per field read and returns the bytes of
                    // every field sent to readUnknownField. If the same tag appears twice, the
                    // later decoded value replaces the earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> left_image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle1 = Text.ADAPTER.decode(reader)
                            4 -> subtitle2 = Text.ADAPTER.decode(reader)
                            5 -> subtitle3 = Text.ADAPTER.decode(reader)
                            6 -> bottom_button = Button.ADAPTER.decode(reader)
                            7 -> click_action = ClickAction.ADAPTER.decode(reader)
                            8 -> bottom_image = Image.ADAPTER.decode(reader)
                            9 -> bottom_icon = Icon.ADAPTER.decode(reader)
                            10 -> snippet_common_data = com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.decode(reader)
                            11 -> left_image_tag = com.quavaren.snippetregistrykt.protos.Tag.ADAPTER.decode(reader)
                            12 -> right_button = Button.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The unknown bytes collected above go into the new Item, so re-encoding it
                    // writes them back out.
                    return Item(
                        left_image = left_image,
                        title = title,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        subtitle3 = subtitle3,
                        bottom_button = bottom_button,
                        click_action = click_action,
                        bottom_image = bottom_image,
                        bottom_icon = bottom_icon,
                        snippet_common_data = snippet_common_data,
                        left_image_tag = left_image_tag,
                        right_button = right_button,
                        unknownFields = unknownFields
                    )
                }

                // Each present field is redacted by its own type's adapter, and absent fields stay
                // null. unknownFields is cleared because its contents cannot be inspected for
                // sensitive data.
                public override fun redact(value: Item): Item = value.copy(
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                    bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    bottom_image = value.bottom_image?.let(Image.ADAPTER::redact),
                    bottom_icon = value.bottom_icon?.let(Icon.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER::redact),
                    left_image_tag = value.left_image_tag?.let(com.quavaren.snippetregistrykt.protos.Tag.ADAPTER::redact),
                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Lets an Item travel through a Parcel. The Item is read back by decoding with
             * ADAPTER, so the parcel format follows the wire format above.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * The fixed serial version keeps Java serialization of Item stable across changes to
             * this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is used because the message is written as a length-prefixed payload
         * when nested. The type URL identifies it when it is packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ImageTextSnippetType16> = object :
            ProtoAdapter<ImageTextSnippetType16>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType16::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType16",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The repeated adapter adds one tag-1 record per item, each with its own length prefix
            // and Item payload. An empty list adds 0, so an empty message with no unknown bytes
            // has size 0.
            public override fun encodedSize(value: ImageTextSnippetType16): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items are written as tag-1 records in list order, followed by the retained unknown
            // bytes. Reading back therefore restores the same order.
            public override fun encode(writer: ProtoWriter, value: ImageTextSnippetType16): Unit {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror order for the backward-filling writer: unknown bytes first, then the list.
            // The bytes match the forward encoder's output.
            public override fun encode(writer: ReverseProtoWriter,
                    value: ImageTextSnippetType16): Unit {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record appends one decoded Item. For example, three such records yield a
            // three-element list in the order they were read. Other tags are kept as unknown
            // bytes.
            public override fun decode(reader: ProtoReader): ImageTextSnippetType16 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, which stores a read-only copy of
                // it.
                return ImageTextSnippetType16(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Each Item is redacted through Item.ADAPTER, and the message's own unknown bytes are
            // dropped for the same reason as in Item's redact.
            public override fun redact(value: ImageTextSnippetType16): ImageTextSnippetType16 =
                value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable support for the outer message, decoding with ADAPTER when read back from a
         * Parcel.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ImageTextSnippetType16> = AndroidMessage.newCreator(
            ADAPTER
            )

        /**
         * Keeps Java serialization of this message stable across changes to the class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
