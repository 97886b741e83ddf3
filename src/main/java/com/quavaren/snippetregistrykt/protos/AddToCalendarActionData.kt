/*
 * Holds one immutable proto3 message of five strings for a calendar entry (start_date, end_date,
 * title, subtitle and note) and converts it to and from protobuf bytes and Android parcels. The
 * fields use tags 1 to 4 and 6, so tag 5 is treated like any other unknown tag. The companion
 * ADAPTER sizes and encodes only the non-empty strings in ascending tag order, followed by the
 * retained unknown bytes. Its reverse encoder writes the same fields back to front. decode
 * rebuilds the message with empty strings for absent tags. CREATOR parcels the message through the
 * same adapter, so parcel and wire forms match.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AddToCalendarActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public
  val start_date: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public
  val end_date: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public
  val title: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public
  val subtitle: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public
  val note: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddToCalendarActionData, Nothing>(ADAPTER,
    unknownFields) {
  /**
   * This always throws, so changed instances must come from copy.
   */
  override
  fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override
  fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddToCalendarActionData) return false
    // Unknown bytes are compared first, so messages that differ only in retained unknown tags are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (start_date != other.start_date) return false
    if (end_date != other.end_date) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (note != other.note) return false
    return true
  }

  override
  fun hashCode(): Int {
    // The hash is cached in the base class and is computed only while the cache holds 0. Each
    // field is folded in with a multiplier of 37, in declaration order, so changing that order
    // changes every hash value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + start_date.hashCode()
      result = result * 37 + end_date.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + note.hashCode()
      super.hashCode = result
    }
    return result
  }

  override
  fun toString(): String {
    val result = mutableListOf<String>()
    // All five strings are always listed, even when empty, each passed through sanitize first.
    result += "start_date=${sanitize(start_date)}"
    result += "end_date=${sanitize(end_date)}"
    result += "title=${sanitize(title)}"
    result += "subtitle=${sanitize(subtitle)}"
    result += "note=${sanitize(note)}"
    return result.joinToString(prefix="AddToCalendarActionData{", separator=", ", postfix="}")
  }

  public
  /**
   * Any argument left out keeps its current value, including the unknown bytes.
   */
  fun copy(
    start_date: String = this.start_date,
    end_date: String = this.end_date,
    title: String = this.title,
    subtitle: String = this.subtitle,
    note: String = this.note,
    unknownFields: ByteString = this.unknownFields,
  ): AddToCalendarActionData = AddToCalendarActionData(start_date, end_date, title, subtitle, note,
      unknownFields)

  public companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddToCalendarActionData> = object :
        ProtoAdapter<AddToCalendarActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddToCalendarActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.AddToCalendarActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override
      fun encodedSize(`value`: AddToCalendarActionData): Int {
        var size = value.unknownFields.size
        // Empty strings add nothing. For example, a message whose only value is title "Hi" sizes
        // to 1 tag byte, 1 length byte and 2 data bytes, which is 4 bytes plus the unknown bytes.
        if (value.start_date != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_date)
        if (value.end_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_date)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.subtitle)
        if (value.note != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.note)
        return size
      }

      override
      fun encode(writer: ProtoWriter, `value`: AddToCalendarActionData) {
        // Fields go out in ascending tag order 1, 2, 3, 4, 6, and the unknown bytes are written
        // last.
        if (value.start_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.start_date)
        if (value.end_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_date)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
        if (value.note != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note)
        writer.writeBytes(value.unknownFields)
      }

      override
      fun encode(writer: ReverseProtoWriter, `value`: AddToCalendarActionData) {
        // The order is exactly mirrored here, with unknown bytes first and tag 1 last, because the
        // reverse writer fills the buffer from the end. If this order drifts from the forward
        // encode, the two writers produce different bytes.
        writer.writeBytes(value.unknownFields)
        if (value.note != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.end_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_date)
        if (value.start_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.start_date)
      }

      override
      fun decode(reader: ProtoReader): AddToCalendarActionData {
        var start_date: String = ""
        var end_date: String = ""
        var title: String = ""
        var subtitle: String = ""
        var note: String = ""
        // Tags outside 1 to 4 and 6, including 5, go to readUnknownField and are kept in
        // unknownFields. A repeated known tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> start_date = ProtoAdapter.STRING.decode(reader)
            2 -> end_date = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> subtitle = ProtoAdapter.STRING.decode(reader)
            6 -> note = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A field missing from the input stays "", which matches what encode omits, so an
        // encode-then-decode round trip returns an equal message.
        return AddToCalendarActionData(
          start_date = start_date,
          end_date = end_date,
          title = title,
          subtitle = subtitle,
          note = note,
          unknownFields = unknownFields
        )
      }

      override
      // Only the unknown bytes are cleared here, so all five strings pass through redaction
      // unchanged.
      fun redact(`value`: AddToCalendarActionData): AddToCalendarActionData =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AddToCalendarActionData> = AndroidMessage.newCreator(ADAPTER)
    private
    const val serialVersionUID: Long = 0L
  }
}
