/*
 * Carries a response made of an optional ApiStatus and four proto3 string fields, and converts it
 * to and from protobuf wire bytes and Parcels. The companion ADAPTER handles the wire. encodedSize
 * and both encode methods skip a null status and empty strings using matching tests. decode fills
 * locals tag by tag and keeps unrecognized tags as unknownFields, and CREATOR parcels through the
 * same adapter. equals, hashCode, copy and redact all treat unknownFields as part of the value.
 * expires_in and status_code are plain strings here, and nothing in this class parses them as
 * numbers.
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
 * status is the only nullable field, and null means tag 1 was absent. Each string uses "" for
 * absent, so a decoded message cannot tell an explicitly sent empty string from a missing field.
 */
class PaymentsAccessCodeResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY)
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY)
    val token_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY)
    val code: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY)
    val expires_in: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY)
    val status_code: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentsAccessCodeResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError; build changed values with copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentsAccessCodeResponse) return false
        // unknownFields take part in equality, so two responses with the same five fields but
        // different unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (token_type != other.token_type) return false
        if (code != other.code) return false
        if (expires_in != other.expires_in) return false
        if (status_code != other.status_code) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in super.hashCode with 0 meaning unset, so an instance whose hash works out to 0
        // recomputes it on every call. Fields are mixed in declaration order, each step
        // multiplying by 37, and a null status adds 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + token_type.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + expires_in.hashCode()
            result = result * 37 + status_code.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null status is left out of the text. Each string is always listed after sanitize, even
        // when empty.
        if (status != null) result += """status=$status"""
        result += """token_type=${sanitize(token_type)}"""
        result += """code=${sanitize(code)}"""
        result += """expires_in=${sanitize(expires_in)}"""
        result += """status_code=${sanitize(status_code)}"""
        return result.joinToString(prefix = "PaymentsAccessCodeResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        status: ApiStatus? = this.status,
        token_type: String = this.token_type,
        code: String = this.code,
        expires_in: String = this.expires_in,
        status_code: String = this.status_code,
        unknownFields: ByteString = this.unknownFields
    ): PaymentsAccessCodeResponse = PaymentsAccessCodeResponse(
        status, token_type, code, expires_in, status_code, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentsAccessCodeResponse> = object : ProtoAdapter<PaymentsAccessCodeResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentsAccessCodeResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.PaymentsAccessCodeResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: PaymentsAccessCodeResponse): Int {
                var size = value.unknownFields.size
                // Each size check here mirrors the condition in encode; if one differed, a parent
                // message's length prefix would not match the bytes written. For example,
                // token_type "Bearer" adds 1 tag byte, 1 length byte and 6 bytes, 8 in all.
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.token_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.token_type)
                if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.code)
                if (value.expires_in != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.expires_in)
                if (value.status_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.status_code)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PaymentsAccessCodeResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.token_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.token_type)
                if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.code)
                if (value.expires_in != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.expires_in)
                if (value.status_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.status_code)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: PaymentsAccessCodeResponse) {
                // The reverse writer builds its output from the end, so fields are written in
                // descending tag order with unknownFields first. The result reads tags 1 to 5 and
                // then the unknown bytes, the same as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.status_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.status_code)
                if (value.expires_in != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.expires_in)
                if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.code)
                if (value.token_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.token_type)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): PaymentsAccessCodeResponse {
                // Each local starts at the value used when its tag is missing, so empty input
                // decodes to a response equal to PaymentsAccessCodeResponse().
                var status: ApiStatus? = null
                var token_type = ""
                var code = ""
                var expires_in = ""
                var status_code = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> token_type = ProtoAdapter.STRING.decode(reader)
                        3 -> code = ProtoAdapter.STRING.decode(reader)
                        4 -> expires_in = ProtoAdapter.STRING.decode(reader)
                        5 -> status_code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PaymentsAccessCodeResponse(
                    status = status,
                    token_type = token_type,
                    code = code,
                    expires_in = expires_in,
                    status_code = status_code,
                    unknownFields = unknownFields
                )
            }

            // status is passed through ApiStatus.ADAPTER's redact and unknownFields are cleared.
            // The four strings are copied unchanged.
            override fun redact(`value`: PaymentsAccessCodeResponse): PaymentsAccessCodeResponse =
                value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsAccessCodeResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
