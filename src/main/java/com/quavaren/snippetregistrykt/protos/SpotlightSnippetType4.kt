/*
 * Defines an immutable proto3 message that holds a spotlight snippet's media, bottom container,
 * click action, common data, identity, media corner radius and media border, along with the raw
 * bytes of any fields it does not recognise. The companion ADAPTER converts instances to and from
 * protobuf wire format. encodedSize and both encode overloads skip each field that is null or, for
 * the double, exactly 0.0. decode rebuilds an instance from tags 1 and 4 through 9 and keeps every
 * other tag as unknown bytes. equals and hashCode cover the seven fields plus those bytes, and
 * CREATOR reuses ADAPTER so the message can be written into an Android Parcel.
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
import okio.ByteString

/**
 * Fields use tags 1 and 4 through 9, and no field here is bound to tags 2 or 3, so decode keeps
 * those as unknown bytes. OMIT_IDENTITY means a field at its identity value (null, or 0.0 for the
 * radius) is not written, so decoding empty input gives a message equal to one built with every
 * default.
 */
class SpotlightSnippetType4(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val media: Media? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SpotlightContainerType2#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val bottom_container: SpotlightContainerType2? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val media_corner_radius: Double = 0.0,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val media_border: Border? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpotlightSnippetType4, Nothing>(ADAPTER, unknownFields) {

    // This always throws AssertionError; build instances with the constructor or with copy
    // instead.
    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Returns true only when the unknown bytes and all seven fields match, so two messages with
    // the same known fields but different unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpotlightSnippetType4) return false
        if (unknownFields != other.unknownFields) return false
        if (media != other.media) return false
        if (bottom_container != other.bottom_container) return false
        if (click_action != other.click_action) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (identity != other.identity) return false
        if (media_corner_radius != other.media_corner_radius) return false
        if (media_border != other.media_border) return false
        return true
    }

    // The value is cached in the hashCode field inherited from the message base class, where 0
    // means not yet computed, so a mix that happens to come out as 0 is recomputed on every call.
    // Each step multiplies the running value by 37 and adds the next field's hash, with null
    // counting as 0. For example, with unknown hash u and media null, the value after the media
    // step is u*37.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (media?.hashCode() ?: 0)
            result = result * 37 + (bottom_container?.hashCode() ?: 0)
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + media_corner_radius.hashCode()
            result = result * 37 + (media_border?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields are left out, but media_corner_radius is always printed, so a default instance
    // prints as SpotlightSnippetType4{media_corner_radius=0.0}. Unknown bytes never appear in the
    // output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (media != null) result += """media=$media"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        if (click_action != null) result += """click_action=$click_action"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (identity != null) result += """identity=$identity"""
        result += """media_corner_radius=$media_corner_radius"""
        if (media_border != null) result += """media_border=$media_border"""
        return result.joinToString(prefix = "SpotlightSnippetType4{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers change only the fields they name.
    // Nested messages are passed by reference into the new instance rather than rebuilt.
    fun copy(
        media: Media? = this.media,
        bottom_container: SpotlightContainerType2? = this.bottom_container,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        identity: Identity? = this.identity,
        media_corner_radius: Double = this.media_corner_radius,
        media_border: Border? = this.media_border,
        unknownFields: ByteString = this.unknownFields
    ): SpotlightSnippetType4 = SpotlightSnippetType4(
        media,
        bottom_container,
        click_action,
        snippet_common_data,
        identity,
        media_corner_radius,
        media_border,
        unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED is the wire encoding used when this message is nested inside another.
        // The type URL identifies it when packed into an Any, and the last argument names the
        // schema file it was declared in.
        @JvmField
        val ADAPTER: ProtoAdapter<SpotlightSnippetType4> = object : ProtoAdapter<SpotlightSnippetType4>(
            FieldEncoding.LENGTH_DELIMITED,
            SpotlightSnippetType4::class,
            "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType4",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // This must count exactly the bytes encode writes, because writers size length
            // prefixes from it. For example, a radius of 2.5 with all else null adds one key byte
            // (tag 8, 64-bit wire type) plus eight bytes, for a total of 9.
            override fun encodedSize(value: SpotlightSnippetType4): Int {
                var size = value.unknownFields.size
                if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
                if (value.bottom_container != null) size += SpotlightContainerType2.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
                if (value.media_corner_radius != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.media_corner_radius)
                if (value.media_border != null) size += Border.ADAPTER.encodedSizeWithTag(9, value.media_border)
                return size
            }

            // Known fields are written in ascending tag order, and the unknown bytes are appended
            // last. As a result, re-encoding a decoded message moves any unrecognised fields after
            // the known ones.
            override fun encode(writer: ProtoWriter, value: SpotlightSnippetType4) {
                if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                if (value.bottom_container != null) SpotlightContainerType2.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                if (value.media_corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.media_corner_radius)
                if (value.media_border != null) Border.ADAPTER.encodeWithTag(writer, 9, value.media_border)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from back to front, so the calls run in reverse:
            // unknown bytes first and tag 1 last. This yields the same byte order as the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, value: SpotlightSnippetType4) {
                writer.writeBytes(value.unknownFields)
                if (value.media_border != null) Border.ADAPTER.encodeWithTag(writer, 9, value.media_border)
                if (value.media_corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.media_corner_radius)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                if (value.bottom_container != null) SpotlightContainerType2.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
                if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
            }

            // Locals start at their defaults, so fields missing from the input stay null or 0.0.
            // If a tag repeats, the later value replaces the earlier one, because each branch
            // assigns rather than merging. nextTag returns -1 once this message's bytes are used
            // up.
            override fun decode(reader: ProtoReader): SpotlightSnippetType4 {
                var media: Media? = null
                var bottom_container: SpotlightContainerType2? = null
                var click_action: ClickAction? = null
                var snippet_common_data: SnippetCommonData? = null
                var identity: Identity? = null
                var media_corner_radius: Double = 0.0
                var media_border: Border? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> media = Media.ADAPTER.decode(reader)
                        4 -> bottom_container = SpotlightContainerType2.ADAPTER.decode(reader)
                        5 -> click_action = ClickAction.ADAPTER.decode(reader)
                        6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        7 -> identity = Identity.ADAPTER.decode(reader)
                        8 -> media_corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                        9 -> media_border = Border.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token returned by beginMessage must be passed back here to close this
                // message's scope. The call returns the bytes gathered by readUnknownField for
                // tags not handled above.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return SpotlightSnippetType4(
                    media = media,
                    bottom_container = bottom_container,
                    click_action = click_action,
                    snippet_common_data = snippet_common_data,
                    identity = identity,
                    media_corner_radius = media_corner_radius,
                    media_border = media_border,
                    unknownFields = unknownFields
                )
            }

            // Each non-null nested message is redacted through its own adapter, and the unknown
            // bytes are dropped. media_corner_radius is not passed to copy, so it keeps its value.
            override fun redact(value: SpotlightSnippetType4): SpotlightSnippetType4 = value.copy(
                media = value.media?.let(Media.ADAPTER::redact),
                bottom_container = value.bottom_container?.let(SpotlightContainerType2.ADAPTER::redact),
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                media_border = value.media_border?.let(Border.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel writes and reads go through ADAPTER, so a parcelled message carries the same
        // fields and unknown bytes as its wire encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<SpotlightSnippetType4> = AndroidMessage.newCreator(ADAPTER)
    }
}
