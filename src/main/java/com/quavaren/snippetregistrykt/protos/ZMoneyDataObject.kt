/*
 * Defines an immutable proto3 message with two strings and three optional nested messages,
 * together with a ProtoAdapter that sizes, writes, reads and redacts it, and a Parcelable creator
 * built on that adapter. Encoding skips empty strings and null nested messages, so decoding a
 * missing field gives back the same default. Tags that decode does not recognise are kept as raw
 * bytes in unknownFields and written again on encode, so they survive a round trip. equals and
 * hashCode cover all five fields plus unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * OMIT_IDENTITY on each field means that an empty string or a null message is left out of the
 * encoded bytes rather than written.
 */
class ZMoneyDataObject(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val source: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val additional_params: String = "",
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ZAddMoneyObject#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val z_add_money_object: ZAddMoneyObject? = null,
  @WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyWalletBottomSheet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val z_money_wallet_bottom_sheet: ZMoneyWalletBottomSheet? = null,
  @WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyOpenOnboarding#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val z_money_open_onboarding: ZMoneyOpenOnboarding? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ZMoneyDataObject, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new instance that keeps every value not passed in. redact relies on this to swap the
   * nested messages and clear unknownFields while leaving the two strings untouched.
   */
  fun copy(
    source: String = this.source,
    additional_params: String = this.additional_params,
    z_add_money_object: ZAddMoneyObject? = this.z_add_money_object,
    z_money_wallet_bottom_sheet: ZMoneyWalletBottomSheet? = this.z_money_wallet_bottom_sheet,
    z_money_open_onboarding: ZMoneyOpenOnboarding? = this.z_money_open_onboarding,
    unknownFields: ByteString = this.unknownFields
  ): ZMoneyDataObject = ZMoneyDataObject(source, additional_params, z_add_money_object,
      z_money_wallet_bottom_sheet, z_money_open_onboarding, unknownFields)

  /**
   * Always throws, so a changed message can only be made through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyDataObject) return false
    // unknownFields is compared too, so two messages with equal known fields but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (additional_params != other.additional_params) return false
    if (z_add_money_object != other.z_add_money_object) return false
    if (z_money_wallet_bottom_sheet != other.z_money_wallet_bottom_sheet) return false
    if (z_money_open_onboarding != other.z_money_open_onboarding) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really is 0 is recomputed on each call and still returns the same value.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + additional_params.hashCode()
      result = result * 37 + (z_add_money_object?.hashCode() ?: 0)
      result = result * 37 + (z_money_wallet_bottom_sheet?.hashCode() ?: 0)
      result = result * 37 + (z_money_open_onboarding?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings are passed through sanitize before printing. Nested messages print with their own
    // toString and are left out entirely when null, and unknownFields is never shown.
    result += """source=${sanitize(source)}"""
    result += """additional_params=${sanitize(additional_params)}"""
    if (z_add_money_object != null) result += """z_add_money_object=$z_add_money_object"""
    if (z_money_wallet_bottom_sheet != null) result +=
        """z_money_wallet_bottom_sheet=$z_money_wallet_bottom_sheet"""
    if (z_money_open_onboarding != null) result += """z_money_open_onboarding=$z_money_open_onboarding"""
    return result.joinToString(prefix = "ZMoneyDataObject{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * The constructor hands this adapter to AndroidMessage, and CREATOR and redact depend on it.
     * The type URL and the proto file path name the schema entry.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ZMoneyDataObject> = object : ProtoAdapter<ZMoneyDataObject>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZMoneyDataObject::class, 
      "type.googleapis.com/zomato.ed_snippets.ZMoneyDataObject", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match the bytes that encode writes exactly: the same skip rules, plus the length of
      // unknownFields. Any mismatch would corrupt the length prefix when this message is embedded
      // in another.
      public override fun encodedSize(`value`: ZMoneyDataObject): Int {
        var size = value.unknownFields.size
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
        if (value.additional_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.additional_params)
        if (value.z_add_money_object != null) size +=
            ZAddMoneyObject.ADAPTER.encodedSizeWithTag(3, value.z_add_money_object)
        if (value.z_money_wallet_bottom_sheet != null) size +=
            ZMoneyWalletBottomSheet.ADAPTER.encodedSizeWithTag(4,
            value.z_money_wallet_bottom_sheet)
        if (value.z_money_open_onboarding != null) size +=
            ZMoneyOpenOnboarding.ADAPTER.encodedSizeWithTag(5, value.z_money_open_onboarding)
        return size
      }

      // Writes the known fields in ascending tag order, then appends unknownFields at the end.
      public override fun encode(writer: ProtoWriter, `value`: ZMoneyDataObject) {
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.additional_params)
        if (value.z_add_money_object != null) ZAddMoneyObject.ADAPTER.encodeWithTag(writer, 3,
            value.z_add_money_object)
        if (value.z_money_wallet_bottom_sheet != null) ZMoneyWalletBottomSheet.ADAPTER.encodeWithTag(
            writer, 4, value.z_money_wallet_bottom_sheet)
        if (value.z_money_open_onboarding != null) ZMoneyOpenOnboarding.ADAPTER.encodeWithTag(writer,
            5, value.z_money_open_onboarding)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run opposite to the
      // forward encode: unknownFields first, then tag 5 down to tag 1. This yields the same byte
      // order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZMoneyDataObject) {
        writer.writeBytes(value.unknownFields)
        if (value.z_money_open_onboarding != null) ZMoneyOpenOnboarding.ADAPTER.encodeWithTag(writer,
            5, value.z_money_open_onboarding)
        if (value.z_money_wallet_bottom_sheet != null) ZMoneyWalletBottomSheet.ADAPTER.encodeWithTag(
            writer, 4, value.z_money_wallet_bottom_sheet)
        if (value.z_add_money_object != null) ZAddMoneyObject.ADAPTER.encodeWithTag(writer, 3,
            value.z_add_money_object)
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.additional_params)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
      }

      // Starts every field at the default that encode omits, so absent tags decode to those
      // defaults. If a tag appears twice, the later value replaces the earlier one. forEachTag
      // returns the bytes of every unlisted tag gathered through readUnknownField.
      public override fun decode(reader: ProtoReader): ZMoneyDataObject {
        var source: String = ""
        var additional_params: String = ""
        var z_add_money_object: ZAddMoneyObject? = null
        var z_money_wallet_bottom_sheet: ZMoneyWalletBottomSheet? = null
        var z_money_open_onboarding: ZMoneyOpenOnboarding? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source = ProtoAdapter.STRING.decode(reader)
            2 -> additional_params = ProtoAdapter.STRING.decode(reader)
            3 -> z_add_money_object = ZAddMoneyObject.ADAPTER.decode(reader)
            4 -> z_money_wallet_bottom_sheet =
                ZMoneyWalletBottomSheet.ADAPTER.decode(reader)
            5 -> z_money_open_onboarding = ZMoneyOpenOnboarding.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZMoneyDataObject(
          source = source,
          additional_params = additional_params,
          z_add_money_object = z_add_money_object,
          z_money_wallet_bottom_sheet = z_money_wallet_bottom_sheet,
          z_money_open_onboarding = z_money_open_onboarding,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message through its own adapter and drops unknownFields.
      // source and additional_params pass through unchanged.
      public override fun redact(`value`: ZMoneyDataObject): ZMoneyDataObject = value.copy(
        z_add_money_object = value.z_add_money_object?.let(ZAddMoneyObject.ADAPTER::redact),
        z_money_wallet_bottom_sheet =
            value.z_money_wallet_bottom_sheet?.let(ZMoneyWalletBottomSheet.ADAPTER::redact),
        z_money_open_onboarding =
            value.z_money_open_onboarding?.let(ZMoneyOpenOnboarding.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message by way of ADAPTER, so the parcel carries the protobuf encoding rather
     * than separate fields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ZMoneyDataObject> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
