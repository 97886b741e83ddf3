/*
 * Models a message holding a string-to-string map and supplies the adapter that sizes, writes,
 * reads and redacts it, plus a Parcelable creator built on that adapter. Encoding writes the map
 * under tag 1 and then any unknown fields. Decoding keeps unrecognised tags as unknown fields, and
 * equality and hashing cover both parts.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.application.zomato.eduikit.collapsibleView.CollapsibleViewHelper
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

class AddRecentSearchRequest(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AddRecentSearchRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddRecentSearchRequest> = object : ProtoAdapter<AddRecentSearchRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddRecentSearchRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.AddRecentSearchRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use and then shared by sizing, both encoders and the decoder; each map
      // entry is written as its own tag-1 record, so an empty map adds nothing.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // This total must match what encode writes: the raw unknown-field bytes plus the tagged map
      // entries.
      override fun encodedSize(value: AddRecentSearchRequest): Int {
        var size = value.unknownFields.size
        size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddRecentSearchRequest) {
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from back to front, so unknown fields are written
      // first here so that they land after the map, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: AddRecentSearchRequest) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): AddRecentSearchRequest {
        val post_body = CollapsibleViewHelper.createMap(reader, "reader")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tag 1 occurs once per entry, so each decoded entry is merged into the map rather
            // than replacing it, and a later entry with the same key overwrites the earlier value.
            1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AddRecentSearchRequest(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the map as it is and drops only the unknown fields.
      override fun redact(value: AddRecentSearchRequest): AddRecentSearchRequest = value.copy(
        post_body = value.post_body,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AddRecentSearchRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
      this.unknownFields): AddRecentSearchRequest = AddRecentSearchRequest(post_body, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws and is hidden from Kotlin callers; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddRecentSearchRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * The hash is cached in the base field, where 0 means not yet computed. For example, an
   * unknown-fields hash of 1 and a map hash of 2 give 1 * 37 + 2 = 39. A result that is itself 0
   * is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, which gives just "AddRecentSearchRequest{}".
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "AddRecentSearchRequest{", separator = ", ", postfix = "}")
  }
}
