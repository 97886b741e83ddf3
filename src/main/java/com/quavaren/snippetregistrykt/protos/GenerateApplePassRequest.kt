/*
 * Wraps one string-to-string map, post_body, as an immutable protocol-buffer message that also
 * keeps any unrecognized wire bytes. The companion ADAPTER encodes the map as a series of tag-1
 * entries through a lazily built map adapter. decode merges every tag-1 entry it finds into one
 * map before it builds the message. equals, hashCode, toString and copy all cover post_body and
 * unknownFields, and CREATOR routes Android parcelling through ADAPTER.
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

public class GenerateApplePassRequest(
    post_body: Map<String, String> =
            mapOf(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateApplePassRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Kept as an immutable copy of the argument, so the mutable map filled by decode cannot change
     * the message afterwards.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter =
            "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0) public val post_body: Map<String, String> =
            immutableCopyOf("post_body", post_body)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws; use copy to derive a changed message.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenerateApplePassRequest) return false
        // Unrecognized bytes count toward equality, so equal maps alone are not enough.
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited field, where 0 marks it as uncomputed. For example,
        // it combines as unknownFields.hashCode() * 37 + post_body.hashCode().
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
        // An empty map is omitted, so a default request prints as "GenerateApplePassRequest{}".
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "GenerateApplePassRequest{", separator = ", ",
                postfix = "}")
    }

    public fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
            this.unknownFields): GenerateApplePassRequest =
            GenerateApplePassRequest(post_body, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GenerateApplePassRequest> = object :
                ProtoAdapter<GenerateApplePassRequest>(
          FieldEncoding.LENGTH_DELIMITED, 
          GenerateApplePassRequest::class, 
          "type.googleapis.com/zomato.ed_snippets.GenerateApplePassRequest", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
            // The string-to-string map adapter is built on first use and then reused by
            // encodedSize, both encode overloads and decode. It writes each map entry as its own
            // tag-1 record.
            public val post_bodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            public override fun encodedSize(value: GenerateApplePassRequest): Int {
                var size = value.unknownFields.size
                // Every entry adds its own tag and length, and an empty map adds nothing. The
                // total must match what encode writes.
                size += post_bodyAdapter.value.encodedSizeWithTag(1, value.post_body)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GenerateApplePassRequest):
                    Unit {
                post_bodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: GenerateApplePassRequest):
                    Unit {
                // The reverse writer works from the end, so the unknown bytes go first here to
                // land after the tag-1 entries in the final output.
                writer.writeBytes(value.unknownFields)
                post_bodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
            }

            public override fun decode(reader: ProtoReader): GenerateApplePassRequest {
                val post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag {
                    when (it) {
                        // Each tag-1 record decodes to a map, and putAll merges it in, so a
                        // repeated key keeps its last value. For example, records a→1 followed by
                        // a→2 yield a→2.
                        1 -> post_body.putAll(post_bodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(it)
                    }
                }
                return GenerateApplePassRequest(
                  post_body = post_body,
                  unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. post_body is kept exactly as it is, so redaction
            // leaves every map key and value visible.
            public override fun redact(`value`: GenerateApplePassRequest): GenerateApplePassRequest
                    = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry the same bytes that ADAPTER produces, so parcelling and wire encoding
        // round-trip identically.
        @JvmField
        public val CREATOR: Parcelable.Creator<GenerateApplePassRequest> =
                AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
