/*
 * Holds a proto3 message made of two strings (tint, type), two doubles (alpha, transparency) and a
 * ColorToken, together with the ProtoAdapter that turns it into protobuf bytes and back. Encoding
 * leaves out every field that still holds its default. For that reason encodedSize and both encode
 * paths must use the same default checks, or the length prefix written ahead of a nested Color
 * would not match its bytes. Decoding starts from the defaults and overwrites them tag by tag.
 * Unrecognised tags and unknown enum numbers are kept as unknownFields and written back out on the
 * next encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property defaults to its proto3 zero value, and a property holding that value is not put on
 * the wire, so it decodes the same as an absent field.
 */
class Color(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val tint: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val type: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val alpha: Double = 0.0,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
  val transparency: Double = 0.0,
  @field:WireField(tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.ColorToken#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  val token: ColorToken = ColorToken.COLOR_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Color, Nothing>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Color> = object : ProtoAdapter<Color>(
      FieldEncoding.LENGTH_DELIMITED, 
      Color::class, 
      "type.googleapis.com/zomato.ed_snippets.Color", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds up the bytes encode will produce. With tint "red" that is 1 key byte, 1 length byte
      // and 3 UTF-8 bytes, 5 in all; any written double adds 9 bytes, 1 for the key and 8 fixed.
      override fun encodedSize(value: Color): Int {
        var size = value.unknownFields.size
        if (value.tint != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tint)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        // Double.equals tells -0.0 apart from 0.0, so an alpha of -0.0 counts as set and is
        // written.
        if (!value.alpha.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.alpha)
        if (!value.transparency.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.transparency)
        if (value.token != ColorToken.COLOR_UNSPECIFIED) size += ColorToken.ADAPTER.encodedSizeWithTag(5, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Color) {
        if (value.tint != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tint)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (!value.alpha.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.alpha)
        if (!value.transparency.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.transparency)
        if (value.token != ColorToken.COLOR_UNSPECIFIED) ColorToken.ADAPTER.encodeWithTag(writer, 5, value.token)
        // Unknown fields go after the known ones, so bytes this adapter could not interpret are
        // carried through unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so the steps run in reverse: unknown
      // fields first and tint last. The finished bytes then match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Color) {
        writer.writeBytes(value.unknownFields)
        if (value.token != ColorToken.COLOR_UNSPECIFIED) ColorToken.ADAPTER.encodeWithTag(writer, 5, value.token)
        if (!value.transparency.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.transparency)
        if (!value.alpha.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.alpha)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.tint != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tint)
      }

      override fun decode(reader: ProtoReader): Color {
        var tint: String = ""
        var type: String = ""
        var alpha: Double = 0.0
        var transparency: Double = 0.0
        var token: ColorToken = ColorToken.COLOR_UNSPECIFIED
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField. A tag that appears twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tint = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> alpha = ProtoAdapter.DOUBLE.decode(reader)
            4 -> transparency = ProtoAdapter.DOUBLE.decode(reader)
            // An enum number with no ColorToken constant leaves token as it was. The number is
            // kept as a varint unknown field, so it survives a decode and re-encode.
            5 -> try {
              token = ColorToken.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Color(
          tint = tint,
          type = type,
          alpha = alpha,
          transparency = transparency,
          token = token,
          unknownFields = unknownFields
        )
      }

      // Drops only unknown fields; no property is marked for redaction, so every known value is
      // kept.
      override fun redact(value: Color): Color = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator that rebuilds a Color from a Parcel by way of ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Color> = AndroidMessage.newCreator(ADAPTER)
  }

  fun copy(
    tint: String = this.tint,
    type: String = this.type,
    alpha: Double = this.alpha,
    transparency: Double = this.transparency,
    token: ColorToken = this.token,
    unknownFields: ByteString = this.unknownFields
  ): Color = Color(tint, type, alpha, transparency, token, unknownFields)

  /**
   * unknownFields take part in the comparison, so two messages with the same known values but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Color) return false
    if (unknownFields != other.unknownFields) return false
    if (tint != other.tint) return false
    if (type != other.type) return false
    if (alpha != other.alpha) return false
    if (transparency != other.transparency) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field where 0 means not yet computed. Every property is a val, so the
    // cache stays valid, but a hash that works out to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tint.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + alpha.hashCode()
      result = result * 37 + transparency.hashCode()
      result = result * 37 + token.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize, while the doubles and the enum print as they are; unknownFields
   * are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tint=${sanitize(tint)}"""
    result += """type=${sanitize(type)}"""
    result += """alpha=$alpha"""
    result += """transparency=$transparency"""
    result += """token=$token"""
    return result.joinToString(prefix = "Color{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws; the ERROR deprecation level already turns any Kotlin call into a compile error.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
