/*
 * Defines an empty protobuf request message for Wire on Android. It declares no fields and keeps
 * only the bytes of fields it does not recognize. ADAPTER writes those bytes back unchanged and
 * reads every incoming tag into them. CREATOR sends Android parceling through the same adapter.
 * Equality and hashing depend only on those kept bytes.
 */
package com.quavaren.snippetregistrykt.protos

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

@SuppressLint("ParcelCreator")
class GetUserNotificationPreferenceRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetUserNotificationPreferenceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and is hidden from Kotlin callers, so instances come only from the constructor,
   * copy or ADAPTER.decode.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetUserNotificationPreferenceRequest> = object :
        ProtoAdapter<GetUserNotificationPreferenceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserNotificationPreferenceRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetUserNotificationPreferenceRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is just the kept unknown byte count: an instance decoded from 5 bytes of
      // unrecognized fields reports 5, and a freshly constructed one reports 0.
      override fun encodedSize(value: GetUserNotificationPreferenceRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetUserNotificationPreferenceRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetUserNotificationPreferenceRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserNotificationPreferenceRequest {
        // No tag is declared, so every field in the input goes through readUnknownField and is
        // kept rather than dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetUserNotificationPreferenceRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to a default-constructed one.
      override fun redact(value: GetUserNotificationPreferenceRequest):
          GetUserNotificationPreferenceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Companion properties initialize in textual order, so ADAPTER must be declared above this
    // line or newCreator would receive null.
    @JvmField
    val CREATOR: Parcelable.Creator<GetUserNotificationPreferenceRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      GetUserNotificationPreferenceRequest = GetUserNotificationPreferenceRequest(
    unknownFields
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserNotificationPreferenceRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // The unknown bytes are never printed, so two unequal instances produce the same text.
    return "GetUserNotificationPreferenceRequest{}"
  }
}
