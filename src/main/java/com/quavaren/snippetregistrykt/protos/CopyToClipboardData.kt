/*
 * Holds a proto3 message made of text, a should_show_toast flag and a success_message, together
 * with the ProtoAdapter that serialises it. Fields left at "" or false are skipped when encoding.
 * encodedSize mirrors those checks, so a length prefix written ahead of a nested message matches
 * the bytes that follow. Decoding starts from the defaults, fills them tag by tag and returns any
 * unrecognised tags as unknownFields, which later encodes write back out. The same adapter backs
 * the Parcelable CREATOR and redact.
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

/**
 * No value is checked. An empty text looks the same on the wire as a missing one, and decodes back
 * to "".
 */
class CopyToClipboardData(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val text: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val should_show_toast: Boolean = false,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val success_message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CopyToClipboardData, Nothing>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CopyToClipboardData> = object : ProtoAdapter<CopyToClipboardData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CopyToClipboardData::class, 
      "type.googleapis.com/zomato.ed_snippets.CopyToClipboardData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // With text "hi" and should_show_toast true, the size is 4 (key, length and 2 bytes) plus 2
      // (key and one varint byte), so 6 plus the unknown field bytes.
      override fun encodedSize(value: CopyToClipboardData): Int {
        var size = value.unknownFields.size
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        if (value.should_show_toast != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_show_toast)
        if (value.success_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.success_message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CopyToClipboardData) {
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        if (value.should_show_toast != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_show_toast)
        if (value.success_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.success_message)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse order (unknown fields, then tags 3, 2, 1) because ReverseProtoWriter
      // prepends. The finished bytes read tags 1, 2, 3 and then the unknown fields, as the forward
      // encode writes them.
      override fun encode(writer: ReverseProtoWriter, value: CopyToClipboardData) {
        writer.writeBytes(value.unknownFields)
        if (value.success_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.success_message)
        if (value.should_show_toast != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_show_toast)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      override fun decode(reader: ProtoReader): CopyToClipboardData {
        var text: String = ""
        var should_show_toast: Boolean = false
        var success_message: String = ""
        // Tags not listed are kept by readUnknownField and returned as unknownFields; a tag seen
        // twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            2 -> should_show_toast = ProtoAdapter.BOOL.decode(reader)
            3 -> success_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CopyToClipboardData(
          text = text,
          should_show_toast = should_show_toast,
          success_message = success_message,
          unknownFields = unknownFields
        )
      }

      // Removes only unknown fields; text, should_show_toast and success_message all stay as they
      // are.
      override fun redact(value: CopyToClipboardData): CopyToClipboardData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets the message pass through a Parcel, rebuilding it by way of ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CopyToClipboardData> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * Each argument defaults to the current value, so callers such as redact name only what changes.
   */
  fun copy(
    text: String = this.text,
    should_show_toast: Boolean = this.should_show_toast,
    success_message: String = this.success_message,
    unknownFields: ByteString = this.unknownFields
  ): CopyToClipboardData = CopyToClipboardData(text, should_show_toast, success_message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CopyToClipboardData) return false
    // Unknown bytes are compared first, so messages that otherwise match differ when they carry
    // different unrecognised fields.
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (should_show_toast != other.should_show_toast) return false
    if (success_message != other.success_message) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the hashCode field, where 0 means not yet computed; with every property immutable
    // the cache never goes stale, though a result of 0 is recomputed each time. Each step
    // multiplies by 37 before adding the next field's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + should_show_toast.hashCode()
      result = result * 37 + success_message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize; the boolean prints as true or false, and unknownFields
    // are left out.
    result += """text=${sanitize(text)}"""
    result += """should_show_toast=$should_show_toast"""
    result += """success_message=${sanitize(success_message)}"""
    return result.joinToString(prefix = "CopyToClipboardData{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws AssertionError; the ERROR level already stops Kotlin callers at compile time.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
