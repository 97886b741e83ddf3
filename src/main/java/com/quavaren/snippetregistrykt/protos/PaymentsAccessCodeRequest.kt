/*
 * Holds a single proto3 string field, service_type, as an immutable Android message and converts
 * it to and from protobuf wire bytes and Parcels. The companion ADAPTER does all the wire work.
 * encodedSize and encode skip the field when it is empty. decode rebuilds an instance and keeps
 * any unrecognized tags in unknownFields, and CREATOR reuses ADAPTER for parceling. equals,
 * hashCode and copy all include unknownFields, so bytes a reader did not recognize survive a
 * decode, copy and encode round trip.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * service_type defaults to "", the proto3 default, which is the same as an absent field on the
 * wire. A message built with "" and one decoded from zero bytes are therefore equal.
 */
class PaymentsAccessCodeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY)
    val service_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentsAccessCodeRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; change values with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentsAccessCodeRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (service_type != other.service_type) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the hash, with 0 meaning not yet computed. A hash that itself
        // works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + service_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """service_type=${sanitize(service_type)}"""
        return result.joinToString(prefix = "PaymentsAccessCodeRequest{", separator = ", ", postfix = "}")
    }

    fun copy(service_type: String = this.service_type, unknownFields: ByteString = this.unknownFields):
            PaymentsAccessCodeRequest = PaymentsAccessCodeRequest(service_type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentsAccessCodeRequest> = object : ProtoAdapter<PaymentsAccessCodeRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentsAccessCodeRequest::class, 
            "type.googleapis.com/zomato.ed_snippets.PaymentsAccessCodeRequest", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: PaymentsAccessCodeRequest): Int {
                var size = value.unknownFields.size
                // Must use the same empty check as encode, or length prefixes written by enclosing
                // messages would be wrong. For example, "card" costs 1 tag byte, 1 length byte and
                // 4 bytes, 6 in all.
                if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.service_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PaymentsAccessCodeRequest) {
                if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: PaymentsAccessCodeRequest) {
                // The reverse writer fills its buffer from the end, so unknownFields go first here
                // to land after field 1 in the output, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service_type)
            }

            override fun decode(reader: ProtoReader): PaymentsAccessCodeRequest {
                var service_type = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each occurrence overwrites the last, so
                        // the final value wins.
                        1 -> service_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PaymentsAccessCodeRequest(
                    service_type = service_type,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped; service_type is kept as it is.
            override fun redact(`value`: PaymentsAccessCodeRequest): PaymentsAccessCodeRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets Android rebuild this message from a Parcel through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsAccessCodeRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
