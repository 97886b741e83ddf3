/*
 * Carries a single tab id as a proto3 message for the Wire library. Its companion ADAPTER sizes,
 * writes and reads the message, leaves the id out when it is empty, and keeps unrecognised tags as
 * unknownFields so they are written again on re-encoding. CREATOR passes the message through
 * Android Parcels using that same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The tag 1 string declared here must match the skip check and tag number in encodedSize, both
 * encode overloads and decode.
 */
class ChangeSearchTabData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = OMIT_IDENTITY,
    )
    val tab_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChangeSearchTabData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The only way to derive a changed instance, since newBuilder always throws; unknownFields are
   * kept unless replaced.
   */
  fun copy(tab_id: String = this.tab_id, unknownFields: ByteString = this.unknownFields):
      ChangeSearchTabData = ChangeSearchTabData(tab_id, unknownFields)

  /**
   * An instance carrying extra unknown bytes is not equal to one with the same tab_id and none.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeSearchTabData) return false
    if (unknownFields != other.unknownFields) return false
    if (tab_id != other.tab_id) return false
    return true
  }

  /**
   * Caches the result in the inherited slot, with 0 meaning unset; the value is
   * unknownFields.hashCode() * 37 + tab_id.hashCode().
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tab_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tab_id=${sanitize(tab_id)}"""
    return result.joinToString(prefix = "ChangeSearchTabData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChangeSearchTabData> = object : ProtoAdapter<ChangeSearchTabData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeSearchTabData::class, 
      "type.googleapis.com/zomato.ed_snippets.ChangeSearchTabData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For tab_id "home" this is one tag byte, one length byte and four characters, so 6, plus
      // any unknown bytes; an empty id adds nothing.
      override fun encodedSize(`value`: ChangeSearchTabData): Int {
        var size = value.unknownFields.size
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tab_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChangeSearchTabData) {
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so the unknown bytes go first here in order to end up after tag 1 in
      // the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ChangeSearchTabData) {
        writer.writeBytes(value.unknownFields)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
      }

      // If tag 1 appears more than once, the last value is kept; any other tag lands in
      // unknownFields.
      override fun decode(reader: ProtoReader): ChangeSearchTabData {
        var tab_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tab_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangeSearchTabData(
          tab_id = tab_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; tab_id is kept as is.
      override fun redact(`value`: ChangeSearchTabData): ChangeSearchTabData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChangeSearchTabData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
