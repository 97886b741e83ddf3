/*
 * Defines a proto3 request message with no declared fields, so its only content is whatever
 * unknown tags were read, and its adapter just carries those bytes through. Both encode methods
 * write the unknown bytes unchanged, and decoding routes every tag to readUnknownField. Sizing,
 * equality and hashing all depend only on those bytes.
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
import okio.ByteString

class AppConfigRequest(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppConfigRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Only the unknown bytes can be replaced, since there are no other fields.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): AppConfigRequest = AppConfigRequest(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppConfigRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the other messages, the hash is not cached in the superclass field and is computed
     * from the bytes on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list is never filled, so this always returns AppConfigRequest{} whatever unknown
        // bytes the request holds.
        return result.joinToString(prefix = "AppConfigRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppConfigRequest> = object : ProtoAdapter<AppConfigRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            AppConfigRequest::class,
            "type.googleapis.com/zomato.ed_snippets.AppConfigRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: AppConfigRequest): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: AppConfigRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AppConfigRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AppConfigRequest {
                // Every tag is treated as unknown, so decoding a request built by a newer schema
                // keeps all of its fields as raw bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return AppConfigRequest(unknownFields)
            }

            // Redaction clears the only content the message has, leaving an empty request equal to
            // AppConfigRequest().
            override fun redact(value: AppConfigRequest): AppConfigRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
