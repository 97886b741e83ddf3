/*
 * Defines the message types for a list-of-items text snippet and how they convert to and from
 * protobuf wire bytes and Android parcels. TextSnippetType4 holds a repeated list of Item; each
 * Item can hold a Container, and a Container can hold a TopContainer and a BottomContainer, so
 * encoding and decoding recurse through that tree via each class's companion ADAPTER. Each
 * adapter's encodedSize, both encode overloads, decode and redact must agree on the same tags and
 * the same skip rules for default values. Every class is immutable: changes go through copy, and
 * newBuilder always throws. Unrecognized wire fields are kept in unknownFields so they survive a
 * decode and re-encode round trip.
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
 * Root message: an ordered list of items plus any wire bytes that decode did not recognize. Both
 * constructor arguments have defaults, so TextSnippetType4() is an empty message that encodes to
 * zero bytes.
 */
class TextSnippetType4(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextSnippetType4, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each element is written as its own tag-1 entry rather than as one
     * packed block, and decode appends one Item per entry it meets.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4${"$"}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The stored list is built by the library's immutableCopyOf under the field name "items", from
     * whatever list the caller or decode passed in.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * This is the only way to derive a changed message, because newBuilder throws; any argument
     * left out keeps the current value, including the unknown bytes.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
        TextSnippetType4 = TextSnippetType4(items, unknownFields)

    /**
     * Equality covers unknownFields as well as items, so two messages with the same items but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextSnippetType4) return false
        // The unknown bytes are compared before the list, so this is checked even when the item
        // lists are large.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field and computed only while that field is
     * 0; a computed value that happens to be 0 is recomputed on every call, which costs time but
     * stays correct.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Mixes with factor 37: if unknownFields hashes to u and items to k, the result is
            // 37*u + k, with Int overflow wrapping silently.
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Builds a readable form that never shows unknownFields; an empty list is left out, so an
     * empty message prints as TextSnippetType4{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TextSnippetType4{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws AssertionError with no side effects; callers must use copy instead, and any
     * code that still calls newBuilder fails at run time.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * A styled box inside an Item: optional top and bottom sections and a border colour, a flag
     * for editable text and a float limit. The two scalar fields follow proto3 defaults, so false
     * and 0.0f cannot be told apart from "not sent" after a decode.
     */
    class Container(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4${"$"}" +
                "TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val top_container: TopContainer? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4${"$"}" +
                "BottomContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val bottom_container: BottomContainer? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val border_color: Color? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val is_edit_text: Boolean = false,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val max_limit: Float = 0.0f,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
        /**
         * Returns a new Container with the named fields replaced; nested messages are shared by
         * reference, not cloned.
         */
        fun copy(
            top_container: TopContainer? = this.top_container,
            bottom_container: BottomContainer? = this.bottom_container,
            border_color: Color? = this.border_color,
            is_edit_text: Boolean = this.is_edit_text,
            max_limit: Float = this.max_limit,
            unknownFields: ByteString = this.unknownFields
        ): Container = Container(top_container, bottom_container, border_color, is_edit_text,
            max_limit, unknownFields)

        /**
         * Compares every field plus unknownFields; the float is compared with != on the primitive,
         * the same way the constructor stores it.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Container) return false
            if (unknownFields != other.unknownFields) return false
            if (top_container != other.top_container) return false
            if (bottom_container != other.bottom_container) return false
            if (border_color != other.border_color) return false
            if (is_edit_text != other.is_edit_text) return false
            if (max_limit != other.max_limit) return false
            return true
        }

        /**
         * Cached the same way as the outer hashCode: it is computed once while the field is 0,
         * using the seed unknownFields and factor 37, and a null nested message contributes 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                result = result * 37 + (border_color?.hashCode() ?: 0)
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always
                // changes the running value.
                result = result * 37 + is_edit_text.hashCode()
                result = result * 37 + max_limit.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Null nested messages are skipped, but both scalars are always printed, so Container()
         * prints as Container{is_edit_text=false, max_limit=0.0}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_container != null) result += """top_container=$top_container"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            if (border_color != null) result += """border_color=$border_color"""
            result += """is_edit_text=$is_edit_text"""
            result += """max_limit=$max_limit"""
            return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
        }

        /**
         * Always throws; build changed instances with copy.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // The single codec for Container: it is shared by Item's adapter for tag 3, by CREATOR
            // and by redact, and it is declared with length-delimited encoding so a parent writes
            // it as tag, length, body.
            @JvmField
            val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
                FieldEncoding.LENGTH_DELIMITED, 
                Container::class, 
                "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.Container", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Must add up exactly the bytes encode writes, because a parent uses this number
                // as the length prefix. For example, with is_edit_text=true, max_limit=2.5f, the
                // rest null and no unknown bytes, the size is 2 (key plus bool) + 5 (key plus
                // 4-byte float) = 7.
                override fun encodedSize(value: Container): Int {
                    var size = value.unknownFields.size
                    size += value.top_container?.let {
                            TopContainer.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                    size += value.bottom_container?.let {
                            BottomContainer.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                    size += value.border_color?.let {
                            Color.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                    // A false flag is skipped here and in both encode methods, so that the size
                    // and the bytes keep matching.
                    if (value.is_edit_text != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
                            value.is_edit_text)
                    // Float.equals is used, not ==, so -0.0f does not count as the default; it is
                    // sized and written, while only a positive 0.0f is skipped.
                    if (!value.max_limit.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5,
                            value.max_limit)
                    return size
                }

                // Forward writer: fields go out in tag order 1 to 5, then the stored unknown bytes
                // are appended at the end.
                override fun encode(writer: ProtoWriter, value: Container) {
                    value.top_container?.let { TopContainer.ADAPTER.encodeWithTag(writer, 1, it) }
                    value.bottom_container?.let { BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                            it) }
                    value.border_color?.let { Color.ADAPTER.encodeWithTag(writer, 3, it) }
                    if (value.is_edit_text != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                            value.is_edit_text)
                    if (!value.max_limit.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
                            value.max_limit)
                    // Unknown bytes go last, so a decode followed by an encode keeps the
                    // recognized fields first and the unrecognized ones after them.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so calls are made in the
                // opposite order; the bytes produced come out the same as with the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Container) {
                    // Written first here so that it lands last in the output, matching the forward
                    // encode.
                    writer.writeBytes(value.unknownFields)
                    if (!value.max_limit.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
                            value.max_limit)
                    if (value.is_edit_text != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                            value.is_edit_text)
                    value.border_color?.let { Color.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.bottom_container?.let { BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                            it) }
                    value.top_container?.let { TopContainer.ADAPTER.encodeWithTag(writer, 1, it) }
                }

                // Starts every field at its default and overwrites it for each tag read; a tag
                // that appears twice keeps its last value, and nested messages are replaced, not
                // merged.
                override fun decode(reader: ProtoReader): Container {
                    var top_container: TopContainer? = null
                    var bottom_container: BottomContainer? = null
                    var border_color: Color? = null
                    var is_edit_text: Boolean = false
                    var max_limit: Float = 0.0f
                    // forEachTag loops over the tags until the end of this message and returns the
                    // bytes collected by readUnknownField; any tag other than 1 to 5 goes there
                    // instead of failing.
                    val unknownFields = reader.forEachTag { tag -> when (tag) {
                        1 -> top_container = TopContainer.ADAPTER.decode(reader)
                        2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                        3 -> border_color = Color.ADAPTER.decode(reader)
                        4 -> is_edit_text = ProtoAdapter.BOOL.decode(reader)
                        5 -> max_limit = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    } }
                    return Container(
                        top_container = top_container,
                        bottom_container = bottom_container,
                        border_color = border_color,
                        is_edit_text = is_edit_text,
                        max_limit = max_limit,
                        unknownFields = unknownFields
                    )
                }

                // Redacts nested messages through their own adapters and drops the unknown bytes;
                // the two scalar fields are kept as they are.
                override fun redact(value: Container): Container = value.copy(
                    top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                    bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                    border_color = value.border_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixes the Java serialization version of this class.
            private const val serialVersionUID: Long = 0L

            // Parcel support goes through ADAPTER, so what crosses a Parcel is the protobuf
            // encoding of the message.
            @JvmField
            val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * One entry of the snippet list: a title, an optional right button, a Container, an animate
     * flag, an action and shared snippet data. Only should_animate is a scalar; the rest are null
     * when absent.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val right_button: Button? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4${"$"}" +
                "Container#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val container: Container? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val should_animate: Boolean = false,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val input_action: ClickAction? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Returns a new Item with the given fields replaced and every other field, including
        // unknownFields, kept.
        fun copy(
            title: Text? = this.title,
            right_button: Button? = this.right_button,
            container: Container? = this.container,
            should_animate: Boolean = this.should_animate,
            input_action: ClickAction? = this.input_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(title, right_button, container, should_animate, input_action,
            snippet_common_data, unknownFields)

        // Field-by-field equality that also counts unknownFields; nested messages use their own
        // equals, which recurse the same way.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (right_button != other.right_button) return false
            if (container != other.container) return false
            if (should_animate != other.should_animate) return false
            if (input_action != other.input_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Cached while nonzero in the inherited field; each nullable part contributes 0 when null,
        // and the flag contributes 1231 or 1237.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                result = result * 37 + (container?.hashCode() ?: 0)
                result = result * 37 + should_animate.hashCode()
                result = result * 37 + (input_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Omits null fields; should_animate is always shown, so Item() prints as
        // Item{should_animate=false}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (right_button != null) result += """right_button=$right_button"""
            if (container != null) result += """container=$container"""
            result += """should_animate=$should_animate"""
            if (input_action != null) result += """input_action=$input_action"""
            if (snippet_common_data != null) result +=
                """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Always throws; use copy to change an Item.
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // Codec for Item, used by TextSnippetType4's repeated tag 1 and by CREATOR; it
            // delegates nested fields to the adapters of Text, Button, Container, ClickAction and
            // SnippetCommonData.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums the unknown bytes plus the tagged size of every non-null nested field and
                // of the flag when it is true. Tag 6 still needs only a 1-byte key, since (6 shl
                // 3) or 2 = 50 is below 128.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += value.title?.let { Text.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                    size += value.right_button?.let { Button.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                    size += value.container?.let { Container.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                    // The same condition guards both encode paths, so a false flag adds nothing
                    // here and writes nothing there.
                    if (value.should_animate != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_animate)
                    size += value.input_action?.let { ClickAction.ADAPTER.encodedSizeWithTag(5, it)
                            } ?: 0
                    size += value.snippet_common_data?.let {
                            SnippetCommonData.ADAPTER.encodedSizeWithTag(6, it) } ?: 0
                    return size
                }

                // Forward order is tags 1 to 6, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: Item) {
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                    value.right_button?.let { Button.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.container?.let { Container.ADAPTER.encodeWithTag(writer, 3, it) }
                    if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                            value.should_animate)
                    value.input_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 5, it) }
                    value.snippet_common_data?.let { SnippetCommonData.ADAPTER.encodeWithTag(writer,
                            6, it) }
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode: unknown bytes first, then tags 6 down to 1, which
                // gives the same final byte order through the reverse writer.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    value.snippet_common_data?.let { SnippetCommonData.ADAPTER.encodeWithTag(writer,
                            6, it) }
                    value.input_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 5, it) }
                    if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                            value.should_animate)
                    value.container?.let { Container.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.right_button?.let { Button.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                }

                // Fields start at null or false; each tag read replaces the prior value, so a
                // repeated occurrence of the same tag keeps the last one.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var right_button: Button? = null
                    var container: Container? = null
                    var should_animate: Boolean = false
                    var input_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // Tags outside 1 to 6 are kept as raw bytes in unknownFields through
                    // readUnknownField, and the loop stops at the end of this message's length.
                    val unknownFields = reader.forEachTag { tag -> when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> right_button = Button.ADAPTER.decode(reader)
                        3 -> container = Container.ADAPTER.decode(reader)
                        4 -> should_animate = ProtoAdapter.BOOL.decode(reader)
                        5 -> input_action = ClickAction.ADAPTER.decode(reader)
                        6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    } }
                    return Item(
                        title = title,
                        right_button = right_button,
                        container = container,
                        should_animate = should_animate,
                        input_action = input_action,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Every nested message is redacted through its own adapter and unknown bytes are
                // dropped; should_animate is carried over unchanged.
                override fun redact(value: Item): Item = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                    container = value.container?.let(Container.ADAPTER::redact),
                    input_action = value.input_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(
                            SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixes the Java serialization version of Item.
            private const val serialVersionUID: Long = 0L

            // Parcels Item by way of ADAPTER's encoding.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * The upper section of a Container: a title and a background colour, both optional, so an
     * empty one encodes to no bytes.
     */
    class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Returns a new TopContainer with the given fields replaced and the rest kept.
         */
        fun copy(
            title: Text? = this.title,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields
        ): TopContainer = TopContainer(title, bg_color, unknownFields)

        /**
         * Equal only when the title, the colour and the unknown bytes all match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (bg_color != other.bg_color) return false
            return true
        }

        /**
         * Computed once and cached while nonzero: 37*(37*u + title hash) + colour hash, where u is
         * the unknown-bytes hash and null counts as 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Both fields are nullable, so an empty instance prints as TopContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Always throws; use copy.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // Codec for TopContainer, used by Container's tag 1 and by CREATOR.
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                TopContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.TopContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Adds the tagged size of each non-null field to the unknown-bytes length; this
                // must match what encode writes, because Container's length prefix depends on it.
                override fun encodedSize(value: TopContainer): Int {
                    var size = value.unknownFields.size
                    size += value.title?.let { Text.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                    size += value.bg_color?.let { Color.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                    return size
                }

                // Writes title then colour, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: TopContainer) {
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 2, it) }
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order of the forward encode, so the final bytes match.
                override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                    writer.writeBytes(value.unknownFields)
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                }

                // Keeps the last value of each known tag and sends every other tag to
                // unknownFields.
                override fun decode(reader: ProtoReader): TopContainer {
                    var title: Text? = null
                    var bg_color: Color? = null
                    val unknownFields = reader.forEachTag { tag -> when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> bg_color = Color.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    } }
                    return TopContainer(
                        title = title,
                        bg_color = bg_color,
                        unknownFields = unknownFields
                    )
                }

                // Redacts both nested fields and drops the unknown bytes.
                override fun redact(value: TopContainer): TopContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixes the Java serialization version of TopContainer.
            private const val serialVersionUID: Long = 0L

            // Parcels TopContainer through ADAPTER's encoding.
            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * The lower section of a Container: title, subtitle, background colour and input title, all
     * optional. Three of the four fields share the Text adapter and differ only by tag.
     */
    class BottomContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val input_title: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Returns a new BottomContainer with the given fields replaced; nested values are shared,
         * not cloned.
         */
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            bg_color: Color? = this.bg_color,
            input_title: Text? = this.input_title,
            unknownFields: ByteString = this.unknownFields
        ): BottomContainer = BottomContainer(title, subtitle, bg_color, input_title, unknownFields)

        /**
         * All four fields and the unknown bytes must match for two instances to be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (bg_color != other.bg_color) return false
            if (input_title != other.input_title) return false
            return true
        }

        /**
         * Cached like the other messages; null fields add 0 before each multiply by 37.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (input_title?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Lists only non-null fields, so an empty instance prints as BottomContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (input_title != null) result += """input_title=$input_title"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Always throws; use copy.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // Codec for BottomContainer, used by Container's tag 2 and by CREATOR.
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                BottomContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.BottomContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Four optional nested fields with tags 1 to 4; each costs one key byte, a length
                // varint and its body when present, and nothing when null.
                override fun encodedSize(value: BottomContainer): Int {
                    var size = value.unknownFields.size
                    size += value.title?.let { Text.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                    size += value.subtitle?.let { Text.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                    size += value.bg_color?.let { Color.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                    size += value.input_title?.let { Text.ADAPTER.encodedSizeWithTag(4, it) } ?: 0
                    return size
                }

                // Writes tags 1 to 4 in order, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: BottomContainer) {
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                    value.subtitle?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.input_title?.let { Text.ADAPTER.encodeWithTag(writer, 4, it) }
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown bytes first, then tags 4 down to 1, which keeps the output equal to the
                // forward encode.
                override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    value.input_title?.let { Text.ADAPTER.encodeWithTag(writer, 4, it) }
                    value.bg_color?.let { Color.ADAPTER.encodeWithTag(writer, 3, it) }
                    value.subtitle?.let { Text.ADAPTER.encodeWithTag(writer, 2, it) }
                    value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                }

                // Tags 1, 2 and 4 all decode as Text; the tag alone decides which field receives
                // the value, and the last occurrence of a tag wins.
                override fun decode(reader: ProtoReader): BottomContainer {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var bg_color: Color? = null
                    var input_title: Text? = null
                    val unknownFields = reader.forEachTag { tag -> when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> subtitle = Text.ADAPTER.decode(reader)
                        3 -> bg_color = Color.ADAPTER.decode(reader)
                        4 -> input_title = Text.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    } }
                    return BottomContainer(
                        title = title,
                        subtitle = subtitle,
                        bg_color = bg_color,
                        input_title = input_title,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each nested field and drops unknown bytes, giving an instance with no
                // unrecognized data.
                override fun redact(value: BottomContainer): BottomContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    input_title = value.input_title?.let(Text.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixes the Java serialization version of BottomContainer.
            private const val serialVersionUID: Long = 0L

            // Parcels BottomContainer through ADAPTER's encoding.
            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    companion object {
        /**
         * Codec for the root message; the list is handled through Item.ADAPTER.asRepeated(), which
         * treats each element as its own tag-1 entry.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TextSnippetType4> = object : ProtoAdapter<TextSnippetType4>(
            FieldEncoding.LENGTH_DELIMITED, 
            TextSnippetType4::class, 
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType4", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Each item costs a key byte, a length varint and its body. For example, two items
            // whose bodies are 3 bytes each give 2 * (1 + 1 + 3) = 10 bytes, and an empty list
            // gives 0.
            override fun encodedSize(value: TextSnippetType4): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items are written in list order, then the unknown bytes, so a decode followed by an
            // encode keeps the order of the items.
            override fun encode(writer: ProtoWriter, value: TextSnippetType4) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first into the reverse writer so they end up after the
            // items, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TextSnippetType4) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Collects items into a mutable list in the order they are read; the constructor then
            // builds the stored list from it.
            override fun decode(reader: ProtoReader): TextSnippetType4 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    // Each tag-1 entry appends, so duplicates are kept and an input with no tag 1
                    // gives an empty list rather than null.
                    1 -> items.add(Item.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                return TextSnippetType4(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each item with Item.ADAPTER through redactElements and clears the root's
            // unknown bytes; the number and order of the items stay the same.
            override fun redact(value: TextSnippetType4): TextSnippetType4 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of TextSnippetType4.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Android Parcel creator: a message is parcelled as its ADAPTER encoding and rebuilt with
         * ADAPTER's decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextSnippetType4> = AndroidMessage.newCreator(ADAPTER)
    }
}
