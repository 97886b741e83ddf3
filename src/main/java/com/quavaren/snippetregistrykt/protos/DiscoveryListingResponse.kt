/*
 * Defines an immutable protobuf message holding a status, a list of snippet results and an
 * optional header with two texts, and converts it to and from the proto3 wire format through Wire.
 * Each class has a ProtoAdapter in its companion object. Its decode reads tags into local
 * variables and then builds the object, and its encode and encodedSize walk the same fields by tag
 * number. Its redact returns a copy with the nested values redacted and the unknown bytes dropped.
 * Tags the adapter does not handle are kept as raw bytes in unknownFields, so a decode followed by
 * an encode writes them back out.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * A null status or header_data means the field was absent. The results parameter is a plain
 * constructor parameter, and the property in the class body stores it through immutableCopyOf.
 */
class DiscoveryListingResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.DiscoveryListingResponse${'$'}HeaderData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val header_data: HeaderData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DiscoveryListingResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated: encoding writes each element as its own tag-2 record, and decoding appends
   * one element per record in arrival order.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = REPEATED,
    schemaIndex = 1,
  )
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  /**
   * Always throws AssertionError; use copy to get a changed instance instead.
   */
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(status = s) keeps results, header_data
   * and the unknown bytes unchanged.
   */
  fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    unknownFields: ByteString = this.unknownFields,
  ): DiscoveryListingResponse = DiscoveryListingResponse(status, results, header_data, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscoveryListingResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that really is 0 is recomputed on every call. Absent optional fields add 0; for example,
   * with unknown-bytes hash h and a null status, result is h * 37 after the status step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, and unknown bytes are never printed, so a message with no fields
   * set prints DiscoveryListingResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    return result.joinToString(prefix = "DiscoveryListingResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Nested message with two optional Text fields under tags 1 and 2; its members follow the same
   * pattern as the outer class.
   */
  class HeaderData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<HeaderData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      unknownFields: ByteString = this.unknownFields,
    ): HeaderData = HeaderData(title, subtitle, unknownFields)

    /**
     * Unknown bytes are compared first, the same as in the outer equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HeaderData) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      return true
    }

    /**
     * Uses the same lazy caching and multiply-by-37 scheme as the outer hashCode, so a header
     * whose fields are both null hashes to the hash of its unknown bytes times 37 squared.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * With only a title set, this prints HeaderData{title=...} with no subtitle entry.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      return result.joinToString(prefix = "HeaderData{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Length-delimited proto3 adapter; the type URL and the proto source path are passed to the
       * ProtoAdapter constructor as metadata only.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<HeaderData> = object : ProtoAdapter<HeaderData>(
        FieldEncoding.LENGTH_DELIMITED, 
        HeaderData::class, 
        "type.googleapis.com/zomato.ed_snippets.DiscoveryListingResponse.HeaderData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must count exactly the bytes that encode writes, because a parent message writes this
        // value as the length prefix of the nested record.
        override fun encodedSize(`value`: HeaderData): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          return size
        }

        // The forward writer emits tags in ascending order and appends the raw unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: HeaderData) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse (unknown
        // bytes, then tag 2, then tag 1) to give the same byte layout as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: HeaderData) {
          writer.writeBytes(value.unknownFields)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // A field missing from the input stays null. If a tag appears twice, the later value
        // replaces the earlier one rather than being merged with it.
        override fun decode(reader: ProtoReader): HeaderData {
          var title: Text? = null
          var subtitle: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HeaderData(
            title = title,
            subtitle = subtitle,
            unknownFields = unknownFields
          )
        }

        // Redacts each Text that is present and clears the unknown bytes, which cannot be redacted
        // field by field.
        override fun redact(`value`: HeaderData): HeaderData = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets Android Parcel code rebuild a HeaderData by decoding its bytes through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<HeaderData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DiscoveryListingResponse> = object : ProtoAdapter<DiscoveryListingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiscoveryListingResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.DiscoveryListingResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated adds the tagged size of every element, so an empty results list adds 0 bytes.
      override fun encodedSize(`value`: DiscoveryListingResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        return size
      }

      // Writes tags 1, 2 and 3 in that order, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: DiscoveryListingResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encoder: unknown bytes, then tag 3, then the results, then tag
      // 1, which yields the same final byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: DiscoveryListingResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // results collects every tag-2 record, while status and header_data keep only the last
      // occurrence of their tags. Any other tag is read as an unknown field and ends up in the
      // unknownFields bytes returned by forEachTag.
      override fun decode(reader: ProtoReader): DiscoveryListingResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiscoveryListingResponse(
          status = status,
          results = results,
          header_data = header_data,
          unknownFields = unknownFields
        )
      }

      // redactElements applies SnippetResponse redaction to each list element; absent optionals
      // stay null, and the unknown bytes are dropped.
      override fun redact(`value`: DiscoveryListingResponse): DiscoveryListingResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, built on the same adapter as HeaderData's CREATOR.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DiscoveryListingResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
