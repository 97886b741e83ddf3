/*
 * Holds a protobuf message that is a repeated list of Item entries, where each Item bundles
 * optional nested messages such as title and subtitle text, image, icon, separator, identity,
 * click action, toggle button and common data. Each class's companion ProtoAdapter does all wire
 * work: encodedSize sums tagged field sizes, encode writes fields through a forward or reverse
 * writer, decode walks tags and keeps unrecognized ones as unknownFields, and redact returns a
 * copy with nested values redacted and unknown bytes dropped. The outer adapter hands every list
 * element to Item.ADAPTER through asRepeated, so any change to Item's encoding changes the outer
 * bytes too. Both classes compare and hash by value, unknownFields included, and each CREATOR
 * rebuilds parcelled instances through the same adapter.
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

/**
 * Top-level message whose only declared field is the repeated items list at tag 1; bytes with any
 * other tag survive a decode and encode round trip in unknownFields.
 */
class ImageTextSnippetType9(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType9, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType9${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError, so new values must come from the constructor or copy.
   */
  @Deprecated(message = "Builders are not available in this build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Defaults reuse this instance's values, so copy(items = x) keeps the current unknownFields; the
   * adapter's redact depends on passing unknownFields explicitly to clear them.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType9 = ImageTextSnippetType9(items, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same items but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType9) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
   * truly works out to 0 is recomputed on every call. For example, unknownFields hash 2 and items
   * hash 5 give 2 * 37 + 5 = 79.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list prints as ImageTextSnippetType9{}, so absent and empty items look the same.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType9{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the list; every field is optional and null by default, tag 7 is not used, and
   * OMIT_IDENTITY means a null field is never written.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val icon: Icon? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val right_separator: SeparatorData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
    )
    val toggle_button: ToggleButton? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; build changed values with copy.
    @Deprecated(message = "Builders are not available in this build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any argument left out keeps this instance's value, including unknownFields.
    fun copy(
      title: Text? = this.title,
      image: Image? = this.image,
      subtitle: Text? = this.subtitle,
      icon: Icon? = this.icon,
      right_separator: SeparatorData? = this.right_separator,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      toggle_button: ToggleButton? = this.toggle_button,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(
      title,
      image,
      subtitle,
      icon,
      right_separator,
      identity,
      click_action,
      toggle_button,
      snippet_common_data,
      unknownFields,
    )

    // Compares unknownFields first, then each nested message by its own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (subtitle != other.subtitle) return false
      if (icon != other.icon) return false
      if (right_separator != other.right_separator) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (toggle_button != other.toggle_button) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Same caching as the outer hashCode: fields are folded in declaration order with factor 37
    // and a null field adds 0, so swapping title and subtitle usually changes the hash.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (icon?.hashCode() ?: 0)
        result = result * 37 + (right_separator?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (toggle_button?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields appear, so an Item with no fields set prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (image != null) result += """image=$image"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (icon != null) result += """icon=$icon"""
      if (right_separator != null) result += """right_separator=$right_separator"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (toggle_button != null) result += """toggle_button=$toggle_button"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Adapter for Item; the type URL, PROTO_3 syntax and source file name passed here describe
       * the message to the library.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType9.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree with encode byte for byte. encodedSizeWithTag gives 0 for a null value, so
        // unset fields cost nothing; with only title set the size is the title's key byte, its
        // length prefix, the title bytes and unknownFields.size.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += Icon.ADAPTER.encodedSizeWithTag(4, value.icon)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.right_separator)
          size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
          size += ToggleButton.ADAPTER.encodedSizeWithTag(9, value.toggle_button)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          return size
        }

        // Writes fields in ascending tag order and appends the preserved unknown bytes last.
        override fun encode(writer: ProtoWriter, value: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Icon.ADAPTER.encodeWithTag(writer, 4, value.icon)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.right_separator)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          ToggleButton.ADAPTER.encodeWithTag(writer, 9, value.toggle_button)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end backward, so calls run in the opposite
        // order to give the same final layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          ToggleButton.ADAPTER.encodeWithTag(writer, 9, value.toggle_button)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.right_separator)
          Icon.ADAPTER.encodeWithTag(writer, 4, value.icon)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each field starts as null and stays null unless its tag appears; if a tag appears more
        // than once, the last decoded value overwrites the earlier ones.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var image: Image? = null
          var subtitle: Text? = null
          var icon: Icon? = null
          var right_separator: SeparatorData? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var toggle_button: ToggleButton? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag returns the bytes of every tag passed to readUnknownField, including tag 7,
          // and they become the new Item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> icon = Icon.ADAPTER.decode(reader)
              5 -> right_separator = SeparatorData.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            image = image,
            subtitle = subtitle,
            icon = icon,
            right_separator = right_separator,
            identity = identity,
            click_action = click_action,
            toggle_button = toggle_button,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // No field here is marked as redacted, so redaction only recurses into each non-null
        // nested message and drops the unknown bytes.
        override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          icon = value.icon?.let(Icon.ADAPTER::redact),
          right_separator = value.right_separator?.let(SeparatorData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support that reads and writes an Item through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed value, so Java serialization treats every build of this class as the same version.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the outer message; it relies on Item.ADAPTER for everything inside the list.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType9> = object : ProtoAdapter<ImageTextSnippetType9>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType9::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType9", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated gives each element its own tag and length prefix; two Items of 5 bytes each
      // cost 2 * (1 + 1 + 5) = 14 bytes plus unknownFields.size.
      override fun encodedSize(value: ImageTextSnippetType9): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order under tag 1, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType9) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode: unknown bytes first, then the list, so the finished
      // buffer holds the list before the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType9) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects into a mutable list that the constructor then takes as items; with no tag 1 in
      // the input the result has an empty list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType9 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 decodes one Item and appends it, so wire order becomes list
            // order and duplicates are kept.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType9(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER's redact to each element, keeping list length and
      // order, while the outer unknown bytes are cleared.
      override fun redact(value: ImageTextSnippetType9): ImageTextSnippetType9 =
          value.copy(items = value.items.redactElements(Item.ADAPTER),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcel support for the outer message, also built on ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType9> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Same fixed serialization version as Item's.
     */
    private const val serialVersionUID: Long = 0L
  }
}
