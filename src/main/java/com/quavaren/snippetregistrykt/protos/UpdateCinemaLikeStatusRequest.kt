/*
 * Wraps a single string-to-string map, post_body at tag 1, as an immutable, parcelable protocol
 * buffer message, keeping unrecognized fields as raw bytes. The companion ADAPTER handles the wire
 * form. decode merges each tag 1 entry into one map, and encode and encodedSize write the map
 * through a lazily built map adapter followed by the stored unknown bytes. redact clears only
 * those unknown bytes, and CREATOR passes Parcel reads and writes through the same ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.*
import okio.ByteString

class UpdateCinemaLikeStatusRequest(
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateCinemaLikeStatusRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * Declared in the body so the stored map is whatever immutableCopyOf returns for the
     * constructor argument, with "post_body" naming the field.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString = this.unknownFields):
        UpdateCinemaLikeStatusRequest = UpdateCinemaLikeStatusRequest(post_body, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateCinemaLikeStatusRequest) return false
        if (unknownFields != other.unknownFields) return false
        // Map equality ignores insertion order, so messages built from the same pairs in different
        // orders are equal, provided their unknown bytes also match.
        if (post_body != other.post_body) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: with unknownFields hash u and post_body of one pair "a" to "b", the result
            // is u*37 + ("a".hashCode() xor "b".hashCode()), since a map's hash is the sum of its
            // entries' key-xor-value hashes.
            result = result * 37 + post_body.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out, so a default message prints as
        // UpdateCinemaLikeStatusRequest{}.
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "UpdateCinemaLikeStatusRequest{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so edits go through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UpdateCinemaLikeStatusRequest> = object : ProtoAdapter<UpdateCinemaLikeStatusRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateCinemaLikeStatusRequest::class,
            "type.googleapis.com/zomato.ed_snippets.UpdateCinemaLikeStatusRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The map adapter is created on first use and then shared by encodedSize, both encode
            // overloads and decode.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: UpdateCinemaLikeStatusRequest): Int {
                var size = value.unknownFields.size
                // Each map pair is sized as its own tag 1 entry, so an empty map contributes 0 and
                // the total is just the unknown bytes.
                size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UpdateCinemaLikeStatusRequest) {
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            // Written back to front: unknown bytes first, then the map, so the final bytes match
            // the forward encode with the map ahead of the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: UpdateCinemaLikeStatusRequest) {
                writer.writeBytes(value.unknownFields)
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
            }

            override fun decode(reader: ProtoReader): UpdateCinemaLikeStatusRequest {
                val post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag 1 record holds one map entry, and its decoded one-entry map is
                        // merged in. When a key repeats, the value read last wins.
                        1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateCinemaLikeStatusRequest(post_body = post_body, unknownFields = unknownFields)
            }

            // Only the unknown bytes are removed, and post_body passes through unchanged.
            override fun redact(value: UpdateCinemaLikeStatusRequest): UpdateCinemaLikeStatusRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)
    }
}
