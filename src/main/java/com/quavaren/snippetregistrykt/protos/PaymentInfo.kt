/*
 * Defines an immutable payment record of eight proto3 string fields and its binary codec, so it
 * can be encoded, decoded, compared and passed between Android components. ADAPTER carries all
 * wire-format work: encodedSize, both encode variants and decode must agree on the same tags 1 to
 * 8. Any tag the decoder does not recognise is kept as raw bytes in unknownFields and written back
 * out on encode, so a round trip keeps it. CREATOR builds Parcelable support on top of ADAPTER, so
 * parcelling goes through the same encode and decode path.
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

/**
 * Every field defaults to the empty string, and with OMIT_IDENTITY an empty string is treated as
 * unset, so it is never written to the wire; a decoded message therefore cannot tell an empty
 * value from a missing one.
 */
class PaymentInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val payment_method_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val payment_method_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val payment_method_type_for_promo: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val payment_forward_params: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val post_params: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val wallet_type: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val payment_info: String = "",
  // The cart the payment is for, so offers can be checked against it.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val cart_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  // This always throws, so a changed instance has to be made with copy.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Any argument left out keeps this instance's value, including unknownFields, so re-encoding the
  // copy still carries the unrecognised tags.
  fun copy(
    payment_method_id: String = this.payment_method_id,
    payment_method_type: String = this.payment_method_type,
    payment_method_type_for_promo: String = this.payment_method_type_for_promo,
    payment_forward_params: String = this.payment_forward_params,
    post_params: String = this.post_params,
    wallet_type: String = this.wallet_type,
    payment_info: String = this.payment_info,
    cart_id: String = this.cart_id,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentInfo = PaymentInfo(payment_method_id, payment_method_type,
      payment_method_type_for_promo, payment_forward_params, post_params, wallet_type, payment_info,
      cart_id, unknownFields)

  /**
   * Keep this in step with hashCode. Both cover the same nine properties.
   */
  override fun equals(other: Any?): Boolean {
    // The identity check returns early before any field comparison, and the type check also rules
    // out null.
    if (other === this) return true
    if (other !is PaymentInfo) return false
    // Unknown bytes take part in equality, so two messages with the same eight strings but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (payment_method_id != other.payment_method_id) return false
    if (payment_method_type != other.payment_method_type) return false
    if (payment_method_type_for_promo != other.payment_method_type_for_promo) return false
    if (payment_forward_params != other.payment_forward_params) return false
    if (post_params != other.post_params) return false
    if (wallet_type != other.wallet_type) return false
    if (payment_info != other.payment_info) return false
    if (cart_id != other.cart_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed; a message whose
    // hash really works out to 0 is simply recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one more field as result * 37 + h; for example, a running result of 2
      // and a field hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + payment_method_id.hashCode()
      result = result * 37 + payment_method_type.hashCode()
      result = result * 37 + payment_method_type_for_promo.hashCode()
      result = result * 37 + payment_forward_params.hashCode()
      result = result * 37 + post_params.hashCode()
      result = result * 37 + wallet_type.hashCode()
      result = result * 37 + payment_info.hashCode()
      result = result * 37 + cart_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Every field is listed, even empty ones, with each value passed through sanitize;
    // unknownFields is left out of the text.
    val result = mutableListOf<String>()
    result += """payment_method_id=${sanitize(payment_method_id)}"""
    result += """payment_method_type=${sanitize(payment_method_type)}"""
    result += """payment_method_type_for_promo=${sanitize(payment_method_type_for_promo)}"""
    result += """payment_forward_params=${sanitize(payment_forward_params)}"""
    result += """post_params=${sanitize(post_params)}"""
    result += """wallet_type=${sanitize(wallet_type)}"""
    result += """payment_info=${sanitize(payment_info)}"""
    result += """cart_id=${sanitize(cart_id)}"""
    return result.joinToString(prefix = "PaymentInfo{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when it is nested in another message; the
     * last two constructor arguments are the syntax and the source schema file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentInfo> = object : ProtoAdapter<PaymentInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentInfo::class, 
      "type.googleapis.com/zomato.ed_snippets.PaymentInfo", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: PaymentInfo): Int {
        // The size has to match exactly what encode writes, so the same empty-string checks are
        // used here; an unset field adds nothing, and an all-empty message with no unknown bytes
        // has size 0.
        var size = value.unknownFields.size
        if (value.payment_method_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_id)
        if (value.payment_method_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_method_type)
        if (value.payment_method_type_for_promo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.payment_method_type_for_promo)
        if (value.payment_forward_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_forward_params)
        if (value.post_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.post_params)
        if (value.wallet_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.wallet_type)
        if (value.payment_info != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.payment_info)
        if (value.cart_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.cart_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentInfo) {
        // Fields go out in ascending tag order, and the preserved unknown bytes are appended after
        // all known fields.
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_id)
        if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_type)
        if (value.payment_method_type_for_promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_method_type_for_promo)
        if (value.payment_forward_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_forward_params)
        if (value.post_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.post_params)
        if (value.wallet_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wallet_type)
        if (value.payment_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payment_info)
        if (value.cart_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.cart_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PaymentInfo) {
        // The reverse writer fills its buffer from the end, so the steps are the forward encode
        // run backwards; unknownFields goes first and tag 1 last, which gives the same byte order
        // as the forward writer.
        writer.writeBytes(value.unknownFields)
        if (value.cart_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.cart_id)
        if (value.payment_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payment_info)
        if (value.wallet_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wallet_type)
        if (value.post_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.post_params)
        if (value.payment_forward_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_forward_params)
        if (value.payment_method_type_for_promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_method_type_for_promo)
        if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_type)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_id)
      }

      override fun decode(reader: ProtoReader): PaymentInfo {
        // Each local starts at the proto3 default, so a tag missing from the input leaves its
        // property as the empty string.
        var payment_method_id: String = ""
        var payment_method_type: String = ""
        var payment_method_type_for_promo: String = ""
        var payment_forward_params: String = ""
        var post_params: String = ""
        var wallet_type: String = ""
        var payment_info: String = ""
        var cart_id: String = ""
        // forEachTag calls the block once per tag read and returns the bytes of whatever
        // readUnknownField consumed, so those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once is simply reassigned, so the last occurrence in
            // the input wins.
            1 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
            2 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
            3 -> payment_method_type_for_promo = ProtoAdapter.STRING.decode(reader)
            4 -> payment_forward_params = ProtoAdapter.STRING.decode(reader)
            5 -> post_params = ProtoAdapter.STRING.decode(reader)
            6 -> wallet_type = ProtoAdapter.STRING.decode(reader)
            7 -> payment_info = ProtoAdapter.STRING.decode(reader)
            8 -> cart_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentInfo(
          payment_method_id = payment_method_id,
          payment_method_type = payment_method_type,
          payment_method_type_for_promo = payment_method_type_for_promo,
          payment_forward_params = payment_forward_params,
          post_params = post_params,
          wallet_type = wallet_type,
          payment_info = payment_info,
          cart_id = cart_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all eight string properties, including the payment and
      // wallet values, are kept unchanged in the redacted copy.
      override fun redact(value: PaymentInfo): PaymentInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentInfo> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Set to 0 so that the serialized form's version stays fixed for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
