/*
 * Holds a proto3 message with a string video identifier in field 1 and a string-to-string map in
 * field 2, as an immutable Wire Android message. The companion's ADAPTER computes sizes, encodes
 * forward and in reverse, decodes, and redacts, and CREATOR wraps that adapter so instances can
 * travel in Parcels. Decoding keeps the bytes of any unrecognised fields in unknownFields, and the
 * encoders write them back out. Those bytes also take part in equality and hashing, so two
 * messages with identical declared fields but different unknown bytes are not equal.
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
import com.squareup.wire.internal.*

import okio.ByteString

class YouTubeData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val videoID: String = "",
    additional_params: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<YouTubeData, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * The constructor argument is passed through immutableCopyOf rather than stored directly, so
     * the field is never the caller's map, such as the mutable map that decode builds.
     */
    val additional_params: Map<String, String> = immutableCopyOf("additional_params", additional_params)

    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing {
        // Every call throws AssertionError, so code holding this type can only change values
        // through copy.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<YouTubeData> = object : ProtoAdapter<YouTubeData>(
            FieldEncoding.LENGTH_DELIMITED,
            YouTubeData::class,
            "type.googleapis.com/zomato.ed_snippets.YouTubeData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto") {

            // The map adapter is built lazily, on the first size, encode or decode call.
            private val additionalParamsAdapter = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: YouTubeData): Int {
                var size = value.unknownFields.size
                // Proto3 identity rule: an empty videoID is not written at all and costs 0 bytes,
                // and decode turns the missing tag back into an empty string.
                if (value.videoID != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.videoID)
                }
                // Each map entry is sized as its own tag-2 record, so an empty map adds 0 bytes.
                size += additionalParamsAdapter.value.encodedSizeWithTag(2, value.additional_params)
                return size
            }

            override fun encode(writer: ProtoWriter, value: YouTubeData) {
                if (value.videoID != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.videoID)
                }
                additionalParamsAdapter.value.encodeWithTag(writer, 2, value.additional_params)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode: unknown bytes, then field 2, then field 1. The
            // resulting bytes match the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: YouTubeData) {
                writer.writeBytes(value.unknownFields)
                additionalParamsAdapter.value.encodeWithTag(writer, 2, value.additional_params)
                if (value.videoID != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.videoID)
                }
            }

            override fun decode(reader: ProtoReader): YouTubeData {
                var videoID = ""
                val additional_params = mutableMapOf<String, String>()
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message, which ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If tag 1 appears twice, the later value replaces the earlier one.
                        1 -> videoID = ProtoAdapter.STRING.decode(reader)
                        // Each map entry arrives as a separate tag-2 record and is merged in; a
                        // repeated key keeps the last value read.
                        2 -> additional_params.putAll(additionalParamsAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return YouTubeData(videoID, additional_params, unknownFields)
            }

            override fun redact(value: YouTubeData): YouTubeData {
                // Redaction only drops the unknown bytes; videoID and the map are left unchanged.
                return value.copy(unknownFields = ByteString.EMPTY)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<YouTubeData> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is YouTubeData) return false
        return unknownFields == other.unknownFields
                && videoID == other.videoID
                && additional_params == other.additional_params
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + videoID.hashCode()
            result = result * 37 + additional_params.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """videoID=${sanitize(videoID)}"""
        // The map is left out of the text when it is empty, while videoID is always shown after
        // passing through sanitize.
        if (additional_params.isNotEmpty()) result += """additional_params=$additional_params"""
        return result.joinToString(prefix = "YouTubeData{", separator = ", ", postfix = "}")
    }

    fun copy(
        videoID: String = this.videoID,
        additional_params: Map<String, String> = this.additional_params,
        unknownFields: ByteString = this.unknownFields
    ): YouTubeData {
        return YouTubeData(videoID, additional_params, unknownFields)
    }
}
