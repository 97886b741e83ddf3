/*
 * Defines an immutable protobuf message holding a list of Item entries, where each Item carries up
 * to six optional nested messages, plus ProtoAdapters that size, encode, decode and redact both
 * levels. Decoding walks the tags of the input and builds each Item from the nested types' own
 * adapters. Tags it doesn't recognize are collected into unknownFields, so they are written back
 * out on re-encode. The outer adapter hands every list element to Item.ADAPTER through asRepeated,
 * so both levels share one encoding path. Equality and hashing cover the fields and unknownFields,
 * and CREATOR moves either type through Android Parcels using the same adapters.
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

class TextSnippetType6(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextSnippetType6, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType6${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The stored list is an unmodifiable copy, so later changes to the list the caller passed in do
   * not show through this message.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and the HIDDEN level keeps it out of Kotlin callers, so copy is the way to
   * derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Goes back through the constructor, so a new items list is copied again into an unmodifiable
   * list.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSnippetType6 = TextSnippetType6(items, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType6) return false
    // unknownFields take part in equality, so two messages with equal items but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode is a cache slot where 0 means not yet computed; with unknownFields hash u and
   * list hash h the value is u*37 + h. If that sum is 0 it is simply recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as "TextSnippetType6{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType6{", separator = ", ", postfix = "}")
  }

  /**
   * Every field is optional and null means absent; tag 6 is not mapped here, so a field 6 read
   * from the input ends up in unknownFields.
   */
  public class Item(
    title: Text? = null,
    left_icon: Icon? = null,
    right_button: Button? = null,
    identity: Identity? = null,
    click_action: ClickAction? = null,
    snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    /**
     * OMIT_IDENTITY means a null value is not written at all; the same holds for the other five
     * fields.
     */
    public val title: Text? = title

    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val left_icon: Icon? = left_icon

    @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    public val right_button: Button? = right_button

    @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    public val identity: Identity? = identity

    @WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    public val click_action: ClickAction? = click_action

    /**
     * The tag jumps from 5 to 7 while schemaIndex stays consecutive, so tag and schemaIndex cannot
     * be used interchangeably.
     */
    @WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    public val snippet_common_data: SnippetCommonData? = snippet_common_data

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      title: Text? = this.title,
      left_icon: Icon? = this.left_icon,
      right_button: Button? = this.right_button,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(title, left_icon, right_button, identity, click_action, snippet_common_data,
        unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_icon != other.left_icon) return false
      if (right_button != other.right_button) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Null fields add 0, and each step multiplies by 37 first, so field order matters: swapping
     * the values of two fields of the same type usually changes the hash.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (left_icon?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are listed, so an Item holding only a title prints as
      // "Item{title=...}".
      if (title != null) result += """title=$title"""
      if (left_icon != null) result += """left_icon=$left_icon"""
      if (right_button != null) result += """right_button=$right_button"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * LENGTH_DELIMITED because an Item is always embedded as a length-prefixed message, for
       * example inside the outer items list.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType6.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size must match exactly what encode writes, because an enclosing message uses it for
        // its length prefix; each present field adds its tag, length prefix and body.
        public override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2, value.left_icon)
          if (value.right_button != null) size +=
              Button.ADAPTER.encodedSizeWithTag(3, value.right_button)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(4,
              value.identity)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5,
              value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Fields go out in ascending tag order, and unknownFields are appended after them.
        public override fun encode(writer: ProtoWriter, value: Item): Unit {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards, so the calls run in the
        // opposite order and yield the same layout as the forward encode: tags 1 to 7, then
        // unknownFields.
        public override fun encode(writer: ReverseProtoWriter, value: Item): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // If a tag appears twice, the plain assignment lets the later value replace the earlier
        // one rather than merging the two.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_icon: Icon? = null
          var right_button: Button? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag reads until the end of this message and returns the bytes that
          // readUnknownField captured along the way.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_icon = Icon.ADAPTER.decode(reader)
              3 -> right_button = Button.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_icon = left_icon,
            right_button = right_button,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters, and unknownFields are dropped
        // because their content isn't described by any field here.
        public override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel writing and reading go through ADAPTER, so a parceled Item keeps its unknownFields.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType6> = object : ProtoAdapter<TextSnippetType6>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType6::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType6", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: TextSnippetType6): Int {
        var size = value.unknownFields.size
        // Each element is sized as its own tag-1 record. Two items with 10-byte bodies give 1 key
        // byte + 1 length byte + 10 = 12 each, so 24 in total; an empty list adds 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TextSnippetType6): Unit {
        // Message elements are never packed, so each item is written as a separate tag-1 record in
        // list order.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: TextSnippetType6): Unit {
        writer.writeBytes(value.unknownFields)
        // Reverse order again: unknownFields are written first so they end up after the items in
        // the final bytes.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): TextSnippetType6 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one item, keeping input order even when unknown tags are
            // interleaved between items.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores an unmodifiable copy of it.
        return TextSnippetType6(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every element is redacted through Item.ADAPTER, and the outer unknownFields are cleared as
      // well.
      public override fun redact(value: TextSnippetType6): TextSnippetType6 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the full message bytes produced by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType6> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
