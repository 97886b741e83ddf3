/*
 * Defines an immutable proto3 message and its nested messages, each an Android-parcelable Wire
 * message: the top level holds optional meta data, a list of reward campaigns (each with a status
 * string and optional details) and a UI response string. Each companion ADAPTER sizes, encodes,
 * decodes and redacts its own type, and outer adapters hand fields 1 and 2 to the nested adapters.
 * CREATOR moves each message through an Android Parcel by way of that same adapter. Empty strings
 * and null messages are not written and decode back to those defaults, so a default field and a
 * missing field give equal objects. Tags the decoder does not know are kept in unknownFields and
 * written out again, so a read-then-write pass keeps them.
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
 * Top-level message; unknownFields holds the raw bytes of tags that decode did not recognize, and
 * they count in equals and hashCode.
 */
public class CartRewardDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails${'$'}MetaData#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val meta_data: MetaData? = null,
  reward_campaigns: List<RewardCampaigns> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val ui_response: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartRewardDetails, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is REPEATED, so this field may appear any number of times on the wire, each time as one
   * length-delimited RewardCampaigns record.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails${'$'}RewardCampaigns#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.REPEATED,
  )
  /**
   * Stored through immutableCopyOf rather than kept as passed, so the mutable list that decode
   * fills cannot change this message afterwards.
   */
  @JvmField
  public val reward_campaigns: List<RewardCampaigns> = immutableCopyOf("reward_campaigns",
      reward_campaigns)

  /**
   * Returns a new instance with the chosen fields replaced; the list goes back through the
   * constructor and is copied again, and JvmOverloads gives Java callers overloads for the
   * trailing defaults.
   */
  @JvmOverloads
  public fun copy(
    meta_data: MetaData? = this.meta_data,
    reward_campaigns: List<RewardCampaigns> = this.reward_campaigns,
    ui_response: String = this.ui_response,
    unknownFields: ByteString = this.unknownFields,
  ): CartRewardDetails = CartRewardDetails(meta_data, reward_campaigns,
      ui_response, unknownFields)

  /**
   * unknownFields is compared first, so two messages with the same known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartRewardDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (meta_data != other.meta_data) return false
    if (reward_campaigns != other.reward_campaigns) return false
    if (ui_response != other.ui_response) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes on every call; each field folds in as result * 37 +
   * fieldHash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (meta_data?.hashCode() ?: 0)
      result = result * 37 + reward_campaigns.hashCode()
      result = result * 37 + ui_response.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * A null meta_data and an empty list are left out of the text, while ui_response is always
   * shown, passed through sanitize, even when it is empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (meta_data != null) result += """meta_data=$meta_data"""
    if (reward_campaigns.isNotEmpty()) result += """reward_campaigns=$reward_campaigns"""
    result += """ui_response=${sanitize(ui_response)}"""
    return result.joinToString(prefix = "CartRewardDetails{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * One campaign entry; details is null when tag 2 was absent on the wire.
   */
  public class RewardCampaigns(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val applicability_status: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails${'$'}RewardCampaigns${'$'}Details#ADAPTER",
      schemaIndex = 1,
      label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val details: Details? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RewardCampaigns, Nothing>(ADAPTER, unknownFields) {
    @JvmOverloads
    public fun copy(
      applicability_status: String = this.applicability_status,
      details: Details? = this.details,
      unknownFields: ByteString = this.unknownFields,
    ): RewardCampaigns = RewardCampaigns(applicability_status, details, unknownFields)

    // Same order as the outer equals: unknown bytes, then each known field.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RewardCampaigns) return false
      if (unknownFields != other.unknownFields) return false
      if (applicability_status != other.applicability_status) return false
      if (details != other.details) return false
      return true
    }

    // Cached like the outer hashCode; a null details adds 0 before the multiply chain ends.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + applicability_status.hashCode()
        result = result * 37 + (details?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """applicability_status=${sanitize(applicability_status)}"""
      if (details != null) result += """details=$details"""
      return result.joinToString(prefix = "RewardCampaigns{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Single-string message; an empty campaign_type and a missing one decode alike.
    public class Details(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
      )
      @JvmField
      public val campaign_type: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Details, Nothing>(ADAPTER, unknownFields) {
      @JvmOverloads
      public fun copy(campaign_type: String = this.campaign_type, unknownFields: ByteString =
          this.unknownFields): Details = Details(campaign_type, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Details) return false
        if (unknownFields != other.unknownFields) return false
        if (campaign_type != other.campaign_type) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + campaign_type.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """campaign_type=${sanitize(campaign_type)}"""
        return result.joinToString(prefix = "Details{", separator = ", ", postfix = "}")
      }

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Details> = object : ProtoAdapter<Details>(
          FieldEncoding.LENGTH_DELIMITED, 
          Details::class, 
          "type.googleapis.com/zomato.ed_snippets.CartRewardDetails.RewardCampaigns.Details", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Has to agree byte for byte with encode, because the writer uses this size as the
          // length prefix when a Details is nested. Example: campaign_type "abc" with no unknown
          // bytes gives 1 tag byte + 1 length byte + 3 = 5.
          override fun encodedSize(`value`: Details): Int {
            var size = value.unknownFields.size
            if (value.campaign_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.campaign_type)
            return size
          }

          // Forward writer: known fields first, then the preserved unknown bytes, so they come
          // last in the output.
          override fun encode(writer: ProtoWriter, `value`: Details) {
            if (value.campaign_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.campaign_type)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds the output back to front, so unknown bytes are written first
          // here to end up last, giving the same byte order as the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: Details) {
            writer.writeBytes(value.unknownFields)
            if (value.campaign_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                value.campaign_type)
          }

          // forEachTag reads tags until the end of this message and returns the bytes gathered by
          // readUnknownField; if tag 1 appears more than once, the last value is kept.
          override fun decode(reader: ProtoReader): Details {
            var campaign_type: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> campaign_type = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Details(
              campaign_type = campaign_type,
              unknownFields = unknownFields
            )
          }

          // Only unknownFields is cleared; campaign_type is kept because no field here is marked
          // for redaction.
          override fun redact(`value`: Details): Details = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel support: the creator rebuilds a Details by decoding with ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<Details> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RewardCampaigns> = object :
          ProtoAdapter<RewardCampaigns>(
        FieldEncoding.LENGTH_DELIMITED, 
        RewardCampaigns::class, 
        "type.googleapis.com/zomato.ed_snippets.CartRewardDetails.RewardCampaigns", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // details is checked for null, not for emptiness, so a Details with an empty campaign_type
        // still costs 2 bytes (tag 2 plus a zero length).
        override fun encodedSize(`value`: RewardCampaigns): Int {
          var size = value.unknownFields.size
          if (value.applicability_status != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.applicability_status)
          if (value.details != null) size += Details.ADAPTER.encodedSizeWithTag(2, value.details)
          return size
        }

        // Writes in tag order 1 then 2, then the unknown bytes, and gives the same conditions as
        // encodedSize so the computed size stays correct.
        override fun encode(writer: ProtoWriter, `value`: RewardCampaigns) {
          if (value.applicability_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.applicability_status)
          if (value.details != null) Details.ADAPTER.encodeWithTag(writer, 2, value.details)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown bytes, then tag 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: RewardCampaigns) {
          writer.writeBytes(value.unknownFields)
          if (value.details != null) Details.ADAPTER.encodeWithTag(writer, 2, value.details)
          if (value.applicability_status != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.applicability_status)
        }

        // Starts from the proto3 defaults and overwrites each one only when its tag is read, so
        // fields that were not sent keep their defaults.
        override fun decode(reader: ProtoReader): RewardCampaigns {
          var applicability_status: String = ""
          var details: Details? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> applicability_status = ProtoAdapter.STRING.decode(reader)
              2 -> details = Details.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RewardCampaigns(
            applicability_status = applicability_status,
            details = details,
            unknownFields = unknownFields
          )
        }

        // Redacts details recursively through the Details adapter (null stays null) and drops
        // unknown bytes at this level.
        override fun redact(`value`: RewardCampaigns): RewardCampaigns = value.copy(
          details = value.details?.let(Details.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<RewardCampaigns> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries one string, failure_title; an empty string is treated the same as a missing field.
   */
  public class MetaData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    public val failure_title: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MetaData, Nothing>(ADAPTER, unknownFields) {
    @JvmOverloads
    public fun copy(failure_title: String = this.failure_title, unknownFields: ByteString =
        this.unknownFields): MetaData = MetaData(failure_title, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MetaData) return false
      if (unknownFields != other.unknownFields) return false
      if (failure_title != other.failure_title) return false
      return true
    }

    /**
     * Cached hash over unknown bytes and failure_title, with 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + failure_title.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """failure_title=${sanitize(failure_title)}"""
      return result.joinToString(prefix = "MetaData{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MetaData> = object : ProtoAdapter<MetaData>(
        FieldEncoding.LENGTH_DELIMITED, 
        MetaData::class, 
        "type.googleapis.com/zomato.ed_snippets.CartRewardDetails.MetaData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Size is the unknown bytes plus, only when failure_title is not empty, its tag, length
        // prefix and UTF-8 bytes.
        override fun encodedSize(`value`: MetaData): Int {
          var size = value.unknownFields.size
          if (value.failure_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.failure_title)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: MetaData) {
          if (value.failure_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.failure_title)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first because the reverse writer puts them last in the final
        // output.
        override fun encode(writer: ReverseProtoWriter, `value`: MetaData) {
          writer.writeBytes(value.unknownFields)
          if (value.failure_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.failure_title)
        }

        // Tags other than 1 are kept in unknownFields rather than dropped, so a later encode
        // writes them again.
        override fun decode(reader: ProtoReader): MetaData {
          var failure_title: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> failure_title = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MetaData(
            failure_title = failure_title,
            unknownFields = unknownFields
          )
        }

        // Removes only unknownFields; failure_title passes through unchanged.
        override fun redact(`value`: MetaData): MetaData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<MetaData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartRewardDetails> = object : ProtoAdapter<CartRewardDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartRewardDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.CartRewardDetails", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each list element as its own tag 2 record and gives 0 for an empty list,
      // so no guard is needed. Example: two campaigns whose bodies are 5 bytes each add 2 × (1 + 1
      // + 5) = 14.
      override fun encodedSize(`value`: CartRewardDetails): Int {
        var size = value.unknownFields.size
        if (value.meta_data != null) size +=
            MetaData.ADAPTER.encodedSizeWithTag(1, value.meta_data)
        size += RewardCampaigns.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reward_campaigns)
        if (value.ui_response != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.ui_response)
        return size
      }

      // Fields go out in tag order 1, 2, 3, followed by the preserved unknown bytes; list elements
      // keep their list order.
      override fun encode(writer: ProtoWriter, `value`: CartRewardDetails) {
        if (value.meta_data != null) MetaData.ADAPTER.encodeWithTag(writer, 1, value.meta_data)
        RewardCampaigns.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reward_campaigns)
        if (value.ui_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ui_response)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse as unknown bytes, 3, 2, 1; the reverse writer turns this into the
      // forward encode's order.
      override fun encode(writer: ReverseProtoWriter, `value`: CartRewardDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.ui_response != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ui_response)
        RewardCampaigns.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reward_campaigns)
        if (value.meta_data != null) MetaData.ADAPTER.encodeWithTag(writer, 1, value.meta_data)
      }

      // Each tag 2 record is appended in wire order, so the list keeps the sender's order; a
      // repeated tag 1 or 3 replaces the earlier value.
      override fun decode(reader: ProtoReader): CartRewardDetails {
        var meta_data: MetaData? = null
        val reward_campaigns = mutableListOf<RewardCampaigns>()
        var ui_response: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> meta_data = MetaData.ADAPTER.decode(reader)
            2 -> reward_campaigns.add(RewardCampaigns.ADAPTER.decode(reader))
            3 -> ui_response = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is passed into the constructor, where immutableCopyOf takes an
        // unmodifiable copy of it.
        return CartRewardDetails(
          meta_data = meta_data,
          reward_campaigns = reward_campaigns,
          ui_response = ui_response,
          unknownFields = unknownFields
        )
      }

      // Redacts meta_data and every campaign through their own adapters and drops unknown bytes;
      // ui_response is kept as is.
      override fun redact(`value`: CartRewardDetails): CartRewardDetails = value.copy(
        meta_data = value.meta_data?.let(MetaData.ADAPTER::redact),
        reward_campaigns = value.reward_campaigns.redactElements(RewardCampaigns.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the top-level message; writing and reading go through ADAPTER, so the
     * parcel carries the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CartRewardDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
