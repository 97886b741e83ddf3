/*
 * Holds a proto3 message with an optional GenericFormListingsRequest and a URL string, along with
 * the Wire adapter that converts it to and from protobuf bytes and an Android Parcelable creator
 * built on that adapter. decode reads fields by tag, and any tag other than 1 or 2 is kept as
 * unknownFields so that encoding again writes it back out. The URL follows proto3 identity rules:
 * an empty string is never written and is what decode returns when tag 2 is absent. equals,
 * hashCode and toString cover both fields, and equality and hashing also include the unknown
 * bytes.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class OpenGenericFormListingData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest#ADAPTER",
    schemaIndex = 0,
    label = OMIT_IDENTITY
  )
  val request: GenericFormListingsRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = OMIT_IDENTITY
  )
  val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenGenericFormListingData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or the adapter.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenGenericFormListingData) return false
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed; the result is ((unknown * 37) + request) * 37 +
    // url, with a null request counted as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request != null) result += """request=$request"""
    // Unlike request, the url is always printed, even when empty, and it is passed through Wire's
    // sanitize first.
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "OpenGenericFormListingData{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    request: GenericFormListingsRequest? = this.request,
    url: String = this.url,
    unknownFields: ByteString = this.unknownFields
  ): OpenGenericFormListingData = OpenGenericFormListingData(request, url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpenGenericFormListingData> = object :
        ProtoAdapter<OpenGenericFormListingData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenGenericFormListingData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenGenericFormListingData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: OpenGenericFormListingData): Int {
        var size = value.unknownFields.size
        if (value.request != null) size +=
            GenericFormListingsRequest.ADAPTER.encodedSizeWithTag(1, value.request)
        // An empty url adds no bytes; for example, url "abc" adds one key byte for tag 2, one
        // length byte and three data bytes, five in total.
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OpenGenericFormListingData) {
        if (value.request != null) GenericFormListingsRequest.ADAPTER.encodeWithTag(writer, 1,
            value.request)
        // The forward writer emits fields in tag order and appends the unknown bytes last,
        // matching the sizes counted in encodedSize.
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: OpenGenericFormListingData) {
        // The steps are reversed for the back-to-front writer so that the final bytes come out in
        // the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        if (value.request != null) GenericFormListingsRequest.ADAPTER.encodeWithTag(writer, 1,
            value.request)
      }

      override fun decode(reader: ProtoReader): OpenGenericFormListingData {
        var request: GenericFormListingsRequest? = null
        // Starts at the identity value, so a message without tag 2 decodes to an empty url.
        var url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request = GenericFormListingsRequest.ADAPTER.decode(reader)
            // If tag 2 appears more than once, the value read last is kept.
            2 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenGenericFormListingData(
          request = request,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Only the nested request is redacted; the url is kept as it is and the unknown bytes are
      // dropped.
      override fun redact(`value`: OpenGenericFormListingData): OpenGenericFormListingData =
          value.copy(
        request = value.request?.let(GenericFormListingsRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator reads and writes parcels through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<OpenGenericFormListingData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
