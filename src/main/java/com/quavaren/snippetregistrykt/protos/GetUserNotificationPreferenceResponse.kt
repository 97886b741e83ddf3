/*
 * Defines a response message with an optional status, a repeated list of snippet results, optional
 * header data and optional common API data, plus the bytes of unrecognized fields. The companion
 * ADAPTER converts instances to and from protobuf wire bytes under tags 1 to 4. It hands each
 * field to that field type's own ADAPTER. CREATOR sends Android parceling through the same
 * adapter. The constructor makes an immutable copy of results, and hashCode caches its value on
 * the message. That caching relies on no field changing after construction.
 */
package com.quavaren.snippetregistrykt.protos

import android.annotation.SuppressLint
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

@SuppressLint("ParcelCreator")
class GetUserNotificationPreferenceResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetUserNotificationPreferenceResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The copy means later changes to the caller's list, such as the mutable list built in decode,
   * cannot alter this message or its cached hash.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws and is hidden from Kotlin; use the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserNotificationPreferenceResponse) return false
    // Unknown bytes take part in equality, so two responses with the same declared fields but
    // different unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not yet computed.
    var result = super.hashCode
    // A real hash of 0 cannot be told apart from the not-yet-computed marker, so it is recomputed
    // on each call, with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, and
      // Int overflow wraps silently. With empty unknown bytes, every other field null and an empty
      // results list (hash 1), the result goes 0, 0, 1, 37, 1369.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty results list are left out, and unknown bytes are never shown, so an
    // all-default response prints as GetUserNotificationPreferenceResponse{}.
    if (status != null) result += "status=$status"
    if (results.isNotEmpty()) result += "results=$results"
    if (header_data != null) result += "header_data=$header_data"
    if (api_common_data != null) result += "api_common_data=$api_common_data"
    return result.joinToString(prefix = "GetUserNotificationPreferenceResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Passing results through the constructor makes another immutable copy, so the copy never shares
   * a mutable list with its caller.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): GetUserNotificationPreferenceResponse = GetUserNotificationPreferenceResponse(status, results,
      header_data, api_common_data, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetUserNotificationPreferenceResponse> = object :
        ProtoAdapter<GetUserNotificationPreferenceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserNotificationPreferenceResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetUserNotificationPreferenceResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Only the sum matters here, so the field order differs from encode without effect. Each
      // result is sized separately with its own tag 2.
      override fun encodedSize(value: GetUserNotificationPreferenceResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        return size
      }

      // Fields are written in ascending tag order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: GetUserNotificationPreferenceResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
      // opposite order to produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetUserNotificationPreferenceResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GetUserNotificationPreferenceResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag returns the bytes collected by readUnknownField. A repeated tag 1, 3 or 4
        // overwrites the earlier value, so the last one wins. Each tag 2 appends, which keeps the
        // wire order of results.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserNotificationPreferenceResponse(
          status = status,
          results = results,
          header_data = header_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message and each result, and discards this
      // level's unknown bytes.
      override fun redact(value: GetUserNotificationPreferenceResponse):
          GetUserNotificationPreferenceResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This must come after ADAPTER, because companion properties initialize top to bottom.
    @JvmField
    val CREATOR: Parcelable.Creator<GetUserNotificationPreferenceResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
