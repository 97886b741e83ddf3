/*
 * Holds one immutable proto3 response made of a deeplink string and optional nested ClickAction
 * and ApiCommonData messages. It also holds a companion ProtoAdapter that converts the response to
 * and from the protobuf binary format. encodedSize and both encode methods skip fields still at
 * their defaults, while decode loops over tags and keeps any unrecognised ones as raw
 * unknownFields bytes. equals, hashCode and copy all cover those preserved bytes, so two messages
 * that differ only in unknown data are not equal. CREATOR reuses the same adapter to make the type
 * Parcelable on Android.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Defaults are the proto3 identity values, "" and null, and OMIT_IDENTITY keeps them off the wire,
 * so decoding a message without a field yields that same default.
 */
public class ResolveLinkResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val deeplink: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ResolveLinkResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so callers derive changed instances through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResolveLinkResponse) return false
    // Preserved unknown bytes count toward equality, so a message that passed through a newer
    // schema can differ from a freshly built one.
    if (unknownFields != other.unknownFields) return false
    if (deeplink != other.deeplink) return false
    if (click_action != other.click_action) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that truly comes
    // out as 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 + fieldHash, and a null nested message adds 0.
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The deeplink is always listed, even when empty, while the nested messages appear only when
    // present.
    result += """deeplink=${sanitize(deeplink)}"""
    if (click_action != null) result += """click_action=$click_action"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "ResolveLinkResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    deeplink: String = this.deeplink,
    click_action: ClickAction? = this.click_action,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): ResolveLinkResponse = ResolveLinkResponse(deeplink, click_action, api_common_data,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResolveLinkResponse> = object : ProtoAdapter<ResolveLinkResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResolveLinkResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ResolveLinkResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ResolveLinkResponse): Int {
        // Start from the raw unknown byte count, because encode appends those bytes unchanged.
        var size = value.unknownFields.size
        // Skipping an empty deeplink here must mirror the same check in encode, or the computed
        // size will not match the bytes written.
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.deeplink)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
            value.click_action)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(3,
            value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ResolveLinkResponse) {
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.click_action)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        // Unknown bytes go after the known fields, so they round-trip at the end of the message.
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards (unknown bytes
      // first, then tags 3, 2 and 1) to produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ResolveLinkResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.click_action)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
      }

      override fun decode(reader: ProtoReader): ResolveLinkResponse {
        var deeplink: String = ""
        var click_action: ClickAction? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag gathers every unhandled tag's bytes into the returned ByteString, and if a
        // tag repeats, the plain assignments below keep only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> deeplink = ProtoAdapter.STRING.decode(reader)
            2 -> click_action = ClickAction.ADAPTER.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResolveLinkResponse(
          deeplink = deeplink,
          click_action = click_action,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages, leaves deeplink as it is and drops the
      // unknown bytes.
      override fun redact(value: ResolveLinkResponse): ResolveLinkResponse = value.copy(
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support writes and reads the same protobuf bytes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ResolveLinkResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
