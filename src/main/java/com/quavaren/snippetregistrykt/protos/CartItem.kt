/*
 * Holds one cart line as an immutable proto3 message for the Wire library: an id, a type, a unit
 * cost, a quantity, nested discounts and string tags. The companion ADAPTER does every byte
 * conversion. encodedSize and both encode overloads write only the non-default scalars plus each
 * list element. decode rebuilds an instance and keeps unrecognised tags as unknownFields, so they
 * are written back out unchanged. equals, hashCode and copy treat unknownFields like any other
 * field, and CREATOR moves the message through Android Parcels using the same adapter.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field's tag, adapter and label must agree with the skip checks and tag numbers in
 * encodedSize, both encode overloads and decode; changing one place alone makes the computed size
 * disagree with the bytes written.
 */
class CartItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = OMIT_IDENTITY,
    )
    val item_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = OMIT_IDENTITY,
    )
    val item_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        schemaIndex = 2,
        label = OMIT_IDENTITY,
    )
    val unit_cost: Float = 0f,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 3,
        label = OMIT_IDENTITY,
    )
    val quantity: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
        schemaIndex = 4,
        label = REPEATED,
    )
    val discounts: List<Discount> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
        label = REPEATED,
    )
    val item_tags: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws, so a Java caller fails at once; copy is the way to
   * derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out, unknownFields included, is carried over from this instance.
   */
  fun copy(
    item_id: String = this.item_id,
    item_type: String = this.item_type,
    unit_cost: Float = this.unit_cost,
    quantity: Long = this.quantity,
    discounts: List<Discount> = this.discounts,
    item_tags: List<String> = this.item_tags,
    unknownFields: ByteString = this.unknownFields,
  ): CartItem = CartItem(item_id, item_type, unit_cost, quantity, discounts, item_tags,
      unknownFields)

  /**
   * unknownFields are compared too, so two items with identical declared fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartItem) return false
    if (unknownFields != other.unknownFields) return false
    if (item_id != other.item_id) return false
    if (item_type != other.item_type) return false
    if (unit_cost != other.unit_cost) return false
    if (quantity != other.quantity) return false
    if (discounts != other.discounts) return false
    if (item_tags != other.item_tags) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot, where 0 means not yet computed; a field
   * combination whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + item_id.hashCode()
      result = result * 37 + item_type.hashCode()
      result = result * 37 + unit_cost.hashCode()
      result = result * 37 + quantity.hashCode()
      result = result * 37 + discounts.hashCode()
      result = result * 37 + item_tags.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Scalars always appear and lists only when non-empty. For an item with only quantity 2 set, the
   * output lists item_id, item_type, unit_cost=0.0 and quantity=2, with no discounts or item_tags
   * entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """item_id=${sanitize(item_id)}"""
    result += """item_type=${sanitize(item_type)}"""
    result += """unit_cost=$unit_cost"""
    result += """quantity=$quantity"""
    if (discounts.isNotEmpty()) result += """discounts=$discounts"""
    if (item_tags.isNotEmpty()) result += """item_tags=${sanitize(item_tags)}"""
    return result.joinToString(prefix = "CartItem{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CartItem> = object : ProtoAdapter<CartItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartItem::class, 
      "type.googleapis.com/zomato.ed_snippets.CartItem", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must count exactly the bytes that encode writes. For item_id "abc", unit_cost 1.5 and
      // quantity 3 that is 5 bytes (tag, length, three chars), 5 bytes (tag plus a fixed 32-bit
      // float) and 2 bytes (tag plus a one-byte varint), so 12 plus any unknown bytes.
      override fun encodedSize(`value`: CartItem): Int {
        var size = value.unknownFields.size
        if (value.item_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
        if (value.item_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_type)
        // The check uses equals rather than ==, so a negative zero counts as set and is written.
        if (!value.unit_cost.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.unit_cost)
        if (value.quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.quantity)
        // An empty list adds nothing. Otherwise each element gets its own tag 5 or tag 6 entry,
        // and each discount is length-prefixed.
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(5, value.discounts)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.item_tags)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CartItem) {
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
        if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
        if (!value.unit_cost.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.unit_cost)
        if (value.quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.quantity)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discounts)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.item_tags)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run backwards: unknown bytes first,
      // then tags in descending order. The result has the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CartItem) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.item_tags)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discounts)
        if (value.quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.quantity)
        if (!value.unit_cost.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.unit_cost)
        if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
      }

      // Every field starts at its default, so an absent tag leaves that default in place. When a
      // scalar tag appears twice, the later value wins; list tags append in arrival order. Any
      // other tag is collected into the unknownFields that forEachTag returns.
      override fun decode(reader: ProtoReader): CartItem {
        var item_id: String = ""
        var item_type: String = ""
        var unit_cost: Float = 0f
        var quantity: Long = 0L
        val discounts = mutableListOf<Discount>()
        val item_tags = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> item_id = ProtoAdapter.STRING.decode(reader)
            2 -> item_type = ProtoAdapter.STRING.decode(reader)
            3 -> unit_cost = ProtoAdapter.FLOAT.decode(reader)
            4 -> quantity = ProtoAdapter.INT64.decode(reader)
            5 -> discounts.add(Discount.ADAPTER.decode(reader))
            6 -> item_tags.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CartItem(
          item_id = item_id,
          item_type = item_type,
          unit_cost = unit_cost,
          quantity = quantity,
          discounts = discounts,
          item_tags = item_tags,
          unknownFields = unknownFields
        )
      }

      // Each discount is redacted through its own adapter and the unknown bytes are dropped; the
      // string and number fields pass through unchanged.
      override fun redact(`value`: CartItem): CartItem = value.copy(
        discounts = value.discounts.redactElements(Discount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds items from a Parcel through ADAPTER, so parcelling follows the same field rules as
     * encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CartItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
