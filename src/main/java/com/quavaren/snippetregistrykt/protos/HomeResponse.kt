/*
 * Holds a proto3 response message with a status, a list of snippet results, paging fields and
 * per-tab settings, plus the nested PageConfig, TabBasedConfig and HeaderConfig messages, and
 * turns them into and out of protobuf bytes with the Wire library. Each class keeps its fields
 * read-only and keeps the bytes of tags it does not recognise in unknownFields. Each class also
 * defines equals, a cached hashCode, toString and copy over the same set of fields. Each companion
 * ADAPTER sizes, encodes (forward and reverse), decodes and redacts one message type. CREATOR
 * reuses that adapter for Android Parcelable, and HomeResponse.ADAPTER hands each nested value to
 * that value's own adapter.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Only status is declared as a property in the constructor. The other parameters are plain
 * arguments that the body assigns to properties, so the list and the map can pass through
 * immutableCopyOf first. unknownFields goes to the AndroidMessage base class, which exposes it to
 * equals, hashCode and the adapter.
 */
public class HomeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  header_data: HeaderData? = null,
  postback_params: String = "",
  has_more: Boolean = false,
  page_load_action: ClickAction? = null,
  tab_snippet: TabSnippet? = null,
  tab_based_configs: Map<String, TabBasedConfig> = emptyMap(),
  scroll_to_top_config: ScrollToTopConfig? = null,
  api_common_data: ApiCommonData? = null,
  page_config: PageConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HomeResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Passed through Wire's immutableCopyOf instead of being stored as given, so the message does
   * not keep the caller's mutable list. An empty list is written as no bytes at all, because each
   * element is encoded under its own tag 3.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  /**
   * Like every OMIT_IDENTITY message field here, null means absent, and the adapter writes nothing
   * for it.
   */
  public val header_data: HeaderData? = header_data

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  /**
   * The empty string is the identity value. The adapter skips it, so after a round trip an empty
   * string and a field that was never set look the same.
   */
  public val postback_params: String = postback_params

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  /**
   * Only true is ever written. False is skipped by the adapter and comes back as the default
   * false.
   */
  public val has_more: Boolean = has_more

  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val page_load_action: ClickAction? = page_load_action

  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val tab_snippet: TabSnippet? = tab_snippet

  @field:WireField(
    tag = 9,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.quavaren.snippetregistrykt.protos.HomeResponse${'$'}TabBasedConfig#ADAPTER",
    schemaIndex = 7,
  )
  /**
   * This map field has no label. On the wire, each entry is its own tag 9 record holding a string
   * key and a TabBasedConfig value. An empty map writes nothing.
   */
  public val tab_based_configs: Map<String, TabBasedConfig> =
      immutableCopyOf("tab_based_configs", tab_based_configs)

  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.ScrollToTopConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val scroll_to_top_config: ScrollToTopConfig? = scroll_to_top_config

  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val api_common_data: ApiCommonData? = api_common_data

  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.HomeResponse${'$'}PageConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  /**
   * Tag 12 is the highest tag here. The forward encoder writes it last among the known fields, and
   * the reverse encoder writes it first.
   */
  public val page_config: PageConfig? = page_config

  /**
   * Always throws, so a changed instance has to be made with copy or the constructor.
   */
  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields before any declared field. Two messages with identical declared fields
   * but different unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (has_more != other.has_more) return false
    if (page_load_action != other.page_load_action) return false
    if (tab_snippet != other.tab_snippet) return false
    if (tab_based_configs != other.tab_based_configs) return false
    if (scroll_to_top_config != other.scroll_to_top_config) return false
    if (api_common_data != other.api_common_data) return false
    if (page_config != other.page_config) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode serves as a cache, where zero means not yet computed. The fold starts from
    // unknownFields.hashCode() and, for each field in declaration order, multiplies by 37 and adds
    // that field's hash, with null adding 0. If the final value happens to be 0, it is recomputed
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + has_more.hashCode()
      result = result * 37 + (page_load_action?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet?.hashCode() ?: 0)
      result = result * 37 + tab_based_configs.hashCode()
      result = result * 37 + (scroll_to_top_config?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (page_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null message fields and an empty list or map are left out. postback_params and has_more are
   * always printed, even at their defaults. postback_params goes through Wire's sanitize before it
   * is added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    result += """postback_params=${sanitize(postback_params)}"""
    result += """has_more=$has_more"""
    if (page_load_action != null) result += """page_load_action=$page_load_action"""
    if (tab_snippet != null) result += """tab_snippet=$tab_snippet"""
    if (tab_based_configs.isNotEmpty()) result += """tab_based_configs=$tab_based_configs"""
    if (scroll_to_top_config != null) result += """scroll_to_top_config=$scroll_to_top_config"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (page_config != null) result += """page_config=$page_config"""
    return result.joinToString(prefix = "HomeResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance through the primary constructor. Any results list or map passed in is
   * therefore copied again by immutableCopyOf, and a caller's mutable collection is never stored.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    has_more: Boolean = this.has_more,
    page_load_action: ClickAction? = this.page_load_action,
    tab_snippet: TabSnippet? = this.tab_snippet,
    tab_based_configs: Map<String, TabBasedConfig> = this.tab_based_configs,
    scroll_to_top_config: ScrollToTopConfig? = this.scroll_to_top_config,
    api_common_data: ApiCommonData? = this.api_common_data,
    page_config: PageConfig? = this.page_config,
    unknownFields: ByteString = this.unknownFields,
  ): HomeResponse = HomeResponse(status, results, header_data, postback_params, has_more,
      page_load_action, tab_snippet, tab_based_configs, scroll_to_top_config, api_common_data,
      page_config, unknownFields)

  /**
   * A nested message with an optional background gradient, an optional background image and a
   * numeric aspect_ratio whose default is 0.0. Like the outer message, it keeps unrecognised bytes
   * in unknownFields.
   */
  public class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bg_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val aspect_ratio: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields first, then the three fields in tag order. Any single difference
    // returns false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_gradient != other.bg_gradient) return false
      if (bg_image != other.bg_image) return false
      if (aspect_ratio != other.aspect_ratio) return false
      return true
    }

    override fun hashCode(): Int {
      // Same caching rule as the outer hashCode. With both message fields null, the result is
      // ((unknownFields.hashCode() * 37 + 0) * 37 + 0) * 37 + aspect_ratio.hashCode().
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + aspect_ratio.hashCode()
        super.hashCode = result
      }
      return result
    }

    // aspect_ratio is always printed. The two message fields appear only when they are set.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (bg_image != null) result += """bg_image=$bg_image"""
      result += """aspect_ratio=$aspect_ratio"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      bg_gradient: Gradient? = this.bg_gradient,
      bg_image: Image? = this.bg_image,
      aspect_ratio: Double = this.aspect_ratio,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(bg_gradient, bg_image, aspect_ratio, unknownFields)

    // The adapter is LENGTH_DELIMITED, so wherever PageConfig is nested it is written as a tag, a
    // byte length and then its own fields. The type URL string names this message for Any-style
    // lookups.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PageConfig> = object :
          ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.PageConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must return exactly the number of bytes encode writes. It counts the kept unknown bytes
        // plus, for each present field, the tag, any length prefix and the payload. For example,
        // an aspect_ratio of 1.5 adds 9 bytes: 1 for tag 3 with the fixed 64-bit wire type and 8
        // for the double.
        override fun encodedSize(value: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_gradient != null) size +=
              Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.bg_image)
          // equals() tells -0.0 apart from 0.0, so -0.0 is still written
          if (!value.aspect_ratio.equals(0.0)) size +=
              ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.aspect_ratio)
          return size
        }

        // Writes the known fields in ascending tag order and appends the unknown bytes last. The
        // same value always yields the same byte order.
        override fun encode(writer: ProtoWriter, value: PageConfig) {
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.bg_image)
          if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.aspect_ratio)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end. The calls therefore run in the
        // opposite order to the forward encode, unknown bytes first and tag 1 last, so the
        // finished bytes match the forward encoding.
        override fun encode(writer: ReverseProtoWriter, value: PageConfig) {
          writer.writeBytes(value.unknownFields)
          if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.aspect_ratio)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.bg_image)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
        }

        // Starts every field at its default. forEachTag then reads each tag until the message
        // ends. If a tag repeats, the later value replaces the earlier one. Any tag other than 1
        // to 3 is read by readUnknownField and becomes part of the returned unknownFields bytes.
        override fun decode(reader: ProtoReader): PageConfig {
          var bg_gradient: Gradient? = null
          var bg_image: Image? = null
          var aspect_ratio: Double = 0.0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              2 -> bg_image = Image.ADAPTER.decode(reader)
              3 -> aspect_ratio = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_gradient = bg_gradient,
            bg_image = bg_image,
            aspect_ratio = aspect_ratio,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message through that message's own adapter. aspect_ratio is kept as
        // it is, and the unknown bytes are dropped, because their contents cannot be checked.
        override fun redact(value: PageConfig): PageConfig = value.copy(
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Creates Parcelable instances by running the parcel's bytes through ADAPTER. The Parcelable
      // path therefore follows the same encode and decode rules as above.
      @JvmField
      public val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Used only as the value type of HomeResponse.tab_based_configs. It has a single optional
   * header_config.
   */
  public class TabBasedConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.HomeResponse${'$'}TabBasedConfig${'$'}HeaderConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val header_config: HeaderConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TabBasedConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances with no header_config are equal only when their unknownFields bytes are also
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TabBasedConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (header_config != other.header_config) return false
      return true
    }

    override fun hashCode(): Int {
      // With header_config null, this reduces to unknownFields.hashCode() * 37, which is then
      // cached in super.hashCode.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (header_config?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (header_config != null) result += """header_config=$header_config"""
      // With no header_config, this prints just "TabBasedConfig{}".
      return result.joinToString(prefix = "TabBasedConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      header_config: HeaderConfig? = this.header_config,
      unknownFields: ByteString = this.unknownFields,
    ): TabBasedConfig = TabBasedConfig(header_config, unknownFields)

    /**
     * Holds an optional background gradient and an optional search bar. Both fields are
     * OMIT_IDENTITY, so null fields produce no bytes.
     */
    public class HeaderConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val bg_gradient: Gradient? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val search_bar: SearchBar? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<HeaderConfig, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(message = "Builders are not available for this message")
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeaderConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (bg_gradient != other.bg_gradient) return false
        if (search_bar != other.search_bar) return false
        return true
      }

      override fun hashCode(): Int {
        // Same caching rule as the other classes. The fold runs over unknownFields, then
        // bg_gradient, then search_bar.
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (bg_gradient?.hashCode() ?: 0)
          result = result * 37 + (search_bar?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
        if (search_bar != null) result += """search_bar=$search_bar"""
        return result.joinToString(prefix = "HeaderConfig{", separator = ", ", postfix = "}")
      }

      public fun copy(
        bg_gradient: Gradient? = this.bg_gradient,
        search_bar: SearchBar? = this.search_bar,
        unknownFields: ByteString = this.unknownFields,
      ): HeaderConfig = HeaderConfig(bg_gradient, search_bar, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<HeaderConfig> = object :
            ProtoAdapter<HeaderConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          HeaderConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.HomeResponse.TabBasedConfig.HeaderConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Both fields are messages, so each one, when present, adds its tag, a length prefix and
          // its own encoded size. An instance with both null and no unknown bytes has size 0.
          override fun encodedSize(value: HeaderConfig): Int {
            var size = value.unknownFields.size
            if (value.bg_gradient != null) size +=
                Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
            if (value.search_bar != null) size +=
                SearchBar.ADAPTER.encodedSizeWithTag(2, value.search_bar)
            return size
          }

          // Writes tag 1, then tag 2, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: HeaderConfig) {
            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1,
                value.bg_gradient)
            if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 2,
                value.search_bar)
            writer.writeBytes(value.unknownFields)
          }

          // Mirrors the forward order for the reverse writer: unknown bytes, then tag 2, then tag
          // 1.
          override fun encode(writer: ReverseProtoWriter, value: HeaderConfig) {
            writer.writeBytes(value.unknownFields)
            if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 2,
                value.search_bar)
            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1,
                value.bg_gradient)
          }

          // If a known tag appears twice, the later message replaces the earlier one rather than
          // being merged into it. Every other tag is kept in unknownFields.
          override fun decode(reader: ProtoReader): HeaderConfig {
            var bg_gradient: Gradient? = null
            var search_bar: SearchBar? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                2 -> search_bar = SearchBar.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return HeaderConfig(
              bg_gradient = bg_gradient,
              search_bar = search_bar,
              unknownFields = unknownFields
            )
          }

          // Redacts search_bar and bg_gradient through their own adapters, and clears
          // unknownFields.
          override fun redact(value: HeaderConfig): HeaderConfig = value.copy(
            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
            search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<HeaderConfig> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    /**
     * This is also the value adapter used when tab_based_configsAdapter builds the map adapter.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TabBasedConfig> = object :
          ProtoAdapter<TabBasedConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        TabBasedConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.TabBasedConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A TabBasedConfig with no header_config encodes to just its unknown bytes.
        override fun encodedSize(value: TabBasedConfig): Int {
          var size = value.unknownFields.size
          if (value.header_config != null) size +=
              HeaderConfig.ADAPTER.encodedSizeWithTag(1, value.header_config)
          return size
        }

        override fun encode(writer: ProtoWriter, value: TabBasedConfig) {
          if (value.header_config != null) HeaderConfig.ADAPTER.encodeWithTag(writer, 1,
              value.header_config)
          writer.writeBytes(value.unknownFields)
        }

        // header_config goes after the unknown bytes here, so in the final forward-ordered output
        // it ends up in front of them.
        override fun encode(writer: ReverseProtoWriter, value: TabBasedConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.header_config != null) HeaderConfig.ADAPTER.encodeWithTag(writer, 1,
              value.header_config)
        }

        // A later tag 1 replaces an earlier one. Any other tag is kept in unknownFields.
        override fun decode(reader: ProtoReader): TabBasedConfig {
          var header_config: HeaderConfig? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> header_config = HeaderConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TabBasedConfig(
            header_config = header_config,
            unknownFields = unknownFields
          )
        }

        // Redacts header_config through HeaderConfig.ADAPTER and drops unknownFields.
        override fun redact(value: TabBasedConfig): TabBasedConfig = value.copy(
          header_config = value.header_config?.let(HeaderConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<TabBasedConfig> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The top-level adapter. Every field is handed to the adapter of its type, and the map field
   * goes through tab_based_configsAdapter.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HomeResponse> = object : ProtoAdapter<HomeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HomeResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.HomeResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use, so TabBasedConfig.ADAPTER is only read at that point. The map adapter
      // turns each entry into its own tag 9 record, with key and value inside.
      private val tab_based_configsAdapter: ProtoAdapter<Map<String, TabBasedConfig>> by lazy {
          ProtoAdapter.newMapAdapter<String, TabBasedConfig>(ProtoAdapter.STRING, TabBasedConfig.ADAPTER) }

      // Sums the unknown bytes and the tagged size of every field that would be written. The skip
      // conditions must stay in step with both encode methods, or the byte length given to an
      // enclosing message will be wrong.
      override fun encodedSize(value: HomeResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // No null check is needed here. The repeated adapter gives 0 for an empty list and
        // otherwise adds one tagged, length-prefixed entry per element.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(4,
            value.header_data)
        // A set string costs one tag byte, a varint length and the UTF-8 bytes. For example, "ab"
        // adds 1 + 1 + 2 = 4 bytes.
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.postback_params)
        // true adds 2 bytes: 1 for tag 6 with the varint wire type and 1 for the value.
        if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.has_more)
        if (value.page_load_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7,
            value.page_load_action)
        if (value.tab_snippet != null) size += TabSnippet.ADAPTER.encodedSizeWithTag(8,
            value.tab_snippet)
        // An empty map adds 0, in the same way as the empty results list.
        size += tab_based_configsAdapter.encodedSizeWithTag(9, value.tab_based_configs)
        if (value.scroll_to_top_config != null) size +=
            ScrollToTopConfig.ADAPTER.encodedSizeWithTag(10, value.scroll_to_top_config)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(11, value.api_common_data)
        if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(12,
            value.page_config)
        return size
      }

      // Writes the fields in ascending tag order. There is no tag 2 in this message.
      override fun encode(writer: ProtoWriter, value: HomeResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.postback_params)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_more)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7,
            value.page_load_action)
        if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 8,
            value.tab_snippet)
        tab_based_configsAdapter.encodeWithTag(writer, 9, value.tab_based_configs)
        if (value.scroll_to_top_config != null) ScrollToTopConfig.ADAPTER.encodeWithTag(writer, 10,
            value.scroll_to_top_config)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 11,
            value.api_common_data)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 12, value.page_config)
        writer.writeBytes(value.unknownFields)
      }

      // Every step of the forward encode, in reverse order, starting with the unknown bytes and
      // ending with status. Any new field has to be added to both encode methods and to
      // encodedSize.
      override fun encode(writer: ReverseProtoWriter, value: HomeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 12,
            value.page_config)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 11,
            value.api_common_data)
        if (value.scroll_to_top_config != null) ScrollToTopConfig.ADAPTER.encodeWithTag(writer, 10,
            value.scroll_to_top_config)
        tab_based_configsAdapter.encodeWithTag(writer, 9, value.tab_based_configs)
        if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 8,
            value.tab_snippet)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7,
            value.page_load_action)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_more)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.postback_params)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Collects into mutable locals, then builds one immutable message at the end. Tag 2 and any
      // other unlisted tag is kept in unknownFields rather than dropped.
      override fun decode(reader: ProtoReader): HomeResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var postback_params: String = ""
        var has_more: Boolean = false
        var page_load_action: ClickAction? = null
        var tab_snippet: TabSnippet? = null
        val tab_based_configs = mutableMapOf<String, TabBasedConfig>()
        var scroll_to_top_config: ScrollToTopConfig? = null
        var api_common_data: ApiCommonData? = null
        var page_config: PageConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Each tag 3 record adds one element, so the list keeps the order the elements arrive
            // in.
            3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> header_data = HeaderData.ADAPTER.decode(reader)
            5 -> postback_params = ProtoAdapter.STRING.decode(reader)
            6 -> has_more = ProtoAdapter.BOOL.decode(reader)
            7 -> page_load_action = ClickAction.ADAPTER.decode(reader)
            8 -> tab_snippet = TabSnippet.ADAPTER.decode(reader)
            // Each tag 9 record holds one entry. putAll merges the entries, and a repeated key
            // keeps the value from the later record.
            9 -> tab_based_configs.putAll(tab_based_configsAdapter.decode(reader))
            10 -> scroll_to_top_config = ScrollToTopConfig.ADAPTER.decode(reader)
            11 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            12 -> page_config = PageConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list and map are handed to the constructor, which runs them through
        // immutableCopyOf.
        return HomeResponse(
          status = status,
          results = results,
          header_data = header_data,
          postback_params = postback_params,
          has_more = has_more,
          page_load_action = page_load_action,
          tab_snippet = tab_snippet,
          tab_based_configs = tab_based_configs,
          scroll_to_top_config = scroll_to_top_config,
          api_common_data = api_common_data,
          page_config = page_config,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message, including each element of results and each value in
      // tab_based_configs, through that type's adapter. postback_params and has_more are left as
      // they are, and unknownFields is emptied.
      override fun redact(value: HomeResponse): HomeResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_load_action = value.page_load_action?.let(ClickAction.ADAPTER::redact),
        tab_snippet = value.tab_snippet?.let(TabSnippet.ADAPTER::redact),
        tab_based_configs = value.tab_based_configs.redactElements(
            TabBasedConfig.ADAPTER),
        scroll_to_top_config = value.scroll_to_top_config?.let(ScrollToTopConfig.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Used by the Android Parcelable machinery to rebuild a HomeResponse from a Parcel through
     * ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
