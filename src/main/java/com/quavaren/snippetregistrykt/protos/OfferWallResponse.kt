/*
 * Models an immutable proto3 message that holds an optional status, a list of snippet results, a
 * string-to-string map of postback parameters, optional header data and optional common API data,
 * plus any wire bytes the decoder did not recognise. The companion ADAPTER is the single codec for
 * sizing, encoding, decoding and redacting. It is also handed to the superclass and to CREATOR, so
 * Parcel transfer goes through the same bytes. Every instance, decoded or built by hand, passes
 * through the constructor, which stores immutable copies of the list and map. hashCode is computed
 * on first use and cached in the inherited field.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Nullable message fields default to null and are written only when set. unknownFields keeps
 * unrecognised tags from decoding so that re-encoding writes them back out.
 */
public class OfferWallResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  postback_params: Map<String, String> = emptyMap(),
  @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 3,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 4,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OfferWallResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stores an immutable copy, so later changes to the list the caller passed in cannot alter this
   * message.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  /**
   * The map field has no OMIT_IDENTITY label, yet an empty map still writes nothing, because the
   * map adapter emits one entry per key.
   */
  public val postback_params: Map<String, String> = immutableCopyOf("postback_params",
      postback_params)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; in Kotlin, use copy() to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two messages whose known fields all match but whose
   * unrecognised bytes differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferWallResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (postback_params != other.postback_params) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not computed yet.
    var result = super.hashCode
    // A real hash of 0 cannot be told apart from "not computed", so such a message recomputes its
    // hash on every call; the result is still correct.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are skipped and unknownFields is never shown, so an empty message prints
   * as OfferWallResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (postback_params.isNotEmpty()) result += """postback_params=$postback_params"""
    if (header_data != null) result += """header_data=$header_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "OfferWallResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and the result goes back through the constructor,
   * so the list and map are copied again.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    postback_params: Map<String, String> = this.postback_params,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): OfferWallResponse = OfferWallResponse(status, results, postback_params, header_data,
      api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OfferWallResponse> = object :
        ProtoAdapter<OfferWallResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferWallResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.OfferWallResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use and then reused. Each map entry goes on the wire as its own tag-3
      // record holding a key and a value.
      private val postbackParamsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // Must add up to exactly the bytes encode writes. Null fields add nothing, and the repeated
      // and map adapters add 0 for an empty list or map.
      override fun encodedSize(`value`: OfferWallResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += postbackParamsAdapter.encodedSizeWithTag(3, value.postback_params)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(4,
            value.header_data)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(5,
            value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfferWallResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        // Fields are written in tag order 1 to 5, and the retained unknown bytes come last.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        postbackParamsAdapter.encodeWithTag(writer, 3, value.postback_params)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4,
            value.header_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from back to front, so the steps run in reverse (unknown
      // bytes first, status last) to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OfferWallResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5,
            value.api_common_data)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4,
            value.header_data)
        postbackParamsAdapter.encodeWithTag(writer, 3, value.postback_params)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): OfferWallResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        val postback_params = mutableMapOf<String, String>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        // Reads each tag until the message ends. Tags with no branch are stored by
        // readUnknownField, and forEachTag returns them as the ByteString kept on the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later occurrence of tag 1 replaces the earlier value outright; the two are not
            // merged.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            // Each tag-3 record decodes to a one-entry map. For a repeated key the last one wins:
            // ("a","1") followed by ("a","2") gives a=2.
            3 -> postback_params.putAll(postbackParamsAdapter.decode(reader))
            4 -> header_data = HeaderData.ADAPTER.decode(reader)
            5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferWallResponse(
          status = status,
          results = results,
          postback_params = postback_params,
          header_data = header_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redacts nested messages and every list element, and drops unknownFields; postback_params
      // is copied unchanged.
      override fun redact(`value`: OfferWallResponse): OfferWallResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets the message be written to and read from a Parcel using the ADAPTER encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<OfferWallResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
