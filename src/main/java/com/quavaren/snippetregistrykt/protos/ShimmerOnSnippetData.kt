/*
 * Defines an immutable protocol-buffer message that pairs a show_shimmer flag with a list of
 * snippet id strings, plus the ProtoAdapter that sizes, encodes, decodes and redacts it. The
 * constructor copies the list into an immutable one, so later changes to the caller's list do not
 * affect the message. Unrecognized tags are kept in unknownFields and written back by both
 * encoders. CREATOR parcels the message through the same adapter.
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

class ShimmerOnSnippetData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val show_shimmer: Boolean = false,
  snippet_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShimmerOnSnippetData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Decode passes in its own mutable list. This copy makes sure the message's field cannot change
   * afterward.
   */
  public val snippet_ids: List<String> = immutableCopyOf("snippet_ids", snippet_ids)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShimmerOnSnippetData) return false
    if (unknownFields != other.unknownFields) return false
    if (show_shimmer != other.show_shimmer) return false
    if (snippet_ids != other.snippet_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed yet, so it is recomputed on the next call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + show_shimmer.hashCode()
      result = result * 37 + snippet_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """show_shimmer=$show_shimmer"""
    // show_shimmer is always printed, but the id list appears only when it is non-empty.
    if (snippet_ids.isNotEmpty()) result += """snippet_ids=${sanitize(snippet_ids)}"""
    return result.joinToString(prefix = "ShimmerOnSnippetData{", separator = ", ", postfix = "}")
  }

  /**
   * @suppress
   * This method is obsolete, use the property instead.
   */
  @Deprecated(
      message = "Deprecated in favor of properties and apply. Kotlin DSL support coming soon.",
      level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    show_shimmer: Boolean = this.show_shimmer,
    snippet_ids: List<String> = this.snippet_ids,
    unknownFields: ByteString = this.unknownFields,
  ): ShimmerOnSnippetData = ShimmerOnSnippetData(show_shimmer, snippet_ids, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShimmerOnSnippetData> = object :
        ProtoAdapter<ShimmerOnSnippetData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShimmerOnSnippetData::class, 
      "type.googleapis.com/zomato.ed_snippets.ShimmerOnSnippetData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ShimmerOnSnippetData): Int {
        var size = value.unknownFields.size
        // false is the default and costs nothing, while true costs 2 bytes: one tag byte and one
        // varint byte.
        if (value.show_shimmer != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_shimmer)
        // Each string is written with its own tag, so an empty list adds 0. For example,
        // ["a","bc"] costs (1+1+1)+(1+1+2) = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.snippet_ids)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShimmerOnSnippetData): Unit {
        if (value.show_shimmer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.show_shimmer)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.snippet_ids)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ShimmerOnSnippetData): Unit {
        writer.writeBytes(value.unknownFields)
        // Fields are written in descending tag order after unknownFields, because the reverse
        // writer builds the output back-to-front.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.snippet_ids)
        if (value.show_shimmer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.show_shimmer)
      }

      public override fun decode(reader: ProtoReader): ShimmerOnSnippetData {
        var show_shimmer: Boolean = false
        val snippet_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show_shimmer = ProtoAdapter.BOOL.decode(reader)
            // Each occurrence of tag 2 appends one id. This keeps the wire order, and duplicate
            // ids are retained.
            2 -> snippet_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ShimmerOnSnippetData(
          show_shimmer = show_shimmer,
          snippet_ids = snippet_ids,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so only the unknown fields are removed.
      public override fun redact(`value`: ShimmerOnSnippetData): ShimmerOnSnippetData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling reuses ADAPTER, so a parceled message holds the same bytes that encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<ShimmerOnSnippetData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
