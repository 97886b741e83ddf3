/*
 * Models a protobuf message with no declared fields. A Wire ProtoAdapter reads and writes it, and
 * the Parcelable CREATOR is built from that same adapter. Decoding puts every tag into
 * unknownFields, and encoding writes those bytes back unchanged, so the message round-trips
 * whatever it receives while exposing no typed data.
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

class ProfileRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProfileRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so instances come only from the constructor or from copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * This depends only on unknownFields, matching equals, so two instances that compare equal also
   * hash the same.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    // Nothing is ever added to this list, so the result is always ProfileRequest{} and the unknown
    // field bytes are never shown.
    val result = mutableListOf<String>()
    return result.joinToString(
      separator = ", ",
      prefix = "ProfileRequest{",
      postfix = "}"
    )
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): ProfileRequest =
      ProfileRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileRequest> = object :
        ProtoAdapter<ProfileRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProfileRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.ProfileRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ProfileRequest): Int {
        // With no declared fields the size is just the retained unknown bytes; for example, 6
        // bytes received means 6 bytes written.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ProfileRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ProfileRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ProfileRequest {
        // Every tag falls through to the else branch, so all incoming fields are kept as unknown
        // bytes rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves an instance equal to ProfileRequest().
      public override fun redact(`value`: ProfileRequest): ProfileRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
