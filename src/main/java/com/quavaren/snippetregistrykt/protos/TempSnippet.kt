/*
 * Models a protobuf message with no declared fields, whose only content is the bytes it was
 * decoded from, kept as unknownFields. The companion adapter writes those bytes back unchanged and
 * counts them as the whole encoded size. Equality and hashing depend only on those bytes.
 * Redaction clears them, leaving an empty message.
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
import okio.ByteString

@Suppress("NAME_SHADOWING")
class TempSnippet(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TempSnippet, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: ByteString = this.unknownFields): TempSnippet =
      TempSnippet(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TempSnippet) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with fields, this hash is recomputed on each call rather than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * None of the stored bytes are printed, so every instance looks the same in logs.
   */
  override fun toString(): String = "TempSnippet{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TempSnippet> = object : ProtoAdapter<TempSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      TempSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.TempSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: TempSnippet): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TempSnippet) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TempSnippet) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TempSnippet {
        // No tag is known here, so readUnknownField takes every tag. An empty input yields empty
        // unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField) 
        return TempSnippet(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: TempSnippet): TempSnippet = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TempSnippet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
