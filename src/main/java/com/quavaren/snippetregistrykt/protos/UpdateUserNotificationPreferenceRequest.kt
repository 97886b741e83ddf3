/*
 * Wraps a list of notification settings as an immutable request that ADAPTER encodes to protobuf
 * bytes and decodes from them, and that CREATOR reads from Android parcels. The list is the only
 * modelled field. Bytes for tags this type does not know are kept in unknownFields and written
 * back after the list. encodedSize and both encode paths handle the list through the same repeated
 * adapter, so the size they compute matches the bytes written.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class UpdateUserNotificationPreferenceRequest(
  notification_settings: List<NotificationSetting> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateUserNotificationPreferenceRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.NotificationSetting#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor argument is not stored as it is: the property holds what immutableCopyOf
   * returns for it, labelled with the field's name.
   */
  public val notification_settings: List<NotificationSetting> =
      immutableCopyOf("notification_settings", notification_settings)

  /**
   * @Deprecated("Builders are deprecated and only available in a javaInterop build; see
   * https://square.github.io/wire/wire_compiler/#kotlin")
   */
  @Deprecated(message =
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  /**
   * Calling this always throws, so instances come only from the constructor, copy or decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateUserNotificationPreferenceRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality checks the elements in order, so the same settings in a different order make
    // the two requests unequal.
    if (notification_settings != other.notification_settings) return false
    return true
  }

  /**
   * The result is cached in the base class field, with 0 meaning not yet computed. A real hash of
   * 0 is just recomputed on each call, to the same value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + notification_settings.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints nothing, so an empty request prints as
    // UpdateUserNotificationPreferenceRequest{}. Two settings print as notification_settings=[a,
    // b] inside the braces.
    if (notification_settings.isNotEmpty()) result +=
        """notification_settings=$notification_settings"""
    return result.joinToString(prefix = "UpdateUserNotificationPreferenceRequest{", separator =
        ", ", postfix = "}")
  }

  public fun copy(notification_settings: List<NotificationSetting> = this.notification_settings,
      unknownFields: ByteString = this.unknownFields): UpdateUserNotificationPreferenceRequest =
      UpdateUserNotificationPreferenceRequest(notification_settings, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserNotificationPreferenceRequest> = object :
        ProtoAdapter<UpdateUserNotificationPreferenceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserNotificationPreferenceRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateUserNotificationPreferenceRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UpdateUserNotificationPreferenceRequest): Int {
        var size = `value`.unknownFields.size
        // asRepeated counts one tagged entry for each element, so an empty list adds nothing and
        // only the unknown bytes are counted.
        size += NotificationSetting.ADAPTER.asRepeated().encodedSizeWithTag(1,
            `value`.notification_settings)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateUserNotificationPreferenceRequest) {
        NotificationSetting.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            `value`.notification_settings)
        writer.writeBytes(`value`.unknownFields)
      }

      // The reverse writer fills from the end, so writing the unknown bytes first still puts them
      // after the list, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`:
          UpdateUserNotificationPreferenceRequest) {
        writer.writeBytes(`value`.unknownFields)
        NotificationSetting.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            `value`.notification_settings)
      }

      // Each tag 1 record adds one element in the order it arrives, so settings split across
      // several runs of the field come back as one list. Any other tag is read into unknownFields
      // rather than dropped.
      override fun decode(reader: ProtoReader): UpdateUserNotificationPreferenceRequest {
        val notification_settings = mutableListOf<NotificationSetting>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> notification_settings.add(NotificationSetting.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateUserNotificationPreferenceRequest(
          notification_settings = notification_settings,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted with the element adapter and the unknown bytes are cleared. The
      // number and order of the elements stay the same.
      override fun redact(`value`: UpdateUserNotificationPreferenceRequest):
          UpdateUserNotificationPreferenceRequest = value.copy(
        notification_settings = value.notification_settings.redactElements(NotificationSetting.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so a parcel round trip follows the same encode
    // and decode path as protobuf bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateUserNotificationPreferenceRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
