/*
 * Holds a proto3 message with an amount string and a flow type, and converts it to and from
 * protobuf bytes and Android parcels. The companion ADAPTER does all encoding and decoding, and
 * CREATOR parcels through that same adapter. Fields at their proto3 defaults are left off the
 * wire. Tags the message doesn't know are carried in unknownFields, so they survive a decode and
 * re-encode.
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

public class ZAddMoneyObject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val amount: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ZAddMoneyObject${'$'}FlowType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val flow_type: ZAddMoneyObject.FlowType = ZAddMoneyObject.FlowType.FLOW_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZAddMoneyObject, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so in Kotlin a changed message is made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when amount, flow_type and the retained unknown bytes all match, so the same fields
   * with different unknown tags compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZAddMoneyObject) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed. It is built as
    // ((unknownFields*37)+amount)*37+flow_type, and a result that happens to be 0 is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + flow_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Gives for example ZAddMoneyObject{amount=10, flow_type=AUTO_ADD_MONEY}. Amount passes
    // through sanitize first, and unknown fields are not printed.
    result += """amount=${sanitize(amount)}"""
    result += """flow_type=$flow_type"""
    return result.joinToString(prefix = "ZAddMoneyObject{", separator = ", ", postfix = "}")
  }

  public fun copy(
    amount: String = this.amount,
    flow_type: ZAddMoneyObject.FlowType = this.flow_type,
    unknownFields: ByteString = this.unknownFields,
  ): ZAddMoneyObject = ZAddMoneyObject(amount, flow_type, unknownFields)

  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    FLOW_TYPE_UNSPECIFIED(0),
    AUTO_ADD_MONEY(1);

    public companion object {
      /**
       * Decodes a varint through fromValue below, with FLOW_TYPE_UNSPECIFIED given as the enum's
       * proto3 default.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class, 
        PROTO_3, 
        FlowType.FLOW_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> FLOW_TYPE_UNSPECIFIED
        1 -> AUTO_ADD_MONEY
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZAddMoneyObject> = object : ProtoAdapter<ZAddMoneyObject>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZAddMoneyObject::class, 
      "type.googleapis.com/zomato.ed_snippets.ZAddMoneyObject", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode. For example, amount "10" costs 1 key byte, 1 length
      // byte and 2 content bytes, 4 in all, and AUTO_ADD_MONEY costs 1 key byte and 1 varint byte,
      // 2. With no unknown fields that totals 6, and a message at all defaults sizes to 0.
      public override fun encodedSize(`value`: ZAddMoneyObject): Int {
        var size = value.unknownFields.size
        if (value.amount != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        if (value.flow_type != ZAddMoneyObject.FlowType.FLOW_TYPE_UNSPECIFIED) size += ZAddMoneyObject.FlowType.ADAPTER.encodedSizeWithTag(2, value.flow_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ZAddMoneyObject) {
        if (value.amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        if (value.flow_type != ZAddMoneyObject.FlowType.FLOW_TYPE_UNSPECIFIED) ZAddMoneyObject.FlowType.ADAPTER.encodeWithTag(writer, 2, value.flow_type)
        // Unknown fields go after the known tags, so bytes read from a newer schema are written
        // back unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZAddMoneyObject) {
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != ZAddMoneyObject.FlowType.FLOW_TYPE_UNSPECIFIED) ZAddMoneyObject.FlowType.ADAPTER.encodeWithTag(writer, 2, value.flow_type)
        if (value.amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      public override fun decode(reader: ProtoReader): ZAddMoneyObject {
        var amount: String = ""
        var flow_type: ZAddMoneyObject.FlowType = ZAddMoneyObject.FlowType.FLOW_TYPE_UNSPECIFIED
        // Locals start at the proto3 defaults, so absent tags leave them there, and a tag seen
        // twice keeps its last value. forEachTag returns the unknown bytes gathered along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            // An unrecognised flow number, say 5, leaves flow_type as it was and is kept as a
            // varint unknown field instead of failing the whole decode.
            2 -> try {
              flow_type = ZAddMoneyObject.FlowType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ZAddMoneyObject(
          amount = amount,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ZAddMoneyObject): ZAddMoneyObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels through ADAPTER, so an instance crosses a Parcel as its proto bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ZAddMoneyObject> = AndroidMessage.newCreator(ADAPTER)
  }
}
