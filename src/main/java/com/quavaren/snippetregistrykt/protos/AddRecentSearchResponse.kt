/*
 * Models a message holding an optional ApiStatus and supplies the adapter that sizes, writes,
 * reads and redacts it, plus a Parcelable creator built on that adapter. A null status is left out
 * of the encoding entirely. Decoding keeps unrecognised tags as unknown fields, so they are
 * written back out on a later encode.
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
 * Under OMIT_IDENTITY, a null status means the field is absent, and the adapter below neither
 * sizes nor writes it.
 */
class AddRecentSearchResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AddRecentSearchResponse, Nothing>(ADAPTER,
    unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddRecentSearchResponse> = object : ProtoAdapter<AddRecentSearchResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddRecentSearchResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.AddRecentSearchResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: AddRecentSearchResponse): Int {
        var size = value.unknownFields.size
        // A message with a null status and no unknown fields has a size of 0.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddRecentSearchResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown fields go first because the reverse writer builds output back to front, which
      // places them after the status, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: AddRecentSearchResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): AddRecentSearchResponse {
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the previous one and the last
            // status wins.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddRecentSearchResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Unlike the request, redaction recurses into the nested status through that status's own
      // adapter, then drops the unknown fields.
      override fun redact(value: AddRecentSearchResponse): AddRecentSearchResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AddRecentSearchResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Omitted arguments keep this message's values, so copy(status = s) changes only the status.
   */
  fun copy(status: ApiStatus? = this.status, unknownFields: ByteString =
      this.unknownFields): AddRecentSearchResponse = AddRecentSearchResponse(status, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws and is hidden from Kotlin callers; copy is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddRecentSearchResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  /**
   * The hash is cached in the same way as the request's, and a null status counts as 0. For
   * example, an unknown-fields hash of 5 gives 5 * 37 + 0 = 185.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status is left out, which gives just "AddRecentSearchResponse{}".
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "AddRecentSearchResponse{", separator = ", ", postfix = "}")
  }
}
