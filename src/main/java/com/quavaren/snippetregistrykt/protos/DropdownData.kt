/*
 * Holds an immutable protobuf message that pairs an optional title Text with a repeated list of
 * DropdownItemData entries, plus any unrecognized field bytes. Its companion ADAPTER sizes,
 * encodes, decodes and redacts it, with the title at tag 1 and the items at tag 2, and CREATOR
 * builds Parcelable support from that same adapter. Decoding keeps tags it does not know as
 * unknown bytes, and encoding writes them back after the known fields so they survive a round
 * trip.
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

class DropdownData(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val title: Text? = null,
  dropdown_items: List<DropdownItemData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DropdownData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.DropdownItemData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The list is copied into an immutable one, so changing the caller's list afterwards does not
   * change the message.
   */
  val dropdown_items: List<DropdownItemData> = immutableCopyOf("dropdown_items", dropdown_items)

  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    title: Text? = this.title,
    dropdown_items: List<DropdownItemData> = this.dropdown_items,
    unknownFields: ByteString = this.unknownFields,
  ): DropdownData = DropdownData(title, dropdown_items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DropdownData) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    // List equality depends on order, so the same items in a different order make the messages
    // unequal.
    if (dropdown_items != other.dropdown_items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A computed hash of 0 cannot be told apart from "not yet cached", so it is recomputed each
    // time; a null title contributes 0 to the sum.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + dropdown_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    // A null title and an empty list are both omitted, so an empty message prints as
    // DropdownData{}.
    if (dropdown_items.isNotEmpty()) result += """dropdown_items=$dropdown_items"""
    return result.joinToString(prefix = "DropdownData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DropdownData> = object : ProtoAdapter<DropdownData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DropdownData::class, 
      "type.googleapis.com/zomato.ed_snippets.DropdownData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: DropdownData): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        // The title is sized only when it is present, while the repeated list is always summed and
        // adds 0 for an empty list.
        size += DropdownItemData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dropdown_items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DropdownData) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        DropdownItemData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dropdown_items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown bytes, then items, then title are
      // written to match the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: DropdownData) {
        writer.writeBytes(value.unknownFields)
        DropdownItemData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dropdown_items)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): DropdownData {
        var title: Text? = null
        val dropdown_items = mutableListOf<DropdownItemData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            // Each tag-2 record appends one entry in wire order; if tag 1 repeats, the last title
            // read wins.
            2 -> dropdown_items.add(DropdownItemData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DropdownData(
          title = title,
          dropdown_items = dropdown_items,
          unknownFields = unknownFields
        )
      }

      // The title and each list element are redacted by their own adapters, and unknown bytes are
      // dropped.
      override fun redact(`value`: DropdownData): DropdownData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        dropdown_items = value.dropdown_items.redactElements(DropdownItemData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DropdownData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
