/*
 * Holds one charge: a type string, a float amount, an item id and a list of Discount entries, and
 * converts it to and from the protobuf wire format through the companion ADAPTER. Decoding fills
 * tags 1 to 4 and keeps any other tags as raw unknownFields bytes. Encoding writes only
 * non-default scalars, then the discounts, then those bytes again. CREATOR reuses ADAPTER so a
 * Charge can pass through an Android Parcel.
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

public class Charge(
  charge_type: String = "",
  amount: Float = 0F,
  item_id: String = "",
  discounts: List<Discount> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Charge, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val charge_type: String = charge_type

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val amount: Float = amount

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val item_id: String = item_id

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val discounts: List<Discount> = immutableCopyOf("discounts", discounts)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the HIDDEN level keeps it out of Kotlin source, so a changed instance has
   * to come from copy() instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Charge) return false
    // Unknown fields are compared first, so two charges with identical known fields still differ
    // if only one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (charge_type != other.charge_type) return false
    if (amount != other.amount) return false
    if (item_id != other.item_id) return false
    if (discounts != other.discounts) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base message's hashCode field, where zero means not yet computed,
    // so a hash that really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + charge_type.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + item_id.hashCode()
      result = result * 37 + discounts.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """charge_type=${sanitize(charge_type)}"""
    result += """amount=$amount"""
    result += """item_id=${sanitize(item_id)}"""
    // Strings are always printed, but discounts only when the list has entries; charge_type "fee",
    // amount 2.5, item_id "x1" and no discounts give Charge{charge_type=fee, amount=2.5,
    // item_id=x1}.
    if (discounts.isNotEmpty()) result += """discounts=$discounts"""
    return result.joinToString(prefix = "Charge{", separator = ", ", postfix = "}")
  }

  public fun copy(
    charge_type: String = this.charge_type,
    amount: Float = this.amount,
    item_id: String = this.item_id,
    discounts: List<Discount> = this.discounts,
    unknownFields: ByteString = this.unknownFields,
  ): Charge = Charge(charge_type, amount, item_id, discounts, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Charge> = object : ProtoAdapter<Charge>(
      FieldEncoding.LENGTH_DELIMITED, 
      Charge::class, 
      "type.googleapis.com/zomato.ed_snippets.Charge", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: Charge): Int {
        var size = value.unknownFields.size
        // This must agree byte for byte with encode, so it skips the same default values. For
        // example, charge_type "fee" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all.
        if (value.charge_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.charge_type)
        // A non-zero amount adds 1 key byte plus 4 fixed bytes. equals rather than == is used, so
        // a negative zero is not taken as the default.
        if (!value.amount.equals(0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.amount)
        if (value.item_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_id)
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(4, value.discounts)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Charge) {
        if (value.charge_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.charge_type)
        if (!value.amount.equals(0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.amount)
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.discounts)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encode. unknownFields is written first so it still ends up last.
      public override fun encode(writer: ReverseProtoWriter, value: Charge) {
        writer.writeBytes(value.unknownFields)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.discounts)
        if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id)
        if (!value.amount.equals(0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.amount)
        if (value.charge_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.charge_type)
      }

      public override fun decode(reader: ProtoReader): Charge {
        var charge_type: String = ""
        var amount: Float = 0F
        var item_id: String = ""
        val discounts = mutableListOf<Discount>()
        // forEachTag runs this for each tag and returns the bytes of every tag passed to
        // readUnknownField. A repeated scalar tag overwrites the earlier value, while each tag 4
        // appends one more Discount.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> charge_type = ProtoAdapter.STRING.decode(reader)
            2 -> amount = ProtoAdapter.FLOAT.decode(reader)
            3 -> item_id = ProtoAdapter.STRING.decode(reader)
            4 -> discounts.add(Discount.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Charge(
          charge_type = charge_type,
          amount = amount,
          item_id = item_id,
          discounts = discounts,
          unknownFields = unknownFields
        )
      }

      // Each discount is redacted by its own adapter and unknown fields are dropped. The three
      // scalar fields pass through copy unchanged.
      public override fun redact(value: Charge): Charge = value.copy(
        discounts = value.discounts.redactElements(Discount.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Charge> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
