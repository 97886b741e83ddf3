/*
 * Holds a proto3 message with two optional nested messages, status and success_action, where null
 * means the field is absent. Its ADAPTER measures and writes each field only when it is non-null,
 * handing the field to that type's own ADAPTER. Decoding starts both fields as null and assigns
 * only the tags it finds, keeping any unrecognised tags in unknownFields. Redaction recurses into
 * both nested messages.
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

class ApiCallOnTapResponse(
  status: ApiStatus? = null,
  success_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApiCallOnTapResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Null means tag 1 was absent or never set. Nothing is written for it.
   */
  val status: ApiStatus? = status

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val success_action: ClickAction? = success_action

  public fun copy(
    status: ApiStatus? = this.status,
    success_action: ClickAction? = this.success_action,
    unknownFields: ByteString = this.unknownFields,
  ): ApiCallOnTapResponse = ApiCallOnTapResponse(status, success_action, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCallOnTapResponse) return false
    // Nested messages are compared with their own equals, as are the unknownFields bytes.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (success_action != other.success_action) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0 before the next *37 fold.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (success_action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with both fields null prints as
    // ApiCallOnTapResponse{}.
    if (status != null) result += """status=$status"""
    if (success_action != null) result += """success_action=$success_action"""
    return result.joinToString(prefix = "ApiCallOnTapResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCallOnTapResponse> = object :
        ProtoAdapter<ApiCallOnTapResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCallOnTapResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ApiCallOnTapResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ApiCallOnTapResponse): Int {
        var size = value.unknownFields.size
        // encodedSize skips null fields the same way both encode overloads do, so the size it
        // returns matches the bytes they write.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.success_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiCallOnTapResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.success_action)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ApiCallOnTapResponse) {
        // Reverse order, tag 2 before tag 1, produces the same forward byte layout as the
        // ProtoWriter overload.
        writer.writeBytes(value.unknownFields)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.success_action)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): ApiCallOnTapResponse {
        var status: ApiStatus? = null
        var success_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier nested message instead of merging with it, so
            // the last occurrence wins.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> success_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCallOnTapResponse(
          status = status,
          success_action = success_action,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted by its own adapter, and null fields stay null.
      // Unknown bytes are dropped at this level.
      public override fun redact(`value`: ApiCallOnTapResponse): ApiCallOnTapResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Parcelable creator reads and writes instances through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ApiCallOnTapResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
