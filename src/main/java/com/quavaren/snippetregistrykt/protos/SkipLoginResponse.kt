/*
 * Holds an immutable proto3 response of three optional nested messages (an ApiStatus, a Token and
 * an ApiCommonData) with a companion ADAPTER that sizes, writes, reads and redacts it by
 * delegating each field to that type's own ADAPTER. A null field is left off the wire entirely and
 * comes back as null when its tag is absent, so null and absent mean the same. Unrecognised tags
 * are kept in unknownFields and written after the known ones. CREATOR reuses ADAPTER for Android
 * parceling.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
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
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 2,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SkipLoginResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws; copy is the way to derive changed instances.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SkipLoginResponse) return false
    // unknownFields are compared first, so retained bytes alone can make two responses unequal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (token != other.token) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the hash; 0 means not computed yet, and each null field adds 0 after
    // the multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, so an empty response prints as SkipLoginResponse{}.
    if (status != null) result += """status=$status"""
    if (token != null) result += """token=$token"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "SkipLoginResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    token: Token? = this.token,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): SkipLoginResponse = SkipLoginResponse(status, token, api_common_data, unknownFields)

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
        // Each present field costs its tag key, a length prefix and the nested message's own
        // encoded size, and the total must equal what encode writes.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(2, value.token)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SkipLoginResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.token)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        // Unknown bytes trail the known fields, the same layout the reverse encoder builds.
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because this writer prepends, so they end up last and the
      // tags end up ascending, matching the forward encoder byte for byte.
      public override fun encode(writer: ReverseProtoWriter, `value`: SkipLoginResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.token)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): SkipLoginResponse {
        var status: ApiStatus? = null
        var token: Token? = null
        var api_common_data: ApiCommonData? = null
        // A repeated tag replaces the earlier nested message instead of merging into it; tags
        // other than 1 to 3 go to readUnknownField and come back as the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> token = Token.ADAPTER.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SkipLoginResponse(
          status = status,
          token = token,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is passed through its own adapter's redact, and unknownFields
      // is emptied because those bytes cannot be inspected field by field.
      public override fun redact(`value`: SkipLoginResponse): SkipLoginResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        token = value.token?.let(Token.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Unparceling decodes through ADAPTER, as wire bytes do.
    @JvmField
    public val CREATOR: Parcelable.Creator<SkipLoginResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
