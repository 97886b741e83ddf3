/*
 * Holds a proto3 message with a single text field and converts it to and from protobuf bytes and
 * Android parcels through the companion ADAPTER. Encoding skips the text when it is empty, and
 * decoding keeps any unrecognized tags in unknownFields so they are written back out after the
 * known field. copy and redact derive new instances, since the field is read-only.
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

public class FillInputData(
    input_text: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FillInputData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Empty means unset: it is never encoded, and a message without tag 1 decodes to an empty
   * string.
   */
  public val input_text: String = input_text

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(input_text: String = this.input_text, unknownFields: ByteString =
      this.unknownFields): FillInputData = FillInputData(input_text, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FillInputData) return false
    if (unknownFields != other.unknownFields) return false
    if (input_text != other.input_text) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and stored in the inherited hashCode field; 0 marks it as not yet computed, so
    // a real hash of 0 is recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + input_text.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The text is passed through sanitize before joining, and it appears even when empty.
    result += """input_text=${sanitize(input_text)}"""
    return result.joinToString(prefix = "FillInputData{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<FillInputData> = object : ProtoAdapter<FillInputData>(
      FieldEncoding.LENGTH_DELIMITED, 
      FillInputData::class, 
      "type.googleapis.com/zomato.ed_snippets.FillInputData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Example: input_text "abc" adds 5 bytes, one key byte for tag 1, one length byte and three
      // UTF-8 bytes; empty text adds nothing, leaving only the unknownFields length.
      override fun encodedSize(`value`: FillInputData): Int {
        var size = value.unknownFields.size
        if (value.input_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.input_text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FillInputData) {
        if (value.input_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input_text)
        writer.writeBytes(value.unknownFields)
      }

      // Written last-to-first so the reverse writer yields the same bytes as the forward encode:
      // tag 1, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: FillInputData) {
        writer.writeBytes(value.unknownFields)
        if (value.input_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input_text)
      }

      override fun decode(reader: ProtoReader): FillInputData {
        var input_text: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> input_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FillInputData(
          input_text = input_text,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; input_text is kept because its WireField is not marked
      // redacted.
      override fun redact(`value`: FillInputData): FillInputData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER's protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FillInputData> = AndroidMessage.newCreator(ADAPTER)
  }
}
