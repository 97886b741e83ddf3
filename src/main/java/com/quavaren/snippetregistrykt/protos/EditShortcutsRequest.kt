/*
 * Represents a proto3 message with no declared fields, so its whole content is the unknown bytes
 * it was decoded from or constructed with. The companion ADAPTER copies those bytes in and out
 * unchanged. Equality, hashing and encoded size all reduce to those bytes, and the Parcelable
 * CREATOR reuses the same adapter.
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
import okio.ByteString

class EditShortcutsRequest(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EditShortcutsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: ByteString = this.unknownFields): EditShortcutsRequest =
      EditShortcutsRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditShortcutsRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed from the unknown bytes on every call; nothing is cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * No field is ever added to the list, so this always yields "EditShortcutsRequest{}" whatever
   * unknown bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "EditShortcutsRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EditShortcutsRequest> = object : ProtoAdapter<EditShortcutsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditShortcutsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.EditShortcutsRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is exactly the unknown byte count, so a freshly constructed instance encodes to
      // zero bytes.
      override fun encodedSize(value: EditShortcutsRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EditShortcutsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EditShortcutsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EditShortcutsRequest {
        // With no declared tags, every field read is handed to readUnknownField and kept verbatim.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EditShortcutsRequest(
          unknownFields = unknownFields
        )
      }

      // Since the unknown bytes are the only content, redacting always yields an empty message.
      override fun redact(value: EditShortcutsRequest): EditShortcutsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<EditShortcutsRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
