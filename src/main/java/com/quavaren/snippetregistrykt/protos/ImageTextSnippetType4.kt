/*
 * Models a protocol buffer message holding an ordered list of image-and-text items, each with
 * optional image, subtitle, four tag slots, a bottom container, identity, click action and common
 * snippet data. Each class's companion ADAPTER does the wire work: it sizes, encodes, decodes and
 * redacts, and delegates each nested field to that field type's own ADAPTER. Decoding builds
 * immutable instances, and any fields it does not recognise are kept as raw bytes in unknownFields
 * so re-encoding writes them back. equals, hashCode and toString compare, hash and print fields
 * individually, and the hash is cached after the first computation.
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
 * Top-level message whose only declared field is the repeated items list; both constructor
 * parameters default, so ImageTextSnippetType4() is an empty message.
 */
class ImageTextSnippetType4(
  items: List<ImageTextSnippetType4.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType4, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is declared REPEATED with the Item adapter, so each list element goes on the wire as its
   * own tag-1 record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType4${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf takes a copy of the caller's list, so changing that list after construction
   * does not change this message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * One entry of the items list; every field is nullable and defaults to null, and a null field is
   * neither encoded nor printed.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val top_left_tag: Tag? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val bottom_left_tag: Tag? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val bottom_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val top_right_tag: Tag? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Returns a new Item in which any argument left out keeps this instance's value, including
    // unknownFields.
    fun copy(
      image: Image? = this.image,
      subtitle: Text? = this.subtitle,
      top_left_tag: Tag? = this.top_left_tag,
      bottom_left_tag: Tag? = this.bottom_left_tag,
      bottom_container: ContainerSnippetType1? = this.bottom_container,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      top_right_tag: Tag? = this.top_right_tag,
      unknownFields: ByteString = this.unknownFields,
    ) =
        ImageTextSnippetType4.Item(
      image,
      subtitle,
      top_left_tag,
      bottom_left_tag,
      bottom_container,
      identity,
      click_action,
      snippet_common_data,
      top_right_tag,
      unknownFields
    )

    // Two Items are equal only if their unknown bytes and all nine fields are equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Unknown bytes take part in equality, so two messages with the same known fields but
      // different unrecognised fields are not equal.
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (subtitle != other.subtitle) return false
      if (top_left_tag != other.top_left_tag) return false
      if (bottom_left_tag != other.bottom_left_tag) return false
      if (bottom_container != other.bottom_container) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (top_right_tag != other.top_right_tag) return false
      return true
    }

    // Folds unknownFields and then the nine fields in declaration order using factor 37, with 0
    // standing in for each null field; Int overflow simply wraps.
    override fun hashCode(): Int {
      // The cached value lives in the base class; 0 means it has not been computed yet.
      var result = super.hashCode
      // A hash that really comes out as 0 is never cached, so it is recomputed on every call, but
      // the result stays the same.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (top_left_tag?.hashCode() ?: 0)
        result = result * 37 + (bottom_left_tag?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (top_right_tag?.hashCode() ?: 0)
        // Caching is sound because every field is a val and nested values are themselves messages.
        super.hashCode = result
      }
      return result
    }

    // Lists only non-null fields, so an Item with only subtitle set prints as Item{subtitle=...},
    // and an Item with nothing set prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (top_left_tag != null) result += """top_left_tag=$top_left_tag"""
      if (bottom_left_tag != null) result += """bottom_left_tag=$bottom_left_tag"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (top_right_tag != null) result += """top_right_tag=$top_right_tag"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    // Always throws AssertionError, so callers must use copy to derive changed instances.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      // JvmField exposes ADAPTER as a static field for Java callers and for the adapter lookups
      // named in the WireField annotations.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType4.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Must match exactly what encode writes, because the size goes into the length prefix of
        // the enclosing message.
        override fun encodedSize(`value`: Item): Int {
          // Starts from the raw unknown bytes, which encode also appends unchanged.
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.top_left_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(3,
              value.top_left_tag)
          if (value.bottom_left_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(4,
              value.bottom_left_tag)
          if (value.bottom_container != null) size +=
              ContainerSnippetType1.ADAPTER.encodedSizeWithTag(5, value.bottom_container)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(8,
              value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          if (value.top_right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(10,
              value.top_right_tag)
          return size
        }

        // Writes the known fields in ascending tag order (1–6, then 8, 9, 10), skipping nulls, and
        // appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.top_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
          if (value.bottom_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 4,
              value.bottom_left_tag)
          if (value.bottom_container != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 5,
              value.bottom_container)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9,
              value.snippet_common_data)
          if (value.top_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 10,
              value.top_right_tag)
          // Unknown fields are written back after the known ones, so tags this class does not
          // recognise still survive a decode and re-encode.
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter builds its output from the end backwards, so the steps here run in
        // the opposite order to the forward encode to give the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Written first here so that it ends up last in the output, as in the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.top_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 10,
              value.top_right_tag)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 9,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.bottom_container != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 5,
              value.bottom_container)
          if (value.bottom_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 4,
              value.bottom_left_tag)
          if (value.top_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Reads tags until the message ends, and any field that never appears stays null.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var subtitle: Text? = null
          var top_left_tag: Tag? = null
          var bottom_left_tag: Tag? = null
          var bottom_container: ContainerSnippetType1? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var top_right_tag: Tag? = null
          // forEachTag calls the lambda once per field and returns the bytes that readUnknownField
          // collected.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              // Plain assignment means that if a tag appears more than once, the last occurrence
              // wins.
              1 -> image = Image.ADAPTER.decode(reader)

              2 -> subtitle = Text.ADAPTER.decode(reader)

              3 -> top_left_tag = Tag.ADAPTER.decode(reader)

              4 -> bottom_left_tag = Tag.ADAPTER.decode(reader)

              5 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)

              6 -> identity = Identity.ADAPTER.decode(reader)

              8 -> click_action = ClickAction.ADAPTER.decode(reader)

              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)

              10 -> top_right_tag = Tag.ADAPTER.decode(reader)

              else -> reader.readUnknownField(tag)
            }
          }
          // Fields are passed by name, so reordering the constructor parameters would not change
          // which value goes where.
          return Item(
            image = image,
            subtitle = subtitle,
            top_left_tag = top_left_tag,
            bottom_left_tag = bottom_left_tag,
            bottom_container = bottom_container,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            top_right_tag = top_right_tag,
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which each present nested message has been redacted by its own
        // adapter, nulls stay null, and unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          top_left_tag = value.top_left_tag?.let(Tag.ADAPTER::redact),
          bottom_left_tag = value.bottom_left_tag?.let(Tag.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          top_right_tag = value.top_right_tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable support comes from ADAPTER, so writing and reading a parcel goes through the
      // same encode and decode.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0 so the Java serialization identity does not depend on the class shape.
      private const val serialVersionUID: Long = 0L
    }
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Always throws; use copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Same defaulting as Item.copy; a given items list is copied again by the constructor.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType4 = ImageTextSnippetType4(items, unknownFields)

  /**
   * List equality compares items element by element in order, so the same Items in a different
   * order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType4) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * For example, if unknownFields hashes to 2 and items to 5, the result is 2 * 37 + 5 = 79, which
   * is then cached.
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
   * Omits the field entirely when the list is empty, giving ImageTextSnippetType4{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType4{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Top-level adapter; it only has to deal with the repeated tag 1 and with unknown bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType4> = object : ProtoAdapter<ImageTextSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType4::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType4",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // asRepeated sums each element's tagged size, so an empty list adds nothing beyond the
      // unknown bytes.
      override fun encodedSize(`value`: ImageTextSnippetType4): Int {
        var size = value.unknownFields.size
        // For example, two Items each encoding to 3 bytes cost 2 * (1 tag byte + 1 length byte +
        // 3) = 10 bytes.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes every item as a separate tag-1 record in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType4) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, for the same reason as in Item's reverse encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType4) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects items into a mutable list and hands it to the constructor, which stores an
      // immutable copy.
      override fun decode(reader: ProtoReader): ImageTextSnippetType4 {
        // Starts empty, so a message with no tag-1 records decodes to an empty list rather than
        // null.
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record becomes one Item, appended in wire order, so the order of the list
            // is preserved.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded unknown bytes are passed through so re-encoding reproduces them.
        return ImageTextSnippetType4(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and clears the top-level unknown bytes; each
      // Item's redact also clears its own.
      override fun redact(`value`: ImageTextSnippetType4): ImageTextSnippetType4 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the top-level message be passed in a Parcel through its protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType4> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
