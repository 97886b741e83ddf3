/*
 * Defines an immutable proto3 message with two strings, three optional nested messages, a repeated
 * list of PaymentDetails and three flags, together with the Wire ProtoAdapter that sizes, encodes,
 * decodes and redacts it. encodedSize and both encode methods skip every field left at its proto3
 * default, so the constructor defaults and the adapter's skip conditions must stay in step. decode
 * starts from those same defaults, overwrites them tag by tag and keeps unrecognised tags as
 * unknownFields, so re-encoding a decoded message writes those fields back out. The Parcelable
 * CREATOR parcels instances through the same adapter, so Android parceling and the wire format
 * share one code path.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * Each constructor default equals the value the adapter omits, so an instance built with no
 * arguments encodes to nothing beyond its unknownFields bytes.
 */
class GetCartDetailsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0)
  val service_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1)
  val requested_from: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2)
  val location_details: LocationDetails? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.UserDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3)
  val user_details: UserDetails? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.CartDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4)
  val cart_details: CartDetails? = null,
  payment_details: List<PaymentDetails> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6)
  val apply_edition_points: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7)
  val first_cart_load: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8)
  val apply_rewards: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetCartDetailsRequest, Nothing>(ADAPTER, unknownFields) {
  // payment_details is declared in the body rather than as a constructor val so that the incoming
  // list can be passed through immutableCopyOf before it is stored; its tag 6 sits between the
  // constructor's tags 5 and 7.
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentDetails#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5)
  val payment_details: List<PaymentDetails> = immutableCopyOf("payment_details", payment_details)

  // Always throws, so callers cannot build variants through a builder and must use copy or the
  // constructor instead.
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Each argument defaults to the current value, so copy(apply_rewards = true) changes only that
  // flag. A new payment_details list goes back through the constructor and therefore through
  // immutableCopyOf again.
  public fun copy(
    service_type: String = this.service_type,
    requested_from: String = this.requested_from,
    location_details: LocationDetails? = this.location_details,
    user_details: UserDetails? = this.user_details,
    cart_details: CartDetails? = this.cart_details,
    payment_details: List<PaymentDetails> = this.payment_details,
    apply_edition_points: Boolean = this.apply_edition_points,
    first_cart_load: Boolean = this.first_cart_load,
    apply_rewards: Boolean = this.apply_rewards,
    unknownFields: ByteString = this.unknownFields
  ): GetCartDetailsRequest = GetCartDetailsRequest(service_type, requested_from, location_details,
      user_details, cart_details, payment_details, apply_edition_points, first_cart_load,
      apply_rewards, unknownFields)

  // unknownFields takes part in equality, so two messages with identical known fields but
  // different retained unknown bytes compare as unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCartDetailsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (service_type != other.service_type) return false
    if (requested_from != other.requested_from) return false
    if (location_details != other.location_details) return false
    if (user_details != other.user_details) return false
    if (cart_details != other.cart_details) return false
    if (payment_details != other.payment_details) return false
    if (apply_edition_points != other.apply_edition_points) return false
    if (first_cart_load != other.first_cart_load) return false
    if (apply_rewards != other.apply_rewards) return false
    return true
  }

  // The inherited hashCode field caches the result, and 0 means not yet computed. A message whose
  // hash really works out to 0 is therefore recomputed on every call. Caching is sound because
  // every field is a val. Each step multiplies by 37 in wrapping Int arithmetic, so with
  // unknownFields hashing to 1 and service_type to 2 the value after two steps is 1*37+2 = 39.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + service_type.hashCode()
      result = result * 37 + requested_from.hashCode()
      result = result * 37 + (location_details?.hashCode() ?: 0)
      result = result * 37 + (user_details?.hashCode() ?: 0)
      result = result * 37 + (cart_details?.hashCode() ?: 0)
      result = result * 37 + payment_details.hashCode()
      result = result * 37 + apply_edition_points.hashCode()
      result = result * 37 + first_cart_load.hashCode()
      result = result * 37 + apply_rewards.hashCode()
      hashCode = result
    }
    return result
  }

  // The two strings and three booleans are always printed, and the strings go through sanitize.
  // Nested messages appear only when non-null, and the list only when it is non-empty.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """service_type=${sanitize(service_type)}"""
    result += """requested_from=${sanitize(requested_from)}"""
    if (location_details != null) result += """location_details=$location_details"""
    if (user_details != null) result += """user_details=$user_details"""
    if (cart_details != null) result += """cart_details=$cart_details"""
    if (payment_details.isNotEmpty()) result += """payment_details=$payment_details"""
    result += """apply_edition_points=$apply_edition_points"""
    result += """first_cart_load=$first_cart_load"""
    result += """apply_rewards=$apply_rewards"""
    return result.joinToString(prefix = "GetCartDetailsRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * A length-delimited adapter for proto3, registered under the type URL and source file name
     * passed here. The CREATOR below is built from it, so it must be initialised first, which its
     * declaration order guarantees.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCartDetailsRequest> = object :
        ProtoAdapter<GetCartDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCartDetailsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetCartDetailsRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must skip exactly the fields that encode skips, because writers use this size for the
      // length prefix when the message is nested. For example, service_type "ab" adds 4 bytes: a
      // one-byte key, a one-byte length and two data bytes. apply_rewards = true adds 2 bytes: a
      // one-byte key and a one-byte value.
      public override fun encodedSize(value: GetCartDetailsRequest): Int {
        var size = value.unknownFields.size
        if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.service_type)
        if (value.requested_from != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.requested_from)
        if (value.location_details != null) size +=
            LocationDetails.ADAPTER.encodedSizeWithTag(3, value.location_details)
        if (value.user_details != null) size += UserDetails.ADAPTER.encodedSizeWithTag(4,
            value.user_details)
        if (value.cart_details != null) size += CartDetails.ADAPTER.encodedSizeWithTag(5,
            value.cart_details)
        // Called without a guard, because the repeated adapter gives 0 for an empty list.
        size += PaymentDetails.ADAPTER.asRepeated().encodedSizeWithTag(6, value.payment_details)
        if (value.apply_edition_points) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
            value.apply_edition_points)
        if (value.first_cart_load) size += ProtoAdapter.BOOL.encodedSizeWithTag(8,
            value.first_cart_load)
        if (value.apply_rewards) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.apply_rewards)
        return size
      }

      // Writes fields in ascending tag order and appends the retained unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: GetCartDetailsRequest) {
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.service_type)
        if (value.requested_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.requested_from)
        if (value.location_details != null) LocationDetails.ADAPTER.encodeWithTag(writer, 3,
            value.location_details)
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 4,
            value.user_details)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 5,
            value.cart_details)
        // Each element is written as its own tag 6 entry. An empty list writes nothing.
        PaymentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.payment_details)
        if (value.apply_edition_points) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.apply_edition_points)
        if (value.first_cart_load) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.first_cart_load)
        if (value.apply_rewards) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.apply_rewards)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so this method makes the
      // same calls as the forward encode in reverse order. The unknownFields written first here
      // still end up last in the output.
      public override fun encode(writer: ReverseProtoWriter, value: GetCartDetailsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.apply_rewards) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.apply_rewards)
        if (value.first_cart_load) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.first_cart_load)
        if (value.apply_edition_points) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.apply_edition_points)
        PaymentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.payment_details)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 5,
            value.cart_details)
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 4,
            value.user_details)
        if (value.location_details != null) LocationDetails.ADAPTER.encodeWithTag(writer, 3,
            value.location_details)
        if (value.requested_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.requested_from)
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.service_type)
      }

      // A tag missing from the input leaves its local at the default below. A scalar or
      // nested-message tag that appears more than once keeps only its last value, because the
      // assignments overwrite rather than merge.
      public override fun decode(reader: ProtoReader): GetCartDetailsRequest {
        var service_type: String = ""
        var requested_from: String = ""
        var location_details: LocationDetails? = null
        var user_details: UserDetails? = null
        var cart_details: CartDetails? = null
        val payment_details = mutableListOf<PaymentDetails>()
        var apply_edition_points: Boolean = false
        var first_cart_load: Boolean = false
        var apply_rewards: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> service_type = ProtoAdapter.STRING.decode(reader)
            2 -> requested_from = ProtoAdapter.STRING.decode(reader)
            3 -> location_details = LocationDetails.ADAPTER.decode(reader)
            4 -> user_details = UserDetails.ADAPTER.decode(reader)
            5 -> cart_details = CartDetails.ADAPTER.decode(reader)
            // Each tag 6 occurrence appends one element, so list order follows input order.
            6 -> payment_details.add(PaymentDetails.ADAPTER.decode(reader))
            7 -> apply_edition_points = ProtoAdapter.BOOL.decode(reader)
            8 -> first_cart_load = ProtoAdapter.BOOL.decode(reader)
            9 -> apply_rewards = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which passes it through immutableCopyOf
        // before storing it.
        return GetCartDetailsRequest(
          service_type = service_type,
          requested_from = requested_from,
          location_details = location_details,
          user_details = user_details,
          cart_details = cart_details,
          payment_details = payment_details,
          apply_edition_points = apply_edition_points,
          first_cart_load = first_cart_load,
          apply_rewards = apply_rewards,
          unknownFields = unknownFields
        )
      }

      // Nested messages and every list element are redacted by their own adapters, and unknown
      // bytes are dropped. The strings and flags are kept unchanged, because nothing here redacts
      // them.
      public override fun redact(value: GetCartDetailsRequest): GetCartDetailsRequest = value.copy(
        location_details = value.location_details?.let(LocationDetails.ADAPTER::redact),
        user_details = value.user_details?.let(UserDetails.ADAPTER::redact),
        cart_details = value.cart_details?.let(CartDetails.ADAPTER::redact),
        payment_details = value.payment_details.redactElements(PaymentDetails.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read as the bytes produced by ADAPTER, so any change to encoding
     * also changes the parcel format.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetCartDetailsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
