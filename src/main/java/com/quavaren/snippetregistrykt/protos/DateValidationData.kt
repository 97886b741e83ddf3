/*
 * Holds a proto3 message with two string fields, start and end, and converts it to and from
 * protobuf bytes and Android parcels through the companion ADAPTER. An empty string counts as
 * unset and is not written. Tags other than 1 and 2 are kept in unknownFields, so encoding again
 * writes them back out. CREATOR builds parcels from the same ADAPTER.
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

class DateValidationData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val start: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val end: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DateValidationData, Nothing>(ADAPTER, unknownFields) {
  fun copy(
    start: String = this.start,
    end: String = this.end,
    unknownFields: ByteString = this.unknownFields
  ): DateValidationData = DateValidationData(start, end, unknownFields)

  /**
   * Compares unknownFields as well as start and end, so unrecognised tags affect equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DateValidationData) return false
    if (unknownFields != other.unknownFields) return false
    if (start != other.start) return false
    if (end != other.end) return false
    return true
  }

  /**
   * Reuses the cached value in the inherited hashCode field unless it is 0. Otherwise it combines
   * unknownFields, start and end with factor 37 and stores the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + start.hashCode()
      result = result * 37 + end.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both strings are always shown, each passed through sanitize, even when empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """start=${sanitize(start)}"""
    result += """end=${sanitize(end)}"""
    return result.joinToString(prefix = "DateValidationData{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; create instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DateValidationData> = object : ProtoAdapter<DateValidationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DateValidationData::class, 
      "type.googleapis.com/zomato.ed_snippets.DateValidationData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For start "abc" and an empty end, the size is 1 tag byte + 1 length byte + 3 content bytes
      // = 5, plus any unknown bytes. This must match what encode writes.
      override fun encodedSize(value: DateValidationData): Int {
        var size = value.unknownFields.size
        if (value.start != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start)
        if (value.end != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DateValidationData) {
        if (value.start != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start)
        if (value.end != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse order because the reverse writer fills from the end, giving tag 1, then
      // tag 2, then the unknown bytes, just as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, value: DateValidationData) {
        writer.writeBytes(value.unknownFields)
        if (value.end != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end)
        if (value.start != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start)
      }

      override fun decode(reader: ProtoReader): DateValidationData {
        var start: String = ""
        var end: String = ""
        // A repeated tag overwrites, so the last start or end read wins, and all other tags are
        // collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> start = ProtoAdapter.STRING.decode(reader)
            2 -> end = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DateValidationData(
          start = start,
          end = end,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; start and end are kept unchanged.
      override fun redact(value: DateValidationData): DateValidationData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER's byte encoding, so a parcel holds the same bytes as encode.
    @JvmField
    val CREATOR: Parcelable.Creator<DateValidationData> = AndroidMessage.newCreator(ADAPTER)
  }
}
