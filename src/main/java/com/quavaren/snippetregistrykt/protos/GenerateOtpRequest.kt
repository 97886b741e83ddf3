/*
 * Holds a proto3 request made of a phone string, a country code string and a FlowType enum, and
 * converts it between Kotlin objects, protobuf bytes and Android Parcels. The companion ADAPTER
 * does all the conversion: encodedSize and both encode overloads must agree on which fields they
 * skip, and decode rebuilds an instance tag by tag. Empty strings and FLOW_TYPE_UNSPECIFIED are
 * never written. Unrecognised tags and unknown flow numbers are carried in unknownFields so they
 * are written back on re-encode.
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

/**
 * Immutable; GenerateOtpRequest() with no arguments is the empty message and encodes to zero
 * bytes.
 */
public class GenerateOtpRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val phone: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val country_code: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenerateOtpRequest${'$'}FlowType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val flow_type: GenerateOtpRequest.FlowType = GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateOtpRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin; use copy to change a field.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, since the Nothing type leaves no builder to return.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so requests that decode from inputs with different
   * unknown tags are not equal even when phone, country_code and flow_type match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateOtpRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (phone != other.phone) return false
    if (country_code != other.country_code) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  /**
   * A 0 in the base class field means not computed yet; otherwise the cached value is returned.
   * The hash chains as ((unknown * 37 + phone) * 37 + country_code) * 37 + flow_type, with Int
   * overflow wrapping.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + phone.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + flow_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both strings pass through sanitize and all three fields are printed even when empty or
   * unspecified.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """phone=${sanitize(phone)}"""
    result += """country_code=${sanitize(country_code)}"""
    result += """flow_type=$flow_type"""
    return result.joinToString(prefix = "GenerateOtpRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this instance's values, unknownFields included.
   */
  public fun copy(
    phone: String = this.phone,
    country_code: String = this.country_code,
    flow_type: GenerateOtpRequest.FlowType = this.flow_type,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateOtpRequest = GenerateOtpRequest(phone, country_code, flow_type, unknownFields)

  /**
   * The wire number lives in value; 0 must remain FLOW_TYPE_UNSPECIFIED because the adapter treats
   * that constant as absent.
   */
  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    FLOW_TYPE_UNSPECIFIED(0),
    FLOW_TYPE_SMS(1),
    FLOW_TYPE_WHATSAPP(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class, 
        PROTO_3, 
        FlowType.FLOW_TYPE_UNSPECIFIED
      ) {
        // Routes through FlowType.fromValue; a null result becomes EnumConstantNotFoundException
        // in decode.
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> FLOW_TYPE_UNSPECIFIED
        1 -> FLOW_TYPE_SMS
        2 -> FLOW_TYPE_WHATSAPP
        else -> null
      }
    }
  }

  public companion object {
    /**
     * LENGTH_DELIMITED: when nested, the request is written as one length-prefixed block.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateOtpRequest> = object : ProtoAdapter<GenerateOtpRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateOtpRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenerateOtpRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Has to match encode field for field; phone "98" at tag 1 adds 1 key byte + 1 length byte +
      // 2 bytes = 4, and FLOW_TYPE_SMS adds 2.
      public override fun encodedSize(`value`: GenerateOtpRequest): Int {
        var size = value.unknownFields.size
        if (value.phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone)
        if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country_code)
        if (value.flow_type != GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED) size += GenerateOtpRequest.FlowType.ADAPTER.encodedSizeWithTag(3, value.flow_type)
        return size
      }

      // Known fields go out in tag order 1, 2, 3, followed by the raw unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: GenerateOtpRequest) {
        if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
        if (value.flow_type != GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED) GenerateOtpRequest.FlowType.ADAPTER.encodeWithTag(writer, 3, value.flow_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateOtpRequest) {
        // Written first into the end-filled buffer, the unknown bytes land after tag 1 to 3 in the
        // final output.
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED) GenerateOtpRequest.FlowType.ADAPTER.encodeWithTag(writer, 3, value.flow_type)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
        if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
      }

      // Locals start at the defaults, so any missing tag leaves its default and a repeated tag
      // keeps the last value read.
      public override fun decode(reader: ProtoReader): GenerateOtpRequest {
        var phone: String = ""
        var country_code: String = ""
        var flow_type: GenerateOtpRequest.FlowType = GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> phone = ProtoAdapter.STRING.decode(reader)
            2 -> country_code = ProtoAdapter.STRING.decode(reader)
            // A flow number with no FlowType constant, such as 5, throws; the catch keeps it as a
            // varint unknown field under tag 3 and flow_type stays FLOW_TYPE_UNSPECIFIED.
            3 -> try {
              flow_type = GenerateOtpRequest.FlowType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateOtpRequest(
          phone = phone,
          country_code = country_code,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: GenerateOtpRequest): GenerateOtpRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel reads and writes go through ADAPTER, so the parcel holds the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateOtpRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
