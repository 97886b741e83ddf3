/*
 * Holds one cart as an immutable protobuf message: an optional movie section, an optional event
 * section, and six repeated lists (items, charges, applied offers, two lists of Discount, and
 * totals). Construction copies every list into an immutable list, so an instance cannot change
 * after it is built. The companion ADAPTER turns instances into protobuf bytes and back, and
 * CREATOR reuses that same adapter for Android parcels. Tags this class does not know are kept as
 * raw bytes in unknownFields, so a decode followed by an encode does not lose them. equals,
 * hashCode and toString cover every field, and hashCode caches its result in the superclass.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * The two optional message fields default to null and are written only when they are non-null.
 * unknownFields carries bytes for tags outside 1 to 8 and is written back after the known fields.
 */
public class CartDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.MovieDetails#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val movie_details: MovieDetails? = null,
  cart_items: List<CartItem> = emptyList(),
  charges: List<Charge> = emptyList(),
  applied_offers: List<AppliedOffer> = emptyList(),
  discount_summary: List<Discount> = emptyList(),
  discount_error: List<Discount> = emptyList(),
  totals: List<Total> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.EventDetails#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val event_details: EventDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartDetails, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.CartItem#ADAPTER",
    label = REPEATED,
    schemaIndex = 1,
  )
  /**
   * immutableCopyOf takes a snapshot of the list passed in, so later changes to the caller's list
   * cannot reach this message. Each repeated field below works the same way.
   */
  public val cart_items: List<CartItem> = immutableCopyOf("cart_items", cart_items)

  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Charge#ADAPTER",
    label = REPEATED,
    schemaIndex = 2,
  )
  public val charges: List<Charge> = immutableCopyOf("charges", charges)

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.AppliedOffer#ADAPTER",
    label = REPEATED,
    schemaIndex = 3,
  )
  public val applied_offers: List<AppliedOffer> = immutableCopyOf("applied_offers", applied_offers)

  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
    label = REPEATED,
    schemaIndex = 4,
  )
  public val discount_summary: List<Discount> = immutableCopyOf("discount_summary", discount_summary)

  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
    label = REPEATED,
    schemaIndex = 5,
  )
  /**
   * Uses the same Discount adapter as discount_summary. Only the different tag, 6 instead of 5,
   * keeps the two lists apart when decoding.
   */
  public val discount_error: List<Discount> = immutableCopyOf("discount_error", discount_error)

  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Total#ADAPTER",
    label = REPEATED,
    schemaIndex = 6,
  )
  public val totals: List<Total> = immutableCopyOf("totals", totals)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override
      /**
       * This always throws, and it is hidden from Kotlin callers. Use copy to derive a changed
       * message instead.
       */
      fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change.
   * Lists go through the constructor again and are copied again.
   */
  public fun copy(
    movie_details: MovieDetails? = this.movie_details,
    cart_items: List<CartItem> = this.cart_items,
    charges: List<Charge> = this.charges,
    applied_offers: List<AppliedOffer> = this.applied_offers,
    discount_summary: List<Discount> = this.discount_summary,
    discount_error: List<Discount> = this.discount_error,
    totals: List<Total> = this.totals,
    event_details: EventDetails? = this.event_details,
    unknownFields: ByteString = this.unknownFields,
  ): CartDetails = CartDetails(movie_details, cart_items, charges, applied_offers, discount_summary,
      discount_error, totals, event_details, unknownFields)

  /**
   * Compares unknownFields first, then every declared field. Two messages whose known fields match
   * but whose unknown bytes differ are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (movie_details != other.movie_details) return false
    if (cart_items != other.cart_items) return false
    if (charges != other.charges) return false
    if (applied_offers != other.applied_offers) return false
    if (discount_summary != other.discount_summary) return false
    if (discount_error != other.discount_error) return false
    if (totals != other.totals) return false
    if (event_details != other.event_details) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode works as a cache, and 0 means it has not been computed yet. A message whose
    // real hash is 0 is recomputed on every call, but the result is still correct.
    var result = super.hashCode
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash. A null
      // optional adds 0. For example, a running value of 2 and a list hash of 1 gives 2*37+1 = 75.
      result = unknownFields.hashCode()
      result = result * 37 + (movie_details?.hashCode() ?: 0)
      result = result * 37 + cart_items.hashCode()
      result = result * 37 + charges.hashCode()
      result = result * 37 + applied_offers.hashCode()
      result = result * 37 + discount_summary.hashCode()
      result = result * 37 + discount_error.hashCode()
      result = result * 37 + totals.hashCode()
      result = result * 37 + (event_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null optionals and empty lists are left out, so a message with all defaults prints
    // CartDetails{}. unknownFields is never printed.
    val result = mutableListOf<String>()
    if (movie_details != null) result += """movie_details=$movie_details"""
    if (cart_items.isNotEmpty()) result += """cart_items=$cart_items"""
    if (charges.isNotEmpty()) result += """charges=$charges"""
    if (applied_offers.isNotEmpty()) result += """applied_offers=$applied_offers"""
    if (discount_summary.isNotEmpty()) result += """discount_summary=$discount_summary"""
    if (discount_error.isNotEmpty()) result += """discount_error=$discount_error"""
    if (totals.isNotEmpty()) result += """totals=$totals"""
    if (event_details != null) result += """event_details=$event_details"""
    return result.joinToString(prefix = "CartDetails{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartDetails> = object : ProtoAdapter<CartDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.CartDetails", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size must equal the number of bytes encode writes. A null optional adds nothing, and
      // an empty repeated list adds nothing because the repeated adapter sizes each element with
      // its own tag.
      public override fun encodedSize(`value`: CartDetails): Int {
        var size = value.unknownFields.size
        if (value.movie_details != null) size += MovieDetails.ADAPTER.encodedSizeWithTag(1,
            value.movie_details)
        size += CartItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cart_items)
        size += Charge.ADAPTER.asRepeated().encodedSizeWithTag(3, value.charges)
        size += AppliedOffer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.applied_offers)
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(5, value.discount_summary)
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(6, value.discount_error)
        size += Total.ADAPTER.asRepeated().encodedSizeWithTag(7, value.totals)
        if (value.event_details != null) size += EventDetails.ADAPTER.encodedSizeWithTag(8,
            value.event_details)
        return size
      }

      // Writes the known fields in ascending tag order, then appends the unknown bytes. Repeated
      // fields write one tagged entry per element.
      public override fun encode(writer: ProtoWriter, `value`: CartDetails) {
        if (value.movie_details != null) MovieDetails.ADAPTER.encodeWithTag(writer, 1,
            value.movie_details)
        CartItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cart_items)
        Charge.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.charges)
        AppliedOffer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.applied_offers)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discount_summary)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.discount_error)
        Total.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.totals)
        if (value.event_details != null) EventDetails.ADAPTER.encodeWithTag(writer, 8,
            value.event_details)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so these steps run in exactly
      // the reverse order of the forward encode. Unknown bytes still end up last and tag 1 still
      // ends up first. Reordering one side without the other would make the two encoders disagree.
      public override fun encode(writer: ReverseProtoWriter, `value`: CartDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.event_details != null) EventDetails.ADAPTER.encodeWithTag(writer, 8,
            value.event_details)
        Total.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.totals)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.discount_error)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discount_summary)
        AppliedOffer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.applied_offers)
        Charge.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.charges)
        CartItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cart_items)
        if (value.movie_details != null) MovieDetails.ADAPTER.encodeWithTag(writer, 1,
            value.movie_details)
      }

      // Each occurrence of a repeated tag is appended, so interleaved entries keep their wire
      // order within each list. Tags 1 and 8 are singular and overwrite the earlier value, so the
      // last occurrence on the wire wins.
      public override fun decode(reader: ProtoReader): CartDetails {
        var movie_details: MovieDetails? = null
        val cart_items = mutableListOf<CartItem>()
        val charges = mutableListOf<Charge>()
        val applied_offers = mutableListOf<AppliedOffer>()
        val discount_summary = mutableListOf<Discount>()
        val discount_error = mutableListOf<Discount>()
        val totals = mutableListOf<Total>()
        var event_details: EventDetails? = null
        // forEachTag returns the bytes that readUnknownField collected for the unlisted tags.
        // These bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> movie_details = MovieDetails.ADAPTER.decode(reader)
            2 -> cart_items.add(CartItem.ADAPTER.decode(reader))
            3 -> charges.add(Charge.ADAPTER.decode(reader))
            4 -> applied_offers.add(AppliedOffer.ADAPTER.decode(reader))
            5 -> discount_summary.add(Discount.ADAPTER.decode(reader))
            6 -> discount_error.add(Discount.ADAPTER.decode(reader))
            7 -> totals.add(Total.ADAPTER.decode(reader))
            8 -> event_details = EventDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies these mutable lists into immutable ones, so the lists built up
        // during decoding are not shared with the result.
        return CartDetails(
          movie_details = movie_details,
          cart_items = cart_items,
          charges = charges,
          applied_offers = applied_offers,
          discount_summary = discount_summary,
          discount_error = discount_error,
          totals = totals,
          event_details = event_details,
          unknownFields = unknownFields
        )
      }

      // Redacts nested messages through their own adapters and each list element through its
      // element adapter. A null optional stays null, and unknown bytes are cleared entirely.
      public override fun redact(`value`: CartDetails): CartDetails = value.copy(
        movie_details = value.movie_details?.let(MovieDetails.ADAPTER::redact),
        cart_items = value.cart_items.redactElements(CartItem.ADAPTER),
        charges = value.charges.redactElements(Charge.ADAPTER),
        applied_offers = value.applied_offers.redactElements(AppliedOffer.ADAPTER),
        discount_summary = value.discount_summary.redactElements(Discount.ADAPTER),
        discount_error = value.discount_error.redactElements(Discount.ADAPTER),
        totals = value.totals.redactElements(Total.ADAPTER),
        event_details = value.event_details?.let(EventDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels this message through ADAPTER, so writing to a Parcel and reading it back gives the
     * same result as a protobuf round trip.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CartDetails> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version. Changing it breaks reading objects that were
     * serialized with the old value.
     */
    private const val serialVersionUID: Long = 0L
  }
}
