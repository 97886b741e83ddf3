/*
 * Defines a protocol-buffer message that holds an ordered list of Item entries, where each Item
 * carries up to six optional nested messages, together with the Wire adapters that size, encode,
 * decode and redact both types and the Android Parcelable creators. Decoding enters through
 * ADAPTER.decode, which walks the input tag by tag, builds each Item through Item.ADAPTER and
 * keeps unrecognized tags as unknownFields bytes. Encoding runs the other way, and encodedSize
 * must agree byte for byte with what encode writes. Both classes expose only read-only properties,
 * so changes go through copy, which builds a new instance.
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

class HeaderSnippetType3(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeaderSnippetType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType3${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The property holds the list returned by immutableCopyOf rather than the constructor argument
   * itself; the "items" string is the field name handed to that helper.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Arguments that are left out keep their current values, so copy(items = emptyList()) clears the
   * list but keeps any preserved unknown bytes.
   */
  fun copy(items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields): HeaderSnippetType3 =
      HeaderSnippetType3(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeaderSnippetType3) return false
    // Preserved unknown bytes take part in equality, so two messages with equal items but
    // different unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field acts as a cache where 0 means not yet computed; a hash that
    // really is 0 is simply recomputed on each call, which gives the same answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as HeaderSnippetType3{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "HeaderSnippetType3{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; the HIDDEN level makes the method uncallable from Kotlin source, so only Java
   * callers can reach it.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each of the six fields is a nested message under its own tag from 1 to 6; null means the field
   * is absent, and the adapter below writes nothing for it.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val left_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val right_image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Works like the outer copy: any argument left out keeps its current value.
    fun copy(
      title: Text? = this.title,
      left_image: Image? = this.left_image,
      right_image: Image? = this.right_image,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_image, right_image, click_action, identity, snippet_common_data,
        unknownFields)

    // Nested messages are compared through their own equals, and unknownFields are checked first.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_image != other.left_image) return false
      if (right_image != other.right_image) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Each null field adds 0 before the multiply by 37, so with every field null the cached result
    // is unknownFields.hashCode() multiplied by 37 six times, wrapping on Int overflow.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (right_image?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in tag order; an Item with every field null prints as
    // Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (left_image != null) result += """left_image=$left_image"""
      if (right_image != null) result += """right_image=$right_image"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      // Declared with LENGTH_DELIMITED encoding because an Item is written as a length-prefixed
      // nested message inside the outer message.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType3.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the raw byte count of the preserved unknown fields and adds tag, length
        // prefix and body for each present field; the result must match what encode writes, or the
        // length prefix written before this Item will be wrong.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
          if (value.right_image != null) size += Image.ADAPTER.encodedSizeWithTag(3,
              value.right_image)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
              value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Writes the present fields in ascending tag order and then appends the preserved unknown
        // bytes unchanged.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards, so the steps run in the
        // opposite order, unknown bytes first and then tags 6 down to 1, to produce the same
        // layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.right_image)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_image: Image? = null
          var right_image: Image? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag calls the block once per field read and returns the bytes of every field
          // passed to readUnknownField; a known tag that appears twice is assigned twice, so for
          // two tag-2 entries the second image is kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_image = Image.ADAPTER.decode(reader)
              3 -> right_image = Image.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields whose tags never appeared stay null, which matches their constructor defaults.
          return Item(
            title = title,
            left_image = left_image,
            right_image = right_image,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its own adapter, and unknown fields are
        // dropped because their contents cannot be inspected.
        override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          right_image = value.right_image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets an Item be written to and rebuilt from an Android Parcel, with the bytes passing
      // through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed version constant used by Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HeaderSnippetType3> = object : ProtoAdapter<HeaderSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeaderSnippetType3::class, 
      "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType3", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter sizes each element as its own tag-1 entry with a length prefix, so an
      // empty list adds nothing to the unknown-field byte count.
      override fun encodedSize(value: HeaderSnippetType3): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order before the preserved unknown bytes, and decode relies on
      // that order to rebuild the list as it was.
      override fun encode(writer: ProtoWriter, value: HeaderSnippetType3) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing puts the unknown bytes down first so that they end up after the items in
      // the finished output.
      override fun encode(writer: ReverseProtoWriter, value: HeaderSnippetType3) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): HeaderSnippetType3 {
        // Starts empty and grows by one element for each tag-1 field read, so three tag-1 entries
        // on the wire give a three-element list in the same order.
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list goes through the constructor's immutableCopyOf, so the property does
        // not hold it directly.
        return HeaderSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, and the outer unknown bytes
      // are dropped as they are in Item.
      override fun redact(value: HeaderSnippetType3): HeaderSnippetType3 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, which also serializes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<HeaderSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
