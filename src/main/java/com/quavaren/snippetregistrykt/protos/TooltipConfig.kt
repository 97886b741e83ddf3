/*
 * Holds a two-field proto3 message, a string width_factor under tag 1 and a signed 32-bit
 * rotation_degrees under tag 3, and converts it to and from the protobuf wire format through the
 * ADAPTER in its companion. Fields at their default of the empty string or 0 are left out of both
 * encoding and size calculation. Tags other than 1 and 3, tag 2 included, are kept as raw bytes in
 * unknownFields, which equals, hashCode and copy carry along.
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
 * width_factor is kept as text; nothing here parses it as a number.
 */
class TooltipConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val width_factor: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val rotation_degrees: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TooltipConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    width_factor: String = this.width_factor,
    rotation_degrees: Int = this.rotation_degrees,
    unknownFields: ByteString = this.unknownFields,
  ): TooltipConfig = TooltipConfig(width_factor, rotation_degrees, unknownFields)


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TooltipConfig) return false
    // Preserved unknown bytes take part in equality, so otherwise identical configs can compare
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (width_factor != other.width_factor) return false
    if (rotation_degrees != other.rotation_degrees) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash of 0
    // is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + width_factor.hashCode()
      result = result * 37 + rotation_degrees.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """width_factor=${sanitize(width_factor)}"""
    result += """rotation_degrees=$rotation_degrees"""
    return result.joinToString(prefix = "TooltipConfig{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TooltipConfig> = object : ProtoAdapter<TooltipConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TooltipConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.TooltipConfig", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: TooltipConfig): Int {
        var size = value.unknownFields.size
        if (value.width_factor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.width_factor)
        // INT32 writes negative values sign-extended as ten-byte varints, so a rotation_degrees of
        // -90 adds 11 bytes with its tag, while 90 adds 2.
        if (value.rotation_degrees != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.rotation_degrees)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TooltipConfig) {
        if (value.width_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.width_factor)
        if (value.rotation_degrees != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.rotation_degrees)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TooltipConfig) {
        // The reverse writer fills from the end backward, so writing the unknown bytes first, then
        // tag 3, then tag 1 gives the same ascending layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.rotation_degrees != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.rotation_degrees)
        if (value.width_factor != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.width_factor)
      }

      override fun decode(reader: ProtoReader): TooltipConfig {
        var width_factor: String = ""
        var rotation_degrees: Int = 0
        // Each tag overwrites its variable, so a repeated tag keeps the last value and a missing
        // tag leaves the default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> width_factor = ProtoAdapter.STRING.decode(reader)
            3 -> rotation_degrees = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TooltipConfig(
          width_factor = width_factor,
          rotation_degrees = rotation_degrees,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields; both declared fields are kept.
      override fun redact(value: TooltipConfig): TooltipConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Creator built from ADAPTER, so parcel round trips use the same encoding as the adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TooltipConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
