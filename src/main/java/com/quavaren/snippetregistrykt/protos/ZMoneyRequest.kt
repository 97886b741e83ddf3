/*
 * Holds an immutable proto3 request message with four fields: a postback string, a
 * string-to-string map, a RequestType enum and a repeated string list. The companion ADAPTER
 * sizes, encodes and decodes these fields, and CREATOR parcels through the same adapter. Scalar
 * fields that equal their default ("" or REQUEST_TYPE_UNSPECIFIED) are skipped on the wire, while
 * the map and list write one record per entry. Unrecognised tags, and enum numbers that
 * RequestType does not define, are kept in unknownFields. That way a decode/encode round trip does
 * not lose them.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

public class ZMoneyRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_filters: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZMoneyRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Stores an unmodifiable copy, so later changes to the map the caller passed in do not show
   * through this message.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * The same snapshot rule applies to the list; element order is kept and duplicates are allowed.
   */
  public val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyRequest) return false
    // unknownFields are compared first, so messages whose known fields match can still be unequal.
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    if (request_type != other.request_type) return false
    if (post_filters != other.post_filters) return false
    return true
  }

  /**
   * The hash is cached in the base class field after the first non-zero result, which relies on
   * every field being immutable.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_filters.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    // An empty map or list is left out of the text, but postback_params and request_type always
    // appear, even at their defaults.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """request_type=$request_type"""
    if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
    return result.joinToString(prefix = "ZMoneyRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    request_type: RequestType = this.request_type,
    post_filters: List<String> = this.post_filters,
    unknownFields: ByteString = this.unknownFields
  ): ZMoneyRequest =
      ZMoneyRequest(postback_params, post_body, request_type, post_filters, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZMoneyRequest> = object : ProtoAdapter<ZMoneyRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use; each map entry is treated as its own key/value sub-message under tag
      // 2.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }
      
      override fun encodedSize(`value`: ZMoneyRequest): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        // This line has no emptiness guard, because an empty map produces no entries and so adds
        // nothing.
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
            RequestType.ADAPTER.encodedSizeWithTag(3, value.request_type)
        // Each string is a separate tag-4 record. For example, ["a","b"] costs 1 tag byte + 1
        // length byte + 1 data byte per element, 6 bytes in all.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.post_filters)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZMoneyRequest) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
        writer.writeBytes(value.unknownFields)
      }

      // The fields go in reverse tag order because the reverse writer prepends; the final byte
      // order then matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZMoneyRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      override fun decode(reader: ProtoReader): ZMoneyRequest {
        var postback_params: String = ""
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        // Mutable accumulators are used here because the map and list can arrive spread over many
        // records; the constructor makes immutable copies at the end.
        val post_body: MutableMap<String, String> = mutableMapOf()
        val post_filters: MutableList<String> = mutableListOf()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record decodes to one entry, and putAll merges it in, so a repeated key
            // keeps the last value seen.
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            3 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-4 record appends one element, in wire order.
            4 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZMoneyRequest(
          postback_params = postback_params,
          post_body = post_body,
          request_type = request_type,
          post_filters = post_filters,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields; all four declared fields are kept as they are.
      override fun redact(`value`: ZMoneyRequest): ZMoneyRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ZMoneyRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
