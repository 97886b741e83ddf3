/*
 * Defines a protobuf message for the Android platform, built on the Wire library and okio. It
 * holds an ordered list of Item entries, and each Item points to an optional ItemColorConfig. Each
 * of the three classes has a companion ADAPTER that computes encoded sizes, writes fields forward
 * or in reverse, decodes from a ProtoReader and redacts. Nested messages are handled by calling
 * the nested class's own ADAPTER. Instances are immutable, so changes go through copy(), and each
 * class caches its hash in the inherited hashCode field. Parcelable support comes from a CREATOR
 * built on the same ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Top-level message with a single repeated field. Wire-format bytes with tags it does not
 * recognise are kept in unknownFields and written back out unchanged when the message is encoded
 * again.
 */
public class DateSelectorSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DateSelectorSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED means every element goes on the wire as its own tag-1 length-delimited record. An
   * empty list writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.DateSelectorSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor list is passed through immutableCopyOf, with "items" as the field name. Later
   * changes to the caller's list are not meant to reach this message.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Builders are not available in this form. Calling this always throws AssertionError, so use
   * copy() or the constructor to make a changed instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only if both the known fields and the raw unknownFields bytes match.
   * Messages that differ only in unrecognised wire data are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DateSelectorSnippetType1) return false
    // unknownFields is compared first. It is a cheap byte comparison that can reject a mismatch
    // before the list is walked.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is built from unknownFields and then folded with the items list using a multiplier of
   * 37. The result is cached in the inherited hashCode field.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    // A stored 0 means no hash has been computed yet. If a hash really comes out as 0, it is
    // simply computed again on the next call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Builds a debug string that lists only the non-empty fields. With no items the result is just
   * "DateSelectorSnippetType1{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "DateSelectorSnippetType1{", separator = ", ", postfix =
        "}")
  }

  /**
   * Returns a new instance with the given fields replaced. The constructor then applies
   * immutableCopyOf to the new list again.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      DateSelectorSnippetType1 = DateSelectorSnippetType1(items, unknownFields)

  /**
   * A single entry in the list. All fields use OMIT_IDENTITY, which is proto3 behaviour: null
   * messages and false booleans are left off the wire entirely. Decoding such a missing field
   * gives back null or false.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val left_title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val is_sticky: Boolean = false,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.DateSelectorSnippetType1${'$'}ItemColorConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val color_config: ItemColorConfig? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws. Use copy() to get a changed Item.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Unknown bytes take part in equality, so an Item decoded from bytes carrying extra tags is
      // not equal to one built by hand with the same fields.
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (left_title != other.left_title) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (identity != other.identity) return false
      if (is_selected != other.is_selected) return false
      if (is_sticky != other.is_sticky) return false
      if (color_config != other.color_config) return false
      if (separator != other.separator) return false
      return true
    }

    // Null fields add 0 after the multiply-by-37 step. For example, if only title is set, the
    // result is title.hashCode() plus the unknownFields hash times 37, and then nine more
    // multiplications by 37 with the later terms added.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (left_title?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags always change
        // the hash, even when they are false.
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + is_sticky.hashCode()
        result = result * 37 + (color_config?.hashCode() ?: 0)
        result = result * 37 + (separator?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Nullable fields appear only when set, while both booleans always appear. An Item with every
    // default prints as "Item{is_selected=false, is_sticky=false}".
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (left_title != null) result += """left_title=$left_title"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (identity != null) result += """identity=$identity"""
      result += """is_selected=$is_selected"""
      result += """is_sticky=$is_sticky"""
      if (color_config != null) result += """color_config=$color_config"""
      if (separator != null) result += """separator=$separator"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, so you name only the fields you want to
    // change. unknownFields is carried over unless you replace it.
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      left_title: Text? = this.left_title,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      identity: Identity? = this.identity,
      is_selected: Boolean = this.is_selected,
      is_sticky: Boolean = this.is_sticky,
      color_config: ItemColorConfig? = this.color_config,
      separator: SeparatorData? = this.separator,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, left_title, click_action, snippet_common_data, identity,
        is_selected, is_sticky, color_config, separator, unknownFields)

    // Holds the wire codec, the Parcelable creator and the serialization id for Item.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.DateSelectorSnippetType1.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must add up exactly what encode(ProtoWriter) writes, because an enclosing message uses
        // this number as the length prefix. For example, with only is_selected=true the size is 2
        // bytes: one key byte for tag 7 as a varint, then one byte holding the value 1.
        public override fun encodedSize(`value`: Item): Int {
          // Starts from the raw length of unknownFields because those bytes are copied out
          // verbatim after the known fields.
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.left_title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.left_title)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          // A false flag is skipped, following proto3 rules. Its size is only counted when it is
          // true, which matches encode.
          if (value.is_selected != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_selected)
          if (value.is_sticky != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8,
              value.is_sticky)
          if (value.color_config != null) size +=
              ItemColorConfig.ADAPTER.encodedSizeWithTag(9, value.color_config)
          if (value.separator != null) size +=
              SeparatorData.ADAPTER.encodedSizeWithTag(10, value.separator)
          return size
        }

        // Writes fields in ascending tag order, then appends unknownFields. The set of conditions
        // must stay in step with encodedSize, or the length prefix will not match the bytes
        // written.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.left_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.left_title)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
              value.is_selected)
          if (value.is_sticky != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_sticky)
          if (value.color_config != null) ItemColorConfig.ADAPTER.encodeWithTag(writer, 9,
              value.color_config)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 10,
              value.separator)
          // Unknown bytes go last, after every field this class recognises.
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end backwards. Writing unknownFields
        // first and then tags 10 down to 1 therefore produces the same byte order as
        // encode(ProtoWriter).
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Written first here so that these bytes end up last in the final output.
          writer.writeBytes(value.unknownFields)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 10,
              value.separator)
          if (value.color_config != null) ItemColorConfig.ADAPTER.encodeWithTag(writer, 9,
              value.color_config)
          if (value.is_sticky != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_sticky)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
              value.is_selected)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.left_title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.left_title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Starts every field at its default and overwrites it as each tag is read. Any tag that
        // never appears keeps null or false.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var left_title: Text? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var identity: Identity? = null
          var is_selected: Boolean = false
          var is_sticky: Boolean = false
          var color_config: ItemColorConfig? = null
          var separator: SeparatorData? = null
          // forEachTag runs the block for each tag until the end of the message. Tags the block
          // sends to readUnknownField are collected and returned as the unknownFields ByteString.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If the same message tag appears more than once, each decode simply assigns the
              // newer value over the earlier one. The earlier value is discarded.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> left_title = Text.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              // Reads a varint-encoded bool. When tag 7 appears twice, the last value wins.
              7 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              8 -> is_sticky = ProtoAdapter.BOOL.decode(reader)
              9 -> color_config = ItemColorConfig.ADAPTER.decode(reader)
              10 -> separator = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The Item is built only after the reader reaches the end of the message, so its fields
          // reflect the final value seen for each tag.
          return Item(
            title = title,
            subtitle = subtitle,
            left_title = left_title,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            identity = identity,
            is_selected = is_selected,
            is_sticky = is_sticky,
            color_config = color_config,
            separator = separator,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message that is set through its own ADAPTER, and always clears
        // unknownFields. is_selected and is_sticky are not listed, so copy() carries them over
        // unchanged.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          left_title = value.left_title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          color_config = value.color_config?.let(ItemColorConfig.ADAPTER::redact),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets Item be passed through Android Parcels, with ADAPTER doing the reading and writing.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed id for Java serialization of Item.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Four optional colours for an Item, split into text and background colour, each for the
   * selected and the unselected state. Each colour is a length-delimited Color message under tags
   * 1 to 4.
   */
  public class ItemColorConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val selected_text_color: Color? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val unselected_text_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val selected_bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val unselected_bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ItemColorConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Use copy() instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields and then the four colours in tag order. Any difference makes the two
     * configs unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ItemColorConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (selected_text_color != other.selected_text_color) return false
      if (unselected_text_color != other.unselected_text_color) return false
      if (selected_bg_color != other.selected_bg_color) return false
      if (unselected_bg_color != other.unselected_bg_color) return false
      return true
    }

    /**
     * Uses the same cached multiply-by-37 fold as the other classes. Any colour that is null adds
     * 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (selected_text_color?.hashCode() ?: 0)
        result = result * 37 + (unselected_text_color?.hashCode() ?: 0)
        result = result * 37 + (selected_bg_color?.hashCode() ?: 0)
        result = result * 37 + (unselected_bg_color?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only the colours that are set are listed, so an empty config prints as "ItemColorConfig{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (selected_text_color != null) result += """selected_text_color=$selected_text_color"""
      if (unselected_text_color != null) result +=
          """unselected_text_color=$unselected_text_color"""
      if (selected_bg_color != null) result += """selected_bg_color=$selected_bg_color"""
      if (unselected_bg_color != null) result += """unselected_bg_color=$unselected_bg_color"""
      return result.joinToString(prefix = "ItemColorConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so pass only the colours you want to change.
     */
    public fun copy(
      selected_text_color: Color? = this.selected_text_color,
      unselected_text_color: Color? = this.unselected_text_color,
      selected_bg_color: Color? = this.selected_bg_color,
      unselected_bg_color: Color? = this.unselected_bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): ItemColorConfig = ItemColorConfig(selected_text_color, unselected_text_color,
        selected_bg_color, unselected_bg_color, unknownFields)

    /**
     * Holds the wire codec, the Parcelable creator and the serialization id for ItemColorConfig.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ItemColorConfig> = object : ProtoAdapter<ItemColorConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ItemColorConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.DateSelectorSnippetType1.ItemColorConfig", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The sum of unknownFields plus each colour that is set, each counted with its tag key and
        // length prefix. This must match what the encode methods write.
        public override fun encodedSize(`value`: ItemColorConfig): Int {
          var size = value.unknownFields.size
          // For tag 1 this is one key byte, then a varint length, then the size of the Color
          // payload.
          if (value.selected_text_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(1, value.selected_text_color)
          if (value.unselected_text_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(2, value.unselected_text_color)
          if (value.selected_bg_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(3, value.selected_bg_color)
          if (value.unselected_bg_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(4, value.unselected_bg_color)
          return size
        }

        // Writes colours in tag order 1 to 4, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: ItemColorConfig) {
          if (value.selected_text_color != null) Color.ADAPTER.encodeWithTag(writer, 1,
              value.selected_text_color)
          if (value.unselected_text_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
              value.unselected_text_color)
          if (value.selected_bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.selected_bg_color)
          if (value.unselected_bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4,
              value.unselected_bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in the reverse order of the forward encoder, so that the finished buffer comes
        // out in the same byte layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: ItemColorConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.unselected_bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4,
              value.unselected_bg_color)
          if (value.selected_bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.selected_bg_color)
          if (value.unselected_text_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
              value.unselected_text_color)
          if (value.selected_text_color != null) Color.ADAPTER.encodeWithTag(writer, 1,
              value.selected_text_color)
        }

        // Each colour starts at null and is set only if its tag appears.
        public override fun decode(reader: ProtoReader): ItemColorConfig {
          var selected_text_color: Color? = null
          var unselected_text_color: Color? = null
          var selected_bg_color: Color? = null
          var unselected_bg_color: Color? = null
          // Tags 1 to 4 are decoded as Color. Any other tag is kept byte for byte in the
          // unknownFields that is returned.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> selected_text_color = Color.ADAPTER.decode(reader)
              2 -> unselected_text_color = Color.ADAPTER.decode(reader)
              3 -> selected_bg_color = Color.ADAPTER.decode(reader)
              4 -> unselected_bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ItemColorConfig(
            selected_text_color = selected_text_color,
            unselected_text_color = unselected_text_color,
            selected_bg_color = selected_bg_color,
            unselected_bg_color = unselected_bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts each colour that is set through Color.ADAPTER and drops unknownFields.
        public override fun redact(`value`: ItemColorConfig): ItemColorConfig = value.copy(
          selected_text_color = value.selected_text_color?.let(Color.ADAPTER::redact),
          unselected_text_color = value.unselected_text_color?.let(Color.ADAPTER::redact),
          selected_bg_color = value.selected_bg_color?.let(Color.ADAPTER::redact),
          unselected_bg_color = value.unselected_bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ItemColorConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the wire codec, the Parcelable creator and the serialization id for the top-level
   * message.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DateSelectorSnippetType1> = object :
        ProtoAdapter<DateSelectorSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      DateSelectorSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.DateSelectorSnippetType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is the unknown bytes plus one tag-and-length record for each item. For example,
      // two items whose bodies are 3 and 5 bytes long add (1+1+3) + (1+1+5) = 12 bytes.
      public override fun encodedSize(`value`: DateSelectorSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated wraps the Item adapter so it can size and write a list one element at a time.
        // An empty list contributes 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each item as its own tag-1 record, in list order, and then the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: DateSelectorSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Writing unknownFields first leaves it at the end of the final bytes, matching the forward
      // encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: DateSelectorSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Gathers items in a local mutable list that grows as tag-1 records are read.
      public override fun decode(reader: ProtoReader): DateSelectorSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is added to the list rather than replacing what came before.
            // Repeated and duplicate entries are kept in the order they appear on the wire.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores it through immutableCopyOf.
        return DateSelectorSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and clears unknownFields. The list keeps its
      // length and order.
      public override fun redact(`value`: DateSelectorSnippetType1): DateSelectorSnippetType1 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the whole message be passed through Android Parcels using ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DateSelectorSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed id for Java serialization of the top-level message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
