/*
 * Holds an immutable proto3 message with four optional nested parts (a Color, two Gradient fields
 * at tags 2 and 3, and an Image) plus a companion ADAPTER that sizes, writes, reads and redacts
 * it. Every field is handed to its type's ADAPTER; both gradients share Gradient.ADAPTER and are
 * told apart only by tag. A null field is not written and decodes back to null, and unrecognised
 * tags are kept in unknownFields and written after the known fields. CREATOR lets Android
 * parceling use the same adapter.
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

public class SnippetBackground(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 1,
  )
  public val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 2,
  )
  public val boundless_gradient: Gradient? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 3,
  )
  public val bg_image: Image? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SnippetBackground, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws; derive changed instances with copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SnippetBackground) return false
    // Retained unknown bytes are part of equality and are checked before the four fields.
    if (unknownFields != other.unknownFields) return false
    if (bg_color != other.bg_color) return false
    if (bg_gradient != other.bg_gradient) return false
    if (boundless_gradient != other.boundless_gradient) return false
    if (bg_image != other.bg_image) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode; 0 means not yet computed. Field position matters: the same
    // gradient placed in bg_gradient or in boundless_gradient generally hashes differently,
    // because each step multiplies by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (bg_gradient?.hashCode() ?: 0)
      result = result * 37 + (boundless_gradient?.hashCode() ?: 0)
      result = result * 37 + (bg_image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a background with only bg_image set prints just that entry.
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
    if (boundless_gradient != null) result += """boundless_gradient=$boundless_gradient"""
    if (bg_image != null) result += """bg_image=$bg_image"""
    return result.joinToString(prefix = "SnippetBackground{", separator = ", ", postfix = "}")
  }

  public fun copy(
    bg_color: Color? = this.bg_color,
    bg_gradient: Gradient? = this.bg_gradient,
    boundless_gradient: Gradient? = this.boundless_gradient,
    bg_image: Image? = this.bg_image,
    unknownFields: ByteString = this.unknownFields,
  ): SnippetBackground = SnippetBackground(bg_color, bg_gradient, boundless_gradient, bg_image, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SnippetBackground> = object : ProtoAdapter<SnippetBackground>(
      FieldEncoding.LENGTH_DELIMITED, 
      SnippetBackground::class, 
      "type.googleapis.com/zomato.ed_snippets.SnippetBackground", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: SnippetBackground): Int {
        var size = value.unknownFields.size
        // Example: with only bg_color set, the size is the unknown bytes plus one key byte, a
        // length varint and Color's own encoded size.
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
        if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
        // Tags 2 and 3 use the same adapter; the tag number alone decides which field a gradient
        // fills on decode.
        if (value.boundless_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3, value.boundless_gradient)
        if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.bg_image)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SnippetBackground) {
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
        if (value.boundless_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.boundless_gradient)
        if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
        // Unknown bytes are written after all four tags.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: SnippetBackground) {
        writer.writeBytes(value.unknownFields)
        if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
        if (value.boundless_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.boundless_gradient)
        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
      }

      public override fun decode(reader: ProtoReader): SnippetBackground {
        var bg_color: Color? = null
        var bg_gradient: Gradient? = null
        var boundless_gradient: Gradient? = null
        var bg_image: Image? = null
        // Tags 1 to 4 fill the matching field, with the last occurrence winning and no merge;
        // anything else is read as an unknown field and returned in the bytes from forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bg_color = Color.ADAPTER.decode(reader)
            2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            // Swapping the 2 and 3 branches would move gradients between bg_gradient and
            // boundless_gradient without any error, since both decode with the same adapter.
            3 -> boundless_gradient = Gradient.ADAPTER.decode(reader)
            4 -> bg_image = Image.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent tags leave their field null, so an empty buffer yields a message with all four
        // fields null and no unknown bytes.
        return SnippetBackground(
          bg_color = bg_color,
          bg_gradient = bg_gradient,
          boundless_gradient = boundless_gradient,
          bg_image = bg_image,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: SnippetBackground): SnippetBackground = value.copy(
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        boundless_gradient = value.boundless_gradient?.let(Gradient.ADAPTER::redact),
        bg_image = value.bg_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelable creator built on ADAPTER, so unparceling runs the same decode as bytes read from
    // the wire.
    @JvmField
    public val CREATOR: Parcelable.Creator<SnippetBackground> = AndroidMessage.newCreator(ADAPTER)
  }
}
