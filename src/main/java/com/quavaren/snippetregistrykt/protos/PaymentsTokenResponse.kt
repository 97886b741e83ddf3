/*
 * Holds a proto3 payment-token response of six optional fields plus saved unknown bytes, and
 * supplies the adapter that converts it to and from the protobuf wire format. Decoding reads tags
 * in any order into local defaults and then builds one immutable instance. Both encoders and
 * encodedSize skip any field still at its default (null or empty string), so such a field takes no
 * bytes. equals and hashCode cover every field including unknownFields, and the hash is cached in
 * the base class after it is first computed. redact keeps the strings, redacts the nested messages
 * and drops unknown bytes, while CREATOR lets Android parcel instances through the same adapter.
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
 * The tag in each WireField annotation must match the number used for that field in decode, both
 * encode methods and encodedSize. OMIT_IDENTITY means a field at its default value is not written.
 * unknownFields keeps the bytes of tags this class does not recognise, so re-encoding does not
 * lose them.
 */
class PaymentsTokenResponse(
    @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0)
    val status: ApiStatus? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1)
    val token_type: String = "",
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2)
    val token: String = "",
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3)
    val expires_in: String = "",
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4)
    val status_code: String = "",
    @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5)
    val api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentsTokenResponse, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so new values have to be built with copy or the constructor instead.
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two instances are equal only when all six fields and unknownFields match, so messages that
    // differ only in unrecognised tags compare as unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentsTokenResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (token_type != other.token_type) return false
        if (token != other.token) return false
        if (expires_in != other.expires_in) return false
        if (status_code != other.status_code) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode serves as a cache in which 0 means not yet computed, so a hash that
        // itself works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies by 37 before adding the next field, so field order affects the
        // result; a null nested message contributes 0.
        result = result * 37 + (status?.hashCode() ?: 0)
        result = result * 37 + token_type.hashCode()
        result = result * 37 + token.hashCode()
        result = result * 37 + expires_in.hashCode()
        result = result * 37 + status_code.hashCode()
        result = result * 37 + (api_common_data?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        // The nested messages are listed only when non-null, while the four strings are always
        // listed after passing through sanitize. The parts are joined inside
        // PaymentsTokenResponse{...} with comma separators.
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        result += """token_type=${sanitize(token_type)}"""
        result += """token=${sanitize(token)}"""
        result += """expires_in=${sanitize(expires_in)}"""
        result += """status_code=${sanitize(status_code)}"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        return result.joinToString(prefix = "PaymentsTokenResponse{", separator = ", ", postfix =
                "}")
    }

    // Every argument defaults to the current value, so copy(token = "x") changes only token and
    // keeps everything else, including unknownFields.
    fun copy(
        status: ApiStatus? = this.status,
        token_type: String = this.token_type,
        token: String = this.token,
        expires_in: String = this.expires_in,
        status_code: String = this.status_code,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields
    ): PaymentsTokenResponse = PaymentsTokenResponse(status, token_type, token, expires_in, status_code,
            api_common_data, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // Created as length-delimited proto3 with a type name and source proto path. It is passed
        // to the superclass constructor, so every instance encodes and parcels through this single
        // object.
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentsTokenResponse> = object :
                ProtoAdapter<PaymentsTokenResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            PaymentsTokenResponse::class,
            "type.googleapis.com/zomato.ed_snippets.PaymentsTokenResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The locals start at proto3 defaults, so an absent tag leaves its field null or "".
            // If a tag appears twice, the later value replaces the earlier one because each case
            // simply assigns.
            override fun decode(reader: ProtoReader): PaymentsTokenResponse {
                var status: ApiStatus? = null
                var token_type: String = ""
                var token: String = ""
                var expires_in: String = ""
                var status_code: String = ""
                var api_common_data: ApiCommonData? = null
                // forEachTag runs the lambda once per field read and returns the bytes gathered by
                // readUnknownField. Unrecognised tags are therefore skipped over but kept for
                // re-encoding.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> token_type = ProtoAdapter.STRING.decode(reader)
                        3 -> token = ProtoAdapter.STRING.decode(reader)
                        4 -> expires_in = ProtoAdapter.STRING.decode(reader)
                        5 -> status_code = ProtoAdapter.STRING.decode(reader)
                        6 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PaymentsTokenResponse(
                    status = status,
                    token_type = token_type,
                    token = token,
                    expires_in = expires_in,
                    status_code = status_code,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Writes the fields in ascending tag order and then appends the saved unknown bytes at
            // the end.
            override fun encode(writer: ProtoWriter, value: PaymentsTokenResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.token_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token_type)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
                if (value.expires_in != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.expires_in)
                if (value.status_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.status_code)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. Writing the unknown
            // bytes first and then tags 6 down to 1 therefore gives the same byte order as the
            // forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: PaymentsTokenResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
                if (value.status_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.status_code)
                if (value.expires_in != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.expires_in)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
                if (value.token_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token_type)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Must apply the same skip rules as encode, or the computed length will not match the
            // bytes written. Each written field adds its tag, length prefix and payload, plus the
            // raw unknown bytes. For example, token "abc" alone gives 1 tag byte + 1 length byte +
            // 3 = 5.
            override fun encodedSize(value: PaymentsTokenResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.token_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token_type)
                if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
                if (value.expires_in != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.expires_in)
                if (value.status_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.status_code)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(6, value.api_common_data)
                return size
            }

            // The four string fields are copied unchanged, only the nested messages go through
            // their own adapters' redact, and the unknown bytes are cleared.
            override fun redact(value: PaymentsTokenResponse): PaymentsTokenResponse =
                value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Builds parcels from ADAPTER's encoding, so a parcel round trip follows the same
        // default-skipping and unknown-field rules as the wire format.
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsTokenResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
