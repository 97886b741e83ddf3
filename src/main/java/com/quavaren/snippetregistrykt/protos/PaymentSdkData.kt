/*
 * Defines an immutable proto3 message, PaymentSdkData, and a nested UserDetails message, each of
 * which can be encoded, decoded, compared and sent through an Android Parcel. Each class holds its
 * declared fields plus the raw bytes of any tags it did not recognise. Its companion ADAPTER
 * converts between instances and protobuf bytes. Decoding reads tags into locals that start at
 * their defaults and then calls the constructor, and encoding writes only fields that differ from
 * their defaults. The outer adapter hands field 3 to UserDetails.ADAPTER for sizing, encoding,
 * decoding and redaction, and each CREATOR routes parcelling through its class's ADAPTER.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every property is a val with a proto3 default (empty string, 0, 0.0f or null), and OMIT_IDENTITY
 * tells Wire that a default value is left out of the encoded bytes. As a result, a field set
 * explicitly to "" or 0 cannot be told apart from an absent one after a round trip. Only
 * user_details is nullable, and null is how "absent" is shown for that message field.
 * unknownFields holds tags not listed here, so that re-encoding keeps them.
 */
class PaymentSdkData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val payment_sdk_version: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val service_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentSdkData${'$'}UserDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val user_details: UserDetails? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val country_id: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val amount: Float = 0.0f,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val zcredits: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val amount_plus_zcredits: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val promo: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val promo_code: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val criteria: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val online_payments_flag: String = "",
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val additional_params: String = "",
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  val gateway_info: String = "",
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  val payment_method_id: String = "",
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
  )
  val payment_method_type: String = "",
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15,
  )
  val gateway_service_type: String = "",
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16,
  )
  val zcredits_used: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentSdkData, Nothing>(ADAPTER, unknownFields) {
  // Every call throws AssertionError, and the return type Nothing states this. To build an
  // instance, use the constructor or copy().
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The identity and type checks come first. unknownFields is compared before any declared field,
  // so two messages with equal fields but different unread tags are unequal. user_details is
  // compared with its own equals, and two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentSdkData) return false
    if (unknownFields != other.unknownFields) return false
    return payment_sdk_version == other.payment_sdk_version &&
        service_type == other.service_type &&
        user_details == other.user_details &&
        country_id == other.country_id &&
        amount == other.amount &&
        zcredits == other.zcredits &&
        amount_plus_zcredits == other.amount_plus_zcredits &&
        promo == other.promo &&
        promo_code == other.promo_code &&
        criteria == other.criteria &&
        online_payments_flag == other.online_payments_flag &&
        additional_params == other.additional_params &&
        gateway_info == other.gateway_info &&
        payment_method_id == other.payment_method_id &&
        payment_method_type == other.payment_method_type &&
        gateway_service_type == other.gateway_service_type &&
        zcredits_used == other.zcredits_used
  }

  // The hash is cached in super.hashCode, with 0 meaning "not yet computed". If the computed hash
  // happens to be 0, it is recomputed on every call. Caching is sound only because all properties
  // are vals. The fold starts from unknownFields and then, for each field in tag order, computes
  // result*37 + hash. For example, a running value h followed by country_id=5 becomes h*37+5. Int
  // overflow wraps silently, which is fine for a hash.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_sdk_version.hashCode()
      result = result * 37 + service_type.hashCode()
      result = result * 37 + (user_details?.hashCode() ?: 0)
      result = result * 37 + country_id
      result = result * 37 + amount.hashCode()
      result = result * 37 + zcredits
      result = result * 37 + amount_plus_zcredits
      result = result * 37 + promo.hashCode()
      result = result * 37 + promo_code.hashCode()
      result = result * 37 + criteria.hashCode()
      result = result * 37 + online_payments_flag.hashCode()
      result = result * 37 + additional_params.hashCode()
      result = result * 37 + gateway_info.hashCode()
      result = result * 37 + payment_method_id.hashCode()
      result = result * 37 + payment_method_type.hashCode()
      result = result * 37 + gateway_service_type.hashCode()
      result = result * 37 + zcredits_used.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Each string field is passed through Wire's sanitize helper, while numeric fields are printed
  // as they are. unknownFields is never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_sdk_version=${sanitize(payment_sdk_version)}"""
    result += """service_type=${sanitize(service_type)}"""
    // A null user_details is left out of the output rather than printed as "null". A non-null one
    // is printed using UserDetails.toString, so it appears nested inside braces.
    if (user_details != null) result += """user_details=$user_details"""
    result += """country_id=$country_id"""
    result += """amount=$amount"""
    result += """zcredits=$zcredits"""
    result += """amount_plus_zcredits=$amount_plus_zcredits"""
    result += """promo=${sanitize(promo)}"""
    result += """promo_code=${sanitize(promo_code)}"""
    result += """criteria=${sanitize(criteria)}"""
    result += """online_payments_flag=${sanitize(online_payments_flag)}"""
    result += """additional_params=${sanitize(additional_params)}"""
    result += """gateway_info=${sanitize(gateway_info)}"""
    result += """payment_method_id=${sanitize(payment_method_id)}"""
    result += """payment_method_type=${sanitize(payment_method_type)}"""
    result += """gateway_service_type=${sanitize(gateway_service_type)}"""
    result += """zcredits_used=${sanitize(zcredits_used)}"""
    // For example, the entries "a=1" and "b=2" would be joined to give "PaymentSdkData{a=1, b=2}".
    return result.joinToString(prefix = "PaymentSdkData{", separator = ", ", postfix = "}")
  }

  // Carried as field 3 of PaymentSdkData, with its own adapter and the same default-omitting
  // rules. is_phone_verified is an INT32 rather than a bool, so any non-zero value is kept and
  // round-tripped exactly as it is.
  class UserDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val user_name: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val user_email: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val is_phone_verified: Int = 0,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val country_id: Int = 0,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val country_isd_code: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val phone: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<UserDetails, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws AssertionError on every call. Build instances with the constructor or copy() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is checked before the six declared fields. A mismatch there alone makes two
     * otherwise identical values unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UserDetails) return false
      if (unknownFields != other.unknownFields) return false
      return user_name == other.user_name &&
          user_email == other.user_email &&
          is_phone_verified == other.is_phone_verified &&
          country_id == other.country_id &&
          country_isd_code == other.country_isd_code &&
          phone == other.phone
    }

    /**
     * Works like the outer hashCode: it is cached in super.hashCode and folded as result*37 +
     * field. The two INT32 fields are added directly as numbers. For example, a running h, then
     * is_phone_verified=1, then country_id=2 gives (h*37+1)*37+2 before the last two strings are
     * folded in.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + user_name.hashCode()
        result = result * 37 + user_email.hashCode()
        result = result * 37 + is_phone_verified
        result = result * 37 + country_id
        result = result * 37 + country_isd_code.hashCode()
        result = result * 37 + phone.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All four string fields go through sanitize, and the two Int fields are printed raw. The
     * output looks like "UserDetails{user_name=..., ..., phone=...}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """user_name=${sanitize(user_name)}"""
      result += """user_email=${sanitize(user_email)}"""
      result += """is_phone_verified=$is_phone_verified"""
      result += """country_id=$country_id"""
      result += """country_isd_code=${sanitize(country_isd_code)}"""
      result += """phone=${sanitize(phone)}"""
      return result.joinToString(prefix = "UserDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance and leaves this one unchanged. Every parameter defaults to the
     * current value, including unknownFields, so only the named arguments change. The adapter's
     * redact relies on this to clear unknownFields alone.
     */
    fun copy(
      user_name: String = this.user_name,
      user_email: String = this.user_email,
      is_phone_verified: Int = this.is_phone_verified,
      country_id: Int = this.country_id,
      country_isd_code: String = this.country_isd_code,
      phone: String = this.phone,
      unknownFields: ByteString = this.unknownFields,
    ): UserDetails = UserDetails(user_name, user_email, is_phone_verified, country_id,
        country_isd_code, phone, unknownFields)

    companion object {
      // FieldEncoding.LENGTH_DELIMITED is used because an embedded message is written as a length
      // prefix followed by its bytes. The type URL, PROTO_3 syntax and source path identify the
      // schema, and the null argument is the adapter's identity value.
      @JvmField
      val ADAPTER: ProtoAdapter<UserDetails> = object : ProtoAdapter<UserDetails>(
        FieldEncoding.LENGTH_DELIMITED, 
        UserDetails::class, 
        "type.googleapis.com/zomato.ed_snippets.PaymentSdkData.UserDetails", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the byte count of unknownFields and adds key, length and payload for each
        // non-default field. The total must match exactly what encode writes, because it becomes
        // this message's length prefix inside PaymentSdkData. For example, user_name="ab" adds 1
        // key byte + 1 length byte + 2 = 4 bytes, and country_id=5 adds 2 bytes. A negative INT32
        // takes a 10-byte varint, so -1 adds 11 bytes.
        override fun encodedSize(value: UserDetails): Int {
          var size = value.unknownFields.size
          if (value.user_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_name)
          if (value.user_email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.user_email)
          if (value.is_phone_verified != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
              value.is_phone_verified)
          if (value.country_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
              value.country_id)
          if (value.country_isd_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
              value.country_isd_code)
          if (value.phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.phone)
          return size
        }

        // Writes tags in ascending order and skips any field at its default. Unknown bytes are
        // appended after the known fields, so tags that were not understood still survive a decode
        // and re-encode.
        override fun encode(writer: ProtoWriter, value: UserDetails) {
          if (value.user_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_name)
          if (value.user_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_email)
          if (value.is_phone_verified != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
              value.is_phone_verified)
          if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
          if (value.country_isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.country_isd_code)
          if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter builds its output from the end backwards, so the steps run in the
        // opposite order to the forward encode: unknownFields first, then tags 6 down to 1. The
        // finished bytes then read in the same order as the forward encoder's output.
        override fun encode(writer: ReverseProtoWriter, value: UserDetails) {
          writer.writeBytes(value.unknownFields)
          if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone)
          if (value.country_isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.country_isd_code)
          if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
          if (value.is_phone_verified != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
              value.is_phone_verified)
          if (value.user_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_email)
          if (value.user_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_name)
        }

        // Each local starts at its default, so any tag missing from the input leaves that default
        // in place. forEachTag visits every tag up to the end of the message and returns the bytes
        // it collected for unmatched tags. If a tag repeats, the later assignment overwrites the
        // earlier one.
        override fun decode(reader: ProtoReader): UserDetails {
          var user_name: String = ""
          var user_email: String = ""
          var is_phone_verified: Int = 0
          var country_id: Int = 0
          var country_isd_code: String = ""
          var phone: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> user_name = ProtoAdapter.STRING.decode(reader)
              2 -> user_email = ProtoAdapter.STRING.decode(reader)
              3 -> is_phone_verified = ProtoAdapter.INT32.decode(reader)
              4 -> country_id = ProtoAdapter.INT32.decode(reader)
              5 -> country_isd_code = ProtoAdapter.STRING.decode(reader)
              6 -> phone = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UserDetails(
            user_name = user_name,
            user_email = user_email,
            is_phone_verified = is_phone_verified,
            country_id = country_id,
            country_isd_code = country_isd_code,
            phone = phone,
            unknownFields = unknownFields
          )
        }

        // Keeps all six declared fields unchanged and only discards the unknown tag bytes.
        override fun redact(value: UserDetails): UserDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // The Parcel creator reads and writes through ADAPTER, so parcelling uses the protobuf
      // encoding. It has to be declared after ADAPTER because companion properties are initialised
      // in declaration order, and newCreator receives ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<UserDetails> = AndroidMessage.newCreator(ADAPTER)

      // A fixed serialisation version for Java serialisation of this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Returns a new PaymentSdkData that keeps every value not named in the call. user_details is
  // passed by reference, not copied in depth, which is harmless because UserDetails is itself
  // immutable.
  fun copy(
    payment_sdk_version: String = this.payment_sdk_version,
    service_type: String = this.service_type,
    user_details: UserDetails? = this.user_details,
    country_id: Int = this.country_id,
    amount: Float = this.amount,
    zcredits: Int = this.zcredits,
    amount_plus_zcredits: Int = this.amount_plus_zcredits,
    promo: String = this.promo,
    promo_code: String = this.promo_code,
    criteria: String = this.criteria,
    online_payments_flag: String = this.online_payments_flag,
    additional_params: String = this.additional_params,
    gateway_info: String = this.gateway_info,
    payment_method_id: String = this.payment_method_id,
    payment_method_type: String = this.payment_method_type,
    gateway_service_type: String = this.gateway_service_type,
    zcredits_used: String = this.zcredits_used,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentSdkData = PaymentSdkData(payment_sdk_version, service_type, user_details, country_id,
      amount, zcredits, amount_plus_zcredits, promo, promo_code, criteria, online_payments_flag,
      additional_params, gateway_info, payment_method_id, payment_method_type, gateway_service_type,
      zcredits_used, unknownFields)

  companion object {
    // Same settings as the UserDetails adapter, but for the outer message. UserDetails.ADAPTER is
    // referenced inside its methods for field 3.
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentSdkData> = object : ProtoAdapter<PaymentSdkData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentSdkData::class, 
      "type.googleapis.com/zomato.ed_snippets.PaymentSdkData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The total is unknownFields.size plus key and payload for each non-default field, and it
      // must stay in step with both encode overrides. Tags 1 to 15 take a one-byte key. Tags 16
      // and 17 take two bytes, because (16<<3)|2 = 130 is 128 or more and so needs a two-byte
      // varint. A FLOAT always costs 1 key byte + 4 bytes = 5. A non-null user_details with every
      // field at its default still costs 2 bytes: a key and a zero length.
      override fun encodedSize(value: PaymentSdkData): Int {
        var size = value.unknownFields.size
        if (value.payment_sdk_version != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_sdk_version)
        if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.service_type)
        if (value.user_details != null) size += UserDetails.ADAPTER.encodedSizeWithTag(3,
            value.user_details)
        if (value.country_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.country_id)
        // Float.equals treats -0.0f as different from 0.0f, so a negative zero is counted and
        // written. Any NaN is also written, because NaN.equals(0.0f) is false.
        if (!value.amount.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.amount)
        if (value.zcredits != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.zcredits)
        if (value.amount_plus_zcredits != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7,
            value.amount_plus_zcredits)
        if (value.promo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.promo)
        if (value.promo_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.promo_code)
        if (value.criteria != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.criteria)
        if (value.online_payments_flag != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(11, value.online_payments_flag)
        if (value.additional_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(12, value.additional_params)
        if (value.gateway_info != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13,
            value.gateway_info)
        if (value.payment_method_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(14, value.payment_method_id)
        if (value.payment_method_type != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(15, value.payment_method_type)
        if (value.gateway_service_type != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(16, value.gateway_service_type)
        if (value.zcredits_used != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(17, value.zcredits_used)
        return size
      }

      // Writes the 17 fields in ascending tag order, each only when it is not at its default, and
      // then appends unknownFields.
      override fun encode(writer: ProtoWriter, value: PaymentSdkData) {
        if (value.payment_sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_sdk_version)
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.service_type)
        // Written whenever user_details is non-null, even if all of its fields are at their
        // defaults. This matches the 2-byte case counted in encodedSize.
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 3,
            value.user_details)
        if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
        // Uses the same Float.equals test as encodedSize, so the two methods agree on whether
        // field 5 is present.
        if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.amount)
        if (value.zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.zcredits)
        if (value.amount_plus_zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.amount_plus_zcredits)
        if (value.promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.promo)
        if (value.promo_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.promo_code)
        if (value.criteria != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.criteria)
        if (value.online_payments_flag != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.online_payments_flag)
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.additional_params)
        if (value.gateway_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 13,
            value.gateway_info)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
            value.payment_method_id)
        if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
            value.payment_method_type)
        if (value.gateway_service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 16,
            value.gateway_service_type)
        if (value.zcredits_used != "") ProtoAdapter.STRING.encodeWithTag(writer, 17,
            value.zcredits_used)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, from unknownFields and then tag 17 down to tag 1,
      // because this writer prepends. The nested user_details is encoded by UserDetails.ADAPTER's
      // own reverse encode.
      override fun encode(writer: ReverseProtoWriter, value: PaymentSdkData) {
        writer.writeBytes(value.unknownFields)
        if (value.zcredits_used != "") ProtoAdapter.STRING.encodeWithTag(writer, 17,
            value.zcredits_used)
        if (value.gateway_service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 16,
            value.gateway_service_type)
        if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
            value.payment_method_type)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
            value.payment_method_id)
        if (value.gateway_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 13,
            value.gateway_info)
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.additional_params)
        if (value.online_payments_flag != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.online_payments_flag)
        if (value.criteria != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.criteria)
        if (value.promo_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.promo_code)
        if (value.promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.promo)
        if (value.amount_plus_zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.amount_plus_zcredits)
        if (value.zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.zcredits)
        if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.amount)
        if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 3,
            value.user_details)
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.service_type)
        if (value.payment_sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_sdk_version)
      }

      // The locals start at the same defaults as the constructor, so an empty input decodes to a
      // message equal to PaymentSdkData(). Values are taken in whatever order the tags arrive, and
      // for a repeated scalar tag the last one wins.
      override fun decode(reader: ProtoReader): PaymentSdkData {
        var payment_sdk_version: String = ""
        var service_type: String = ""
        var user_details: UserDetails? = null
        var country_id: Int = 0
        var amount: Float = 0.0f
        var zcredits: Int = 0
        var amount_plus_zcredits: Int = 0
        var promo: String = ""
        var promo_code: String = ""
        var criteria: String = ""
        var online_payments_flag: String = ""
        var additional_params: String = ""
        var gateway_info: String = ""
        var payment_method_id: String = ""
        var payment_method_type: String = ""
        var gateway_service_type: String = ""
        var zcredits_used: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_sdk_version = ProtoAdapter.STRING.decode(reader)
            2 -> service_type = ProtoAdapter.STRING.decode(reader)
            // Each tag 3 decodes a complete UserDetails through its adapter. If the tag appears
            // twice, the second message replaces the first.
            3 -> user_details = UserDetails.ADAPTER.decode(reader)
            4 -> country_id = ProtoAdapter.INT32.decode(reader)
            5 -> amount = ProtoAdapter.FLOAT.decode(reader)
            6 -> zcredits = ProtoAdapter.INT32.decode(reader)
            7 -> amount_plus_zcredits = ProtoAdapter.INT32.decode(reader)
            8 -> promo = ProtoAdapter.STRING.decode(reader)
            9 -> promo_code = ProtoAdapter.STRING.decode(reader)
            10 -> criteria = ProtoAdapter.STRING.decode(reader)
            11 -> online_payments_flag = ProtoAdapter.STRING.decode(reader)
            12 -> additional_params = ProtoAdapter.STRING.decode(reader)
            13 -> gateway_info = ProtoAdapter.STRING.decode(reader)
            14 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
            15 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
            16 -> gateway_service_type = ProtoAdapter.STRING.decode(reader)
            17 -> zcredits_used = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentSdkData(
          payment_sdk_version = payment_sdk_version,
          service_type = service_type,
          user_details = user_details,
          country_id = country_id,
          amount = amount,
          zcredits = zcredits,
          amount_plus_zcredits = amount_plus_zcredits,
          promo = promo,
          promo_code = promo_code,
          criteria = criteria,
          online_payments_flag = online_payments_flag,
          additional_params = additional_params,
          gateway_info = gateway_info,
          payment_method_id = payment_method_id,
          payment_method_type = payment_method_type,
          gateway_service_type = gateway_service_type,
          zcredits_used = zcredits_used,
          unknownFields = unknownFields
        )
      }

      // Discards unknownFields at both levels. user_details is passed through
      // UserDetails.ADAPTER.redact when present, and a null stays null. All other fields are kept
      // unchanged.
      override fun redact(value: PaymentSdkData): PaymentSdkData = value.copy(
        user_details = value.user_details?.let(UserDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels PaymentSdkData through ADAPTER, so the nested UserDetails travels inside the same
    // encoded bytes. It is declared after ADAPTER because of the companion's initialisation order.
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentSdkData> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serialisation version for Java serialisation of PaymentSdkData.
    private const val serialVersionUID: Long = 0L
  }
}
