/*
 * Defines an immutable proto3 response message, GetSearchResultsResponse, along with its nested
 * HeaderData, TabBasedConfig and HeaderConfig messages, using Wire on Android. Each message's
 * companion holds a ProtoAdapter that computes encoded size, writes the message with a forward or
 * a reverse writer, decodes it and redacts it. The Parcelable CREATOR of each message is built
 * from that same adapter. Decoding collects fields into local variables as tags arrive in any
 * order, then builds the message once; encoding skips proto3 identity values (null, "", false,
 * empty collections). Tags the decoder does not recognise are kept as unknownFields bytes and
 * written back out, so a decode and re-encode cycle keeps them. Each message caches its hashCode
 * after the first computation.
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
 * Top-level message with field tags 1 to 8. The results and tab_based_configs constructor
 * parameters are plain parameters, not properties; the class body copies them into the read-only
 * properties declared below. The other fields are stored as given. OMIT_IDENTITY means a field
 * equal to its default is left out when encoding.
 */
class GetSearchResultsResponse(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse${'$'}HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val header_data: HeaderData? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val tab_id: String = "",
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val keyword: String = "",
  @WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val tab_snippet: TabSnippet? = null,
  tab_based_configs: Map<String, TabBasedConfig> = emptyMap(),
  @WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetSearchResultsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated, so each SnippetResponse is written as its own tag-2 record rather than as
   * one packed block.
   */
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Stores a read-only copy of the caller's list. The decoder passes in a mutableListOf, and later
   * changes to that list cannot reach the message.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  /**
   * Map field with tag 7 and string keys; it has no label because map entries are encoded through
   * the map adapter in the companion.
   */
  @WireField(
    tag = 7,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse${'$'}TabBasedConfig#ADAPTER",
    schemaIndex = 6
  )
  /**
   * Copies the incoming map in the same way as results, so the decoder's mutableMapOf can be built
   * up and then handed over.
   */
  val tab_based_configs: Map<String, TabBasedConfig> = immutableCopyOf("tab_based_configs", tab_based_configs)

  /**
   * Header section of the response, with three optional nested messages and one flag. A null
   * message or a false flag is not written, so an all-default HeaderData encodes only its unknown
   * bytes.
   */
  class HeaderData(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val scrolled_state_title: Text? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val initial_state_title: Text? = null,
    @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val search_bar: SearchBar? = null,
    @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val should_show_back_button: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<HeaderData, Nothing>(ADAPTER, unknownFields) {
    // Holds the adapter that every encode and decode of HeaderData goes through, plus the
    // Parcelable creator derived from it.
    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HeaderData> = object : ProtoAdapter<HeaderData>(
        FieldEncoding.LENGTH_DELIMITED, 
        HeaderData::class, 
        "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse.HeaderData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes with the tag, length and payload size of each non-default field.
        // The result must match what encode writes, because a parent writer uses it as this
        // record's length prefix. Example: should_show_back_button=true with nothing else adds 2
        // bytes, one key byte for tag 4 as a varint plus one value byte.
        public override fun encodedSize(value: HeaderData): Int {
          var size = value.unknownFields.size
          if (value.scrolled_state_title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.scrolled_state_title)
          if (value.initial_state_title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.initial_state_title)
          if (value.search_bar != null) size += SearchBar.ADAPTER.encodedSizeWithTag(3, value.search_bar)
          if (value.should_show_back_button != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show_back_button)
          return size
        }

        // Writes fields in ascending tag order and appends the unknown bytes last, so preserved
        // unrecognised fields end up after the known ones.
        public override fun encode(writer: ProtoWriter, value: HeaderData): Unit {
          if (value.scrolled_state_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.scrolled_state_title)
          if (value.initial_state_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.initial_state_title)
          if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
          if (value.should_show_back_button != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_back_button)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run backward: unknown
        // bytes first, then tags 4 down to 1. This gives the same byte layout as the forward
        // encode.
        public override fun encode(writer: ReverseProtoWriter, value: HeaderData): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.should_show_back_button != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_back_button)
          if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
          if (value.initial_state_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.initial_state_title)
          if (value.scrolled_state_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.scrolled_state_title)
        }

        // Locals start at the proto3 defaults, so an absent tag leaves null or false. If the same
        // tag appears twice, the later value replaces the earlier one.
        public override fun decode(reader: ProtoReader): HeaderData {
          var scrolled_state_title: Text? = null
          var initial_state_title: Text? = null
          var search_bar: SearchBar? = null
          var should_show_back_button: Boolean = false
          // forEachTag calls the lambda once per field and returns the bytes gathered by
          // readUnknownField for any tag not matched below.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scrolled_state_title = Text.ADAPTER.decode(reader)
              2 -> initial_state_title = Text.ADAPTER.decode(reader)
              3 -> search_bar = SearchBar.ADAPTER.decode(reader)
              4 -> should_show_back_button = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The message is built only after the whole record has been consumed, so each field
          // reflects the last occurrence seen.
          return HeaderData(
            scrolled_state_title = scrolled_state_title,
            initial_state_title = initial_state_title,
            search_bar = search_bar,
            should_show_back_button = should_show_back_button,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message recursively through its own adapter and clears
        // unknownFields; the boolean flag is copied unchanged.
        public override fun redact(value: HeaderData): HeaderData = value.copy(
          scrolled_state_title = value.scrolled_state_title?.let(Text.ADAPTER::redact),
          initial_state_title = value.initial_state_title?.let(Text.ADAPTER::redact),
          search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling serialises the message with ADAPTER, and unparceling decodes it back, so the
       * Parcel form is the protobuf bytes.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<HeaderData> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed value for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }

    // Always throws, so callers must use the constructor or copy to get a changed instance.
    @Deprecated(message = "Builders are not available in Kotlin")
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared as well, so two instances that differ only in unrecognised tags
    // are not equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HeaderData) return false
      if (unknownFields != other.unknownFields) return false
      if (scrolled_state_title != other.scrolled_state_title) return false
      if (initial_state_title != other.initial_state_title) return false
      if (search_bar != other.search_bar) return false
      if (should_show_back_button != other.should_show_back_button) return false
      return true
    }

    // The hash is kept in the inherited hashCode field, where 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call. Fields are folded in with a
    // multiplier of 37 in declaration order.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (scrolled_state_title?.hashCode() ?: 0)
        result = result * 37 + (initial_state_title?.hashCode() ?: 0)
        result = result * 37 + (search_bar?.hashCode() ?: 0)
        result = result * 37 + should_show_back_button.hashCode()
        hashCode = result
      }
      return result
    }

    // Null nested messages are omitted, but the flag is always printed. An all-default value
    // prints as HeaderData{should_show_back_button=false}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (scrolled_state_title != null) result += """scrolled_state_title=$scrolled_state_title"""
      if (initial_state_title != null) result += """initial_state_title=$initial_state_title"""
      if (search_bar != null) result += """search_bar=$search_bar"""
      result += """should_show_back_button=$should_show_back_button"""
      return result.joinToString(prefix = "HeaderData{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(search_bar = x) changes only that
    // field and keeps the unknown bytes.
    public fun copy(
      scrolled_state_title: Text? = this.scrolled_state_title,
      initial_state_title: Text? = this.initial_state_title,
      search_bar: SearchBar? = this.search_bar,
      should_show_back_button: Boolean = this.should_show_back_button,
      unknownFields: ByteString = this.unknownFields
    ): HeaderData = HeaderData(scrolled_state_title, initial_state_title, search_bar, should_show_back_button,
        unknownFields)
  }

  /**
   * Per-tab settings used as the values of the tab_based_configs map. It holds at most one
   * HeaderConfig, and with that absent it encodes to its unknown bytes only.
   */
  class TabBasedConfig(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse${'$'}TabBasedConfig${'$'}HeaderConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val header_config: HeaderConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TabBasedConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Header styling for one tab: an optional background gradient and an optional search bar, at
     * tags 1 and 2.
     */
    class HeaderConfig(
      @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      val bg_gradient: Gradient? = null,
      @WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      val search_bar: SearchBar? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<HeaderConfig, Nothing>(ADAPTER, unknownFields) {
      /**
       * Same layout as the HeaderData companion: the adapter, then a creator derived from it.
       */
      companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<HeaderConfig> = object : ProtoAdapter<HeaderConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          HeaderConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse.TabBasedConfig.HeaderConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds the tag, length and payload of each present field to the size of the unknown
          // bytes; this must agree with the bytes encode writes.
          public override fun encodedSize(value: HeaderConfig): Int {
            var size = value.unknownFields.size
            if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
            if (value.search_bar != null) size += SearchBar.ADAPTER.encodedSizeWithTag(2, value.search_bar)
            return size
          }

          // Writes tag 1 before tag 2, then the preserved unknown bytes.
          public override fun encode(writer: ProtoWriter, value: HeaderConfig): Unit {
            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
            if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 2, value.search_bar)
            writer.writeBytes(value.unknownFields)
          }

          // Runs in reverse so that the reverse writer's buffer ends up in the same order as the
          // forward encode.
          public override fun encode(writer: ReverseProtoWriter, value: HeaderConfig): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 2, value.search_bar)
            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
          }

          // Each field stays null unless its tag appears; a repeated tag overwrites the earlier
          // value.
          public override fun decode(reader: ProtoReader): HeaderConfig {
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

          // Recursively redacts both nested messages and clears unknownFields.
          public override fun redact(value: HeaderConfig): HeaderConfig = value.copy(
            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
            search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support built on ADAPTER, as for the other messages in this file.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<HeaderConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }

      @Deprecated(message = "Builders are not available in Kotlin")
      public override fun newBuilder(): Nothing =
          throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equality covers unknownFields as well as both declared fields.
       */
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeaderConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (bg_gradient != other.bg_gradient) return false
        if (search_bar != other.search_bar) return false
        return true
      }

      /**
       * Lazily computed and cached; 0 is treated as not yet computed.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (bg_gradient?.hashCode() ?: 0)
          result = result * 37 + (search_bar?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Only non-null fields are listed, so an empty HeaderConfig prints as HeaderConfig{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
        if (search_bar != null) result += """search_bar=$search_bar"""
        return result.joinToString(prefix = "HeaderConfig{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new instance; fields that are not passed keep their current values, including
       * unknownFields.
       */
      public fun copy(
        bg_gradient: Gradient? = this.bg_gradient,
        search_bar: SearchBar? = this.search_bar,
        unknownFields: ByteString = this.unknownFields
      ): HeaderConfig = HeaderConfig(bg_gradient, search_bar, unknownFields)
    }

    /**
     * Adapter and creator for TabBasedConfig; the map adapter in the outer companion uses this
     * ADAPTER for its values.
     */
    companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TabBasedConfig> = object : ProtoAdapter<TabBasedConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        TabBasedConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse.TabBasedConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Size is the unknown bytes plus the tagged size of header_config when it is present; for
        // an empty config it is 0.
        public override fun encodedSize(value: TabBasedConfig): Int {
          var size = value.unknownFields.size
          if (value.header_config != null) size += HeaderConfig.ADAPTER.encodedSizeWithTag(1, value.header_config)
          return size
        }

        // With a single field, the forward order is the field and then the unknown bytes.
        public override fun encode(writer: ProtoWriter, value: TabBasedConfig): Unit {
          if (value.header_config != null) HeaderConfig.ADAPTER.encodeWithTag(writer, 1, value.header_config)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first because the reverse writer prepends, so they still end
        // up after tag 1 in the output.
        public override fun encode(writer: ReverseProtoWriter, value: TabBasedConfig): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.header_config != null) HeaderConfig.ADAPTER.encodeWithTag(writer, 1, value.header_config)
        }

        // header_config stays null if tag 1 never appears; any other tag is kept in unknownFields.
        public override fun decode(reader: ProtoReader): TabBasedConfig {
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

        // Redacts the nested HeaderConfig and clears unknownFields.
        public override fun redact(value: TabBasedConfig): TabBasedConfig = value.copy(
          header_config = value.header_config?.let(HeaderConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TabBasedConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Always throws; use the constructor or copy instead.
     */
    @Deprecated(message = "Builders are not available in Kotlin")
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when both header_config and unknownFields match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TabBasedConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (header_config != other.header_config) return false
      return true
    }

    /**
     * Cached after the first call; 0 marks an uncomputed hash.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (header_config?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints TabBasedConfig{} when header_config is null.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (header_config != null) result += """header_config=$header_config"""
      return result.joinToString(prefix = "TabBasedConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance; omitted arguments keep the current values.
     */
    public fun copy(
      header_config: HeaderConfig? = this.header_config,
      unknownFields: ByteString = this.unknownFields
    ): TabBasedConfig = TabBasedConfig(header_config, unknownFields)
  }

  /**
   * Always throws an AssertionError; instances are built with the constructor or copy.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * results and tab_based_configs are compared by content through List and Map equality, so
   * element order matters for results but entry order does not matter for the map.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSearchResultsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (tab_id != other.tab_id) return false
    if (keyword != other.keyword) return false
    if (tab_snippet != other.tab_snippet) return false
    if (tab_based_configs != other.tab_based_configs) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * Folds every field into the cached hash, using the list's and map's own content hashes. An
   * empty list or map still contributes its hash, while null messages contribute 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + keyword.hashCode()
      result = result * 37 + (tab_snippet?.hashCode() ?: 0)
      result = result * 37 + tab_based_configs.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Strings are always printed, passed through sanitize. The list and map are printed only when
   * non-empty, and null messages are skipped.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    result += """tab_id=${sanitize(tab_id)}"""
    result += """keyword=${sanitize(keyword)}"""
    if (tab_snippet != null) result += """tab_snippet=$tab_snippet"""
    if (tab_based_configs.isNotEmpty()) result += """tab_based_configs=$tab_based_configs"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "GetSearchResultsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Passing results and tab_based_configs through the constructor copies them again, so sharing
   * this.results here does not alias a mutable collection.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    tab_id: String = this.tab_id,
    keyword: String = this.keyword,
    tab_snippet: TabSnippet? = this.tab_snippet,
    tab_based_configs: Map<String, TabBasedConfig> = this.tab_based_configs,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): GetSearchResultsResponse = GetSearchResultsResponse(status, results, header_data, tab_id, keyword, tab_snippet,
      tab_based_configs, api_common_data, unknownFields)

  /**
   * Top-level adapter, creator and serialization constant for the response.
   */
  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSearchResultsResponse> = object :
        ProtoAdapter<GetSearchResultsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSearchResultsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Map adapter built on first use rather than when ADAPTER is constructed. It encodes each
      // entry as its own record, with the string key and a TabBasedConfig value.
      private val tab_based_configsAdapter: ProtoAdapter<Map<String, TabBasedConfig>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, TabBasedConfig.ADAPTER)
      }

      // The repeated and map adapters are always called, and they add 0 when the collection is
      // empty. Example: tab_id "ab" alone adds 4 bytes: one key byte, one length byte and two
      // payload bytes.
      public override fun encodedSize(value: GetSearchResultsResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // asRepeated sizes each element as a separate tag-2 record, summed over the list.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        // An empty string is the proto3 default, so it is skipped and costs no bytes.
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.tab_id)
        if (value.keyword != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.keyword)
        if (value.tab_snippet != null) size += TabSnippet.ADAPTER.encodedSizeWithTag(6, value.tab_snippet)
        // Each map entry becomes its own tag-7 record.
        size += tab_based_configsAdapter.encodedSizeWithTag(7, value.tab_based_configs)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(8, value.api_common_data)
        return size
      }

      // Writes in ascending tag order, and a field is written only when the size method counted
      // it, so the byte count matches encodedSize.
      public override fun encode(writer: ProtoWriter, value: GetSearchResultsResponse): Unit {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tab_id)
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.keyword)
        if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 6, value.tab_snippet)
        tab_based_configsAdapter.encodeWithTag(writer, 7, value.tab_based_configs)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 8, value.api_common_data)
        // Unrecognised fields from an earlier decode are written back unchanged, after all known
        // fields.
        writer.writeBytes(value.unknownFields)
      }

      // The same checks as the forward encode, in the opposite order, because the reverse writer
      // prepends each piece. The unknown bytes therefore still come last in the output.
      public override fun encode(writer: ReverseProtoWriter, value: GetSearchResultsResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 8, value.api_common_data)
        tab_based_configsAdapter.encodeWithTag(writer, 7, value.tab_based_configs)
        if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 6, value.tab_snippet)
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.keyword)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tab_id)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Single pass over the record. Scalars and messages keep the last value seen, while the list
      // and map accumulate across repeated tags.
      public override fun decode(reader: ProtoReader): GetSearchResultsResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var tab_id: String = ""
        var keyword: String = ""
        var tab_snippet: TabSnippet? = null
        val tab_based_configs = mutableMapOf<String, TabBasedConfig>()
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Each tag-2 record appends one element, so the list keeps the order in which results
            // appear on the wire.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> tab_id = ProtoAdapter.STRING.decode(reader)
            5 -> keyword = ProtoAdapter.STRING.decode(reader)
            6 -> tab_snippet = TabSnippet.ADAPTER.decode(reader)
            // Each tag-7 record decodes to a one-entry map that is merged in; if a key repeats,
            // the later entry replaces the earlier one.
            7 -> tab_based_configs.putAll(tab_based_configsAdapter.decode(reader))
            8 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable list and map into read-only properties before the
        // message is returned.
        return GetSearchResultsResponse(
          status = status,
          results = results,
          header_data = header_data,
          tab_id = tab_id,
          keyword = keyword,
          tab_snippet = tab_snippet,
          tab_based_configs = tab_based_configs,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message, every list element and every map value through their own
      // adapters. The tab_id and keyword strings are kept, and unknownFields is cleared.
      public override fun redact(value: GetSearchResultsResponse): GetSearchResultsResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        tab_snippet = value.tab_snippet?.let(TabSnippet.ADAPTER::redact),
        tab_based_configs = value.tab_based_configs.redactElements(TabBasedConfig.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling round-trips the response through its protobuf bytes using ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<GetSearchResultsResponse> = AndroidMessage.newCreator(ADAPTER)

    // Fixed value for Java serialization of the response.
    private const val serialVersionUID: Long = 0L
  }
}
