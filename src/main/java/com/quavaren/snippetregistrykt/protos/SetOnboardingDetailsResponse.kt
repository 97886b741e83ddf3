/*
 * Holds a response with an optional ApiStatus, a message string, an optional ClickAction and
 * optional ApiCommonData, and converts it to and from protobuf bytes through the companion
 * ADAPTER. A null nested message or an empty message string is left off the wire, and decode
 * restores the same defaults when those tags are absent. Unrecognised tags are kept as
 * unknownFields and written back after the known fields. equals, hashCode and toString read the
 * same five values, and redact relies on copy, whose parameters for the click action and the
 * common data are named action and data.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Nested messages default to null and the string defaults to "", which match the values decode
 * produces for absent tags.
 */
class SetOnboardingDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val success_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetOnboardingDetailsResponse,
    Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to derive changed instances.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * action fills success_action and data fills api_common_data, so callers must use these names
   * and not the property names.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    message: String = this.message,
    action: ClickAction? = success_action,
    data: ApiCommonData? = api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): SetOnboardingDetailsResponse = SetOnboardingDetailsResponse(status, message, action, data,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetOnboardingDetailsResponse) return false
    // Unknown bytes take part in equality along with the four known fields.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (message != other.message) return false
    if (success_action != other.success_action) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored, and 0 stands for not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 before the next multiplication by 37, so an all-default message with
      // no unknown bytes hashes from the empty ByteString hash alone.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped in the text, but message always appears after sanitize.
    if (status != null) result += """status=$status"""
    result += """message=${sanitize(message)}"""
    if (success_action != null) result += """success_action=$success_action"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "SetOnboardingDetailsResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetOnboardingDetailsResponse> = object :
        ProtoAdapter<SetOnboardingDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetOnboardingDetailsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.SetOnboardingDetailsResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SetOnboardingDetailsResponse): Int {
        var size = value.unknownFields.size
        // Sizes are counted only for fields that encode will actually write, so the two methods
        // must use the same null and empty checks.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.message)
        if (value.success_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(3, value.success_action)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetOnboardingDetailsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.success_action)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        // Unknown fields are appended last, after tag 4.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetOnboardingDetailsResponse) {
        // The reverse writer builds from the end, so this writes tag 4 down to tag 1 after the
        // unknown bytes, which gives the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
            value.success_action)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): SetOnboardingDetailsResponse {
        var status: ApiStatus? = null
        var message = ""
        var success_action: ClickAction? = null
        var api_common_data: ApiCommonData? = null
        // Each known tag is decoded into its local variable, and anything else is read as unknown
        // and collected into the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence is kept.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> success_action = ClickAction.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetOnboardingDetailsResponse(
          status = status,
          message = message,
          success_action = success_action,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present is redacted by its own adapter, a null one stays null,
      // message is kept as is and unknownFields are cleared.
      override fun redact(value: SetOnboardingDetailsResponse): SetOnboardingDetailsResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        action = value.success_action?.let(ClickAction.ADAPTER::redact),
        data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator reads and writes the message through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetOnboardingDetailsResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
