/*
 * Holds a proto3 message whose only field is a repeated list of Item records; each Item bundles
 * optional nested messages and an optional TextConfig with button and expansion settings.
 * Instances are immutable, and newBuilder always throws, so changed values are made with copy.
 * Each level's companion ADAPTER does the protobuf work: decode walks tags and rebuilds the
 * object, encode writes present fields in tag order, and redact clears unknown fields recursively.
 * The outer adapter hands each list element to Item.ADAPTER, which hands field 4 to
 * TextConfig.ADAPTER, and each CREATOR moves instances through an Android Parcel via the same
 * adapter.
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
 * Top-level container whose unknownFields keep bytes for tags this class does not recognise, so
 * re-encoding does not drop them.
 */
class TextSnippetType8(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextSnippetType8, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType8${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stored as an immutable copy, so later changes to the list the caller passed in do not show up
   * in this message or its cached hash.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, so callers must derive modified messages with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance from the current values, replacing only the arguments that were passed.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSnippetType8 = TextSnippetType8(items, unknownFields)

  /**
   * Two messages are equal only if their unknown bytes match as well as their items, so otherwise
   * identical messages read from different sources can differ here.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType8) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Uses the hashCode field inherited from the message base class as a cache, where 0 means not
   * yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // If the combined value itself comes out as 0, the cache never fills and the hash is rebuilt
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default message prints as TextSnippetType8{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType8{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the repeated field, where every field is a nullable message and null means absent
   * on the wire.
   */
  class Item(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val identity: Identity? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val title: Text? = null,
    @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType8${'$'}Item${'$'}TextConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val text_config: TextConfig? = null,
    @WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, like the outer newBuilder; use copy to change fields.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      text_config: TextConfig? = this.text_config,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(identity, snippet_common_data, title, text_config, click_action, unknownFields)

    /**
     * Compares unknown fields first, then each known field in tag order, with nested messages
     * compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (text_config != other.text_config) return false
      if (click_action != other.click_action) return false
      return true
    }

    /**
     * Mixes fields in tag order with multiplier 37 and counts a null field as 0, caching the
     * result like the outer class.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (text_config?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, so an Item with nothing set prints as Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (text_config != null) result += """text_config=$text_config"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Proto3 settings for an Item: two optional buttons plus scalar fields whose defaults, false
     * and the empty string, are never written when encoding.
     */
    class TextConfig(
      @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      val expanded_button: Button? = null,
      @WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      val collapsed_button: Button? = null,
      @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
      )
      val is_expanded: Boolean = false,
      @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
      )
      val collapsed_line_count: String = "",
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TextConfig, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; derive changed settings with copy.
       */
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Passing only is_expanded = true, for example, keeps both buttons, the line count and the
       * unknown bytes from this instance.
       */
      fun copy(
        expanded_button: Button? = this.expanded_button,
        collapsed_button: Button? = this.collapsed_button,
        is_expanded: Boolean = this.is_expanded,
        collapsed_line_count: String = this.collapsed_line_count,
        unknownFields: ByteString = this.unknownFields
      ): TextConfig = TextConfig(expanded_button, collapsed_button, is_expanded,
          collapsed_line_count, unknownFields)

      /**
       * Scalar defaults count as real values here, so false and "" compare equal to a decoded
       * message that never carried tags 3 or 4.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (expanded_button != other.expanded_button) return false
        if (collapsed_button != other.collapsed_button) return false
        if (is_expanded != other.is_expanded) return false
        if (collapsed_line_count != other.collapsed_line_count) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (expanded_button?.hashCode() ?: 0)
          result = result * 37 + (collapsed_button?.hashCode() ?: 0)
          // Boolean.hashCode gives different values for true and false, so toggling expansion
          // changes the cached hash of a new instance.
          result = result * 37 + is_expanded.hashCode()
          result = result * 37 + collapsed_line_count.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Unlike the message fields, both scalars are always printed, even at their defaults.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (expanded_button != null) result += """expanded_button=$expanded_button"""
        if (collapsed_button != null) result += """collapsed_button=$collapsed_button"""
        result += """is_expanded=$is_expanded"""
        // The string goes through sanitize before being placed in the text.
        result += """collapsed_line_count=${sanitize(collapsed_line_count)}"""
        return result.joinToString(prefix = "TextConfig{", separator = ", ", postfix = "}")
      }

      /**
       * The adapter and CREATOR are JVM static fields so Java and the Parcelable machinery can
       * reach them by name.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TextConfig> = object : ProtoAdapter<TextConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          TextConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.TextSnippetType8.Item.TextConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Sums the tagged size of each present field plus the raw unknown bytes; for example
          // is_expanded = true adds 2 bytes (key 24 and value 1) and collapsed_line_count "3" adds
          // 3 bytes (key 34, length 1, one byte).
          override fun encodedSize(value: TextConfig): Int {
            var size = value.unknownFields.size
            if (value.expanded_button != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.expanded_button)
            if (value.collapsed_button != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.collapsed_button)
            // Skipping false keeps the proto3 rule that default scalars take no space, matching
            // encode exactly so length prefixes agree.
            if (value.is_expanded != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_expanded)
            if (value.collapsed_line_count != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.collapsed_line_count)
            return size
          }

          // Writes fields in ascending tag order and appends unknown bytes last; each condition
          // must mirror encodedSize or enclosing length prefixes would be wrong.
          override fun encode(writer: ProtoWriter, value: TextConfig) {
            if (value.expanded_button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.expanded_button)
            if (value.collapsed_button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.collapsed_button)
            if (value.is_expanded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_expanded)
            if (value.collapsed_line_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.collapsed_line_count)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds output from the end backwards, so fields are written from
          // the highest tag down and unknown bytes first, giving the same final byte order as the
          // forward encoder.
          override fun encode(writer: ReverseProtoWriter, value: TextConfig) {
            writer.writeBytes(value.unknownFields)
            if (value.collapsed_line_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.collapsed_line_count)
            if (value.is_expanded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_expanded)
            if (value.collapsed_button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.collapsed_button)
            if (value.expanded_button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.expanded_button)
          }

          // Locals start at the proto3 defaults, so tags missing from the input leave null, false
          // or the empty string.
          override fun decode(reader: ProtoReader): TextConfig {
            var expanded_button: Button? = null
            var collapsed_button: Button? = null
            var is_expanded: Boolean = false
            var collapsed_line_count: String = ""
            // forEachTag calls the block once per field read and returns the collected unknown
            // bytes when the message ends.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // A repeated tag overwrites the earlier value, so the last occurrence of a field
                  // in the input is the one kept.
                  1 -> expanded_button = Button.ADAPTER.decode(reader)
                  2 -> collapsed_button = Button.ADAPTER.decode(reader)
                  3 -> is_expanded = ProtoAdapter.BOOL.decode(reader)
                  4 -> collapsed_line_count = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
            return TextConfig(
              expanded_button = expanded_button,
              collapsed_button = collapsed_button,
              is_expanded = is_expanded,
              collapsed_line_count = collapsed_line_count,
              unknownFields = unknownFields
            )
          }

          // Recursively redacts both buttons through Button.ADAPTER and drops unknown bytes; the
          // scalar fields pass through unchanged.
          override fun redact(value: TextConfig): TextConfig = value.copy(
            expanded_button = value.expanded_button?.let(Button.ADAPTER::redact),
            collapsed_button = value.collapsed_button?.let(Button.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcel support goes through ADAPTER, so a parceled TextConfig carries its protobuf
         * encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextConfig> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed value for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Holds the Item adapter that the outer list adapter calls once per element.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType8.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds each non-null nested message's tagged size, computed by that type's own adapter, to
        // the unknown byte count.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.text_config != null) size += TextConfig.ADAPTER.encodedSizeWithTag(4, value.text_config)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          return size
        }

        // Null fields are skipped entirely, so an Item with no fields set encodes as just its
        // unknown bytes.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.text_config != null) TextConfig.ADAPTER.encodeWithTag(writer, 4, value.text_config)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encoder in descending tag order for the back-to-front writer;
        // adding a field requires keeping both encoders and encodedSize consistent.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          if (value.text_config != null) TextConfig.ADAPTER.encodeWithTag(writer, 4, value.text_config)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each nested field starts as null and is filled only when its tag appears.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var text_config: TextConfig? = null
          var click_action: ClickAction? = null
          // Tags 1 to 5 go to the matching nested adapters; any other tag is stored as unknown
          // bytes instead of failing.
          val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> identity = Identity.ADAPTER.decode(reader)
                2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                3 -> title = Text.ADAPTER.decode(reader)
                4 -> text_config = TextConfig.ADAPTER.decode(reader)
                5 -> click_action = ClickAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
          // Builds the Item with the unknown bytes that forEachTag gathered, so they survive
          // re-encoding.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            text_config = text_config,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Redacts every present nested message through its own adapter, keeps nulls as null, and
        // clears unknown bytes.
        override fun redact(value: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          text_config = value.text_config?.let(TextConfig.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets an Item travel through a Parcel using its protobuf encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Companion for the top-level message, reached from the constructor's ADAPTER argument.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextSnippetType8> = object : ProtoAdapter<TextSnippetType8>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType8::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType8", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Size is the unknown bytes plus every item, each framed under tag 1 with a length prefix;
      // an empty list adds 0.
      override fun encodedSize(value: TextSnippetType8): Int {
        var size = value.unknownFields.size
        // asRepeated wraps the element adapter so the whole list is sized as repeated tag 1, one
        // framed record per Item.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each item as its own tag-1 record in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: TextSnippetType8) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, then the list, because the reverse writer prepends, so the result
      // matches the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: TextSnippetType8) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Rebuilds the list by appending one Item per tag-1 record, keeping wire order; other tags
      // become unknown bytes.
      override fun decode(reader: ProtoReader): TextSnippetType8 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each occurrence adds a separate element, so two tag-1 records in the input yield a
              // list of size 2 rather than one overwritten value.
              1 -> items.add(Item.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
        return TextSnippetType8(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Applies Item.ADAPTER.redact to every element and drops this level's unknown bytes, so a
      // redacted message has none at any level shown here.
      override fun redact(value: TextSnippetType8): TextSnippetType8 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the top-level message, built from the same adapter as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextSnippetType8> = AndroidMessage.newCreator<TextSnippetType8>(ADAPTER)

    /**
     * Fixed value for Java serialization of the top-level class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
