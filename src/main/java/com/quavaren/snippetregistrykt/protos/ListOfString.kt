/*
 * Holds an ordered list of strings as field 1 of a proto3 message that Android can pass as a
 * Parcelable. The companion ADAPTER turns instances into wire bytes and back, and CREATOR routes
 * parceling through that same adapter. Decoding adds one entry for each field-1 record it meets
 * and keeps any other tags as raw unknownFields. Encoding writes those unknown bytes back after
 * the list, so fields this class does not know survive a decode and re-encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ListOfString(
  values: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListOfString, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * An empty list is never written, so a decoded message with no tag-1 records has an empty list
   * here.
   */
  val values: List<String> = immutableCopyOf("values", values)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws an AssertionError; build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(values: List<String> = this.values, unknownFields: ByteString = this.unknownFields):
      ListOfString = ListOfString(values, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same values but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListOfString) return false
    if (unknownFields != other.unknownFields) return false
    if (values != other.values) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed; a real hash of 0
   * is recomputed on every call but the result is unchanged.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + values.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty list this yields "ListOfString{}".
    if (values.isNotEmpty()) result += """values=${sanitize(values)}"""
    return result.joinToString(prefix = "ListOfString{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ListOfString> = object : ProtoAdapter<ListOfString>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListOfString::class, 
      "type.googleapis.com/zomato.ed_snippets.ListOfString", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ListOfString): Int {
        var size = value.unknownFields.size
        // Each string adds its own tag and length prefix, so ["a","bc"] counts 3 + 4 = 7 bytes
        // before unknownFields.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.values)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListOfString) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.values)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills bytes from the end, so unknownFields go first here to land after
      // the list in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ListOfString) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.values)
      }

      override fun decode(reader: ProtoReader): ListOfString {
        val values = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated tag-1 records append in wire order, so duplicates are kept.
            1 -> values.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListOfString(
          values = values,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are dropped; the strings are kept.
      override fun redact(`value`: ListOfString): ListOfString = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ListOfString> = AndroidMessage.newCreator(ADAPTER)
  }
}
