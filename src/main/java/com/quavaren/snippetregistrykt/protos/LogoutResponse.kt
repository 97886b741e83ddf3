/*
 * Holds the server's reply to a logout: an optional ApiStatus, a text message and optional
 * ApiCommonData, all carried as a proto3 message. The companion ADAPTER sizes, encodes and decodes
 * the three fields, delegating the two nested messages to their own adapters and writing the
 * string with Wire's STRING adapter. Fields equal to their defaults are skipped on encode: null
 * messages and an empty string. Decoding restores those defaults when a tag is missing.
 * Unrecognised tags are preserved in unknownFields, and CREATOR reuses ADAPTER so the reply can be
 * passed as a Parcelable.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LogoutResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val message: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogoutResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError, so modified instances must come from copy.
     */
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Nested messages are compared through their own equals, and retained unknown bytes also
     * count, so otherwise identical replies with different unrecognised fields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogoutResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning "uncomputed". A
        // null status or api_common_data contributes 0 through Kotlin's nullable hashCode.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + api_common_data.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null sub-messages are left out of the text, while message is always included after
        // passing through Wire's sanitize helper.
        if (status != null) result += """status=$status"""
        result += """message=${sanitize(message)}"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        return result.joinToString(prefix = "LogoutResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        status: ApiStatus? = this.status,
        message: String = this.message,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields
    ): LogoutResponse = LogoutResponse(status, message, api_common_data, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogoutResponse> = object : ProtoAdapter<LogoutResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            LogoutResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.LogoutResponse", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: LogoutResponse): Int {
                var size = value.unknownFields.size
                // Each present field adds its tag, length prefix and payload. For example, message
                // "ok" adds 1 tag byte, 1 length byte and 2 data bytes, 4 bytes in all. Null
                // messages and an empty string add nothing.
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LogoutResponse) {
                // Fields are written in tag order 1, 2, 3, followed by the retained unknown bytes,
                // so the output matches the order decode expects.
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LogoutResponse) {
                // The reverse writer builds output from the end, so unknown bytes go first and
                // tags run 3, 2, 1 to produce the same final layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): LogoutResponse {
                var status: ApiStatus? = null
                var message: String = ""
                var api_common_data: ApiCommonData? = null
                // Each known tag is decoded by the adapter for its type, and a repeated tag simply
                // overwrites the earlier value. Any field that never appears keeps its default of
                // null or "".
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LogoutResponse(
                    status = status,
                    message = message,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Both nested messages are redacted recursively through their own adapters and unknown
            // bytes are dropped, but message is kept unchanged.
            override fun redact(value: LogoutResponse): LogoutResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LogoutResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

    }
}
