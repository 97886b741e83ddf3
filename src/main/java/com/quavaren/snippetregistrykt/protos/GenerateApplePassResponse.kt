/*
 * Defines an immutable proto3 message holding an optional status, a repeated list of strings and
 * optional common data, along with any unrecognized field bytes. A companion adapter sizes,
 * writes, reads and redacts it. The adapter's decode gathers values by tag and builds an instance
 * through the constructor, and encode writes them back by tag number. Equality, hashing and
 * toString cover every field, and the hash is cached after it is first computed. The Parcelable
 * creator is built from the same adapter, so parceling uses this wire format.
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

class GenerateApplePassResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val status: ApiStatus? = null,

    pass_data: List<String> = emptyList(),

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val api_common_data: ApiCommonData? = null,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateApplePassResponse, Nothing>(ADAPTER,
    unknownFields) {

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The constructor argument is passed through Wire's immutableCopyOf, so the mutable list that
     * decode fills is not exposed through this field.
     */
    val pass_data: List<String> = immutableCopyOf("pass_data", pass_data)

    /**
     * Every call throws. Use copy to derive a changed instance.
     */
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenerateApplePassResponse) return false
        // Unknown bytes count toward equality, so two messages with the same known fields but
        // different unrecognized data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (pass_data != other.pass_data) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that really is 0 is therefore recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, and a
            // null field adds 0.
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + pass_data.hashCode()
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        // An empty list is left out, like null fields, so a message with nothing set prints as
        // GenerateApplePassResponse{}.
        if (pass_data.isNotEmpty()) result += """pass_data=${sanitize(pass_data)}"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        return result.joinToString(prefix = "GenerateApplePassResponse{", separator = ", ",
            postfix = "}")
    }

    /**
     * Each omitted argument keeps the current value. A passed list is copied again by the
     * constructor.
     */
    fun copy(
        status: ApiStatus? = this.status,
        pass_data: List<String> = this.pass_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields,
    ): GenerateApplePassResponse = GenerateApplePassResponse(status, pass_data, api_common_data,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GenerateApplePassResponse> = object :
            ProtoAdapter<GenerateApplePassResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                GenerateApplePassResponse::class,
                "type.googleapis.com/zomato.ed_snippets.GenerateApplePassResponse",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
            // The size is the unknown bytes plus each present field with its tag. Null fields add
            // nothing, and an empty list adds 0.
            override fun encodedSize(value: GenerateApplePassResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.pass_data)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GenerateApplePassResponse) {
                // Known fields go out in ascending tag order, and unknown bytes are appended last.
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pass_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GenerateApplePassResponse) {
                // The reverse writer fills its buffer from the end, so the steps run backwards:
                // unknown bytes, then tag 3, 2 and 1. This yields the same byte order as the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.pass_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): GenerateApplePassResponse {
                var status: ApiStatus? = null
                val pass_data = mutableListOf<String>()
                var api_common_data: ApiCommonData? = null
                // forEachTag visits each field and returns the bytes kept by readUnknownField. If
                // tag 1 or 3 appears more than once, the last value wins, while each tag 2 entry
                // is appended.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> pass_data.add(ProtoAdapter.STRING.decode(reader))
                        3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenerateApplePassResponse(
                    status = status,
                    pass_data = pass_data,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters and unknown bytes are dropped.
            // The string list is kept unchanged.
            override fun redact(value: GenerateApplePassResponse): GenerateApplePassResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GenerateApplePassResponse> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0L, so serialized instances do not carry a version derived from the class
        // shape.
        private const val serialVersionUID: Long = 0L
    }
}
