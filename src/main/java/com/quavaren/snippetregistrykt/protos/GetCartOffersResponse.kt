/*
 * Holds a response that carries an optional ApiStatus (tag 1) and a list of OfferCampaign entries
 * (tag 2), plus any bytes from fields it does not recognise. The companion ADAPTER does all the
 * wire work: decode reads tags into local variables and then calls the constructor, while
 * encodedSize and both encode overloads write the same fields and must agree on their sizes. The
 * same ADAPTER backs Parcelable through CREATOR. The hash is cached in the superclass field, so
 * the message must not change after it is built.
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

import okio.ByteString

public class GetCartOffersResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val status: ApiStatus? = null,
  offer_campaigns: List<OfferCampaign> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCartOffersResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.OfferCampaign#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stored through immutableCopyOf under the field name, so the message holds a read-only list and
   * not the caller's list.
   */
  public val offer_campaigns: List<OfferCampaign> = immutableCopyOf("offer_campaigns",
      offer_campaigns)

  // Builders are not generated for this message.
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so callers change only what they pass; redact
   * relies on this to replace just three fields.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    offer_campaigns: List<OfferCampaign> = this.offer_campaigns,
    unknownFields: ByteString = this.unknownFields,
  ): GetCartOffersResponse = GetCartOffersResponse(status, offer_campaigns, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCartOffersResponse) return false
    // unknownFields takes part in equality, so two responses with identical status and campaigns
    // but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (offer_campaigns != other.offer_campaigns) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed", so a message whose real hash is 0 is recomputed on every call
    // instead of being served from the cache.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null status adds 0 before the next multiply by 37.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + offer_campaigns.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // A null status and an empty list are both left out, so an empty response prints as
    // GetCartOffersResponse{}.
    if (offer_campaigns.isNotEmpty()) result += """offer_campaigns=$offer_campaigns"""
    return result.joinToString(prefix = "GetCartOffersResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCartOffersResponse> = object :
        ProtoAdapter<GetCartOffersResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetCartOffersResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GetCartOffersResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: GetCartOffersResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // asRepeated sizes one tag-2 entry per element, so an empty list adds nothing.
        size += OfferCampaign.ADAPTER.asRepeated().encodedSizeWithTag(2, value.offer_campaigns)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetCartOffersResponse): Unit {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        OfferCampaign.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.offer_campaigns)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown bytes first and
      // status last gives the same layout as the forward encode: tag 1, then tag 2, then unknown
      // bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetCartOffersResponse): Unit {
        writer.writeBytes(value.unknownFields)
        OfferCampaign.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.offer_campaigns)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): GetCartOffersResponse {
        var status: ApiStatus? = null
        val offer_campaigns = mutableListOf<OfferCampaign>()
        // forEachTag runs the block for each field until the message ends and returns the
        // collected bytes of the fields sent to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each decode overwrites status, so the last
              // occurrence wins.
              1 -> status = ApiStatus.ADAPTER.decode(reader)
              // Each tag-2 occurrence appends one campaign, which keeps the wire order.
              2 -> offer_campaigns.add(OfferCampaign.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
        return GetCartOffersResponse(
          status = status,
          offer_campaigns = offer_campaigns,
          unknownFields = unknownFields
        )
      }

      // The nested status and each campaign are redacted through their own adapters, and the
      // unknown bytes are dropped.
      public override fun redact(`value`: GetCartOffersResponse): GetCartOffersResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        offer_campaigns =
            value.offer_campaigns.redactElements(OfferCampaign.ADAPTER), unknownFields =
            ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GetCartOffersResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
