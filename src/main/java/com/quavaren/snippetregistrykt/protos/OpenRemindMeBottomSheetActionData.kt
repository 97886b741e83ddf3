/*
 * Defines an immutable proto3 message pairing an optional ApiCallOnTapActionData (tag 1) with an
 * optional RemindMeBottomSheetResponse (tag 2), plus its ProtoAdapter that sizes, encodes, decodes
 * and redacts it. Both fields are handled only through their own types' ADAPTER objects, and a
 * null field writes nothing. Unknown tags are kept as raw bytes, written after the known fields
 * and dropped by redact.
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

import okio.ByteString

/**
 * Both fields default to null, so OpenRemindMeBottomSheetActionData() is a valid empty message
 * that encodes to zero bytes.
 */
public class OpenRemindMeBottomSheetActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    schemaIndex = 0,
  )
  public val api_data: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse#ADAPTER",
    schemaIndex = 1,
  )
  public val remind_me_bottom_sheet_data: RemindMeBottomSheetResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenRemindMeBottomSheetActionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. It is hidden from Kotlin, so copy is the way to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only when unknownFields and both nested messages match, each compared
   * with its own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenRemindMeBottomSheetActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (api_data != other.api_data) return false
    if (remind_me_bottom_sheet_data != other.remind_me_bottom_sheet_data) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not computed. With unknownFields hashing
   * to u, api_data to a and the sheet to s, the result is (u * 37 + a) * 37 + s; for u = 1, a = 0
   * (null) and s = 5 it is 1374.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (api_data?.hashCode() ?: 0)
      result = result * 37 + (remind_me_bottom_sheet_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted, so an empty message prints as OpenRemindMeBottomSheetActionData{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (api_data != null) result += """api_data=$api_data"""
    if (remind_me_bottom_sheet_data != null) result += """remind_me_bottom_sheet_data=$remind_me_bottom_sheet_data"""
    return result.joinToString(prefix = "OpenRemindMeBottomSheetActionData{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values, including unknownFields. redact calls it with unknownFields
   * set to ByteString.EMPTY.
   */
  public fun copy(
    api_data: ApiCallOnTapActionData? = this.api_data,
    remind_me_bottom_sheet_data: RemindMeBottomSheetResponse? = this.remind_me_bottom_sheet_data,
    unknownFields: ByteString = this.unknownFields,
  ): OpenRemindMeBottomSheetActionData = OpenRemindMeBottomSheetActionData(api_data, remind_me_bottom_sheet_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenRemindMeBottomSheetActionData> = object : ProtoAdapter<OpenRemindMeBottomSheetActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenRemindMeBottomSheetActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenRemindMeBottomSheetActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match the bytes that encode writes: the unknown byte count plus, for each non-null
      // field, its tag, length prefix and body as the nested adapter sizes them.
      public override fun encodedSize(`value`: OpenRemindMeBottomSheetActionData): Int {
        var size = value.unknownFields.size
        if (value.api_data != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(1, value.api_data)
        if (value.remind_me_bottom_sheet_data != null) size += RemindMeBottomSheetResponse.ADAPTER.encodedSizeWithTag(2, value.remind_me_bottom_sheet_data)
        return size
      }

      // Writes tag 1 before tag 2 and the unknown bytes last, which is the same order the reverse
      // writer leaves in its buffer.
      public override fun encode(writer: ProtoWriter, `value`: OpenRemindMeBottomSheetActionData) {
        if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.api_data)
        if (value.remind_me_bottom_sheet_data != null) RemindMeBottomSheetResponse.ADAPTER.encodeWithTag(writer, 2, value.remind_me_bottom_sheet_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: OpenRemindMeBottomSheetActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.remind_me_bottom_sheet_data != null) RemindMeBottomSheetResponse.ADAPTER.encodeWithTag(writer, 2, value.remind_me_bottom_sheet_data)
        if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.api_data)
      }

      // Both locals start null, so a missing tag decodes as null. A repeated tag overwrites the
      // value from the earlier record.
      public override fun decode(reader: ProtoReader): OpenRemindMeBottomSheetActionData {
        var api_data: ApiCallOnTapActionData? = null
        var remind_me_bottom_sheet_data: RemindMeBottomSheetResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
            2 -> remind_me_bottom_sheet_data = RemindMeBottomSheetResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields holds the raw bytes of any tag other than 1 or 2, kept so that encoding
        // writes them back.
        return OpenRemindMeBottomSheetActionData(
          api_data = api_data,
          remind_me_bottom_sheet_data = remind_me_bottom_sheet_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: OpenRemindMeBottomSheetActionData): OpenRemindMeBottomSheetActionData = value.copy(
        api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
        remind_me_bottom_sheet_data = value.remind_me_bottom_sheet_data?.let(RemindMeBottomSheetResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support is built from ADAPTER, so a parceled instance carries the same encoding,
    // unknown fields included.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenRemindMeBottomSheetActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
