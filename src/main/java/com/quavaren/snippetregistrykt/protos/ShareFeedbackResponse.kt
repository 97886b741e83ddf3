/*
 * Defines an immutable protocol-buffer response message with an optional status, a message string
 * and optional common data, together with the ProtoAdapter that sizes, encodes, decodes and
 * redacts it. Decoding collects fields by tag and keeps tags it does not recognize in
 * unknownFields, and both encoders write those bytes back out, so they survive a decode and
 * re-encode. Equality and hashing cover every field plus unknownFields, and the hash is cached in
 * the base class. CREATOR lets Android parcel the message through the same adapter.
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
 * Proto3 rules apply: a null status or common data and an empty message are the defaults, and they
 * are left off the wire entirely.
 */
class ShareFeedbackResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShareFeedbackResponse, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShareFeedbackResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (message != other.message) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, and a null
      // field adds 0.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    status?.let { result += """status=$it""" }
    // The message is always printed, even when empty, and it goes through sanitize. The nullable
    // fields appear only when set.
    result += """message=${sanitize(message)}"""
    api_common_data?.let { result += """api_common_data=$it""" }
    return result.joinToString(prefix = "ShareFeedbackResponse{", separator = ", ", postfix = "}")
  }

  /**
   * @suppress
   * This method is obsolete, use the property instead.
   */
  @Deprecated(
      message = "Deprecated in favor of properties and apply. Kotlin DSL support coming soon.",
      level = DeprecationLevel.ERROR
  )
  /**
   * This always throws, so callers must use copy or the constructor instead of a builder.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * By default the copy keeps the original unknownFields, so unrecognized data is carried along
   * unless it is replaced explicitly.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    message: String = this.message,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): ShareFeedbackResponse = ShareFeedbackResponse(status, message, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareFeedbackResponse> = object :
        ProtoAdapter<ShareFeedbackResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShareFeedbackResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ShareFeedbackResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must match the bytes the encoders write. For example, message "ok" adds 1 tag byte, 1
      // length byte and 2 data bytes, for 4 in total.
      public override fun encodedSize(`value`: ShareFeedbackResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ShareFeedbackResponse): Unit {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknownFields first and then the
      // tags in descending order produces the same byte layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: ShareFeedbackResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): ShareFeedbackResponse {
        var status: ApiStatus? = null
        var message: String = ""
        var api_common_data: ApiCommonData? = null
        // If a tag repeats in the input, each later occurrence overwrites the earlier value.
        // Skipped tags are returned as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareFeedbackResponse(
          status = status,
          message = message,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted recursively and unknown fields are dropped. The message
      // string is kept as it is.
      public override fun redact(`value`: ShareFeedbackResponse): ShareFeedbackResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ShareFeedbackResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
