/*
 * Defines an immutable proto3 response message carrying an optional status and a hash string, plus
 * the adapter that converts it to and from wire bytes. Encoding, size calculation, decoding and
 * redaction all run through the companion ADAPTER, which delegates the status field to
 * ApiStatus.ADAPTER. Unrecognised tags survive a decode in unknownFields and are written back out
 * on encode. CREATOR reuses the same adapter, so parcelling follows the wire format.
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
import kotlin.DeprecationLevel.WARNING
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * Fields left at their defaults (null status, empty hash) are omitted on the wire, so such
 * instances encode to just their unknown fields.
 */
class GeneratePaymentsHashResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
    label = OMIT_IDENTITY,
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = OMIT_IDENTITY,
  )
  val hash: String = "",
  unknownFields: ByteString = EMPTY,
) : AndroidMessage<GeneratePaymentsHashResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = WARNING,
  )
  /**
   * Always throws, so new instances must come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only if their preserved unknownFields bytes also match, not just the
   * two declared fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeneratePaymentsHashResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (hash != other.hash) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed; a result
   * that happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + hash.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // hash is always listed, even when empty, and passes through sanitize first.
    result += """hash=${sanitize(hash)}"""
    return result.joinToString(prefix = "GeneratePaymentsHashResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: ApiStatus? = this.status,
    hash: String = this.hash,
    unknownFields: ByteString = this.unknownFields,
  ): GeneratePaymentsHashResponse = GeneratePaymentsHashResponse(status, hash, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GeneratePaymentsHashResponse> = object : ProtoAdapter<GeneratePaymentsHashResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GeneratePaymentsHashResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GeneratePaymentsHashResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must count exactly the fields that encode writes, under the same conditions, or length
      // prefixes would be wrong.
      override fun encodedSize(value: GeneratePaymentsHashResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.hash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GeneratePaymentsHashResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hash)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the end, so writing fields in descending tag order yields the
      // same byte order as the forward encode: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: GeneratePaymentsHashResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hash)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GeneratePaymentsHashResponse {
        var status: ApiStatus? = null
        var hash: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each later value overwrites the earlier one, so the
            // last occurrence wins.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> hash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GeneratePaymentsHashResponse(
          status = status,
          hash = hash,
          unknownFields = unknownFields
        )
      }

      // Keeps hash as it is, redacts only the nested status and drops all unknown fields.
      override fun redact(value: GeneratePaymentsHashResponse): GeneratePaymentsHashResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GeneratePaymentsHashResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
