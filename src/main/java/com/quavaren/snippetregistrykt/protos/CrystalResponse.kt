/*
 * Models one response message as immutable Kotlin classes that Wire's ProtoAdapter objects turn to
 * and from protobuf bytes. The message carries status, polling, header and overlay data, a list of
 * snippet results, and nested page, bottom-container and offline settings. Each class keeps its
 * fields as read-only values plus a ByteString of unrecognized fields. Its companion ADAPTER
 * sizes, encodes (forward or in reverse), decodes and redacts it, and CREATOR reuses that adapter
 * to pass instances through Android Parcels. The outer adapter hands each nested field to the
 * adapter of that field's type, so decoding a CrystalResponse recursively builds PageConfig,
 * BottomContainer and OfflineConfig, and OfflineConfig in turn builds OfflineMetaData. The equals,
 * hashCode and toString overrides work field by field, and hashCode is cached once it yields a
 * nonzero value.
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
 * Top-level message with twelve fields numbered 1 to 12. Only results (tag 3) is repeated; the
 * others are singular and default to null, "" or false. Those defaults are the proto3 identity
 * values that the adapter leaves off the wire. The results constructor parameter is not a property
 * itself: the class body stores a read-only copy of it. unknownFields carries bytes for tags this
 * class does not recognize, so they survive a decode and re-encode round trip.
 */
class CrystalResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.PollingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val polling_data: PollingData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val postback_params: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val should_hide_overlay: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}PageConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val page_config: PageConfig? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.OverlayContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val overlay_container: OverlayContainer? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}BottomContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val bottom_container: BottomContainer? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val should_scroll_to_top: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}OfflineConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val offline_config: OfflineConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CrystalResponse, Nothing>(ADAPTER, unknownFields) {
  // Tag 3 is marked REPEATED, so on the wire each list element is a separate tag-3 record rather
  // than one packed block.
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  // Copies the caller's list into a read-only list, so later changes to the list passed in (for
  // example the mutable list built in decode) cannot alter this message.
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Always throws AssertionError. Instances are made only through the constructor, copy, or
  // ADAPTER.decode, never through a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Builds a new instance in which every argument left out keeps this instance's value. Passing a
  // new results list runs it through the constructor's copy again, so the returned message still
  // holds a read-only list.
  fun copy(
    status: ApiStatus? = this.status,
    polling_data: PollingData? = this.polling_data,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    should_hide_overlay: Boolean = this.should_hide_overlay,
    page_config: PageConfig? = this.page_config,
    overlay_container: OverlayContainer? = this.overlay_container,
    bottom_container: BottomContainer? = this.bottom_container,
    api_common_data: ApiCommonData? = this.api_common_data,
    should_scroll_to_top: Boolean = this.should_scroll_to_top,
    offline_config: OfflineConfig? = this.offline_config,
    unknownFields: ByteString = this.unknownFields
  ): CrystalResponse = CrystalResponse(status, polling_data, results, header_data, postback_params,
      should_hide_overlay, page_config, overlay_container, bottom_container, api_common_data,
      should_scroll_to_top, offline_config, unknownFields)

