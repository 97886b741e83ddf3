/*
 * Carries two boolean notification settings as a proto3 message and serialises them through the
 * companion ADAPTER. Both flags default to false, and the adapter writes a flag only when it is
 * true. As a result, a default message encodes to nothing beyond its retained unknownFields.
 * Decode, copy and redact all build through the primary constructor. equals, hashCode and toString
 * cover the two flags plus unknownFields.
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

class NotificationBlockerRequest (
    enable_all: Boolean = false,
    whatsapp_notification_enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NotificationBlockerRequest, Nothing>(ADAPTER, unknownFields) {

  /**
   * The flag is non-nullable, so its proto3 default of false stands in for absence. This is why
   * every write path in the adapter checks != false before emitting tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  private val enable_all: Boolean = enable_all

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  private val whatsapp_notification_enabled: Boolean = whatsapp_notification_enabled

  /**
   * The fields are private, so these getters are the only way to read them from outside the class.
   */
  fun getEnable_all(): Boolean = enable_all

  fun getWhatsapp_notification_enabled(): Boolean = whatsapp_notification_enabled

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    enable_all: Boolean = this.enable_all,
    whatsapp_notification_enabled: Boolean = this.whatsapp_notification_enabled,
    unknownFields: ByteString = this.unknownFields,
  ): NotificationBlockerRequest = NotificationBlockerRequest(enable_all,
      whatsapp_notification_enabled, unknownFields)

  /**
   * unknownFields are compared before the flags, so messages with equal flags but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationBlockerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_all != other.enable_all) return false
    if (whatsapp_notification_enabled != other.whatsapp_notification_enabled) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. On the
   * JVM, Boolean.hashCode is 1231 for true and 1237 for false. For example, enable_all = true
   * multiplies the running result by 37 and then adds 1231.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_all.hashCode()
      result = result * 37 + whatsapp_notification_enabled.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both flags are always printed, even when false. Example:
   * NotificationBlockerRequest{enable_all=false, whatsapp_notification_enabled=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_all=$enable_all"""
    result += """whatsapp_notification_enabled=$whatsapp_notification_enabled"""
    return result.joinToString(prefix = "NotificationBlockerRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotificationBlockerRequest> = object :
        ProtoAdapter<NotificationBlockerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationBlockerRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.NotificationBlockerRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // A true flag costs 2 bytes: one key byte for tags 1 or 2 and one varint byte for the value.
      // With both flags true and no unknown fields, the size is 4; with both false, it is 0.
      override fun encodedSize(value: NotificationBlockerRequest): Int {
        var size = value.unknownFields.size
        if (value.enable_all != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.enable_all)
        if (value.whatsapp_notification_enabled != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.whatsapp_notification_enabled)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the unknown bytes, which is the mirror
      // image of the reverse encode below.
      override fun encode(writer: ProtoWriter, value: NotificationBlockerRequest) {
        if (value.enable_all != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_all)
        if (value.whatsapp_notification_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.whatsapp_notification_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output back to front, so writing the unknown bytes first and tag
      // 1 last yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: NotificationBlockerRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.whatsapp_notification_enabled != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.whatsapp_notification_enabled)
        if (value.enable_all != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_all)
      }

      // A tag that never appears leaves its flag false; if a tag repeats, the last value read
      // wins. Any other tag is kept as unknown bytes.
      override fun decode(reader: ProtoReader): NotificationBlockerRequest {
        var enable_all: Boolean = false
        var whatsapp_notification_enabled: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_all = ProtoAdapter.BOOL.decode(reader)
            2 -> whatsapp_notification_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationBlockerRequest(
          enable_all = enable_all,
          whatsapp_notification_enabled = whatsapp_notification_enabled,
          unknownFields = unknownFields
        )
      }

      // Only the retained unknown bytes are cleared; both flags are carried over unchanged.
      override fun redact(value: NotificationBlockerRequest): NotificationBlockerRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<NotificationBlockerRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
