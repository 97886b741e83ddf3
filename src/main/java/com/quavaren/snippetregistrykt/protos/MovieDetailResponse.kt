/*
 * Holds a proto3 message that pairs an optional ApiStatus with a list of SnippetResponse entries,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. Decoding
 * puts tag 1 into status and appends each tag 2 to results. It keeps unrecognised tags as
 * unknownFields bytes, so re-encoding preserves them. Encoding writes status only when it is
 * non-null, and writes results in order. CREATOR lets Android parcel the message through the same
 * adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class MovieDetailResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MovieDetailResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.REPEATED
  )
  /**
   * The caller's list is copied into an immutable list, so later changes to that list don't reach
   * this message.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    unknownFields: ByteString = this.unknownFields
  ): MovieDetailResponse = MovieDetailResponse(status, results, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MovieDetailResponse) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // leftover bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass, and zero means it has not been computed yet. If the
    // real hash is 0, it is computed again on every call and gives the same value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a factor of 37, and a null status adds 0. For example,
      // unknownFields hash h gives h*37+0, then that value times 37 plus the hash of results.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only fields that are set are listed, so a null status with empty results prints
    // MovieDetailResponse{}.
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    return result.joinToString(prefix = "MovieDetailResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<MovieDetailResponse> = object : ProtoAdapter<MovieDetailResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MovieDetailResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.MovieDetailResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: MovieDetailResponse): Int {
        // Sizing starts from the retained unknown bytes. The repeated adapter adds one tagged size
        // per element, so an empty list adds nothing.
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MovieDetailResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MovieDetailResponse) {
        // The reverse writer fills its buffer from the end, so fields are written in the opposite
        // order to produce the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): MovieDetailResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        // forEachTag returns the bytes of the fields consumed by readUnknownField, and these
        // become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded value replaces the earlier ones.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Each tag 2 occurrence adds one element, in the order it arrives.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MovieDetailResponse(
          status = status,
          results = results,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into status and into each result, and it drops the unknown bytes.
      override fun redact(value: MovieDetailResponse): MovieDetailResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MovieDetailResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
