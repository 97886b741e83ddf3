/*
 * Defines an immutable proto3 request carrying four strings and one boolean, along with the
 * adapter that reads and writes it as protobuf bytes. ADAPTER.decode fills each field from its tag
 * and keeps unrecognized tags in unknownFields. encodedSize and the two encode methods write only
 * non-default values, so empty strings and a false is_push_enabled are left off the wire and come
 * back as the same defaults on decode. equals, hashCode and copy treat unknownFields as part of
 * the value, and CREATOR lets instances pass through an Android Parcel by way of ADAPTER.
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

class PushAddDeviceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val client_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val uuid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val device_token: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  val is_push_enabled: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY
  )
  val app_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PushAddDeviceRequest, Nothing>(ADAPTER, unknownFields) {

  /**
   * Unknown bytes are compared first, then each field in turn. Two requests with identical fields
   * but different retained unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushAddDeviceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_id != other.client_id) return false
    if (uuid != other.uuid) return false
    if (device_token != other.device_token) return false
    if (is_push_enabled != other.is_push_enabled) return false
    if (app_type != other.app_type) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, with 0 meaning not yet computed, so
   * a hash that really comes out as 0 is recomputed on every call. The boolean contributes its own
   * hashCode, which is 1231 for true and 1237 for false, and each step multiplies the running
   * value by 37 before adding the next field.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_id.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + device_token.hashCode()
      result = result * 37 + is_push_enabled.hashCode()
      result = result * 37 + app_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize, the boolean is written as is, and unknownFields are not
   * shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """client_id=${sanitize(client_id)}"""
    result += """uuid=${sanitize(uuid)}"""
    result += """device_token=${sanitize(device_token)}"""
    result += """is_push_enabled=$is_push_enabled"""
    result += """app_type=${sanitize(app_type)}"""
    return result.joinToString(prefix = "PushAddDeviceRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Always throws AssertionError, so callers must use copy to change fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, including the retained unknown bytes.
   */
  fun copy(
    client_id: String = this.client_id,
    uuid: String = this.uuid,
    device_token: String = this.device_token,
    is_push_enabled: Boolean = this.is_push_enabled,
    app_type: String = this.app_type,
    unknownFields: ByteString = this.unknownFields
  ): PushAddDeviceRequest = PushAddDeviceRequest(client_id, uuid, device_token, is_push_enabled,
      app_type, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PushAddDeviceRequest> = object :
        ProtoAdapter<PushAddDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushAddDeviceRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.PushAddDeviceRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Has to match exactly what encode writes. A non-empty string adds a key byte, a length
      // varint and its UTF-8 bytes, and is_push_enabled adds 2 bytes (key and value) only when
      // true. For example, uuid = "abc" with push enabled and every other field empty gives 5 + 2
      // = 7 bytes, plus the size of unknownFields.
      override fun encodedSize(`value`: PushAddDeviceRequest): Int {
        var size = value.unknownFields.size
        if (value.client_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.client_id)
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid)
        if (value.device_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.device_token)
        // False is the proto3 default and is never written, so decoding a message without tag 4
        // yields false again.
        if (value.is_push_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.is_push_enabled)
        if (value.app_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PushAddDeviceRequest) {
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
        if (value.device_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.device_token)
        if (value.is_push_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.is_push_enabled)
        if (value.app_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards: unknown
      // fields first, then tags 5 down to 1. This produces the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PushAddDeviceRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.app_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_type)
        if (value.is_push_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.is_push_enabled)
        if (value.device_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.device_token)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id)
      }

      // Each local starts at its proto3 default, so a missing tag leaves that default, and a tag
      // seen twice keeps the last value. Tags other than 1 to 5 are kept by readUnknownField and
      // come back from forEachTag as unknownFields, so they survive a decode and re-encode.
      override fun decode(reader: ProtoReader): PushAddDeviceRequest {
        var client_id: String = ""
        var uuid: String = ""
        var device_token: String = ""
        var is_push_enabled: Boolean = false
        var app_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_id = ProtoAdapter.STRING.decode(reader)
            2 -> uuid = ProtoAdapter.STRING.decode(reader)
            3 -> device_token = ProtoAdapter.STRING.decode(reader)
            4 -> is_push_enabled = ProtoAdapter.BOOL.decode(reader)
            5 -> app_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PushAddDeviceRequest(
          client_id = client_id,
          uuid = uuid,
          device_token = device_token,
          is_push_enabled = is_push_enabled,
          app_type = app_type,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so device_token and every other value stay, and only the
      // unknown bytes are removed.
      override fun redact(`value`: PushAddDeviceRequest): PushAddDeviceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support is built from the same ADAPTER that handles byte encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<PushAddDeviceRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
