/*
 * Holds a request made of three strings, otp, number and country_code, plus a FlowType, and turns
 * it into protobuf bytes and back through ADAPTER. Every field is a proto3 scalar marked
 * OMIT_IDENTITY: an empty string or FLOW_TYPE_DEFAULT is never written, and a missing tag decodes
 * back to that same default. An all-default request therefore encodes to nothing but its unknown
 * bytes. The nested FlowType enum has its own adapter, and decode keeps an enum number that
 * FlowType.fromValue does not know as an unknown field rather than failing. toString passes the
 * strings through sanitize, and CREATOR lets instances cross Android Parcels.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

public class ValidateOtpRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val otp: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val number: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val country_code: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ValidateOtpRequest${'$'}FlowType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val flow_type: ValidateOtpRequest.FlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_DEFAULT,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ValidateOtpRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy to change any of the four
   * fields.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidateOtpRequest) return false
    // Unknown bytes compare first, so a request holding an unrecognized flow_type number differs
    // from an otherwise equal one.
    if (unknownFields != other.unknownFields) return false
    if (otp != other.otp) return false
    if (number != other.number) return false
    if (country_code != other.country_code) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Strings here are never null, so their hashes are mixed in without a fallback; each step
      // multiplies the running value by 37 before adding the next field.
      result = result * 37 + otp.hashCode()
      result = result * 37 + number.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + flow_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // All four fields are printed even when empty, each string passed through sanitize before it
    // is joined.
    result += """otp=${sanitize(otp)}"""
    result += """number=${sanitize(number)}"""
    result += """country_code=${sanitize(country_code)}"""
    result += """flow_type=$flow_type"""
    return result.joinToString(prefix = "ValidateOtpRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    otp: String = this.otp,
    number: String = this.number,
    country_code: String = this.country_code,
    flow_type: ValidateOtpRequest.FlowType = this.flow_type,
    unknownFields: ByteString = this.unknownFields,
  ): ValidateOtpRequest = ValidateOtpRequest(otp, number, country_code, flow_type, unknownFields)

  /**
   * Enum for flow_type; each constant's value is the number written on the wire.
   */
  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    // Value 0 is the proto3 default, so a request carrying it writes no tag 4 at all.
    FLOW_TYPE_DEFAULT(0),
    FLOW_TYPE_FULL_PAGE(1),
    FLOW_TYPE_BOTTOM_SHEET(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class, 
        PROTO_3, 
        FlowType.FLOW_TYPE_DEFAULT
      ) {
        // Delegates to the companion lookup; a null return makes the adapter's decode throw
        // EnumConstantNotFoundException, which ValidateOtpRequest's decode catches.
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> FLOW_TYPE_DEFAULT
        1 -> FLOW_TYPE_FULL_PAGE
        2 -> FLOW_TYPE_BOTTOM_SHEET
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ValidateOtpRequest> = object : ProtoAdapter<ValidateOtpRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ValidateOtpRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.ValidateOtpRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ValidateOtpRequest): Int {
        var size = value.unknownFields.size
        // Example: otp "1234" costs 6 bytes, one key byte, one length byte and four UTF-8 bytes;
        // an empty otp costs none.
        if (value.otp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.otp)
        if (value.number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.number)
        if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
        // Only a non-default flow type counts; FLOW_TYPE_BOTTOM_SHEET adds 2 bytes, a key byte and
        // the varint 2.
        if (value.flow_type != ValidateOtpRequest.FlowType.FLOW_TYPE_DEFAULT) size += ValidateOtpRequest.FlowType.ADAPTER.encodedSizeWithTag(4, value.flow_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ValidateOtpRequest) {
        // The skip checks mirror encodedSize exactly, since a length prefix computed from one must
        // match the bytes written by the other.
        if (value.otp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.otp)
        if (value.number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.number)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code)
        if (value.flow_type != ValidateOtpRequest.FlowType.FLOW_TYPE_DEFAULT) ValidateOtpRequest.FlowType.ADAPTER.encodeWithTag(writer, 4, value.flow_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ValidateOtpRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != ValidateOtpRequest.FlowType.FLOW_TYPE_DEFAULT) ValidateOtpRequest.FlowType.ADAPTER.encodeWithTag(writer, 4, value.flow_type)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code)
        if (value.number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.number)
        if (value.otp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.otp)
      }

      public override fun decode(reader: ProtoReader): ValidateOtpRequest {
        // Start values equal the defaults, so any tag absent from the input leaves its field at
        // the default.
        var otp: String = ""
        var number: String = ""
        var country_code: String = ""
        var flow_type: ValidateOtpRequest.FlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_DEFAULT
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> otp = ProtoAdapter.STRING.decode(reader)
            2 -> number = ProtoAdapter.STRING.decode(reader)
            3 -> country_code = ProtoAdapter.STRING.decode(reader)
            // An enum number this build lacks, say 7, raises an exception here. flow_type then
            // stays FLOW_TYPE_DEFAULT, and the raw 7 is stored as a varint unknown field under tag
            // 4, so encoding the result writes it back out.
            4 -> try {
              flow_type = ValidateOtpRequest.FlowType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ValidateOtpRequest(
          otp = otp,
          number = number,
          country_code = country_code,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ValidateOtpRequest): ValidateOtpRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds Parcelable support from ADAPTER, so a request sent through a Parcel travels as its
     * protobuf bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ValidateOtpRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
