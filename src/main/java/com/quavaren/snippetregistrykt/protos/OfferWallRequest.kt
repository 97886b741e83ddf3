/*
 * Models an offer-wall request and its nested cart as immutable proto3 messages built on Wire's
 * AndroidMessage. Each class holds its fields, compares by value, caches its hash, and has a
 * companion ProtoAdapter that sizes, encodes (forward or reverse), decodes and redacts it.
 * Decoding gathers each field into a mutable local, tag by tag, then hands the locals to the
 * constructor. The outer adapter delegates tag 1 to CartData.ADAPTER, and PaymentInfo and
 * PromoData to their own adapters, so nested messages are written as length-delimited bytes inside
 * the parent.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY have a default of null or the empty string, and the adapter writes
 * nothing for them at that default. unknownFields keeps the raw bytes of any tags this class does
 * not know, so they come back out on re-encoding.
 */
class OfferWallRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.OfferWallRequest${'$'}CartData#ADAPTER",
        schemaIndex = 0,
        label = OMIT_IDENTITY
    )
    val cart_data: CartData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.PaymentInfo#ADAPTER",
        schemaIndex = 1,
        label = OMIT_IDENTITY
    )
    val payment_info: PaymentInfo? = null,
    applied_promos: List<PromoData> = emptyList(),
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
        label = OMIT_IDENTITY
    )
    val offerwall_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OfferWallRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The wire annotation sits on the body property because the constructor parameter of the same
   * name is not a val.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
      schemaIndex = 2,
      label = REPEATED
  )
  /**
   * The string passed to immutableCopyOf is the field name that labels any error the helper
   * raises.
   */
  val applied_promos: List<PromoData> = immutableCopyOf("applied_promos", applied_promos)

  /**
   * This is a string-to-string map field with no label: on the wire it is a series of entries
   * under tag 4, each entry holding a key and a value.
   */
  @field:WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so Kotlin callers change a message by calling copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to this message's current value, so unknownFields carries over unless
   * the caller replaces it.
   */
  fun copy(
    cart_data: CartData? = this.cart_data,
    payment_info: PaymentInfo? = this.payment_info,
    applied_promos: List<PromoData> = this.applied_promos,
    post_body: Map<String, String> = this.post_body,
    offerwall_type: String = this.offerwall_type,
    unknownFields: ByteString = this.unknownFields
  ): OfferWallRequest = OfferWallRequest(cart_data, payment_info, applied_promos, post_body,
      offerwall_type, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferWallRequest) return false
    // unknownFields is compared like any other field, so two messages with equal known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (cart_data != other.cart_data) return false
    if (payment_info != other.payment_info) return false
    if (applied_promos != other.applied_promos) return false
    if (post_body != other.post_body) return false
    if (offerwall_type != other.offerwall_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that really works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, and a null message adds 0. With an
      // unknown-fields hash u and a cart hash c, the first two steps give u*37 + c.
      result = result * 37 + (cart_data?.hashCode() ?: 0)
      result = result * 37 + (payment_info?.hashCode() ?: 0)
      result = result * 37 + applied_promos.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + offerwall_type.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null messages and empty collections are left out, but offerwall_type is always shown through
   * sanitize. unknownFields never appears in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cart_data != null) result += """cart_data=$cart_data"""
    if (payment_info != null) result += """payment_info=$payment_info"""
    if (applied_promos.isNotEmpty()) result += """applied_promos=$applied_promos"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """offerwall_type=${sanitize(offerwall_type)}"""
    return result.joinToString(prefix = "OfferWallRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Nested cart message, built the same way as the outer class, with three string fields and one
   * repeated item list.
   */
  class CartData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = OMIT_IDENTITY
    )
    val cart_type: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = OMIT_IDENTITY
    )
    val primary_entity_id: String = "",
    items: List<GenericCartItem> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = OMIT_IDENTITY
    )
    val cart_postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CartData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
        schemaIndex = 2,
        label = REPEATED
    )
    val items: List<GenericCartItem> = immutableCopyOf("items", items)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      cart_type: String = this.cart_type,
      primary_entity_id: String = this.primary_entity_id,
      items: List<GenericCartItem> = this.items,
      cart_postback_params: String = this.cart_postback_params,
      unknownFields: ByteString = this.unknownFields
    ): CartData = CartData(cart_type, primary_entity_id, items, cart_postback_params, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CartData) return false
      if (unknownFields != other.unknownFields) return false
      if (cart_type != other.cart_type) return false
      if (primary_entity_id != other.primary_entity_id) return false
      if (items != other.items) return false
      if (cart_postback_params != other.cart_postback_params) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + cart_type.hashCode()
        result = result * 37 + primary_entity_id.hashCode()
        result = result * 37 + items.hashCode()
        result = result * 37 + cart_postback_params.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The strings are listed even when empty, so the output always names all three of them.
      result += """cart_type=${sanitize(cart_type)}"""
      result += """primary_entity_id=${sanitize(primary_entity_id)}"""
      if (items.isNotEmpty()) result += """items=$items"""
      result += """cart_postback_params=${sanitize(cart_postback_params)}"""
      return result.joinToString(prefix = "CartData{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CartData> = object : ProtoAdapter<CartData>(
        FieldEncoding.LENGTH_DELIMITED, 
        CartData::class, 
        "type.googleapis.com/zomato.ed_snippets.OfferWallRequest.CartData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size includes the tag and length bytes of every field that will be written. For
        // example, cart_type "ab" adds 4 bytes: one key byte for tag 1, one length byte and two
        // bytes of data. An empty items list adds nothing.
        override fun encodedSize(value: CartData): Int {
          var size = value.unknownFields.size
          if (value.cart_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cart_type)
          if (value.primary_entity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.primary_entity_id)
          size += GenericCartItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
          if (value.cart_postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
              value.cart_postback_params)
          return size
        }

        // Writes fields in ascending tag order and appends the unknown bytes last. This order must
        // agree with encodedSize, which the writer relies on for length prefixes.
        override fun encode(writer: ProtoWriter, value: CartData) {
          if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
          if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_entity_id)
          GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
          if (value.cart_postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.cart_postback_params)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the steps run in the
        // reverse of the forward encoder. The result is the same byte order as the forward
        // encoder: tags 1 to 4, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: CartData) {
          writer.writeBytes(value.unknownFields)
          if (value.cart_postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.cart_postback_params)
          GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
          if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_entity_id)
          if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
        }

        // Empty input yields a cart with every string empty and no items.
        override fun decode(reader: ProtoReader): CartData {
          var cart_type: String = ""
          var primary_entity_id: String = ""
          val items = mutableListOf<GenericCartItem>()
          var cart_postback_params: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a string tag repeats in the input, the last value read wins.
              1 -> cart_type = ProtoAdapter.STRING.decode(reader)
              2 -> primary_entity_id = ProtoAdapter.STRING.decode(reader)
              // Every tag 3 occurrence appends one item, so items keep their wire order.
              3 -> items.add(GenericCartItem.ADAPTER.decode(reader))
              4 -> cart_postback_params = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CartData(
            cart_type = cart_type,
            primary_entity_id = primary_entity_id,
            items = items,
            cart_postback_params = cart_postback_params,
            unknownFields = unknownFields
          )
        }

        // Items are redacted one by one through their adapter, and the unknown bytes are dropped.
        // The string fields keep their values as they are.
        override fun redact(value: CartData): CartData = value.copy(
          items = value.items.redactElements(GenericCartItem.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Must come after ADAPTER in the companion, because newCreator is called during
       * initialization and an adapter not yet set would be passed as null.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<CartData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfferWallRequest> = object : ProtoAdapter<OfferWallRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferWallRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.OfferWallRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use by lazy. Each map entry is encoded as a small message with a string key
      // and a string value.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(value: OfferWallRequest): Int {
        var size = value.unknownFields.size
        // A null cart_data or payment_info adds no bytes, which matches the encoders skipping
        // them.
        if (value.cart_data != null) size += CartData.ADAPTER.encodedSizeWithTag(1, value.cart_data)
        if (value.payment_info != null) size += PaymentInfo.ADAPTER.encodedSizeWithTag(2,
            value.payment_info)
        size += PromoData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applied_promos)
        // The map adapter sizes every entry under tag 4, so an empty map adds 0.
        size += post_bodyAdapter.encodedSizeWithTag(4, value.post_body)
        if (value.offerwall_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.offerwall_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OfferWallRequest) {
        if (value.cart_data != null) CartData.ADAPTER.encodeWithTag(writer, 1, value.cart_data)
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 2, value.payment_info)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applied_promos)
        post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
        if (value.offerwall_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.offerwall_type)
        writer.writeBytes(value.unknownFields)
      }

      // The same fields as the forward encoder, in reverse, so the finished bytes run from tag 1
      // up to tag 5 with the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: OfferWallRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.offerwall_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.offerwall_type)
        post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
        PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applied_promos)
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 2, value.payment_info)
        if (value.cart_data != null) CartData.ADAPTER.encodeWithTag(writer, 1, value.cart_data)
      }

      override fun decode(reader: ProtoReader): OfferWallRequest {
        var cart_data: CartData? = null
        var payment_info: PaymentInfo? = null
        val applied_promos = mutableListOf<PromoData>()
        val post_body = mutableMapOf<String, String>()
        var offerwall_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 in the input replaces the earlier cart instead of merging with it.
            // The same holds for payment_info under tag 2.
            1 -> cart_data = CartData.ADAPTER.decode(reader)
            2 -> payment_info = PaymentInfo.ADAPTER.decode(reader)
            3 -> applied_promos.add(PromoData.ADAPTER.decode(reader))
            // Each tag 4 occurrence decodes to one entry that is merged with putAll, so a repeated
            // key keeps the last value read.
            4 -> post_body.putAll(post_bodyAdapter.decode(reader))
            5 -> offerwall_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferWallRequest(
          cart_data = cart_data,
          payment_info = payment_info,
          applied_promos = applied_promos,
          post_body = post_body,
          offerwall_type = offerwall_type,
          unknownFields = unknownFields
        )
      }

      // Nested messages and promos are redacted through their own adapters, and unknown bytes are
      // dropped. post_body and offerwall_type pass through unchanged.
      override fun redact(value: OfferWallRequest): OfferWallRequest = value.copy(
        cart_data = value.cart_data?.let(CartData.ADAPTER::redact),
        payment_info = value.payment_info?.let(PaymentInfo.ADAPTER::redact),
        applied_promos = value.applied_promos.redactElements(PromoData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Wraps ADAPTER for Android parcels, and so relies on ADAPTER being initialized first, as it
     * is above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OfferWallRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
