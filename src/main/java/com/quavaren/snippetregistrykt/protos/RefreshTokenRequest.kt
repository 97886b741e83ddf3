/*
 * Carries one string, refresh_token, as a proto3 message that Wire can encode, decode, compare and
 * pass through an Android Parcel. The instance holds the value plus the raw bytes of any tags it
 * does not know. The companion ADAPTER turns it into bytes and back, and CREATOR reuses that
 * adapter for parceling. encodedSize and both encode methods must skip the same default so the
 * predicted size matches what is written, and decode falls back to that same empty-string default.
 * Instances are immutable, and changed values come from copy.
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

public class RefreshTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val refresh_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefreshTokenRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. The HIDDEN deprecation keeps Kotlin callers from seeing it, so variants are
   * made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshTokenRequest) return false
    // Unknown fields take part in equality, so two requests with the same token but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (refresh_token != other.refresh_token) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not cached yet. A value that truly hashes to 0 is simply recomputed
    // on every call, with the same result each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + refresh_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """refresh_token=${sanitize(refresh_token)}"""
    return result.joinToString(prefix = "RefreshTokenRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    refresh_token: String = this.refresh_token,
    unknownFields: ByteString = this.unknownFields,
  ): RefreshTokenRequest = RefreshTokenRequest(refresh_token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshTokenRequest> = object : ProtoAdapter<RefreshTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefreshTokenRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.RefreshTokenRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: RefreshTokenRequest): Int {
        var size = value.unknownFields.size
        // An empty token is the proto3 default and is not written. For "abc" the size is one key
        // byte, one length byte and three payload bytes, 5 in all, plus any unknown bytes.
        if (value.refresh_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.refresh_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RefreshTokenRequest) {
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refresh_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: RefreshTokenRequest) {
        // Unknown bytes go in first here so they end up after the token in the finished output,
        // where the forward encoder also puts them.
        writer.writeBytes(value.unknownFields)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refresh_token)
      }

      public override fun decode(reader: ProtoReader): RefreshTokenRequest {
        var refresh_token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins. An absent
            // tag leaves the empty default.
            1 -> refresh_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RefreshTokenRequest(
          refresh_token = refresh_token,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: RefreshTokenRequest): RefreshTokenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<RefreshTokenRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
