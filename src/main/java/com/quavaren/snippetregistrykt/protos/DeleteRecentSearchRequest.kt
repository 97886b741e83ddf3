/*
 * Defines an immutable, parcelable protobuf message whose only field is a string-to-string map,
 * together with the Wire ProtoAdapter that sizes, writes, reads and redacts it. On the wire the
 * map is a repeated entry record under tag 1, handled by a lazily built map adapter. Unknown-field
 * bytes survive decode and are written back after the known field.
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
import okio.ByteString

class DeleteRecentSearchRequest(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeleteRecentSearchRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf copies the argument, so the exposed map cannot be mutated and later changes to
   * the caller's map don't show through.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Builders are not supported. Please use the constructor to create a new instance.
   */
  @Deprecated(message = "Builders are only available in a javaInterop build")
  override fun newBuilder(): Nothing =
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteRecentSearchRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * Caches the hash like the other messages, with 0 meaning not yet computed; a map's hash is the
   * sum of its entry hashes, so equal maps built in different insertion orders hash alike.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out entirely, giving DeleteRecentSearchRequest{}.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "DeleteRecentSearchRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): DeleteRecentSearchRequest = DeleteRecentSearchRequest(post_body, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteRecentSearchRequest> = object : ProtoAdapter<DeleteRecentSearchRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteRecentSearchRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.DeleteRecentSearchRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use; it encodes each entry as an embedded record with the key as field 1
      // and the value as field 2.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(value: DeleteRecentSearchRequest): Int {
        var size = value.unknownFields.size
        // No emptiness check is needed, since an empty map contributes zero bytes. Example:
        // {"a":"b"} gives an entry of 3 + 3 = 6 bytes, plus a tag byte and a length byte, 8 in
        // total.
        size += postBodyAdapter.encodedSizeWithTag(1, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeleteRecentSearchRequest) {
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first here because the reverse writer puts them last in the final output.
      override fun encode(writer: ReverseProtoWriter, value: DeleteRecentSearchRequest) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): DeleteRecentSearchRequest {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record holds one entry, so entries accumulate across records; a repeated
            // key keeps the last value read.
            1 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteRecentSearchRequest(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the post_body entries are kept unchanged.
      override fun redact(value: DeleteRecentSearchRequest): DeleteRecentSearchRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels through ADAPTER, encoding on write and decoding on read.
    @JvmField
    val CREATOR: Parcelable.Creator<DeleteRecentSearchRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
