/*
 * Defines a protocol buffer message with five optional nested-message fields and the adapter that
 * converts it to and from bytes. ADAPTER.decode fills each field by tag and keeps unrecognised
 * tags as raw bytes in unknownFields. Both encode methods write the present fields plus those
 * bytes, so unrecognised data survives a round trip. equals, hashCode and copy treat unknownFields
 * as part of the value, while toString and redact leave it out.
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
 * A null field means absent; under OMIT_IDENTITY a null field is neither written nor counted in
 * the size, so an all-null message encodes to just its unknown bytes.
 */
class BillboardSnippetType2(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val subtitle: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val image: Image? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillboardSnippetType2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; new values come from the constructor or copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Replaces only the named fields and carries the rest over, including unknownFields; for
     * example, copy(title = null) drops just the title.
     */
    fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        image: Image? = this.image,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        unknownFields: ByteString = this.unknownFields
    ): BillboardSnippetType2 = BillboardSnippetType2(title, subtitle, image, click_action,
            snippet_common_data, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillboardSnippetType2) return false
        // Unknown bytes are compared first, so equal known fields with different unrecognised tags
        // still make the messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        if (click_action != other.click_action) return false
        if (snippet_common_data != other.snippet_common_data) return false
        return true
    }

    /**
     * The result is cached in the base class field, where 0 means not yet computed, so a hash that
     * really works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Fold each field in declaration order as result*37 plus its hash, or 0 for null; with
            // unknown-bytes hash h and only title set to t, this gives (h*37+t)*37^4 in wrapping
            // Int arithmetic.
            result = unknownFields.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints only non-null fields and never unknownFields, so an all-null message prints as
     * BillboardSnippetType2{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (image != null) result += """image=$image"""
        if (click_action != null) result += """click_action=$click_action"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        return result.joinToString(prefix = "BillboardSnippetType2{", separator = ", ", postfix =
                "}")
    }

    companion object {
        /**
         * One adapter serves encoding, decoding, sizing, redaction and the Parcelable creator
         * below; it is length-delimited, as any message nested inside another is.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BillboardSnippetType2> = object : ProtoAdapter<BillboardSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED, 
            BillboardSnippetType2::class, 
            "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType2", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // For each present field, encodedSizeWithTag counts the tag, the length prefix and the
            // body. This sum must match what encode writes, or the length prefixes written for
            // this message will be wrong.
            override fun encodedSize(value: BillboardSnippetType2): Int {
                var size = value.unknownFields.size
                if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
                        value.click_action)
                if (value.snippet_common_data != null) size +=
                        SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BillboardSnippetType2) {
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
                        value.click_action)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
                        5, value.snippet_common_data)
                // Unknown bytes go after the known fields, unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the calls run backwards, unknown
            // bytes first and then tags 5 down to 1, to give the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: BillboardSnippetType2) {
                writer.writeBytes(value.unknownFields)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
                        5, value.snippet_common_data)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
                        value.click_action)
                if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
                if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            override fun decode(reader: ProtoReader): BillboardSnippetType2 {
                var title: Text? = null
                var subtitle: Text? = null
                var image: Image? = null
                var click_action: ClickAction? = null
                var snippet_common_data: SnippetCommonData? = null
                // forEachTag runs the block once per field read and returns the bytes of every tag
                // passed to readUnknownField; a repeated known tag overwrites the earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        2 -> subtitle = Text.ADAPTER.decode(reader)
                        3 -> image = Image.ADAPTER.decode(reader)
                        4 -> click_action = ClickAction.ADAPTER.decode(reader)
                        5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BillboardSnippetType2(
                    title = title,
                    subtitle = subtitle,
                    image = image,
                    click_action = click_action,
                    snippet_common_data = snippet_common_data,
                    unknownFields = unknownFields
                )
            }

            // Every field is a nested message, so each present one is redacted by its own adapter,
            // nulls stay null, and unknown bytes are dropped.
            override fun redact(value: BillboardSnippetType2): BillboardSnippetType2 = value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                image = value.image?.let(Image.ADAPTER::redact),
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L

        /**
         * Builds the Parcelable creator from ADAPTER, so parcelled instances are read back through
         * the same decode path.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillboardSnippetType2> = AndroidMessage.newCreator(ADAPTER)
    }
}
