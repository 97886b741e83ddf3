/*
 * Carries two proto3 strings and a string-to-string map as a parcelable Wire message, with a
 * companion ADAPTER for sizing, encoding, decoding and redaction. The constructor stores an
 * immutable copy of the map, so the message cannot be altered through the map it was given. The
 * strings are omitted from the wire when empty. Map entries are written under tag 3. Tags the
 * decoder does not handle go into unknownFields and are written back unchanged. CREATOR reuses
 * ADAPTER, so Parcel transfer uses the same encoding.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class OpenOfferWallActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val cart_type: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val primary_entity_id: String = "",
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenOfferWallActionData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    /**
     * The decoder passes in its own mutable map, and copying it here keeps the message immutable
     * after construction.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenOfferWallActionData) return false
        // Equality also requires identical retained unknown bytes, not just equal fields; the map
        // is compared by its entries.
        if (unknownFields != other.unknownFields) return false
        if (cart_type != other.cart_type) return false
        if (primary_entity_id != other.primary_entity_id) return false
        if (post_body != other.post_body) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a real hash
        // of 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cart_type.hashCode()
            result = result * 37 + primary_entity_id.hashCode()
            result = result * 37 + post_body.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The strings always appear, even when empty, and go through sanitize; the map is printed
        // raw and only when it has entries.
        result += """cart_type=${sanitize(cart_type)}"""
        result += """primary_entity_id=${sanitize(primary_entity_id)}"""
        if (!post_body.isEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "OpenOfferWallActionData{", separator = ", ", postfix = "}")
    }

    fun copy(
        cart_type: String = this.cart_type,
        primary_entity_id: String = this.primary_entity_id,
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields
    ): OpenOfferWallActionData = OpenOfferWallActionData(cart_type, primary_entity_id, post_body, unknownFields)

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpenOfferWallActionData> = object : ProtoAdapter<OpenOfferWallActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenOfferWallActionData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenOfferWallActionData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Built lazily on first use and then shared by every sizing, encoding and decoding
            // call on this adapter.
            private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(
                    ProtoAdapter.STRING,
                    ProtoAdapter.STRING
                )
            }

            override fun encodedSize(`value`: OpenOfferWallActionData): Int {
                var size = value.unknownFields.size
                // An empty string is the proto3 default, so it is skipped entirely. A value of
                // "ab" under tag 1 costs a key byte, a length byte and 2 data bytes, 4 in all.
                if (value.cart_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cart_type)
                if (value.primary_entity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.primary_entity_id)
                // The map has no emptiness guard here; the size of its tag-3 encoding is added for
                // whatever entries the map holds.
                size += post_bodyAdapter.encodedSizeWithTag(3, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: OpenOfferWallActionData) {
                if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
                if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_entity_id)
                post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: OpenOfferWallActionData) {
                // The reverse writer builds its output from the end, so fields are written in
                // descending tag order after unknownFields. The final bytes then read tag 1, 2, 3,
                // then unknown, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                post_bodyAdapter.encodeWithTag(writer, 3, value.post_body)
                if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_entity_id)
                if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
            }

            override fun decode(reader: ProtoReader): OpenOfferWallActionData {
                var cart_type: String = ""
                var primary_entity_id: String = ""
                // This map collects entries across every tag-3 record met in the stream.
                val post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> cart_type = ProtoAdapter.STRING.decode(reader)
                        2 -> primary_entity_id = ProtoAdapter.STRING.decode(reader)
                        // Each record adds its entries with putAll, so if a key repeats, the
                        // record read later replaces the earlier value.
                        3 -> post_body.putAll(post_bodyAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Absent fields keep their defaults here: empty strings and an empty map.
                return OpenOfferWallActionData(
                    cart_type = cart_type,
                    primary_entity_id = primary_entity_id,
                    post_body = post_body,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only unknownFields; both strings and every map entry are kept.
            override fun redact(`value`: OpenOfferWallActionData): OpenOfferWallActionData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OpenOfferWallActionData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
