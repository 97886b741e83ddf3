/*
 * Holds an immutable proto3 message made of two string-to-string maps and one string, along with
 * the Wire ProtoAdapter that measures, writes, reads and redacts it. Decoding collects fields into
 * mutable locals and then passes them to the constructor, which stores each map through
 * immutableCopyOf. Any tags the reader does not recognise are kept in unknownFields and written
 * back on encode, so a decode–encode round trip keeps them. CREATOR parcels the message through
 * the same ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

class ApiCallOnTapRequest(
  post_body: Map<String, String> = emptyMap(),
  additional_params: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApiCallOnTapRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * Tag 1, stored through immutableCopyOf. It has no OMIT_IDENTITY label because an empty map
   * already encodes to zero bytes.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val additional_params: Map<String, String> = immutableCopyOf("additional_params", additional_params)

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    additional_params: Map<String, String> = this.additional_params,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): ApiCallOnTapRequest = ApiCallOnTapRequest(post_body, additional_params, postback_params,
      unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Use copy() to get a changed instance instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two messages with equal known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCallOnTapRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    if (additional_params != other.additional_params) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed". A hash
    // that really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one more field as result*37 + h. For example, a start of 1 with h=5
      // gives 42.
      result = result * 37 + post_body.hashCode()
      result = result * 37 + additional_params.hashCode()
      result = result * 37 + postback_params.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty maps are left out of the text, while postback_params always appears and goes through
    // sanitize first.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (additional_params.isNotEmpty()) result += """additional_params=$additional_params"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "ApiCallOnTapRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCallOnTapRequest> = object :
        ProtoAdapter<ApiCallOnTapRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCallOnTapRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.ApiCallOnTapRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The map adapter is built lazily, on first use from any of encodedSize, encode or decode.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

      private val additional_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

      public override fun encodedSize(`value`: ApiCallOnTapRequest): Int {
        var size = value.unknownFields.size
        size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
        size += additional_paramsAdapter.encodedSizeWithTag(2, value.additional_params)
        // Under proto3 identity rules an empty string is not written at all. The same check
        // appears in both encode methods, so the size counted here matches the bytes actually
        // written.
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(3, value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiCallOnTapRequest) {
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
        additional_paramsAdapter.encodeWithTag(writer, 2, value.additional_params)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse, unknownFields first and tag 1 last, so that the bytes come
      // out in the same forward order as the ProtoWriter overload.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiCallOnTapRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        additional_paramsAdapter.encodeWithTag(writer, 2, value.additional_params)
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      public override fun decode(reader: ProtoReader): ApiCallOnTapRequest {
        val post_body = mutableMapOf<String, String>()
        val additional_params = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // putAll merges each decoded tag-1 chunk into the map. If a key repeats, its last
            // value wins.
            1 -> post_body.putAll(post_bodyAdapter.decode(reader))
            2 -> additional_params.putAll(additional_paramsAdapter.decode(reader))
            // A repeated tag 3 overwrites the earlier value, so the last occurrence wins. An
            // absent tag leaves the value as "".
            3 -> postback_params = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCallOnTapRequest(
          post_body = post_body,
          additional_params = additional_params,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. The maps and postback_params are kept because none of these
      // fields is marked as redacted.
      public override fun redact(`value`: ApiCallOnTapRequest): ApiCallOnTapRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ApiCallOnTapRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
