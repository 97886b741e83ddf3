/*
 * Models a proto3 response with three optional nested messages (status, user_data,
 * api_common_data), each encoded, decoded and redacted by delegating to the nested type's own
 * ADAPTER. Null marks an absent field: it is skipped by encodedSize, both encoders and toString,
 * and contributes 0 to hashCode. Unrecognised tags read during decode are kept in unknownFields
 * and written back after the known fields, so a message passed through this class keeps data it
 * does not model until redact strips it.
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
import com.squareup.wire.WireField
import okio.ByteString

public class UserDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.UserData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val user_data: UserData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserDetailsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Comparison relies on the nested types' own equals; two responses with the same fields but
   * different unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (user_data != other.user_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Cached in the inherited hashCode field; a result of 0 is not distinguished from not yet
    // computed, so it would be recomputed each call. Multiplying by 37 between fields makes the
    // hash depend on which field holds which value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (user_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out entirely, so a response with all fields null prints as
    // UserDetailsResponse{}.
    if (status != null) result += """status=$status"""
    if (user_data != null) result += """user_data=$user_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "UserDetailsResponse{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws AssertionError; copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    status: ApiStatus? = this.status,
    user_data: UserData? = this.user_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): UserDetailsResponse = UserDetailsResponse(status, user_data, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserDetailsResponse> = object :
        ProtoAdapter<UserDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserDetailsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.UserDetailsResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each present field adds its tag key, a length prefix and the nested message's own size,
      // all from encodedSizeWithTag on the nested adapter; this total must agree with the bytes
      // the encoders below write.
      override fun encodedSize(`value`: UserDetailsResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.user_data != null) size += UserData.ADAPTER.encodedSizeWithTag(2, value.user_data)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserDetailsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.user_data != null) UserData.ADAPTER.encodeWithTag(writer, 2, value.user_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order, 3 then 2 then 1, after unknownFields, because the reverse
      // writer prepends; the finished bytes read 1, 2, 3, then unknown, like the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: UserDetailsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        if (value.user_data != null) UserData.ADAPTER.encodeWithTag(writer, 2, value.user_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): UserDetailsResponse {
        var status: ApiStatus? = null
        var user_data: UserData? = null
        var api_common_data: ApiCommonData? = null
        // A repeated tag replaces the earlier decoded message rather than merging with it; unknown
        // tags are buffered by readUnknownField and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> user_data = UserData.ADAPTER.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserDetailsResponse(
          status = status,
          user_data = user_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message through its adapter and drops
      // unknownFields; null fields stay null.
      override fun redact(`value`: UserDetailsResponse): UserDetailsResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        user_data = value.user_data?.let(UserData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UserDetailsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
