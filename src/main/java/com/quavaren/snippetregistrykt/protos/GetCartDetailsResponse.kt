/*
 * Holds a cart-details response message as an immutable value and converts it to and from protobuf
 * bytes with the Wire library. Each class keeps its fields as read-only properties, and its
 * companion ADAPTER does all encoding, size calculation, decoding and redaction. CREATOR lets
 * Android Parcels carry the message using that same adapter. The nested PaymentMethodInfo has its
 * own adapter, which the outer adapter calls for tag 4. Decoding builds local variables tag by tag
 * and then makes one immutable instance, while encoding writes fields in ascending tag order and
 * then the preserved unknown bytes.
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
 * Every singular field here is a nullable nested message, where null means not present and is
 * never written. offer_campaigns is taken as a plain constructor parameter so the body can store
 * it in a wrapped form.
 */
class GetCartDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.CartDetails#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1
  )
  val cart_details: CartDetails? = null,
  offer_campaigns: List<OfferCampaign> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.GetCartDetailsResponse${'$'}PaymentMethodInfo#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3
  )
  val payment_method_info: GetCartDetailsResponse.PaymentMethodInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.EditionPointsDetails#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 4
  )
  val edition_points_details: EditionPointsDetails? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 5
  )
  val rewards: CartRewardDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetCartDetailsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * The REPEATED label is declared on the body property because the constructor parameter with the
   * same name is not a property.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.OfferCampaign#ADAPTER",
    label = REPEATED,
    schemaIndex = 2
  )
  /**
   * Stores a read-only copy made by immutableCopyOf, so later changes to the caller's list, such
   * as the mutable list that decode fills, do not show up in this message.
   */
  val offer_campaigns: List<OfferCampaign> = immutableCopyOf("offer_campaigns", offer_campaigns)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers cannot see this method, and calling it through Java always throws, so copy is
   * the only way to get a modified instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * unrecognized bytes are not equal; lists are compared element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCartDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (cart_details != other.cart_details) return false
    if (offer_campaigns != other.offer_campaigns) return false
    if (payment_method_info != other.payment_method_info) return false
    if (edition_points_details != other.edition_points_details) return false
    if (rewards != other.rewards) return false
    return true
  }

  /**
   * The result is cached in the base class field, where 0 means not yet computed; a message whose
   * hash really is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example, a
      // running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (cart_details?.hashCode() ?: 0)
      result = result * 37 + offer_campaigns.hashCode()
      result = result * 37 + (payment_method_info?.hashCode() ?: 0)
      result = result * 37 + (edition_points_details?.hashCode() ?: 0)
      result = result * 37 + (rewards?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Fields that are null are left out, and so is an empty list, so an empty message prints as
   * GetCartDetailsResponse{} and one with only status prints as
   * GetCartDetailsResponse{status=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (cart_details != null) result += """cart_details=$cart_details"""
    if (offer_campaigns.isNotEmpty()) result += """offer_campaigns=$offer_campaigns"""
    if (payment_method_info != null) result += """payment_method_info=$payment_method_info"""
    if (edition_points_details != null) result +=
        """edition_points_details=$edition_points_details"""
    if (rewards != null) result += """rewards=$rewards"""
    return result.joinToString(prefix = "GetCartDetailsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(rewards = null) changes only rewards.
   * The new instance goes through the constructor again, so a list passed here is copied into a
   * read-only list as well.
   */
  fun copy(
    status: ApiStatus? = this.status,
    cart_details: CartDetails? = this.cart_details,
    offer_campaigns: List<OfferCampaign> = this.offer_campaigns,
    payment_method_info: GetCartDetailsResponse.PaymentMethodInfo? = this.payment_method_info,
    edition_points_details: EditionPointsDetails? = this.edition_points_details,
    rewards: CartRewardDetails? = this.rewards,
    unknownFields: ByteString = this.unknownFields
  ): GetCartDetailsResponse = GetCartDetailsResponse(status, cart_details, offer_campaigns,
      payment_method_info, edition_points_details, rewards, unknownFields)

  /**
   * Holds ten proto3 string fields, and each defaults to the empty string. Because OMIT_IDENTITY
   * skips empty strings on the wire, a field set to "" and a field that is missing decode to the
   * same value.
   */
  class PaymentMethodInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 0
    )
    val payment_method_type: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 1
    )
    val display_name: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 2
    )
    val vpa: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 3
    )
    val vpa_provider: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 4
    )
    val card_type: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 5
    )
    val card_last_four_digits: String = "",
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 6
    )
    val bank_name: String = "",
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 7
    )
    val card_fingerprint: String = "",
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 8
    )
    val card_bin: String = "",
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = OMIT_IDENTITY,
      schemaIndex = 9
    )
    val card_token_bin: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PaymentMethodInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    // Hidden from Kotlin and always throws; use copy to change fields.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes first and then all ten strings by value; any single difference
    // makes the two unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentMethodInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_method_type != other.payment_method_type) return false
      if (display_name != other.display_name) return false
      if (vpa != other.vpa) return false
      if (vpa_provider != other.vpa_provider) return false
      if (card_type != other.card_type) return false
      if (card_last_four_digits != other.card_last_four_digits) return false
      if (bank_name != other.bank_name) return false
      if (card_fingerprint != other.card_fingerprint) return false
      if (card_bin != other.card_bin) return false
      if (card_token_bin != other.card_token_bin) return false
      return true
    }

    // Uses the same cache-in-base-class scheme as the outer hashCode, and folds in all ten strings
    // with factor 37 after the unknown-field hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payment_method_type.hashCode()
        result = result * 37 + display_name.hashCode()
        result = result * 37 + vpa.hashCode()
        result = result * 37 + vpa_provider.hashCode()
        result = result * 37 + card_type.hashCode()
        result = result * 37 + card_last_four_digits.hashCode()
        result = result * 37 + bank_name.hashCode()
        result = result * 37 + card_fingerprint.hashCode()
        result = result * 37 + card_bin.hashCode()
        result = result * 37 + card_token_bin.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Unlike the outer toString, this one always prints all ten fields, including empty ones, and
    // passes each value through Wire's sanitize helper.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """payment_method_type=${sanitize(payment_method_type)}"""
      result += """display_name=${sanitize(display_name)}"""
      result += """vpa=${sanitize(vpa)}"""
      result += """vpa_provider=${sanitize(vpa_provider)}"""
      result += """card_type=${sanitize(card_type)}"""
      result += """card_last_four_digits=${sanitize(card_last_four_digits)}"""
      result += """bank_name=${sanitize(bank_name)}"""
      result += """card_fingerprint=${sanitize(card_fingerprint)}"""
      result += """card_bin=${sanitize(card_bin)}"""
      result += """card_token_bin=${sanitize(card_token_bin)}"""
      return result.joinToString(prefix = "PaymentMethodInfo{", separator = ", ", postfix = "}")
    }

    // Any field that is not given keeps its current value; unknownFields is carried over too
    // unless it is replaced.
    fun copy(
      payment_method_type: String = this.payment_method_type,
      display_name: String = this.display_name,
      vpa: String = this.vpa,
      vpa_provider: String = this.vpa_provider,
      card_type: String = this.card_type,
      card_last_four_digits: String = this.card_last_four_digits,
      bank_name: String = this.bank_name,
      card_fingerprint: String = this.card_fingerprint,
      card_bin: String = this.card_bin,
      card_token_bin: String = this.card_token_bin,
      unknownFields: ByteString = this.unknownFields
    ): PaymentMethodInfo = PaymentMethodInfo(payment_method_type, display_name, vpa, vpa_provider,
        card_type, card_last_four_digits, bank_name, card_fingerprint, card_bin, card_token_bin,
        unknownFields)

    companion object {
      // Singleton adapter for the nested message; the outer adapter delegates to it for tag 4. Its
      // constructor arguments set the length-delimited wire type, the Kotlin class, the type URL,
      // proto3 syntax, no identity value and the source proto path.
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentMethodInfo> = object : ProtoAdapter<PaymentMethodInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentMethodInfo::class, 
        "type.googleapis.com/zomato.ed_snippets.GetCartDetailsResponse.PaymentMethodInfo", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must use the same skip rules as both encode methods, because the size is written as the
        // length prefix when this message is nested; if they differ, the enclosing bytes become
        // corrupt.
        override fun encodedSize(value: PaymentMethodInfo): Int {
          var size = value.unknownFields.size
          // A non-empty string costs key bytes plus length bytes plus UTF-8 bytes; for example, a
          // four-character ASCII value under tag 6 costs 1 key byte ((6 shl 3) or 2 = 50 fits in
          // one varint byte), 1 length byte and 4 payload bytes, for 6 in total.
          if (value.payment_method_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.payment_method_type)
          if (value.display_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.display_name)
          if (value.vpa != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vpa)
          if (value.vpa_provider != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
              value.vpa_provider)
          if (value.card_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
              value.card_type)
          if (value.card_last_four_digits != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(6, value.card_last_four_digits)
          if (value.bank_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
              value.bank_name)
          if (value.card_fingerprint != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
              value.card_fingerprint)
          if (value.card_bin != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
              value.card_bin)
          if (value.card_token_bin != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
              value.card_token_bin)
          return size
        }

        // Writes the non-empty strings in ascending tag order, 1 through 10.
        override fun encode(writer: ProtoWriter, value: PaymentMethodInfo) {
          if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.payment_method_type)
          if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.display_name)
          if (value.vpa != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vpa)
          if (value.vpa_provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.vpa_provider)
          if (value.card_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.card_type)
          if (value.card_last_four_digits != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
              value.card_last_four_digits)
          if (value.bank_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bank_name)
          if (value.card_fingerprint != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
              value.card_fingerprint)
          if (value.card_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.card_bin)
          if (value.card_token_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
              value.card_token_bin)
          // Unknown fields are written last, after every known field, so this output matches the
          // reverse writer's output byte for byte.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so this method writes
        // unknown bytes first and then tags 10 down to 1; the final bytes come out in the same
        // order as the forward encode, and the two methods must stay mirrored.
        override fun encode(writer: ReverseProtoWriter, value: PaymentMethodInfo) {
          writer.writeBytes(value.unknownFields)
          if (value.card_token_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
              value.card_token_bin)
          if (value.card_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.card_bin)
          if (value.card_fingerprint != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
              value.card_fingerprint)
          if (value.bank_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bank_name)
          if (value.card_last_four_digits != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
              value.card_last_four_digits)
          if (value.card_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.card_type)
          if (value.vpa_provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.vpa_provider)
          if (value.vpa != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vpa)
          if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.display_name)
          if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.payment_method_type)
        }

        // Starts every field at the empty string so that absent tags keep the proto3 default.
        override fun decode(reader: ProtoReader): PaymentMethodInfo {
          var payment_method_type: String = ""
          var display_name: String = ""
          var vpa: String = ""
          var vpa_provider: String = ""
          var card_type: String = ""
          var card_last_four_digits: String = ""
          var bank_name: String = ""
          var card_fingerprint: String = ""
          var card_bin: String = ""
          var card_token_bin: String = ""
          // forEachTag reads one field at a time and returns the bytes of every tag that went to
          // readUnknownField. Those bytes are kept so they can be written again on encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each later value replaces the earlier one, so the
              // last occurrence wins.
              1 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
              2 -> display_name = ProtoAdapter.STRING.decode(reader)
              3 -> vpa = ProtoAdapter.STRING.decode(reader)
              4 -> vpa_provider = ProtoAdapter.STRING.decode(reader)
              5 -> card_type = ProtoAdapter.STRING.decode(reader)
              6 -> card_last_four_digits = ProtoAdapter.STRING.decode(reader)
              7 -> bank_name = ProtoAdapter.STRING.decode(reader)
              8 -> card_fingerprint = ProtoAdapter.STRING.decode(reader)
              9 -> card_bin = ProtoAdapter.STRING.decode(reader)
              10 -> card_token_bin = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The instance is built only after all input has been read, so it is never seen half
          // filled.
          return PaymentMethodInfo(
            payment_method_type = payment_method_type,
            display_name = display_name,
            vpa = vpa,
            vpa_provider = vpa_provider,
            card_type = card_type,
            card_last_four_digits = card_last_four_digits,
            bank_name = bank_name,
            card_fingerprint = card_fingerprint,
            card_bin = card_bin,
            card_token_bin = card_token_bin,
            unknownFields = unknownFields
          )
        }

        // None of the ten strings is marked redacted, so redaction keeps every value and only
        // drops the unknown bytes.
        override fun redact(value: PaymentMethodInfo): PaymentMethodInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support goes through ADAPTER, so a parcel round trip encodes to proto bytes and
      // decodes them back.
      @JvmField
      val CREATOR: Parcelable.Creator<PaymentMethodInfo> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version for the Java serialization support that Wire messages have.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Singleton adapter for the outer message. Its arguments match those of the nested adapter
     * except for the Kotlin class and the type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GetCartDetailsResponse> = object :
        ProtoAdapter<GetCartDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetCartDetailsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetCartDetailsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Starts with the raw size of the unknown bytes and adds each present field with its key and
      // length prefix. The conditions here must match both encode methods.
      override fun encodedSize(value: GetCartDetailsResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.cart_details != null) size += CartDetails.ADAPTER.encodedSizeWithTag(2,
            value.cart_details)
        // The list is added without a null check, because an empty list adds nothing; each element
        // counts as its own tag 3 entry.
        size += OfferCampaign.ADAPTER.asRepeated().encodedSizeWithTag(3, value.offer_campaigns)
        // A nested message costs its key, a varint length and the nested adapter's encodedSize, so
        // a change to the size rules of PaymentMethodInfo also changes this total.
        if (value.payment_method_info != null) size +=
            GetCartDetailsResponse.PaymentMethodInfo.ADAPTER.encodedSizeWithTag(4,
            value.payment_method_info)
        if (value.edition_points_details != null) size +=
            EditionPointsDetails.ADAPTER.encodedSizeWithTag(5, value.edition_points_details)
        if (value.rewards != null) size += CartRewardDetails.ADAPTER.encodedSizeWithTag(6,
            value.rewards)
        return size
      }

      // Writes the present fields in ascending tag order; null messages are skipped entirely.
      override fun encode(writer: ProtoWriter, value: GetCartDetailsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 2,
            value.cart_details)
        // Each campaign is written as a separate length-delimited tag 3 entry in list order, so
        // decode rebuilds the same order.
        OfferCampaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.offer_campaigns)
        if (value.payment_method_info != null)
            GetCartDetailsResponse.PaymentMethodInfo.ADAPTER.encodeWithTag(writer, 4,
            value.payment_method_info)
        if (value.edition_points_details != null) EditionPointsDetails.ADAPTER.encodeWithTag(writer,
            5, value.edition_points_details)
        if (value.rewards != null) CartRewardDetails.ADAPTER.encodeWithTag(writer, 6, value.rewards)
        // Unknown bytes come after all known fields, matching where the reverse encoder puts them.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in exact reverse, from unknown bytes through tag 6 down to tag
      // 1, because ReverseProtoWriter prepends. Any field added later must go into both methods at
      // mirrored positions.
      override fun encode(writer: ReverseProtoWriter, value: GetCartDetailsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.rewards != null) CartRewardDetails.ADAPTER.encodeWithTag(writer, 6, value.rewards)
        if (value.edition_points_details != null) EditionPointsDetails.ADAPTER.encodeWithTag(writer,
            5, value.edition_points_details)
        if (value.payment_method_info != null)
            GetCartDetailsResponse.PaymentMethodInfo.ADAPTER.encodeWithTag(writer, 4,
            value.payment_method_info)
        // Within the repeated field, the reverse writer handles element order itself, so the list
        // is passed as it is.
        OfferCampaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.offer_campaigns)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 2,
            value.cart_details)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Singular fields start as null, meaning absent; the list starts empty and grows as tags
      // arrive.
      override fun decode(reader: ProtoReader): GetCartDetailsResponse {
        var status: ApiStatus? = null
        var cart_details: CartDetails? = null
        // A mutable list is used only while reading; the constructor then stores a read-only copy.
        val offer_campaigns = mutableListOf<OfferCampaign>()
        var payment_method_info: GetCartDetailsResponse.PaymentMethodInfo? = null
        var edition_points_details: EditionPointsDetails? = null
        var rewards: CartRewardDetails? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> cart_details = CartDetails.ADAPTER.decode(reader)
            // Each tag 3 entry decodes one campaign and appends it, so three entries give a list
            // of three in wire order.
            3 -> offer_campaigns.add(OfferCampaign.ADAPTER.decode(reader))
            // A repeated tag 4 replaces the earlier PaymentMethodInfo instead of merging with it,
            // so only the last one is kept.
            4 -> payment_method_info =
                GetCartDetailsResponse.PaymentMethodInfo.ADAPTER.decode(reader)
            5 -> edition_points_details = EditionPointsDetails.ADAPTER.decode(reader)
            6 -> rewards = CartRewardDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the one immutable result together with the unknown bytes collected by forEachTag.
        return GetCartDetailsResponse(
          status = status,
          cart_details = cart_details,
          offer_campaigns = offer_campaigns,
          payment_method_info = payment_method_info,
          edition_points_details = edition_points_details,
          rewards = rewards,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: each present nested message goes through its own adapter's redact,
      // each campaign is redacted element by element, nulls stay null and unknown bytes are
      // cleared. For payment_method_info, this clears only that message's unknown bytes.
      override fun redact(value: GetCartDetailsResponse): GetCartDetailsResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        cart_details = value.cart_details?.let(CartDetails.ADAPTER::redact),
        offer_campaigns = value.offer_campaigns.redactElements(OfferCampaign.ADAPTER),
        payment_method_info = value.payment_method_info?.let(GetCartDetailsResponse.PaymentMethodInfo.ADAPTER::redact),
        edition_points_details = value.edition_points_details?.let(EditionPointsDetails.ADAPTER::redact),
        rewards = value.rewards?.let(CartRewardDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator built from ADAPTER, so parceling uses the same bytes as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetCartDetailsResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version number for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
