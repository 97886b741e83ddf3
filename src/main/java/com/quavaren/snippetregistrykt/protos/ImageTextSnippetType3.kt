/*
 * Defines an immutable proto3 message whose only field is a repeated list of Item entries,
 * together with Android Parcelable support. Each Item groups an optional image, title, subtitle,
 * click action, identity and common data, plus a repeated media pager list. Each class's companion
 * ADAPTER turns values into bytes and back: encodedSize gives the byte count, the two encode
 * overloads write fields in tag order, and decode rebuilds a value. Parsing keeps unrecognised
 * tags as raw unknownFields bytes. Those bytes are written back on encode, count in equality and
 * are dropped by redact.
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
 * Equality and hashing cover items and unknownFields, so two messages with the same items but
 * different unknown bytes are not equal.
 */
class ImageTextSnippetType3(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType3, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field with tag 1. Decode appends one Item for each tag-1 record, so list order
   * follows wire order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType3${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The field holds the list returned by immutableCopyOf, not the list the caller passed in.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError, so new instances come only from the constructor, copy or
   * ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, so copy() with no arguments yields an equal
   * message.
   */
  fun copy(
    items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType3 = ImageTextSnippetType3(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType3) return false
    // Unknown bytes are compared first, so a value parsed from input with extra fields never
    // equals one built in code without them.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is computed once and cached in super.hashCode, with 0 meaning not yet computed. A
   * result that is truly 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknownFields hash u and items hash h, the result is u*37 + h.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty fields are left out, so a message with no items prints as ImageTextSnippetType3{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * Uses tags 1–4 and 6–8. Tag 5 has no field, so decode keeps a tag-5 record in unknownFields.
   * Each nullable field stays null when its tag is absent.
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
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val click_action: ClickAction? = null,
    media_pager: List<MediaPager> = emptyList(),
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Declared in the class body rather than the constructor so it can hold the immutableCopyOf
    // result. Its schemaIndex 4 sits between the constructor fields with indexes 3 and 5.
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.MediaPager#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4,
    )
    val media_pager: List<MediaPager> = immutableCopyOf("media_pager", media_pager)

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    // media_pager goes through the constructor again, so the new Item holds its own
    // immutableCopyOf result.
    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      click_action: ClickAction? = this.click_action,
      media_pager: List<MediaPager> = this.media_pager,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, title, subtitle, click_action, media_pager, identity, snippet_common_data,
        unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (click_action != other.click_action) return false
      if (media_pager != other.media_pager) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Null fields add 0. Each step multiplies the running hash by 37 before adding the next field,
    // in declaration order, and the final value is cached like the outer message's hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + media_pager.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields and an empty media_pager are left out, so an Item with only a title prints as
    // Item{title=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (click_action != null) result += """click_action=$click_action"""
      if (media_pager.isNotEmpty()) result += """media_pager=$media_pager"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Encodes each Item as a length-delimited record under the outer message's tag 1. Parcelable
       * support through CREATOR also relies on this adapter.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType3.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Null fields add nothing, and the repeated adapter adds 0 for an empty list. The total is
        // the sum of each present field's size including its tag, plus the raw unknown bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
              value.click_action)
          size += MediaPager.ADAPTER.asRepeated().encodedSizeWithTag(6, value.media_pager)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          return size
        }

        // Writes the known fields in ascending tag order and appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          MediaPager.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.media_pager)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end. Writing unknown bytes first and then
        // the tags from 8 down to 1 gives the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
          MediaPager.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.media_pager)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Fields missing from the input stay null, and media_pager stays empty.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var click_action: ClickAction? = null
          val media_pager = mutableListOf<MediaPager>()
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag reads until the record ends and returns the bytes collected by
          // readUnknownField as unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A singular field that appears more than once is overwritten, so the last
              // occurrence wins.
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              // Each tag-6 record adds one element, so repeated occurrences build up the list
              // instead of replacing it.
              6 -> media_pager.add(MediaPager.ADAPTER.decode(reader))
              7 -> identity = Identity.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            title = title,
            subtitle = subtitle,
            click_action = click_action,
            media_pager = media_pager,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message with its own adapter and each media_pager element with
        // MediaPager.ADAPTER. Null fields stay null, and unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          media_pager = value.media_pager.redactElements(MediaPager.ADAPTER),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builds the Parcelable creator from ADAPTER, so a parcelled Item is rebuilt by decoding its
       * encoded form.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * The top-level adapter has a single known field, the repeated Item list under tag 1.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType3> = object :
        ProtoAdapter<ImageTextSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType3::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType3", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For example, two items add the tag and length prefix of each Item record on top of that
      // record's encodedSize. With no items and no unknown bytes, the size is 0.
      override fun encodedSize(`value`: ImageTextSnippetType3): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, each as its own tag-1 record, followed by the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType3) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in the reverse order of the forward encode because the reverse writer prepends, so
      // the final bytes match.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType3) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Starts from an empty list, so input with no tag-1 records decodes to a message with no
      // items.
      override fun decode(reader: ProtoReader): ImageTextSnippetType3 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every other tag, including malformed extra fields, goes to readUnknownField and ends
            // up in unknownFields.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each Item through Item.ADAPTER and clears unknownFields, so redacted output keeps
      // no unrecognised bytes.
      override fun redact(`value`: ImageTextSnippetType3): ImageTextSnippetType3 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message. Like Item's, it rebuilds values by decoding the
     * adapter's encoded bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
