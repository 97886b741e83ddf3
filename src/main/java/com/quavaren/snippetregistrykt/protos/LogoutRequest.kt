/*
 * Models a logout request as a proto3 message with one boolean flag, and converts it to and from
 * the protobuf wire format. The companion ADAPTER does all encoding, sizing, decoding and
 * redaction, and CREATOR reuses that adapter so the message can travel as an Android Parcelable.
 * The flag is written only when it is true, because false is the proto3 default and decoding
 * restores it when the tag is absent. Unrecognised tags are kept as raw bytes in unknownFields and
 * are written back after the known field. Instances are immutable: use copy to change a value,
 * since builders are unavailable.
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
import okio.ByteString

/**
 * Logout api
 */
class LogoutRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val logout_from_all_devices: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogoutRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError, so callers must use copy to derive modified instances.
     */
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Retained unknown bytes take part in equality, so two requests with the same flag but
     * different unrecognised fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogoutRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (logout_from_all_devices != other.logout_from_all_devices) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means "not yet computed". A hash
        // that really computes to 0 is therefore recalculated on every call, though the value
        // stays the same.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The Boolean contributes its JVM hash: 1231 for true and 1237 for false.
            result = result * 37 + logout_from_all_devices.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The flag is always printed, even when false, and unknownFields are never printed.
        result += """logout_from_all_devices=$logout_from_all_devices"""
        return result.joinToString(prefix = "LogoutRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        logout_from_all_devices: Boolean = this.logout_from_all_devices,
        unknownFields: ByteString = this.unknownFields
    ): LogoutRequest = LogoutRequest(logout_from_all_devices, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogoutRequest> = object : ProtoAdapter<LogoutRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            LogoutRequest::class, 
            "type.googleapis.com/zomato.ed_snippets.LogoutRequest", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: LogoutRequest): Int {
                var size = value.unknownFields.size
                // A false flag adds nothing. A true flag adds one tag byte plus a one-byte varint,
                // so a true flag with no unknown fields gives a size of 2.
                if (value.logout_from_all_devices != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.logout_from_all_devices)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LogoutRequest) {
                // The forward writer emits the known field first and then appends the retained
                // unknown bytes.
                if (value.logout_from_all_devices != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.logout_from_all_devices)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LogoutRequest) {
                // ReverseProtoWriter fills its buffer from the end backwards, so writing in the
                // opposite order produces the same byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.logout_from_all_devices != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.logout_from_all_devices)
            }

            override fun decode(reader: ProtoReader): LogoutRequest {
                var logout_from_all_devices: Boolean = false
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField collected. If tag 1 repeats, the last value wins, and if it is
                // absent the flag stays false.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> logout_from_all_devices = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LogoutRequest(
                    logout_from_all_devices = logout_from_all_devices,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are discarded; the flag is kept as is.
            override fun redact(value: LogoutRequest): LogoutRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LogoutRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

    }
}
