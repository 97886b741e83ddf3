/*
 * Wraps a single otp string as a proto3 message, with ADAPTER converting it to and from the wire
 * format and CREATOR parcelling it through that adapter. The empty string is both the default and
 * the value that is never written, so an empty otp and a missing field decode to the same message.
 * Unrecognised tags are kept in unknownFields and written back out on encode.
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
import java.io.IOException
import okio.ByteString

class VerifyAccountDeletionOtpRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val otp: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VerifyAccountDeletionOtpRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Messages are equal only if both otp and the unknown field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifyAccountDeletionOtpRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (otp != other.otp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached the same way as in the other messages, with 0 treated as not yet
    // computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + otp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // otp goes through sanitize before it is placed in the string.
    result += """otp=${sanitize(otp)}"""
    return result.joinToString(prefix = "VerifyAccountDeletionOtpRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * A copy with a different otp gets new encoded output, but unknownFields is carried over unless
   * it is passed explicitly.
   */
  fun copy(otp: String = this.otp, unknownFields: ByteString = this.unknownFields):
      VerifyAccountDeletionOtpRequest = VerifyAccountDeletionOtpRequest(otp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VerifyAccountDeletionOtpRequest> = object :
        ProtoAdapter<VerifyAccountDeletionOtpRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifyAccountDeletionOtpRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.VerifyAccountDeletionOtpRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: VerifyAccountDeletionOtpRequest): Int {
        var size = value.unknownFields.size
        // Example: for otp "123456", this adds one key byte, one length byte and six content
        // bytes, 8 in total; an empty otp adds 0.
        if (value.otp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.otp)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: VerifyAccountDeletionOtpRequest) {
        if (value.otp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.otp)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: VerifyAccountDeletionOtpRequest) {
        // The fields are written in reverse to match the backward filling of ReverseProtoWriter,
        // so otp still comes before the unknown fields in the output.
        writer.writeBytes(value.unknownFields)
        if (value.otp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.otp)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): VerifyAccountDeletionOtpRequest {
        var otp: String = ""
        // Any tag other than 1 is read into the unknown fields that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read is kept.
            1 -> otp = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifyAccountDeletionOtpRequest(
          otp = otp,
          unknownFields = unknownFields
        )
      }

      // The copy differs from the input only in having empty unknownFields.
      override fun redact(value: VerifyAccountDeletionOtpRequest): VerifyAccountDeletionOtpRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling uses ADAPTER, so a parcelled message holds the same bytes that encode produces.
    @JvmField
    val CREATOR: Parcelable.Creator<VerifyAccountDeletionOtpRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
