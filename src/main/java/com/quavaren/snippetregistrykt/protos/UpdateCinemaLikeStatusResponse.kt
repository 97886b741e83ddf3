/*
 * Wraps one optional ApiStatus message field under tag 1 and converts it between Kotlin objects,
 * protobuf bytes and Android parcels. The companion ADAPTER does all byte work: decode builds an
 * instance from a reader, while encodedSize and both encode methods read status and unknownFields
 * back out. CREATOR builds parcels by reusing ADAPTER. Unrecognised tags survive a round trip in
 * unknownFields, except through redact, which drops them.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * status is null when tag 1 was absent; with OMIT_IDENTITY a null status writes nothing, so absent
 * and null look the same on the wire.
 */
class UpdateCinemaLikeStatusResponse(

    @field:com.squareup.wire.WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        schemaIndex = 0,
        label = com.squareup.wire.WireField.Label.OMIT_IDENTITY
    )
    val status: ApiStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.AndroidMessage<UpdateCinemaLikeStatusResponse, Nothing>(ADAPTER, unknownFields) {


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateCinemaLikeStatusResponse) return false
        // unknownFields take part in equality, so two instances with equal status but different
        // unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other?.status) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not yet computed, so a hash that
        // really is 0 is recomputed on every call; with status null the result is
        // unknownFields.hashCode() * 37 + 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null status is left out, so an empty instance prints as
        // "UpdateCinemaLikeStatusResponse{}".
        if (status != null) result += """status=$status"""
        return result.joinToString(
            prefix = "UpdateCinemaLikeStatusResponse{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        status: ApiStatus? = this.status,
        unknownFields: ByteString = this.unknownFields
    ): UpdateCinemaLikeStatusResponse = UpdateCinemaLikeStatusResponse(status, unknownFields)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER = object :
            com.squareup.wire.ProtoAdapter<UpdateCinemaLikeStatusResponse>(
                com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
                UpdateCinemaLikeStatusResponse::class,
                "type.googleapis.com/zomato.ed_snippets.UpdateCinemaLikeStatusResponse",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
            override fun encodedSize(value: UpdateCinemaLikeStatusResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                return size
            }

            override fun encode(writer: com.squareup.wire.ProtoWriter, value: UpdateCinemaLikeStatusResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: UpdateCinemaLikeStatusResponse) {
                // ReverseProtoWriter fills its output from the end backwards, so writing
                // unknownFields first places them after status, the same byte order as the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): UpdateCinemaLikeStatusResponse {
                var status: ApiStatus? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-1 record replaces the first value instead of adding to it,
                        // so the last occurrence wins.
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateCinemaLikeStatusResponse(
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Redaction runs status through ApiStatus's own redact and discards every unrecognised
            // byte.
            override fun redact(value: UpdateCinemaLikeStatusResponse): UpdateCinemaLikeStatusResponse =
                value.copy(
                    status = value.status?.let(ApiStatus.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        // Parcels carry the protobuf bytes produced by ADAPTER, so parcel and wire forms match.
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCinemaLikeStatusResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
