/*
 * Defines a proto3 message holding one string-to-string map, post_body, at tag 1, with an adapter
 * that sizes, encodes, decodes and redacts it, and a Parcelable creator built on that adapter.
 * Decoding gathers the tag 1 entries into a map and keeps any other tags as raw unknown-field
 * bytes. Equality, hashing and copy all use both the map and those bytes, so two messages that
 * differ only in unrecognized fields are unequal.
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

class RewardInfoBottomSheetRequest constructor(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardInfoBottomSheetRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  /**
   * The map is stored as an immutable copy, so later changes to the map passed in do not show up
   * here.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(message = "Builders are not used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardInfoBottomSheetRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A message with an empty map prints as RewardInfoBottomSheetRequest{}.
    if (!post_body.isEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "RewardInfoBottomSheetRequest{", separator = ", ", 
        postfix = "}")
  }

  public fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
      this.unknownFields): RewardInfoBottomSheetRequest = RewardInfoBottomSheetRequest(post_body,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RewardInfoBottomSheetRequest> = object :
        ProtoAdapter<RewardInfoBottomSheetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardInfoBottomSheetRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.RewardInfoBottomSheetRequest", 
      Syntax.PROTO_3, 
      null,
      "protos/combined.proto"
    ) {
      // The map adapter is built lazily on first use and writes each entry as its own record under
      // tag 1.
      val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(value: RewardInfoBottomSheetRequest): Int {
        var size = value.unknownFields.size
        size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RewardInfoBottomSheetRequest) {
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing the unknown bytes first
      // places them after the map, the same order the forward encode produces.
      public override fun encode(writer: ReverseProtoWriter, value: RewardInfoBottomSheetRequest) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
      }

      public override fun decode(reader: ProtoReader): RewardInfoBottomSheetRequest {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record decodes to one entry, and adding it to the map means a repeated
            // key keeps the last value read.
            1 -> post_body += postBodyAdapter.value.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RewardInfoBottomSheetRequest(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields and leaves the map entries unchanged.
      public override fun redact(value: RewardInfoBottomSheetRequest): RewardInfoBottomSheetRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RewardInfoBottomSheetRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
