/*
 * Describes one media item in a proto3 message that Wire encodes and Android can parcel. It holds
 * a MediaType, an optional Image and an optional MediaTypeVideo, an aspect ratio and a corner
 * radius as floats, and an optional Border and ClickAction. The enum and the two floats are
 * written only when they differ from their defaults, while the four nested messages are written
 * whenever they are non-null. decode tolerates an unknown media type number by keeping it as an
 * unknown varint. image and video are separate fields, so both may be set together whatever
 * media_type holds.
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

import okio.ByteString

/**
 * media_type, aspect_ratio and media_corner_radius use OMIT_IDENTITY and are skipped at
 * MEDIA_TYPE_UNSPECIFIED or 0f; image, video, media_border and click_action have no such label and
 * are tracked by null.
 */
public class Media(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val media_type: MediaType = MediaType.MEDIA_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 1,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaTypeVideo#ADAPTER",
    schemaIndex = 2,
  )
  public val video: MediaTypeVideo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val aspect_ratio: Float = 0f,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val media_corner_radius: Float = 0f,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 5,
  )
  public val media_border: Border? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 6,
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Media, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Media) return false
    if (unknownFields != other.unknownFields) return false
    if (media_type != other.media_type) return false
    if (image != other.image) return false
    if (video != other.video) return false
    if (aspect_ratio != other.aspect_ratio) return false
    if (media_corner_radius != other.media_corner_radius) return false
    if (media_border != other.media_border) return false
    if (click_action != other.click_action) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + media_type.hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (video?.hashCode() ?: 0)
      result = result * 37 + aspect_ratio.hashCode()
      result = result * 37 + media_corner_radius.hashCode()
      result = result * 37 + (media_border?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // media_type and both floats are always printed, defaults included; the four nested fields
    // appear only when they are non-null.
    result += """media_type=$media_type"""
    if (image != null) result += """image=$image"""
    if (video != null) result += """video=$video"""
    result += """aspect_ratio=$aspect_ratio"""
    result += """media_corner_radius=$media_corner_radius"""
    if (media_border != null) result += """media_border=$media_border"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "Media{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new Media whose nested messages are the same instances as in this one unless
   * replacements are passed.
   */
  public fun copy(
    media_type: MediaType = this.media_type,
    image: Image? = this.image,
    video: MediaTypeVideo? = this.video,
    aspect_ratio: Float = this.aspect_ratio,
    media_corner_radius: Float = this.media_corner_radius,
    media_border: Border? = this.media_border,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): Media = Media(media_type, image, video, aspect_ratio, media_corner_radius, media_border, click_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Media> = object : ProtoAdapter<Media>(
      FieldEncoding.LENGTH_DELIMITED, 
      Media::class, 
      "type.googleapis.com/zomato.ed_snippets.Media", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Sums the same seven conditions as both encode overloads, plus the unknown bytes. A float
      // is fixed32, so a non-zero aspect_ratio such as 1.5f adds 5 bytes: one tag byte and four
      // value bytes.
      public override fun encodedSize(`value`: Media): Int {
        var size = value.unknownFields.size
        if (value.media_type != MediaType.MEDIA_TYPE_UNSPECIFIED) size += MediaType.ADAPTER.encodedSizeWithTag(1, value.media_type)
        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
        if (value.video != null) size += MediaTypeVideo.ADAPTER.encodedSizeWithTag(3, value.video)
        // Float.equals treats -0f as different from 0f, so a negative zero is sized and written,
        // while 0f is skipped and decodes back as 0f.
        if (!value.aspect_ratio.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.aspect_ratio)
        if (!value.media_corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.media_corner_radius)
        if (value.media_border != null) size += Border.ADAPTER.encodedSizeWithTag(6, value.media_border)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Media) {
        if (value.media_type != MediaType.MEDIA_TYPE_UNSPECIFIED) MediaType.ADAPTER.encodeWithTag(writer, 1, value.media_type)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
        if (value.video != null) MediaTypeVideo.ADAPTER.encodeWithTag(writer, 3, value.video)
        if (!value.aspect_ratio.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.aspect_ratio)
        if (!value.media_corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.media_corner_radius)
        if (value.media_border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.media_border)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        // Unknown bytes, including any unrecognised media type number kept by decode, go out after
        // tag 7.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Media) {
        writer.writeBytes(value.unknownFields)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.media_border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.media_border)
        if (!value.media_corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.media_corner_radius)
        if (!value.aspect_ratio.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.aspect_ratio)
        if (value.video != null) MediaTypeVideo.ADAPTER.encodeWithTag(writer, 3, value.video)
        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
        if (value.media_type != MediaType.MEDIA_TYPE_UNSPECIFIED) MediaType.ADAPTER.encodeWithTag(writer, 1, value.media_type)
      }

      public override fun decode(reader: ProtoReader): Media {
        var media_type: MediaType = MediaType.MEDIA_TYPE_UNSPECIFIED
        var image: Image? = null
        var video: MediaTypeVideo? = null
        var aspect_ratio: Float = 0f
        var media_corner_radius: Float = 0f
        var media_border: Border? = null
        var click_action: ClickAction? = null
        // Every field starts at its default, so a tag missing from the input leaves its value at
        // MEDIA_TYPE_UNSPECIFIED, 0f or null; the returned ByteString holds only the tags routed
        // to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised media type number, say 9, leaves media_type at
            // MEDIA_TYPE_UNSPECIFIED and is kept under tag 1 as a varint unknown field, so
            // re-encoding writes 9 again after the known fields instead of dropping it.
            1 -> try {
              media_type = MediaType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 or 3 repeats, the later nested message replaces the earlier one whole.
            2 -> image = Image.ADAPTER.decode(reader)
            3 -> video = MediaTypeVideo.ADAPTER.decode(reader)
            // FLOAT.decode reads four little-endian bytes, so any bit pattern, NaN included, is
            // taken as it is.
            4 -> aspect_ratio = ProtoAdapter.FLOAT.decode(reader)
            5 -> media_corner_radius = ProtoAdapter.FLOAT.decode(reader)
            6 -> media_border = Border.ADAPTER.decode(reader)
            7 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Media(
          media_type = media_type,
          image = image,
          video = video,
          aspect_ratio = aspect_ratio,
          media_corner_radius = media_corner_radius,
          media_border = media_border,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Media): Media = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        video = value.video?.let(MediaTypeVideo.ADAPTER::redact),
        media_border = value.media_border?.let(Border.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version used when the message goes through Java serialization.
    private const val serialVersionUID: Long = 0L

    // Built from ADAPTER, so a Media is parcelled as its proto bytes and every nested message is
    // re-created by decoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Media> = AndroidMessage.newCreator(ADAPTER)
  }
}
