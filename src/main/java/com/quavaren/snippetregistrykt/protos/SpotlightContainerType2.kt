/*
 * Holds an optional title, an optional subtitle and an optional nested SnippetResponse as an
 * immutable protobuf message. Equality, hashing and text are built from those three fields, and
 * equality and hashing also include any unrecognised bytes kept in unknownFields. The companion
 * ADAPTER converts instances to wire bytes and back: encodedSize and both encode methods write
 * only non-null fields under tags 1, 2 and 3. decode collects those fields by tag and keeps other
 * tags as unknown bytes, and redact drops the unknown bytes while redacting each nested message
 * through its own adapter. CREATOR hands that same adapter to AndroidMessage for Parcel transport.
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

public class SpotlightContainerType2(
  @field:WireField(
    tag = 1,
    adapter =
        "com.quavaren.snippetregistrykt.protos.Text#" +
            "ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter =
        "com.quavaren.snippetregistrykt.protos.Text#" +
            "ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val subtitle: Text? = null,
  @field:WireField(
    tag = 3,
    adapter =
        "com.quavaren.snippetregistrykt.protos.SnippetResponse#" +
            "ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val horizontal_items: SnippetResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpotlightContainerType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws, because the builder type is Nothing; derive a changed instance
   * with copy and named arguments instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(subtitle = null) keeps title,
   * horizontal_items and unknownFields and clears only the subtitle.
   */
  public fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    horizontal_items: SnippetResponse? = this.horizontal_items,
    unknownFields: ByteString = this.unknownFields
  ): SpotlightContainerType2 = SpotlightContainerType2(title, subtitle, horizontal_items,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightContainerType2) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // retained unknown tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (horizontal_items != other.horizontal_items) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the message, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (horizontal_items?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null fields and unknown bytes are left out, so a message with nothing set prints as
    // SpotlightContainerType2{}.
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (horizontal_items != null) result += """horizontal_items=$horizontal_items"""
    return result.joinToString(prefix = "SpotlightContainerType2{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightContainerType2> = object :
        ProtoAdapter<SpotlightContainerType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpotlightContainerType2::class, 
      "type.googleapis.com/zomato.ed_snippets.SpotlightContainerType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SpotlightContainerType2): Int {
        // Starts from the unknown byte count because both encode methods append those bytes. Each
        // non-null field then adds its tag, length prefix and body size as reported by the nested
        // adapter.
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        if (value.horizontal_items != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(3, value.horizontal_items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SpotlightContainerType2) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.horizontal_items != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.horizontal_items)
        // Unknown fields go after the known ones, so bytes from unrecognised tags survive a
        // decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order (unknown bytes, then 3, 2, 1) to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SpotlightContainerType2) {
        writer.writeBytes(value.unknownFields)
        if (value.horizontal_items != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.horizontal_items)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): SpotlightContainerType2 {
        var title: Text? = null
        var subtitle: Text? = null
        var horizontal_items: SnippetResponse? = null
        // forEachTag reads tags until the message ends and returns the bytes captured by
        // readUnknownField. If a tag repeats, the later value replaces the earlier one, since each
        // branch simply reassigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            3 -> horizontal_items = SnippetResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpotlightContainerType2(
          title = title,
          subtitle = subtitle,
          horizontal_items = horizontal_items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are passed through their own adapters' redact rather than removed, and
      // unknown bytes are emptied because their content cannot be inspected.
      override fun redact(value: SpotlightContainerType2): SpotlightContainerType2 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        horizontal_items = value.horizontal_items?.let(SnippetResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Reading a message from a Parcel goes through the same ADAPTER as above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightContainerType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
