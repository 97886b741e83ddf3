/*
 * Models a proto3 message holding an ordered list of Item entries, where each Item carries up to
 * five optional sub-messages. Bytes for tags the code does not recognise are kept in
 * unknownFields. Each class's companion ADAPTER does all serialization: it measures, writes
 * forwards or in reverse, decodes by looping over tags, and redacts. CREATOR moves instances
 * through Android Parcels using that same ADAPTER. Instances are immutable, so changes go through
 * copy, and hashCode is computed lazily and cached in the base class.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

public class TextSnippetType5(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType5, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType5${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The annotation binds this list to tag 1 as a repeated Item, so each element is written as its
   * own tag-1 record rather than as one packed block.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Tags run 1 to 4 and then 6; a tag-5 field arriving on the wire has no property here, so decode
   * keeps it as raw bytes in unknownFields.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val left_icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws, and is hidden from Kotlin callers; build a changed instance with copy
    // instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      title: Text? = this.title,
      left_icon: Icon? = this.left_icon,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_icon, identity, click_action, snippet_common_data, unknownFields)

    // unknownFields is compared too, so two Items with identical known fields but different
    // preserved unknown bytes are not equal.
    public override fun equals(other: Any?): kotlin.Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_icon != other.left_icon) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // A cached value of 0 means "not yet computed". Each step multiplies by 37 and adds the next
    // field's hash, with null counting as 0. A result that happens to equal 0 is recomputed on
    // every call, which is slower but still correct.
    public override fun hashCode(): kotlin.Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (left_icon?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, so an Item with every field null prints as "Item{}".
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (left_icon != null) result += """left_icon=$left_icon"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType5.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // This must agree byte for byte with encode, because the size is used to write the length
        // prefix of an enclosing message. Absent (null) fields add nothing.
        public override fun encodedSize(`value`: Item): kotlin.Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Icon.ADAPTER.encodedSizeWithTag(2, value.left_icon)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order, and the preserved unknown bytes are appended
        // last.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // to the forward encode. This produces the same byte layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // If a tag repeats in the input, the later value overwrites the earlier one. Unrecognised
        // tags are read by readUnknownField and collected into the ByteString that forEachTag
        // returns.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_icon: Icon? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_icon = Icon.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_icon = left_icon,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted through its own adapter, and preserved unknown
        // bytes are dropped, because their content cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Both this class and TextSnippetType5 fix the serialization version at 0.
       */
      private const val serialVersionUID: kotlin.Long = 0L

      /**
       * Parcels carry the ADAPTER encoding, so unknown fields survive a round trip through a
       * Parcel.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin; use copy to derive a modified message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep the current values, so copy(items = emptyList()) clears the list but
   * keeps the unknown bytes.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSnippetType5 = TextSnippetType5(items, unknownFields)

  /**
   * List equality is order-sensitive, so the same Items in a different order make the messages
   * unequal.
   */
  public override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is TextSnippetType5) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * This uses the same lazy caching as Item.hashCode. The list's hash already depends on each
   * Item's cached hash and on element order.
   */
  public override fun hashCode(): kotlin.Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is omitted, so a message with no items prints "TextSnippetType5{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType5{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType5> = object :
        ProtoAdapter<TextSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSnippetType5::class,
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType5",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // asRepeated sizes each Item as a separate tag-1 length-delimited record, so an empty list
      // contributes zero bytes.
      public override fun encodedSize(`value`: TextSnippetType5): kotlin.Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, followed by the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TextSnippetType5) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first here because the reverse writer builds the output back
      // to front.
      public override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType5) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence is decoded and appended in arrival order, so input without tag 1
      // yields an empty list.
      public override fun decode(reader: ProtoReader): TextSnippetType5 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType5(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every Item is redacted with the Item adapter, and this message's own unknown bytes are
      // discarded.
      public override fun redact(`value`: TextSnippetType5): TextSnippetType5 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L

    /**
     * Parcelling reuses ADAPTER, so nested Items are written with their own adapter inside this
     * message's bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType5> = AndroidMessage.newCreator(ADAPTER)
  }
}
