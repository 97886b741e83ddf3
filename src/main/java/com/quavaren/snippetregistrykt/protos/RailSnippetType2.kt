/*
 * Models a rail of snippet entries as three immutable protocol-buffer messages and converts them
 * to and from the protobuf wire format and Android parcels. RailSnippetType2 holds a list of Item
 * values, and each Item may hold one ImageContainer beside other message types from the same
 * package. Each class's companion ADAPTER computes sizes, encodes, decodes and redacts, and the
 * CREATOR in the same companion routes parcelling through that adapter. Instances are never
 * mutated; callers derive changed values through copy, and tags the decoder does not recognise
 * travel along in unknownFields, so they survive a decode followed by a re-encode.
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
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Top-level message with a single repeated field; unknownFields holds the raw bytes of any tags
 * the decoder did not map to a field.
 */
class RailSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RailSnippetType2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each list element becomes its own tag-1 record on the wire, and an
     * empty list writes nothing at all.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType2${'$'}Item#ADAPTER",
        label = Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored through immutableCopyOf, so later changes to the list the caller passed in do not
     * show through this message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError, so any change must go through copy, which returns a new
     * instance.
     */
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Value equality over every field; the unknown-field bytes count as well, so two rails with
     * equal items but different unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RailSnippetType2) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Computes the hash once and stores it in the inherited hashCode slot, where 0 means not yet
     * computed; a hash that truly equals 0 is therefore recomputed on every call. The value is the
     * unknownFields hash times 37 plus the list hash, with Int overflow wrapping silently.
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
     * Only non-empty fields are listed, so a rail with no items prints as RailSnippetType2{};
     * unknown fields never appear in the text, and each element prints through Item.toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "RailSnippetType2{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to this instance's value, so naming one argument changes just that
     * field; redact relies on this to swap items and clear unknownFields.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            RailSnippetType2 = RailSnippetType2(items, unknownFields)

    /**
     * One rail entry, in which every field is an optional nested message that stays null when
     * absent. Tag 6 is not declared here, so a tag-6 record read from the wire lands in
     * unknownFields and is written back unchanged on encode.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val subtitle2: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType2${'$'}ImageContainer#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val image_container: ImageContainer? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, as in the enclosing class; use copy to derive changed entries.
        @Deprecated(message = "Builders are not supported")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Checks unknownFields first, then each field in declaration order; a null field equals
        // only another null field.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (subtitle2 != other.subtitle2) return false
            if (image_container != other.image_container) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Uses the same cached-hash rule as the rail. Every null field adds 0 after the multiply,
        // so an Item with all six fields null hashes to the unknownFields hash times 37 to the
        // sixth power, wrapped to Int.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (image_container?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Null fields are skipped, so an Item with only a title prints as Item{title=...} and an
        // empty one as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (image_container != null) result += """image_container=$image_container"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Returns a new Item; unnamed arguments keep this instance's values, including the
        // preserved unknown bytes.
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            subtitle2: Text? = this.subtitle2,
            image_container: ImageContainer? = this.image_container,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(title, subtitle, subtitle2, image_container, click_action,
                snippet_common_data, unknownFields)

        // ADAPTER is declared before CREATOR because CREATOR is built from it during companion
        // initialisation; swapping the two would hand newCreator a null adapter.
        companion object {
            // Length-delimited encoding means that, when nested, an Item is written as a key, a
            // byte-length prefix and then its body. The WireField annotations name this field
            // through the #ADAPTER suffix, and @JvmField exposes it as a static field.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.RailSnippetType2.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Must match exactly the number of bytes encode writes, since it supplies the
                // length prefix when an Item is nested. Null fields add 0. Example: with only a
                // title whose Text body is 3 bytes, tag 1 costs one key byte, one length byte and
                // three body bytes, 5 in total, plus unknownFields.size.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
                    size += ImageContainer.ADAPTER.encodedSizeWithTag(4, value.image_container)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
                    return size
                }

                // Writes fields in ascending tag order and skips the null ones, then appends the
                // preserved unknown bytes last.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
                    ImageContainer.ADAPTER.encodeWithTag(writer, 4, value.image_container)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end toward the start, so the calls
                // run in the opposite order to the forward encode; the result is the same layout,
                // with tags 1 to 7 first and unknown bytes last.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    ImageContainer.ADAPTER.encodeWithTag(writer, 4, value.image_container)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Every field starts as null, so a tag missing from the input leaves its field
                // null in the result.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var subtitle2: Text? = null
                    var image_container: ImageContainer? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // forEachTag visits each record until the message ends and returns the bytes
                    // gathered by readUnknownField. If a known tag repeats, the later assignment
                    // replaces the earlier one, so the last occurrence wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> subtitle2 = Text.ADAPTER.decode(reader)
                            4 -> image_container = ImageContainer.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the entry from whatever tags were seen; empty input yields an Item
                    // with all fields null and no unknown bytes.
                    return Item(
                        title = title,
                        subtitle = subtitle,
                        subtitle2 = subtitle2,
                        image_container = image_container,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy in which each present nested message goes through its own
                // adapter's redact, null fields stay null and unknown bytes are dropped.
                override fun redact(value: Item): Item = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    image_container = value.image_container?.let(ImageContainer.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixed serial version for Java serialization of this message class.
            private const val serialVersionUID: Long = 0L

            // Lets Android rebuild an Item from a Parcel through ADAPTER, so parcelling uses the
            // same proto encoding as the rest of this class.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Optional image together with title, subtitle, border and tag; each field is a nested message
     * that stays null when absent.
     */
    class ImageContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val border: Border? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val tag: Tag? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<ImageContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws; derive changed containers with copy.
         */
        @Deprecated(message = "Builders are not supported")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Compares unknownFields first, then image, title, subtitle, border and tag; a null field
         * equals only another null field.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ImageContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (border != other.border) return false
            if (tag != other.tag) return false
            return true
        }

        /**
         * Same cached-hash rule as the other messages; with all five fields null, the result is
         * the unknownFields hash times 37 to the fifth power, wrapped to Int.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (tag?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Skips null fields, so a container holding only an image prints as
         * ImageContainer{image=...}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (border != null) result += """border=$border"""
            if (tag != null) result += """tag=$tag"""
            return result.joinToString(prefix = "ImageContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new container; unnamed arguments keep this instance's values.
         */
        fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            border: Border? = this.border,
            tag: Tag? = this.tag,
            unknownFields: ByteString = this.unknownFields
        ): ImageContainer = ImageContainer(image, title, subtitle, border, tag, unknownFields)

        companion object {
            // As with Item, ADAPTER precedes CREATOR because the creator is built from it during
            // companion initialisation.
            @JvmField
            val ADAPTER: ProtoAdapter<ImageContainer> = object : ProtoAdapter<ImageContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                ImageContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.RailSnippetType2.ImageContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sum of the tagged size of each present field plus the unknown bytes; it must
                // agree with encode, because the enclosing Item's length prefix depends on it.
                override fun encodedSize(value: ImageContainer): Int {
                    var size = value.unknownFields.size
                    size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                    size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
                    size += Tag.ADAPTER.encodedSizeWithTag(5, value.tag)
                    return size
                }

                // Fields go out in ascending tag order from 1 to 5, and unknown bytes are appended
                // at the end.
                override fun encode(writer: ProtoWriter, value: ImageContainer) {
                    Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    Border.ADAPTER.encodeWithTag(writer, 4, value.border)
                    Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
                    writer.writeBytes(value.unknownFields)
                }

                // Calls are reversed for the back-to-front writer so that the final bytes match
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: ImageContainer) {
                    writer.writeBytes(value.unknownFields)
                    Tag.ADAPTER.encodeWithTag(writer, 5, value.tag)
                    Border.ADAPTER.encodeWithTag(writer, 4, value.border)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // Starts each field as null; a field whose tag never appears stays null.
                override fun decode(reader: ProtoReader): ImageContainer {
                    var image: Image? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var border: Border? = null
                    var tag: Tag? = null
                    // The lambda parameter is named tag_value because the local variable tag holds
                    // the decoded Tag message; naming the parameter tag would shadow that
                    // variable, and the tag-5 branch would then assign to the wrong name.
                    val unknownFields = reader.forEachTag { tag_value ->
                        when (tag_value) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle = Text.ADAPTER.decode(reader)
                            4 -> border = Border.ADAPTER.decode(reader)
                            5 -> tag = Tag.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag_value)
                        }
                    }
                    // Unknown bytes gathered by forEachTag are passed through, so a later encode
                    // writes them back.
                    return ImageContainer(
                        image = image,
                        title = title,
                        subtitle = subtitle,
                        border = border,
                        tag = tag,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present nested message through its own adapter, keeps null fields
                // null and clears unknown bytes.
                override fun redact(value: ImageContainer): ImageContainer = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    tag = value.tag?.let(Tag.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixed serial version for Java serialization of this message class.
            private const val serialVersionUID: Long = 0L

            // Parcel creator for containers, built from ADAPTER, which is already set at this
            // point.
            @JvmField
            val CREATOR: Parcelable.Creator<ImageContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Rail-level adapter and parcel creator, in the same declaration order as the nested
     * companions.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RailSnippetType2> = object : ProtoAdapter<RailSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED, 
            RailSnippetType2::class, 
            "type.googleapis.com/zomato.ed_snippets.RailSnippetType2", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // asRepeated sizes each element as its own tag-1 record, so the total is the sum over
            // items of key, length prefix and body, plus the unknown bytes; an empty list adds 0.
            override fun encodedSize(value: RailSnippetType2): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes every item as a separate tag-1 record in list order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: RailSnippetType2) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are handed to the reverse writer first so that they end up after the
            // items in the output, giving the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: RailSnippetType2) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record appends one Item in wire order, so records interleaved with other
            // tags still all end up in the list in the order they were read; input without tag 1
            // gives an empty list.
            override fun decode(reader: ProtoReader): RailSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RailSnippetType2(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every item through Item.ADAPTER and drops the rail's own unknown bytes; an
            // empty list stays empty.
            override fun redact(value: RailSnippetType2): RailSnippetType2 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for Java serialization of the rail class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Parcel creator for the rail; it decodes through ADAPTER, so each nested Item and
         * ImageContainer is rebuilt by its own adapter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RailSnippetType2> = AndroidMessage.newCreator(ADAPTER)
    }
}
