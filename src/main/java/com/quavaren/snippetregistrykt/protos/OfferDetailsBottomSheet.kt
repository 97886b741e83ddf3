/*
 * Models a proto3 message made of a top image, a repeated list of snippet responses, a background
 * image, common API data, a top snippet and three numeric layout values, and converts it to and
 * from the protobuf wire format. The companion ADAPTER does all size calculation, encoding,
 * decoding and redaction, and hands each nested field to the ADAPTER of Image, SnippetResponse or
 * ApiCommonData. CREATOR reuses that adapter to pass instances through Android Parcels. Null
 * message fields and numeric fields left at 0 or 0.0f are not written, so decoding rebuilds them
 * from the same defaults. Bytes from unrecognised tags are kept in unknownFields, written back on
 * encode and included in equals, hashCode and copy.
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

/**
 * Each annotated constructor property is tied to its tag number and adapter. results is a plain
 * parameter, so the class body can store its own read-only list instead of the caller's list.
 */
class OfferDetailsBottomSheet(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "topImage",
        schemaIndex = 0
    )
    val top_image: Image? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val background: Image? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "apiCommonData",
        schemaIndex = 3
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "topImageTopOffset",
        schemaIndex = 4
    )
    val top_image_top_offset: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "topSnippet",
        schemaIndex = 5
    )
    val top_snippet: SnippetResponse? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "topSnippetWidthFactor",
        schemaIndex = 6
    )
    val top_snippet_width_factor: Float = 0.0f,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "topSnippetTopOffset",
        schemaIndex = 7
    )
    val top_snippet_top_offset: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OfferDetailsBottomSheet, Nothing>(ADAPTER, unknownFields) {
    // Tag 2 is REPEATED, so each element is written as its own tag-2 entry and an empty list adds
    // no bytes.
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    // The list goes through immutableCopyOf under the name results, so the property is read-only
    // even when it receives a MutableList such as the one built in decode.
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    companion object {
        // LENGTH_DELIMITED matches how an embedded message is framed inside a parent. The type URL
        // names the message for Any packing, and PROTO_3 means scalars at their default value are
        // not emitted.
        @JvmField
        val ADAPTER: ProtoAdapter<OfferDetailsBottomSheet> = object:ProtoAdapter<OfferDetailsBottomSheet>(
            FieldEncoding.LENGTH_DELIMITED, 
            OfferDetailsBottomSheet::class, 
            "type.googleapis.com/zomato.ed_snippets.OfferDetailsBottomSheet", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Sums the tag-plus-payload size of each field that encode will write, plus the raw
            // unknown bytes, so it must use the same skip conditions as both encode methods.
            // Example: with only top_image_top_offset = 5 set, the size is unknownFields.size + 2
            // (one tag byte for field 5 and one varint byte for 5).
            override fun encodedSize(value: OfferDetailsBottomSheet): Int {
                var size = value.unknownFields.size
                if(value.top_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.top_image)
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
                if(value.background != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.background)
                if(value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
                if(value.top_image_top_offset != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.top_image_top_offset)
                if(value.top_snippet != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(6, value.top_snippet)
                if(!value.top_snippet_width_factor.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.top_snippet_width_factor)
                if(value.top_snippet_top_offset != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.top_snippet_top_offset)
                return size
            }

            // Writes the fields in ascending tag order and appends the preserved unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, value: OfferDetailsBottomSheet) {
                if(value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if(value.background != null) Image.ADAPTER.encodeWithTag(writer, 3, value.background)
                if(value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
                if(value.top_image_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.top_image_top_offset)
                if(value.top_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.top_snippet)
                if(!value.top_snippet_width_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.top_snippet_width_factor)
                if(value.top_snippet_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.top_snippet_top_offset)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse:
            // unknownFields first and tag 1 last. The finished bytes then have the same layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OfferDetailsBottomSheet) {
                writer.writeBytes(value.unknownFields)
                if(value.top_snippet_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.top_snippet_top_offset)
                if(!value.top_snippet_width_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.top_snippet_width_factor)
                if(value.top_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.top_snippet)
                if(value.top_image_top_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.top_image_top_offset)
                if(value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
                if(value.background != null) Image.ADAPTER.encodeWithTag(writer, 3, value.background)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if(value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
            }

            // Replaces each present nested message, and each element of results, with its redacted
            // form and drops unknownFields. The three numeric fields are copied unchanged.
            override fun redact(value: OfferDetailsBottomSheet): OfferDetailsBottomSheet = value.copy(
                top_image = value.top_image?.let { Image.ADAPTER.redact(it) },
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                background = value.background?.let { Image.ADAPTER.redact(it) },
                api_common_data = value.api_common_data?.let { ApiCommonData.ADAPTER.redact(it) },
                top_snippet = value.top_snippet?.let { SnippetResponse.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )

            // Starts every field at its proto3 default and reads tags until nextTag returns -1,
            // which marks the end of this message. If a singular field occurs more than once, the
            // last value read wins.
            override fun decode(reader: ProtoReader): OfferDetailsBottomSheet {
                var top_image: Image? = null
                val results = mutableListOf<SnippetResponse>()
                var background: Image? = null
                var api_common_data: ApiCommonData? = null
                var top_image_top_offset = 0
                var top_snippet: SnippetResponse? = null
                var top_snippet_width_factor = 0.0f
                var top_snippet_top_offset = 0
                // The token from beginMessage has to be passed to endMessageAndGetUnknownFields to
                // close this nesting level and collect any bytes kept by readUnknownField.
                val token = reader.beginMessage()
                while(true) {
                    when(val tag = reader.nextTag()) {
                        -1 -> break
                        1 ->top_image = Image.ADAPTER.decode(reader)
                        // Each tag-2 entry appends one element, so results keeps the order in
                        // which the elements appear on the wire.
                        2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        3 ->background = Image.ADAPTER.decode(reader)
                        4 ->api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        5 ->top_image_top_offset = ProtoAdapter.INT32.decode(reader)
                        6 ->top_snippet = SnippetResponse.ADAPTER.decode(reader)
                        7 ->top_snippet_width_factor = ProtoAdapter.FLOAT.decode(reader)
                        8 ->top_snippet_top_offset = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable results list is passed to the constructor, which stores it through
                // immutableCopyOf.
                return OfferDetailsBottomSheet(
                    top_image = top_image,
                    results = results,
                    background = background,
                    api_common_data = api_common_data,
                    top_image_top_offset = top_image_top_offset,
                    top_snippet = top_snippet,
                    top_snippet_width_factor = top_snippet_width_factor,
                    top_snippet_top_offset = top_snippet_top_offset,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }
        }

        // Parcelling is routed through ADAPTER, so an instance is written to a Parcel in protobuf
        // form and read back by decode.
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetailsBottomSheet> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serial version used for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }

    // Builders are not supported here and this always throws. Use copy to get a changed message
    // instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value. For example, copy(top_image_top_offset = 12)
    // keeps every other field and the unknown bytes, and the new results list goes through
    // immutableCopyOf again in the constructor.
    fun copy(
        top_image: Image? = this.top_image,
        results: List<SnippetResponse> = this.results,
        background: Image? = this.background,
        api_common_data: ApiCommonData? = this.api_common_data,
        top_image_top_offset: Int = this.top_image_top_offset,
        top_snippet: SnippetResponse? = this.top_snippet,
        top_snippet_width_factor: Float = this.top_snippet_width_factor,
        top_snippet_top_offset: Int = this.top_snippet_top_offset,
        unknownFields: ByteString = this.unknownFields,
    ): OfferDetailsBottomSheet = OfferDetailsBottomSheet(
        top_image = top_image,
        results = results,
        background = background,
        api_common_data = api_common_data,
        top_image_top_offset = top_image_top_offset,
        top_snippet = top_snippet,
        top_snippet_width_factor = top_snippet_width_factor,
        top_snippet_top_offset = top_snippet_top_offset,
        unknownFields = unknownFields
    )

    // Exits early on identity, then compares unknownFields followed by each field in tag order.
    // Two messages that differ only in preserved unknown bytes are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if(other === this) return true
        if(other !is OfferDetailsBottomSheet) return false
        if(unknownFields != other.unknownFields) return false
        if(top_image != other.top_image) return false
        if(results != other.results) return false
        if(background != other.background) return false
        if(api_common_data != other.api_common_data) return false
        if(top_image_top_offset != other.top_image_top_offset) return false
        if(top_snippet != other.top_snippet) return false
        if(top_snippet_width_factor != other.top_snippet_width_factor) return false
        if(top_snippet_top_offset != other.top_snippet_top_offset) return false
        return true
    }

    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose combined hash is exactly 0 is recomputed on every call. This caching
    // relies on the fields never changing after construction.
    override fun hashCode(): Int {
        // The computed value is cached in the inherited hashCode field
        var result = super.hashCode
        if(result == 0) {
            // Starts from the unknown bytes and folds in each field with a multiplier of 37, in
            // tag order. A null message field contributes 0.
            result = unknownFields.hashCode()
            result = result * 37 + (top_image?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + (background?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + top_image_top_offset.hashCode()
            result = result * 37 + (top_snippet?.hashCode() ?: 0)
            result = result * 37 + top_snippet_width_factor.hashCode()
            result = result * 37 + top_snippet_top_offset.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Null message fields and an empty results list are left out, but the three numeric fields are
    // always printed. A default instance prints as OfferDetailsBottomSheet{top_image_top_offset=0,
    // top_snippet_width_factor=0.0, top_snippet_top_offset=0}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if(top_image != null) result += """top_image=$top_image"""
        if(results.isNotEmpty()) result += """results=$results"""
        if(background != null) result += """background=$background"""
        if(api_common_data != null) result += """api_common_data=$api_common_data"""
                result += """top_image_top_offset=$top_image_top_offset"""
        if(top_snippet != null) result += """top_snippet=$top_snippet"""
                result += """top_snippet_width_factor=$top_snippet_width_factor"""
                result += """top_snippet_top_offset=$top_snippet_top_offset"""
        return result.joinToString(prefix = "OfferDetailsBottomSheet{", separator = ", ", postfix = "}")
    }
}
