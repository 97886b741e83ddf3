/*
 * Models a proto3 response carrying an optional status, a text message, a list of countries and
 * optional common API data, and converts it to and from the protobuf wire format. The companion
 * ADAPTER does all sizing, encoding, decoding and redaction; the constructor hands it to
 * AndroidMessage, and CREATOR is built from it so instances pass through Android Parcels as
 * encoded bytes. Decoding gathers fields by tag into locals and then calls the constructor. Scalar
 * and message fields holding their default are skipped on write, so they read back as that same
 * default.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The unknownFields parameter holds the raw bytes of any tags the decoder did not recognise, so
 * encode can write them back out unchanged.
 */
class GetCountriesResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val message: String = "",
  countries: List<Country> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetCountriesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Country#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  /**
   * The incoming list is copied into an unmodifiable one, so later changes to the caller's list
   * never show up in this message.
   */
  val countries: List<Country> = immutableCopyOf("countries", countries)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and is hidden from Kotlin callers; use copy to derive a changed message
   * instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCountriesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (message != other.message) return false
    if (countries != other.countries) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
    // whose real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      result = result * 37 + countries.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // The message field is always printed, passed through sanitize first, while the other fields
    // appear only when set or non-empty.
    result += """message=${sanitize(message)}"""
    if (countries.isNotEmpty()) result += """countries=$countries"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "GetCountriesResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: ApiStatus? = this.status,
    message: String = this.message,
    countries: List<Country> = this.countries,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): GetCountriesResponse = GetCountriesResponse(status, message, countries, api_common_data, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetCountriesResponse> = object : ProtoAdapter<GetCountriesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCountriesResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetCountriesResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The total must equal the byte count that encode writes, so each field is skipped under the
      // same default test used there; an empty countries list adds 0.
      override fun encodedSize(value: GetCountriesResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += Country.ADAPTER.asRepeated().encodedSizeWithTag(3, value.countries)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetCountriesResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        Country.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.countries)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in descending tag order,
      // with unknown bytes first, giving the same final byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: GetCountriesResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        Country.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.countries)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GetCountriesResponse {
        var status: ApiStatus? = null
        var message: String = ""
        val countries = mutableListOf<Country>()
        var api_common_data: ApiCommonData? = null
        // Each field on the wire is handled as it arrives: a repeated tag 1, 2 or 4 overwrites the
        // earlier value so the last one wins, while each tag 3 appends one more country. The call
        // returns the collected bytes of every unrecognised tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> countries.add(Country.ADAPTER.decode(reader))
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetCountriesResponse(
          status = status,
          message = message,
          countries = countries,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are dropped,
      // while status handling and the plain message string stay as they are.
      override fun redact(value: GetCountriesResponse): GetCountriesResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        countries = value.countries.redactElements(Country.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<GetCountriesResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
