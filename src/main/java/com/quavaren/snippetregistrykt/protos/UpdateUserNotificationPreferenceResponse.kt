/*
 * Holds the reply to a notification-preference update as an immutable proto3 message with two
 * optional nested messages, status under tag 1 and api_common_data under tag 2, plus the raw bytes
 * of any tags it does not recognise. The companion ADAPTER does all wire work. encodedSize and
 * both encode methods handle only non-null fields and then re-emit the kept unknown bytes. decode
 * gathers fields by tag, and redact clears the unknown bytes while redacting each nested message.
 * CREATOR rebuilds instances from a Parcel through the same ADAPTER, and copy is the only way to
 * derive a changed instance.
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

public class UpdateUserNotificationPreferenceResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateUserNotificationPreferenceResponse,
    Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws AssertionError, so callers must use copy to make modified
   * instances.
   */
  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    status: ApiStatus? = this.status,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateUserNotificationPreferenceResponse =
      UpdateUserNotificationPreferenceResponse(status, api_common_data, unknownFields)

  /**
   * unknownFields is compared as well, so two replies with equal status and api_common_data but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateUserNotificationPreferenceResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a hash that
    // really comes out as 0 is recomputed on every call. A null field contributes 0 through
    // Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + api_common_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a reply with both fields null prints as
   * UpdateUserNotificationPreferenceResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "UpdateUserNotificationPreferenceResponse{", separator =
        ", ",
        postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserNotificationPreferenceResponse> =
        object : ProtoAdapter<UpdateUserNotificationPreferenceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserNotificationPreferenceResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateUserNotificationPreferenceResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must agree byte for byte with encode: the preserved unknown bytes plus the tagged
      // size of each non-null nested message.
      override fun encodedSize(value: UpdateUserNotificationPreferenceResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(2,
            value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateUserNotificationPreferenceResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes, then tag 2, then tag 1) to produce the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter,
          value: UpdateUserNotificationPreferenceResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2,
            value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // If a tag repeats, the later value replaces the earlier one rather than being merged. Tags
      // other than 1 and 2 are kept by readUnknownField and returned by forEachTag as
      // unknownFields.
      override fun decode(reader: ProtoReader): UpdateUserNotificationPreferenceResponse {
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateUserNotificationPreferenceResponse(
          status = status,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message goes through its own adapter's redact, and unknown bytes are
      // dropped, since their contents cannot be inspected.
      override fun redact(value: UpdateUserNotificationPreferenceResponse): UpdateUserNotificationPreferenceResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateUserNotificationPreferenceResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
