/*
 * Holds a request that carries a list of EntityData entries and a flow_type string, and converts
 * it to and from protobuf bytes through ADAPTER in the companion object. decode builds the message
 * tag by tag from a ProtoReader and keeps any tags it does not handle as unknownFields. Both
 * encode methods write the known fields and then those kept bytes, so a decoded message re-encodes
 * without losing them. equals, hashCode and toString all read the same three values, and CREATOR
 * reuses ADAPTER so the message can travel as an Android Parcelable.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

class SetOnboardingDetailsRequest(
  selected_onboarding_data: List<EntityData> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val flow_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetOnboardingDetailsRequest,
    Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not reach this message.
   */
  public val selected_onboarding_data: List<EntityData> =
      immutableCopyOf("selected_onboarding_data", selected_onboarding_data)

  /**
   * Always throws; build changed instances with copy instead.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so only the fields that are named change.
   */
  public fun copy(
    selected_onboarding_data: List<EntityData> = this.selected_onboarding_data,
    flow_type: String = this.flow_type,
    unknownFields: ByteString = this.unknownFields,
  ): SetOnboardingDetailsRequest = SetOnboardingDetailsRequest(selected_onboarding_data,
      flow_type, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetOnboardingDetailsRequest) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (selected_onboarding_data != other.selected_onboarding_data) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash: with hashes 1, 2 and 3 the result is
      // (1*37+2)*37+3 = 1446.
      result = result * 37 + selected_onboarding_data.hashCode()
      result = result * 37 + flow_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, but flow_type is always shown after sanitize.
    if (selected_onboarding_data.isNotEmpty()) result +=
        """selected_onboarding_data=$selected_onboarding_data"""
    result += """flow_type=${sanitize(flow_type)}"""
    return result.joinToString(prefix = "SetOnboardingDetailsRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetOnboardingDetailsRequest> = object :
        ProtoAdapter<SetOnboardingDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetOnboardingDetailsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SetOnboardingDetailsRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SetOnboardingDetailsRequest): Int {
        var size = value.unknownFields.size
        size += EntityData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.selected_onboarding_data)
        // An empty flow_type is written as nothing at all, and decode turns an absent tag 2 back
        // into "".
        if (value.flow_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.flow_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetOnboardingDetailsRequest) {
        EntityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.selected_onboarding_data)
        if (value.flow_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flow_type)
        // Unknown fields go after the known ones, so fields this adapter cannot read still survive
        // a round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetOnboardingDetailsRequest) {
        // The reverse writer fills the buffer from the end, so the fields are written in the
        // opposite order to get the same final byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flow_type)
        EntityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.selected_onboarding_data)
      }

      override fun decode(reader: ProtoReader): SetOnboardingDetailsRequest {
        val selected_onboarding_data = mutableListOf<EntityData>()
        var flow_type = ""
        // forEachTag reads tags until the message ends, and it returns the bytes of every field
        // sent to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 entry appends one element, so the list keeps wire order.
            1 -> selected_onboarding_data.add(EntityData.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value wins.
            2 -> flow_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetOnboardingDetailsRequest(
          selected_onboarding_data = selected_onboarding_data,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // Redaction passes each list element through EntityData.ADAPTER and drops unknownFields,
      // while flow_type is kept unchanged.
      override fun redact(value: SetOnboardingDetailsRequest): SetOnboardingDetailsRequest =
          value.copy(
        selected_onboarding_data = value.selected_onboarding_data.redactElements(EntityData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SetOnboardingDetailsRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
