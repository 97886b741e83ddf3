/*
 * Holds a reply made of an optional ApiStatus and a token string, and converts it to and from
 * protocol buffer bytes through the ADAPTER in its companion. Encoding runs encodedSize and one of
 * the two encode methods, each skipping a null status and an empty token, then adding any
 * unknownFields kept from decoding, while decode rebuilds the object field by field. equals,
 * hashCode and copy all cover the same three values, including unknownFields, and CREATOR lets the
 * object cross a Parcel by way of ADAPTER.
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

public class ChatPayloadTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatPayloadTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so new values come from the constructor or from copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatPayloadTokenResponse) return false
    // unknownFields are compared first, so two replies with equal status and token but different
    // unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (token != other.token) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
    // combined value that happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + token.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status is left out of the text, while token is always listed, even when empty, after
    // going through sanitize.
    if (status != null) result += """status=$status"""
    result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "ChatPayloadTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    token: String = this.token,
    unknownFields: ByteString = this.unknownFields,
  ): ChatPayloadTokenResponse = ChatPayloadTokenResponse(status, token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatPayloadTokenResponse> = object : ProtoAdapter<ChatPayloadTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatPayloadTokenResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ChatPayloadTokenResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ChatPayloadTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // An empty token adds nothing, as proto3 omits defaults; for token "abc" the key byte for
        // tag 2, one length byte and three data bytes give 5.
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ChatPayloadTokenResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ChatPayloadTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): ChatPayloadTokenResponse {
        var status: ApiStatus? = null
        var token: String = ""
        // forEachTag hands each field number to the block and returns the bytes of every field
        // passed to readUnknownField; if a tag appears twice, the later value replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatPayloadTokenResponse(
          status = status,
          token = token,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ChatPayloadTokenResponse): ChatPayloadTokenResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ChatPayloadTokenResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
