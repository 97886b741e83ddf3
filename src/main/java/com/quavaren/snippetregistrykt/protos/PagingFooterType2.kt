/*
 * Defines an immutable protobuf message that holds two optional colors, a selected one and an
 * unselected one, plus any unrecognized bytes from the wire. The companion adapter converts
 * instances to proto3 bytes and back. That same adapter also backs the Parcelable creator, so
 * parceling reuses the proto encoding. Decoding reads tags 2 and 3 into Color values and keeps
 * every other tag as unknown fields, which encoding writes back out so round trips preserve them.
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

class PagingFooterType2(
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val selected_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val unselected_color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PagingFooterType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so a changed instance must come from copy or the constructor
   * instead.
   */
  @Deprecated("Builders are deprecated")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(selected_color = c) changes only that
   * field and keeps the unknown bytes.
   */
  fun copy(
    selected_color: Color? = this.selected_color,
    unselected_color: Color? = this.unselected_color,
    unknownFields: ByteString = this.unknownFields,
  ): PagingFooterType2 = PagingFooterType2(selected_color, unselected_color, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooterType2) return false
    // Unknown fields count toward equality, so two messages with the same colors but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (selected_color != other.selected_color) return false
    if (unselected_color != other.unselected_color) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. For
    // example, with both colors null the hash is the unknownFields hash times 37 times 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (selected_color?.hashCode() ?: 0)
      result = result * 37 + (unselected_color?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with both colors null prints as PagingFooterType2{}.
    if (selected_color != null) result += """selected_color=$selected_color"""
    if (unselected_color != null) result += """unselected_color=$unselected_color"""
    return result.joinToString(prefix = "PagingFooterType2{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PagingFooterType2> = object : ProtoAdapter<PagingFooterType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      PagingFooterType2::class, 
      "type.googleapis.com/zomato.ed_snippets.PagingFooterType2",
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: PagingFooterType2): Int {
        var size = value.unknownFields.size
        // With OMIT_IDENTITY, a null color contributes no bytes, so an empty message's size is
        // just its unknown bytes.
        size += Color.ADAPTER.encodedSizeWithTag(2, value.selected_color)
        size += Color.ADAPTER.encodedSizeWithTag(3, value.unselected_color)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingFooterType2) {
        Color.ADAPTER.encodeWithTag(writer, 2, value.selected_color)
        Color.ADAPTER.encodeWithTag(writer, 3, value.unselected_color)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PagingFooterType2) {
        // The reverse writer builds output back to front, so these steps run in reverse order to
        // produce the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        Color.ADAPTER.encodeWithTag(writer, 3, value.unselected_color)
        Color.ADAPTER.encodeWithTag(writer, 2, value.selected_color)
      }

      override fun decode(reader: ProtoReader): PagingFooterType2 {
        var selected_color: Color? = null
        var unselected_color: Color? = null
        // If a tag appears twice, the later value overwrites the earlier one. The returned bytes
        // are whatever readUnknownField kept for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> selected_color = Color.ADAPTER.decode(reader)
            3 -> unselected_color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooterType2(
          selected_color = selected_color,
          unselected_color = unselected_color,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested color through its own adapter and drops unknown bytes, since their
      // content cannot be inspected.
      override fun redact(`value`: PagingFooterType2): PagingFooterType2 = value.copy(
        selected_color = value.selected_color?.let(Color.ADAPTER::redact),
        unselected_color = value.unselected_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<PagingFooterType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
