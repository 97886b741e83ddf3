/*
 * Models a proto3 message that holds a repeated list of items, and converts it to and from the
 * protobuf wire format with Wire. Each item holds optional text, rating, click-action, media,
 * identity and common-data submessages, plus a repeated media pager list. The outer adapter writes
 * each item under tag 1 through Item.ADAPTER, which in turn hands every field to the adapter of
 * that field's own type. Decoding reads tags in stream order and keeps any tag it does not
 * recognize as raw bytes in unknownFields, so those bytes are written back on re-encode. Instances
 * are immutable, so changes are made by calling copy; equals and hashCode also take unknownFields
 * into account.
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
 * Immutable message whose only declared field is the item list; unknownFields holds bytes read for
 * tags this class does not know.
 */
class ImageTextSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 and the REPEATED label tell Wire's reflection-based tooling how this property maps to
   * the schema, and they must agree with the tag used in the adapter below.
   */
  @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType2\$Item#ADAPTER",
          label = WireField.Label.REPEATED,
          schemaIndex = 0
  )
  /**
   * The caller's list is copied, so later changes to it do not reach this message; the "items"
   * name labels the error Wire raises if the list holds a null.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws, so a modified instance must be made with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Field-by-field equality that also compares unknownFields, so two messages with the same items
   * but different unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the hash in the base class field and treats 0 as "not yet computed", so a message whose
   * real hash is 0 recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in with a multiplier of 37, so the list order of items changes the
      // result.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as ImageTextSnippetType2{};
    // unknownFields are never printed.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance from the given values, with each omitted argument keeping its current
   * value; the items list is copied again by the constructor.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType2 = ImageTextSnippetType2(items, unknownFields)

  /**
   * One entry in the list, using tags 2 to 7 and 9 to 12, with no field on tag 8. Every
   * single-valued field defaults to null, and with OMIT_IDENTITY a null field is not written at
   * all.
   */
  class Item(
    @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    ) val title: Text? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
    ) val subtitle: Text? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
    ) val subtitle2: Text? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
    ) val subtitle3: Text? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
    ) val rating_data: RatingData? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
    ) val click_action: ClickAction? = null,
    @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
    ) val media: Media? = null,
    media_pager: List<MediaPager> = emptyList(),
    @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
    ) val identity: Identity? = null,
    @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
    ) val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // The repeated field is declared in the body rather than the constructor so that it can be
    // copied into an immutable list; schemaIndex 7 places it between media and identity in schema
    // order.
    @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.MediaPager#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 7
    )
    // Copied for the same reason as items, so the Item does not share the list that decode or a
    // caller passes in.
    val media_pager: List<MediaPager> = immutableCopyOf("media_pager", media_pager)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first and then each field in schema order, returning false at the
    // first difference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (subtitle3 != other.subtitle3) return false
      if (rating_data != other.rating_data) return false
      if (click_action != other.click_action) return false
      if (media != other.media) return false
      if (media_pager != other.media_pager) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Uses the same lazy caching as the outer class; a null field adds 0 before the next multiply
    // by 37, so where the null sits still affects the hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (subtitle3?.hashCode() ?: 0)
        result = result * 37 + (rating_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (media?.hashCode() ?: 0)
        result = result * 37 + media_pager.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only the fields that are set (non-null, or non-empty for media_pager), in schema
    // order; an item with nothing set prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (subtitle3 != null) result += """subtitle3=$subtitle3"""
      if (rating_data != null) result += """rating_data=$rating_data"""
      if (click_action != null) result += """click_action=$click_action"""
      if (media != null) result += """media=$media"""
      if (media_pager.isNotEmpty()) result += """media_pager=$media_pager"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(title = t) changes only the title and
    // keeps the same unknownFields.
    fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      subtitle3: Text? = this.subtitle3,
      rating_data: RatingData? = this.rating_data,
      click_action: ClickAction? = this.click_action,
      media: Media? = this.media,
      media_pager: List<MediaPager> = this.media_pager,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(title, subtitle, subtitle2, subtitle3, rating_data, click_action, media,
        media_pager, identity, snippet_common_data, unknownFields)

    // Holds the adapter, the Parcelable creator and the serialization constant shared by every
    // Item.
    companion object {
      // Declares the item as a length-delimited proto3 message with the type URL and source file
      // given here. Nested fields are sized, written, read and redacted by the adapter of each
      // field's own type.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size must match the bytes that encode produces exactly, since a parent uses it to
        // write this message's length prefix before the body.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle3)
          if (value.rating_data != null) size += RatingData.ADAPTER.encodedSizeWithTag(6, value.rating_data)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(9, value.media)
          // The repeated adapter sums one tagged entry per element, so an empty media_pager adds
          // 0.
          size += MediaPager.ADAPTER.asRepeated().encodedSizeWithTag(10, value.media_pager)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(11, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
          return size
        }

        // The forward writer emits the known fields in ascending tag order and then appends the
        // preserved unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
          if (value.rating_data != null) RatingData.ADAPTER.encodeWithTag(writer, 6, value.rating_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 9, value.media)
          MediaPager.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.media_pager)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the steps run in mirror order:
        // unknown bytes first, then tags 12 down to 2. The bytes that result are in the same order
        // as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          MediaPager.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.media_pager)
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 9, value.media)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          if (value.rating_data != null) RatingData.ADAPTER.encodeWithTag(writer, 6, value.rating_data)
          if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        }

        // Starts every single-valued field at null and media_pager at empty, so any field missing
        // from the input ends up with that default.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var subtitle3: Text? = null
          var rating_data: RatingData? = null
          var click_action: ClickAction? = null
          var media: Media? = null
          val media_pager = mutableListOf<MediaPager>()
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag calls the block once per field key in stream order and returns the bytes
          // gathered by readUnknownField for tags not handled here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each later occurrence replaces the earlier value
              // instead of being merged with it.
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> subtitle3 = Text.ADAPTER.decode(reader)
              6 -> rating_data = RatingData.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> media = Media.ADAPTER.decode(reader)
              // Each occurrence of tag 10 appends one element, so the list keeps the order of the
              // input stream.
              10 -> media_pager.add(MediaPager.ADAPTER.decode(reader))
              11 -> identity = Identity.ADAPTER.decode(reader)
              12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            subtitle3 = subtitle3,
            rating_data = rating_data,
            click_action = click_action,
            media = media,
            media_pager = media_pager,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which every set submessage and each media_pager element is redacted by
        // its own adapter. Null fields stay null and unknownFields are dropped, since their
        // contents cannot be inspected.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          rating_data = value.rating_data?.let(RatingData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          media = value.media?.let(Media.ADAPTER::redact),
          media_pager = value.media_pager.redactElements(MediaPager.ADAPTER),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets Android Parcel an Item through the adapter's encode and decode.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter, the Parcelable creator and the serialization constant for the outer
   * message.
   */
  companion object {
    /**
     * The outer message is length-delimited proto3 and declares only tag 1, whose encoding is
     * handed to Item.ADAPTER for each element.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType2> = object : ProtoAdapter<ImageTextSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For example, one item that encodes to 5 bytes adds 1 key byte, 1 length byte and the 5
      // body bytes, giving 7, plus the size of unknownFields.
      override fun encodedSize(`value`: ImageTextSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes every item under tag 1 in list order and then appends the preserved unknown bytes,
      // matching the total that encodedSize reports.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode: unknown bytes go first because the reverse writer prepends,
      // which leaves them after the items in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag-1 entry becomes one Item in arrival order; an input with no tag-1 entries gives
      // an empty list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Item.ADAPTER reads only that entry's length-delimited bytes, so decoding continues
            // at the next outer tag afterwards.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item.ADAPTER and clears the outer unknownFields; a message with
      // an empty list returns with only its unknownFields cleared.
      override fun redact(`value`: ImageTextSnippetType2): ImageTextSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android Parcel the whole message, including every item, through this adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
