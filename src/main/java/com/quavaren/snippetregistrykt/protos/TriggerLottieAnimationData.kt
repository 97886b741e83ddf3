/*
 * Holds one optional Image at tag 1 as an immutable protocol buffer message that can also travel
 * as an Android Parcel, and keeps any unrecognized fields as raw bytes so they survive a decode
 * and re-encode. All wire work goes through the companion ADAPTER: decode builds an instance from
 * a ProtoReader, encodedSize and the two encode overloads write it back, and redact returns a
 * stripped copy. CREATOR wraps the same ADAPTER, so parceling uses the protobuf encoding.
 */
package com.quavaren.snippetregistrykt.protos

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
 * A null image means tag 1 is absent. OMIT_IDENTITY means null is never written, so decoding bytes
 * with no tag 1 gives a message equal to one built with the default.
 */
class TriggerLottieAnimationData(
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
    val image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TriggerLottieAnimationData, Nothing>(ADAPTER, unknownFields) {

    fun copy(
        image: Image? = this.image,
        unknownFields: ByteString = this.unknownFields,
    ): TriggerLottieAnimationData = TriggerLottieAnimationData(image, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TriggerLottieAnimationData) return false
        // Unknown bytes count toward equality, so two messages with the same image but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        // The base message caches the hash in this field, with 0 meaning not yet computed, so a
        // hash that truly works out to 0 is recomputed on every call. Example: with unknownFields
        // hash u and no image, the result is u*37 + 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (image?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null image is left out entirely, so an empty message prints as
        // TriggerLottieAnimationData{}.
        if (image != null) result += """image=$image"""
        return result.joinToString(prefix = "TriggerLottieAnimationData{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so changes to a message go through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TriggerLottieAnimationData> = object : ProtoAdapter<TriggerLottieAnimationData>(
            FieldEncoding.LENGTH_DELIMITED,
            TriggerLottieAnimationData::class,
            "type.googleapis.com/zomato.ed_snippets.TriggerLottieAnimationData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: TriggerLottieAnimationData): Int {
                var size = value.unknownFields.size
                // The image is sized only when it is set, which matches encode skipping a null
                // image. Both must stay in step, because the size is what gets written as the
                // length prefix for the encoded bytes.
                if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TriggerLottieAnimationData) {
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the back, so unknownFields go first here to
            // land after tag 1. This gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TriggerLottieAnimationData) {
                writer.writeBytes(value.unknownFields)
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
            }

            override fun decode(reader: ProtoReader): TriggerLottieAnimationData {
                var image: Image? = null
                // forEachTag reads until the end of the message and returns the bytes of every tag
                // that was passed to readUnknownField. If tag 1 appears twice, the later value
                // replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> image = Image.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TriggerLottieAnimationData(
                    image = image,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes and recurses into the image through
            // Image.ADAPTER.redact. A null image stays null.
            override fun redact(value: TriggerLottieAnimationData): TriggerLottieAnimationData = value.copy(
                image = value.image?.let(Image.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)
    }
}
