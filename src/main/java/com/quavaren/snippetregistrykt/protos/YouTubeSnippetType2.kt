/*
 * Holds a proto3 message made of a repeated list of Item messages, each carrying up to six
 * optional nested submessages, and supplies Wire ProtoAdapter objects that size, encode, decode
 * and redact both types. Decoding walks the tags in a loop, sends known tags to the nested
 * adapters and gathers every other tag into unknown-field bytes, which are kept and written back
 * on encode so those fields survive a round trip. The outer adapter hands each list element to
 * Item.ADAPTER. Equality and hashing both include the unknown fields, and the hash is cached after
 * the first call. Parcelable support comes from CREATOR, which is built on ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * The constructor accepts any list, but the stored items are an immutable copy, so later changes
 * to the caller's list do not reach this message.
 */
class YouTubeSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<YouTubeSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED and each element is a length-delimited message, so every element appears on
   * the wire as its own tag-1 record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Every field is nullable and defaults to null. Tag 5 is not declared, so a tag-5 record read
   * from the wire ends up in unknownFields rather than in a property. OMIT_IDENTITY means a null
   * field is left out of the encoding.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val thumbnail_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.YouTubeData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val yt_data: YouTubeData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val bottom_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // This always throws AssertionError; use copy to derive a changed Item.
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared before the declared fields, so two Items that differ only in
    // unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (thumbnail_image != other.thumbnail_image) return false
      if (yt_data != other.yt_data) return false
      if (bottom_container != other.bottom_container) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // A cached value of 0 means "not computed yet". A hash that really is 0 is recomputed on each
    // call, which gives the same result. Each step is result * 37 + fieldHash, wrapping on Int
    // overflow, and a null field contributes 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (thumbnail_image?.hashCode() ?: 0)
        result = result * 37 + (yt_data?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields are listed and unknownFields is never shown, so an Item with every
    // field null prints "Item{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (thumbnail_image != null) result += """thumbnail_image=$thumbnail_image"""
      if (yt_data != null) result += """yt_data=$yt_data"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming only one field changes that field
    // alone. Passing null explicitly clears a field.
    public fun copy(
      identity: Identity? = this.identity,
      thumbnail_image: Image? = this.thumbnail_image,
      yt_data: YouTubeData? = this.yt_data,
      bottom_container: ContainerSnippetType1? = this.bottom_container,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(identity, thumbnail_image, yt_data, bottom_container, click_action,
        snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing to the size.
        // The unknown bytes are counted as they are, because they already include their own tags.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.thumbnail_image)
          size += YouTubeData.ADAPTER.encodedSizeWithTag(3, value.yt_data)
          size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order and the unknown bytes come last. Any
        // unrecognised field, such as tag 5, is therefore moved after tag 7 instead of staying
        // where it was read.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          Image.ADAPTER.encodeWithTag(writer, 2, value.thumbnail_image)
          YouTubeData.ADAPTER.encodeWithTag(writer, 3, value.yt_data)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so these calls run in
        // exactly the reverse order of the forward encode to produce the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          YouTubeData.ADAPTER.encodeWithTag(writer, 3, value.yt_data)
          Image.ADAPTER.encodeWithTag(writer, 2, value.thumbnail_image)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // forEachTag reads until the end of this message and returns the collected unknown-field
        // bytes. A singular tag that appears twice is simply reassigned, so the last occurrence
        // wins and nothing is merged.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var thumbnail_image: Image? = null
          var yt_data: YouTubeData? = null
          var bottom_container: ContainerSnippetType1? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> thumbnail_image = Image.ADAPTER.decode(reader)
              3 -> yt_data = YouTubeData.ADAPTER.decode(reader)
              4 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            thumbnail_image = thumbnail_image,
            yt_data = yt_data,
            bottom_container = bottom_container,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present submessage is redacted by its own adapter. unknownFields is cleared because
        // its contents cannot be inspected field by field.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          thumbnail_image = value.thumbnail_image?.let(Image.ADAPTER::redact),
          yt_data = value.yt_data?.let(YouTubeData.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Parcelable creator writes and reads an Item through ADAPTER's protobuf encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // The serialization version is fixed at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This always throws AssertionError; use copy instead.
   */
  @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List equality is element by element and depends on order, so the same Items in a different
   * order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YouTubeSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * This uses the same lazy caching as Item: the unknownFields hash is combined with the list's
   * hash, and the list's hash in turn uses each Item's cached hashCode.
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
   * An empty list prints "YouTubeSnippetType2{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "YouTubeSnippetType2{", separator = ", ", postfix = "}")
  }

  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      YouTubeSnippetType2 = YouTubeSnippetType2(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<YouTubeSnippetType2> = object : ProtoAdapter<YouTubeSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      YouTubeSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated adds up the tagged size of each element, and an empty list adds 0. For example,
      // two Items with 10-byte bodies take 1 tag byte + 1 length byte + 10 each, which is 24 bytes
      // plus any unknown bytes.
      override fun encodedSize(`value`: YouTubeSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: YouTubeSnippetType2) {
        // Each Item is written as a separate tag-1 record in list order, followed by the unknown
        // bytes.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: YouTubeSnippetType2) {
        // The order is reversed for the backward writer. asRepeated writes the elements so that
        // they still come out in list order.
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, which keeps the wire order. If there is no
      // tag-1 record, the result is an empty list. The constructor then makes an immutable copy of
      // this mutable list.
      override fun decode(reader: ProtoReader): YouTubeSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return YouTubeSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, and the outer unknown bytes are
      // dropped.
      override fun redact(`value`: YouTubeSnippetType2): YouTubeSnippetType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator goes through ADAPTER, so parcel contents are the same bytes that
    // encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<YouTubeSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    // The serialization version is fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
