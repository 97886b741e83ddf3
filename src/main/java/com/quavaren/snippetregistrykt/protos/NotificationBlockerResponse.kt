/*
 * Models a proto3 message that holds an optional status and optional common data, both nested
 * messages, and keeps any unrecognized bytes in unknownFields so they survive a decode followed by
 * an encode. The companion ADAPTER does all the wire work. encodedSize and both encode methods
 * write only the non-null fields, plus the unknown bytes. decode gathers tags into locals and
 * builds one instance from them. redact recurses into the nested adapters. CREATOR passes the same
 * ADAPTER to AndroidMessage.newCreator, so parceling goes through this adapter.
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

class NotificationBlockerResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NotificationBlockerResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so callers that need a changed instance must use copy.
     */
    @Deprecated(message = "Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotificationBlockerResponse) return false
        // Unknown bytes take part in equality, so two messages with equal fields but different
        // unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed. With unknown-bytes hash
        // h, status hash s and data hash a, the result is (h*37+s)*37+a, and each null field
        // counts as 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with neither field set prints as
        // NotificationBlockerResponse{}.
        if (status != null) result += "status=$status"
        if (api_common_data != null) result += "api_common_data=$api_common_data"
        return result.joinToString(prefix = "NotificationBlockerResponse{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields carries over unless it is passed in, so a copy keeps any unrecognized bytes.
     */
    fun copy(
        status: ApiStatus? = this.status,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields
    ): NotificationBlockerResponse = NotificationBlockerResponse(status, api_common_data, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotificationBlockerResponse> = object : ProtoAdapter<NotificationBlockerResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            NotificationBlockerResponse::class,
            "type.googleapis.com/zomato.ed_snippets.NotificationBlockerResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: NotificationBlockerResponse): Int {
                // Starts from the unknown byte count. Each non-null field adds its tag, length
                // prefix and body through encodedSizeWithTag, and a null field adds nothing.
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotificationBlockerResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run opposite to the
            // forward encode and produce the same byte order: tag 1, tag 2, then the unknown
            // bytes.
            override fun encode(writer: ReverseProtoWriter, value: NotificationBlockerResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): NotificationBlockerResponse {
                var status: ApiStatus? = null
                var api_common_data: ApiCommonData? = null
                // forEachTag returns the bytes of every tag passed to readUnknownField. If a tag
                // appears twice, the later decode overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotificationBlockerResponse(
                    status = status,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters, null fields stay null, and
            // unknown bytes are dropped.
            override fun redact(value: NotificationBlockerResponse): NotificationBlockerResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBlockerResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
