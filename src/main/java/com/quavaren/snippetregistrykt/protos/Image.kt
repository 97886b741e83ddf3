/*
 * Defines Image, an immutable proto3 message with a url, aspect_ratio, width and height floats,
 * two nested enums, a border, an animation, raw bytes in data_, a corner radius and a greyscale
 * flag, plus the Wire ProtoAdapter that sizes, writes, reads and redacts it. ImageType and
 * ContentMode map wire numbers to constants through fromValue, and Image's adapter calls their
 * adapters for tags 5 and 6. encodedSize and both encode methods skip each default field under
 * identical tests, so a change must be made in all three. Decoding builds one Image from per-tag
 * locals, keeping unrecognised tags in unknownFields, and CREATOR reuses ADAPTER for Android
 * Parcels.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Eleven tagged fields. Every scalar, enum and bytes field carries OMIT_IDENTITY, so an empty url,
 * 0f, false, empty data_ and the UNSPECIFIED constants are never written, and a reader cannot tell
 * them from absent. Only border and animation are nullable. The wire format depends on the tag
 * numbers, not on names or declaration order.
 */
public class Image(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val aspect_ratio: Float = 0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val width: Float = 0f,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val height: Float = 0f,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Image${'$'}ImageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val image_type: Image.ImageType = Image.ImageType.IMAGE_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Image${'$'}ContentMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val content_mode: Image.ContentMode = Image.ContentMode.CONTENT_MODE_UNSPECIFIED,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 6,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
    schemaIndex = 7,
  )
  public val animation: Animation? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val data_: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val corner_radius: Float = 0f,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val should_greyscale: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Image, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin and always throws. Build new values with the constructor or copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared first, then each field in tag order. data_ is compared by ByteString
  // content, and border and animation by their own equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Image) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (aspect_ratio != other.aspect_ratio) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (image_type != other.image_type) return false
    if (content_mode != other.content_mode) return false
    if (border != other.border) return false
    if (animation != other.animation) return false
    if (data_ != other.data_) return false
    if (corner_radius != other.corner_radius) return false
    if (should_greyscale != other.should_greyscale) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed each call. Each field folds in as result * 37 + fieldHash, with a
    // null border or animation counting as 0. For example, result 3 and a url hash of 4 give 3 *
    // 37 + 4 = 115.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + aspect_ratio.hashCode()
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      result = result * 37 + image_type.hashCode()
      result = result * 37 + content_mode.hashCode()
      result = result * 37 + (border?.hashCode() ?: 0)
      result = result * 37 + (animation?.hashCode() ?: 0)
      result = result * 37 + data_.hashCode()
      result = result * 37 + corner_radius.hashCode()
      result = result * 37 + should_greyscale.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Every scalar, enum and data_ is listed even at its default, while border and animation
    // appear only when set. url goes through sanitize rather than raw interpolation.
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """aspect_ratio=$aspect_ratio"""
    result += """width=$width"""
    result += """height=$height"""
    result += """image_type=$image_type"""
    result += """content_mode=$content_mode"""
    if (border != null) result += """border=$border"""
    if (animation != null) result += """animation=$animation"""
    result += """data_=$data_"""
    result += """corner_radius=$corner_radius"""
    result += """should_greyscale=$should_greyscale"""
    return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, including unknownFields, so a copy
  // re-encodes with the same unrecognised tags.
  public fun copy(
    url: String = this.url,
    aspect_ratio: Float = this.aspect_ratio,
    width: Float = this.width,
    height: Float = this.height,
    image_type: Image.ImageType = this.image_type,
    content_mode: Image.ContentMode = this.content_mode,
    border: Border? = this.border,
    animation: Animation? = this.animation,
    data_: ByteString = this.data_,
    corner_radius: Float = this.corner_radius,
    should_greyscale: Boolean = this.should_greyscale,
    unknownFields: ByteString = this.unknownFields,
  ): Image = Image(url, aspect_ratio, width, height, image_type, content_mode, border, animation, data_, corner_radius, should_greyscale, unknownFields)

  // Each constant's value is its protobuf number. A new constant also needs a case in fromValue,
  // or its number will still decode as an unknown field.
  public enum class ImageType(
    override val `value`: Int,
  ) : WireEnum {
    // IMAGE_TYPE_UNSPECIFIED is both the field default and what Image's encoder tests against, so
    // it never reaches the wire.
    IMAGE_TYPE_UNSPECIFIED(0),
    IMAGE_TYPE_RECTANGLE(1),
    IMAGE_TYPE_ROUNDED(2),
    IMAGE_TYPE_CIRCULAR(3);

    public companion object {
      /**
       * Writes a constant as a varint of its value. For a number that fromValue rejects, it throws
       * EnumConstantNotFoundException, which Image's decode catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ImageType> = object : EnumAdapter<ImageType>(
        ImageType::class, 
        PROTO_3, 
        ImageType.IMAGE_TYPE_UNSPECIFIED
      ) {
        // Delegates to the companion fromValue, so the number-to-constant table lives in one
        // place.
        override fun fromValue(`value`: Int): ImageType? = ImageType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): ImageType? = when (`value`) {
        0 -> IMAGE_TYPE_UNSPECIFIED
        1 -> IMAGE_TYPE_RECTANGLE
        2 -> IMAGE_TYPE_ROUNDED
        3 -> IMAGE_TYPE_CIRCULAR
        else -> null
      }
    }
  }

  // Mirrors ImageType. value is the wire number, and new constants need a matching fromValue case.
  public enum class ContentMode(
    override val `value`: Int,
  ) : WireEnum {
    CONTENT_MODE_UNSPECIFIED(0),
    CONTENT_MODE_FIT(1),
    CONTENT_MODE_FILL(2);

    public companion object {
      /**
       * Same pattern as ImageType's adapter. CONTENT_MODE_UNSPECIFIED is the default constant, and
       * unmatched numbers throw for Image's decode to catch.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ContentMode> = object : EnumAdapter<ContentMode>(
        ContentMode::class, 
        PROTO_3, 
        ContentMode.CONTENT_MODE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ContentMode? = ContentMode.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): ContentMode? = when (`value`) {
        0 -> CONTENT_MODE_UNSPECIFIED
        1 -> CONTENT_MODE_FIT
        2 -> CONTENT_MODE_FILL
        else -> null
      }
    }
  }

  public companion object {
    /**
     * The single codec behind encoding, decoding, redaction and CREATOR. Because it is
     * length-delimited, a nested Image is written as a length prefix followed by its bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Image> = object : ProtoAdapter<Image>(
      FieldEncoding.LENGTH_DELIMITED, 
      Image::class, 
      "type.googleapis.com/zomato.ed_snippets.Image", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: Image): Int {
        // Floats are tested with equals rather than ==, which treats -0f as different from 0f. So
        // 0f is skipped, but -0f costs 5 bytes (one key byte plus four fixed32 bytes).
        // should_greyscale adds 2 bytes, a key and one varint byte, only when true. A parent uses
        // this total as its length prefix, so every test here must match encode.
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (!value.aspect_ratio.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.aspect_ratio)
        if (!value.width.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.width)
        if (!value.height.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.height)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) size += Image.ImageType.ADAPTER.encodedSizeWithTag(5, value.image_type)
        if (value.content_mode != Image.ContentMode.CONTENT_MODE_UNSPECIFIED) size += Image.ContentMode.ADAPTER.encodedSizeWithTag(6, value.content_mode)
        if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(7, value.border)
        if (value.animation != null) size += Animation.ADAPTER.encodedSizeWithTag(8, value.animation)
        if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.data_)
        if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.corner_radius)
        if (value.should_greyscale) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.should_greyscale)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Image) {
        // Writes fields in ascending tag order and appends the unknown bytes last, unchanged.
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (!value.aspect_ratio.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.aspect_ratio)
        if (!value.width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.width)
        if (!value.height.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.height)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) Image.ImageType.ADAPTER.encodeWithTag(writer, 5, value.image_type)
        if (value.content_mode != Image.ContentMode.CONTENT_MODE_UNSPECIFIED) Image.ContentMode.ADAPTER.encodeWithTag(writer, 6, value.content_mode)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 7, value.border)
        if (value.animation != null) Animation.ADAPTER.encodeWithTag(writer, 8, value.animation)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.data_)
        if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.corner_radius)
        if (value.should_greyscale) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.should_greyscale)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: Image) {
        // Unknown bytes go in first here so that, read front to back, they end up after every
        // known field, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.should_greyscale) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.should_greyscale)
        if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.corner_radius)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.data_)
        if (value.animation != null) Animation.ADAPTER.encodeWithTag(writer, 8, value.animation)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 7, value.border)
        if (value.content_mode != Image.ContentMode.CONTENT_MODE_UNSPECIFIED) Image.ContentMode.ADAPTER.encodeWithTag(writer, 6, value.content_mode)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) Image.ImageType.ADAPTER.encodeWithTag(writer, 5, value.image_type)
        if (!value.height.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.height)
        if (!value.width.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.width)
        if (!value.aspect_ratio.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.aspect_ratio)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      public override fun decode(reader: ProtoReader): Image {
        // Locals start at the constructor's defaults, so a tag missing from the input leaves its
        // field at the default. A repeated tag keeps its last value.
        var url: String = ""
        var aspect_ratio: Float = 0f
        var width: Float = 0f
        var height: Float = 0f
        var image_type: Image.ImageType = Image.ImageType.IMAGE_TYPE_UNSPECIFIED
        var content_mode: Image.ContentMode = Image.ContentMode.CONTENT_MODE_UNSPECIFIED
        var border: Border? = null
        var animation: Animation? = null
        var data_: ByteString = ByteString.EMPTY
        var corner_radius: Float = 0f
        var should_greyscale: Boolean = false
        // forEachTag runs until the message ends. It returns the bytes gathered by
        // readUnknownField and addUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> aspect_ratio = ProtoAdapter.FLOAT.decode(reader)
            3 -> width = ProtoAdapter.FLOAT.decode(reader)
            4 -> height = ProtoAdapter.FLOAT.decode(reader)
            // Suppose tag 5 carries 7. fromValue has no case for 7, so the adapter throws. The 7
            // is then kept as a varint unknown field under tag 5, and image_type stays
            // IMAGE_TYPE_UNSPECIFIED. Re-encoding still writes tag 5 with 7 from unknownFields.
            5 -> try {
              image_type = Image.ImageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for ContentMode. A number outside 0 to 2 is kept as an unknown varint
            // under tag 6, and content_mode keeps its prior value.
            6 -> try {
              content_mode = Image.ContentMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> border = Border.ADAPTER.decode(reader)
            8 -> animation = Animation.ADAPTER.decode(reader)
            // A later tag 9 replaces data_ rather than appending to it.
            9 -> data_ = ProtoAdapter.BYTES.decode(reader)
            10 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
            11 -> should_greyscale = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Image(
          url = url,
          aspect_ratio = aspect_ratio,
          width = width,
          height = height,
          image_type = image_type,
          content_mode = content_mode,
          border = border,
          animation = animation,
          data_ = data_,
          corner_radius = corner_radius,
          should_greyscale = should_greyscale,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: Image): Image = value.copy(
        border = value.border?.let(Border.ADAPTER::redact),
        animation = value.animation?.let(Animation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version id for Java serialization. Changing it stops instances serialized earlier from being
     * read back.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcels an Image by encoding it with ADAPTER and rebuilds it by decoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Image> = AndroidMessage.newCreator(ADAPTER)
  }
}
