/*
 * Holds one proto3 string, postback_params, as an immutable Wire message that can also travel
 * through an Android Parcel. The companion ADAPTER does all the byte work. Its encodedSize and
 * both encode variants write tag 1 only when the string is non-empty, then add any unknown fields
 * kept from an earlier decode. Its decode rebuilds the message from those bytes. equals, hashCode
 * and toString cover the string together with unknownFields, and copy makes a changed instance,
 * since builders are not offered.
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

class RemindMeBottomSheetRefreshData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemindMeBottomSheetRefreshData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so any change must go through copy or the constructor.
   */
  @Deprecated("Builders are not supported")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemindMeBottomSheetRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  /**
   * The hash is stored in the base message's hashCode field on first use, and a stored 0 counts as
   * not yet computed. unknownFields takes part, as it does in equals, so the two stay consistent.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The value passes through sanitize so that commas or braces inside it do not blur the field
    // boundaries in the joined text.
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "RemindMeBottomSheetRefreshData{", separator = ", ",
        postfix = "}")
  }

  public fun copy(postback_params: String = this.postback_params, unknownFields: ByteString =
      this.unknownFields): RemindMeBottomSheetRefreshData = RemindMeBottomSheetRefreshData(postback_params,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemindMeBottomSheetRefreshData> = object :
        ProtoAdapter<RemindMeBottomSheetRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemindMeBottomSheetRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.RemindMeBottomSheetRefreshData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: RemindMeBottomSheetRefreshData): Int {
        var size = value.unknownFields.size
        // Worked size: postback_params "ab" costs one key byte for tag 1, one length byte and two
        // data bytes, 4 in all, added to the unknown-field bytes. An empty string adds nothing,
        // because proto3 omits the default.
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(1, value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RemindMeBottomSheetRefreshData) {
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first here
      // to land last, giving the same bytes as the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, value: RemindMeBottomSheetRefreshData) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      public override fun decode(reader: ProtoReader): RemindMeBottomSheetRefreshData {
        var postback_params: String = ""
        // forEachTag visits every field and returns the bytes of those passed to readUnknownField.
        // If tag 1 repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemindMeBottomSheetRefreshData(
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; postback_params is kept as it is.
      public override fun redact(value: RemindMeBottomSheetRefreshData): RemindMeBottomSheetRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are read back by decoding their bytes with ADAPTER, so parcelling follows the same
    // wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<RemindMeBottomSheetRefreshData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
