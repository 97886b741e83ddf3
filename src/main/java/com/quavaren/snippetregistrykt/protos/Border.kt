/*
 * Border is an immutable proto3 message with an optional color, a float width, a list of colors, a
 * clip flag and any unrecognized bytes carried through as unknownFields. The companion ADAPTER
 * computes encoded size, writes the message forward or in reverse, reads it back and builds
 * redacted copies. CREATOR turns that same adapter into Parcelable support. Fields at their
 * default (null, 0f, empty list, false) are left off the wire, and decode fills them back in as
 * defaults, so the two round-trip the same.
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
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * Every field has a default, so Border() is a valid empty message; tag 3 is taken as a plain
 * parameter and stored in the body below.
 */
public class Border(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val width: Float = 0f,
  colors: List<Color> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val should_clip_border: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Border, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The caller's list goes through immutableCopyOf, so the list this message exposes cannot be
   * modified through it.
   */
  public val colors: List<Color> = immutableCopyOf("colors", colors)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws; use copy to derive changed messages.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    color: Color? = this.color,
    width: Float = this.width,
    colors: List<Color> = this.colors,
    should_clip_border: Boolean = this.should_clip_border,
    unknownFields: ByteString = this.unknownFields,
  ): Border = Border(color, width, colors, should_clip_border, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Border) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    // This is IEEE float comparison: a NaN width makes a message unequal to any other instance,
    // while 0f and -0f compare equal.
    if (width != other.width) return false
    if (colors != other.colors) return false
    if (should_clip_border != other.should_clip_border) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field caches the result, with 0 meaning not yet computed; a message whose hash
    // works out to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + width.hashCode()
      result = result * 37 + colors.hashCode()
      result = result * 37 + should_clip_border.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null color and an empty colors list are left out of the text, but width and the flag always
    // appear.
    if (color != null) result += """color=$color"""
    result += """width=$width"""
    if (colors.isNotEmpty()) result += """colors=$colors"""
    result += """should_clip_border=$should_clip_border"""
    return result.joinToString(prefix = "Border{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Border> = object : ProtoAdapter<Border>(
      FieldEncoding.LENGTH_DELIMITED, 
      Border::class, 
      "type.googleapis.com/zomato.ed_snippets.Border", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each condition here must match encode exactly, or the size given to the writer will not
      // match the bytes written.
      public override fun encodedSize(`value`: Border): Int {
        var size = value.unknownFields.size
        if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.color)
        // equals(0f) compares bit patterns: 0f is skipped, but -0f is counted and written.
        if (!value.width.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.width)
        // An empty list adds 0 bytes; each element becomes its own tag-3 record.
        size += Color.ADAPTER.asRepeated().encodedSizeWithTag(3, value.colors)
        if (value.should_clip_border) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.should_clip_border)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Border) {
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
        if (!value.width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.width)
        Color.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.colors)
        if (value.should_clip_border) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.should_clip_border)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer prepends, so fields are written from last to first; the bytes then read
      // tag 1 through 4 followed by unknown fields, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Border) {
        writer.writeBytes(value.unknownFields)
        if (value.should_clip_border) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.should_clip_border)
        Color.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.colors)
        if (!value.width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.width)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
      }

      public override fun decode(reader: ProtoReader): Border {
        var color: Color? = null
        var width: Float = 0f
        val colors = mutableListOf<Color>()
        var should_clip_border: Boolean = false
        // forEachTag runs the block for every tag and returns the bytes collected by
        // readUnknownField for tags not handled below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later value replaces the earlier one.
            1 -> color = Color.ADAPTER.decode(reader)
            2 -> width = ProtoAdapter.FLOAT.decode(reader)
            // Each tag-3 record appends one color, keeping the order in which the records were
            // read.
            3 -> colors.add(Color.ADAPTER.decode(reader))
            4 -> should_clip_border = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Border(
          color = color,
          width = width,
          colors = colors,
          should_clip_border = should_clip_border,
          unknownFields = unknownFields
        )
      }

      // Nested colors are redacted through their own adapter and unknown bytes are dropped, while
      // width and the flag are kept unchanged.
      public override fun redact(`value`: Border): Border = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        colors = value.colors.redactElements(Color.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are written and read through ADAPTER, so they carry the same bytes as the encoded
     * message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Border> = AndroidMessage.newCreator(ADAPTER)
  }
}
