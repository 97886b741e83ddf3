/*
 * Defines an immutable proto3 message with three string fields, along with the adapter that
 * converts it to protobuf bytes and back. Reading goes through ADAPTER.decode, which builds a
 * PromoData from tagged fields and keeps any tags it does not know in unknownFields. Writing goes
 * through encodedSize and one of the two encode methods, which skip empty strings, so a default
 * value costs nothing on the wire. equals, hashCode and copy all treat unknownFields as part of
 * the value, and CREATOR uses ADAPTER to move instances through an Android Parcel.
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
import com.squareup.wire.internal.*

import okio.ByteString

class PromoData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val voucher_code: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PromoData, Nothing>(ADAPTER, unknownFields) {

  /**
   * Two messages are equal only if their retained unknown bytes match as well as all three
   * strings, so a decoded message carrying extra tags differs from one built with the same field
   * values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PromoData) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (voucher_code != other.voucher_code) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * value whose hash really is 0 is recomputed on every call. Caching holds only because every
   * property is a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + voucher_code.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Each string goes through sanitize before it is shown, and unknownFields are left out of the
   * text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """voucher_code=${sanitize(voucher_code)}"""
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "PromoData{", separator = ", ", postfix = "}")
  }

  @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Always throws, so callers must use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    id: String = this.id,
    voucher_code: String = this.voucher_code,
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields
  ): PromoData = PromoData(id, voucher_code, type, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PromoData> = object : ProtoAdapter<PromoData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PromoData::class, 
      "type.googleapis.com/zomato.ed_snippets.PromoData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode. Each non-empty string adds a one-byte key, a length
      // varint and its UTF-8 bytes, so id = "ab" adds 1 + 1 + 2 = 4 to the size of unknownFields.
      override fun encodedSize(`value`: PromoData): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.voucher_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.voucher_code)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PromoData) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.voucher_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.voucher_code)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are emitted in the opposite
      // order. This yields the same bytes as the forward encode: tags 1, 2, 3, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, `value`: PromoData) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.voucher_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.voucher_code)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Fields start at their proto3 defaults, so an absent tag stays empty, and if a tag repeats,
      // the last value read wins. Any other tag is captured by readUnknownField and returned by
      // forEachTag as unknownFields, so it survives a decode and re-encode.
      override fun decode(reader: ProtoReader): PromoData {
        var id: String = ""
        var voucher_code: String = ""
        var type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> voucher_code = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PromoData(
          id = id,
          voucher_code = voucher_code,
          type = type,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and all three
      // strings are kept.
      override fun redact(`value`: PromoData): PromoData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support is built from ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<PromoData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
