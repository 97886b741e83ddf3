/*
 * Models a proto3 message that combines a url string with two optional nested messages, a
 * PromoData under tag 2 and a ClickAction under tag 3, and keeps the bytes of unrecognised tags.
 * The companion ADAPTER sizes, encodes, decodes and redacts it, handling fields in tag order and
 * leaving unknown bytes last. An empty url and null nested messages are never written, and decode
 * starts from those same defaults, so empty input decodes to an all-default instance. CREATOR
 * sends Android parcelling through ADAPTER, and copy is the way to change a field.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Only url is non-null; the message fields use null for absence rather than an empty instance.
 */
public class FetchPaymentInfoData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 1,
  )
  public val promo_data: PromoData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  public val success_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FetchPaymentInfoData, Nothing>(ADAPTER, unknownFields) {
  /**
   * This is hidden from Kotlin and throws an AssertionError everywhere else; build instances with
   * the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchPaymentInfoData) return false
    // Checks stop at the first mismatch, so comparing messages whose unknown bytes differ never
    // reaches the nested equals calls.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (promo_data != other.promo_data) return false
    if (success_action != other.success_action) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // url is never null, so its hash is added directly, while each null message field
      // contributes 0 before the next multiply by 37.
      result = result * 37 + url.hashCode()
      result = result * 37 + (promo_data?.hashCode() ?: 0)
      result = result * 37 + (success_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // url is always shown through sanitize, even when empty; the nested messages appear only when
    // set.
    result += """url=${sanitize(url)}"""
    if (promo_data != null) result += """promo_data=$promo_data"""
    if (success_action != null) result += """success_action=$success_action"""
    return result.joinToString(prefix = "FetchPaymentInfoData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    url: String = this.url,
    promo_data: PromoData? = this.promo_data,
    success_action: ClickAction? = this.success_action,
    unknownFields: ByteString = this.unknownFields,
  ): FetchPaymentInfoData = FetchPaymentInfoData(url, promo_data, success_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchPaymentInfoData> = object : ProtoAdapter<FetchPaymentInfoData>(
      FieldEncoding.LENGTH_DELIMITED, 
      FetchPaymentInfoData::class, 
      "type.googleapis.com/zomato.ed_snippets.FetchPaymentInfoData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: FetchPaymentInfoData): Int {
        var size = value.unknownFields.size
        // Each present field adds its key, length prefix and payload: a url of 5 ASCII characters
        // adds 1 + 1 + 5 = 7 bytes, and a null promo_data or success_action adds 0.
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.promo_data != null) size += PromoData.ADAPTER.encodedSizeWithTag(2, value.promo_data)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.success_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FetchPaymentInfoData) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 2, value.promo_data)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.success_action)
        // Unknown bytes come after all three known fields, the same position the reverse encoder
        // produces.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: FetchPaymentInfoData) {
        writer.writeBytes(value.unknownFields)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.success_action)
        if (value.promo_data != null) PromoData.ADAPTER.encodeWithTag(writer, 2, value.promo_data)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      public override fun decode(reader: ProtoReader): FetchPaymentInfoData {
        var url: String = ""
        var promo_data: PromoData? = null
        var success_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each known tag assigns its own local, so a repeated tag keeps only its last
            // occurrence; tags 2 and 3 decode full nested messages through their own adapters.
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> promo_data = PromoData.ADAPTER.decode(reader)
            3 -> success_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchPaymentInfoData(
          url = url,
          promo_data = promo_data,
          success_action = success_action,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: FetchPaymentInfoData): FetchPaymentInfoData = value.copy(
        promo_data = value.promo_data?.let(PromoData.ADAPTER::redact),
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Message is Java-serializable, and this fixes the serialization version at 0.
    private const val serialVersionUID: Long = 0L

    // Android unparcels through ADAPTER, so a Parcel round trip matches encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<FetchPaymentInfoData> = AndroidMessage.newCreator(ADAPTER)
  }
}
