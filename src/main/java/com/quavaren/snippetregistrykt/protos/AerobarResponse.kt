/*
 * Holds a protobuf response that carries a list of AerobarItem entries plus an optional ApiStatus
 * and ApiCommonData, and turns it into bytes and back through the companion ADAPTER. Decoding
 * collects field values in locals and then builds one read-only instance. Encoding writes tags 1
 * to 3 and then the unrecognized bytes kept in unknownFields, so fields this schema doesn't know
 * survive a decode and re-encode. The Parcelable CREATOR is built from the same adapter. Because
 * every property is read-only, changes are made by building a new instance with copy.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

public class AerobarResponse(
    aerobar_items: List<AerobarItem> = emptyList(),
    status: ApiStatus? = null,
    api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AerobarResponse, Nothing>(ADAPTER,
    unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.AerobarItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The caller's list is copied into an immutable one, so later edits to the list passed in
     * cannot change this message or its cached hash.
     */
    public val aerobar_items: List<AerobarItem> =
        immutableCopyOf("aerobar_items", aerobar_items)

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    /**
     * Null means tag 2 was absent on decode, and a null status is left out entirely on encode.
     */
    public val status: ApiStatus? = status

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val api_common_data: ApiCommonData? = api_common_data

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Any call throws AssertionError, and the method is hidden from Kotlin callers, who change a
     * message with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AerobarResponse) return false
        // Two messages with equal known fields still differ if the unknown bytes they kept from
        // decoding differ.
        if (unknownFields != other.unknownFields) return false
        if (aerobar_items != other.aerobar_items) return false
        if (status != other.status) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it is not yet computed, so a message whose
        // hash really is 0 recomputes it on every call. The cache relies on all fields being
        // immutable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + aerobar_items.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty and null fields are left out and unknownFields is never printed, so a message with
        // only a status prints as AerobarResponse{status=...}.
        if (aerobar_items.isNotEmpty()) result += """aerobar_items=$aerobar_items"""
        if (status != null) result += """status=$status"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        return result.joinToString(prefix = "AerobarResponse{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields is carried over by default, so a copy still re-encodes any unrecognized data
     * from the original.
     */
    public fun copy(
        aerobar_items: List<AerobarItem> = this.aerobar_items,
        status: ApiStatus? = this.status,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields,
    ): AerobarResponse = AerobarResponse(aerobar_items, status, api_common_data, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AerobarResponse> = object :
            ProtoAdapter<AerobarResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            AerobarResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.AerobarResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Must add up exactly what encode writes, because a parent message uses this size as
            // the length prefix. The repeated adapter adds 0 for an empty list, and the unknown
            // bytes are counted as they are.
            public override fun encodedSize(`value`: AerobarResponse): Int {
                var size = value.unknownFields.size
        size += AerobarItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.aerobar_items)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        if (value.api_common_data != null) size +=
                ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        return size
            }

            // Writes fields in ascending tag order and appends the retained unknown bytes last.
            public override fun encode(writer: ProtoWriter, `value`: AerobarResponse): Unit {
                AerobarItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.aerobar_items)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
                        value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
            // unknown bytes first, tag 1 last. This gives the same byte order as the forward
            // encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: AerobarResponse): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null)
                    ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                AerobarItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.aerobar_items)
            }

            // Each tag 1 appends one item to the list. A second tag 2 or 3 replaces the value
            // decoded earlier, so the last one wins. Any other tag is read as an unknown field,
            // and forEachTag returns those bytes as unknownFields.
            public override fun decode(reader: ProtoReader): AerobarResponse {
                val aerobar_items = mutableListOf<AerobarItem>()
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> aerobar_items.add(AerobarItem.ADAPTER.decode(reader))
                2 -> status = ApiStatus.ADAPTER.decode(reader)
                3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return AerobarResponse(
                    aerobar_items = aerobar_items,
                    status = status,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Builds a copy for logging. Each nested message is redacted by its own adapter and
            // the unknown bytes are dropped, because their content can't be inspected.
            public override fun redact(`value`: AerobarResponse): AerobarResponse = value.copy(
        aerobar_items = value.aerobar_items.redactElements(AerobarItem.ADAPTER),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
        }

        // Parcels the message by way of ADAPTER, so the parcel format follows the protobuf
        // encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<AerobarResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
