/*
 * Carries a list of text snippet items as immutable proto3 messages with Wire encoding and Parcel
 * support. Each item has an identity, common snippet data, title and subtitle Text, a right icon,
 * a right separator and a click action. The outer message has one repeated field, 1. Its ADAPTER
 * hands each element to Item.ADAPTER: through asRepeated when sizing and writing, and one record
 * at a time when decoding. Item has its own companion ADAPTER and CREATOR, and at both levels
 * unknown tags are kept as raw bytes and written after the known fields.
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
 * items is a plain constructor parameter, not a val, so the argument can pass through
 * immutableCopyOf before it is stored in the property below.
 */
public class TextSnippetType1(
  items: List<TextSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED tells Wire that field 1 may occur any number of times, each occurrence being one
   * Item.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * equals, hashCode, toString, copy and the adapter all read this stored list, never the raw
   * argument.
   */
  public val items: List<TextSnippetType1.Item> = immutableCopyOf("items", items)

  /**
   * HIDDEN keeps newBuilder out of Kotlin code. A Java caller that reaches it gets an
   * AssertionError, so copy is the way to change the list.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The lists compare element by element with Item.equals, so order matters: [a, b] and [b, a] are
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in the base class slot once non-zero. The list's hash already folds in every Item's
   * hash in order, so two lists that differ only in order usually hash differently.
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

  /**
   * An empty list adds no entry, so TextSnippetType1() prints as TextSnippetType1{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * A list passed here reaches the constructor, so it goes through immutableCopyOf like any other.
   */
  public fun copy(
    items: List<TextSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType1 = TextSnippetType1(items, unknownFields)

  /**
   * All seven fields are nested messages defaulting to null, so Item() has an encoded size of 0
   * and decodes back equal from no bytes.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 1,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 4,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 5,
    )
    public val right_separator: SeparatorData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 6,
    )
    public val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin, and throws AssertionError if reached from Java. Use copy to change an
    // Item.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown bytes and all seven fields must match. Nested messages compare through their own
    // equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_icon != other.right_icon) return false
      if (right_separator != other.right_separator) return false
      if (click_action != other.click_action) return false
      return true
    }

    // Computed on first use and stored in the base class slot. A null field contributes 0 before
    // the next multiply by 37.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (right_separator?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Item() prints as Item{} because each of the seven fields is shown only when non-null.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (right_separator != null) result += """right_separator=$right_separator"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value. redact relies on this to replace all seven
    // fields while leaving nothing else to carry over.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_icon: Icon? = this.right_icon,
      right_separator: SeparatorData? = this.right_separator,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, subtitle, right_icon, right_separator, click_action, unknownFields)

    // CREATOR is built from ADAPTER while the companion initializes, so it must stay declared
    // after it.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must match encode exactly, because the outer list's size and each element's length
        // prefix come from it. Example: an Item holding only a title of encoded size 5 takes 7
        // bytes: key byte for field 3, length byte 5, then the five bytes.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.right_icon)
          if (value.right_separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.right_separator)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          return size
        }

        // Tag order 1 to 7, then the retained unknown bytes. Each null check matches encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
          if (value.right_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.right_separator)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Placed first here, the unknown bytes end up after field 1 once the reverse buffer is
          // read from the front.
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          if (value.right_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.right_separator)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each arrival of a tag reassigns its local, so a field repeated in the input keeps only
        // its last value rather than merging with the earlier one.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var subtitle: Text? = null
          var right_icon: Icon? = null
          var right_separator: SeparatorData? = null
          var click_action: ClickAction? = null
          // Bytes of unrecognised tags are collected by forEachTag and returned for the new Item.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> right_icon = Icon.ADAPTER.decode(reader)
              6 -> right_separator = SeparatorData.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An Item built here from empty input equals Item(), since every local kept its null
          // default.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            subtitle = subtitle,
            right_icon = right_icon,
            right_separator = right_separator,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          right_separator = value.right_separator?.let(SeparatorData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Android rebuilds an Item from a Parcel through this creator, which decodes the parcelled
      // bytes with Item.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The outer companion works the same way for the list message. CREATOR again follows ADAPTER
   * because it reads it.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType1> = object : ProtoAdapter<TextSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each element as its own field-1 record, so the total is the sum over the
      // elements and an empty list adds nothing. Example: two items of inner size 5 and 7 take 7 +
      // 9 = 16 bytes, each with a key byte and a length byte.
      public override fun encodedSize(`value`: TextSnippetType1): Int {
        var size = value.unknownFields.size
        size += TextSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items go out in list order, each as a separate field-1 record, followed by the unknown
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: TextSnippetType1) {
        TextSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType1) {
        // After the unknown bytes, the whole list is passed to the repeated adapter in one call,
        // and decoding the output yields the items in their original order.
        writer.writeBytes(value.unknownFields)
        TextSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // A new mutable list collects one Item per field-1 record in arrival order. Field-1 records
      // interleaved with unknown tags still all land in the list.
      public override fun decode(reader: ProtoReader): TextSnippetType1 {
        val items = mutableListOf<TextSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each record is decoded as a complete Item and appended, never merged with an earlier
            // one.
            1 -> items.add(TextSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, where immutableCopyOf produces the stored
        // list.
        return TextSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: TextSnippetType1): TextSnippetType1 = value.copy(
        items = value.items.redactElements(TextSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number for Java serialization of TextSnippetType1.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android rebuilds the list message from a Parcel through this creator, which decodes the
     * parcelled bytes with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType1> = AndroidMessage.newCreator(ADAPTER)
  }
}
