/*
 * Holds a single proto3 string field, page_type, as an immutable Android message. The companion
 * ADAPTER converts it to and from protobuf bytes, and CREATOR reuses that adapter to parcel it. An
 * empty page_type is never written, so it decodes back as "". Tags this class does not know are
 * collected into unknownFields during decode and written back on encode, so a decode/encode round
 * trip keeps them.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

public class ZMoneyRefreshData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val page_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZMoneyRefreshData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and HIDDEN deprecation keeps it out of Kotlin code; to change a field, call
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyRefreshData) return false
    // unknownFields take part in equality, so two messages with the same page_type but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (page_type != other.page_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and 0 means not yet computed; a hash that really comes
    // out as 0 is just recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """page_type=${sanitize(page_type)}"""
    return result.joinToString(prefix = "ZMoneyRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(page_type: String = this.page_type, unknownFields: ByteString = this.unknownFields):
      ZMoneyRefreshData = ZMoneyRefreshData(page_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZMoneyRefreshData> = object :
        ProtoAdapter<ZMoneyRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyRefreshData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ZMoneyRefreshData): Int {
        var size = value.unknownFields.size
        // Mirrors encode: page_type "" adds nothing, so the size is then just the unknown bytes.
        if (value.page_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZMoneyRefreshData) {
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the steps run in the opposite order
      // to the forward encode and the resulting bytes come out the same.
      override fun encode(writer: ReverseProtoWriter, `value`: ZMoneyRefreshData) {
        writer.writeBytes(value.unknownFields)
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_type)
      }

      override fun decode(reader: ProtoReader): ZMoneyRefreshData {
        var page_type: String = ""
        // If tag 1 appears more than once, each decode overwrites the last, so the final value
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZMoneyRefreshData(
          page_type = page_type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; page_type is kept as it is.
      override fun redact(`value`: ZMoneyRefreshData): ZMoneyRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ZMoneyRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
