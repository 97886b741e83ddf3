/*
 * Wraps an optional ApiStatus as field 1 of a proto3 message and converts it to and from protobuf
 * wire bytes through ADAPTER, which nests the status by delegating to ApiStatus.ADAPTER. A null
 * status means the field is absent: it is skipped on encode, left null on decode, omitted from
 * toString and counted as 0 in hashCode. Tags other than 1 are kept as raw bytes during decode and
 * written back on encode. CREATOR reuses the same adapter for Android parceling.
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

class CancelOrderResponse(
    @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelOrderResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance, keeping this one's status and unknown bytes for any argument left
     * out.
     */
    fun copy(status: ApiStatus? = this.status, unknownFields: ByteString = this.unknownFields):
            CancelOrderResponse = CancelOrderResponse(status, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CancelOrderResponse) return false
        if (unknownFields != other.unknownFields) return false
        // Delegates to ApiStatus.equals; two null statuses count as equal.
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null status contributes 0, so the result is then unknownFields.hashCode() * 37.
            result = result * 37 + (status?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no status the output is just CancelOrderResponse{}.
        if (status != null) result += """status=$status"""
        return result.joinToString(prefix = "CancelOrderResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CancelOrderResponse> = object : ProtoAdapter<CancelOrderResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CancelOrderResponse::class,
            "type.googleapis.com/zomato.ed_snippets.CancelOrderResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // ApiStatus.ADAPTER counts the tag, the length prefix and the nested bytes, so this
            // total matches what encode writes.
            override fun encodedSize(value: CancelOrderResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CancelOrderResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing puts the unknown bytes first so that, read forward, they follow the
            // status just as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CancelOrderResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // If tag 1 appears more than once, the last decoded status replaces earlier ones
            // rather than merging with them.
            override fun decode(reader: ProtoReader): CancelOrderResponse {
                var status: ApiStatus? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CancelOrderResponse(status, unknownFields)
            }

            // Redaction goes one level down: ApiStatus.ADAPTER redacts the nested status, and the
            // unknown bytes are dropped.
            override fun redact(value: CancelOrderResponse): CancelOrderResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
