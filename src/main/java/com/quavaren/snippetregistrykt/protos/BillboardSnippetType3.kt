/*
 * Defines a protocol buffer message with three optional nested-message fields, Media, ClickAction
 * and SnippetCommonData at tags 1 to 3, and the adapter that converts it to and from bytes.
 * Decoding stores fields by tag and keeps other tags as unknownFields, and both encoders write
 * them back out. Equality, hashing and copy include those unknown bytes, while toString and redact
 * leave them out.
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
 * Null means absent, and OMIT_IDENTITY keeps null fields out of both the encoded bytes and the
 * size.
 */
class BillboardSnippetType3(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val media: Media? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillboardSnippetType3, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unnamed arguments keep their current values, unknownFields included.
     */
    fun copy(
        media: Media? = this.media,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        unknownFields: ByteString = this.unknownFields
    ): BillboardSnippetType3 = BillboardSnippetType3(media, click_action, snippet_common_data,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillboardSnippetType3) return false
        // Checking unknown bytes first makes messages that differ only in unrecognised tags
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (media != other.media) return false
        if (click_action != other.click_action) return false
        if (snippet_common_data != other.snippet_common_data) return false
        return true
    }

    /**
     * Caches in the base class field with 0 as the "not yet computed" marker, so a genuine 0 hash
     * is recomputed on every call. With unknown-bytes hash h and only media set to m, the result
     * is (h*37+m)*37^2.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (media?.hashCode() ?: 0)
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists non-null fields only and omits unknownFields, so an empty message prints
     * BillboardSnippetType3{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (media != null) result += """media=$media"""
        if (click_action != null) result += """click_action=$click_action"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        return result.joinToString(prefix = "BillboardSnippetType3{", separator = ", ", postfix =
                "}")
    }

    companion object {
        /**
         * Shared adapter used by every encode, decode, size and redact path and by CREATOR.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BillboardSnippetType3> = object :
                ProtoAdapter<BillboardSnippetType3>(
            FieldEncoding.LENGTH_DELIMITED, 
            BillboardSnippetType3::class, 
            "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType3", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Adds the unknown byte count to each present field's tagged, length-prefixed size; it
            // has to match encode exactly.
            override fun encodedSize(value: BillboardSnippetType3): Int {
                var size = value.unknownFields.size
                if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
                        value.click_action)
                if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                return size
            }

            // Fields go out in ascending tag order, followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: BillboardSnippetType3) {
                if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                        value.click_action)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
                        3, value.snippet_common_data)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing prepends, so calls are in the opposite order of the forward encode,
            // unknown bytes then tags 3, 2, 1, which gives an identical byte layout.
            override fun encode(writer: ReverseProtoWriter, value: BillboardSnippetType3) {
                writer.writeBytes(value.unknownFields)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
                        3, value.snippet_common_data)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                        value.click_action)
                if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
            }

            override fun decode(reader: ProtoReader): BillboardSnippetType3 {
                var media: Media? = null
                var click_action: ClickAction? = null
                var snippet_common_data: SnippetCommonData? = null
                // The returned bytes are every tag passed to readUnknownField; if a known tag
                // repeats, the last value read is kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> media = Media.ADAPTER.decode(reader)
                        2 -> click_action = ClickAction.ADAPTER.decode(reader)
                        3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BillboardSnippetType3(
                    media = media,
                    click_action = click_action,
                    snippet_common_data = snippet_common_data,
                    unknownFields = unknownFields
                )
            }

            // Each present nested message is redacted by its own adapter, null fields stay null,
            // and unknown bytes are cleared.
            override fun redact(value: BillboardSnippetType3): BillboardSnippetType3 = value.copy(
                media = value.media?.let(Media.ADAPTER::redact),
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L

        /**
         * The Parcelable creator decodes through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillboardSnippetType3> = AndroidMessage.newCreator(ADAPTER)
    }
}
