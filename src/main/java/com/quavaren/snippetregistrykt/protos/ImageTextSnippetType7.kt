/*
 * Defines an immutable protocol buffer message whose only field is an ordered list of Item
 * records. Each Item bundles optional nested messages for an image, a right-side container, a
 * click action, identity, several titles and subtitles, common snippet data and an image tag, plus
 * one boolean expansion flag. Each class has a companion ProtoAdapter that computes the size of,
 * writes, reads and redacts the wire form, and a Parcelable creator built on that adapter, so
 * parcelling goes through the same binary encoding. The outer adapter hands each list element to
 * Item.ADAPTER, and the tags used in each adapter's encodedSize, both encode methods and decode
 * must stay aligned. Unrecognized tags met during decode are kept in unknownFields and written
 * back out after the known fields.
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
 * Holds the list under tag 1; the unknownFields bytes take part in equals, hashCode and encoding,
 * but toString does not print them.
 */
class ImageTextSnippetType7(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType7, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED with a message adapter means each list element is written as its own length-delimited
   * record under tag 1, in list order, rather than as one packed run.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType7${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Passes the argument through the library's immutableCopyOf, so this property is exposed as a
   * read-only list even when the decoder hands over its own mutable list.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Throws AssertionError on every call; build changed instances with copy instead.
   */
  @Deprecated(message = "Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so copy(items = emptyList()) keeps the existing
   * unknownFields; the new list goes through the constructor's immutable copy again.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType7 = ImageTextSnippetType7(items, unknownFields)

  /**
   * Compares unknownFields before items, so two messages with identical items but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType7) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the result in the base class's hashCode slot, with 0 meaning not yet computed; a
   * message whose hash works out to exactly 0 is recomputed on each call. The cache depends on
   * both properties being read-only vals.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes with factor 37: an unknownFields hash of 1 and an items hash of 2 give 1 * 37 + 2 =
      // 39.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default instance prints as ImageTextSnippetType7{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType7{", separator = ", ", postfix = "}")
  }

  /**
   * Every property has a proto3 tag and the OMIT_IDENTITY label, so nulls and a false
   * should_expand count as absent and are not written. No property uses tag 4, so a tag-4 record
   * read by decode ends up in unknownFields.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val right_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val expanded_state_top_title: Text? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val expanded_state_bottom_title: Text? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val expanded_state_bottom_subtitle: Text? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val should_expand: Boolean = false,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val expanded_state_bottom_subtitle_2: Text? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    val expanded_state_bottom_subtitle_3: Text? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    val left_image_tag: Tag? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The body passes arguments positionally in constructor order; reordering the constructor
    // without updating this call would silently swap the same-typed Text fields.
    fun copy(
      left_image: Image? = this.left_image,
      right_container: ContainerSnippetType1? = this.right_container,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      expanded_state_top_title: Text? = this.expanded_state_top_title,
      expanded_state_bottom_title: Text? = this.expanded_state_bottom_title,
      expanded_state_bottom_subtitle: Text? = this.expanded_state_bottom_subtitle,
      should_expand: Boolean = this.should_expand,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      expanded_state_bottom_subtitle_2: Text? = this.expanded_state_bottom_subtitle_2,
      expanded_state_bottom_subtitle_3: Text? = this.expanded_state_bottom_subtitle_3,
      left_image_tag: Tag? = this.left_image_tag,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, right_container, click_action, identity, expanded_state_top_title,
        expanded_state_bottom_title, expanded_state_bottom_subtitle, should_expand,
        snippet_common_data, expanded_state_bottom_subtitle_2, expanded_state_bottom_subtitle_3,
        left_image_tag, unknownFields)

    // Checks unknownFields and then all twelve properties; any single difference makes the
    // messages unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (right_container != other.right_container) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (expanded_state_top_title != other.expanded_state_top_title) return false
      if (expanded_state_bottom_title != other.expanded_state_bottom_title) return false
      if (expanded_state_bottom_subtitle != other.expanded_state_bottom_subtitle) return false
      if (should_expand != other.should_expand) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (expanded_state_bottom_subtitle_2 != other.expanded_state_bottom_subtitle_2) return false
      if (expanded_state_bottom_subtitle_3 != other.expanded_state_bottom_subtitle_3) return false
      if (left_image_tag != other.left_image_tag) return false
      return true
    }

    // Null properties contribute 0 and the boolean its Boolean hash, each step multiplying the
    // running value by 37. Because position matters, swapping two Text values between properties
    // changes the hash. Uses the same zero-means-uncached slot as the outer class.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (expanded_state_top_title?.hashCode() ?: 0)
        result = result * 37 + (expanded_state_bottom_title?.hashCode() ?: 0)
        result = result * 37 + (expanded_state_bottom_subtitle?.hashCode() ?: 0)
        result = result * 37 + should_expand.hashCode()
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (expanded_state_bottom_subtitle_2?.hashCode() ?: 0)
        result = result * 37 + (expanded_state_bottom_subtitle_3?.hashCode() ?: 0)
        result = result * 37 + (left_image_tag?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null properties are skipped, but should_expand is printed even when false, so a default Item
    // prints as Item{should_expand=false}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (right_container != null) result += """right_container=$right_container"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (expanded_state_top_title != null) result +=
          """expanded_state_top_title=$expanded_state_top_title"""
      if (expanded_state_bottom_title != null) result +=
          """expanded_state_bottom_title=$expanded_state_bottom_title"""
      if (expanded_state_bottom_subtitle != null) result +=
          """expanded_state_bottom_subtitle=$expanded_state_bottom_subtitle"""
      result += """should_expand=$should_expand"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (expanded_state_bottom_subtitle_2 != null) result +=
          """expanded_state_bottom_subtitle_2=$expanded_state_bottom_subtitle_2"""
      if (expanded_state_bottom_subtitle_3 != null) result +=
          """expanded_state_bottom_subtitle_3=$expanded_state_bottom_subtitle_3"""
      if (left_image_tag != null) result += """left_image_tag=$left_image_tag"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * LENGTH_DELIMITED because an Item travels as a nested message inside the outer list. The
       * type URL, the proto3 syntax flag and the proto file path identify the schema to the
       * library.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType7.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with both encode methods, because the forward writer relies on
        // this size for the length prefix of each nested Item. A null property adds nothing; a
        // present nested message adds its key byte, a varint length and its own encoded size.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(2, value.right_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          size += Text.ADAPTER.encodedSizeWithTag(6, value.expanded_state_top_title)
          size += Text.ADAPTER.encodedSizeWithTag(7, value.expanded_state_bottom_title)
          size += Text.ADAPTER.encodedSizeWithTag(8, value.expanded_state_bottom_subtitle)
          // should_expand is counted only when true, matching both encode methods. Tag 9 with
          // varint wire type has the single key byte (9 shl 3) or 0 = 72, plus one value byte, so
          // true adds 2 and false adds 0.
          if (value.should_expand != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
              value.should_expand)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          size += Text.ADAPTER.encodedSizeWithTag(11, value.expanded_state_bottom_subtitle_2)
          size += Text.ADAPTER.encodedSizeWithTag(12, value.expanded_state_bottom_subtitle_3)
          size += Tag.ADAPTER.encodedSizeWithTag(13, value.left_image_tag)
          return size
        }

        // Writes the known fields in ascending tag order, then the retained unknown bytes.
        override fun encode(writer: ProtoWriter, value: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          Text.ADAPTER.encodeWithTag(writer, 6, value.expanded_state_top_title)
          Text.ADAPTER.encodeWithTag(writer, 7, value.expanded_state_bottom_title)
          Text.ADAPTER.encodeWithTag(writer, 8, value.expanded_state_bottom_subtitle)
          if (value.should_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
              value.should_expand)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          Text.ADAPTER.encodeWithTag(writer, 11, value.expanded_state_bottom_subtitle_2)
          Text.ADAPTER.encodeWithTag(writer, 12, value.expanded_state_bottom_subtitle_3)
          Tag.ADAPTER.encodeWithTag(writer, 13, value.left_image_tag)
          // Unknown bytes go after the known fields, so a record decoded with unrecognized tags in
          // the middle re-encodes with those tags moved behind the known ones.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the start, so the calls run in
        // the opposite order. Writing unknownFields first and tag 1 last yields the same byte
        // order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          Tag.ADAPTER.encodeWithTag(writer, 13, value.left_image_tag)
          Text.ADAPTER.encodeWithTag(writer, 12, value.expanded_state_bottom_subtitle_3)
          Text.ADAPTER.encodeWithTag(writer, 11, value.expanded_state_bottom_subtitle_2)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          if (value.should_expand != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
              value.should_expand)
          Text.ADAPTER.encodeWithTag(writer, 8, value.expanded_state_bottom_subtitle)
          Text.ADAPTER.encodeWithTag(writer, 7, value.expanded_state_bottom_title)
          Text.ADAPTER.encodeWithTag(writer, 6, value.expanded_state_top_title)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Starts every property at its proto3 default, then forEachTag visits each record in
        // stream order. A repeated tag overwrites the earlier value instead of merging with it, so
        // the last occurrence wins.
        override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var right_container: ContainerSnippetType1? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var expanded_state_top_title: Text? = null
          var expanded_state_bottom_title: Text? = null
          var expanded_state_bottom_subtitle: Text? = null
          // Stays false when tag 9 is absent, which is how a false value, left out by the encoder,
          // reads back.
          var should_expand: Boolean = false
          var snippet_common_data: SnippetCommonData? = null
          var expanded_state_bottom_subtitle_2: Text? = null
          var expanded_state_bottom_subtitle_3: Text? = null
          var left_image_tag: Tag? = null
          // forEachTag returns the bytes gathered by readUnknownField, including any tag-4 record
          // or any other tag not listed.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> right_container = ContainerSnippetType1.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> expanded_state_top_title = Text.ADAPTER.decode(reader)
              7 -> expanded_state_bottom_title = Text.ADAPTER.decode(reader)
              8 -> expanded_state_bottom_subtitle = Text.ADAPTER.decode(reader)
              9 -> should_expand = ProtoAdapter.BOOL.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              11 -> expanded_state_bottom_subtitle_2 = Text.ADAPTER.decode(reader)
              12 -> expanded_state_bottom_subtitle_3 = Text.ADAPTER.decode(reader)
              13 -> left_image_tag = Tag.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_image = left_image,
            right_container = right_container,
            click_action = click_action,
            identity = identity,
            expanded_state_top_title = expanded_state_top_title,
            expanded_state_bottom_title = expanded_state_bottom_title,
            expanded_state_bottom_subtitle = expanded_state_bottom_subtitle,
            should_expand = should_expand,
            snippet_common_data = snippet_common_data,
            expanded_state_bottom_subtitle_2 = expanded_state_bottom_subtitle_2,
            expanded_state_bottom_subtitle_3 = expanded_state_bottom_subtitle_3,
            left_image_tag = left_image_tag,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message through its own adapter and drops unknownFields.
        // should_expand is not passed, so copy keeps its current value.
        override fun redact(value: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          right_container = value.right_container?.let(ContainerSnippetType1.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          expanded_state_top_title = value.expanded_state_top_title?.let(Text.ADAPTER::redact),
          expanded_state_bottom_title = value.expanded_state_bottom_title?.let(Text.ADAPTER::redact),
          expanded_state_bottom_subtitle = value.expanded_state_bottom_subtitle?.let(Text.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          expanded_state_bottom_subtitle_2 = value.expanded_state_bottom_subtitle_2?.let(Text.ADAPTER::redact),
          expanded_state_bottom_subtitle_3 = value.expanded_state_bottom_subtitle_3?.let(Text.ADAPTER::redact),
          left_image_tag = value.left_image_tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels an Item as its ADAPTER-encoded bytes, so a Parcel round trip behaves like an
       * encode followed by a decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed at 0 for Java serialization of this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Same encoding kind and schema identifiers as Item.ADAPTER, but for the outer message that
     * holds the list.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType7> = object : ProtoAdapter<ImageTextSnippetType7>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType7::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType7", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The repeated adapter sums, per element, a key byte, a length varint and the Item's size;
      // an empty list adds 0. One Item with only should_expand = true is 2 bytes, so with tag 1's
      // key byte (1 shl 3) or 2 = 10 and a one-byte length, the list adds 4.
      override fun encodedSize(value: ImageTextSnippetType7): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType7) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        // Unknown bytes follow the list, the same layout Item uses.
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse of the forward order so the finished bytes match it.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType7) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record is decoded as one Item and appended, so list order follows stream order
      // and duplicate Items are kept. The constructor then turns the mutable list into a read-only
      // one.
      override fun decode(reader: ProtoReader): ImageTextSnippetType7 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType7(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element in order, and the unknown bytes
      // are dropped at this level too.
      override fun redact(value: ImageTextSnippetType7): ImageTextSnippetType7 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the whole message as its ADAPTER-encoded bytes, so every Item passes through
     * Item.ADAPTER on the way in and out.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType7> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
