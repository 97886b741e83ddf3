/*
 * Holds a proto3 message with seven fields plus leftover unknown bytes, and converts it to and
 * from the protobuf wire format through the companion ADAPTER. Decoding reads tag-numbered fields
 * with ProtoReader and builds an instance from them. Both encoders write a field only when it
 * differs from its proto3 default (empty string, 0.0 or null), so default values travel as absent
 * tags. Equality and hashing include the unknown bytes. The same ADAPTER backs the Parcelable
 * CREATOR, and redact drops the unknown bytes while handing nested messages to their own adapters.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable value type whose properties are exposed as JVM fields; unknownFields is passed to the
 * base class so tags this schema does not declare survive a decode-then-encode round trip.
 */
class DynamicSplash(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 0,
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val identifier: String = "",
        @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
                schemaIndex = 1,
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val media: Media? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
                schemaIndex = 2,
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val duration: Double = 0.0,
        @field:WireField(
                tag = 4,
                adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                schemaIndex = 3,
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val bg_color: Color? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
                schemaIndex = 4,
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val end_timestamp: Double = 0.0,
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
                schemaIndex = 5,
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val start_timestamp: Double = 0.0,
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 6,
                label = WireField.Label.OMIT_IDENTITY
        )
        @JvmField
        val media_extension: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DynamicSplash, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  // Hidden from Kotlin callers and always throws AssertionError; copy is the way to derive a
  // changed instance.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the current value, so only the named arguments change and the
  // unknown bytes are carried over unless replaced.
  fun copy(
    identifier: String = this.identifier,
    media: Media? = this.media,
    duration: Double = this.duration,
    bg_color: Color? = this.bg_color,
    end_timestamp: Double = this.end_timestamp,
    start_timestamp: Double = this.start_timestamp,
    media_extension: String = this.media_extension,
    unknownFields: ByteString = this.unknownFields
  ): DynamicSplash = DynamicSplash(identifier, media, duration, bg_color, end_timestamp,
      start_timestamp, media_extension, unknownFields)

  // The unknown bytes are compared first, then each declared field; the doubles use Kotlin's
  // primitive comparison, so 0.0 and -0.0 count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DynamicSplash) return false
    if (unknownFields != other.unknownFields) return false
    if (identifier != other.identifier) return false
    if (media != other.media) return false
    if (duration != other.duration) return false
    if (bg_color != other.bg_color) return false
    if (end_timestamp != other.end_timestamp) return false
    if (start_timestamp != other.start_timestamp) return false
    if (media_extension != other.media_extension) return false
    return true
  }

  // The base class field caches the hash, and 0 means not yet computed, so a message whose hash
  // really comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the
  // next field's hash, and a null nested message adds 0; if the unknown bytes hash to 1 and
  // identifier is "" (hash 0), the second step gives 1*37+0 = 37.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + identifier.hashCode()
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + duration.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + end_timestamp.hashCode()
      result = result * 37 + start_timestamp.hashCode()
      result = result * 37 + media_extension.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null nested messages are left out, but doubles and strings are always listed even at their
  // defaults; strings go through Wire's sanitize, and the unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """identifier=${sanitize(identifier)}"""
    if (media != null) result += """media=$media"""
    result += """duration=$duration"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    result += """end_timestamp=$end_timestamp"""
    result += """start_timestamp=$start_timestamp"""
    result += """media_extension=${sanitize(media_extension)}"""
    return result.joinToString(prefix = "DynamicSplash{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Length-delimited proto3 adapter that also records the type URL and the proto source path;
     * every encode, decode, size and redact call for this message goes through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DynamicSplash> = object : ProtoAdapter<DynamicSplash>(
      FieldEncoding.LENGTH_DELIMITED, 
      DynamicSplash::class, 
      "type.googleapis.com/zomato.ed_snippets.DynamicSplash", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Starts from the raw unknown byte count and adds tag-plus-value sizes under the same skip
      // conditions as encode, because a mismatch would give wrong length prefixes when this
      // message is nested. For example, a duration of 2.5 on tag 3 adds 9 bytes: a one-byte key
      // ((3 shl 3) or 1 = 25) and 8 fixed bytes.
      override fun encodedSize(value: DynamicSplash): Int {
        var size = value.unknownFields.size
        if (value.identifier != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(2, value.media)
        if (value.duration != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.duration)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        if (value.end_timestamp != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.end_timestamp)
        if (value.start_timestamp != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.start_timestamp)
        if (value.media_extension != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.media_extension)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: DynamicSplash) {
        if (value.identifier != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 2, value.media)
        if (value.duration != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.duration)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.end_timestamp != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.end_timestamp)
        if (value.start_timestamp != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.start_timestamp)
        if (value.media_extension != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.media_extension)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to produce the same layout as the forward encoder; the unknown bytes written first end up
      // last.
      override fun encode(writer: ReverseProtoWriter, value: DynamicSplash) {
        writer.writeBytes(value.unknownFields)
        if (value.media_extension != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.media_extension)
        if (value.start_timestamp != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.start_timestamp)
        if (value.end_timestamp != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.end_timestamp)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.duration != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.duration)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 2, value.media)
        if (value.identifier != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
      }

      // Locals start at the proto3 defaults, so any tag missing from the input leaves its default
      // in place; if a tag appears more than once, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): DynamicSplash {
        var identifier: String = ""
        var media: Media? = null
        var duration: Double = 0.0
        var bg_color: Color? = null
        var end_timestamp: Double = 0.0
        var start_timestamp: Double = 0.0
        var media_extension: String = ""
        // forEachTag calls the lambda once per tag and returns the bytes collected by
        // readUnknownField, which is how undeclared tags end up in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identifier = ProtoAdapter.STRING.decode(reader)
            2 -> media = Media.ADAPTER.decode(reader)
            3 -> duration = ProtoAdapter.DOUBLE.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> end_timestamp = ProtoAdapter.DOUBLE.decode(reader)
            6 -> start_timestamp = ProtoAdapter.DOUBLE.decode(reader)
            7 -> media_extension = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DynamicSplash(
          identifier = identifier,
          media = media,
          duration = duration,
          bg_color = bg_color,
          end_timestamp = end_timestamp,
          start_timestamp = start_timestamp,
          media_extension = media_extension,
          unknownFields = unknownFields
        )
      }

      // Keeps the scalar and string fields as they are, redacts media and bg_color through their
      // own adapters when present, and empties the unknown bytes.
      override fun redact(value: DynamicSplash): DynamicSplash = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version marker for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builds instances from a parcel by decoding with ADAPTER, so parceling and the wire format
     * share one encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DynamicSplash> = AndroidMessage.newCreator(ADAPTER)
  }
}
