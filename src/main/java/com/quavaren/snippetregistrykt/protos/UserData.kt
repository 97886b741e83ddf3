/*
 * Defines an immutable proto3 message for a user's name, phone, country code and icon, email, an
 * optional nested billing-state message and a name-updated flag, with Wire adapters for reading
 * and writing the binary form and Android Parcelable creators. Values are built through the
 * constructor or copy. ADAPTER turns them into bytes through encodedSize and encode, using either
 * a forward or a reverse writer, and turns bytes back into values through decode. Tags that decode
 * does not recognise are kept in unknownFields and written back out unchanged. The outer adapter
 * hands field 6 to BillingStateData.ADAPTER for sizing, encoding, decoding and redaction.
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
 * Each property defaults to its proto3 zero value, and the encoders skip any field holding that
 * value, so a field that was absent and one explicitly set to its default decode the same. The
 * tags 1 to 7 here must match the tag numbers used in every adapter branch below.
 */
class UserData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val phone_number: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val country_code: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val country_code_icon: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val email_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.UserData${'$'}BillingStateData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val billing_state_data: BillingStateData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val is_name_updated: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UserData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling newBuilder only throws AssertionError, and the ERROR level stops Kotlin callers from
   * compiling against it, so changed values come from copy instead.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * unrecognised tags are not equal; billing_state_data is compared through its own equals, which
   * makes the check deep.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserData) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (phone_number != other.phone_number) return false
    if (country_code != other.country_code) return false
    if (country_code_icon != other.country_code_icon) return false
    if (email_id != other.email_id) return false
    if (billing_state_data != other.billing_state_data) return false
    if (is_name_updated != other.is_name_updated) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 marks it as not yet computed, so a
   * message whose combined hash really is 0 recomputes it on every call; the multiply-by-37 chain
   * wraps silently on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + phone_number.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + country_code_icon.hashCode()
      result = result * 37 + email_id.hashCode()
      // A null nested message contributes 0, while a present but all-default one contributes its
      // own hash, so the two hash differently.
      result = result * 37 + (billing_state_data?.hashCode() ?: 0)
      result = result * 37 + is_name_updated.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize before printing; billing_state_data is left out entirely
   * when null, but every other field is printed even when it holds its default.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """phone_number=${sanitize(phone_number)}"""
    result += """country_code=$country_code"""
    result += """country_code_icon=${sanitize(country_code_icon)}"""
    result += """email_id=${sanitize(email_id)}"""
    if (billing_state_data != null) result += """billing_state_data=$billing_state_data"""
    result += """is_name_updated=$is_name_updated"""
    return result.joinToString(prefix = "UserData{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is carried over by default, so unrecognised tags survive a copy; passing
   * ByteString.EMPTY drops them, which is how redact uses it.
   */
  fun copy(
    name: String = this.name,
    phone_number: String = this.phone_number,
    country_code: Int = this.country_code,
    country_code_icon: String = this.country_code_icon,
    email_id: String = this.email_id,
    billing_state_data: BillingStateData? = this.billing_state_data,
    is_name_updated: Boolean = this.is_name_updated,
    unknownFields: ByteString = this.unknownFields
  ): UserData = UserData(name, phone_number, country_code, country_code_icon, email_id,
      billing_state_data, is_name_updated, unknownFields)

  /**
   * Nested message with two string fields, encoded as field 6 of UserData; it follows the same
   * default-omission, caching and unknown-field rules as the outer class.
   */
  class BillingStateData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val state_code: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val state_name: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BillingStateData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BillingStateData) return false
      if (unknownFields != other.unknownFields) return false
      if (state_code != other.state_code) return false
      if (state_name != other.state_name) return false
      return true
    }

    // Same lazy caching as the outer hashCode: a cached value of 0 is treated as not yet computed.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + state_code.hashCode()
        result = result * 37 + state_name.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """state_code=${sanitize(state_code)}"""
      result += """state_name=${sanitize(state_name)}"""
      return result.joinToString(prefix = "BillingStateData{", separator = ", ", postfix = "}")
    }

     fun copy(
      state_code: String = this.state_code,
      state_name: String = this.state_name,
      unknownFields: ByteString = this.unknownFields
    ): BillingStateData = BillingStateData(state_code, state_name, unknownFields)

    // ADAPTER must be initialised before CREATOR, since CREATOR is built from it and companion
    // properties initialise in declaration order.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BillingStateData> = object : ProtoAdapter<BillingStateData>(
        FieldEncoding.LENGTH_DELIMITED, 
        BillingStateData::class, 
        "type.googleapis.com/zomato.ed_snippets.UserData.BillingStateData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the raw unknown-field bytes and adds each non-empty field with its key and
        // length prefix. For example, state_code "KA" adds 4 bytes (1 key byte, 1 length byte, 2
        // data bytes). This must agree with encode, because the outer message writes this size as
        // the length prefix of field 6.
        override fun encodedSize(value: BillingStateData): Int {
          var size = value.unknownFields.size
          if (value.state_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.state_code)
          if (value.state_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.state_name)
          return size
        }

        // Writes the known fields in ascending tag order and then appends the preserved unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: BillingStateData) {
          if (value.state_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.state_code)
          if (value.state_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.state_name)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
        // order (unknown bytes, then tag 2, then tag 1) to produce the same byte sequence as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BillingStateData) {
          writer.writeBytes(value.unknownFields)
          if (value.state_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.state_name)
          if (value.state_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.state_code)
        }

        // Locals start at their defaults so that missing tags decode to "". If a tag appears more
        // than once, the last value wins, and every tag it does not recognise is collected into
        // the returned unknownFields.
        override fun decode(reader: ProtoReader): BillingStateData {
          var state_code: String = ""
          var state_name: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> state_code = ProtoAdapter.STRING.decode(reader)
              2 -> state_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BillingStateData(
            state_code = state_code,
            state_name = state_name,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared; both strings are kept because neither is marked
        // redacted.
        override fun redact(value: BillingStateData): BillingStateData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels the message by serialising it with ADAPTER, so parcel contents match the protobuf
      // bytes.
      @JvmField
      val CREATOR: Parcelable.Creator<BillingStateData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

   companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserData> = object : ProtoAdapter<UserData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserData::class, 
      "type.googleapis.com/zomato.ed_snippets.UserData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Sums the key-plus-value size of each non-default field on top of the unknown bytes. For
      // example, country_code 91 costs 2 bytes (key and one varint byte), while a negative INT32
      // takes a 10-byte varint. A present but empty billing_state_data still adds 2 bytes (key and
      // zero length), which keeps it distinct from null.
      override fun encodedSize(value: UserData): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.phone_number)
        if (value.country_code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.country_code)
        if (value.country_code_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.country_code_icon)
        if (value.email_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.email_id)
        if (value.billing_state_data != null) size +=
            BillingStateData.ADAPTER.encodedSizeWithTag(6, value.billing_state_data)
        if (value.is_name_updated != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
            value.is_name_updated)
        return size
      }

      // Field order is ascending by tag, the nested message is written with its length prefix
      // computed from its own encodedSize, and unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: UserData) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.phone_number)
        if (value.country_code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.country_code)
        if (value.country_code_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.country_code_icon)
        if (value.email_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_id)
        if (value.billing_state_data != null) BillingStateData.ADAPTER.encodeWithTag(writer, 6,
            value.billing_state_data)
        if (value.is_name_updated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_name_updated)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, from unknown bytes down to tag 1, so both writers
      // emit identical bytes; a field added to one must be added to the other in the mirrored
      // position.
      override fun encode(writer: ReverseProtoWriter, value: UserData) {
        writer.writeBytes(value.unknownFields)
        if (value.is_name_updated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.is_name_updated)
        if (value.billing_state_data != null) BillingStateData.ADAPTER.encodeWithTag(writer, 6,
            value.billing_state_data)
        if (value.email_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_id)
        if (value.country_code_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.country_code_icon)
        if (value.country_code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.country_code)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.phone_number)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Each field starts at its default and is overwritten when its tag is read. A second
      // occurrence of tag 6 replaces the earlier nested message rather than merging into it. Tags
      // outside 1 to 7 are kept as unknown fields.
      override fun decode(reader: ProtoReader): UserData {
        var name: String = ""
        var phone_number: String = ""
        var country_code: Int = 0
        var country_code_icon: String = ""
        var email_id: String = ""
        var billing_state_data: BillingStateData? = null
        var is_name_updated: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> phone_number = ProtoAdapter.STRING.decode(reader)
            3 -> country_code = ProtoAdapter.INT32.decode(reader)
            4 -> country_code_icon = ProtoAdapter.STRING.decode(reader)
            5 -> email_id = ProtoAdapter.STRING.decode(reader)
            6 -> billing_state_data = BillingStateData.ADAPTER.decode(reader)
            7 -> is_name_updated = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserData(
          name = name,
          phone_number = phone_number,
          country_code = country_code,
          country_code_icon = country_code_icon,
          email_id = email_id,
          billing_state_data = billing_state_data,
          is_name_updated = is_name_updated,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested message through its own adapter when present and drops this message's
      // unknown bytes; the other fields stay unchanged because none of them is marked redacted.
      override fun redact(value: UserData): UserData = value.copy(
        billing_state_data = value.billing_state_data?.let(BillingStateData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Same adapter-backed parceling as BillingStateData.CREATOR, so ADAPTER has to be declared
     * above it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UserData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
