/*
 * Models a protobuf response holding a list of cinema id strings, an optional status, optional
 * common API data and any unrecognised wire bytes, with a Wire adapter that converts it to and
 * from bytes. Decoding runs through ADAPTER.decode, which collects fields by tag and builds an
 * instance. Encoding writes tags 1 to 3 and then the unknown bytes, or the same layout from the
 * end with the reverse writer. CREATOR is built from ADAPTER for Parcelable support, so ADAPTER
 * has to be initialised first, which its earlier place in the companion ensures. Equality, hashing
 * and copy all treat the unknown bytes as part of the value.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UserLikedCinemasResponse(
    cinemaIds: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserLikedCinemasResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The caller's list is copied into an immutable list, so later changes to that list do not
     * show here. The tag-1 annotation sits on this property because the constructor parameter is
     * not stored as a field.
     */
    val cinemaIds: List<String> = immutableCopyOf("cinemaIds", cinemaIds)

    /**
     * Always throws AssertionError; use copy to get a changed instance.
     */
    @Deprecated("Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        cinemaIds: List<String> = this.cinemaIds,
        status: ApiStatus? = this.status,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields,
    ): UserLikedCinemasResponse = UserLikedCinemasResponse(cinemaIds, status, api_common_data,
        unknownFields)

    /**
     * Unknown bytes are compared too, so two messages with the same known fields but different
     * unrecognised data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserLikedCinemasResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (cinemaIds != other.cinemaIds) return false
        if (status != other.status) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    // The hash is cached in the inherited field; 0 means not yet computed.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cinemaIds.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // An empty list and null fields are left out, so an all-default message prints as
        // UserLikedCinemasResponse{}.
        if (cinemaIds.isNotEmpty()) result += """cinemaIds=${sanitize(cinemaIds)}"""
        if (status != null) result += """status=$status"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        return result.joinToString(prefix = "UserLikedCinemasResponse{", separator = ", ", postfix =
            "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserLikedCinemasResponse> = object :
                ProtoAdapter<UserLikedCinemasResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            UserLikedCinemasResponse::class,
            "type.googleapis.com/zomato.ed_snippets.UserLikedCinemasResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must count exactly the bytes that encode writes. Example: cinemaIds of ["ab"] adds 4
            // bytes (one tag byte, one length byte and two characters), while an empty list adds
            // 0.
            override fun encodedSize(value: UserLikedCinemasResponse): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.cinemaIds)
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
                return size
            }

            // Null status and null common data are skipped rather than written as empty messages,
            // and the unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: UserLikedCinemasResponse) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.cinemaIds)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the fields are written here in
            // reverse order to give the same byte layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: UserLikedCinemasResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.cinemaIds)
            }

            // Each tag-1 entry appends one id, so repeated ids build up in wire order. For tags 2
            // and 3 a later occurrence replaces the earlier value. Tags outside 1 to 3 are kept by
            // forEachTag and come back as the unknown bytes.
            override fun decode(reader: ProtoReader): UserLikedCinemasResponse {
                val cinemaIds = mutableListOf<String>()
                var status: ApiStatus? = null
                var api_common_data: ApiCommonData? = null
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> cinemaIds.add(ProtoAdapter.STRING.decode(reader))
                    2 -> status = ApiStatus.ADAPTER.decode(reader)
                    3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return UserLikedCinemasResponse(
                    cinemaIds = cinemaIds,
                    status = status,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Redaction leaves cinemaIds unchanged, passes the nested messages through their own
            // adapters' redact, and drops the unknown bytes.
            override fun redact(value: UserLikedCinemasResponse): UserLikedCinemasResponse =
                    value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserLikedCinemasResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
