/*
 * Models a proto3 message that holds a repeated list of header items, and converts it to and from
 * the protobuf wire format. Each item has an optional title, click action, identity, common
 * snippet data, and left and right separators. Each class's companion ADAPTER handles size
 * calculation, encoding, decoding and redaction. The outer adapter hands each list element to
 * Item.ADAPTER, which hands each field to the adapter of that field's type. Tags the decoder does
 * not recognize are kept as raw bytes in unknownFields and written back on encode, so they survive
 * a round trip. Instances are not edited in place: changes go through copy, and CREATOR lets both
 * classes travel through Android Parcels.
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
 * The top-level message. Its only known field is the repeated items list under tag 1; anything
 * else read from the wire is held in unknownFields.
 */
class HeaderSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HeaderSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf rather than kept as the caller's list object.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError, so new values must come from the constructor or copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Any argument left out keeps this message's current value, including the retained
   * unknownFields.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      HeaderSnippetType2 = HeaderSnippetType2(items, unknownFields)

  /**
   * unknownFields takes part in equality. Two messages with identical items but different retained
   * unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeaderSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. For example,
   * unknownFields hash u and items hash i give u*37 + i. A result that happens to equal 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty items list is left out, so an empty message prints as HeaderSnippetType2{}.
   * unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "HeaderSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * One header entry. Every field is nullable, and null means the field is absent on the wire. Tag
   * 2 is not mapped here, so a tag-2 value is read as unknown and kept in unknownFields.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val left_separator: SeparatorData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val right_separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws, just like the outer class; use copy to derive changed items.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Each omitted argument keeps the current value. For example, copy(title = null) clears only
    // the title.
    fun copy(
      title: Text? = this.title,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      left_separator: SeparatorData? = this.left_separator,
      right_separator: SeparatorData? = this.right_separator,
      unknownFields: ByteString = this.unknownFields
    ): Item =
        Item(title, click_action, identity, snippet_common_data, left_separator, right_separator,
        unknownFields)

    // Fields are compared one by one after unknownFields, so any difference, including in retained
    // unknown bytes, makes two items unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (left_separator != other.left_separator) return false
      if (right_separator != other.right_separator) return false
      return true
    }

    // Cached like the outer hash, with 0 meaning not computed. Null fields contribute 0, so an
    // item with every field null and unknownFields hash u hashes to u*37^6.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (left_separator?.hashCode() ?: 0)
        result = result * 37 + (right_separator?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in tag order; an item with nothing set prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (left_separator != null) result += """left_separator=$left_separator"""
      if (right_separator != null) result += """right_separator=$right_separator"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * LENGTH_DELIMITED encoding, because an Item is written as a nested message. The type URL
       * and proto3 syntax identify the schema it belongs to.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the retained unknown bytes and each field's tagged size, where an absent (null)
        // field adds nothing. This total has to match what encode actually writes, because it is
        // used as the length prefix when an Item is nested.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.left_separator)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(7, value.right_separator)
          return size
        }

        // Writes the fields in ascending tag order and then the unknown bytes, so a
        // decoded-then-encoded item keeps its unrecognized data.
        override fun encode(writer: ProtoWriter, value: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.left_separator)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.right_separator)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the calls run in the opposite
        // order. That yields the same byte sequence as the forward encode: fields by tag, then
        // unknownFields.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.right_separator)
          SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.left_separator)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every field starts as null and stays null unless its tag appears. If a tag appears more
        // than once, the later assignment replaces the earlier value.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var left_separator: SeparatorData? = null
          var right_separator: SeparatorData? = null
          // forEachTag reads tags until the end of this message and returns the bytes collected by
          // readUnknownField for tags not listed here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> left_separator = SeparatorData.ADAPTER.decode(reader)
              7 -> right_separator = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The collected values go through the constructor, so a message with no recognized tags
          // yields an Item whose fields are all null.
          return Item(
            title = title,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            left_separator = left_separator,
            right_separator = right_separator,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested field with its own adapter and drops unknownFields. Null
        // fields stay null.
        override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          left_separator = value.left_separator?.let(SeparatorData.ADAPTER::redact),
          right_separator = value.right_separator?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support built from ADAPTER, so parceling follows this adapter's encode and decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    /**
     * Adapter for the outer message; all the work for each element is delegated to Item.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HeaderSnippetType2> = object : ProtoAdapter<HeaderSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeaderSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each item as its own tag-1 record. An empty list therefore adds 0, and a
      // message with no items and no unknown bytes has size 0.
      override fun encodedSize(value: HeaderSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HeaderSnippetType2) {
        // Each item is written as a separate tag-1 record in list order, followed by the unknown
        // bytes.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode: the unknown bytes are written first so that they end
      // up last in the output.
      override fun encode(writer: ReverseProtoWriter, value: HeaderSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence decodes one Item and appends it, so the wire order becomes the list
      // order. Repeated tags accumulate rather than overwrite.
      override fun decode(reader: ProtoReader): HeaderSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores it through immutableCopyOf.
        return HeaderSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and clears the outer unknownFields. The list
      // length and order are unchanged.
      override fun redact(value: HeaderSnippetType2): HeaderSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support for the outer message, driven by the same ADAPTER as the wire encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<HeaderSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
