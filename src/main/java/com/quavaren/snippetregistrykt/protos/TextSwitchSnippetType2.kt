/*
 * Defines an immutable protobuf message that holds a repeated list of Item messages, together with
 * Wire ProtoAdapters that size, encode, decode and redact both types. Each Item bundles six
 * optional nested messages and a repeated switch_data list. Decoding enters through the outer
 * companion ADAPTER, which hands each tag-1 record to Item.ADAPTER, which in turn hands each field
 * to the adapter of that field's type. Both classes keep the raw bytes of unrecognised tags in
 * unknownFields and write them back on encode, so such fields survive a decode-then-encode round
 * trip. CREATOR connects each adapter to Android's Parcelable.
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

/**
 * The constructor's items parameter is not stored as given; it is copied into the property below.
 * unknownFields goes to the AndroidMessage base, where equals, hashCode and both encoders read it.
 */
class TextSwitchSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextSwitchSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf copies the caller's list into an unmodifiable one, so later changes to the
   * list that was passed in cannot alter this message. That includes the mutable list that decode
   * builds. The "items" string is used in its error message when the list contains a null.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Every field except switch_data is nullable and defaults to null, which means absent. Under
   * OMIT_IDENTITY, a null field writes nothing to the wire.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val title: Text? = null,
    switch_data: List<SwitchData> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val button: Button? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    val border: Border? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SwitchData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
    )
    // Copied for the same reason as the outer items list, so an Item can never share a mutable
    // list with its creator.
    val switch_data: List<SwitchData> = immutableCopyOf("switch_data", switch_data)

    // Always throws AssertionError; create or change instances through the constructor or copy
    // instead.
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build;" + " see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields before the named fields, so two Items decoded from bytes that differ
    // only in unrecognised tags are unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (switch_data != other.switch_data) return false
      if (button != other.button) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (border != other.border) return false
      return true
    }

    // Caches the hash in the base class field and treats 0 as not yet computed, so a hash that
    // works out to exactly 0 is recomputed on every call.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
        // example, if unknownFields hashes to 1 and title is null, result becomes 1*37+0 = 37.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + switch_data.hashCode()
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only non-null fields and a non-empty switch_data, so an Item with nothing set prints
    // as Item{}. unknownFields are never printed.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (switch_data.isNotEmpty()) result += """switch_data=$switch_data"""
      if (button != null) result += """button=$button"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (border != null) result += """border=$border"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Replaces only the named arguments. The switch_data list passes through the constructor again
    // and is copied into a fresh immutable list.
    fun copy(
      title: Text? = this.title,
      switch_data: List<SwitchData> = this.switch_data,
      button: Button? = this.button,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      border: Border? = this.border,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(title, switch_data, button, click_action, identity, snippet_common_data, border,
        unknownFields)

    companion object {
      // The type URL and PROTO_3 syntax identify this message by name. LENGTH_DELIMITED matches
      // how a nested message is framed on the wire.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must match encode byte for byte, because the writer uses this size as the length prefix
        // when the Item is nested. Null fields add 0, and an empty switch_data adds 0.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          // A repeated message field is not packed: each element is written as its own tag-2
          // record with its own tag and length.
          size += SwitchData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.switch_data)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.button)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5,
              value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          if (value.border != null) size +=
              Border.ADAPTER.encodedSizeWithTag(7, value.border)
          return size
        }

        // Writes fields in ascending tag order and appends unknownFields last, so unrecognised
        // tags follow the known ones in the output.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          SwitchData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.switch_data)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 7, value.border)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
        // order to the forward encode and produce the same byte sequence. That is why
        // unknownFields is written first here but ends up last.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 7, value.border)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button)
          SwitchData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.switch_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // forEachTag reads to the end of this message and runs the block for each tag. It returns
        // the bytes collected by readUnknownField, which become unknownFields. If a singular field
        // appears twice, the later occurrence replaces the earlier one rather than being merged.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          val switch_data = mutableListOf<SwitchData>()
          var button: Button? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var border: Border? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              // Each tag-2 record appends one element, so switch_data keeps wire order.
              2 -> switch_data.add(SwitchData.ADAPTER.decode(reader))
              3 -> button = Button.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              7 -> border = Border.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            switch_data = switch_data,
            button = button,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            border = border,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message with that message's own adapter and drops
        // unknownFields, because their contents cannot be inspected field by field. Null fields
        // stay null.
        override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          switch_data = value.switch_data.redactElements(SwitchData.ADAPTER),
          button = value.button?.let(Button.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelling goes through ADAPTER, so a Parcel carries the same protobuf bytes that encode
      // produces.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(message = "Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")
  /**
   * Always throws AssertionError, as in Item; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality here too, followed by an element-wise list comparison of
   * items.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSwitchSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Uses the same caching scheme as Item.hashCode. For example, with unknownFields hashing to 1
   * and an empty items list, whose hash is 1, the result is 1*37+1 = 38.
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
   * An empty items list prints as TextSwitchSnippetType2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSwitchSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new items list re-runs immutableCopyOf on it through the constructor.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSwitchSnippetType2 = TextSwitchSnippetType2(items, unknownFields)

  companion object {
    // Entry point for serialising the whole message; it delegates every element to Item.ADAPTER.
    @JvmField
    val ADAPTER: ProtoAdapter<TextSwitchSnippetType2> = object :
        ProtoAdapter<TextSwitchSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSwitchSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each Item contributes its tag, its length prefix and Item.ADAPTER's size for it, so zero
      // items plus no unknownFields gives 0.
      override fun encodedSize(value: TextSwitchSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TextSwitchSnippetType2) {
        // Writes one tag-1 record per Item, in list order, before unknownFields.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encode, so that reverse writing yields identical bytes.
      override fun encode(writer: ReverseProtoWriter, value: TextSwitchSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Any tag other than 1 is kept as raw bytes in unknownFields instead of causing a failure,
      // and Items are appended in the order they appear.
      override fun decode(reader: ProtoReader): TextSwitchSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSwitchSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every Item through Item.ADAPTER, which also clears each Item's own unknownFields,
      // and then clears the outer unknownFields.
      override fun redact(value: TextSwitchSnippetType2): TextSwitchSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from the outer ADAPTER, so parcelling reads and writes the same encoding as encode and
    // decode.
    @JvmField
    val CREATOR: Parcelable.Creator<TextSwitchSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
