/*
 * Defines an immutable proto3 message describing a bottom sheet header: optional title and
 * subtitle texts, an optional left image, and a separator flag. The companion ADAPTER handles size
 * calculation, forward and reverse encoding, decoding and redaction, passing each nested field to
 * the adapter of its own type. Unrecognised tags are kept in unknownFields when decoding and
 * appended again when encoding, so they survive a round trip. CREATOR builds Android parcelling on
 * top of the same adapter.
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
import kotlin.DeprecationLevel.WARNING
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * A false should_show_seperator and null nested fields are treated as absent and are not written,
 * so a default instance encodes to nothing beyond its unknown fields.
 */
class GenericBottomSheetHeaderData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
    label = OMIT_IDENTITY,
  )
  val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
    label = OMIT_IDENTITY,
  )
  val subtitle: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 2,
    label = OMIT_IDENTITY,
  )
  val left_image: Image? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
    label = OMIT_IDENTITY,
  )
  val should_show_seperator: Boolean = false,
  unknownFields: ByteString = EMPTY,
) : AndroidMessage<GenericBottomSheetHeaderData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = WARNING,
  )
  /**
   * Always throws; use the constructor or copy to build modified instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality covers the four declared fields and the raw unknownFields bytes, so messages decoded
   * from inputs with different unknown tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericBottomSheetHeaderData) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (left_image != other.left_image) return false
    if (should_show_seperator != other.should_show_seperator) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode slot; a stored 0 counts as not yet
   * computed, so a real result of 0 is recomputed each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (left_image?.hashCode() ?: 0)
      // The boolean contributes a fixed constant on the JVM, 1231 for true and 1237 for false,
      // rather than 1 or 0.
      result = result * 37 + should_show_seperator.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (left_image != null) result += """left_image=$left_image"""
    // Null nested fields are left out of the text, but the flag is always printed, even when
    // false.
    result += """should_show_seperator=$should_show_seperator"""
    return result.joinToString(prefix = "GenericBottomSheetHeaderData{", separator = ", ", postfix = "}")
  }

  fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    left_image: Image? = this.left_image,
    should_show_seperator: Boolean = this.should_show_seperator,
    unknownFields: ByteString = this.unknownFields,
  ): GenericBottomSheetHeaderData = GenericBottomSheetHeaderData(title, subtitle, left_image,
      should_show_seperator, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GenericBottomSheetHeaderData> = object : ProtoAdapter<GenericBottomSheetHeaderData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericBottomSheetHeaderData::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericBottomSheetHeaderData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For example, a value with only should_show_seperator set to true measures 2 bytes: one
      // byte for the tag-4 varint key and one for the value.
      override fun encodedSize(value: GenericBottomSheetHeaderData): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.left_image)
        // Skipped when false because proto3 omits default values; encode applies the same test, so
        // the size and the bytes stay consistent.
        if (value.should_show_seperator) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.should_show_seperator)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GenericBottomSheetHeaderData) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
        if (value.should_show_seperator) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.should_show_seperator)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from highest tag to lowest because the reverse writer prepends, so the
      // final bytes come out as tags 1 to 4 followed by unknown fields, the same order the forward
      // encode produces.
      override fun encode(writer: ReverseProtoWriter, value: GenericBottomSheetHeaderData) {
        writer.writeBytes(value.unknownFields)
        if (value.should_show_seperator) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.should_show_seperator)
        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Each local starts at the field's default, so any tag missing from the input leaves that
      // default in the result.
      override fun decode(reader: ProtoReader): GenericBottomSheetHeaderData {
        var title: Text? = null
        var subtitle: Text? = null
        var left_image: Image? = null
        var should_show_seperator: Boolean = false
        // Tags outside 1 to 4 are read and kept in unknownFields rather than dropped; a repeated
        // known tag overwrites its earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            3 -> left_image = Image.ADAPTER.decode(reader)
            4 -> should_show_seperator = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericBottomSheetHeaderData(
          title = title,
          subtitle = subtitle,
          left_image = left_image,
          should_show_seperator = should_show_seperator,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, the flag is kept unchanged, and
      // unknownFields are cleared.
      override fun redact(value: GenericBottomSheetHeaderData): GenericBottomSheetHeaderData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        left_image = value.left_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so they carry the same bytes as wire encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<GenericBottomSheetHeaderData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
