/*
 * Defines an immutable proto3 message that holds an ordered list of Item messages, with each Item
 * carrying four optional nested messages, plus the Wire ProtoAdapters that size, encode, decode
 * and redact both types. The outer adapter hands each list element to Item.ADAPTER, which in turn
 * hands each non-null field to the nested type's own adapter. Tags the decoders do not recognise
 * are collected into unknownFields and written back out on encode, so a decode and re-encode keeps
 * them. Each class also exposes a Parcelable CREATOR built from its adapter.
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
import okio.ByteString

class TextFieldSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextFieldSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy taken from the passed list, so later changes the caller makes to that
   * list do not show up in the message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers. Use copy to derive a changed message
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value. For example, copy(items = emptyList()) clears
   * the list but keeps the retained unknownFields bytes.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextFieldSnippetType2 = TextFieldSnippetType2(items, unknownFields)

  /**
   * unknownFields takes part in the comparison, so two messages with equal items but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextFieldSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed". A message whose real
   * hash is 0 is therefore recomputed on every call. The value is unknownFields.hashCode() * 37 +
   * items.hashCode().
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
   * Only a non-empty list is printed, so an empty message prints "TextFieldSnippetType2{}".
   * Unknown fields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextFieldSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * All four fields are nullable and marked OMIT_IDENTITY: a null field is treated as absent and
   * is never written to the wire.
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
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val text_field: TextField? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      title: Text? = this.title,
      text_field: TextField? = this.text_field,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, text_field, identity, snippet_common_data, unknownFields)

    /**
     * As in the outer class, differing unknownFields alone make two Items unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (text_field != other.text_field) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Uses the same lazy caching as the outer hashCode. Null fields contribute 0, and the fixed
     * field order matters because each step multiplies the running total by 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (text_field?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only the non-null fields. For example, an Item with only title set prints
     * "Item{title=...}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (text_field != null) result += """text_field=$text_field"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The encoding is LENGTH_DELIMITED because an Item is nested inside the outer message as a
       * tag-1 record with a length prefix.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The total is the retained unknown bytes plus tag, length and body for each present
        // field. It must match exactly what encode writes, because the enclosing message uses it
        // as this Item's length prefix.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.text_field != null) size += TextField.ADAPTER.encodedSizeWithTag(2, value.text_field)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Writes present fields in tag order 1 to 4, then appends the retained unknown bytes
        // unchanged.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.text_field != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the steps run in
        // reverse: unknown bytes first, then tags 4 down to 1. The final byte order matches the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          if (value.text_field != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every field starts as null and stays null if its tag never appears. If a tag occurs more
        // than once, each occurrence replaces the earlier value, so the last one wins.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var text_field: TextField? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag returns the bytes of every tag routed to readUnknownField, and these become
          // the new Item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> text_field = TextField.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            text_field = text_field,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its own adapter, and all retained unknown
        // bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          text_field = value.text_field?.let(TextField.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data =
              value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels an Item by way of ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<TextFieldSnippetType2> = object :
        ProtoAdapter<TextFieldSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextFieldSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each Item is sized as its own tag-1 record, so an empty list adds nothing and the size is
      // just the unknown bytes.
      override fun encodedSize(`value`: TextFieldSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Every list element is written as a separate tag-1 length-delimited record, in list order,
      // followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TextFieldSnippetType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse order for the backwards-building writer.
      override fun encode(writer: ReverseProtoWriter, `value`: TextFieldSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, so the wire order of records becomes the list
      // order. The mutable list is copied into an immutable one by the constructor.
      override fun decode(reader: ProtoReader): TextFieldSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextFieldSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element, and the outer unknown bytes
      // are cleared as well.
      override fun redact(`value`: TextFieldSnippetType2): TextFieldSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the whole message, including its list, through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextFieldSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
