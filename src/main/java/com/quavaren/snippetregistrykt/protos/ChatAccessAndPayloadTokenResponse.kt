/*
 * Carries an optional ApiStatus, an optional Token nested in ChatAccessTokenResponse, a
 * payload_token string and an optional ApiCommonData, and converts them to and from the protobuf
 * wire format through the companion ADAPTER. The three message fields use null for absent and are
 * skipped when null, while the string is skipped when empty. Nested messages are sized, encoded,
 * decoded and redacted by their own adapters. Tags other than 1 to 4 survive a decode and
 * re-encode as raw unknownFields bytes. CREATOR carries the same encoding through an Android
 * Parcel.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse.Token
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

public class ChatAccessAndPayloadTokenResponse(
  status: ApiStatus? = null,
  access_token: ChatAccessTokenResponse.Token? = null,
  payload_token: String = "",
  api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatAccessAndPayloadTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = status

  /**
   * ${'$'} puts a literal dollar sign in the string, so the adapter reference names Token by its
   * JVM binary name as a class nested in ChatAccessTokenResponse.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse${'$'}Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val access_token: Token? = access_token

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val payload_token: String = payload_token

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = api_common_data

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the HIDDEN level keeps it out of Kotlin source, so changed instances come
   * from copy().
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatAccessAndPayloadTokenResponse) return false
    // Unknown bytes must match as well as the known fields. Nested messages are compared with
    // their own equals, and two nulls count as equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (access_token != other.access_token) return false
    if (payload_token != other.payload_token) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base message's hashCode field, and zero means not yet computed.
    // Each null message field adds 0 before the next multiply by 37, so absent fields still shift
    // the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (access_token?.hashCode() ?: 0)
      result = result * 37 + payload_token.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null message fields are left out of the text, so an instance holding only payload_token "p"
    // prints as ChatAccessAndPayloadTokenResponse{payload_token=p}.
    if (status != null) result += """status=$status"""
    if (access_token != null) result += """access_token=$access_token"""
    result += """payload_token=${sanitize(payload_token)}"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "ChatAccessAndPayloadTokenResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any field not passed keeps this instance's value, including unknownFields.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    access_token: Token? = this.access_token,
    payload_token: String = this.payload_token,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): ChatAccessAndPayloadTokenResponse = ChatAccessAndPayloadTokenResponse(status, access_token,
      payload_token, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatAccessAndPayloadTokenResponse> = object : ProtoAdapter<ChatAccessAndPayloadTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatAccessAndPayloadTokenResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ChatAccessAndPayloadTokenResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: ChatAccessAndPayloadTokenResponse): Int {
        var size = value.unknownFields.size
        // This uses the same skip rules as encode, so the predicted size matches the bytes
        // written. Each present message adds its tag byte, a length prefix and the nested
        // adapter's own size for its body.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.access_token != null) size += ChatAccessTokenResponse.Token.ADAPTER.encodedSizeWithTag(2, value.access_token)
        if (value.payload_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.payload_token)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ChatAccessAndPayloadTokenResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.access_token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.access_token)
        if (value.payload_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.payload_token)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: ChatAccessAndPayloadTokenResponse) {
        // The reverse writer builds the output from the end, so unknownFields and then tags 4 down
        // to 1 are written here. The finished bytes therefore come out in the same order as the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.payload_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.payload_token)
        if (value.access_token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.access_token)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): ChatAccessAndPayloadTokenResponse {
        var status: ApiStatus? = null
        var access_token: Token? = null
        var payload_token: String = ""
        var api_common_data: ApiCommonData? = null
        // A field whose tag never appears keeps its null or empty default. If a tag appears twice,
        // the later nested message replaces the earlier one rather than being merged. Unmatched
        // tags are collected by forEachTag into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> access_token = Token.ADAPTER.decode(reader)
            3 -> payload_token = ProtoAdapter.STRING.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatAccessAndPayloadTokenResponse(
          status = status,
          access_token = access_token,
          payload_token = payload_token,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, and a null stays null. Unknown
      // fields are dropped.
      public override fun redact(value: ChatAccessAndPayloadTokenResponse):
          ChatAccessAndPayloadTokenResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        access_token = value.access_token?.let(Token.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry the ADAPTER bytes, so the receiving side rebuilds the object through decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<ChatAccessAndPayloadTokenResponse> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
