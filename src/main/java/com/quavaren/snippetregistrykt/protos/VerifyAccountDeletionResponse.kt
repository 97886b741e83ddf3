/*
 * Defines an immutable protobuf message with two optional nested messages, a status and common API
 * data, plus the raw bytes of any tags it does not recognize. The companion ADAPTER does all wire
 * work: decode walks the tags and fills the two fields, encode writes them back by tag number, and
 * redact drops the unknown bytes and redacts each nested message through that message's own
 * adapter. equals and hashCode take the unknown bytes into account as well as both fields, and
 * CREATOR hands Android Parcelable support over to the same ADAPTER.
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

import okio.ByteString

class VerifyAccountDeletionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VerifyAccountDeletionResponse, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    status: ApiStatus? = this.status,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): VerifyAccountDeletionResponse = VerifyAccountDeletionResponse(status, api_common_data,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifyAccountDeletionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "VerifyAccountDeletionResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Instances cannot be changed through a builder, because this always throws; call copy with the
   * fields to change instead.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifyAccountDeletionResponse> = object :
        ProtoAdapter<VerifyAccountDeletionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifyAccountDeletionResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.VerifyAccountDeletionResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: VerifyAccountDeletionResponse): Int {
        var size = value.unknownFields.size
        // A null field adds nothing here, so a message with both fields null and no unknown bytes
        // has size 0.
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VerifyAccountDeletionResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so steps run in the opposite order to
      // the forward encode, and the output still reads tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: VerifyAccountDeletionResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): VerifyAccountDeletionResponse {
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        // Any tag other than 1 or 2 is kept in the returned ByteString so it survives a re-encode.
        // If the same tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifyAccountDeletionResponse(
          status = status,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps a null field null and replaces unknownFields with empty bytes, so
      // unrecognized data never reaches the redacted copy.
      override fun redact(value: VerifyAccountDeletionResponse): VerifyAccountDeletionResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    @kotlin.Suppress("Unused", "DEPRECATION")
    public val CREATOR: Parcelable.Creator<VerifyAccountDeletionResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
