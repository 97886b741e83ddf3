/*
 * Carries four spacing strings, one per side (top, bottom, left, right), as an immutable proto3
 * message under tags 1 to 4 that can also travel through an Android Parcel. The companion ADAPTER
 * sizes, writes and reads the bytes. Each side is written only when it is non-empty, and unknown
 * bytes are kept on decode and written back after the known fields. redact changes nothing but
 * those unknown bytes. equals and hashCode cover the unknown bytes plus all four sides in tag
 * order.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Because all four sides use OMIT_IDENTITY, a message with only top set, for example to a
 * 2-character ASCII string, encodes to 4 bytes; bottom, left and right are absent from the bytes
 * and decode back as empty strings.
 */
public class ItemSpacing(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val top: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val bottom: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val left: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val right: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ItemSpacing, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError and is hidden from Kotlin callers, who make changed values
   * through copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ItemSpacing) return false
    if (unknownFields != other.unknownFields) return false
    if (top != other.top) return false
    if (bottom != other.bottom) return false
    if (left != other.left) return false
    if (right != other.right) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base-class field, where 0 means not computed yet. Each side is folded in as
    // result times 37 plus its hash, so the order top, bottom, left, right matters, and swapping
    // two different sides usually changes the hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + top.hashCode()
      result = result * 37 + bottom.hashCode()
      result = result * 37 + left.hashCode()
      result = result * 37 + right.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every side is listed, even when empty, and each string goes through Wire's sanitize helper;
    // unknown bytes are not shown.
    result += """top=${sanitize(top)}"""
    result += """bottom=${sanitize(bottom)}"""
    result += """left=${sanitize(left)}"""
    result += """right=${sanitize(right)}"""
    return result.joinToString(prefix = "ItemSpacing{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message; the unknown bytes carry over unless a different ByteString is passed.
   */
  public fun copy(
    top: String = this.top,
    bottom: String = this.bottom,
    left: String = this.left,
    right: String = this.right,
    unknownFields: ByteString = this.unknownFields,
  ): ItemSpacing = ItemSpacing(top, bottom, left, right, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ItemSpacing> = object : ProtoAdapter<ItemSpacing>(
      FieldEncoding.LENGTH_DELIMITED, 
      ItemSpacing::class, 
      "type.googleapis.com/zomato.ed_snippets.ItemSpacing", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds the same fields under the same conditions as both encode overloads; an enclosing
      // message writes this number as its length prefix, so any mismatch corrupts the bytes that
      // follow.
      public override fun encodedSize(`value`: ItemSpacing): Int {
        var size = value.unknownFields.size
        if (value.top != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.top)
        if (value.bottom != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bottom)
        if (value.left != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.left)
        if (value.right != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.right)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ItemSpacing) {
        if (value.top != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.top)
        if (value.bottom != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bottom)
        if (value.left != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.left)
        if (value.right != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.right)
        // Unknown bytes are written after every known field, so tags this build does not read
        // survive a round trip, although they move to the end.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ItemSpacing) {
        // Written first so that, once the reverse buffer is read front to back, these bytes sit
        // after the known fields, matching the forward overload byte for byte.
        writer.writeBytes(value.unknownFields)
        if (value.right != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.right)
        if (value.left != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.left)
        if (value.bottom != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bottom)
        if (value.top != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.top)
      }

      public override fun decode(reader: ProtoReader): ItemSpacing {
        var top: String = ""
        var bottom: String = ""
        var left: String = ""
        var right: String = ""
        // Every side starts at the empty string, so absent tags keep the proto3 default; any tag
        // other than 1 to 4 goes to readUnknownField and ends up in the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top = ProtoAdapter.STRING.decode(reader)
            2 -> bottom = ProtoAdapter.STRING.decode(reader)
            3 -> left = ProtoAdapter.STRING.decode(reader)
            4 -> right = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ItemSpacing(
          top = top,
          bottom = bottom,
          left = left,
          right = right,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ItemSpacing): ItemSpacing = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ItemSpacing> = AndroidMessage.newCreator(ADAPTER)
  }
}
