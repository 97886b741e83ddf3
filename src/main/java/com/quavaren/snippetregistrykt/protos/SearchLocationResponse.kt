/*
 * Holds a proto3 search-location response with an optional status, a repeated list of snippet
 * results, optional header data, optional common API data, and any unrecognized wire bytes. The
 * companion ADAPTER turns instances into bytes and back. Decode gathers tags into locals and then
 * builds one instance. The two encode paths write the same layout, one forward and one from the
 * end of the buffer. Properties are read-only, so changes go through copy, and CREATOR parcels
 * messages through the same adapter.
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
 * A null message field means the field is absent. The results parameter is not stored as given but
 * passed to the property declared in the body.
 */
class SearchLocationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchLocationResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The WireField annotation sits here because this property is declared in the body rather than
   * the constructor. Its value comes from immutableCopyOf, labelled with the field name.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  /**
   * Builds a new message with any fields overridden by name. Results goes back through the
   * constructor, so it passes through immutableCopyOf again.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): SearchLocationResponse = SearchLocationResponse(status, results, header_data, api_common_data,
      unknownFields)

  @Deprecated(message =
      "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  /**
   * Kotlin callers cannot see this method, and a call from Java fails at once with AssertionError,
   * so copy is the way to change fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in the comparison, so two messages with equal known fields but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchLocationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that really is 0 is recomputed on every call. Each field folds in as result * 37 + its hash,
   * and null fields add 0. For example, an unknown-bytes hash of 1 and a status hash of 2 give 1 *
   * 37 + 2 = 39 before results is added.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + results.hashCode()
      result = result * 37 + header_data.hashCode()
      result = result * 37 + api_common_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only set fields, leaving out null message fields and an empty results list, so a default
   * instance prints SearchLocationResponse{}. Unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = """SearchLocationResponse{""", separator = """, """,
        postfix = """}""")
  }

  public companion object {
    /**
     * Uses length-delimited encoding under proto3 rules. The type URL and schema path identify the
     * message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchLocationResponse> = object :
        ProtoAdapter<SearchLocationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchLocationResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.SearchLocationResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match encode byte for byte: unknown bytes plus each present field with its tag. An
      // empty results list adds 0.
      override fun encodedSize(value: SearchLocationResponse): Int {
        var size = value.unknownFields.size
        size += if (value.status != null) ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status) else
            0
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += if (value.header_data != null) HeaderData.ADAPTER.encodedSizeWithTag(3,
            value.header_data) else 0
        size += if (value.api_common_data != null) ApiCommonData.ADAPTER.encodedSizeWithTag(4,
            value.api_common_data) else 0
        return size
      }

      // Writes tags 1 to 4 in order, then the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: SearchLocationResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3,
            value.header_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards to produce
      // the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SearchLocationResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3,
            value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Fields may arrive in any order. A repeated tag 1, 3 or 4 keeps only the last value, while
      // each tag 2 appends another result.
      override fun decode(reader: ProtoReader): SearchLocationResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        // Unrecognized tags are read as raw bytes, and forEachTag returns them so that encode
        // writes them back out.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchLocationResponse(
          status = status,
          results = results,
          header_data = header_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, and each result is redacted
      // element by element. Absent fields stay null, and unknown bytes are dropped.
      override fun redact(value: SearchLocationResponse): SearchLocationResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parcelling encodes and decodes the message through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchLocationResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
