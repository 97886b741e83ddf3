/*
 * Holds a protobuf message with no declared fields, together with its ProtoAdapter and Android
 * CREATOR. Its only content is unknownFields. Decoding hands every tag to readUnknownField and
 * encoding writes those bytes back as they were, so equality and hashing depend on them alone.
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

class SkipLoginRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SkipLoginRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SkipLoginRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached; it is simply the hash of the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text never includes unknown bytes, so two unequal instances can print the same.
   */
  override fun toString(): String = "SkipLoginRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SkipLoginRequest = SkipLoginRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SkipLoginRequest> = object : ProtoAdapter<SkipLoginRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SkipLoginRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SkipLoginRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SkipLoginRequest): Int {
        // The size is just the retained unknown bytes, so a default instance encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SkipLoginRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SkipLoginRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SkipLoginRequest {
        // Every tag counts as unknown here, so all input bytes are kept and re-emitted on encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SkipLoginRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves a message equal to SkipLoginRequest().
      override fun redact(value: SkipLoginRequest): SkipLoginRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SkipLoginRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
}
