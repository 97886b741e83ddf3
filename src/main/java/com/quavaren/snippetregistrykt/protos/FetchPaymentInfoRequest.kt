/*
 * Models a proto3 request with a cart_type string and four optional nested messages: PaymentInfo
 * under tags 2 and 4, and PromoData under tags 3 and 5. Each of the five fields has its own tag,
 * so sdk_data and paymentInfo, or promo_data and promo, are set, encoded and compared
 * independently even though they share a type. The companion ADAPTER keeps one order throughout:
 * encodedSize and the forward encoder walk tags 1 to 5 and then add the unknown bytes, the reverse
 * encoder walks the same list backwards, and decode maps each tag to one local before building the
 * instance. redact delegates to the nested adapters, and CREATOR ties Android parcelling to
 * ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Only cart_type is non-null, with "" meaning unset; the four message fields use null for absence.
 */
public class FetchPaymentInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val cart_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentInfo#ADAPTER",
    schemaIndex = 1,
  )
  public val sdk_data: PaymentInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 2,
  )
  public val promo_data: PromoData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentInfo#ADAPTER",
    schemaIndex = 3,
  )
  public val paymentInfo: PaymentInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 4,
  )
  public val promo: PromoData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FetchPaymentInfoRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Kotlin code cannot call this, and other callers get only an AssertionError, which leaves the
   * constructor and copy as the ways to make instances.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchPaymentInfoRequest) return false
    // Fields are compared in tag order after the unknown bytes, and the first mismatch ends the
    // check.
    if (unknownFields != other.unknownFields) return false
    if (cart_type != other.cart_type) return false
    if (sdk_data != other.sdk_data) return false
    if (promo_data != other.promo_data) return false
    if (paymentInfo != other.paymentInfo) return false
    if (promo != other.promo) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and stored in super.hashCode; each null message field adds 0, so a
    // request with only cart_type set still goes through all four later multiplies by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cart_type.hashCode()
      result = result * 37 + (sdk_data?.hashCode() ?: 0)
      result = result * 37 + (promo_data?.hashCode() ?: 0)
      result = result * 37 + (paymentInfo?.hashCode() ?: 0)
      result = result * 37 + (promo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // cart_type is printed after sanitize even when empty; the other four fields appear only when
    // non-null.
    result += """cart_type=${sanitize(cart_type)}"""
    if (sdk_data != null) result += """sdk_data=$sdk_data"""
    if (promo_data != null) result += """promo_data=$promo_data"""
    if (paymentInfo != null) result += """paymentInfo=$paymentInfo"""
    if (promo != null) result += """promo=$promo"""
    return result.joinToString(prefix = "FetchPaymentInfoRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    cart_type: String = this.cart_type,
    sdk_data: PaymentInfo? = this.sdk_data,
    promo_data: PromoData? = this.promo_data,
    paymentInfo: PaymentInfo? = this.paymentInfo,
    promo: PromoData? = this.promo,
    unknownFields: ByteString = this.unknownFields,
  ): FetchPaymentInfoRequest = FetchPaymentInfoRequest(cart_type, sdk_data, promo_data, paymentInfo, promo, unknownFields)

  /**
   * The adapter treats the message as length-delimited, which is how it is framed when nested
   * inside another message.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchPaymentInfoRequest> = object : ProtoAdapter<FetchPaymentInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchPaymentInfoRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.FetchPaymentInfoRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: FetchPaymentInfoRequest): Int {
        var size = value.unknownFields.size
        // Every field is counted on its own: setting both sdk_data and paymentInfo to the same
        // PaymentInfo counts its encoding twice, once under tag 2 and once under tag 4.
        if (value.cart_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cart_type)
        if (value.sdk_data != null) size += PaymentInfo.ADAPTER.encodedSizeWithTag(2, value.sdk_data)
        if (value.promo_data != null) size += PromoData.ADAPTER.encodedSizeWithTag(3, value.promo_data)
        if (value.paymentInfo != null) size += PaymentInfo.ADAPTER.encodedSizeWithTag(4, value.paymentInfo)
        if (value.promo != null) size += PromoData.ADAPTER.encodedSizeWithTag(5, value.promo)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FetchPaymentInfoRequest) {
        if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
        if (value.sdk_data != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 2, value.sdk_data)
        if (value.promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 3, value.promo_data)
        if (value.paymentInfo != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 4, value.paymentInfo)
        if (value.promo != null) PromoData.ADAPTER.encodeWithTag(writer, 5, value.promo)
        // Unknown bytes follow all five known fields, matching where the reverse encoder leaves
        // them.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: FetchPaymentInfoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.promo != null) PromoData.ADAPTER.encodeWithTag(writer, 5, value.promo)
        if (value.paymentInfo != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 4, value.paymentInfo)
        if (value.promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 3, value.promo_data)
        if (value.sdk_data != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 2, value.sdk_data)
        if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
      }

      public override fun decode(reader: ProtoReader): FetchPaymentInfoRequest {
        var cart_type: String = ""
        var sdk_data: PaymentInfo? = null
        var promo_data: PromoData? = null
        var paymentInfo: PaymentInfo? = null
        var promo: PromoData? = null
        // The when maps each tag to exactly one local, so data under tag 2 never fills paymentInfo
        // and data under tag 4 never fills sdk_data; a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cart_type = ProtoAdapter.STRING.decode(reader)
            2 -> sdk_data = PaymentInfo.ADAPTER.decode(reader)
            3 -> promo_data = PromoData.ADAPTER.decode(reader)
            4 -> paymentInfo = PaymentInfo.ADAPTER.decode(reader)
            5 -> promo = PromoData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Locals not seen in the input keep their starting defaults, so empty input yields
        // cart_type "" and all four messages null.
        return FetchPaymentInfoRequest(
          cart_type = cart_type,
          sdk_data = sdk_data,
          promo_data = promo_data,
          paymentInfo = paymentInfo,
          promo = promo,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: FetchPaymentInfoRequest): FetchPaymentInfoRequest = value.copy(
        sdk_data = value.sdk_data?.let(PaymentInfo.ADAPTER::redact),
        promo_data = value.promo_data?.let(PromoData.ADAPTER::redact),
        paymentInfo = value.paymentInfo?.let(PaymentInfo.ADAPTER::redact),
        promo = value.promo?.let(PromoData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L

    // Parcelling writes and reads the same bytes that ADAPTER encodes and decodes.
    @JvmField
    public val CREATOR: Parcelable.Creator<FetchPaymentInfoRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
