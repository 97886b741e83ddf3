/*
 * Carries a single url string, field 1, in a proto3 message that Android can pass as a Parcelable.
 * The companion ADAPTER measures, encodes, decodes and redacts the message, and CREATOR parcels it
 * through that adapter. An empty url is never written, so the empty string and a missing field
 * decode alike. Tags other than 1 are kept as raw unknownFields, written back after url on encode
 * and included in equality and hashing.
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

class LogoutActionData(
  url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogoutActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  /**
   * Defaults to "" when field 1 is absent from the input.
   */
  val url: String = url

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws an AssertionError; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(url: String = this.url, unknownFields: ByteString = this.unknownFields):
      LogoutActionData = LogoutActionData(url, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogoutActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    return true
  }

  /**
   * The cached value in the base class is reused once non-zero; for a fresh object it is
   * unknownFields.hashCode() * 37 + url.hashCode().
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The url is always shown, so a default instance prints "LogoutActionData{url=}".
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "LogoutActionData{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LogoutActionData> = object : ProtoAdapter<LogoutActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogoutActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.LogoutActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must count exactly what encode writes: nothing for an empty url, otherwise tag, length and
      // bytes, plus the unknown bytes.
      override fun encodedSize(`value`: LogoutActionData): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogoutActionData) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknownFields are written first to end up after
      // url.
      override fun encode(writer: ReverseProtoWriter, `value`: LogoutActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): LogoutActionData {
        var url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag-1 record replaces the earlier value, so the last one read is kept.
            1 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogoutActionData(
          url = url,
          unknownFields = unknownFields
        )
      }

      // Keeps url and discards only the preserved unknown bytes.
      override fun redact(`value`: LogoutActionData): LogoutActionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogoutActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
