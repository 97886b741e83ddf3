/*
 * Holds a protobuf message with an optional nested TrackingData and a repeated list of search
 * keyword strings, and uses Wire to encode and decode it as proto3. The companion ADAPTER does all
 * the wire work: it sizes, writes, reads and redacts instances, and CREATOR reuses it for Android
 * parcelling. Bytes read under tags other than 1 and 2 are kept in unknownFields, so re-encoding
 * writes them back out unchanged. Equality, hashing and copy all cover unknownFields as well as
 * both declared fields.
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

/**
 * A null tracking_data means field 1 is absent, so encoding skips it entirely.
 */
class SnippetCommonData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val tracking_data: TrackingData? = null,
  search_keywords: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SnippetCommonData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
    )
    /**
     * The public property is built from the constructor parameter with immutableCopyOf, keyed by
     * the field name, so copy and decode both pass their lists through this step.
     */
    public val search_keywords: List<String> = immutableCopyOf("search_keywords", search_keywords)

    /**
     * Each parameter defaults to the current value, so redact can override only tracking_data and
     * unknownFields.
     */
    public fun copy(
        tracking_data: TrackingData? = this.tracking_data,
        search_keywords: List<String> = this.search_keywords,
        unknownFields: ByteString = this.unknownFields,
    ): SnippetCommonData = SnippetCommonData(tracking_data, search_keywords, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SnippetCommonData) return false
        // Two messages with the same declared fields but different retained unknown bytes compare
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (tracking_data != other.tracking_data) return false
        if (search_keywords != other.search_keywords) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed, so a hash that works out
        // to 0 is recomputed on every call. A null tracking_data adds 0 before the next multiply
        // by 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tracking_data.hashCode()
            result = result * 37 + search_keywords.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null or empty fields are left out, so a message with no data prints as
        // SnippetCommonData{}.
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        if (search_keywords.isNotEmpty()) result += """search_keywords=${sanitize(search_keywords)}"""
        return result.joinToString(prefix = "SnippetCommonData{", separator = ", ", postfix = "}")
    }

    @Deprecated(message =
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    /**
     * This always throws, so instances can only be changed through copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SnippetCommonData> = object :
            ProtoAdapter<SnippetCommonData>(
          FieldEncoding.LENGTH_DELIMITED, 
          SnippetCommonData::class, 
          "type.googleapis.com/zomato.ed_snippets.SnippetCommonData", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: SnippetCommonData): Int {
                var size = value.unknownFields.size
                // An empty keyword list adds 0 bytes, because the repeated adapter writes nothing
                // for it.
                if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(1, value.tracking_data)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
                    value.search_keywords)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SnippetCommonData): Unit {
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 1, value.tracking_data)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
                    value.search_keywords)
                // Unknown bytes come after both declared fields.
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: SnippetCommonData):
                    Unit {
                // The reverse writer fills from the end, so writing in the opposite order yields
                // the same byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
                    value.search_keywords)
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 1, value.tracking_data)
            }

            public override fun decode(reader: ProtoReader): SnippetCommonData {
                var tracking_data: TrackingData? = null
                val search_keywords = mutableListOf<String>()
                // If tag 1 appears more than once, the last value wins; each tag 2 occurrence
                // appends one keyword in read order. forEachTag returns the bytes skipped by
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                        2 -> search_keywords.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SnippetCommonData(
                    tracking_data = tracking_data,
                    search_keywords = search_keywords,
                    unknownFields = unknownFields
                )
            }

            // Keywords are kept as they are, the nested TrackingData is redacted by its own
            // adapter, and unknown bytes are dropped.
            public override fun redact(`value`: SnippetCommonData): SnippetCommonData =
                value.copy(
                tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SnippetCommonData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
