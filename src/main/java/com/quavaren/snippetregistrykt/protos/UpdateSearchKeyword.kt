/*
 * Carries one proto3 string, keyword, plus any unrecognised wire bytes, and serializes it with
 * Wire through the companion ADAPTER. Under proto3 identity omission the empty string is the
 * default value: it is never written and is what decoding yields when tag 1 is absent. CREATOR
 * reuses ADAPTER for Parcel transport.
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
 * Unlike nullable message fields, keyword is never null and defaults to "".
 */
class UpdateSearchKeyword(
  @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
  )
  val keyword: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateSearchKeyword, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(keyword: String = this.keyword, unknownFields: ByteString = this.unknownFields):
          UpdateSearchKeyword = UpdateSearchKeyword(keyword, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSearchKeyword) return false
    if (unknownFields != other.unknownFields) return false
    if (keyword != other.keyword) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes unknownFields into the hash first, then keyword, as u*37+k with Int overflow
      // wrapping. The result is cached in the base class unless it comes out as 0.
      result = result * 37 + keyword.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // keyword is always printed, even when it holds the default, and goes through sanitize before
    // being joined.
    result += """keyword=${sanitize(keyword)}"""
    return result.joinToString(prefix = "UpdateSearchKeyword{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateSearchKeyword> = object :
            ProtoAdapter<UpdateSearchKeyword>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSearchKeyword::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateSearchKeyword", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: UpdateSearchKeyword): Int {
        var size = value.unknownFields.size
        // An empty keyword adds nothing. For "pizza", the size is one key byte for tag 1, one
        // length byte and five payload bytes, giving 7.
        if (value.keyword != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateSearchKeyword) {
        // The skip condition must match encodedSize exactly, or the declared size and the bytes
        // written would differ.
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UpdateSearchKeyword) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer emits back to front, so writing unknownFields first places them after
        // keyword in the final bytes.
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
      }

      override fun decode(reader: ProtoReader): UpdateSearchKeyword {
        var keyword: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> keyword = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSearchKeyword(
          keyword = keyword,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; keyword is kept as is.
      override fun redact(value: UpdateSearchKeyword): UpdateSearchKeyword = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateSearchKeyword> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
