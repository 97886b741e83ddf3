/*
 * Holds a pre-home response's five optional sub-messages as an immutable Wire message that Android
 * can also pass as a Parcelable: status, location data, tab data, common API data and a tab
 * snippet. The companion ADAPTER does all the wire work. Its sizing, both encode paths and decode
 * handle tags 1 to 5 by handing each field to that field type's own ADAPTER. Bytes for tags it
 * does not recognise are kept in unknownFields and written back out. equals, hashCode and toString
 * read the same five fields, and CREATOR builds Parcelable support on top of ADAPTER.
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
 * Every field is nullable and defaults to null, which marks the field as absent; a null field is
 * skipped when sizing, encoding, printing and redacting.
 */
class PreHomeResponse(

    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val location_data: LocationData? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.TabData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val tab_data: TabData? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val api_common_data: ApiCommonData? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.TabSnippet#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val tab_snippet: TabSnippet? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PreHomeResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new or changed instances come only from the constructor or
     * copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance with the named fields replaced and every other field taken from this
     * one, unknownFields included unless it is passed explicitly.
     */
    public fun copy(
        status: ApiStatus? = this.status,
        location_data: LocationData? = this.location_data,
        tab_data: TabData? = this.tab_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        tab_snippet: TabSnippet? = this.tab_snippet,
        unknownFields: ByteString = this.unknownFields
    ): PreHomeResponse = PreHomeResponse(status, location_data, tab_data, api_common_data,
        tab_snippet, unknownFields)

    /**
     * Equality needs all five fields and the preserved unknown bytes to match, so a decoded
     * message carrying extra unknown tags differs from one built without them.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PreHomeResponse) return false
        return unknownFields == other.unknownFields
                && status == other.status
                && location_data == other.location_data
                && tab_data == other.tab_data
                && api_common_data == other.api_common_data
                && tab_snippet == other.tab_snippet
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * result that itself comes out as 0 is recomputed on each call; each field is folded in with
     * multiplier 37, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (status?.hashCode() ?: 0)
        result = result * 37 + (location_data?.hashCode() ?: 0)
        result = result * 37 + (tab_data?.hashCode() ?: 0)
        result = result * 37 + (api_common_data?.hashCode() ?: 0)
        result = result * 37 + (tab_snippet?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Lists only non-null fields, so a response with just status set prints as
     * PreHomeResponse{status=...} and an empty one as PreHomeResponse{}; unknownFields never
     * appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        if (location_data != null) result += """location_data=$location_data"""
        if (tab_data != null) result += """tab_data=$tab_data"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        if (tab_snippet != null) result += """tab_snippet=$tab_snippet"""
        return result.joinToString(prefix = "PreHomeResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * Reads and writes the message as length-delimited proto3 data, and CREATOR below reuses
         * it for Parcel support.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PreHomeResponse> = object : ProtoAdapter<PreHomeResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            PreHomeResponse::class,
            "type.googleapis.com/zomato.ed_snippets.PreHomeResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto",
        ) {
            // Sums the tagged size of each present field plus the raw length of unknownFields; it
            // must count exactly the bytes that encode writes, because an enclosing message's
            // length prefix depends on it.
            override fun encodedSize(`value`: PreHomeResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.location_data != null) size += LocationData.ADAPTER.encodedSizeWithTag(2, value.location_data)
                if (value.tab_data != null) size += TabData.ADAPTER.encodedSizeWithTag(3, value.tab_data)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
                if (value.tab_snippet != null) size += TabSnippet.ADAPTER.encodedSizeWithTag(5, value.tab_snippet)
                return size
            }

            // Writes present fields in ascending tag order, then appends the unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, `value`: PreHomeResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 2,
                        value.location_data)
                if (value.tab_data != null) TabData.ADAPTER.encodeWithTag(writer, 3, value.tab_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
                        value.api_common_data)
                if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 5, value.tab_snippet)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its output from the end, so these steps run in the
            // reverse order of the forward encode and still yield the same layout: tags 1 to 5
            // first, unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, `value`: PreHomeResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 5, value.tab_snippet)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
                        value.api_common_data)
                if (value.tab_data != null) TabData.ADAPTER.encodeWithTag(writer, 3, value.tab_data)
                if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 2, value.location_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Every field starts at null, so a tag missing from the input leaves that field absent
            // in the result.
            override fun decode(reader: ProtoReader): PreHomeResponse {
                var status: ApiStatus? = null
                var location_data: LocationData? = null
                var tab_data: TabData? = null
                var api_common_data: ApiCommonData? = null
                var tab_snippet: TabSnippet? = null
                // forEachTag reads until the message ends and returns the bytes gathered by
                // readUnknownField; when a known tag appears twice, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> location_data = LocationData.ADAPTER.decode(reader)
                        3 -> tab_data = TabData.ADAPTER.decode(reader)
                        4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        5 -> tab_snippet = TabSnippet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PreHomeResponse(
                    status = status,
                    location_data = location_data,
                    tab_data = tab_data,
                    api_common_data = api_common_data,
                    tab_snippet = tab_snippet,
                    unknownFields = unknownFields
                )
            }

            // Swaps each present sub-message for its own adapter's redacted form and drops all
            // unknown bytes; null fields stay null.
            override fun redact(`value`: PreHomeResponse): PreHomeResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                location_data = value.location_data?.let(LocationData.ADAPTER::redact),
                tab_data = value.tab_data?.let(TabData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                tab_snippet = value.tab_snippet?.let(TabSnippet.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild a PreHomeResponse from a Parcel by going through ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PreHomeResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
