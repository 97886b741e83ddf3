/*
 * Models a response message with one optional ApiStatus field plus any unrecognized wire bytes,
 * serialized with the Wire protobuf library. The companion ADAPTER does all the binary work.
 * Encoding writes field 1 only when status is non-null. Decoding rebuilds an instance and keeps
 * any unknown tags. CREATOR lets Android parcel the message through that same adapter. Instances
 * are immutable, so changes go through copy.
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
import okio.ByteString

public class PushAddDeviceResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PushAddDeviceResponse, Nothing>(ADAPTER, unknownFields) {

  /**
   * Calling this always throws AssertionError; create instances with the constructor or with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(status: ApiStatus? = this.status, unknownFields: ByteString = this.unknownFields):
      PushAddDeviceResponse = PushAddDeviceResponse(status, unknownFields)

  /**
   * unknownFields take part in equality, so two responses with the same status but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushAddDeviceResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. If unknownFields
    // hashes to 1 and status to 2, the result is 1 * 37 + 2 = 39. A real hash of 0 is recomputed
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status is left out, so an empty response prints as PushAddDeviceResponse{}.
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "PushAddDeviceResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PushAddDeviceResponse> = object :
        ProtoAdapter<PushAddDeviceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushAddDeviceResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.PushAddDeviceResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: PushAddDeviceResponse): Int {
        var size = value.unknownFields.size
        // Only the unknown bytes and, when present, the tagged status are counted; this must agree
        // with what both encode overloads write.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PushAddDeviceResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // here in order to land after field 1 in the output, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PushAddDeviceResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): PushAddDeviceResponse {
        var status: ApiStatus? = null
        // If tag 1 appears more than once, the last decoded status replaces earlier ones; every
        // other tag is kept in the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PushAddDeviceResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into status and drops all unknown bytes.
      public override fun redact(`value`: PushAddDeviceResponse): PushAddDeviceResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PushAddDeviceResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
