/*
 * Defines immutable proto3 messages built on the Wire runtime. An ImageTextSnippetType21 holds a
 * list of Item entries, and each Item holds media containers, tags, other nested messages, a
 * corner radius and an optional AutoScrollConfig. Each message class pairs its fields with a
 * companion ADAPTER that computes the encoded size, writes fields with a forward or a reverse
 * writer, decodes them from a ProtoReader and redacts them; nested messages delegate to their own
 * adapters or to imported ones. Tags that are not recognised are kept as unknownFields bytes and
 * written back after the known fields, so a decode followed by an encode keeps them. Each message
 * also has a CREATOR built on ADAPTER for Android Parcels, and hashCode caches its value in the
 * base class.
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
 * Top-level message: a repeated Item field under tag 1, plus the raw bytes of any fields this
 * schema does not know. Both constructor arguments default to empty.
 */
class ImageTextSnippetType21(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType21, Nothing>(ADAPTER, unknownFields) {
    /**
     * Metadata for tag 1. The REPEATED label means each Item is written as its own tag-1 record,
     * and the adapter string names Item.ADAPTER. The companion ADAPTER below does its encoding
     * directly and does not read this annotation.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Holds an immutable copy of the constructor list, so changes the caller later makes to its
     * own list do not reach the message. Element order is kept exactly as given or as decoded.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Builders are not available here: every call throws AssertionError, so a changed instance
     * must come from copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message in which omitted arguments reuse this instance's values; a passed list
     * is copied again by the constructor. Example: copy(items = emptyList()) keeps unknownFields
     * but drops every item.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType21 = ImageTextSnippetType21(items, unknownFields)

    /**
     * Equality is structural: same class, equal unknownFields bytes and equal item lists compared
     * element by element through Item.equals. The identity check only short-cuts the case of
     * comparing an instance with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType21) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * super.hashCode caches the result, with 0 meaning not yet computed, so a message whose
     * computed hash is 0 is recomputed on each call. With unknown-field hash U and list hash L,
     * the result is U * 37 + L.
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
     * Items are printed only when the list is non-empty, and unknownFields are never printed.
     * Example: a message holding one default Item prints
     * ImageTextSnippetType21{items=[Item{media_container_corner_radius=0.0}]}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType21{", separator = ", ", postfix =
                "}")
    }

    /**
     * One entry of the list. The only repeated field is media_container (tag 1). Tags 2 to 8 and
     * 10 are optional nested messages that are null when absent. Tag 9 is a proto3 float that
     * defaults to 0.0F and is then left off the wire.
     */
    class Item(
        media_container: List<MediaContainer> = emptyList(),
        bottom_container: ContainerSnippetType1? = null,
        top_left_tag: Tag? = null,
        bottom_left_tag: Tag? = null,
        top_right_tag: Tag? = null,
        identity: Identity? = null,
        click_action: ClickAction? = null,
        snippet_common_data: SnippetCommonData? = null,
        media_container_corner_radius: Float = 0.0F,
        auto_scroll_config: AutoScrollConfig? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        /**
         * REPEATED: each MediaContainer is written as a separate tag-1 record, and decoding
         * appends every tag-1 record in the order it arrives.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}Item${'$'}MediaContainer#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
        )
        /**
         * Immutable copy of the given list. An empty list means no media and adds nothing to the
         * encoded size.
         */
        val media_container: List<MediaContainer> = immutableCopyOf("media_container",
                media_container)

        /**
         * On a message field, OMIT_IDENTITY means a null value is not written at all. Tags 2
         * through 8 and tag 10 follow the same rule, and the adapter checks for null before each
         * of them.
         */
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY
        )
        val bottom_container: ContainerSnippetType1? = bottom_container

        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY
        )
        /**
         * top_left_tag, bottom_left_tag and top_right_tag all use Tag.ADAPTER and differ only by
         * their tag numbers 3, 4 and 5. Swapping these numbers would make existing encoded bytes
         * decode into the other field.
         */
        val top_left_tag: Tag? = top_left_tag

        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            schemaIndex = 3,
            label = WireField.Label.OMIT_IDENTITY
        )
        val bottom_left_tag: Tag? = bottom_left_tag

        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            schemaIndex = 4,
            label = WireField.Label.OMIT_IDENTITY
        )
        val top_right_tag: Tag? = top_right_tag

        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            schemaIndex = 5,
            label = WireField.Label.OMIT_IDENTITY
        )
        val identity: Identity? = identity

        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            schemaIndex = 6,
            label = WireField.Label.OMIT_IDENTITY
        )
        val click_action: ClickAction? = click_action

        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            schemaIndex = 7,
            label = WireField.Label.OMIT_IDENTITY
        )
        val snippet_common_data: SnippetCommonData? = snippet_common_data

        /**
         * For this float, OMIT_IDENTITY means the default is not written. Any written value costs
         * five bytes: one key byte for tag 9 plus four fixed bytes.
         */
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            schemaIndex = 8,
            label = WireField.Label.OMIT_IDENTITY
        )
        /**
         * Defaults to 0.0F, which is also what decoding yields when tag 9 is absent, so an
         * explicit 0.0F and an unset value cannot be told apart after a round trip.
         */
        val media_container_corner_radius: Float = media_container_corner_radius

        /**
         * Tag 10 still needs only a one-byte key, because 10 << 3 | 2 = 82 is below 128.
         */
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}Item${'$'}AutoScrollConfig#ADAPTER",
            schemaIndex = 9,
            label = WireField.Label.OMIT_IDENTITY
        )
        val auto_scroll_config: AutoScrollConfig? = auto_scroll_config

        /**
         * Always throws AssertionError, like the top-level newBuilder; use copy to derive a
         * changed Item.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Every parameter defaults to the current value. Example:
         * copy(media_container_corner_radius = 12F) changes only the radius and keeps the media
         * list, nested messages and unknownFields.
         */
        fun copy(
            media_container: List<MediaContainer> = this.media_container,
            bottom_container: ContainerSnippetType1? = this.bottom_container,
            top_left_tag: Tag? = this.top_left_tag,
            bottom_left_tag: Tag? = this.bottom_left_tag,
            top_right_tag: Tag? = this.top_right_tag,
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            media_container_corner_radius: Float = this.media_container_corner_radius,
            auto_scroll_config: AutoScrollConfig? = this.auto_scroll_config,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(media_container, bottom_container, top_left_tag, bottom_left_tag,
                top_right_tag, identity, click_action, snippet_common_data,
                media_container_corner_radius, auto_scroll_config, unknownFields)

        /**
         * Compares unknownFields and then all ten fields in declaration order, returning false at
         * the first difference. The list and the nested messages compare through their own equals,
         * and the float uses Kotlin's == on Float values.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (media_container != other.media_container) return false
            if (bottom_container != other.bottom_container) return false
            if (top_left_tag != other.top_left_tag) return false
            if (bottom_left_tag != other.bottom_left_tag) return false
            if (top_right_tag != other.top_right_tag) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (media_container_corner_radius != other.media_container_corner_radius) return false
            if (auto_scroll_config != other.auto_scroll_config) return false
            return true
        }

        /**
         * Folds the fields in declaration order, multiplying by 37 before each addition so that
         * equal values in different fields shift the result differently. A null nested message
         * contributes 0, and the float contributes Float.hashCode(). The result is cached in
         * super.hashCode unless it comes out as 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + media_container.hashCode()
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                result = result * 37 + (top_left_tag?.hashCode() ?: 0)
                result = result * 37 + (bottom_left_tag?.hashCode() ?: 0)
                result = result * 37 + (top_right_tag?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + media_container_corner_radius.hashCode()
                result = result * 37 + (auto_scroll_config?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Null nested messages and an empty media list are skipped, but
         * media_container_corner_radius is always printed. For example, Item() prints as
         * Item{media_container_corner_radius=0.0}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (media_container.isNotEmpty()) result += """media_container=$media_container"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            if (top_left_tag != null) result += """top_left_tag=$top_left_tag"""
            if (bottom_left_tag != null) result += """bottom_left_tag=$bottom_left_tag"""
            if (top_right_tag != null) result += """top_right_tag=$top_right_tag"""
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            result += """media_container_corner_radius=$media_container_corner_radius"""
            if (auto_scroll_config != null) result += """auto_scroll_config=$auto_scroll_config"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        /**
         * Settings carried under Item tag 10: a flag and a float. Both are proto3 scalars that are
         * left off the wire when they are false or 0.0F, so a default AutoScrollConfig encodes
         * only its unknown fields.
         */
        class AutoScrollConfig(
            should_auto_scroll: Boolean = false,
            animation_duration: Float = 0.0F,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<AutoScrollConfig, Nothing>(ADAPTER, unknownFields) {
            /**
             * BOOL is written as a varint, so a true value costs two bytes: key 0x08 for tag 1 and
             * the value byte 1.
             */
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                schemaIndex = 0,
                label = WireField.Label.OMIT_IDENTITY
            )
            val should_auto_scroll: Boolean = should_auto_scroll

            /**
             * FLOAT uses fixed 32-bit encoding, so a written duration costs key byte 0x15 (tag 2,
             * wire type 5) plus four bytes.
             */
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
                schemaIndex = 1,
                label = WireField.Label.OMIT_IDENTITY
            )
            val animation_duration: Float = animation_duration

            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            fun copy(
                should_auto_scroll: Boolean = this.should_auto_scroll,
                animation_duration: Float = this.animation_duration,
                unknownFields: ByteString = this.unknownFields
            ): AutoScrollConfig = AutoScrollConfig(should_auto_scroll, animation_duration,
                    unknownFields)

            /**
             * Same field-by-field rule as Item.equals: unknownFields first, then
             * should_auto_scroll, then animation_duration.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is AutoScrollConfig) return false
                if (unknownFields != other.unknownFields) return false
                if (should_auto_scroll != other.should_auto_scroll) return false
                if (animation_duration != other.animation_duration) return false
                return true
            }

            /**
             * Example: should_auto_scroll = true and animation_duration = 0.0F with unknown-field
             * hash U give (U * 37 + 1231) * 37 + 0, because true hashes to 1231 and 0.0F hashes to
             * 0.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + should_auto_scroll.hashCode()
                    result = result * 37 + animation_duration.hashCode()
                    super.hashCode = result
                }
                return result
            }

            /**
             * Both scalars are always printed, even at their defaults. A default instance prints
             * AutoScrollConfig{should_auto_scroll=false, animation_duration=0.0}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """should_auto_scroll=$should_auto_scroll"""
                result += """animation_duration=$animation_duration"""
                return result.joinToString(prefix = "AutoScrollConfig{", separator = ", ", postfix =
                        "}")
            }

            /**
             * ADAPTER is the codec for this type, used by the Item adapter for tag 10 and by
             * CREATOR. LENGTH_DELIMITED tells an enclosing message to prefix these bytes with
             * their length.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<AutoScrollConfig> = object :
                    ProtoAdapter<AutoScrollConfig>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    AutoScrollConfig::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.Item.AutoScrollConfig", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // The size must match exactly what encode writes, because the enclosing
                    // message writes this number as the length prefix. Example: should_auto_scroll
                    // = true, animation_duration = 1.5F and no unknown fields give 2 + 5 = 7.
                    override fun encodedSize(`value`: AutoScrollConfig): Int {
                        var size = value.unknownFields.size
                        if (value.should_auto_scroll != false) size +=
                                ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_auto_scroll)
                        // Float.equals, not ==, decides what counts as the default, so -0.0F
                        // counts as different from 0.0F and is written. Both encode methods use
                        // the same test, so the computed size and the written bytes agree.
                        if (!value.animation_duration.equals(0.0F)) size +=
                                ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.animation_duration)
                        return size
                    }

                    // Forward writer: fields go out in ascending tag order, and the saved unknown
                    // bytes are then appended unchanged.
                    override fun encode(writer: ProtoWriter, `value`: AutoScrollConfig) {
                        if (value.should_auto_scroll != false)
                                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
                        if (!value.animation_duration.equals(0.0F))
                                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.animation_duration)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter builds its output from the end backwards. This method
                    // therefore writes in the opposite order (unknown bytes, then tag 2, then tag
                    // 1) so that it produces the same byte sequence as the forward encode.
                    // Reordering these calls changes the output.
                    override fun encode(writer: ReverseProtoWriter, `value`: AutoScrollConfig) {
                        writer.writeBytes(value.unknownFields)
                        if (!value.animation_duration.equals(0.0F))
                                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.animation_duration)
                        if (value.should_auto_scroll != false)
                                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
                    }

                    // Starts from the proto3 defaults, so missing tags leave false and 0.0F.
                    // forEachTag runs the lambda once per field and returns the bytes that
                    // readUnknownField gathered for tags other than 1 and 2. If a tag appears more
                    // than once, the last value is kept.
                    override fun decode(reader: ProtoReader): AutoScrollConfig {
                        var should_auto_scroll: Boolean = false
                        var animation_duration: Float = 0.0F
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> should_auto_scroll = ProtoAdapter.BOOL.decode(reader)
                                2 -> animation_duration = ProtoAdapter.FLOAT.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return AutoScrollConfig(
                            should_auto_scroll = should_auto_scroll,
                            animation_duration = animation_duration,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are removed; both scalar fields are kept as they are.
                    override fun redact(`value`: AutoScrollConfig): AutoScrollConfig =
                            value.copy(unknownFields = ByteString.EMPTY)
                }

                /**
                 * Parcelable support: the creator rebuilds instances from a Parcel through
                 * ADAPTER, so parcelled data follows the same encoding rules as the bytes.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<AutoScrollConfig> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed Java serialization version for this class.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * One media entry of an Item: three optional nested messages under tags 1 to 3. An
         * instance with all three null writes no known fields, only its unknownFields.
         */
        class MediaContainer(
            media: Media? = null,
            snippet_common_data: SnippetCommonData? = null,
            click_action: ClickAction? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<MediaContainer, Nothing>(ADAPTER, unknownFields) {
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
                schemaIndex = 0,
                label = WireField.Label.OMIT_IDENTITY
            )
            val media: Media? = media

            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
                schemaIndex = 1,
                label = WireField.Label.OMIT_IDENTITY
            )
            val snippet_common_data: SnippetCommonData? = snippet_common_data

            @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                schemaIndex = 2,
                label = WireField.Label.OMIT_IDENTITY
            )
            val click_action: ClickAction? = click_action

            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Returns a new MediaContainer with only the named fields changed; the rest, including
             * unknownFields, are carried over.
             */
            fun copy(
                media: Media? = this.media,
                snippet_common_data: SnippetCommonData? = this.snippet_common_data,
                click_action: ClickAction? = this.click_action,
                unknownFields: ByteString = this.unknownFields
            ): MediaContainer = MediaContainer(media, snippet_common_data, click_action,
                    unknownFields)

            /**
             * Structural equality over unknownFields and the three nested messages, each compared
             * with its own equals.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is MediaContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (media != other.media) return false
                if (snippet_common_data != other.snippet_common_data) return false
                if (click_action != other.click_action) return false
                return true
            }

            /**
             * Null fields contribute 0 after the multiply. Example: with unknown-field hash U and
             * only click_action set, with hash C, the result is ((U * 37 + 0) * 37 + 0) * 37 + C.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (media?.hashCode() ?: 0)
                    result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                    result = result * 37 + (click_action?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Absent fields are left out, so a MediaContainer with no fields set prints
             * MediaContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (media != null) result += """media=$media"""
                if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
                if (click_action != null) result += """click_action=$click_action"""
                return result.joinToString(prefix = "MediaContainer{", separator = ", ", postfix =
                        "}")
            }

            /**
             * Codec for MediaContainer, used for each element of Item tag 1 and by CREATOR.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<MediaContainer> = object :
                    ProtoAdapter<MediaContainer>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    MediaContainer::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.Item.MediaContainer", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Each present field adds its key byte, its length prefix and the nested size
                    // computed by that field's adapter; absent fields add nothing.
                    override fun encodedSize(`value`: MediaContainer): Int {
                        var size = value.unknownFields.size
                        if (value.media != null) size +=
                                Media.ADAPTER.encodedSizeWithTag(1, value.media)
                        if (value.snippet_common_data != null) size +=
                                SnippetCommonData.ADAPTER.encodedSizeWithTag(2,
                                value.snippet_common_data)
                        if (value.click_action != null) size +=
                                ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                        return size
                    }

                    // Forward order: tags 1, 2 and 3, then the unknown bytes.
                    override fun encode(writer: ProtoWriter, `value`: MediaContainer) {
                        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                        if (value.snippet_common_data != null)
                                SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
                                value.snippet_common_data)
                        if (value.click_action != null)
                                ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse writer: unknown bytes, then tags 3, 2 and 1, which comes out with
                    // the same layout as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, `value`: MediaContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.click_action != null)
                                ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        if (value.snippet_common_data != null)
                                SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
                                value.snippet_common_data)
                        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                    }

                    // All fields start as null. Each recognised tag is decoded by the nested
                    // adapter, and a repeated occurrence of a singular tag replaces the earlier
                    // value. All other tags are collected into unknownFields.
                    override fun decode(reader: ProtoReader): MediaContainer {
                        var media: Media? = null
                        var snippet_common_data: SnippetCommonData? = null
                        var click_action: ClickAction? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> media = Media.ADAPTER.decode(reader)
                                2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                3 -> click_action = ClickAction.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return MediaContainer(
                            media = media,
                            snippet_common_data = snippet_common_data,
                            click_action = click_action,
                            unknownFields = unknownFields
                        )
                    }

                    // Redacts each present nested message through its own adapter and clears
                    // unknownFields; null fields stay null.
                    override fun redact(`value`: MediaContainer): MediaContainer = value.copy(
                        media = value.media?.let(Media.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Parcelable creator that decodes MediaContainer instances through ADAPTER.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<MediaContainer> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Codec for Item, used by the top-level adapter for every tag-1 element and by
         * Item.CREATOR.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // The repeated adapter adds one key byte, one length prefix and the encoded
                // message for every list element, and 0 for an empty list. Example: two
                // MediaContainer elements of 3 encoded bytes each cost 2 * (1 + 1 + 3) = 10 bytes.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    size += MediaContainer.ADAPTER.asRepeated().encodedSizeWithTag(1,
                            value.media_container)
                    if (value.bottom_container != null) size +=
                            ContainerSnippetType1.ADAPTER.encodedSizeWithTag(2,
                            value.bottom_container)
                    if (value.top_left_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(3,
                            value.top_left_tag)
                    if (value.bottom_left_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(4,
                            value.bottom_left_tag)
                    if (value.top_right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(5,
                            value.top_right_tag)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6,
                            value.identity)
                    if (value.click_action != null) size +=
                            ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
                    if (value.snippet_common_data != null) size +=
                            SnippetCommonData.ADAPTER.encodedSizeWithTag(8,
                            value.snippet_common_data)
                    // Tag 9 uses the same Float.equals test as encode and adds 5 bytes for any
                    // value other than 0.0F, -0.0F included.
                    if (!value.media_container_corner_radius.equals(0.0F)) size +=
                            ProtoAdapter.FLOAT.encodedSizeWithTag(9,
                            value.media_container_corner_radius)
                    // Tag 10 costs a key byte, a length byte and the AutoScrollConfig size. With
                    // should_auto_scroll = true and animation_duration = 1.5F this is 1 + 1 + 7 =
                    // 9, which is the whole Item size when no other field is set.
                    if (value.auto_scroll_config != null) size +=
                            AutoScrollConfig.ADAPTER.encodedSizeWithTag(10, value.auto_scroll_config)
                    return size
                }

                // Forward order: the media containers first, as consecutive tag-1 records in list
                // order, then tags 2 to 10 in ascending order, then the unknown bytes. Each null
                // or default value is skipped with the same test that encodedSize uses.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    MediaContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                            value.media_container)
                    if (value.bottom_container != null)
                            ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2,
                            value.bottom_container)
                    if (value.top_left_tag != null)
                            Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
                    if (value.bottom_left_tag != null)
                            Tag.ADAPTER.encodeWithTag(writer, 4, value.bottom_left_tag)
                    if (value.top_right_tag != null)
                            Tag.ADAPTER.encodeWithTag(writer, 5, value.top_right_tag)
                    if (value.identity != null)
                            Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    if (value.click_action != null)
                            ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.snippet_common_data != null)
                            SnippetCommonData.ADAPTER.encodeWithTag(writer, 8,
                            value.snippet_common_data)
                    if (!value.media_container_corner_radius.equals(0.0F))
                            ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
                            value.media_container_corner_radius)
                    if (value.auto_scroll_config != null)
                            AutoScrollConfig.ADAPTER.encodeWithTag(writer, 10,
                            value.auto_scroll_config)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode for ReverseProtoWriter: unknown bytes, then tags 10
                // down to 2, then the media list, so the finished bytes read in ascending tag
                // order with the unknown bytes at the end.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.auto_scroll_config != null)
                            AutoScrollConfig.ADAPTER.encodeWithTag(writer, 10,
                            value.auto_scroll_config)
                    if (!value.media_container_corner_radius.equals(0.0F))
                            ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
                            value.media_container_corner_radius)
                    if (value.snippet_common_data != null)
                            SnippetCommonData.ADAPTER.encodeWithTag(writer, 8,
                            value.snippet_common_data)
                    if (value.click_action != null)
                            ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.identity != null)
                            Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    if (value.top_right_tag != null)
                            Tag.ADAPTER.encodeWithTag(writer, 5, value.top_right_tag)
                    if (value.bottom_left_tag != null)
                            Tag.ADAPTER.encodeWithTag(writer, 4, value.bottom_left_tag)
                    if (value.top_left_tag != null)
                            Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
                    if (value.bottom_container != null)
                            ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2,
                            value.bottom_container)
                    MediaContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                            value.media_container)
                }

                // The media list starts empty and grows by one element per tag-1 record, so
                // records mixed in between other tags are still collected in arrival order.
                // Singular fields keep the last value seen. The constructor stores its own
                // immutable copy of this mutable list.
                override fun decode(reader: ProtoReader): Item {
                    val media_container = mutableListOf<MediaContainer>()
                    var bottom_container: ContainerSnippetType1? = null
                    var top_left_tag: Tag? = null
                    var bottom_left_tag: Tag? = null
                    var top_right_tag: Tag? = null
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var media_container_corner_radius: Float = 0.0F
                    var auto_scroll_config: AutoScrollConfig? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> media_container.add(MediaContainer.ADAPTER.decode(reader))
                            2 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)
                            3 -> top_left_tag = Tag.ADAPTER.decode(reader)
                            4 -> bottom_left_tag = Tag.ADAPTER.decode(reader)
                            5 -> top_right_tag = Tag.ADAPTER.decode(reader)
                            6 -> identity = Identity.ADAPTER.decode(reader)
                            7 -> click_action = ClickAction.ADAPTER.decode(reader)
                            8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            // Tag 9 decodes four fixed bytes into the float; when the tag is
                            // absent, the value stays 0.0F.
                            9 -> media_container_corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            10 -> auto_scroll_config = AutoScrollConfig.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        media_container = media_container,
                        bottom_container = bottom_container,
                        top_left_tag = top_left_tag,
                        bottom_left_tag = bottom_left_tag,
                        top_right_tag = top_right_tag,
                        identity = identity,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        media_container_corner_radius = media_container_corner_radius,
                        auto_scroll_config = auto_scroll_config,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every media element and each present nested message through its own
                // adapter, and clears unknownFields. media_container_corner_radius keeps its value
                // because copy is given no new value for it.
                override fun redact(`value`: Item): Item = value.copy(
                    media_container = value.media_container.redactElements(MediaContainer.ADAPTER),
                    bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
                    top_left_tag = value.top_left_tag?.let(Tag.ADAPTER::redact),
                    bottom_left_tag = value.bottom_left_tag?.let(Tag.ADAPTER::redact),
                    top_right_tag = value.top_right_tag?.let(Tag.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    auto_scroll_config = value.auto_scroll_config?.let(AutoScrollConfig.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY)
            }

            /**
             * Parcelable creator that decodes Item instances through ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Codec for the top-level message and the root of the adapter chain, which reaches Item,
     * MediaContainer, AutoScrollConfig and the imported types through their ADAPTER fields.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType21> = object :
            ProtoAdapter<ImageTextSnippetType21>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType21::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Unknown byte count plus, for each Item, one key byte, a length prefix and that
            // Item's own encodedSize. Example: one Item whose encoding is 9 bytes, with no unknown
            // fields, gives 1 + 1 + 9 = 11.
            override fun encodedSize(`value`: ImageTextSnippetType21): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items first, in list order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType21) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: unknown bytes first and the items after, so the finished output
            // matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType21) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record decodes one Item and appends it, keeping wire order. Any other tag
            // is read as unknown and kept in unknownFields.
            override fun decode(reader: ProtoReader): ImageTextSnippetType21 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType21(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with every Item redacted by Item.ADAPTER and unknownFields cleared;
            // the items keep their order.
            override fun redact(`value`: ImageTextSnippetType21): ImageTextSnippetType21 =
                    value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable creator for the top-level message, decoding through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType21> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for the top-level message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
