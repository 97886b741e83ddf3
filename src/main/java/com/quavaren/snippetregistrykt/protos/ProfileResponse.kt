/*
 * Models a response message with an optional status, a repeated list of SnippetResponse results,
 * optional header data and optional common data under tags 1 to 4. The Wire ProtoAdapter sizes,
 * encodes, decodes and redacts it field by field, and each nested field delegates to its own
 * type's ADAPTER. Tags not recognised on decode are kept in unknownFields and written back after
 * the known fields. The Parcelable CREATOR reuses the same adapter, so parceling and the protobuf
 * bytes share one format.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The nested message fields default to null, meaning absent, and the adapter writes nothing for a
 * null field.
 */
class ProfileResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProfileResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * This field sits in the body so the constructor argument passes through immutableCopyOf before
   * it is stored; copy and decode both supply plain lists that take this route.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode serves as a cache in which 0 means not yet computed, so a computed hash that
    // is itself 0 is worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result*37 plus its hash, with null counting as 0 and Int overflow
      // wrapping. For example, with only status set to hash s, the result is
      // ((u*37+s)*37+r)*37*37, where u is the unknownFields hash and r is the empty list's hash.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // Empty results and null fields are left out, so a default instance prints as
    // ProfileResponse{}.
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(
      separator = ", ",
      prefix = "ProfileResponse{",
      postfix = "}"
    )
  }

  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): ProfileResponse = ProfileResponse(
    status = status,
    results = results,
    header_data = header_data,
    api_common_data = api_common_data,
    unknownFields = unknownFields
  )

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileResponse> = object :
        ProtoAdapter<ProfileResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProfileResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ProfileResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ProfileResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag, the length prefix and the body, so a status whose
        // body is 5 bytes adds 1+1+5 = 7.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // No null check is needed because each element is sized with its own tag 2. Two 3-byte
        // results add 2×(1+1+3) = 10, and an empty list adds nothing.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size +=
            HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ProfileResponse) {
        // Known fields go out in tag order with the unknown bytes last. encodedSize must match
        // what this writes, because that total becomes the length prefix when this message is
        // nested in another.
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3,
            value.header_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ProfileResponse) {
        // The reverse writer fills its output from the end backwards, so the steps run in the
        // opposite order to the forward encode and produce the same bytes.
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3,
            value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): ProfileResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier status instead of merging into it, and tags 3
            // and 4 behave the same way.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Each tag 2 occurrence appends one element, so the wire order of results is kept.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileResponse(
          status = status,
          results = results,
          header_data = header_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, and results are redacted
      // element by element. Unknown bytes are dropped, so no unrecognised data remains after
      // redaction.
      public override fun redact(`value`: ProfileResponse): ProfileResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
