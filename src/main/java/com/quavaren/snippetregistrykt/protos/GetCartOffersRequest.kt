/*
 * Holds one request as an immutable, Android-parcelable value and converts it to and from the
 * protobuf wire format. The request carries a service type, location, user and cart details, a
 * repeated list of payment details, a flag and an offerwall type. The companion ADAPTER is the
 * codec: encodedSize, both encode methods and decode walk the same tags, while equals, hashCode,
 * toString and copy work on the held values. Empty strings, false and null message fields are
 * never written, so on decoding an absent field and a default one look alike. Tags the adapter
 * does not handle, including 7, are kept as raw bytes in unknownFields and written back out
 * unchanged.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Constructor parameters follow tag order, but payment_details is a plain parameter rather than a
 * property, so the class body can declare the stored list under the same name.
 */
class GetCartOffersRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val service_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val location_details: LocationDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.UserDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val user_details: UserDetails? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.CartDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val cart_details: CartDetails? = null,
  payment_details: List<PaymentDetails> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  public val apply_edition_points: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  public val offerwall_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCartOffersRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The tag-5 annotation sits in the body because this property is declared here; schemaIndex 4
   * still places it between cart_details and apply_edition_points.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentDetails#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  /**
   * The property holds what immutableCopyOf returns for the constructor argument, and equals,
   * hashCode, encode and copy all read this property, not the parameter.
   */
  public val payment_details: List<PaymentDetails> = immutableCopyOf("payment_details",
      payment_details)

  /**
   * Always throws, so changed instances must be built with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two messages with equal known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCartOffersRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (service_type != other.service_type) return false
    if (location_details != other.location_details) return false
    if (user_details != other.user_details) return false
    if (cart_details != other.cart_details) return false
    if (payment_details != other.payment_details) return false
    if (apply_edition_points != other.apply_edition_points) return false
    if (offerwall_type != other.offerwall_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash works out to 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, so after two steps the value is
      // u*37 + s for unknownFields hash u and service_type hash s; null message fields add 0.
      result = result * 37 + service_type.hashCode()
      result = result * 37 + (location_details?.hashCode() ?: 0)
      result = result * 37 + (user_details?.hashCode() ?: 0)
      result = result * 37 + (cart_details?.hashCode() ?: 0)
      result = result * 37 + payment_details.hashCode()
      result = result * 37 + apply_edition_points.hashCode()
      result = result * 37 + offerwall_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * service_type, apply_edition_points and offerwall_type are always printed, while null message
   * fields and an empty payment_details list are left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before being placed in the text.
    result += """service_type=${sanitize(service_type)}"""
    if (location_details != null) result += """location_details=$location_details"""
    if (user_details != null) result += """user_details=$user_details"""
    if (cart_details != null) result += """cart_details=$cart_details"""
    if (payment_details.isNotEmpty()) result += """payment_details=$payment_details"""
    result += """apply_edition_points=$apply_edition_points"""
    result += """offerwall_type=${sanitize(offerwall_type)}"""
    return result.joinToString(prefix = "GetCartOffersRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only named arguments change; the list passes
   * through the constructor again and is stored through immutableCopyOf.
   */
  public fun copy(
    service_type: String = this.service_type,
    location_details: LocationDetails? = this.location_details,
    user_details: UserDetails? = this.user_details,
    cart_details: CartDetails? = this.cart_details,
    payment_details: List<PaymentDetails> = this.payment_details,
    apply_edition_points: Boolean = this.apply_edition_points,
    offerwall_type: String = this.offerwall_type,
    unknownFields: ByteString = this.unknownFields,
  ): GetCartOffersRequest = GetCartOffersRequest(service_type, location_details, user_details,
      cart_details, payment_details, apply_edition_points, offerwall_type, unknownFields)

  public companion object {
    // @JvmField exposes ADAPTER as a static field for Java callers.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCartOffersRequest> = object :
        ProtoAdapter<GetCartOffersRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCartOffersRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetCartOffersRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size must equal exactly what encode writes, since a parent message uses it as this
      // message's length prefix; each skip condition here mirrors one in encode, and the count
      // starts from the raw unknownFields bytes.
      public override fun encodedSize(value: GetCartOffersRequest): Int {
        var size = value.unknownFields.size
        if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.service_type)
        if (value.location_details != null) size +=
            LocationDetails.ADAPTER.encodedSizeWithTag(2, value.location_details)
        if (value.user_details != null) size += UserDetails.ADAPTER.encodedSizeWithTag(3,
            value.user_details)
        if (value.cart_details != null) size += CartDetails.ADAPTER.encodedSizeWithTag(4,
            value.cart_details)
        // No guard is needed because an empty list adds 0 bytes; every element is sized with its
        // own tag 5.
        size += PaymentDetails.ADAPTER.asRepeated().encodedSizeWithTag(5, value.payment_details)
        // Only a true flag counts: tag 6 with a bool takes one key byte and one value byte, so 2
        // bytes.
        if (value.apply_edition_points != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.apply_edition_points)
        if (value.offerwall_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.offerwall_type)
        return size
      }

      // The forward writer emits fields in ascending tag order and the unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: GetCartOffersRequest): Unit {
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.service_type)
        if (value.location_details != null) LocationDetails.ADAPTER.encodeWithTag(writer, 2,
            value.location_details)
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 3,
            value.user_details)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 4,
            value.cart_details)
        PaymentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.payment_details)
        if (value.apply_edition_points != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.apply_edition_points)
        if (value.offerwall_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.offerwall_type)
        // Writing the preserved bytes back keeps fields this adapter does not read across a decode
        // and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards, unknown
      // bytes first and then tags 8 down to 1, which gives the same byte order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetCartOffersRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.offerwall_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.offerwall_type)
        if (value.apply_edition_points != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.apply_edition_points)
        PaymentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.payment_details)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 4,
            value.cart_details)
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 3,
            value.user_details)
        if (value.location_details != null) LocationDetails.ADAPTER.encodeWithTag(writer, 2,
            value.location_details)
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.service_type)
      }

      // Each local starts at its default, so a tag missing from the input leaves "", null, false
      // or an empty list.
      public override fun decode(reader: ProtoReader): GetCartOffersRequest {
        var service_type: String = ""
        var location_details: LocationDetails? = null
        var user_details: UserDetails? = null
        var cart_details: CartDetails? = null
        var payment_details: MutableList<PaymentDetails> = mutableListOf()
        var apply_edition_points: Boolean = false
        var offerwall_type: String = ""
        // forEachTag visits each tag in the input and returns the bytes gathered by
        // readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated singular tag simply overwrites, so if tag 1 appears twice the later value
            // wins; the same holds for tags 2, 3, 4, 6 and 8 here.
            1 -> service_type = ProtoAdapter.STRING.decode(reader)
            2 -> location_details = LocationDetails.ADAPTER.decode(reader)
            3 -> user_details = UserDetails.ADAPTER.decode(reader)
            4 -> cart_details = CartDetails.ADAPTER.decode(reader)
            // Each tag-5 record appends one element, so the list keeps input order.
            5 -> payment_details.add(PaymentDetails.ADAPTER.decode(reader))
            6 -> apply_edition_points = ProtoAdapter.BOOL.decode(reader)
            8 -> offerwall_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above is passed to the constructor, where the payment_details
        // property is set through immutableCopyOf.
        return GetCartOffersRequest(
          service_type = service_type,
          location_details = location_details,
          user_details = user_details,
          cart_details = cart_details,
          payment_details = payment_details,
          apply_edition_points = apply_edition_points,
          offerwall_type = offerwall_type,
          unknownFields = unknownFields
        )
      }

      // Message fields and every payment element are redacted through their own adapters and
      // unknownFields is dropped; the two strings and the flag keep their values because copy gets
      // nothing new for them.
      public override fun redact(value: GetCartOffersRequest): GetCartOffersRequest =
          value.copy(
        location_details = value.location_details?.let(LocationDetails.ADAPTER::redact),
        user_details = value.user_details?.let(UserDetails.ADAPTER::redact),
        cart_details = value.cart_details?.let(CartDetails.ADAPTER::redact),
        payment_details = value.payment_details.redactElements(PaymentDetails.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild the message from a Parcel by way of ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<GetCartOffersRequest> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version for the Serializable contract.
    private const val serialVersionUID: Long = 0L
  }
}
