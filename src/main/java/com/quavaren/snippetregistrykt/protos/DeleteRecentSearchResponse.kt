/*
 * Defines an immutable proto3 response message with one optional ApiStatus at tag 1, plus Wire
 * binary encoding and Android Parcelable support. The companion ADAPTER decodes by reading tags
 * into a local variable, keeping unrecognized tags as raw unknownFields bytes, then building the
 * message. Encoding writes status before those raw bytes. Equality, hashing and copy cover both
 * status and unknownFields, and CREATOR parcels instances through the same ADAPTER.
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

/**
 * A null status means tag 1 was absent on the wire; OMIT_IDENTITY makes the encoder skip the field
 * when it is null.
 */
class DeleteRecentSearchResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeleteRecentSearchResponse, Nothing>(ADAPTER, unknownFields) {
  public fun copy(status: ApiStatus? = this.status, unknownFields: ByteString = this.unknownFields):
      DeleteRecentSearchResponse = DeleteRecentSearchResponse(status, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteRecentSearchResponse) return false
    // Two messages with equal status but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero marks the cached hash as not yet computed, so a message whose hash really is 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, an unknownFields hash of 5 with a null status gives 5 * 37 + 0 = 185.
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty message prints as DeleteRecentSearchResponse{}.
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "DeleteRecentSearchResponse{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(message =
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  /**
   * Always throws, so callers must use the constructor or copy to get a modified instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeleteRecentSearchResponse> = object :
        ProtoAdapter<DeleteRecentSearchResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteRecentSearchResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.DeleteRecentSearchResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: DeleteRecentSearchResponse): Int {
        var size = value.unknownFields.size
        // This must match the bytes encode writes: the unknown bytes plus the tagged status, which
        // adds nothing when null.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeleteRecentSearchResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknown bytes first places them after
      // status, the same order the forward encoder produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: DeleteRecentSearchResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): DeleteRecentSearchResponse {
        var status: ApiStatus? = null
        // forEachTag reads until the message ends and returns the bytes kept by readUnknownField;
        // if tag 1 repeats, the last decoded value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteRecentSearchResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and redacts status through its own adapter, leaving a
      // null status null.
      public override fun redact(`value`: DeleteRecentSearchResponse): DeleteRecentSearchResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels are rebuilt from bytes that ADAPTER decodes, so unknown fields survive a round trip
    // through a Parcel.
    @JvmField
    public val CREATOR: Parcelable.Creator<DeleteRecentSearchResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
