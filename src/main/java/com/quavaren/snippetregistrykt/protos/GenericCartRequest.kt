/*
 * Holds one request message with three text fields, an optional nested payment message, a repeated
 * item list, a repeated string list and two string-to-string maps, and converts it to and from the
 * protobuf wire format through the ADAPTER in the companion. Encoding asks encodedSize for the
 * byte count and then writes the fields, in ascending tag order with a forward writer or in
 * descending order with a reverse writer. decode walks the tags, rebuilds an instance and keeps
 * unrecognised tags as raw bytes. copy, redact and decode all build through the primary
 * constructor, and equals, hashCode, toString and the adapter each list the fields again, so a new
 * field must be added in every one of these places.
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
 * Every field is a val and defaults to its proto3 identity. The three strings default to the empty
 * string, and that is also the value the adapter leaves off the wire. After a round trip, an unset
 * string and an explicitly empty one therefore cannot be told apart.
 */
public class GenericCartRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val cart_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val primary_entity_id: String = "",
  cart_items: List<GenericCartItem> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentInfo#ADAPTER",
    schemaIndex = 3,
  )
  public val payment_info: PaymentInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val postback_params: String = "",
  promo_codes: List<String> = emptyList(),
  extra_params: Map<String, String> = emptyMap(),
  extra_headers: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The collection fields are plain constructor parameters that are declared again here, so each
   * incoming list or map passes through immutableCopyOf before it is stored. The string argument
   * is the field's own name.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val cart_items: List<GenericCartItem> = immutableCopyOf("cart_items", cart_items)

  /**
   * Each promo code goes out under its own tag 6 in list order, so an empty list costs no bytes
   * and decoding restores the same order.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  public val promo_codes: List<String> = immutableCopyOf("promo_codes", promo_codes)

  /**
   * The map fields have no OMIT_IDENTITY label. An empty map simply yields no entries, and the
   * encode methods write these fields without any emptiness check.
   */
  @field:WireField(
    tag = 7,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  public val extra_params: Map<String, String> = immutableCopyOf("extra_params", extra_params)

  @field:WireField(
    tag = 8,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  public val extra_headers: Map<String, String> = immutableCopyOf("extra_headers", extra_headers)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin. A Java caller that reaches it gets an AssertionError, so instances
   * come only from the constructor, copy or decode.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, then every declared field. Two requests decoded from bytes
   * that differ only in unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (cart_type != other.cart_type) return false
    if (primary_entity_id != other.primary_entity_id) return false
    if (cart_items != other.cart_items) return false
    if (payment_info != other.payment_info) return false
    if (postback_params != other.postback_params) return false
    if (promo_codes != other.promo_codes) return false
    if (extra_params != other.extra_params) return false
    if (extra_headers != other.extra_headers) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not yet computed, so a
   * hash that truly comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds
   * the next field's hash, with Int overflow wrapping silently. A null payment_info adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cart_type.hashCode()
      result = result * 37 + primary_entity_id.hashCode()
      result = result * 37 + cart_items.hashCode()
      result = result * 37 + (payment_info?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + promo_codes.hashCode()
      result = result * 37 + extra_params.hashCode()
      result = result * 37 + extra_headers.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The three strings are printed even when empty, and each goes through sanitize. The lists and
   * maps appear only when non-empty, and payment_info only when set. unknownFields are not
   * printed, so a default instance lists only cart_type, primary_entity_id and postback_params.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cart_type=${sanitize(cart_type)}"""
    result += """primary_entity_id=${sanitize(primary_entity_id)}"""
    if (cart_items.isNotEmpty()) result += """cart_items=$cart_items"""
    if (payment_info != null) result += """payment_info=$payment_info"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (promo_codes.isNotEmpty()) result += """promo_codes=$promo_codes"""
    if (extra_params.isNotEmpty()) result += """extra_params=$extra_params"""
    if (extra_headers.isNotEmpty()) result += """extra_headers=$extra_headers"""
    return result.joinToString(prefix = "GenericCartRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(promo_codes = listOf("A")) replaces only
   * that list. The result goes back through the constructor, so the collections pass through
   * immutableCopyOf again.
   */
  public fun copy(
    cart_type: String = this.cart_type,
    primary_entity_id: String = this.primary_entity_id,
    cart_items: List<GenericCartItem> = this.cart_items,
    payment_info: PaymentInfo? = this.payment_info,
    postback_params: String = this.postback_params,
    promo_codes: List<String> = this.promo_codes,
    extra_params: Map<String, String> = this.extra_params,
    extra_headers: Map<String, String> = this.extra_headers,
    unknownFields: ByteString = this.unknownFields,
  ): GenericCartRequest = GenericCartRequest(cart_type, primary_entity_id, cart_items, payment_info, postback_params, promo_codes, extra_params, extra_headers, unknownFields)

  public companion object {
    // This is the adapter that encode, decode, redact and CREATOR all rely on. It is declared with
    // length-delimited encoding, proto3 syntax, a null identity value, a type URL and the path of
    // the schema file.
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartRequest> = object : ProtoAdapter<GenericCartRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericCartRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericCartRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Both map adapters are created on first use and reused afterwards. Each writes one nested
      // entry block per key, with string keys and string values.
      private val extra_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      private val extra_headersAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // This must apply exactly the same skip rules as both encode methods, because a nested copy
      // of this message is preceded by this size as its length. Example: cart_type "cart" adds 1
      // key byte, 1 length byte and 4 payload bytes, for 6 in total. An empty primary_entity_id
      // adds nothing.
      public override fun encodedSize(`value`: GenericCartRequest): Int {
        var size = value.unknownFields.size
        if (value.cart_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cart_type)
        if (value.primary_entity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.primary_entity_id)
        // The repeated adapter sums one tagged block per element, so an empty cart_items
        // contributes 0 bytes.
        size += GenericCartItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.cart_items)
        if (value.payment_info != null) size += PaymentInfo.ADAPTER.encodedSizeWithTag(4, value.payment_info)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.postback_params)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.promo_codes)
        size += extra_paramsAdapter.encodedSizeWithTag(7, value.extra_params)
        size += extra_headersAdapter.encodedSizeWithTag(8, value.extra_headers)
        return size
      }

      // Fields are written in ascending tag order, skipping empty strings and a null payment_info.
      // The preserved unknown bytes are appended last.
      public override fun encode(writer: ProtoWriter, `value`: GenericCartRequest) {
        if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
        if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_entity_id)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cart_items)
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 4, value.payment_info)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postback_params)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.promo_codes)
        extra_paramsAdapter.encodeWithTag(writer, 7, value.extra_params)
        extra_headersAdapter.encodeWithTag(writer, 8, value.extra_headers)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericCartRequest) {
        // Unknown bytes are written first here, so in the finished buffer they sit after every
        // known field. This gives the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        extra_headersAdapter.encodeWithTag(writer, 8, value.extra_headers)
        extra_paramsAdapter.encodeWithTag(writer, 7, value.extra_params)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.promo_codes)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postback_params)
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 4, value.payment_info)
        GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cart_items)
        if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_entity_id)
        if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
      }

      // Every local starts at its proto3 default, so a missing tag yields the empty string, null
      // or an empty collection. A singular tag seen twice keeps the later value, and repeated tags
      // append in arrival order.
      public override fun decode(reader: ProtoReader): GenericCartRequest {
        var cart_type: String = ""
        var primary_entity_id: String = ""
        val cart_items = mutableListOf<GenericCartItem>()
        var payment_info: PaymentInfo? = null
        var postback_params: String = ""
        val promo_codes = mutableListOf<String>()
        val extra_params = mutableMapOf<String, String>()
        val extra_headers = mutableMapOf<String, String>()
        // forEachTag runs the block once per tag and returns the bytes gathered by
        // readUnknownField, which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cart_type = ProtoAdapter.STRING.decode(reader)
            2 -> primary_entity_id = ProtoAdapter.STRING.decode(reader)
            3 -> cart_items.add(GenericCartItem.ADAPTER.decode(reader))
            4 -> payment_info = PaymentInfo.ADAPTER.decode(reader)
            5 -> postback_params = ProtoAdapter.STRING.decode(reader)
            6 -> promo_codes.add(ProtoAdapter.STRING.decode(reader))
            // A map arrives as one tag-7 block per entry. putAll merges them, and a key that
            // appears again keeps the last value read.
            7 -> extra_params.putAll(extra_paramsAdapter.decode(reader))
            8 -> extra_headers.putAll(extra_headersAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericCartRequest(
          cart_type = cart_type,
          primary_entity_id = primary_entity_id,
          cart_items = cart_items,
          payment_info = payment_info,
          postback_params = postback_params,
          promo_codes = promo_codes,
          extra_params = extra_params,
          extra_headers = extra_headers,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: GenericCartRequest): GenericCartRequest = value.copy(
        cart_items = value.cart_items.redactElements(GenericCartItem.ADAPTER),
        payment_info = value.payment_info?.let(PaymentInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This is the Java serialization version for this class. Changing it makes previously
    // serialized instances unreadable.
    private const val serialVersionUID: Long = 0L

    // This lets Android rebuild the message from a Parcel by way of ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
