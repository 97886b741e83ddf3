/*
 * Models a proto3 message holding an ordered list of items, each bundling an optional image, three
 * optional texts, an identity, a click action and common snippet data, and converts it to and from
 * the protobuf wire format through Wire's ProtoAdapter. Each class's companion ADAPTER computes
 * sizes, encodes forward and in reverse, decodes and redacts, and hands each nested field to the
 * ADAPTER of that field's own message type. CREATOR builds Android Parcel support from that same
 * adapter. Instances are immutable, so changes go through copy, and the hash code is computed once
 * and cached in the base class. Tags that decoding does not recognise are kept as raw
 * unknownFields bytes and written back out on encode.
 */
package com.quavaren.snippetregistrykt.protos

import android.annotation.SuppressLint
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

@SuppressLint("ParcelCreator")
class ImageTextSnippetType28(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType28, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED, so each item is written as its own tag-1 record, and Item.ADAPTER handles
   * every element.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType28${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The field is stored through Wire's immutableCopyOf under the name "items"; treat it as
   * read-only and use copy to change it.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Calling this always throws an AssertionError; use copy to derive a changed instance instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value; passing ByteString.EMPTY for unknownFields
   * drops the preserved unrecognised bytes.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields) =
      ImageTextSnippetType28(items, unknownFields)

  /**
   * unknownFields take part in the comparison, so two messages with equal items but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType28) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed; a real hash of 0 is
   * recomputed on each call, which costs time but not correctness.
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
   * An empty list is left out and unknownFields are never printed, so a message with no items
   * prints as "ImageTextSnippetType28{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType28{", separator = ", ", postfix = "}")
  }

  /**
   * Every field is optional and null means absent; OMIT_IDENTITY fields are left off the wire when
   * unset, and encodedSize, encode and decode below all test for null in the same way.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // This always throws; derive changed Items through copy.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ) = Item(image, title, subtitle, subtitle2, identity, click_action, snippet_common_data,
        unknownFields)

    // All seven fields and unknownFields must match, and each nested message is compared by its
    // own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // This uses the same caching scheme, and a null field adds 0. Example: with unknownFields hash
    // u and only title hash t set, the result is u*37^7 + t*37^5, and any Int overflow wraps
    // without error.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped and nested messages print through their own toString; unknownFields
    // never appear.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType28.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size starts from the raw unknown bytes and adds each present field's tag, length
        // prefix and body. It must agree byte for byte with what encode writes, because a parent
        // message writes this number as the length prefix in front of the Item.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6,
              value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order, and the unknown bytes are appended after all
        // known fields.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in exactly
        // the opposite order of the forward encode, starting with the unknown bytes and going from
        // tag 7 down to 1. This produces the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Every field starts as null and stays null if its tag never appears. If a tag appears
        // more than once, the last occurrence replaces the earlier ones. Unrecognised tags are
        // consumed by readUnknownField and gathered into the ByteString that forEachTag returns.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its own adapter, null fields stay null, and
        // the unknown bytes are dropped entirely.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support is built from ADAPTER, so writing an Item to a Parcel and reading it back
       * goes through the same encode and decode logic as above.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * The version identifier for Java serialization is fixed at 0.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType28> = object :
        ProtoAdapter<ImageTextSnippetType28>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType28::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType28", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter adds a tag, a length prefix and a body for each item, and an empty
      // list adds nothing. Example: two items whose bodies are 10 bytes each give 1 + 1 + 10 = 12
      // bytes per item, or 24 bytes plus the unknown bytes.
      override fun encodedSize(`value`: ImageTextSnippetType28): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType28) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode in reverse: the unknown bytes go in first, so they end up
      // after the items in the finished buffer.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType28) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so the list keeps wire order and duplicates. A payload
      // without tag 1 decodes to an empty list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType28 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType28(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, and the message's own unknown
      // bytes are cleared.
      override fun redact(`value`: ImageTextSnippetType28): ImageTextSnippetType28 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is derived from ADAPTER, so parcelling uses the same encode and
     * decode path as the wire format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType28> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The version identifier for Java serialization is fixed at 0, matching Item's.
     */
    private const val serialVersionUID: Long = 0L
  }
}
