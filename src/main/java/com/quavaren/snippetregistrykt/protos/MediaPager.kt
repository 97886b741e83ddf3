/*
 * Holds an optional media item, click action and top-left tag, and converts them to and from
 * protobuf bytes. The companion adapter does the work: its forward encoder writes fields 1, 2 and
 * 3 and then any unknown bytes, its reverse encoder writes the same bytes from back to front, and
 * decoding rebuilds a new instance. Equality, hashing and text output all cover the same three
 * fields, and equality and hashing also cover the retained unknown bytes. CREATOR lets instances
 * travel through Android parcels by way of the same adapter.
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
import okio.ByteString

// Source: ed_snippets.MediaPager in protos/combined.proto
class MediaPager(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val media: Media? = null,
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val click_action: ClickAction? = null,
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val top_left_tag: Tag? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MediaPager, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so no builder is ever returned; use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaPager) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unread extras are not equal.
    if (unknownFields != other.unknownFields) return false
    if (media != other.media) return false
    if (click_action != other.click_action) return false
    if (top_left_tag != other.top_left_tag) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited field caches the hash, and zero means not yet computed; a hash that really
    // works out to zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field; for
      // hash h of the unknown bytes and all three fields null, the result is h*37*37*37.
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (top_left_tag?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so a message with only media set prints as MediaPager{media=...}.
    if (media != null) result += """media=$media"""
    if (click_action != null) result += """click_action=$click_action"""
    if (top_left_tag != null) result += """top_left_tag=$top_left_tag"""
    return result.joinToString(prefix = "MediaPager{", separator = ", ", postfix = "}")
  }

  fun copy(
    media: Media? = this.media,
    click_action: ClickAction? = this.click_action,
    top_left_tag: Tag? = this.top_left_tag,
    unknownFields: ByteString = this.unknownFields
  ): MediaPager = MediaPager(media, click_action, top_left_tag, unknownFields)
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MediaPager> = object : ProtoAdapter<MediaPager>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaPager::class, 
      "type.googleapis.com/zomato.ed_snippets.MediaPager",
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The total must equal the number of bytes written by encode: each present field counts its
      // tag, length and body, plus the raw unknown bytes.
      override fun encodedSize(value: MediaPager): Int {
        var size = value.unknownFields.size
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
        if (value.top_left_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(3, value.top_left_tag)
        return size
      }
      
      override fun encode(writer: ProtoWriter, value: MediaPager) {
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        if (value.top_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
        writer.writeBytes(value.unknownFields)
      }
      
      // The reverse writer fills from the end, so writing unknown bytes first and then tags 3, 2
      // and 1 yields the same order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: MediaPager) {
        writer.writeBytes(value.unknownFields)
        if (value.top_left_tag != null) Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
      }
      
      override fun decode(reader: ProtoReader): MediaPager {
        var media: Media? = null
        var click_action: ClickAction? = null
        var top_left_tag: Tag? = null
        // A tag seen twice overwrites the earlier value, so the last one wins; unrecognised tags
        // are collected into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> media = Media.ADAPTER.decode(reader)
          2 -> click_action = ClickAction.ADAPTER.decode(reader)
          3 -> top_left_tag = Tag.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return MediaPager(
          media = media,
          click_action = click_action,
          top_left_tag = top_left_tag,
          unknownFields = unknownFields
        )
      }
      
      // Each present nested message is redacted by its own adapter, and the unknown bytes are
      // dropped because their contents cannot be inspected.
      override fun redact(value: MediaPager): MediaPager = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        top_left_tag = value.top_left_tag?.let(Tag.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    
    private const val serialVersionUID: Long = 0L

    // Parcels carry the adapter's encoded bytes, so parcel round trips keep the unknown fields.
    @JvmField
    val CREATOR: Parcelable.Creator<MediaPager> = AndroidMessage.newCreator(ADAPTER)
  }
}
