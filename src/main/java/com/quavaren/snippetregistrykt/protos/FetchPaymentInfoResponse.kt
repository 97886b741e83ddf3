/*
 * Holds a proto3 response with an optional status, an SDK data string, a flag for whether payment
 * selection should start, and optional common API data, and converts it to and from protobuf bytes
 * and Android parcels. The companion ADAPTER does all binary work: encodedSize and both encode
 * methods skip any field still at its default, decode rebuilds an instance from tags, and redact
 * strips unknown fields and redacts nested messages. Fields are read-only, so copy is the way to
 * derive changed instances. CREATOR is built on ADAPTER, so parcels carry the same encoding, and
 * unrecognized tags survive a decode-encode round trip through unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor defaults equal the proto3 defaults, so a default-built instance encodes to nothing
 * beyond its unknownFields.
 */
public class FetchPaymentInfoResponse(
    status: ApiStatus? = null,
    sdk_data: String = "",
    should_start_payment_selection: Boolean = false,
    api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FetchPaymentInfoResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * A message field has no identity value, so only null-ness decides whether tag 1 is written;
   * null means the tag was absent.
   */
  public val status: ApiStatus? = status

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * An empty string counts as unset and is never written, so a decoded message without tag 2 and
   * one with an explicit empty string are indistinguishable.
   */
  public val sdk_data: String = sdk_data

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  /**
   * Only true is written; when true it costs 2 bytes on the wire, one key byte for tag 3 and one
   * value byte.
   */
  public val should_start_payment_selection: Boolean = should_start_payment_selection

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = api_common_data

  /**
   * Always throws AssertionError; use copy to derive modified instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields carry over by default, so bytes from unrecognized tags survive edits.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    sdk_data: String = this.sdk_data,
    should_start_payment_selection: Boolean = this.should_start_payment_selection,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): FetchPaymentInfoResponse = FetchPaymentInfoResponse(status, sdk_data,
      should_start_payment_selection, api_common_data, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchPaymentInfoResponse) return false
    // Unknown fields are compared first, so two responses with equal known fields still differ if
    // they carried different unrecognized tags.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (sdk_data != other.sdk_data) return false
    if (should_start_payment_selection != other.should_start_payment_selection) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that really
    // comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37; a null message contributes 0.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + sdk_data.hashCode()
      result = result * 37 + should_start_payment_selection.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // sdk_data always appears, passed through sanitize, while null message fields are left out
    // entirely.
    result += """sdk_data=${sanitize(sdk_data)}"""
    result += """should_start_payment_selection=$should_start_payment_selection"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "FetchPaymentInfoResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<FetchPaymentInfoResponse> = object :
        ProtoAdapter<FetchPaymentInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchPaymentInfoResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.FetchPaymentInfoResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must count exactly the bytes the encode methods produce, so it repeats their default
      // checks; for example, empty sdk_data, the flag true and both messages null gives 2 bytes
      // plus the unknownFields length.
      override fun encodedSize(`value`: FetchPaymentInfoResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.sdk_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdk_data)
        if (value.should_start_payment_selection != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_start_payment_selection)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FetchPaymentInfoResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.sdk_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdk_data)
        if (value.should_start_payment_selection != false) ProtoAdapter.BOOL.encodeWithTag(writer,
            3, value.should_start_payment_selection)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        // Unknown fields follow the known ones, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are emitted in opposite order
      // here to yield the same layout as the forward encode: tags 1 to 4, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: FetchPaymentInfoResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.should_start_payment_selection != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.should_start_payment_selection)
        if (value.sdk_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdk_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): FetchPaymentInfoResponse {
        var status: ApiStatus? = null
        var sdk_data: String = ""
        var should_start_payment_selection: Boolean = false
        var api_common_data: ApiCommonData? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag handed to
        // readUnknownField; a repeated tag overwrites the earlier value, and message tags 1 and 4
        // are replaced, not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> sdk_data = ProtoAdapter.STRING.decode(reader)
            3 -> should_start_payment_selection = ProtoAdapter.BOOL.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchPaymentInfoResponse(
          status = status,
          sdk_data = sdk_data,
          should_start_payment_selection = should_start_payment_selection,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Scalar fields are kept as they are, nested messages are redacted through their own
      // adapters, and unknown fields are dropped.
      override fun redact(`value`: FetchPaymentInfoResponse): FetchPaymentInfoResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER's protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FetchPaymentInfoResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
