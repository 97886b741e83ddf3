/*
 * Holds a message of five optional nested messages (status, token, user, api_common_data, action)
 * and three proto3 booleans. ADAPTER moves it between instance and bytes. Message fields are
 * written only when non-null and booleans only when true, and decode starts from null and false so
 * absent tags read back as those values. equals, hashCode and copy cover all eight fields plus the
 * unknown bytes. redact recurses only into the five nested messages and leaves the booleans as
 * they are. CREATOR sends instances through Android Parcels in the same byte form.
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

import okio.ByteString

public class ValidateOtpResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Token#ADAPTER",
    schemaIndex = 1,
  )
  public val token: Token? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.User#ADAPTER",
    schemaIndex = 2,
  )
  public val user: User? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  public val action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val trigger_onboarding: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val send_otp_whatsapp_enabled: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val send_otp_sms_disabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ValidateOtpResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin; copy is the supported way to alter
  // fields.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidateOtpResponse) return false
    // Unknown bytes are compared first, then every field in tag order; any single difference
    // returns false.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (token != other.token) return false
    if (user != other.user) return false
    if (api_common_data != other.api_common_data) return false
    if (action != other.action) return false
    if (trigger_onboarding != other.trigger_onboarding) return false
    if (send_otp_whatsapp_enabled != other.send_otp_whatsapp_enabled) return false
    if (send_otp_sms_disabled != other.send_otp_sms_disabled) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null nested messages add 0, and each step multiplies by 37, so the unknown bytes' hash
      // ends up scaled by 37 to the eighth power, with Int overflow wrapping silently.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      // Booleans never add 0: true hashes as 1231 and false as 1237, so even an all-default
      // response mixes in three non-zero terms.
      result = result * 37 + trigger_onboarding.hashCode()
      result = result * 37 + send_otp_whatsapp_enabled.hashCode()
      result = result * 37 + send_otp_sms_disabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (token != null) result += """token=$token"""
    if (user != null) result += """user=$user"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (action != null) result += """action=$action"""
    // The three flags are printed even when false, unlike the nested messages, which appear only
    // when set.
    result += """trigger_onboarding=$trigger_onboarding"""
    result += """send_otp_whatsapp_enabled=$send_otp_whatsapp_enabled"""
    result += """send_otp_sms_disabled=$send_otp_sms_disabled"""
    return result.joinToString(prefix = "ValidateOtpResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    token: Token? = this.token,
    user: User? = this.user,
    api_common_data: ApiCommonData? = this.api_common_data,
    action: ClickAction? = this.action,
    trigger_onboarding: Boolean = this.trigger_onboarding,
    send_otp_whatsapp_enabled: Boolean = this.send_otp_whatsapp_enabled,
    send_otp_sms_disabled: Boolean = this.send_otp_sms_disabled,
    unknownFields: ByteString = this.unknownFields,
  ): ValidateOtpResponse = ValidateOtpResponse(status, token, user, api_common_data, action, trigger_onboarding, send_otp_whatsapp_enabled, send_otp_sms_disabled, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ValidateOtpResponse> = object : ProtoAdapter<ValidateOtpResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ValidateOtpResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ValidateOtpResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ValidateOtpResponse): Int {
        var size = value.unknownFields.size
        // Each present message costs its key, a length prefix and its own encodedSize, which
        // recurses into that message's adapter.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(2, value.token)
        if (value.user != null) size += User.ADAPTER.encodedSizeWithTag(3, value.user)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        if (value.action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.action)
        // A false flag adds nothing; a true one adds 2 bytes, one key byte and the varint 1, so a
        // response with only trigger_onboarding set and no unknown bytes measures 2.
        if (value.trigger_onboarding) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.trigger_onboarding)
        if (value.send_otp_whatsapp_enabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.send_otp_whatsapp_enabled)
        if (value.send_otp_sms_disabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.send_otp_sms_disabled)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ValidateOtpResponse) {
        // Writes fields in ascending tag order with the same skip rules as encodedSize, then the
        // unknown bytes last.
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.token)
        if (value.user != null) User.ADAPTER.encodeWithTag(writer, 3, value.user)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.action)
        if (value.trigger_onboarding) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.trigger_onboarding)
        if (value.send_otp_whatsapp_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.send_otp_whatsapp_enabled)
        if (value.send_otp_sms_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_otp_sms_disabled)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ValidateOtpResponse) {
        // Unknown bytes go in first here so they end up after every known field, as in the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.send_otp_sms_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_otp_sms_disabled)
        if (value.send_otp_whatsapp_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.send_otp_whatsapp_enabled)
        if (value.trigger_onboarding) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.trigger_onboarding)
        if (value.action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.action)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.user != null) User.ADAPTER.encodeWithTag(writer, 3, value.user)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.token)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): ValidateOtpResponse {
        // Starting values match the constructor defaults, so tags missing from the input leave
        // null or false.
        var status: ApiStatus? = null
        var token: Token? = null
        var user: User? = null
        var api_common_data: ApiCommonData? = null
        var action: ClickAction? = null
        var trigger_onboarding: Boolean = false
        var send_otp_whatsapp_enabled: Boolean = false
        var send_otp_sms_disabled: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later occurrence of the same tag overwrites the earlier message rather than
            // merging the two.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> token = Token.ADAPTER.decode(reader)
            3 -> user = User.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            5 -> action = ClickAction.ADAPTER.decode(reader)
            // An explicit false in the input reads the same as an absent tag, so the two cannot be
            // told apart afterward.
            6 -> trigger_onboarding = ProtoAdapter.BOOL.decode(reader)
            7 -> send_otp_whatsapp_enabled = ProtoAdapter.BOOL.decode(reader)
            8 -> send_otp_sms_disabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ValidateOtpResponse(
          status = status,
          token = token,
          user = user,
          api_common_data = api_common_data,
          action = action,
          trigger_onboarding = trigger_onboarding,
          send_otp_whatsapp_enabled = send_otp_whatsapp_enabled,
          send_otp_sms_disabled = send_otp_sms_disabled,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ValidateOtpResponse): ValidateOtpResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        token = value.token?.let(Token.ADAPTER::redact),
        user = value.user?.let(User.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        action = value.action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support comes from ADAPTER, so nested messages travel inside the same encoded bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<ValidateOtpResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
