/*
 * Holds a proto3 reward listing response and its nested PageConfig as immutable Wire messages that
 * can be encoded to and decoded from protobuf bytes and passed through Android Parcels. The
 * companion ADAPTER of each class does the byte work. encodedSize sums the tagged size of every
 * field that differs from its default, the two encode methods write those fields plus any unknown
 * bytes that were kept, and decode rebuilds an instance tag by tag. The outer adapter hands fields
 * 1, 2, 3, 5, 7 and 8 to the adapters of their nested message types, including PageConfig.ADAPTER
 * for field 5. Instances never change after construction; copy builds a new object instead.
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
 * A field left at its default (null message, empty string, false or empty list) is not encoded, so
 * after decoding there is no way to tell a default value from a field that was never set.
 * unknownFields holds the bytes of tags this class does not know, so they survive a decode
 * followed by an encode.
 */
class RewardListingResponse(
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
    adapter = "com.quavaren.snippetregistrykt.protos.RewardListingResponse${'$'}PageConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val page_config: PageConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val has_more: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val primary_button: Button? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RewardListingResponse, Nothing>(ADAPTER, unknownFields) {
  // results is declared in the body rather than in the constructor because the constructor
  // argument is first passed through immutableCopyOf. The REPEATED label makes each element its
  // own tag-2 record on the wire.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Always throws, because this class has no builder; use the constructor or copy to get a changed
  // message.
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two responses are equal only when their unknown bytes and all eight fields match; results is
  // compared as a list, so element order counts.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardListingResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (page_config != other.page_config) return false
    if (has_more != other.has_more) return false
    if (api_common_data != other.api_common_data) return false
    if (primary_button != other.primary_button) return false
    return true
  }

  // Caches the hash in the inherited hashCode slot, where 0 means not yet computed. A hash that
  // really works out to 0 is recomputed on every call, which gives the same answer each time
  // because the fields never change.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for a
      // null message; for example, if unknownFields hashed to 1 and status were null, result would
      // be 37 after this line.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + has_more.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (primary_button?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null messages and an empty results list are left out, while postback_params and has_more
  // always appear, so a message with all defaults prints as
  // RewardListingResponse{postback_params=, has_more=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    // sanitize escapes separator characters such as commas and braces, so a string value cannot be
    // mistaken for the structure of this listing.
    result += """postback_params=${sanitize(postback_params)}"""
    if (page_config != null) result += """page_config=$page_config"""
    result += """has_more=$has_more"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (primary_button != null) result += """primary_button=$primary_button"""
    return result.joinToString(prefix = "RewardListingResponse{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(has_more = true) changes only that
  // field; the results argument goes through the constructor and is copied again.
  fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    page_config: PageConfig? = this.page_config,
    has_more: Boolean = this.has_more,
    api_common_data: ApiCommonData? = this.api_common_data,
    primary_button: Button? = this.primary_button,
    unknownFields: ByteString = this.unknownFields,
  ): RewardListingResponse = RewardListingResponse(status, results, header_data, postback_params, page_config,
      has_more, api_common_data, primary_button, unknownFields)

  // Wraps an optional background Gradient at tag 1; an instance with no gradient and no unknown
  // bytes encodes to zero bytes.
  class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val bg_gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    // Always throws, as in the outer class; use copy instead.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_gradient != other.bg_gradient) return false
      return true
    }

    // Uses the same lazy caching as the outer hashCode, but over only the unknown bytes and
    // bg_gradient.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Prints PageConfig{} when bg_gradient is null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    fun copy(bg_gradient: Gradient? = this.bg_gradient, unknownFields: ByteString = this.unknownFields): PageConfig =
        PageConfig(bg_gradient, unknownFields)

    companion object {
      // The outer message uses this adapter for tag 5, and CREATOR uses it too; the type URL and
      // proto file name passed here are metadata for Wire.
      @JvmField
      val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.RewardListingResponse.PageConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(value: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
          return size
        }

        override fun encode(writer: ProtoWriter, value: PageConfig) {
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields are written last to first:
        // unknown bytes, then tag 1. The result has the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: PageConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
        }

        override fun decode(reader: ProtoReader): PageConfig {
          var bg_gradient: Gradient? = null
          // forEachTag reads tags until the end of this message's span and returns the bytes kept
          // by readUnknownField; if tag 1 appears twice, the last gradient read is kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_gradient = bg_gradient,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested gradient and drops the unknown bytes, which this adapter cannot look
        // into.
        override fun redact(value: PageConfig): PageConfig = value.copy(
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets PageConfig be written to and read from Android Parcels by means of ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardListingResponse> = object : ProtoAdapter<RewardListingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardListingResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.RewardListingResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // encodeWithTag writes this value as the length prefix before calling encode, so it must
      // match encode byte for byte. For example, has_more set to true adds 2 bytes (one key byte
      // for tag 6 and one value byte), and postback_params "abc" adds 5 (key, length 3, then three
      // bytes).
      override fun encodedSize(value: RewardListingResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // The repeated adapter writes nothing for an empty list, so this line needs no default
        // check, unlike the singular fields.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        // The check against the empty string here, and the has_more check below, follow the proto3
        // rule that scalars at their default value are not written.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
        if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(5, value.page_config)
        if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.has_more)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(7, value.api_common_data)
        if (value.primary_button != null) size += Button.ADAPTER.encodedSizeWithTag(8, value.primary_button)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: RewardListingResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 5, value.page_config)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_more)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
        if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.primary_button)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode. With a reverse writer, writing the unknown bytes first and
      // then tags 8 down to 1 gives the same final layout: tag 1 first and unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: RewardListingResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 8, value.primary_button)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_more)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 5, value.page_config)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Every field starts at its proto3 default, so a tag that is absent leaves its default. A
      // singular tag seen twice keeps its last value, while each tag-2 record adds one element to
      // results.
      override fun decode(reader: ProtoReader): RewardListingResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var postback_params: String = ""
        var page_config: PageConfig? = null
        var has_more: Boolean = false
        var api_common_data: ApiCommonData? = null
        var primary_button: Button? = null
        // Tags this message does not know are stored by readUnknownField and returned here, so
        // encoding the result again keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            5 -> page_config = PageConfig.ADAPTER.decode(reader)
            6 -> has_more = ProtoAdapter.BOOL.decode(reader)
            7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            8 -> primary_button = Button.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable results list is handed to the constructor, which stores it through
        // immutableCopyOf.
        return RewardListingResponse(
          status = status,
          results = results,
          header_data = header_data,
          postback_params = postback_params,
          page_config = page_config,
          has_more = has_more,
          api_common_data = api_common_data,
          primary_button = primary_button,
          unknownFields = unknownFields
        )
      }

      // Replaces each nested message with its adapter's redacted form and drops the unknown bytes;
      // postback_params and has_more are kept unchanged.
      override fun redact(value: RewardListingResponse): RewardListingResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        primary_button = value.primary_button?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built on ADAPTER, so parceling encodes the message to protobuf bytes and
     * unparceling decodes them.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RewardListingResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
