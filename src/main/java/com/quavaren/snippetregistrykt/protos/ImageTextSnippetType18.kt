/*
 * Defines an immutable protocol buffer message that holds an ordered list of items, each with
 * optional image, text, click, common-data and identity parts. Each message class has a companion
 * ProtoAdapter that works out the encoded size, writes fields forward or in reverse, reads fields
 * back by tag, and strips data for redaction. The outer adapter hands each list element to the
 * Item adapter, so encoding and decoding recurse from the list into each item. Unrecognised tags
 * are kept as raw bytes in unknownFields and written out again after the known fields. Equality
 * and hashing cover those bytes too, and a CREATOR built from each adapter lets Android parcel the
 * messages.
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
 * The outer message has a single repeated field at tag 1 plus any unknown bytes. Instances are
 * never changed after construction, so copy() is the only way to get a variant.
 */
class ImageTextSnippetType18(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType18, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType18${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf snapshots the caller's list, so later changes to the argument do not show
   * through items, and the list the decoder builds cannot be changed afterwards.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, because this message has no builder; use the constructor or copy() instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance and keeps every argument that is left out, e.g. copy(items =
   * emptyList()) keeps the current unknownFields.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType18 = ImageTextSnippetType18(items, unknownFields)

  /**
   * Two messages are equal only if their unknown bytes and their item lists both match. List
   * equality compares elements in order, so the same items in a different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType18) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, and 0 means "not yet computed". A hash that really works
    // out to 0 is therefore recomputed on each call, but the result stays the same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the two parts as unknownHash * 37 + itemsHash; for example, 2 and 5 give 79. Int
      // overflow wraps silently, which is fine for a hash.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as "ImageTextSnippetType18{}". Unknown
    // fields are never printed.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType18{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the list. Tags 1 to 9 are all optional singular message fields, and each stays
   * null when absent on the wire. The names subtitle1, subtitle2 and subtitle3 map to tags 3, 4
   * and 9, so tag order differs from name order.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val subtitle3: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws; build an Item through its constructor or copy().
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      right_title: Text? = this.right_title,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      identity: Identity? = this.identity,
      subtitle3: Text? = this.subtitle3,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, title, subtitle1, subtitle2, right_title, click_action,
        snippet_common_data, identity, subtitle3, unknownFields)

    // Compares the unknown bytes first and then each of the nine fields in tag order. Fields are
    // nullable, so two Items with the same field absent compare equal on that field.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (right_title != other.right_title) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (identity != other.identity) return false
      return subtitle3 == other.subtitle3
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // Uses the same cache-on-nonzero scheme as the outer class. It folds ten parts in fixed
      // order, multiplying by 37 each step and adding 0 for a null field. Reordering these lines
      // would change every hash value, though equality would stay correct.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (subtitle3?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only fields that are present are listed, in tag order. An Item with only a title prints as
    // "Item{title=...}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (right_title != null) result += """right_title=$right_title"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result +=
          """snippet_common_data=$snippet_common_data"""
      if (identity != null) result += """identity=$identity"""
      if (subtitle3 != null) result += """subtitle3=$subtitle3"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for Item, declared as length-delimited so that it can be nested inside the outer
       * message. It is also used by CREATOR below.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType18.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the size of the retained unknown bytes to each field's tagged size. The field
        // adapters' encodedSizeWithTag counts a null value as zero bytes, so absent fields cost
        // nothing.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.right_title)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          size += Text.ADAPTER.encodedSizeWithTag(9, value.subtitle3)
          return size
        }

        // Writes fields in ascending tag order and then appends the unknown bytes. Re-encoding a
        // decoded Item therefore places unrecognised fields after all known ones, whatever their
        // original position.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle3)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards. Writing unknown bytes
        // first and tags 9 down to 1 yields the same byte order as the forward encode above, so
        // the two overloads must stay mirror images.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle3)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // All fields start as null, so a tag that never appears leaves its field absent rather
        // than empty.
        override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var right_title: Text? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var identity: Identity? = null
          var subtitle3: Text? = null
          // forEachTag loops over every tag in this message's bytes and returns the bytes
          // collected by readUnknownField. If a known tag appears twice, the later value
          // overwrites the earlier one instead of being merged with it.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle1 = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> right_title = Text.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> subtitle3 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_image = left_image,
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            right_title = right_title,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            identity = identity,
            subtitle3 = subtitle3,
            unknownFields = unknownFields
          )
        }

        // Recursively redacts each present field through its own adapter, leaves null fields null,
        // and drops all unknown bytes, since their contents cannot be inspected.
        override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data =
              value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets Android parcel an Item by encoding it with ADAPTER and decoding it again.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the outer message's adapter and parcel creator.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType18> = object :
        ProtoAdapter<ImageTextSnippetType18>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType18::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType18", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType18): Int {
        var size = value.unknownFields.size
        // asRepeated writes each element as its own tag-1 length-delimited record, so the size
        // counts a tag and a length prefix for every item; an empty list adds 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType18) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first here because the reverse writer places them last in the final
      // output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType18) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record is decoded and appended, so the list keeps wire order and allows
      // duplicates. Input with no tag-1 records gives an empty list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType18 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType18(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item.ADAPTER, keeping list length and order, and discards the
      // outer unknown bytes.
      override fun redact(`value`: ImageTextSnippetType18): ImageTextSnippetType18 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the whole message, including its unknown bytes, via its protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType18> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
