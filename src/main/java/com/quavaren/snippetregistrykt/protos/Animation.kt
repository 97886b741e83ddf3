/*
 * Holds an animation message with a url, an optional fallback Image, a repeat_count kept as text
 * and an aspect_ratio, and turns it into protobuf bytes and back through the companion ADAPTER.
 * Following proto3 rules, a field at its default (an empty string, 0.0 or a null image) is skipped
 * on encode and comes back as that default on decode. After a round trip, an absent field and one
 * explicitly set to its default look the same. Unrecognized tags are kept in unknownFields and
 * written back after the known fields. The adapter also computes the encoded size, redacts the
 * message and supplies the Parcelable CREATOR.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

// Includes repeat_count and aspect_ratio
public class Animation(
    url: String = "",
    fallback_image: Image? = null,
    repeat_count: String = "",
    aspect_ratio: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Animation, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    /**
     * An empty string is both the default and what a message without tag 1 decodes to.
     */
    public val url: String = url

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val fallback_image: Image? = fallback_image

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    /**
     * Stored as a string rather than a number, with an empty string standing for an absent tag 3.
     */
    public val repeat_count: String = repeat_count

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    /**
     * 0.0 is the default value, so it is not written on encode and is what a missing tag 4 decodes
     * to.
     */
    public val aspect_ratio: Double = aspect_ratio

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Animation) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (fallback_image != other.fallback_image) return false
        if (repeat_count != other.repeat_count) return false
        if (aspect_ratio != other.aspect_ratio) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in super.hashCode, which is only sound because every field is
        // read-only. A computed hash of 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + (fallback_image?.hashCode() ?: 0)
            result = result * 37 + repeat_count.hashCode()
            result = result * 37 + aspect_ratio.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike nullable fields, the string and double fields are always printed, even at their
        // defaults: Animation() prints Animation{url=, repeat_count=, aspect_ratio=0.0}.
        result += """url=${sanitize(url)}"""
        if (fallback_image != null) result += """fallback_image=$fallback_image"""
        result += """repeat_count=${sanitize(repeat_count)}"""
        result += """aspect_ratio=$aspect_ratio"""
        return result.joinToString(prefix = "Animation{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps unknownFields by default, so a modified copy still writes back the unrecognized tags
     * it was decoded with.
     */
    public fun copy(
        url: String = this.url,
        fallback_image: Image? = this.fallback_image,
        repeat_count: String = this.repeat_count,
        aspect_ratio: Double = this.aspect_ratio,
        unknownFields: ByteString = this.unknownFields,
    ): Animation = Animation(url, fallback_image, repeat_count, aspect_ratio, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Animation> = object : ProtoAdapter<Animation>(
            FieldEncoding.LENGTH_DELIMITED, 
            Animation::class, 
            "type.googleapis.com/zomato.ed_snippets.Animation", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Must match encode byte for byte, because a parent uses it as the length prefix. With
            // url "ab", aspect_ratio 1.5 and nothing else set, url costs 1 key byte + 1 length
            // byte + 2 bytes = 4, and the double costs 1 key byte + 8 fixed bytes = 9. That gives
            // 13 in total.
            public override fun encodedSize(`value`: Animation): Int {
                var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.fallback_image != null) size +=
                Image.ADAPTER.encodedSizeWithTag(2, value.fallback_image)
        if (value.repeat_count != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                value.repeat_count)
        if (!value.aspect_ratio.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4,
                value.aspect_ratio)
        return size
            }

            // Writes only the non-default fields in ascending tag order, then the unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: Animation): Unit {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.fallback_image != null) Image.ADAPTER.encodeWithTag(writer, 2,
                value.fallback_image)
        if (value.repeat_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.repeat_count)
        if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
                value.aspect_ratio)
        writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the fields are emitted from tag 4 down to tag 1
            // after the unknown bytes. The bytes come out identical to the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: Animation): Unit {
                writer.writeBytes(value.unknownFields)
                if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
                        value.aspect_ratio)
                if (value.repeat_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.repeat_count)
                if (value.fallback_image != null) Image.ADAPTER.encodeWithTag(writer, 2,
                        value.fallback_image)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // The locals start at the proto3 defaults, so any tag missing from the input leaves
            // its default. A repeated tag overwrites the value read earlier.
            public override fun decode(reader: ProtoReader): Animation {
                var url: String = ""
        var fallback_image: Image? = null
        var repeat_count: String = ""
        var aspect_ratio: Double = 0.0
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> url = ProtoAdapter.STRING.decode(reader)
                2 -> fallback_image = Image.ADAPTER.decode(reader)
                3 -> repeat_count = ProtoAdapter.STRING.decode(reader)
                4 -> aspect_ratio = ProtoAdapter.DOUBLE.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return Animation(
                    url = url,
                    fallback_image = fallback_image,
                    repeat_count = repeat_count,
                    aspect_ratio = aspect_ratio,
                    unknownFields = unknownFields
                )
            }

            // Only the nested fallback_image is passed to its adapter's redact. url, repeat_count
            // and aspect_ratio are copied through unchanged, and the unknown bytes are dropped.
            public override fun redact(`value`: Animation): Animation = value.copy(
        fallback_image = value.fallback_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
        }

        // Lets Android parcel the message through its protobuf encoding from ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<Animation> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
