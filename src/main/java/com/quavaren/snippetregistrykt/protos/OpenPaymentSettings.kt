/*
 * Holds one proto3 string field, additional_params under tag 1, as an immutable Wire message that
 * Android can parcel. The companion ADAPTER converts it to and from protobuf bytes. Encoding skips
 * the field when it equals the empty default. Tags the decoder does not know are kept as
 * unknownFields and written back unchanged. equals, hashCode and copy all cover both the field and
 * unknownFields, and CREATOR reuses ADAPTER, so parcelling uses the same byte format.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

@SuppressLint("ParcelCreator")
public class OpenPaymentSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val additional_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenPaymentSettings, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor or copy.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenPaymentSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (additional_params != other.additional_params) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose hash
    // really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + additional_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // This entry is added unconditionally, so even an empty value still shows as one entry inside
    // the braces.
    result += """additional_params=${sanitize(additional_params)}"""
    return result.joinToString(prefix = "OpenPaymentSettings{", separator = ", ", postfix = "}")
  }

  public fun copy(
    additional_params: String = this.additional_params,
    unknownFields: ByteString = this.unknownFields,
  ): OpenPaymentSettings = OpenPaymentSettings(additional_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenPaymentSettings> = object :
        ProtoAdapter<OpenPaymentSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenPaymentSettings::class, 
      "type.googleapis.com/zomato.ed_snippets.OpenPaymentSettings", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: OpenPaymentSettings): Int {
        var size = value.unknownFields.size
        // The empty string is the proto3 default and is not written, so a message with
        // additional_params = "" and no unknown fields has size 0.
        if (value.additional_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.additional_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OpenPaymentSettings): Unit {
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.additional_params)
        // Unknown bytes are appended after the known field, in the order they were kept.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OpenPaymentSettings): Unit {
        // A reverse writer builds output from the end backwards, so writing unknownFields first
        // here places it after field 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.additional_params)
      }

      public override fun decode(reader: ProtoReader): OpenPaymentSettings {
        var additional_params: String = ""
        // forEachTag loops over tags until the message ends and returns the bytes of every field
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> additional_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenPaymentSettings(
          additional_params = additional_params,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared here, and additional_params is kept as it is.
      public override fun redact(`value`: OpenPaymentSettings): OpenPaymentSettings = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OpenPaymentSettings> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
