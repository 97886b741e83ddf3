/*
 * Represents a proto3 request message that declares no fields, so its whole content is whatever
 * bytes arrive as unknown fields. The adapter reads every tag into unknownFields and writes them
 * back unchanged, which means sizing, encoding, equality and hashing all reduce to those bytes,
 * and redact yields a request equal to a default one.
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

public class UserLikedCinemasRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserLikedCinemasRequest, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserLikedCinemasRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the messages with fields; it is simply the hash of the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Fixed text: unknown fields are never shown, so two unequal requests can print the same.
   */
  override fun toString(): String = "UserLikedCinemasRequest{}"

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: ByteString = this.unknownFields): UserLikedCinemasRequest =
      UserLikedCinemasRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserLikedCinemasRequest> = object :
        ProtoAdapter<UserLikedCinemasRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserLikedCinemasRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.UserLikedCinemasRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UserLikedCinemasRequest): Int {
        // Size is exactly the retained unknown bytes, since nothing else is ever written.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserLikedCinemasRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UserLikedCinemasRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserLikedCinemasRequest {
        // Every tag, whatever its number, goes through readUnknownField, so the decoded message
        // preserves all input fields for re-encoding.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return UserLikedCinemasRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields leaves nothing, so any redacted request equals a
      // default-constructed one.
      override fun redact(`value`: UserLikedCinemasRequest): UserLikedCinemasRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UserLikedCinemasRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
