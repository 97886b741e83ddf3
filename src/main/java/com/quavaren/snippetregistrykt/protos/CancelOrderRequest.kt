/*
 * Holds a cancel request made of two proto3 string fields and converts it to and from protobuf
 * wire bytes through the companion ADAPTER, which CREATOR also reuses for Android parceling.
 * Decoding reads tags 1 and 2 into the two strings and keeps every other tag as raw unknown-field
 * bytes, so fields from a newer schema survive a decode and re-encode. Encoding skips a string
 * equal to "", the proto3 default, so an instance with both strings empty and no unknown bytes
 * encodes to zero bytes. equals and hashCode cover the unknown bytes as well as both strings.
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

/**
 * Every property is a val; unknownFields is handed to AndroidMessage, which keeps it for the
 * adapter and for equality.
 */
class CancelOrderRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val order_id: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val order_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelOrderRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers and always throws; use copy to derive a changed instance.
     */
    @Deprecated(message = "Builders are not available", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new instance, and any argument left out keeps this one's value, e.g.
     * copy(order_type = "x") keeps order_id and unknownFields.
     */
    fun copy(
        order_id: String = this.order_id,
        order_type: String = this.order_type,
        unknownFields: ByteString = this.unknownFields
    ): CancelOrderRequest = CancelOrderRequest(order_id, order_type, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CancelOrderRequest) return false
        // Unknown bytes count toward equality, so two messages with the same strings but different
        // preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (order_id != other.order_id) return false
        if (order_type != other.order_type) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field in the base class where 0 means not yet computed, so a message
        // whose hash really is 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with a multiplier of 37, so swapping the two strings usually
            // changes the result.
            result = result * 37 + order_id.hashCode()
            result = result * 37 + order_type.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """order_id=${sanitize(order_id)}"""
        result += """order_type=${sanitize(order_type)}"""
        // Both fields are always listed, even when empty, unlike the nullable fields in the other
        // messages.
        return result.joinToString(prefix = "CancelOrderRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * LENGTH_DELIMITED means an enclosing message writes this one as a nested, length-prefixed
         * field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CancelOrderRequest> = object : ProtoAdapter<CancelOrderRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CancelOrderRequest::class,
            "type.googleapis.com/zomato.ed_snippets.CancelOrderRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Has to match encode byte for byte: the unknown bytes plus, for each non-empty
            // string, its tag, length prefix and UTF-8 bytes.
            override fun encodedSize(value: CancelOrderRequest): Int {
                var size = value.unknownFields.size
                if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                if (value.order_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CancelOrderRequest) {
                if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing unknown bytes, tag 2,
            // then tag 1 yields the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CancelOrderRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_type)
                if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
            }

            // Starts from the proto3 defaults, so a missing field stays ""; if a tag repeats, the
            // last value read wins.
            override fun decode(reader: ProtoReader): CancelOrderRequest {
                var order_id: String = ""
                var order_type: String = ""
                // forEachTag passes each tag to the lambda and returns the bytes of every field
                // handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> order_id = ProtoAdapter.STRING.decode(reader)
                        2 -> order_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CancelOrderRequest(order_id, order_type, unknownFields)
            }

            // Neither string is marked for redaction, so only the unknown bytes are dropped and
            // both ids stay as they are.
            override fun redact(value: CancelOrderRequest): CancelOrderRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
