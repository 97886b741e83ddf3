/*
 * Holds one spotlight snippet as a protobuf message and converts it to and from the wire format,
 * Android parcels, and readable text. The companion ADAPTER is the single codec: it measures,
 * writes in either direction, reads, and redacts, and it delegates each nested message to that
 * type's own ADAPTER. Fields at their default (null, or 0.0 for the double) are never written, so
 * an all-default message encodes to just its unknown-field bytes. Decoding rebuilds an instance
 * through the constructor, and redact rebuilds one through copy.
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
 * All six fields are optional and default to absent, so a message decoded from empty bytes equals
 * SpotlightSnippetType3(). Each tag number in the annotations must match the numbers used in the
 * adapter methods below.
 */
class SpotlightSnippetType3(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val background: Image? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val container_data: SnippetResponse? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val top_offset_factor: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpotlightSnippetType3, Nothing>(ADAPTER, unknownFields) {

    // ADAPTER is built before CREATOR, so CREATOR can take it as its codec.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SpotlightSnippetType3> = object :
            ProtoAdapter<SpotlightSnippetType3>(
                FieldEncoding.LENGTH_DELIMITED,
                SpotlightSnippetType3::class,
                "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType3",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
            // The result must agree byte for byte with what encode writes, because writers size
            // length-delimited messages from it. For example, top_offset_factor = 0.5 with every
            // other field absent and no unknown fields gives one key byte plus eight fixed64
            // payload bytes, nine in all.
            override fun encodedSize(value: SpotlightSnippetType3): Int {
                var size = value.unknownFields.size
                if (value.background != null) size += Image.ADAPTER.encodedSizeWithTag(
                    1,
                    value.background
                )
                if (value.container_data != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(
                    2,
                    value.container_data
                )
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(
                    3,
                    value.click_action
                )
                if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(
                    4,
                    value.snippet_common_data
                )
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(
                    5,
                    value.identity
                )
                // Kotlin compares a static Double by IEEE rules, so -0.0 also counts as default
                // here and is skipped; it decodes back as 0.0. NaN is not equal to 0.0 and is
                // written.
                if (value.top_offset_factor != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(
                    6,
                    value.top_offset_factor
                )
                return size
            }

            // Fields go out in ascending tag order, then any retained unknown-field bytes, which
            // keeps them after the known fields.
            override fun encode(writer: ProtoWriter, value: SpotlightSnippetType3) {
                if (value.background != null) Image.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.background
                )
                if (value.container_data != null) SnippetResponse.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.container_data
                )
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.click_action
                )
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.snippet_common_data
                )
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.identity
                )
                if (value.top_offset_factor != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(
                    writer,
                    6,
                    value.top_offset_factor
                )
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end toward the start. Writing unknown
            // fields first and tags from 6 down to 1 therefore produces the same byte order as the
            // forward encode above. Reordering these calls would change the output layout.
            override fun encode(writer: ReverseProtoWriter, value: SpotlightSnippetType3) {
                writer.writeBytes(value.unknownFields)
                if (value.top_offset_factor != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(
                    writer,
                    6,
                    value.top_offset_factor
                )
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.identity
                )
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.snippet_common_data
                )
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.click_action
                )
                if (value.container_data != null) SnippetResponse.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.container_data
                )
                if (value.background != null) Image.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.background
                )
            }

            // Each local starts at the same default the constructor uses, so a tag missing from
            // the input leaves that field absent or 0.0. If a tag appears more than once, the
            // later value replaces the earlier one, because each branch assigns rather than
            // merges.
            override fun decode(reader: ProtoReader): SpotlightSnippetType3 {
                var background: Image? = null
                var container_data: SnippetResponse? = null
                var click_action: ClickAction? = null
                var snippet_common_data: SnippetCommonData? = null
                var identity: Identity? = null
                var top_offset_factor = 0.0
                // The token returned here must be passed to endMessageAndGetUnknownFields at the
                // end, which closes this message's scope and returns the bytes collected for
                // unrecognized tags.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the current message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        1 -> background = Image.ADAPTER.decode(reader)
                        2 -> container_data = SnippetResponse.ADAPTER.decode(reader)
                        3 -> click_action = ClickAction.ADAPTER.decode(reader)
                        4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        5 -> identity = Identity.ADAPTER.decode(reader)
                        6 -> top_offset_factor = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SpotlightSnippetType3(
                    background = background,
                    container_data = container_data,
                    click_action = click_action,
                    snippet_common_data = snippet_common_data,
                    identity = identity,
                    top_offset_factor = top_offset_factor,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Every nested message is replaced by its own redacted form, and null stays null. All
            // unknown-field bytes are discarded. top_offset_factor is not passed, so copy keeps
            // its current value unchanged.
            override fun redact(value: SpotlightSnippetType3): SpotlightSnippetType3 = value.copy(
                background = value.background?.let { Image.ADAPTER.redact(it) },
                container_data = value.container_data?.let { SnippetResponse.ADAPTER.redact(it) },
                click_action = value.click_action?.let { ClickAction.ADAPTER.redact(it) },
                snippet_common_data = value.snippet_common_data?.let {
                    SnippetCommonData.ADAPTER.redact(
                        it
                    )
                },
                identity = value.identity?.let { Identity.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message travel through an Android Parcel by way of ADAPTER's byte encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpotlightSnippetType3> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    // Always throws, so instances are built with the constructor or copy instead.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // Unknown-field bytes take part in equality. Two messages with the same six fields but
    // different retained unknown tags are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpotlightSnippetType3) return false
        if (unknownFields != other.unknownFields) return false
        return background == other.background
                && container_data == other.container_data
                && click_action == other.click_action
                && snippet_common_data == other.snippet_common_data
                && identity == other.identity
                && top_offset_factor == other.top_offset_factor
    }

    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose hash really works out to 0 is recomputed on every call, which still returns
    // the correct value.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // the same values in different fields give different results. Null fields contribute
            // 0.
            result = result * 37 + (background?.hashCode() ?: 0)
            result = result * 37 + (container_data?.hashCode() ?: 0)
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            // Double.hashCode works on the bit pattern, so -0.0 and 0.0 hash differently.
            result = result * 37 + top_offset_factor.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Absent nested fields are left out of the text, while top_offset_factor is always
        // printed, even at 0.0. An empty message prints as
        // SpotlightSnippetType3{top_offset_factor=0.0}.
        val result = mutableListOf<String>()
        if (background != null) result += """background=$background"""
        if (container_data != null) result += """container_data=$container_data"""
        if (click_action != null) result += """click_action=$click_action"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (identity != null) result += """identity=$identity"""
        result += """top_offset_factor=$top_offset_factor"""
        return result.joinToString(
            prefix = "SpotlightSnippetType3{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Every parameter defaults to this instance's current value, so callers name only the fields
    // they want changed. redact relies on this both to keep top_offset_factor and to clear
    // unknownFields.
    fun copy(
        background: Image? = this.background,
        container_data: SnippetResponse? = this.container_data,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        identity: Identity? = this.identity,
        top_offset_factor: Double = this.top_offset_factor,
        unknownFields: ByteString = this.unknownFields
    ): SpotlightSnippetType3 = SpotlightSnippetType3(
        background,
        container_data,
        click_action,
        snippet_common_data,
        identity,
        top_offset_factor,
        unknownFields
    )
}
