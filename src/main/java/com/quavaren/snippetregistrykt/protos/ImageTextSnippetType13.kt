/*
 * Holds a proto3 message made of a repeated list of items, and converts it to and from the
 * protobuf wire format through the ProtoAdapter objects in the companions. Each item can hold an
 * image, a container, a click action, an identity, a separator and common data. The outer adapter
 * hands each element of field 1 to Item.ADAPTER, which hands each present sub-message to that
 * type's own adapter. Tags that are not recognised during decoding are kept as raw bytes in
 * unknownFields and written back on encode, so a decode-then-encode round trip keeps them.
 * Instances are never changed in place: changes go through copy, and the Parcelable CREATOR is
 * built on the same adapter.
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
import kotlin.DeprecationLevel.WARNING
import okio.ByteString

public class ImageTextSnippetType13(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType13, Nothing>(ADAPTER, unknownFields)
    {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType13${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Field 1 is repeated. An empty list means the message has no items, and the adapters then write
   * nothing for this tag.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = WARNING,
  )
  /**
   * Always throws AssertionError, so callers must use the constructor or copy instead of a
   * builder.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Compares unknownFields before items, so two messages with equal items but different preserved
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType13) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 stands for "not yet computed", so a message whose
   * real hash is 0 is recomputed on every call. Example: if unknownFields hashes to 2 and items
   * hashes to 5, the result is 2 * 37 + 5 = 79.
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
   * Leaves out items when the list is empty and never prints unknownFields, so an empty message
   * prints as ImageTextSnippetType13{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType13{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message. Any argument that is left out keeps this instance's value, including
   * the preserved unknown bytes.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType13 = ImageTextSnippetType13(items, unknownFields)

  /**
   * Uses tags 1, 2, 3, 5, 6 and 7. Tag 4 has no field here, so any tag-4 data ends up in
   * unknownFields on decode. Every field is nullable, and null means absent: it is skipped when
   * encoding and printing.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val right_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val bottom_separator: SeparatorData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = WARNING,
    )
    public override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Checks unknownFields first, then each field in declaration order. Two null fields count as
    // equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (right_container != other.right_container) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (bottom_separator != other.bottom_separator) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Same cached scheme as the outer class. Each null field adds 0 before the next multiply by
    // 37, so the position of a null still shifts the later terms.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (bottom_separator?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only the non-null fields, in declaration order, and never includes unknownFields.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (right_container != null) result += """right_container=$right_container"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (bottom_separator != null) result += """bottom_separator=$bottom_separator"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      left_image: Image? = this.left_image,
      right_container: ContainerSnippetType1? = this.right_container,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      bottom_separator: SeparatorData? = this.bottom_separator,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, right_container, click_action, identity, bottom_separator,
        snippet_common_data, unknownFields)

    public companion object {
      // The adapter for one item. It is length-delimited because an item only ever appears nested
      // inside the outer message's field 1.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType13.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must match the bytes that encode produces. It adds the unknownFields size to the tagged
        // size of each non-null field, and the tag numbers used here must agree with encode and
        // decode.
        public override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          if (value.right_container != null) size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(2, value.right_container)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          if (value.bottom_separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.bottom_separator)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // The forward writer emits fields in ascending tag order and then appends the preserved
        // unknown bytes.
        public override fun encode(writer: ProtoWriter, value: Item) {
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          if (value.right_container != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.bottom_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.bottom_separator)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output from back to front, so the steps run in the reverse
        // order of the forward encode: unknownFields first, then tags 7 down to 1. The final byte
        // layout is the same as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.bottom_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.bottom_separator)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.right_container != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Every field starts as null, so a tag missing from the input leaves that field absent. If
        // a tag occurs more than once, each later decode replaces the earlier value. Tags other
        // than the six known ones go through readUnknownField, and forEachTag returns those bytes
        // as unknownFields.
        public override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var right_container: ContainerSnippetType1? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var bottom_separator: SeparatorData? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> right_container = ContainerSnippetType1.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> bottom_separator = SeparatorData.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_image = left_image,
            right_container = right_container,
            click_action = click_action,
            identity = identity,
            bottom_separator = bottom_separator,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Replaces each present sub-message with its own adapter's redacted form, leaves null
        // fields null, and drops the unknown bytes.
        public override fun redact(value: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          right_container = value.right_container?.let(ContainerSnippetType1.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          bottom_separator = value.bottom_separator?.let(SeparatorData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that reads and writes an item through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * The top-level adapter. It treats items as a repeated field of Item.ADAPTER under tag 1.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType13> = object : ProtoAdapter<ImageTextSnippetType13>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType13::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType13", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds the unknown-byte size to the tagged size of every element. An empty list adds
      // nothing.
      public override fun encodedSize(value: ImageTextSnippetType13): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each item as its own tag-1 entry, in list order, and then the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: ImageTextSnippetType13) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse counterpart of the forward encode: the unknown bytes go first here, so they still
      // end up last in the output.
      public override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType13) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence appends one decoded item, so the list keeps the order of the input,
      // and input with no tag-1 entries gives an empty list. The decoded list goes through the
      // constructor, which stores it with immutableCopyOf.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType13 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType13(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every element through Item.ADAPTER and clears the unknown bytes at this level.
      public override fun redact(value: ImageTextSnippetType13): ImageTextSnippetType13 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the whole message, built on the top-level ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType13> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
