/*
 * Holds an immutable protobuf message made of a postback string, two string-to-string maps and a
 * request type, along with the Wire adapter that sizes, encodes, decodes and redacts it. The
 * adapter's decode collects values into locals and mutable maps, then hands them to the
 * constructor. Encoding follows proto3 rules: the string and the enum are left out when they equal
 * their defaults, and each map entry is written under its field's tag. Unknown fields captured
 * during decode are written back out, so they survive a round trip. equals, hashCode and copy all
 * cover the same five values.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class RewardListingRequest(
    postback_params: String = "",
    deeplink_params: Map<String, String> = emptyMap(),
    post_body: Map<String, String> = emptyMap(),
    request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardListingRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  val postback_params: String = postback_params

  /**
   * There is no OMIT_IDENTITY label for tag 2 because an empty map writes no entries at all, so it
   * has no default value to skip.
   */
  @field:WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  @field:WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
  )
  val request_type: RequestType = request_type

  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardListingRequest) return false
    // unknownFields are compared too, so two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (deeplink_params != other.deeplink_params) return false
    if (post_body != other.post_body) return false
    if (request_type != other.request_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose hash really is 0 recomputes on every call, which gives the same answer each
    // time because all fields are vals.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash. For example, starting from
      // 1 and adding 2 gives 1*37+2 = 39.
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + deeplink_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + request_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // postback_params and request_type always appear, but a map is listed only when it is not
    // empty.
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """request_type=$request_type"""
    return result.joinToString(prefix = "RewardListingRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every value goes back through the constructor, so maps passed here are stored the same way as
   * at construction.
   */
  fun copy(
    postback_params: String = this.postback_params,
    deeplink_params: Map<String, String> = this.deeplink_params,
    post_body: Map<String, String> = this.post_body,
    request_type: RequestType = this.request_type,
    unknownFields: ByteString = this.unknownFields
  ): RewardListingRequest = RewardListingRequest(postback_params, deeplink_params, post_body, request_type,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardListingRequest> = object : ProtoAdapter<RewardListingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardListingRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.RewardListingRequest",
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This is created lazily on first use. The two map adapters are built the same way but are
      // held as separate fields.
      private val deeplink_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // This must match both encode overloads byte for byte. It applies the same default checks
      // for tags 1 and 4, and it counts unknownFields in full.
      override fun encodedSize(value: RewardListingRequest): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        size += deeplink_paramsAdapter.encodedSizeWithTag(2, value.deeplink_params)
        size += post_bodyAdapter.encodedSizeWithTag(3, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += RequestType.ADAPTER.encodedSizeWithTag(4, value.request_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardListingRequest) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
        deeplink_paramsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse tag
      // order with unknownFields first. The bytes then come out in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: RewardListingRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
        post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
        deeplink_paramsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      override fun decode(reader: ProtoReader): RewardListingRequest {
        var postback_params: String = ""
        val deeplink_params = mutableMapOf<String, String>()
        val post_body = mutableMapOf<String, String>()
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        // forEachTag runs the block once for each tag read and returns the bytes gathered by
        // readUnknownField and addUnknownField as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, each read overwrites the last, so the final value wins.
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 2 decodes one map entry. putAll merges them, so a later
            // duplicate key overwrites the earlier value.
            2 -> deeplink_params.putAll(deeplink_paramsAdapter.decode(reader))
            3 -> post_body.putAll(post_bodyAdapter.decode(reader))
            4 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no RequestType constant leaves request_type at its default.
              // The number is kept as an unknown varint field, so re-encoding still carries it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return RewardListingRequest(
          postback_params = postback_params,
          deeplink_params = deeplink_params,
          post_body = post_body,
          request_type = request_type,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped. No field is marked as redacted, so every known value is
      // kept.
      override fun redact(value: RewardListingRequest): RewardListingRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so parcels use the same encoding defined
    // above.
    @JvmField
    val CREATOR: Parcelable.Creator<RewardListingRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
