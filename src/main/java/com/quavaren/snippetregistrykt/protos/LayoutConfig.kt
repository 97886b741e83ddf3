/*
 * Defines the LayoutConfig protobuf message and its nested CollapseConfig as immutable Kotlin
 * values that Wire can encode, decode, parcel and redact. Each class stores its fields plus any
 * unknownFields bytes, and its companion ADAPTER holds all wire logic: encodedSize, a forward and
 * a reverse encode, decode, and redact. Decoding builds local defaults, fills them tag by tag, and
 * then calls the constructor. LayoutConfig's adapter hands its collapse_config field to
 * CollapseConfig.ADAPTER, and both CREATOR fields build their Parcelable creators from ADAPTER.
 * Fields equal to their proto3 default are never written, so absent and default values cannot be
 * told apart after a round trip.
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
import okio.ByteString

/**
 * Config defining the layout.
 *
 * @property layout_type The layout type
 * @property snippet_type The snippet type, that is, the type of individual
 *   elements
 * @property section_count The number of sections.
 * @property visible_cards The visible cards count.
 * @property is_circular Defines whether the layout is circular.
 * @property magnifying_factor Defines the magnifying_factor of the page.
 * @property collapse_config Defines the collapse_config of the layout.
 */
class LayoutConfig(
    @field:WireField(
	    tag = 1,
	    adapter = "com.quavaren.snippetregistrykt.protos.LayoutType#ADAPTER",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 0,
	)
    val layout_type: LayoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED,
    @field:WireField(
	    tag = 2,
	    adapter = "com.quavaren.snippetregistrykt.protos.SnippetType#ADAPTER",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 1,
	)
    val snippet_type: SnippetType = SnippetType.SNIPPET_TYPE_UNSPECIFIED,
    @field:WireField(
	    tag = 3,
	    adapter = "com.squareup.wire.ProtoAdapter#INT32",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 2,
	)
    val section_count: Int = 0,
    @field:WireField(
	    tag = 4,
	    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 3,
	)
    val visible_cards: Float = 0.0f,
    sections: List<Section> = emptyList(),
    group_layout: List<GroupLayoutItem> = emptyList(),
    @field:WireField(
	    tag = 7,
	    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 6,
	)
    val is_circular: Boolean = false,
    @field:WireField(
	    tag = 8,
	    adapter = "com.quavaren.snippetregistrykt.protos.WidthConstraint#ADAPTER",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 7,
	)
    val width_constraint: WidthConstraint? = null,
    @field:WireField(
	    tag = 9,
	    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 8,
	)
    val magnifying_factor: Double = 0.0,
    @field:WireField(
	    tag = 10,
	    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 9,
	)
    val should_auto_scroll: Boolean = false,
    @field:WireField(
	    tag = 11,
	    adapter = "com.squareup.wire.ProtoAdapter#INT32",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 10,
	)
    val collapsed_count: Int = 0,
    @field:WireField(
	    tag = 12,
	    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig${'$'}CollapseConfig#ADAPTER",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 11,
	)
    val collapse_config: CollapseConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LayoutConfig, Nothing>(ADAPTER, unknownFields) {
    // Repeated fields are declared in the body, not the constructor, so the stored list is
    // whatever immutableCopyOf returns for the argument, under the name "sections"; decode passes
    // a fresh mutable list here.
    @field:WireField(
	    tag = 5,
	    adapter = "com.quavaren.snippetregistrykt.protos.Section#ADAPTER",
	    label = WireField.Label.REPEATED,
	    schemaIndex = 4,
	)
    val sections: List<Section> = immutableCopyOf("sections", sections)

    // Same handling as sections, under the name "group_layout"; element order is kept as given,
    // which is also the order decode appends them in.
    @field:WireField(
	    tag = 6,
	    adapter = "com.quavaren.snippetregistrykt.protos.GroupLayoutItem#ADAPTER",
	    label = WireField.Label.REPEATED,
	    schemaIndex = 5,
	)
    val group_layout: List<GroupLayoutItem> = immutableCopyOf("group_layout", group_layout)

    // Stands in for a builder: any argument left out keeps this instance's value, including
    // unknownFields, so a copy keeps unrecognized wire data unless unknownFields is passed
    // explicitly. Lists go through the constructor again, and redact relies on this method.
    public fun copy(
	    layout_type: LayoutType = this.layout_type,
	    snippet_type: SnippetType = this.snippet_type,
	    section_count: Int = this.section_count,
	    visible_cards: Float = this.visible_cards,
	    sections: List<Section> = this.sections,
	    group_layout: List<GroupLayoutItem> = this.group_layout,
	    is_circular: Boolean = this.is_circular,
	    width_constraint: WidthConstraint? = this.width_constraint,
	    magnifying_factor: Double = this.magnifying_factor,
	    should_auto_scroll: Boolean = this.should_auto_scroll,
	    collapsed_count: Int = this.collapsed_count,
	    collapse_config: CollapseConfig? = this.collapse_config,
	    unknownFields: ByteString = this.unknownFields,
	) = LayoutConfig(layout_type, snippet_type, section_count, visible_cards, sections, group_layout, is_circular, width_constraint, magnifying_factor, should_auto_scroll, collapsed_count, collapse_config, unknownFields)

    // Field-by-field comparison that also compares unknownFields, so two messages whose known
    // fields match but which were decoded from bytes with different unrecognized tags are unequal.
    public override fun equals(other: Any?): Boolean {
	if (other === this) return true
	if (other !is LayoutConfig) return false
	if (unknownFields != other.unknownFields) return false
	if (layout_type != other.layout_type) return false
	if (snippet_type != other.snippet_type) return false
	if (section_count != other.section_count) return false
	if (visible_cards != other.visible_cards) return false
	if (sections != other.sections) return false
	if (group_layout != other.group_layout) return false
	if (is_circular != other.is_circular) return false
	if (width_constraint != other.width_constraint) return false
	if (magnifying_factor != other.magnifying_factor) return false
	if (should_auto_scroll != other.should_auto_scroll) return false
	if (collapsed_count != other.collapsed_count) return false
	if (collapse_config != other.collapse_config) return false
	return true
    }

    // Lazily computes and caches the hash in the base class's hashCode slot, mixing each field
    // with a multiplier of 37 in declaration order and starting from unknownFields to stay
    // consistent with equals.
    public override fun hashCode(): Int {
	var result = super.hashCode
	// Zero marks "not yet computed"; if the mixed result itself comes out as 0 it is stored as 0
	// and so recomputed on every call.
	if (result == 0) {
	    result = unknownFields.hashCode()
	    result = result * 37 + layout_type.hashCode()
	    result = result * 37 + snippet_type.hashCode()
	    // Int fields are added as their raw value, so section_count = 3 contributes exactly 3
	    // after the multiplication.
	    result = result * 37 + section_count
	    result = result * 37 + visible_cards.hashCode()
	    result = result * 37 + sections.hashCode()
	    result = result * 37 + group_layout.hashCode()
	    result = result * 37 + is_circular.hashCode()
	    // A null message field contributes 0, which is the same as leaving that step out of the
	    // mix.
	    result = result * 37 + (width_constraint?.hashCode() ?: 0)
	    result = result * 37 + magnifying_factor.hashCode()
	    result = result * 37 + should_auto_scroll.hashCode()
	    result = result * 37 + collapsed_count
	    result = result * 37 + (collapse_config?.hashCode() ?: 0)
	    super.hashCode = result
	}
	return result
    }

    // Scalar and enum fields are always listed, even at their defaults, while empty lists and null
    // messages are left out; unknownFields is never printed.
    public override fun toString(): String {
	val result = mutableListOf<String>()
	result += """layout_type=$layout_type"""
	result += """snippet_type=$snippet_type"""
	result += """section_count=$section_count"""
	result += """visible_cards=$visible_cards"""
	// For example, a config with no sections prints no sections entry at all rather than
	// sections=[].
	if (sections.isNotEmpty()) result += """sections=$sections"""
	if (group_layout.isNotEmpty()) result += """group_layout=$group_layout"""
	result += """is_circular=$is_circular"""
	if (width_constraint != null) result += """width_constraint=$width_constraint"""
	result += """magnifying_factor=$magnifying_factor"""
	result += """should_auto_scroll=$should_auto_scroll"""
	result += """collapsed_count=$collapsed_count"""
	if (collapse_config != null) result += """collapse_config=$collapse_config"""
	return result.joinToString(prefix = "LayoutConfig{", separator = ", ", postfix = "}")
    }

    // Always throws, so callers must use copy to derive changed instances; the deprecation makes
    // any remaining call site show a warning.
    @Deprecated(message = "Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw
	AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Collapse settings of a layout.
     *
     * @property collapsed_state_text optional, text in the collapsed state
     * @property expanded_state_text optional, text in the expanded state
     * @property top_separator optional, separator on top
     */
    class CollapseConfig(
	@field:WireField(
	    tag = 1,
	    adapter = "com.squareup.wire.ProtoAdapter#INT32",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 0,
	  )
	val collapsed_count: Int = 0,
	@field:WireField(
	    tag = 2,
	    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 1,
	  )
	val collapsed_state_text: Text? = null,
	@field:WireField(
	    tag = 3,
	    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 2,
	  )
	val expanded_state_text: Text? = null,
	@field:WireField(
	    tag = 4,
	    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
	    label = WireField.Label.OMIT_IDENTITY,
	    schemaIndex = 3,
	  )
	val top_separator: SeparatorData? = null,
	unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<CollapseConfig, Nothing>(ADAPTER, unknownFields) {
      // Same contract as LayoutConfig.copy: omitted arguments keep current values, and
      // unknownFields is carried over unless replaced.
      public fun copy(
	    collapsed_count: Int = this.collapsed_count,
	    collapsed_state_text: Text? = this.collapsed_state_text,
	    expanded_state_text: Text? = this.expanded_state_text,
	    top_separator: SeparatorData? = this.top_separator,
	    unknownFields: ByteString = this.unknownFields,
	  ) = CollapseConfig(collapsed_count, collapsed_state_text, expanded_state_text,
	  top_separator, unknownFields)

      // Compares unknownFields and all four declared fields; nested Text and SeparatorData use
      // their own equals.
      public override fun equals(other: Any?): Boolean {
	if (other === this) return true
	if (other !is CollapseConfig) return false
	if (unknownFields != other.unknownFields) return false
	if (collapsed_count != other.collapsed_count) return false
	if (collapsed_state_text != other.collapsed_state_text) return false
	if (expanded_state_text != other.expanded_state_text) return false
	if (top_separator != other.top_separator) return false
	return true
      }

      // Same caching scheme as the outer hashCode: 0 in the base slot means uncomputed, and null
      // nested messages add 0.
      public override fun hashCode(): Int {
	var result = super.hashCode
	if (result == 0) {
	  result = unknownFields.hashCode()
	  result = result * 37 + collapsed_count
	  result = result * 37 + (collapsed_state_text?.hashCode() ?: 0)
	  result = result * 37 + (expanded_state_text?.hashCode() ?: 0)
	  result = result * 37 + (top_separator?.hashCode() ?: 0)
	  super.hashCode = result
	}
	return result
      }

      // collapsed_count is always printed, while each optional nested message appears only when
      // non-null.
      public override fun toString(): String {
	val result = mutableListOf<String>()
	result += """collapsed_count=$collapsed_count"""
	if (collapsed_state_text != null) result += """collapsed_state_text=$collapsed_state_text"""
	if (expanded_state_text != null) result += """expanded_state_text=$expanded_state_text"""
	if (top_separator != null) result += """top_separator=$top_separator"""
	return result.joinToString(prefix = "CollapseConfig{", separator = ", ", postfix = "}")
      }

      @Deprecated(message = "Builders are not available for this message")
      public override fun newBuilder(): Nothing = throw
	  AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Holds the single adapter used by the outer class for tag 12 and the Parcelable creator for
      // this nested type.
      public companion object {
	@JvmField
	public val ADAPTER: ProtoAdapter<CollapseConfig> = object : ProtoAdapter<CollapseConfig>(
	  FieldEncoding.LENGTH_DELIMITED, 
	  CollapseConfig::class, 
	  "type.googleapis.com/zomato.ed_snippets.LayoutConfig.CollapseConfig", 
	  PROTO_3, 
	  null, 
	  "protos/combined.proto"
	) {
	    // Sums unknownFields bytes plus each non-default field with its tag; for example
	    // collapsed_count = 300 costs one key byte plus a two-byte varint, 3 bytes, while a
	    // negative int32 is sign-extended to a ten-byte varint, 11 bytes in all.
	    override fun encodedSize(`value`: CollapseConfig): Int = 
	    {
	      var size = value.unknownFields.size
	      if (value.collapsed_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
		  value.collapsed_count)
	      if (value.collapsed_state_text != null) size += Text.ADAPTER.encodedSizeWithTag(2,
		  value.collapsed_state_text)
	      if (value.expanded_state_text != null) size += Text.ADAPTER.encodedSizeWithTag(3,
		  value.expanded_state_text)
	      if (value.top_separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(4,
		  value.top_separator)
	      size
	    }()

	    // Writes fields in ascending tag order and skips defaults, matching exactly the conditions
	    // in encodedSize so the declared size and written bytes agree.
	    override fun encode(writer: ProtoWriter, `value`: CollapseConfig): Unit {
	      if (value.collapsed_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
		  value.collapsed_count)
	      if (value.collapsed_state_text != null) Text.ADAPTER.encodeWithTag(writer, 2,
		  value.collapsed_state_text)
	      if (value.expanded_state_text != null) Text.ADAPTER.encodeWithTag(writer, 3,
		  value.expanded_state_text)
	      if (value.top_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 4,
		  value.top_separator)
	      // Unrecognized fields are appended after the known ones, so decoding and re-encoding
	      // keeps them, though they may move after known tags.
	      writer.writeBytes(value.unknownFields)
	    }

	    // The reverse writer builds output from the end backwards, so writing unknownFields first
	    // and then tags 4 down to 1 produces the same byte order as the forward encode.
	    override fun encode(writer: ReverseProtoWriter, `value`: CollapseConfig): Unit {
	      writer.writeBytes(value.unknownFields)
	      if (value.top_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 4,
		  value.top_separator)
	      if (value.expanded_state_text != null) Text.ADAPTER.encodeWithTag(writer, 3,
		  value.expanded_state_text)
	      if (value.collapsed_state_text != null) Text.ADAPTER.encodeWithTag(writer, 2,
		  value.collapsed_state_text)
	      if (value.collapsed_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
		  value.collapsed_count)
	    }

	    // Starts every field at its proto3 default, so a field absent from the input keeps that
	    // default and an empty input yields an all-default message.
	    override fun decode(reader: ProtoReader): CollapseConfig {
	      var collapsed_count: Int = 0
	      var collapsed_state_text: Text? = null
	      var expanded_state_text: Text? = null
	      var top_separator: SeparatorData? = null
	      // Reads each tag until the message ends; tags 1 to 4 overwrite their local, so if a tag
	      // repeats the last occurrence wins, and other tags are collected into the returned
	      // unknownFields bytes.
	      val unknownFields = reader.forEachTag { tag ->
		when (tag) {
		  1 -> collapsed_count = ProtoAdapter.INT32.decode(reader)
		  2 -> collapsed_state_text = Text.ADAPTER.decode(reader)
		  3 -> expanded_state_text = Text.ADAPTER.decode(reader)
		  4 -> top_separator = SeparatorData.ADAPTER.decode(reader)
		  else -> reader.readUnknownField(tag)
		}
	      }
	      // Construction happens only after the whole input has been read, since the message is
	      // immutable.
	      return CollapseConfig(
		collapsed_count = collapsed_count,
		collapsed_state_text = collapsed_state_text,
		expanded_state_text = expanded_state_text,
		top_separator = top_separator,
		unknownFields = unknownFields
	      )
	    }

	    // Returns a copy whose nested messages are passed through their own adapters' redact,
	    // while collapsed_count is kept as is; unknownFields is emptied so the result carries no
	    // bytes this adapter cannot inspect.
	    override fun redact(`value`: CollapseConfig): CollapseConfig = value.copy(
	      collapsed_state_text = value.collapsed_state_text?.let(Text.ADAPTER::redact),
	      expanded_state_text = value.expanded_state_text?.let(Text.ADAPTER::redact),
	      top_separator = value.top_separator?.let(SeparatorData.ADAPTER::redact),
	      unknownFields = ByteString.EMPTY
	    )
	  }

	// Creator built from ADAPTER, so parceling and unparceling go through this message's proto
	// encoding.
	@JvmField
	public val CREATOR: Parcelable.Creator<CollapseConfig> = AndroidMessage.newCreator(ADAPTER)

	// Fixed serialization version for Java serialization of this message.
	private const val serialVersionUID: Long = 0L
      }
    }

    // Holds LayoutConfig's adapter, which delegates nested types to the adapters of LayoutType,
    // SnippetType, Section, GroupLayoutItem, WidthConstraint and CollapseConfig.
    public companion object {
	@JvmField
	public val ADAPTER: ProtoAdapter<LayoutConfig> = object : ProtoAdapter<LayoutConfig>(
	    FieldEncoding.LENGTH_DELIMITED, 
	    LayoutConfig::class, 
	    "type.googleapis.com/zomato.ed_snippets.LayoutConfig", 
	    PROTO_3, 
	    null, 
	    "protos/combined.proto"
	  ) {
	      // Each non-default field adds its tag key plus payload; for example section_count = 3,
	      // visible_cards = 2.5f and is_circular = true give 2 + 5 + 2 = 9 bytes (varint, fixed32
	      // and bool keys each take one byte), plus the size of unknownFields.
	      override fun encodedSize(`value`: LayoutConfig): Int = 
	      {
		var size = value.unknownFields.size
		if (value.layout_type != LayoutType.LAYOUT_TYPE_UNSPECIFIED) size +=
		    LayoutType.ADAPTER.encodedSizeWithTag(1, value.layout_type)
		if (value.snippet_type != SnippetType.SNIPPET_TYPE_UNSPECIFIED) size +=
		    SnippetType.ADAPTER.encodedSizeWithTag(2, value.snippet_type)
		if (value.section_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
		    value.section_count)
		if (value.visible_cards != 0.0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4,
		    value.visible_cards)
		size += Section.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sections)
		size += GroupLayoutItem.ADAPTER.asRepeated().encodedSizeWithTag(6, value.group_layout)
		if (value.is_circular != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
		    value.is_circular)
		if (value.width_constraint != null) size +=
		    WidthConstraint.ADAPTER.encodedSizeWithTag(8, value.width_constraint)
		if (value.magnifying_factor != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9,
		    value.magnifying_factor)
		if (value.should_auto_scroll != false) size +=
		    ProtoAdapter.BOOL.encodedSizeWithTag(10, value.should_auto_scroll)
		if (value.collapsed_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11,
		    value.collapsed_count)
		if (value.collapse_config != null) size +=
		    CollapseConfig.ADAPTER.encodedSizeWithTag(12, value.collapse_config)
		size
	      }()

	      // Field order and skip conditions must stay in step with encodedSize and the reverse
	      // encode; adding a field means updating all three plus decode.
	      override fun encode(writer: ProtoWriter, `value`: LayoutConfig): Unit {
		if (value.layout_type != LayoutType.LAYOUT_TYPE_UNSPECIFIED) LayoutType.ADAPTER.encodeWithTag(writer,
		    1, value.layout_type)
		if (value.snippet_type != SnippetType.SNIPPET_TYPE_UNSPECIFIED) SnippetType.ADAPTER.encodeWithTag(writer,
		    2, value.snippet_type)
		if (value.section_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
		    value.section_count)
		if (value.visible_cards != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
		    value.visible_cards)
		// Repeated message fields are written without a guard: each element becomes its own tag 5
		// or tag 6 record, and an empty list adds nothing.
		Section.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sections)
		GroupLayoutItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.group_layout)
		if (value.is_circular != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
		    value.is_circular)
		if (value.width_constraint != null) WidthConstraint.ADAPTER.encodeWithTag(writer, 8,
		    value.width_constraint)
		if (value.magnifying_factor != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9,
		    value.magnifying_factor)
		if (value.should_auto_scroll != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
		    value.should_auto_scroll)
		if (value.collapsed_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11,
		    value.collapsed_count)
		if (value.collapse_config != null) CollapseConfig.ADAPTER.encodeWithTag(writer, 12,
		    value.collapse_config)
		// Unknown bytes, including enum values decode could not map, go last and are written back
		// unchanged.
		writer.writeBytes(value.unknownFields)
	      }

	      // Mirror of the forward encode: since the reverse writer prepends, tags are emitted from
	      // 12 down to 1 after unknownFields so the final bytes run in ascending tag order.
	      override fun encode(writer: ReverseProtoWriter, `value`: LayoutConfig): Unit {
		writer.writeBytes(value.unknownFields)
		if (value.collapse_config != null) CollapseConfig.ADAPTER.encodeWithTag(writer, 12,
		    value.collapse_config)
		if (value.collapsed_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11,
		    value.collapsed_count)
		if (value.should_auto_scroll != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
		    value.should_auto_scroll)
		if (value.magnifying_factor != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9,
		    value.magnifying_factor)
		if (value.width_constraint != null) WidthConstraint.ADAPTER.encodeWithTag(writer, 8,
		    value.width_constraint)
		if (value.is_circular != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
		    value.is_circular)
		// group_layout comes before sections here because tag 6 must end up after tag 5 in the
		// finished output.
		GroupLayoutItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.group_layout)
		Section.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sections)
		if (value.visible_cards != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
		    value.visible_cards)
		if (value.section_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
		    value.section_count)
		if (value.snippet_type != SnippetType.SNIPPET_TYPE_UNSPECIFIED)
		    SnippetType.ADAPTER.encodeWithTag(writer, 2, value.snippet_type)
		if (value.layout_type != LayoutType.LAYOUT_TYPE_UNSPECIFIED) LayoutType.ADAPTER.encodeWithTag(writer,
		    1, value.layout_type)
	      }

	      // Locals start at the same defaults the constructor uses, so any tag missing from the
	      // input leaves that field unset in the proto3 sense.
	      override fun decode(reader: ProtoReader): LayoutConfig {
		var layout_type: LayoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED
		var snippet_type: SnippetType = SnippetType.SNIPPET_TYPE_UNSPECIFIED
		var section_count: Int = 0
		var visible_cards: Float = 0.0f
		// Repeated fields collect into lists, and each occurrence of tag 5 or 6 appends one
		// decoded element.
		val sections = mutableListOf<Section>()
		val group_layout = mutableListOf<GroupLayoutItem>()
		var is_circular: Boolean = false
		var width_constraint: WidthConstraint? = null
		var magnifying_factor: Double = 0.0
		var should_auto_scroll: Boolean = false
		var collapsed_count: Int = 0
		var collapse_config: CollapseConfig? = null
		// Loops over every tag in the message; whatever the when does not consume is gathered by
		// the reader and returned as unknownFields.
		val unknownFields = reader.forEachTag { tag ->
		  when (tag) {
		    // An enum number not defined in LayoutType makes the decode throw; catching the
		    // exception keeps one unexpected value from failing the whole message.
		    1 -> try {
		      layout_type = LayoutType.ADAPTER.decode(reader)
		    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
		      // The raw number is kept as a varint unknown field under tag 1 while layout_type
		      // stays LAYOUT_TYPE_UNSPECIFIED; for example, wire value 42 is re-emitted as tag 1
		      // value 42 on encode.
		      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
		    }
		    // Same handling for SnippetType: an unrecognized number leaves snippet_type at
		    // SNIPPET_TYPE_UNSPECIFIED and survives in unknownFields.
		    2 -> try {
		      snippet_type = SnippetType.ADAPTER.decode(reader)
		    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
		      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
		    }
		    3 -> section_count = ProtoAdapter.INT32.decode(reader)
		    4 -> visible_cards = ProtoAdapter.FLOAT.decode(reader)
		    5 -> sections.add(Section.ADAPTER.decode(reader))
		    6 -> group_layout.add(GroupLayoutItem.ADAPTER.decode(reader))
		    7 -> is_circular = ProtoAdapter.BOOL.decode(reader)
		    // Message-typed fields are assigned, not merged, so a second tag 8 or tag 12 replaces
		    // the earlier value entirely.
		    8 -> width_constraint = WidthConstraint.ADAPTER.decode(reader)
		    9 -> magnifying_factor = ProtoAdapter.DOUBLE.decode(reader)
		    10 -> should_auto_scroll = ProtoAdapter.BOOL.decode(reader)
		    11 -> collapsed_count = ProtoAdapter.INT32.decode(reader)
		    12 -> collapse_config = CollapseConfig.ADAPTER.decode(reader)
		    else -> reader.readUnknownField(tag)
		  }
		}
		// Passing the mutable lists here is the reason the body fields go through immutableCopyOf.
		return LayoutConfig(
		  layout_type = layout_type,
		  snippet_type = snippet_type,
		  section_count = section_count,
		  visible_cards = visible_cards,
		  sections = sections,
		  group_layout = group_layout,
		  is_circular = is_circular,
		  width_constraint = width_constraint,
		  magnifying_factor = magnifying_factor,
		  should_auto_scroll = should_auto_scroll,
		  collapsed_count = collapsed_count,
		  collapse_config = collapse_config,
		  unknownFields = unknownFields
		)
	      }

	      // Redacts the elements of both lists and the two nested messages through their adapters;
	      // enums, numbers and booleans pass through unchanged, and unknownFields is cleared.
	      override fun redact(`value`: LayoutConfig): LayoutConfig = value.copy(
		sections = value.sections.redactElements(Section.ADAPTER),
		group_layout = value.group_layout.redactElements(GroupLayoutItem.ADAPTER),
		width_constraint = value.width_constraint?.let(WidthConstraint.ADAPTER::redact),
		collapse_config = value.collapse_config?.let(CollapseConfig.ADAPTER::redact),
		unknownFields = ByteString.EMPTY
	      )
	    }

	/**
	 * Parcelable support for LayoutConfig by way of ADAPTER, as with the nested CreATOR.
	 */
	@JvmField
	public val CREATOR: Parcelable.Creator<LayoutConfig> = AndroidMessage.newCreator(ADAPTER)

	/**
	 * Fixed serialization version, the same value the nested class uses.
	 */
	private const val serialVersionUID: Long = 0L
      }
}