  // Compares every field by value, nested messages included, and stops at the first difference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrystalResponse) return false
    // Unknown field bytes take part in equality, so two messages with identical known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (polling_data != other.polling_data) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (should_hide_overlay != other.should_hide_overlay) return false
    if (page_config != other.page_config) return false
    if (overlay_container != other.overlay_container) return false
    if (bottom_container != other.bottom_container) return false
    if (api_common_data != other.api_common_data) return false
    if (should_scroll_to_top != other.should_scroll_to_top) return false
    if (offline_config != other.offline_config) return false
    return true
  }

  // Caches the hash in the base class's hashCode field, where 0 means "not yet computed". If the
  // mixed value itself comes out as 0, it is recomputed on every call, which gives the same answer
  // but takes more time.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with Int
      // overflow wrapping silently. For example, a running value of 3 and a field hash of 10 give
      // 3 * 37 + 10 = 121. A null nested message adds 0.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (polling_data?.hashCode() ?: 0)
      // List hashing depends on element order, matching equals, where the same snippets in another
      // order are a different message.
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + should_hide_overlay.hashCode()
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + (overlay_container?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + should_scroll_to_top.hashCode()
      result = result * 37 + (offline_config?.hashCode() ?: 0)
      // The cached value stays valid because every field is a val, so the hash fields cannot be
      // reassigned after construction.
      super.hashCode = result
    }
    return result
  }

  // Prints only fields that carry information. Null messages and an empty results list are left
  // out, while the string and boolean fields are always printed, even at their defaults. Unknown
  // field bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    status?.let { result += """status=$it""" }
    polling_data?.let { result += """polling_data=$it""" }
    if (results.isNotEmpty()) result += """results=$results"""
    header_data?.let { result += """header_data=$it""" }
    // The string goes through Wire's sanitize helper instead of being interpolated raw, so its
    // characters cannot blur the separators of this listing.
    result += """postback_params=${sanitize(postback_params)}"""
    result += """should_hide_overlay=$should_hide_overlay"""
    page_config?.let { result += """page_config=$it""" }
    overlay_container?.let { result += """overlay_container=$it""" }
    bottom_container?.let { result += """bottom_container=$it""" }
    api_common_data?.let { result += """api_common_data=$it""" }
    result += """should_scroll_to_top=$should_scroll_to_top"""
    offline_config?.let { result += """offline_config=$it""" }
    return result.joinToString(prefix = "CrystalResponse{", separator = ", ", postfix = "}")
  }

  // Nested page-level settings: an optional background gradient and two flags. Both flags default
  // to false and are then left off the wire by the adapter.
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
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val should_stick_bottom_container: Boolean = false,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val should_increase_brightness: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. PageConfig values come from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new PageConfig with the given fields replaced. Fields not named keep this
     * instance's values, unknown bytes included.
     */
    fun copy(
      bg_gradient: Gradient? = this.bg_gradient,
      should_stick_bottom_container: Boolean = this.should_stick_bottom_container,
      should_increase_brightness: Boolean = this.should_increase_brightness,
      unknownFields: ByteString = this.unknownFields
    ): PageConfig = PageConfig(bg_gradient, should_stick_bottom_container, should_increase_brightness,
        unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      // Unknown bytes are compared first, so a PageConfig decoded with extra tags is not equal to
      // one built directly with the same three fields.
      if (unknownFields != other.unknownFields) return false
      if (bg_gradient != other.bg_gradient) return false
      if (should_stick_bottom_container != other.should_stick_bottom_container) return false
      if (should_increase_brightness != other.should_increase_brightness) return false
      return true
    }

    /**
     * Same cached 37-multiplier scheme as the outer message. The result starts from the
     * unknown-field hash, then mixes in the gradient (0 when null) and both flags.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + should_stick_bottom_container.hashCode()
        result = result * 37 + should_increase_brightness.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The gradient appears only when present. Both booleans always appear, so a default PageConfig
     * prints its two false flags.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      bg_gradient?.let { result += """bg_gradient=$it""" }
      result += """should_stick_bottom_container=$should_stick_bottom_container"""
      result += """should_increase_brightness=$should_increase_brightness"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Adapter for PageConfig, declared length-delimited with proto3 syntax and the schema file
     * path. The outer adapter calls it for tag 7.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.CrystalResponse.PageConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must count exactly the bytes that either encode method writes, because a parent length
        // prefix is built from this number. A null gradient contributes 0. A true flag adds 2
        // bytes: a one-byte key, (2 << 3) | 0 = 16 for tag 2, plus a one-byte value of 1.
        override fun encodedSize(value: PageConfig): Int {
          var size = value.unknownFields.size + Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
          // A false flag is skipped here, just as in both encode methods. Removing one of these
          // checks without the others would make the size disagree with the written bytes.
          if (value.should_stick_bottom_container != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_stick_bottom_container)
          if (value.should_increase_brightness != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_increase_brightness)
          return size
        }

        // Writes fields in ascending tag order and then appends the saved unknown bytes verbatim.
        // A decoder sees any reordered unknown tags, but the known values are unchanged.
        override fun encode(writer: ProtoWriter, value: PageConfig) {
          Gradient.ADAPTER.encodeWithTag(writer,1, value.bg_gradient)
          if (value.should_stick_bottom_container != false) ProtoAdapter.BOOL.encodeWithTag(writer,2, value.should_stick_bottom_container)
          if (value.should_increase_brightness != false) ProtoAdapter.BOOL.encodeWithTag(writer,3, value.should_increase_brightness)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so writing unknown
        // bytes first and the tags in descending order produces the same byte order as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, value: PageConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.should_increase_brightness != false) ProtoAdapter.BOOL.encodeWithTag(writer,3, value.should_increase_brightness)
          if (value.should_stick_bottom_container != false) ProtoAdapter.BOOL.encodeWithTag(writer,2, value.should_stick_bottom_container)
          Gradient.ADAPTER.encodeWithTag(writer,1, value.bg_gradient)
        }

        // Starts every field at its proto3 default, so an absent tag leaves the default in place.
        // Tags are then read in whatever order they arrive, and forEachTag returns the bytes of
        // every tag routed to readUnknownField.
        override fun decode(reader: ProtoReader): PageConfig {
          var bg_gradient: Gradient? = null
          var should_stick_bottom_container: Boolean = false
          var should_increase_brightness: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears twice, the later gradient replaces the earlier one; the two are
              // not merged.
              1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              2 -> should_stick_bottom_container = ProtoAdapter.BOOL.decode(reader)
              3 -> should_increase_brightness = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_gradient = bg_gradient,
            should_stick_bottom_container = should_stick_bottom_container,
            should_increase_brightness = should_increase_brightness,
            unknownFields = unknownFields
          )
        }

        // Keeps both flags as they are, redacts the nested gradient through its own adapter, and
        // drops all unknown bytes.
        override fun redact(value: PageConfig): PageConfig = value.copy(
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support serializes through ADAPTER, so parcelled PageConfig values use the same
       * protobuf bytes as network encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed at 0 so Java serialization does not derive a class fingerprint of its own.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested display data for the offline state: three optional texts, an image and a click action,
  // all nullable messages with null as the absent value.
  class OfflineMetaData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OfflineMetaData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Use the constructor or copy to build instances.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Creates a modified copy. Passing null explicitly clears a field, since null is also that
     * field's default.
     */
    fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      image: Image? = this.image,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields
    ): OfflineMetaData = OfflineMetaData(title, subtitle, subtitle2, image, click_action,
        unknownFields)

    /**
     * Field-by-field comparison. The Text, Image and ClickAction values are compared with their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OfflineMetaData) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (image != other.image) return false
      if (click_action != other.click_action) return false
      return true
    }

    /**
     * Cached hash over the unknown bytes and the five nested messages, in declaration order, using
     * the same 37 multiplier.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Every field is nullable, so an instance with nothing set prints as "OfflineMetaData{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      title?.let { result += """title=$it""" }
      subtitle?.let { result += """subtitle=$it""" }
      subtitle2?.let { result += """subtitle2=$it""" }
      image?.let { result += """image=$it""" }
      click_action?.let { result += """click_action=$it""" }
      return result.joinToString(prefix = "OfflineMetaData{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OfflineMetaData> = object : ProtoAdapter<OfflineMetaData>(
        FieldEncoding.LENGTH_DELIMITED, 
        OfflineMetaData::class, 
        "type.googleapis.com/zomato.ed_snippets.CrystalResponse.OfflineMetaData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Every field here is a message, so there are no default-value checks. Each
        // encodedSizeWithTag call returns 0 for a null value and otherwise counts the key, the
        // length prefix and the body.
        override fun encodedSize(value: OfflineMetaData): Int {
          var size = value.unknownFields.size + Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
          size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          return size
        }

        // Each encodeWithTag call writes nothing for a null value, which keeps the output in step
        // with encodedSize.
        override fun encode(writer: ProtoWriter, value: OfflineMetaData) {
          Text.ADAPTER.encodeWithTag(writer,1, value.title)
          Text.ADAPTER.encodeWithTag(writer,2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer,3, value.subtitle2)
          Image.ADAPTER.encodeWithTag(writer,4, value.image)
          ClickAction.ADAPTER.encodeWithTag(writer,5, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // The mirror of the forward encode: unknown bytes first, then tags 5 down to 1. After the
        // reverse writer flips them, the byte order matches the forward path.
        override fun encode(writer: ReverseProtoWriter, value: OfflineMetaData) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer,5, value.click_action)
          Image.ADAPTER.encodeWithTag(writer,4, value.image)
          Text.ADAPTER.encodeWithTag(writer,3, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer,2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer,1, value.title)
        }

        // Absent tags stay null. A repeated tag keeps only its last value, and unrecognized tags
        // end up in the returned unknownFields.
        override fun decode(reader: ProtoReader): OfflineMetaData {
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var image: Image? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> subtitle2 = Text.ADAPTER.decode(reader)
              4 -> image = Image.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OfflineMetaData(
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            image = image,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Redacts all five nested messages through their own adapters and clears the unknown
        // bytes. Null fields stay null.
        override fun redact(value: OfflineMetaData): OfflineMetaData = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator backed by ADAPTER; writing to and reading from a Parcel go through
       * protobuf bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OfflineMetaData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Offline settings: two strings, two 64-bit timestamps and optional metadata. The strings
  // default to "", the timestamps to 0 and the metadata to null, and fields at those values are
  // not encoded.
  class OfflineConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val order_id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val order_type: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val start_timestamp: Long = 0L,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val validity_timestamp: Long = 0L,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}OfflineMetaData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val meta_data: OfflineMetaData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OfflineConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. OfflineConfig values come from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      order_id: String = this.order_id,
      order_type: String = this.order_type,
      start_timestamp: Long = this.start_timestamp,
      validity_timestamp: Long = this.validity_timestamp,
      meta_data: OfflineMetaData? = this.meta_data,
      unknownFields: ByteString = this.unknownFields
    ): OfflineConfig = OfflineConfig(order_id, order_type, start_timestamp, validity_timestamp,
        meta_data, unknownFields)

    /**
     * Timestamps are compared as Long values and strings by content.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OfflineConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (order_id != other.order_id) return false
      if (order_type != other.order_type) return false
      if (start_timestamp != other.start_timestamp) return false
      if (validity_timestamp != other.validity_timestamp) return false
      if (meta_data != other.meta_data) return false
      return true
    }

    /**
     * Cached hash. Both Long timestamps are hashed with Long.hashCode, which folds their high and
     * low 32 bits together.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + order_id.hashCode()
        result = result * 37 + order_type.hashCode()
        result = result * 37 + start_timestamp.hashCode()
        result = result * 37 + validity_timestamp.hashCode()
        result = result * 37 + (meta_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings go through sanitize, and both timestamps print as raw Long numbers without
     * conversion. Only meta_data is left out when null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """order_id=${sanitize(order_id)}"""
      result += """order_type=${sanitize(order_type)}"""
      result += """start_timestamp=$start_timestamp"""
      result += """validity_timestamp=$validity_timestamp"""
      meta_data?.let { result += """meta_data=$it""" }
      return result.joinToString(prefix = "OfflineConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Adapter for OfflineConfig; the outer adapter uses it for tag 12.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OfflineConfig> = object : ProtoAdapter<OfflineConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        OfflineConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.CrystalResponse.OfflineConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Size of every field that differs from its default, plus the unknown bytes. An order_id
        // of "abc" adds 5 bytes: the key (1 << 3) | 2 = 10, a one-byte length of 3, and three
        // content bytes.
        override fun encodedSize(value: OfflineConfig): Int {
          var size = value.unknownFields.size
          if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
          if (value.order_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_type)
          // INT64 uses a plain varint, so a start_timestamp of 5 costs 2 bytes (key 24 and value
          // 5), while any negative value costs 11 bytes (1 key byte plus a 10-byte varint).
          if (value.start_timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_timestamp)
          if (value.validity_timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.validity_timestamp)
          // meta_data has no default check, because a null message already sizes to 0 and writes
          // nothing.
          size += OfflineMetaData.ADAPTER.encodedSizeWithTag(5, value.meta_data)
          return size
        }

        // Fields at their defaults ("" or 0) are skipped with the same tests as encodedSize, so
        // the count and the written bytes agree.
        override fun encode(writer: ProtoWriter, value: OfflineConfig) {
          if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer,1, value.order_id)
          if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer,2, value.order_type)
          if (value.start_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer,3, value.start_timestamp)
          if (value.validity_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer,4, value.validity_timestamp)
          OfflineMetaData.ADAPTER.encodeWithTag(writer,5, value.meta_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order twin of the forward encode. The tests for skipping defaults must stay
        // identical to the forward path, or the two encoders would produce different bytes.
        override fun encode(writer: ReverseProtoWriter, value: OfflineConfig) {
          writer.writeBytes(value.unknownFields)
          OfflineMetaData.ADAPTER.encodeWithTag(writer,5, value.meta_data)
          if (value.validity_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer,4, value.validity_timestamp)
          if (value.start_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer,3, value.start_timestamp)
          if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer,2, value.order_type)
          if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer,1, value.order_id)
        }

        // Missing tags leave the strings empty and the timestamps 0, so after decoding an explicit
        // 0 cannot be told apart from an absent timestamp.
        override fun decode(reader: ProtoReader): OfflineConfig {
          var order_id: String = ""
          var order_type: String = ""
          var start_timestamp: Long = 0L
          var validity_timestamp: Long = 0L
          var meta_data: OfflineMetaData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> order_id = ProtoAdapter.STRING.decode(reader)
              2 -> order_type = ProtoAdapter.STRING.decode(reader)
              3 -> start_timestamp = ProtoAdapter.INT64.decode(reader)
              4 -> validity_timestamp = ProtoAdapter.INT64.decode(reader)
              5 -> meta_data = OfflineMetaData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OfflineConfig(
            order_id = order_id,
            order_type = order_type,
            start_timestamp = start_timestamp,
            validity_timestamp = validity_timestamp,
            meta_data = meta_data,
            unknownFields = unknownFields
          )
        }

        // Only meta_data is redacted recursively. order_id, order_type and both timestamps stay as
        // they are, and the unknown bytes are dropped.
        override fun redact(value: OfflineConfig): OfflineConfig = value.copy(
          meta_data = value.meta_data?.let(OfflineMetaData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Creator that rebuilds OfflineConfig from Parcel contents by decoding them with ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OfflineConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested container with up to two optional buttons under tags 1 and 2. Either or both may be
  // null.
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val button1: Button? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val button2: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      button1: Button? = this.button1,
      button2: Button? = this.button2,
      unknownFields: ByteString = this.unknownFields
    ): BottomContainer = BottomContainer(button1, button2, unknownFields)

    /**
     * Two containers are equal only if their unknown bytes and both buttons match; button1 and
     * button2 are not interchangeable.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (button1 != other.button1) return false
      if (button2 != other.button2) return false
      return true
    }

    /**
     * Cached hash over the unknown bytes, button1 and button2, in that order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (button1?.hashCode() ?: 0)
        result = result * 37 + (button2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Absent buttons are left out, so an empty container prints as "BottomContainer{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      button1?.let { result += """button1=$it""" }
      button2?.let { result += """button2=$it""" }
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.CrystalResponse.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums both buttons' tagged sizes and the unknown bytes. A null button contributes 0.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size + Button.ADAPTER.encodedSizeWithTag(1, value.button1)
          size += Button.ADAPTER.encodedSizeWithTag(2, value.button2)
          return size
        }

        // Writes button1, then button2, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          Button.ADAPTER.encodeWithTag(writer,1, value.button1)
          Button.ADAPTER.encodeWithTag(writer,2, value.button2)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-writer form that emits the same final bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          Button.ADAPTER.encodeWithTag(writer,2, value.button2)
          Button.ADAPTER.encodeWithTag(writer,1, value.button1)
        }

        // Decodes the two buttons by tag and keeps any other tag in unknownFields. A repeated tag
        // replaces the earlier button.
        override fun decode(reader: ProtoReader): BottomContainer {
          var button1: Button? = null
          var button2: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> button1 = Button.ADAPTER.decode(reader)
              2 -> button2 = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            button1 = button1,
            button2 = button2,
            unknownFields = unknownFields
          )
        }

        // Redacts each present button through Button.ADAPTER and clears the unknown bytes.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          button1 = value.button1?.let(Button.ADAPTER::redact),
          button2 = value.button2?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator backed by ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Adapter for the top-level message. Nested fields are delegated to the adapters named in each
  // field's WireField annotation.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CrystalResponse> = object : ProtoAdapter<CrystalResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrystalResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.CrystalResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must equal the byte count of either encode. Null messages add 0, while postback_params and
      // the two flags are counted only when they differ from "" or false, matching the tests in
      // both encoders.
      override fun encodedSize(value: CrystalResponse): Int {
        var size = value.unknownFields.size + ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += PollingData.ADAPTER.encodedSizeWithTag(2, value.polling_data)
        // Each SnippetResponse is a separate tag-3 record with its own key and length prefix, and
        // an empty list adds nothing. Two results of 4 body bytes each add 2 * (1 + 1 + 4) = 12
        // bytes.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(4, value.header_data)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.postback_params)
        if (value.should_hide_overlay != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_hide_overlay)
        size += CrystalResponse.PageConfig.ADAPTER.encodedSizeWithTag(7, value.page_config)
        size += OverlayContainer.ADAPTER.encodedSizeWithTag(8, value.overlay_container)
        size += CrystalResponse.BottomContainer.ADAPTER.encodedSizeWithTag(9, value.bottom_container)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(10, value.api_common_data)
        if (value.should_scroll_to_top != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.should_scroll_to_top)
        size += CrystalResponse.OfflineConfig.ADAPTER.encodedSizeWithTag(12, value.offline_config)
        return size
      }

      // Writes the tags in ascending order, with the repeated results in list order, and appends
      // unknown bytes at the end.
      override fun encode(writer: ProtoWriter, value: CrystalResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer,1, value.status)
        PollingData.ADAPTER.encodeWithTag(writer,2, value.polling_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer,3, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer,4, value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer,5, value.postback_params)
        if (value.should_hide_overlay != false) ProtoAdapter.BOOL.encodeWithTag(writer,6, value.should_hide_overlay)
        CrystalResponse.PageConfig.ADAPTER.encodeWithTag(writer,7, value.page_config)
        OverlayContainer.ADAPTER.encodeWithTag(writer,8, value.overlay_container)
        CrystalResponse.BottomContainer.ADAPTER.encodeWithTag(writer,9, value.bottom_container)
        ApiCommonData.ADAPTER.encodeWithTag(writer,10, value.api_common_data)
        if (value.should_scroll_to_top != false) ProtoAdapter.BOOL.encodeWithTag(writer,11, value.should_scroll_to_top)
        CrystalResponse.OfflineConfig.ADAPTER.encodeWithTag(writer,12, value.offline_config)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, tags in descending order. Because the reverse writer prepends, the
      // results elements come out in their original list order.
      override fun encode(writer: ReverseProtoWriter, value: CrystalResponse) {
        writer.writeBytes(value.unknownFields)
        CrystalResponse.OfflineConfig.ADAPTER.encodeWithTag(writer,12, value.offline_config)
        if (value.should_scroll_to_top != false) ProtoAdapter.BOOL.encodeWithTag(writer,11, value.should_scroll_to_top)
        ApiCommonData.ADAPTER.encodeWithTag(writer,10, value.api_common_data)
        CrystalResponse.BottomContainer.ADAPTER.encodeWithTag(writer,9, value.bottom_container)
        OverlayContainer.ADAPTER.encodeWithTag(writer,8, value.overlay_container)
        CrystalResponse.PageConfig.ADAPTER.encodeWithTag(writer,7, value.page_config)
        if (value.should_hide_overlay != false) ProtoAdapter.BOOL.encodeWithTag(writer,6, value.should_hide_overlay)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer,5, value.postback_params)
        HeaderData.ADAPTER.encodeWithTag(writer,4, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer,3, value.results)
        PollingData.ADAPTER.encodeWithTag(writer,2, value.polling_data)
        ApiStatus.ADAPTER.encodeWithTag(writer,1, value.status)
      }

      // Each local starts at its field's default. results is gathered in a mutable list that the
      // constructor then copies into a read-only one.
      override fun decode(reader: ProtoReader): CrystalResponse {
        var status: ApiStatus? = null
        var polling_data: PollingData? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var postback_params: String = ""
        var should_hide_overlay: Boolean = false
        var page_config: CrystalResponse.PageConfig? = null
        var overlay_container: OverlayContainer? = null
        var bottom_container: CrystalResponse.BottomContainer? = null
        var api_common_data: ApiCommonData? = null
        var should_scroll_to_top: Boolean = false
        var offline_config: CrystalResponse.OfflineConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> polling_data = PollingData.ADAPTER.decode(reader)
            // Every tag-3 record appends one element, so the list keeps wire order and duplicates
            // are preserved.
            3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> header_data = HeaderData.ADAPTER.decode(reader)
            5 -> postback_params = ProtoAdapter.STRING.decode(reader)
            6 -> should_hide_overlay = ProtoAdapter.BOOL.decode(reader)
            7 -> page_config = CrystalResponse.PageConfig.ADAPTER.decode(reader)
            8 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
            9 -> bottom_container = CrystalResponse.BottomContainer.ADAPTER.decode(reader)
            10 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            11 -> should_scroll_to_top = ProtoAdapter.BOOL.decode(reader)
            12 -> offline_config = CrystalResponse.OfflineConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Singular fields hold whichever value came last for their tag. Tags outside 1 to 12 reach
        // the new message only through unknownFields.
        return CrystalResponse(
          status = status,
          polling_data = polling_data,
          results = results,
          header_data = header_data,
          postback_params = postback_params,
          should_hide_overlay = should_hide_overlay,
          page_config = page_config,
          overlay_container = overlay_container,
          bottom_container = bottom_container,
          api_common_data = api_common_data,
          should_scroll_to_top = should_scroll_to_top,
          offline_config = offline_config,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message and each element of results through their own adapters.
      // postback_params and both flags are kept unchanged, and the unknown bytes are cleared.
      override fun redact(value: CrystalResponse): CrystalResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        polling_data = value.polling_data?.let(PollingData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_config = value.page_config?.let(CrystalResponse.PageConfig.ADAPTER::redact),
        overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(CrystalResponse.BottomContainer.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        offline_config = value.offline_config?.let(CrystalResponse.OfflineConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the whole response. Parcelling encodes the full nested tree through
     * ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CrystalResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version id shared by the message classes' companions.
     */
    private const val serialVersionUID: Long = 0L
  }
}
