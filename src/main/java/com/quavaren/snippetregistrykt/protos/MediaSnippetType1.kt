/*
 * Defines a proto3 message that holds an ordered list of Item entries, and the adapters that size,
 * encode, decode and redact it. Each Item bundles an optional media, click action, identity and
 * common snippet data, plus an auto-play flag. Each companion ADAPTER reads tags into local
 * defaults and builds an immutable instance. Encoding skips null sub-messages and a false flag, so
 * default values cost no bytes. Unrecognized tags are kept in unknownFields and written back out,
 * and CREATOR parcels through the same ADAPTER.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

class MediaSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MediaSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType1${'$'}Item#ADAPTER",
    label = REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor argument is passed through immutableCopyOf under the name "items". equals,
   * hashCode, toString and every adapter method read this property rather than the argument.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0
    )
    val media: Media? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 2
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 3
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = OMIT_IDENTITY,
      jsonName = "disableAutoPlay",
      schemaIndex = 4
    )
    val disable_auto_play: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // This always throws AssertionError, so use copy to derive a changed instance.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // unknownFields takes part in equality, so two Items with identical known fields but
      // different preserved unknown bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (disable_auto_play != other.disable_auto_play) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is cached in super.hashCode, with 0 meaning "not yet computed". A hash that
      // really comes out as 0 is recomputed on each call but stays correct. Each field is folded
      // in as result * 37 + fieldHash, with 0 for a null field.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (media?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + disable_auto_play.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Null sub-messages are left out, but disable_auto_play is always printed, so a default
      // Item() prints "Item{disable_auto_play=false}".
      if (media != null) result += """media=$media"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      result += """disable_auto_play=$disable_auto_play"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value. For example, item.copy(disable_auto_play =
    // true) keeps media, the other fields and unknownFields unchanged.
    public fun copy(
      media: Media? = this.media,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      disable_auto_play: Boolean = this.disable_auto_play,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(media, click_action, identity, snippet_common_data, disable_auto_play,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.MediaSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // This must agree byte for byte with both encode methods, because the writer relies on it
        // for length prefixes. There is no tag 3 here, so a tag 3 read from the wire ends up in
        // unknownFields.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
              value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          // false is the proto3 default and adds nothing. true adds 2 bytes: a one-byte varint key
          // for tag 6 and a one-byte value of 1.
          if (value.disable_auto_play != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
              value.disable_auto_play)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          if (value.disable_auto_play != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
              value.disable_auto_play)
          // Preserved unknown bytes go after the known fields, so the output holds the known tags
          // followed by whatever was carried over.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so steps run in mirror order:
        // unknown bytes first, then tags 6, 5, 4, 2, 1. This yields the same byte layout as the
        // forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.disable_auto_play != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
              value.disable_auto_play)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
              value.click_action)
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // Locals start at proto3 defaults, so an absent tag yields null or false. If a tag appears
        // twice, the later assignment replaces the earlier value.
        public override fun decode(reader: ProtoReader): Item {
          var media: Media? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var disable_auto_play: Boolean = false
          // forEachTag loops over every field in this message's bytes and returns the bytes
          // gathered by readUnknownField. An unlisted tag such as 3 or 7 is therefore kept rather
          // than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media = Media.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> disable_auto_play = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            media = media,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            disable_auto_play = disable_auto_play,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted with its own adapter, and unknownFields is cleared.
        // disable_auto_play is copied through as is.
        public override fun redact(`value`: Item): Item = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaSnippetType1) return false
    // As with Item, preserved unknown bytes count toward equality, and items is compared as a list
    // in order.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  public override fun hashCode(): Int {
    // This uses the same lazy caching as Item.hashCode, with 0 meaning "not yet computed". The
    // list's own hash is folded in as result * 37 + items.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default message prints "MediaSnippetType1{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "MediaSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      MediaSnippetType1 = MediaSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaSnippetType1> = object : ProtoAdapter<MediaSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.MediaSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: MediaSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated gives each element its own tag-1 key and length prefix. An empty list adds 0
        // bytes, so an empty message's size is just its unknown bytes.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MediaSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: MediaSnippetType1) {
        // Unknown bytes are written first here, which in reverse writing places them after the
        // items, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): MediaSnippetType1 {
        // Each tag-1 occurrence appends one decoded Item, so wire order is kept. Items separated
        // by other tags are still gathered into the one list.
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, and the outer unknownFields
      // is also cleared.
      public override fun redact(`value`: MediaSnippetType1): MediaSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MediaSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
