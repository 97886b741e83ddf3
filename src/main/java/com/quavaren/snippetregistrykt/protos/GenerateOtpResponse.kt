/*
 * Holds a protobuf response message with eight optional fields and converts it to and from the
 * wire format. The companion ADAPTER does all the work: encodedSize and both encode overloads skip
 * any field still at its default, decode rebuilds an instance tag by tag, and redact strips nested
 * data. Unknown tags read during decode are kept in unknownFields and written back out on encode,
 * so data this class cannot name survives a round trip. CREATOR builds on ADAPTER, so parceling
 * goes through the same byte encoding.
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
 * Scalar fields default to zero or false and the two message fields default to null. Under
 * OMIT_IDENTITY those defaults are never written, so a reader cannot tell an explicit zero or
 * false from an absent field. Instances are immutable; changes go through copy.
 */
class GenerateOtpResponse(
    @WireField(adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val status: ApiStatus? = null,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val expiry_time: Long = 0L,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val retry_delay: Int = 0,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    val retry_attempts: Int = 0,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    val block_for_time: Int = 0,
    @WireField(adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6)
    val api_common_data: ApiCommonData? = null,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6, tag = 7)
    val send_otp_whatsapp_enabled: Boolean = false,
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7, tag = 8)
    val send_otp_sms_disabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateOtpResponse, Nothing>(ADAPTER, unknownFields) {

    // Builds a new instance in which every argument not given keeps this object's value, including
    // unknownFields. redact relies on this to override only the fields it clears.
    fun copy(
        status: ApiStatus? = this.status,
        expiry_time: Long = this.expiry_time,
        retry_delay: Int = this.retry_delay,
        retry_attempts: Int = this.retry_attempts,
        block_for_time: Int = this.block_for_time,
        api_common_data: ApiCommonData? = this.api_common_data,
        send_otp_whatsapp_enabled: Boolean = this.send_otp_whatsapp_enabled,
        send_otp_sms_disabled: Boolean = this.send_otp_sms_disabled,
        unknownFields: ByteString = this.unknownFields,
    ): GenerateOtpResponse = GenerateOtpResponse(status, expiry_time, retry_delay, retry_attempts, block_for_time, api_common_data, send_otp_whatsapp_enabled, send_otp_sms_disabled, unknownFields)

    // Treats two messages as equal only when unknownFields also match. Two decodes of bytes that
    // differ only in unrecognised tags therefore compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenerateOtpResponse) return false
        // unknownFields is compared before the named fields.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (expiry_time != other.expiry_time) return false
        if (retry_delay != other.retry_delay) return false
        if (retry_attempts != other.retry_attempts) return false
        if (block_for_time != other.block_for_time) return false
        if (api_common_data != other.api_common_data) return false
        if (send_otp_whatsapp_enabled != other.send_otp_whatsapp_enabled) return false
        if (send_otp_sms_disabled != other.send_otp_sms_disabled) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose combined value happens to be 0 is therefore recomputed on every call, which is
    // still correct.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order affects the result. A null message field adds 0.
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + expiry_time.hashCode()
            result = result * 37 + retry_delay.hashCode()
            result = result * 37 + retry_attempts.hashCode()
            result = result * 37 + block_for_time.hashCode()
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + send_otp_whatsapp_enabled.hashCode()
            result = result * 37 + send_otp_sms_disabled.hashCode()
            hashCode = result
        }
        return result
    }

    // Null message fields are left out, but every scalar is printed even at its default. For
    // example, a default instance prints as GenerateOtpResponse{expiry_time=0, retry_delay=0,
    // retry_attempts=0, block_for_time=0, send_otp_whatsapp_enabled=false,
    // send_otp_sms_disabled=false}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        result += """expiry_time=$expiry_time"""
        result += """retry_delay=$retry_delay"""
        result += """retry_attempts=$retry_attempts"""
        result += """block_for_time=$block_for_time"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        result += """send_otp_whatsapp_enabled=$send_otp_whatsapp_enabled"""
        result += """send_otp_sms_disabled=$send_otp_sms_disabled"""
        return result.joinToString(prefix = "GenerateOtpResponse{", separator = ", ", postfix = "}")
    }

    // Always throws AssertionError; use copy to derive modified instances.
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Declared with LENGTH_DELIMITED encoding and proto3 syntax, matching the
        // implicit-presence handling in every method below.
        @JvmField
        val ADAPTER: ProtoAdapter<GenerateOtpResponse> = object : ProtoAdapter<GenerateOtpResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GenerateOtpResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.GenerateOtpResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Must count exactly the bytes that encode writes, with the same default checks, or
            // length prefixes computed by enclosing messages will be wrong.
            override fun encodedSize(`value`: GenerateOtpResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                // UINT64 reads the Long as unsigned, so a negative expiry_time costs the full
                // 10-byte varint.
                if (value.expiry_time != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.expiry_time)
                // Example: retry_delay = 30 costs 2 bytes, one for the key of tag 3 and one for
                // the varint 30. A negative INT32 is sign-extended and costs 10 bytes for its
                // value.
                if (value.retry_delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.retry_delay)
                if (value.retry_attempts != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.retry_attempts)
                if (value.block_for_time != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.block_for_time)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(6, value.api_common_data)
                if (value.send_otp_whatsapp_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.send_otp_whatsapp_enabled)
                if (value.send_otp_sms_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.send_otp_sms_disabled)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: GenerateOtpResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.expiry_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiry_time)
                if (value.retry_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.retry_delay)
                if (value.retry_attempts != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.retry_attempts)
                if (value.block_for_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.block_for_time)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
                if (value.send_otp_whatsapp_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.send_otp_whatsapp_enabled)
                if (value.send_otp_sms_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_otp_sms_disabled)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends each write, so this runs in the opposite order to the
            // forward encode: unknown fields first, then tags from 8 down to 1. The final bytes
            // come out in the same order as the forward encode; reordering these lines would
            // change the output.
            override fun encode(writer: ReverseProtoWriter, `value`: GenerateOtpResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.send_otp_sms_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_otp_sms_disabled)
                if (value.send_otp_whatsapp_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.send_otp_whatsapp_enabled)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
                if (value.block_for_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.block_for_time)
                if (value.retry_attempts != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.retry_attempts)
                if (value.retry_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.retry_delay)
                if (value.expiry_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiry_time)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Starts every field at its default, so any tag missing from the input leaves that
            // default in place.
            override fun decode(reader: ProtoReader): GenerateOtpResponse {
                var status: ApiStatus? = null
                var expiry_time: Long = 0L
                var retry_delay: Int = 0
                var retry_attempts: Int = 0
                var block_for_time: Int = 0
                var api_common_data: ApiCommonData? = null
                var send_otp_whatsapp_enabled: Boolean = false
                var send_otp_sms_disabled: Boolean = false
                val token = reader.beginMessage()
                while(true) {
                    // A tag seen more than once keeps only its last value, because each branch
                    // assigns rather than merges; this holds for the message fields too.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> expiry_time = ProtoAdapter.UINT64.decode(reader)
                        3 -> retry_delay = ProtoAdapter.INT32.decode(reader)
                        4 -> retry_attempts = ProtoAdapter.INT32.decode(reader)
                        5 -> block_for_time = ProtoAdapter.INT32.decode(reader)
                        6 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        7 -> send_otp_whatsapp_enabled = ProtoAdapter.BOOL.decode(reader)
                        8 -> send_otp_sms_disabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenerateOtpResponse(
                    status = status,
                    expiry_time = expiry_time,
                    retry_delay = retry_delay,
                    retry_attempts = retry_attempts,
                    block_for_time = block_for_time,
                    api_common_data = api_common_data,
                    send_otp_whatsapp_enabled = send_otp_whatsapp_enabled,
                    send_otp_sms_disabled = send_otp_sms_disabled,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps all scalar values as they are, passes non-null nested messages through their
            // own adapters' redact, and drops unknown fields entirely.
            override fun redact(`value`: GenerateOtpResponse): GenerateOtpResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels by encoding with ADAPTER and unparcels by decoding, so the parcel format is the
        // protobuf bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateOtpResponse> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version identifier for this class.
        private const val serialVersionUID: Long = 0L
    }
}
