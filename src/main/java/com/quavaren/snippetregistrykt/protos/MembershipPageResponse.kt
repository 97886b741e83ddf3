/*
 * Defines an immutable proto3 membership page response message and its two nested messages, each
 * with a Wire ProtoAdapter that measures, encodes, decodes and redacts it, plus a Parcelable
 * creator built from that adapter. Decoding walks the tags with forEachTag, assigns each known
 * field, and collects unrecognised tags into unknownFields. Both encoders write those bytes back,
 * so unknown data survives a round trip. The top-level adapter hands nested fields to the
 * BottomContainer and PageConfig adapters and to the adapters of other message types. encodedSize,
 * forward encode and reverse encode must skip exactly the same default-valued fields, or the size
 * written ahead of the bytes would not match them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each OMIT_IDENTITY field is left off the wire when it holds its default (null, "" or false). A
 * decoded message therefore cannot tell an absent field from one explicitly set to its default.
 */
class MembershipPageResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  val postback_params: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.MembershipPageResponse${'$'}BottomContainer#ADAPTER",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY
  )
  val bottom_container: MembershipPageResponse.BottomContainer? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.MembershipPageResponse${'$'}PageConfig#ADAPTER",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY
  )
  val page_config: MembershipPageResponse.PageConfig? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY
  )
  val has_more: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MembershipPageResponse, Nothing>(ADAPTER, unknownFields) {
  // results is declared in the class body rather than as a constructor property so that the
  // constructor argument can be passed through immutableCopyOf. Tag 2 is REPEATED: every element
  // is written as its own tag-2 record, and decode appends the records in the order they arrive.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.REPEATED
  )
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Always throws, so this type has no builder; callers change values through copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared before the declared fields. Two messages decoded from bytes that
  // differ only in unrecognised tags are therefore unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MembershipPageResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (api_common_data != other.api_common_data) return false
    if (bottom_container != other.bottom_container) return false
    if (page_config != other.page_config) return false
    if (has_more != other.has_more) return false
    return true
  }

  // The hash is cached in super.hashCode, with 0 meaning "not yet computed"; a message whose real
  // hash is 0 is recomputed on every call. Each step multiplies the running value by 37 and adds
  // the next field's hash, with null counting as 0: a running value of 2 followed by a null status
  // gives 2*37+0 = 74.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + has_more.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null messages and an empty results list are left out of the text. postback_params (passed
  // through sanitize) and has_more are always printed, even at their defaults.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (page_config != null) result += """page_config=$page_config"""
    result += """has_more=$has_more"""
    return result.joinToString(prefix = "MembershipPageResponse{", separator = ", ", postfix = "}")
  }

  // Goes through the constructor, so a replacement results list is again passed through
  // immutableCopyOf; redact relies on this function to build its output.
  fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    api_common_data: ApiCommonData? = this.api_common_data,
    bottom_container: MembershipPageResponse.BottomContainer? = this.bottom_container,
    page_config: MembershipPageResponse.PageConfig? = this.page_config,
    has_more: Boolean = this.has_more,
    unknownFields: ByteString = this.unknownFields
  ): MembershipPageResponse = MembershipPageResponse(status, results, header_data, postback_params,
      api_common_data, bottom_container, page_config, has_more, unknownFields)

  // Nested message holding one optional Image at tag 1. A null bg_image is omitted when encoding.
  @Suppress("DEPRECATION")
  class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY
    )
    val bg_image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared as well as bg_image, matching the outer equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_image != other.bg_image) return false
      return true
    }

    // Uses the same zero-means-uncached scheme as the outer hashCode.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Prints "PageConfig{}" when bg_image is null.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_image != null) result += """bg_image=$bg_image"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    fun copy(bg_image: Image? = this.bg_image, unknownFields: ByteString = this.unknownFields): PageConfig =
        PageConfig(bg_image, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.MembershipPageResponse.PageConfig", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null value, so an empty PageConfig costs only the
        // size of its unknown bytes.
        override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.bg_image)
          return size
        }

        // Known fields are written first and unknown bytes last; the reverse encoder below must
        // produce the same layout.
        override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
        // opposite order to the forward encoder. The unknown bytes are written first so that they
        // land last.
        override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
          Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
        }

        // If tag 1 appears more than once, the later record replaces the earlier one. Any other
        // tag is read into unknownFields.
        override fun decode(reader: ProtoReader): PageConfig {
          var bg_image: Image? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_image = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_image = bg_image,
            unknownFields = unknownFields
          )
        }

        // Redacts the image through its own adapter and drops unknownFields. The result is built
        // by copy.
        override fun redact(`value`: PageConfig): PageConfig = value.copy(
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable support delegates to ADAPTER, so a parcel carries the same encoding as the wire
      // form.
      @JvmField
      val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message holding one optional Button at tag 1. Its equality, hashing, encoding and
  // redaction follow the same pattern as PageConfig.
  @Suppress("DEPRECATION")
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY
    )
    val primary_button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both unknownFields and primary_button must match for two instances to be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (primary_button != other.primary_button) return false
      return true
    }

    /**
     * The hash is cached after the first nonzero result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (primary_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints "BottomContainer{}" when primary_button is null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (primary_button != null) result += """primary_button=$primary_button"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    fun copy(primary_button: Button? = this.primary_button, unknownFields: ByteString = this.unknownFields):
        BottomContainer = BottomContainer(primary_button, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.MembershipPageResponse.BottomContainer", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A null primary_button contributes nothing, so the size is only the unknown bytes.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          size += Button.ADAPTER.encodedSizeWithTag(1, value.primary_button)
          return size
        }

        // Writes fields in ascending tag order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          Button.ADAPTER.encodeWithTag(writer, 1, value.primary_button)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encoder in reverse order so that the output bytes come out the same.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          Button.ADAPTER.encodeWithTag(writer, 1, value.primary_button)
        }

        // A repeated tag 1 keeps the last Button read; other tags go to unknownFields.
        override fun decode(reader: ProtoReader): BottomContainer {
          var primary_button: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> primary_button = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            primary_button = primary_button,
            unknownFields = unknownFields
          )
        }

        // Removes unknownFields and redacts the button through Button.ADAPTER.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          primary_button = value.primary_button?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Creator for Parcelable, backed by ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds the adapter for the top-level message, which the constructor hands to AndroidMessage.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MembershipPageResponse> = object : ProtoAdapter<MembershipPageResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MembershipPageResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.MembershipPageResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // String and bool fields are guarded by explicit default checks, while null messages are
      // skipped by encodedSizeWithTag itself. For example, postback_params "ab" adds 4 bytes (1
      // tag byte, 1 length byte, 2 characters), and has_more true adds 2 bytes (1 tag byte, 1
      // value byte).
      override fun encodedSize(`value`: MembershipPageResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // The repeated adapter sums one tag, length and body per element, so an empty list adds 0.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        // This check must match the ones in both encode methods. The STRING adapter by itself
        // would still emit a tag and a zero length for "".
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
        size += MembershipPageResponse.BottomContainer.ADAPTER.encodedSizeWithTag(6, value.bottom_container)
        size += MembershipPageResponse.PageConfig.ADAPTER.encodedSizeWithTag(7, value.page_config)
        if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.has_more)
        return size
      }

      // Writes tags 1 to 8 in ascending order, then the unknown bytes. It must skip exactly the
      // fields that encodedSize skipped.
      override fun encode(writer: ProtoWriter, `value`: MembershipPageResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        MembershipPageResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
        MembershipPageResponse.PageConfig.ADAPTER.encodeWithTag(writer, 7, value.page_config)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_more)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields as the forward encoder, from tag 8 down to tag 1, after the unknown
      // bytes. Because the buffer fills backwards, the final bytes match the forward encoder's
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: MembershipPageResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_more)
        MembershipPageResponse.PageConfig.ADAPTER.encodeWithTag(writer, 7, value.page_config)
        MembershipPageResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Starts every field at its proto3 default, so any tag missing from the input leaves that
      // default in place.
      override fun decode(reader: ProtoReader): MembershipPageResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var postback_params: String = ""
        var api_common_data: ApiCommonData? = null
        var bottom_container: MembershipPageResponse.BottomContainer? = null
        var page_config: MembershipPageResponse.PageConfig? = null
        var has_more: Boolean = false
        // forEachTag runs the block once per tag read and returns the bytes of every tag routed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated singular tag, here or in cases 3 to 8, overwrites the earlier value; only
            // tag 2 accumulates.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            6 -> bottom_container = MembershipPageResponse.BottomContainer.ADAPTER.decode(reader)
            7 -> page_config = MembershipPageResponse.PageConfig.ADAPTER.decode(reader)
            8 -> has_more = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable results list is passed to the constructor, which copies it through
        // immutableCopyOf.
        return MembershipPageResponse(
          status = status,
          results = results,
          header_data = header_data,
          postback_params = postback_params,
          api_common_data = api_common_data,
          bottom_container = bottom_container,
          page_config = page_config,
          has_more = has_more,
          unknownFields = unknownFields
        )
      }

      // Recursively redacts every nested message and each results element, and clears
      // unknownFields. postback_params and has_more are left unchanged.
      override fun redact(`value`: MembershipPageResponse): MembershipPageResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(MembershipPageResponse.BottomContainer.ADAPTER::redact),
        page_config = value.page_config?.let(MembershipPageResponse.PageConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the top-level message, encoding and decoding through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MembershipPageResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
