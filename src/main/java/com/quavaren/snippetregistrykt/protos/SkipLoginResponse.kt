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

import okio.ByteString

public class SkipLoginResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Token#ADAPTER",
    schemaIndex = 1,
  )
  public val token: Token? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SkipLoginResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SkipLoginResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (token != other.token) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (token != null) result += """token=$token"""
    return result.joinToString(prefix = "SkipLoginResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    token: Token? = this.token,
    unknownFields: ByteString = this.unknownFields,
  ): SkipLoginResponse = SkipLoginResponse(status, token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SkipLoginResponse> = object : ProtoAdapter<SkipLoginResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SkipLoginResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.SkipLoginResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: SkipLoginResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(2, value.token)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SkipLoginResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: SkipLoginResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.token)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): SkipLoginResponse {
        var status: ApiStatus? = null
        var token: Token? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> token = Token.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SkipLoginResponse(
          status = status,
          token = token,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: SkipLoginResponse): SkipLoginResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        token = value.token?.let(Token.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<SkipLoginResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
