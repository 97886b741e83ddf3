/*
 * Holds one proto3 response message made of common API data, a has_more flag, header data, a
 * postback string, snippet results and a status, and converts it to and from protobuf bytes.
 * Instances are immutable, so changes go through copy, which redact also uses. The companion
 * ADAPTER computes sizes, encodes forward or in reverse, decodes and redacts. It hands each nested
 * message to that type's own ADAPTER. CREATOR reuses ADAPTER, so Android parcels carry the same
 * bytes. A field whose value equals its proto3 default is never written, and on decode it comes
 * back as that same default.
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
 * Every field is OMIT_IDENTITY: null for messages, false for has_more and the empty string for
 * postback_params all count as absent. unknownFields keeps the bytes of unrecognised tags, so they
 * survive a decode followed by a re-encode.
 */
class IPLTourPageResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val has_more: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val header_data: HeaderData? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val postback_params: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val results: SnippetResponse? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val status: ApiStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IPLTourPageResponse, Nothing>(ADAPTER, unknownFields) {
  // There is no builder: this call always throws AssertionError. Make a modified instance with
  // copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPLTourPageResponse) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (api_common_data != other.api_common_data) return false
    if (has_more != other.has_more) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (results != other.results) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode here is the cached value held by the base message, and 0 means not yet computed.
    // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0. If
    // the total itself comes out as 0, it is recomputed on every call. Caching holds because every
    // field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + has_more.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (results?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null messages are left out of the text, while has_more and postback_params always appear;
    // postback_params passes through sanitize before it is shown.
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    result += """has_more=$has_more"""
    if (header_data != null) result += """header_data=$header_data"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (results != null) result += """results=$results"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "IPLTourPageResponse{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, unknownFields included.
  public fun copy(
    api_common_data: ApiCommonData? = this.api_common_data,
    has_more: Boolean = this.has_more,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    results: SnippetResponse? = this.results,
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): IPLTourPageResponse = IPLTourPageResponse(api_common_data, has_more, header_data,
      postback_params, results, status, unknownFields)

  // ADAPTER is the single codec for this type. It is declared LENGTH_DELIMITED with proto3 syntax,
  // and the Parcelable path also goes through it.
  public companion object {
    // JvmField exposes ADAPTER as a plain static field for Java callers.
    @JvmField
    public val ADAPTER: ProtoAdapter<IPLTourPageResponse> = object :
        ProtoAdapter<IPLTourPageResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPLTourPageResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.IPLTourPageResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size must match exactly what encode writes, so it uses the same per-field skip tests
      // plus the raw unknown bytes. encodedSizeWithTag counts the tag and, for messages, the
      // length prefix. Example: has_more = true adds 2 bytes, one tag byte for field 2 and one
      // value byte.
      public override fun encodedSize(`value`: IPLTourPageResponse): Int {
        var size = value.unknownFields.size
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(1, value.api_common_data)
        if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_more)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3,
            value.header_data)
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
        if (value.results != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(5, value.results)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(6, value.status)
        return size
      }

      // Fields are written in ascending tag order and the unknown bytes go last.
      public override fun encode(writer: ProtoWriter, `value`: IPLTourPageResponse) {
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1,
            value.api_common_data)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_more)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.results != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 5, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 6, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to the forward encoder: unknown bytes first, then tags 6 down to 1. The finished bytes
      // then match the forward encoder's order.
      public override fun encode(writer: ReverseProtoWriter, `value`: IPLTourPageResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 6, value.status)
        if (value.results != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 5, value.results)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_more)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1,
            value.api_common_data)
      }

      public override fun decode(reader: ProtoReader): IPLTourPageResponse {
        // The locals start at the proto3 defaults, so fields missing from the input decode to the
        // same values the constructor defaults give.
        var api_common_data: ApiCommonData? = null
        var has_more: Boolean = false
        var header_data: HeaderData? = null
        var postback_params: String = ""
        var results: SnippetResponse? = null
        var status: ApiStatus? = null
        // forEachTag reads fields until the message ends and returns the bytes kept by
        // readUnknownField. If a tag appears twice, the later value replaces the earlier one,
        // message fields included.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            2 -> has_more = ProtoAdapter.BOOL.decode(reader)
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            5 -> results = SnippetResponse.ADAPTER.decode(reader)
            6 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPLTourPageResponse(
          api_common_data = api_common_data,
          has_more = has_more,
          header_data = header_data,
          postback_params = postback_params,
          results = results,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested message through its own adapter and drops
      // unknownFields. has_more and postback_params are kept unchanged.
      public override fun redact(`value`: IPLTourPageResponse): IPLTourPageResponse =
          value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        results = value.results?.let(SnippetResponse.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

      // CREATOR lets Android rebuild an instance from a Parcel by decoding it with ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<IPLTourPageResponse> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serial version for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
