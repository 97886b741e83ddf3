/*
 * Holds a proto3 response with four optional message fields (status, location data, tab data and
 * common API data) and converts it to and from protobuf bytes through the companion ADAPTER.
 * Decoding fills tags 1 to 4 and keeps the bytes of every other tag as unknownFields, so encoding
 * writes them back out. encodedSize must agree byte for byte with what either encode writes.
 * Instances never change: copy builds a modified one, redact strips the unknown bytes and redacts
 * each nested field, and CREATOR lets the message travel in an Android Parcel.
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
 * Every field defaults to null, and a null field is skipped entirely when encoding, so
 * GetLocationConfigResponse() encodes to zero bytes.
 */
class GetLocationConfigResponse(
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    ) public val status: ApiStatus? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    ) public val location_data: LocationData? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.TabData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    ) public val tab_data: TabData? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    ) public val api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetLocationConfigResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * The ERROR level stops Kotlin callers from compiling a call, so this throw is only reached
     * from Java or reflection; build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetLocationConfigResponse) return false
        // Unknown bytes count toward equality, so two responses with identical known fields but
        // different preserved unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (location_data != other.location_data) return false
        if (tab_data != other.tab_data) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the superclass field, and 0 means "not computed yet", so a message
        // whose hash really is 0 is recomputed on every call. With only status set, the result is
        // unknownFields.hashCode() * 37 + status.hashCode(), then multiplied by 37 three more
        // times, adding 0 each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (location_data?.hashCode() ?: 0)
            result = result * 37 + (tab_data?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out and unknownFields are never shown, so a response with only
        // tab_data set prints as GetLocationConfigResponse{tab_data=...}.
        if (status != null) result += """status=$status"""
        if (location_data != null) result += """location_data=$location_data"""
        if (tab_data != null) result += """tab_data=$tab_data"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        return result.joinToString(prefix = "GetLocationConfigResponse{", separator = ", ",
            postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(tab_data = t) replaces only tab_data
     * and keeps the unknown bytes.
     */
    public fun copy(
        status: ApiStatus? = this.status,
        location_data: LocationData? = this.location_data,
        tab_data: TabData? = this.tab_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields
    ): GetLocationConfigResponse = GetLocationConfigResponse(status, location_data, tab_data,
        api_common_data, unknownFields)

    public companion object {
        // The constructor hands this adapter to AndroidMessage. @JvmField exposes it to Java as a
        // static field, which the string adapter references in the WireField annotations rely on.
        @JvmField
        public val ADAPTER: ProtoAdapter<GetLocationConfigResponse> =
            object : ProtoAdapter<GetLocationConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetLocationConfigResponse::class,
            "type.googleapis.com/zomato.ed_snippets.GetLocationConfigResponse",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The result is the unknown byte count plus, for each non-null field, its tag, length
            // prefix and body; length prefixes written by outer messages depend on this being
            // exact.
            public override fun encodedSize(`value`: GetLocationConfigResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.location_data != null) size += LocationData.ADAPTER.encodedSizeWithTag(2, value.location_data)
                if (value.tab_data != null) size += TabData.ADAPTER.encodedSizeWithTag(3, value.tab_data)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetLocationConfigResponse):
                    Unit {
                // The forward writer emits fields in ascending tag order and appends the unknown
                // bytes last.
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 2, value.location_data)
                if (value.tab_data != null) TabData.ADAPTER.encodeWithTag(writer, 3, value.tab_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    `value`: GetLocationConfigResponse): Unit {
                // ReverseProtoWriter fills its buffer from the end, so the steps run in the
                // opposite order to produce the same layout as the forward encode: status first,
                // unknown bytes last.
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
                if (value.tab_data != null) TabData.ADAPTER.encodeWithTag(writer, 3, value.tab_data)
                if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 2, value.location_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            public override fun decode(reader: ProtoReader): GetLocationConfigResponse {
                var status: ApiStatus? = null
                var location_data: LocationData? = null
                var tab_data: TabData? = null
                var api_common_data: ApiCommonData? = null
                // forEachTag calls the block once per tag and returns the bytes collected by
                // readUnknownField. A tag that appears twice overwrites the earlier value, and a
                // tag that never appears leaves its field null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> location_data = LocationData.ADAPTER.decode(reader)
                        3 -> tab_data = TabData.ADAPTER.decode(reader)
                        4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetLocationConfigResponse(
                    status = status,
                    location_data = location_data,
                    tab_data = tab_data,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Each present field is replaced by its own adapter's redacted form, and all unknown
            // bytes are dropped.
            public override fun redact(`value`: GetLocationConfigResponse):
                    GetLocationConfigResponse =
                    value.copy(status = value.status?.let(ApiStatus.ADAPTER::redact),
                    location_data = value.location_data?.let(LocationData.ADAPTER::redact),
                    tab_data = value.tab_data?.let(TabData.ADAPTER::redact),
                    api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY)
        }

        // The Parcelable creator is built from ADAPTER, so reading from a Parcel decodes through
        // the same path as decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<GetLocationConfigResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
