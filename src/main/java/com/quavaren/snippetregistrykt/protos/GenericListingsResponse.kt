/*
 * Defines an immutable proto3 listing response and its nested PageConfig message, each with a
 * companion ProtoAdapter that sizes, encodes, decodes and redacts it, and a Parcelable CREATOR
 * that moves instances across Android parcels using those same adapters. Decoding gathers each tag
 * into a local variable and only then calls the constructor. Encoding skips any field still at its
 * proto3 default, and tags the reader does not recognise are kept as raw bytes in unknownFields
 * and written back out. hashCode results are cached in a field of the base class.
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
 * The results constructor argument is a plain parameter rather than a property, so the list a
 * caller passes is never stored directly; the property declared in the class body is stored
 * instead. unknownFields carries the bytes of any tag this class does not model, so they survive a
 * decode/encode round trip.
 */
class GenericListingsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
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
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val has_more: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter =
        "com.quavaren.snippetregistrykt.protos.GenericListingsResponse${'$'}PageConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val page_config: PageConfig? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericListingsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated fields have no presence bit, so an empty list is the only way to express "no
   * results"; it is never null.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The incoming list, which may be the decoder's mutable list or a caller's list, is passed
   * through immutableCopyOf under the field name "results" before it is stored.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  /**
   * Each argument defaults to the current value, so naming one field replaces only that field.
   * Because this goes through the constructor, a new results list passes through immutableCopyOf
   * again. redact relies on this method.
   */
  fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    has_more: Boolean = this.has_more,
    page_config: PageConfig? = this.page_config,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GenericListingsResponse = GenericListingsResponse(status, results, header_data, postback_params,
      has_more, page_config, api_common_data, unknownFields)

  /**
   * unknownFields is compared too, so two responses with identical known fields but different
   * unrecognised bytes are not equal. results is compared element by element through List
   * equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericListingsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (has_more != other.has_more) return false
    if (page_config != other.page_config) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * The value is cached in the base class's hashCode field, and 0 means "not yet computed", so a
   * hash that happens to equal 0 is recomputed on every call. Each step multiplies by 37 and then
   * adds: with h the running value, adding status gives h*37 + status.hashCode(), and a null field
   * adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + has_more.hashCode()
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null messages and an empty results list are left out, but postback_params and has_more cannot
   * be null and are always printed. postback_params passes through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    result += """postback_params=${sanitize(postback_params)}"""
    result += """has_more=$has_more"""
    if (page_config != null) result += """page_config=$page_config"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "GenericListingsResponse{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. The HIDDEN level keeps this override out of Kotlin callers; instances are
   * changed with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Background styling for the page: an optional gradient and an optional colour, tags 1 and 2.
   * Both may be set at once, and neither is checked against the other.
   */
  class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    fun copy(
      bg_gradient: Gradient? = this.bg_gradient,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(bg_gradient, bg_color, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_gradient != other.bg_gradient) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    // Uses the same 0-means-uncached scheme as the outer hashCode, built from unknownFields,
    // bg_gradient and bg_color in that order.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // With both fields null, this yields just "PageConfig{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      // LENGTH_DELIMITED is the wire type used when this message is nested as field 6 of the outer
      // response. The type URL and the proto file path are passed to the adapter as its identity.
      @JvmField
      val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericListingsResponse.PageConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // This must agree byte for byte with both encode methods, because the writer uses it to
        // emit the length prefix of the nested message. Null fields contribute nothing, and
        // unknownFields adds its raw size.
        override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1,
              value.bg_gradient)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        // Writes fields in ascending tag order and appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
        // opposite order: unknown bytes, then tag 2, then tag 1. The result has the same byte
        // layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
        }

        // Fields missing from the input stay null. If a tag appears twice, the later value
        // replaces the earlier one instead of being merged with it.
        override fun decode(reader: ProtoReader): PageConfig {
          var bg_gradient: Gradient? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_gradient = bg_gradient,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Each nested message is redacted through its own adapter, and unknownFields is cleared
        // because its contents cannot be inspected.
        override fun redact(`value`: PageConfig): PageConfig = value.copy(
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GenericListingsResponse> = object : ProtoAdapter<GenericListingsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericListingsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericListingsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter is called even when results is empty and contributes 0 bytes in that
      // case. Scalars equal to their proto3 default are skipped. For example, has_more = true adds
      // 2 bytes: one tag byte for field 5 with varint type, and one byte for the value.
      override fun encodedSize(`value`: GenericListingsResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3,
            value.header_data)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.postback_params)
        if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_more)
        if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(6,
            value.page_config)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(7,
            value.api_common_data)
        return size
      }

      // Each field is written only under the same condition that encodedSize counts it, so the two
      // stay in step. Any change to a condition has to be made in encodedSize, in this method and
      // in the reverse encode.
      override fun encode(writer: ProtoWriter, `value`: GenericListingsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 6, value.page_config)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // This is the mirror of the forward encode: unknown bytes first, then tags 7 down to 1.
      // Because the buffer fills backwards, the final bytes come out in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericListingsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7,
            value.api_common_data)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 6, value.page_config)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Every local starts at the value the constructor treats as "absent", so a message with no
      // bytes decodes to an all-default response.
      override fun decode(reader: ProtoReader): GenericListingsResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var postback_params: String = ""
        var has_more: Boolean = false
        var page_config: PageConfig? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag calls the lambda once for each tag read from the input and returns the
        // collected unknown-field bytes after the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Each occurrence of tag 2 carries one element, so three tag-2 records produce a list
            // of three in wire order.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            5 -> has_more = ProtoAdapter.BOOL.decode(reader)
            6 -> page_config = PageConfig.ADAPTER.decode(reader)
            7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable results list is handed to the constructor, which stores it only after
        // passing it through immutableCopyOf.
        return GenericListingsResponse(
          status = status,
          results = results,
          header_data = header_data,
          postback_params = postback_params,
          has_more = has_more,
          page_config = page_config,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages and the list elements are redacted, each through its own adapter.
      // postback_params and has_more are kept unchanged, and unknownFields is cleared.
      override fun redact(`value`: GenericListingsResponse): GenericListingsResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the adapter-encoded bytes of the message, so parcel round trips follow the
     * same rules as the wire encoding, unknown fields included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GenericListingsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
