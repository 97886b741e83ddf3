/*
 * Defines the protobuf message TabData and its nested messages SelectionConfig, TabConfig and
 * TabItem as immutable, Android-parcelable Wire values. Each class holds its decoded fields plus
 * raw unknownFields, and its companion ADAPTER is its only codec. In that codec, encodedSize must
 * match what encode writes, the forward and reverse encode emit the same fields in opposite
 * orders, decode rebuilds an instance from the wire, and redact returns a copy with nested
 * messages redacted and unknown bytes dropped. Parent adapters delegate each nested field to the
 * child ADAPTER, so encoding a TabData calls into TabItem, TabConfig and SelectionConfig. CREATOR
 * wraps ADAPTER, so Parcelable transfer reuses the same encoding.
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
 * Used two ways: as the tab bar of a page (tab_items, tab_config) and, in the tab snippets' item
 * lists, as one tab (title, images, selection configs, click action, tracking).
 */
class TabData(
  tab_items: List<TabItem> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TabData${'$'}TabConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val tab_config: TabConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 3,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 4,
  )
  public val selected_image: Image? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 5,
  )
  public val unselected_image: Image? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 6,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val id: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val is_selected: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.TabData${'$'}SelectionConfig#ADAPTER",
    schemaIndex = 9,
  )
  public val selected_config: SelectionConfig? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.TabData${'$'}SelectionConfig#ADAPTER",
    schemaIndex = 10,
  )
  public val unselected_config: SelectionConfig? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 11,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 12,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabData, Nothing>(ADAPTER, unknownFields) {
  // tab_items is declared in the body rather than in the constructor so the incoming list can be
  // passed through immutableCopyOf before it is stored. The repeated label means tag 1 may occur
  // many times on the wire, one TabItem per occurrence.
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabData${'$'}TabItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val tab_items: List<TabItem> = immutableCopyOf("tab_items", tab_items)

  // Hidden from Kotlin callers, and a call from Java throws AssertionError, so instances are
  // changed only by building new ones through copy or the constructor.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Builds a new TabData with any subset of fields replaced. Omitted arguments reuse this
  // instance's values, including unknownFields, and tab_items passes through immutableCopyOf again
  // in the constructor. Passing unknownFields = ByteString.EMPTY is how redact discards
  // unrecognized tags.
  public fun copy(
    tab_items: List<TabItem> = this.tab_items,
    tab_config: TabConfig? = this.tab_config,
    title: Text? = this.title,
    image: Image? = this.image,
    selected_image: Image? = this.selected_image,
    unselected_image: Image? = this.unselected_image,
    click_action: ClickAction? = this.click_action,
    id: String = this.id,
    is_selected: Boolean = this.is_selected,
    selected_config: SelectionConfig? = this.selected_config,
    unselected_config: SelectionConfig? = this.unselected_config,
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): TabData = TabData(tab_items, tab_config, title, image, selected_image, unselected_image, click_action, id, is_selected, selected_config, unselected_config, identity, snippet_common_data, unknownFields)

  // Compares field by field, with unknownFields checked first. Two messages with identical known
  // fields but different retained unknown bytes are therefore not equal. Nested messages and the
  // tab_items list are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabData) return false
    if (unknownFields != other.unknownFields) return false
    if (tab_items != other.tab_items) return false
    if (tab_config != other.tab_config) return false
    if (title != other.title) return false
    if (image != other.image) return false
    if (selected_image != other.selected_image) return false
    if (unselected_image != other.unselected_image) return false
    if (click_action != other.click_action) return false
    if (id != other.id) return false
    if (is_selected != other.is_selected) return false
    if (selected_config != other.selected_config) return false
    if (unselected_config != other.unselected_config) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache field in the base message, where 0 means not yet computed. The
    // object is immutable, so a value computed once stays correct. If the computed hash happens to
    // be 0, it is simply recomputed on each call and gives the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // fields adding 0. For example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 =
      // 79. The field order is fixed, so equal messages always produce equal hashes.
      result = result * 37 + tab_items.hashCode()
      result = result * 37 + (tab_config?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (selected_image?.hashCode() ?: 0)
      result = result * 37 + (unselected_image?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + id.hashCode()
      result = result * 37 + is_selected.hashCode()
      result = result * 37 + (selected_config?.hashCode() ?: 0)
      result = result * 37 + (unselected_config?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists, null messages and default scalars are left out, so a default TabData prints as
   * "TabData{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tab_items.isNotEmpty()) result += """tab_items=$tab_items"""
    if (tab_config != null) result += """tab_config=$tab_config"""
    if (title != null) result += """title=$title"""
    if (image != null) result += """image=$image"""
    if (selected_image != null) result += """selected_image=$selected_image"""
    if (unselected_image != null) result += """unselected_image=$unselected_image"""
    if (click_action != null) result += """click_action=$click_action"""
    // sanitize escapes characters in id that could be mistaken for the braces and comma separators
    // of this printed form.
    if (id != "") result += """id=${sanitize(id)}"""
    // is_selected appears only when true; the false default is left out like the other defaults.
    if (is_selected != false) result += """is_selected=$is_selected"""
    if (selected_config != null) result += """selected_config=$selected_config"""
    if (unselected_config != null) result += """unselected_config=$unselected_config"""
    if (identity != null) result += """identity=$identity"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    return result.joinToString(prefix = "TabData{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Codec for TabData. LENGTH_DELIMITED marks it as an embedded message on the wire, and the
     * type URL and PROTO_3 syntax identify it to Wire. The WireField adapter strings in this file
     * point other code at this object.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TabData> = object : ProtoAdapter<TabData>(
      FieldEncoding.LENGTH_DELIMITED, 
      TabData::class, 
      "type.googleapis.com/zomato.ed_snippets.TabData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode: each field counts only when encode writes it, and
      // unknown fields are included.
      override fun encodedSize(`value`: TabData): Int {
        // Starts from the size of the raw unknown bytes, since encode appends them verbatim after
        // the known fields.
        var size = value.unknownFields.size
        // Runs unconditionally, and an empty list contributes 0 bytes. Each element counts its own
        // key, length prefix and payload, so a TabItem with 3 bytes of content takes 1 + 1 + 3 = 5
        // bytes.
        size += TabItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tab_items)
        if (value.tab_config != null) size += TabConfig.ADAPTER.encodedSizeWithTag(2, value.tab_config)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
        if (value.selected_image != null) size += Image.ADAPTER.encodedSizeWithTag(5, value.selected_image)
        if (value.unselected_image != null) size += Image.ADAPTER.encodedSizeWithTag(6, value.unselected_image)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
        // The empty string is the proto3 default and is skipped. For id = "ab" the field costs one
        // key byte for tag 8, one length byte and two data bytes, 4 in all.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.id)
        // A true flag costs 2 bytes: one key byte for tag 9 and one varint byte holding 1. False
        // adds nothing.
        if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_selected)
        if (value.selected_config != null) size += SelectionConfig.ADAPTER.encodedSizeWithTag(10, value.selected_config)
        if (value.unselected_config != null) size += SelectionConfig.ADAPTER.encodedSizeWithTag(11, value.unselected_config)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(12, value.identity)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(13, value.snippet_common_data)
        return size
      }

      // Writes the known fields in ascending tag order, each guarded by the same condition as
      // encodedSize, then appends unknownFields. Changing a condition here without changing it in
      // encodedSize and in the reverse encode would make the declared length disagree with the
      // bytes written.
      override fun encode(writer: ProtoWriter, `value`: TabData) {
        // As in encodedSize, this runs even for an empty list, which writes nothing.
        TabItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tab_items)
        if (value.tab_config != null) TabConfig.ADAPTER.encodeWithTag(writer, 2, value.tab_config)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
        if (value.selected_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.selected_image)
        if (value.unselected_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.unselected_image)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.id)
        if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_selected)
        if (value.selected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 10, value.selected_config)
        if (value.unselected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 11, value.unselected_config)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 13, value.snippet_common_data)
        // Unknown fields go last, after every known tag, so re-encoding a decoded message keeps
        // the tags this class does not handle.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so steps run in the opposite order to
      // the forward encode: unknown fields first, then the highest tag down to tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: TabData) {
        writer.writeBytes(value.unknownFields)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 13, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
        if (value.unselected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 11, value.unselected_config)
        if (value.selected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 10, value.selected_config)
        if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_selected)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.id)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.unselected_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.unselected_image)
        if (value.selected_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.selected_image)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
        if (value.tab_config != null) TabConfig.ADAPTER.encodeWithTag(writer, 2, value.tab_config)
        // Because it is written last into the reverse buffer, tag 1 ends up at the front of the
        // output, the same position the forward encode gives it.
        TabItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tab_items)
      }

      // Repeated tag 1 entries are appended in wire order; for the other tags the last value read
      // wins. Tags not handled here are kept in unknownFields so they survive a round trip.
      override fun decode(reader: ProtoReader): TabData {
        // Every local starts at the constructor's default, so any tag missing from the input
        // leaves its field exactly as a default-constructed TabData would have it.
        val tab_items = mutableListOf<TabItem>()
        var tab_config: TabConfig? = null
        var title: Text? = null
        var image: Image? = null
        var selected_image: Image? = null
        var unselected_image: Image? = null
        var click_action: ClickAction? = null
        var id: String = ""
        var is_selected: Boolean = false
        var selected_config: SelectionConfig? = null
        var unselected_config: SelectionConfig? = null
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag reads tags until the end of this message. It returns the bytes of the fields
        // saved by readUnknownField, and those bytes become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence decodes one TabItem and appends it, so three tag 1 fields on
            // the wire give a three-element list in wire order.
            1 -> tab_items.add(TabItem.ADAPTER.decode(reader))
            2 -> tab_config = TabConfig.ADAPTER.decode(reader)
            3 -> title = Text.ADAPTER.decode(reader)
            4 -> image = Image.ADAPTER.decode(reader)
            5 -> selected_image = Image.ADAPTER.decode(reader)
            6 -> unselected_image = Image.ADAPTER.decode(reader)
            7 -> click_action = ClickAction.ADAPTER.decode(reader)
            // A tag 8 carrying an empty string leaves id empty, and encode then omits it, so the
            // re-encoded bytes can be shorter than the input.
            8 -> id = ProtoAdapter.STRING.decode(reader)
            9 -> is_selected = ProtoAdapter.BOOL.decode(reader)
            10 -> selected_config = SelectionConfig.ADAPTER.decode(reader)
            11 -> unselected_config = SelectionConfig.ADAPTER.decode(reader)
            12 -> identity = Identity.ADAPTER.decode(reader)
            13 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable tab_items list is handed to the constructor, which passes it through
        // immutableCopyOf before storing it.
        return TabData(
          tab_items = tab_items,
          tab_config = tab_config,
          title = title,
          image = image,
          selected_image = selected_image,
          unselected_image = unselected_image,
          click_action = click_action,
          id = id,
          is_selected = is_selected,
          selected_config = selected_config,
          unselected_config = unselected_config,
          identity = identity,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknownFields and redacts each nested message; scalars are kept.
      override fun redact(`value`: TabData): TabData = value.copy(
        tab_items = value.tab_items.redactElements(TabItem.ADAPTER),
        tab_config = value.tab_config?.let(TabConfig.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        image = value.image?.let(Image.ADAPTER::redact),
        selected_image = value.selected_image?.let(Image.ADAPTER::redact),
        unselected_image = value.unselected_image?.let(Image.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        selected_config = value.selected_config?.let(SelectionConfig.ADAPTER::redact),
        unselected_config = value.unselected_config?.let(SelectionConfig.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support comes from the adapter: parceling writes the protobuf encoding and
     * unparceling decodes it with ADAPTER, so parcels follow any change made to encode or decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TabData> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }

  /** How a tab looks in one state (selected or not): its image, background and border. */
  public class SelectionConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 2,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 3,
    )
    public val bg_gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SelectionConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * As with TabData.newBuilder, this is hidden in Kotlin and throws AssertionError if reached
     * from Java.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a SelectionConfig with the given fields replaced. Because unknownFields is kept by
     * default, a copy made to change one color still re-emits tags this class does not handle.
     */
    public fun copy(
      image: Image? = this.image,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      bg_gradient: Gradient? = this.bg_gradient,
      unknownFields: ByteString = this.unknownFields,
    ): SelectionConfig = SelectionConfig(image, bg_color, border, bg_gradient, unknownFields)

    /**
     * unknownFields is compared like any other field. A SelectionConfig decoded from bytes with an
     * extra tag therefore differs from one built in code with the same four fields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectionConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (bg_gradient != other.bg_gradient) return false
      return true
    }

    /**
     * Uses the same cached multiply-by-37 scheme as TabData.hashCode, over the four nested
     * messages, with 0 for each null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are printed, so a config with nothing set prints as SelectionConfig{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (border != null) result += """border=$border"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      return result.joinToString(prefix = "SelectionConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Codec for SelectionConfig. TabData.ADAPTER calls it for tags 10 and 11, so the selected
       * and unselected states share one layout.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectionConfig> = object : ProtoAdapter<SelectionConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        SelectionConfig::class,
        "type.googleapis.com/zomato.ed_snippets.TabData.SelectionConfig",
        Syntax.PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // All four fields are messages and count only when non-null. An all-null config with no
        // unknown bytes has size 0, and when embedded in TabData at tag 10 it still costs 2 bytes:
        // a key byte and a zero length byte.
        override fun encodedSize(`value`: SelectionConfig): Int {
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(4, value.bg_gradient)
          return size
        }

        // Writes tags 1 to 4 in ascending order, then the unknown bytes, with the same presence
        // conditions as encodedSize.
        override fun encode(writer: ProtoWriter, `value`: SelectionConfig) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward order: unknown bytes first, then tag 4 down to tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: SelectionConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Tags other than 1 to 4 are saved through readUnknownField. For the four known tags, a
        // repeated occurrence replaces the earlier value.
        override fun decode(reader: ProtoReader): SelectionConfig {
          var image: Image? = null
          var bg_color: Color? = null
          var border: Border? = null
          var bg_gradient: Gradient? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> border = Border.ADAPTER.decode(reader)
              4 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectionConfig(
            image = image,
            bg_color = bg_color,
            border = border,
            bg_gradient = bg_gradient,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message and drops unknown bytes. A null field stays null because let
        // runs only on non-null values.
        override fun redact(`value`: SelectionConfig): SelectionConfig = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<SelectionConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // A one-field message carried by TabData at tag 2. tab_style is a proto3 string whose empty
  // default is never written, so an empty tab_style and an absent one decode to the same
  // TabConfig.
  public class TabConfig(
    tab_style: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TabConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val tab_style: String = tab_style

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a copy with tab_style or unknownFields replaced. redact uses it to clear only
     * unknownFields.
     */
    fun copy(tab_style: String = this.tab_style, unknownFields: ByteString = this.unknownFields): TabConfig {
      return TabConfig(tab_style, unknownFields)
    }

    /**
     * Equal only when both unknownFields and tab_style match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TabConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (tab_style != other.tab_style) return false
      return true
    }

    /**
     * Reads and writes the same base-class cache field that TabData reaches through
     * super.hashCode, where 0 means not yet computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // If unknownFields hashes to u and tab_style to s, the cached value is u * 37 + s.
        result = result * 37 + tab_style.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val parts = mutableListOf<String>()
      // tab_style is printed unconditionally, even when empty, unlike TabData.toString, which
      // leaves out default scalars. sanitize escapes separator characters in it.
      parts += "tab_style=${sanitize(tab_style)}"
      return parts.joinToString(prefix = "TabConfig{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Codec for TabConfig, called by TabData.ADAPTER for tag 2.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TabConfig> = object : ProtoAdapter<TabConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        TabConfig::class,
        "type.googleapis.com/zomato.ed_snippets.TabData.TabConfig",
        Syntax.PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: TabConfig): Int {
          var size = value.unknownFields.size
          // An empty tab_style adds nothing. A style of four ASCII characters adds 1 key byte, 1
          // length byte and 4 data bytes, 6 in all.
          if (value.tab_style != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tab_style)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TabConfig) {
          // Uses the same condition as encodedSize, so the bytes written match the computed
          // length.
          if (value.tab_style != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_style)
          writer.writeBytes(value.unknownFields)
        }

        // With one known field, the reverse order is just the unknown bytes followed by tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: TabConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.tab_style != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_style)
        }

        // A tab_style absent from the input stays empty, and a repeated tag 1 keeps the last
        // string read.
        override fun decode(reader: ProtoReader): TabConfig {
          var tab_style = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tab_style = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TabConfig(
            tab_style = tab_style,
            unknownFields = unknownFields
          )
        }

        // tab_style is a scalar and is kept; only the unknown bytes are dropped.
        override fun redact(`value`: TabConfig): TabConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels through ADAPTER, as TabData.CREATOR does.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<TabConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // One entry of TabData.tab_items, stored at tag 1 of TabData. Alongside its nested messages it
  // has an enum, tab_type, whose default TAB_TYPE_UNSPECIFIED is treated as absent when encoding.
  class TabItem(
    title: Text? = null,
    image: Image? = null,
    tab_type: TabType = TabType.TAB_TYPE_UNSPECIFIED,
    selected_image: Image? = null,
    unselected_image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TabItem, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val title: Text? = title

    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val image: Image? = image

    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.TabType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    /**
     * tab_type is never null. decode falls back to TAB_TYPE_UNSPECIFIED when tag 3 is missing or
     * holds a number that TabType does not define.
     */
    val tab_type: TabType = tab_type

    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val selected_image: Image? = selected_image

    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val unselected_image: Image? = unselected_image

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new TabItem with the chosen fields replaced. redact uses it to swap in a redacted
     * title and images while leaving tab_type as it is.
     */
    fun copy(
      title: Text? = this.title,
      image: Image? = this.image,
      tab_type: TabType = this.tab_type,
      selected_image: Image? = this.selected_image,
      unselected_image: Image? = this.unselected_image,
      unknownFields: ByteString = this.unknownFields
    ): TabItem {
      return TabItem(title, image, tab_type, selected_image, unselected_image, unknownFields)
    }

    /**
     * Equality covers unknownFields. A TabItem that kept an unrecognized tab_type number in
     * unknownFields therefore differs from one built with TAB_TYPE_UNSPECIFIED and no unknown
     * bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TabItem) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (tab_type != other.tab_type) return false
      if (selected_image != other.selected_image) return false
      if (unselected_image != other.unselected_image) return false
      return true
    }

    /**
     * Uses the same cached scheme as TabConfig.hashCode. tab_type cannot be null, so its hash is
     * added without a null check.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + tab_type.hashCode()
        result = result * 37 + (selected_image?.hashCode() ?: 0)
        result = result * 37 + (unselected_image?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val parts = mutableListOf<String>()
      title?.let { parts += "title=$it" }
      image?.let { parts += "image=$it" }
      // tab_type is printed even when it is TAB_TYPE_UNSPECIFIED, while a null title or null
      // images are left out.
      parts += "tab_type=$tab_type"
      selected_image?.let { parts += "selected_image=$it" }
      unselected_image?.let { parts += "unselected_image=$it" }
      return parts.joinToString(prefix = "TabItem{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Codec for TabItem, used by TabData.ADAPTER through asRepeated for tag 1.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TabItem> = object : ProtoAdapter<TabItem>(
        FieldEncoding.LENGTH_DELIMITED,
        TabItem::class,
        "type.googleapis.com/zomato.ed_snippets.TabData.TabItem",
        Syntax.PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: TabItem): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          // tab_type is skipped when it equals the TAB_TYPE_UNSPECIFIED default. Any other value
          // is written under tag 3 as a varint of its enum number, after a key byte of 3 * 8 + 0 =
          // 24.
          if (value.tab_type != TabType.TAB_TYPE_UNSPECIFIED) size += TabType.ADAPTER.encodedSizeWithTag(3, value.tab_type)
          if (value.selected_image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.selected_image)
          if (value.unselected_image != null) size += Image.ADAPTER.encodedSizeWithTag(5, value.unselected_image)
          return size
        }

        // Writes tags 1 to 5 in ascending order with the same presence rules as encodedSize, then
        // the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: TabItem) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.tab_type != TabType.TAB_TYPE_UNSPECIFIED) TabType.ADAPTER.encodeWithTag(writer, 3, value.tab_type)
          if (value.selected_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.selected_image)
          if (value.unselected_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.unselected_image)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TabItem) {
          // Reverse of the forward encode: unknown bytes first, then tag 5 down to tag 1.
          writer.writeBytes(value.unknownFields)
          if (value.unselected_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.unselected_image)
          if (value.selected_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.selected_image)
          if (value.tab_type != TabType.TAB_TYPE_UNSPECIFIED) TabType.ADAPTER.encodeWithTag(writer, 3, value.tab_type)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): TabItem {
          var title: Text? = null
          var image: Image? = null
          // tab_type starts at the enum default, so an input without tag 3 yields
          // TAB_TYPE_UNSPECIFIED.
          var tab_type = TabType.TAB_TYPE_UNSPECIFIED
          var selected_image: Image? = null
          var unselected_image: Image? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              // If TabType.ADAPTER cannot map the number, tab_type keeps what it held before:
              // TAB_TYPE_UNSPECIFIED, unless an earlier tag 3 set it. The raw number goes under
              // tag 3 into unknownFields, and encode skips tab_type but writes that number back
              // from unknownFields, so it survives a round trip.
              3 -> try {
                tab_type = TabType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unknown enum values are kept as unknown varint fields
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> selected_image = Image.ADAPTER.decode(reader)
              5 -> unselected_image = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TabItem(
            title = title,
            image = image,
            tab_type = tab_type,
            selected_image = selected_image,
            unselected_image = unselected_image,
            unknownFields = unknownFields
          )
        }

        // tab_type is an enum and is kept as is. The title and images are redacted, and the
        // unknown bytes are dropped, including any tab_type number that decode stored there.
        override fun redact(`value`: TabItem): TabItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          selected_image = value.selected_image?.let(Image.ADAPTER::redact),
          unselected_image = value.unselected_image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels through ADAPTER, like the other classes in this file.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<TabItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
