/*
 * Holds a proto3 response with three optional message fields (status, success action and common
 * data) plus any unrecognised wire bytes, and serializes it with Wire. The companion ADAPTER
 * sizes, encodes, decodes and redacts the message. For each field it delegates to that field
 * type's own ADAPTER under tags 1 to 3. CREATOR wraps the same ADAPTER, so Parcel round trips use
 * the protobuf encoding. equals and hashCode cover all three fields and unknownFields, but
 * toString leaves out unknownFields.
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
import okio.ByteString

/**
 * Each field is nullable, and null means the field is absent on the wire. No default instance is
 * substituted, so callers must handle null for every field.
 */
class UpdateProfileResponse(
  @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
  )
  val success_action: ClickAction? = null,
  @field:WireField(
          tag = 3,
          adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateProfileResponse, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Any call throws AssertionError; build modified instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, including unknownFields.
   */
  fun copy(
    status: ApiStatus? = this.status,
    success_action: ClickAction? = this.success_action,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): UpdateProfileResponse = UpdateProfileResponse(status, success_action, api_common_data, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateProfileResponse) return false
    // Unknown bytes take part in equality, so two responses with the same fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (success_action != other.success_action) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means "not yet computed". A result that happens to be
    // 0 is therefore recomputed on every call. The fields are folded in as ((u*37+s)*37+a)*37+c,
    // with Int overflow wrapping and a null field contributing 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a response with all fields null prints as
    // UpdateProfileResponse{}.
    if (status != null) result += """status=$status"""
    if (success_action != null) result += """success_action=$success_action"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "UpdateProfileResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateProfileResponse> = object : ProtoAdapter<UpdateProfileResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateProfileResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateProfileResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: UpdateProfileResponse): Int {
        // Starts from the raw unknown byte count, then adds each field's tag-plus-payload size. A
        // null field adds 0, so this must stay in step with what encode writes.
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.success_action)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateProfileResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.success_action)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        // Unknown fields are written after the known ones, so bytes from tags this class doesn't
        // recognise survive a decode/encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UpdateProfileResponse) {
        // ReverseProtoWriter builds output from back to front. The steps therefore run in the
        // opposite order (unknownFields first, then tags 3, 2, 1) to produce the same byte order
        // as the forward encode.
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 2, value.success_action)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): UpdateProfileResponse {
        var status: ApiStatus? = null
        var success_action: ClickAction? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag hands back the bytes of every tag sent to readUnknownField. If a tag appears
        // twice, the later decoded value replaces the earlier one, and a missing tag leaves its
        // field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> success_action = ClickAction.ADAPTER.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateProfileResponse(
          status = status,
          success_action = success_action,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and null stays null. Unknown bytes
      // are dropped, because their content can't be inspected.
      override fun redact(value: UpdateProfileResponse): UpdateProfileResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateProfileResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
