/*
 * Holds a proto3 message with a string-to-string map, post_body, and a flag,
 * should_refresh_backstack, and converts it to and from protobuf bytes and Android parcels. The
 * companion ADAPTER does all the sizing, encoding, decoding and redaction, and CREATOR parcels
 * instances through that same ADAPTER. New instances come only from the constructor or copy, since
 * newBuilder always throws. Bytes for tags the decoder does not know are kept in unknownFields and
 * written back out on encode, so they survive a decode-then-encode round trip.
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

/**
 * post_body here is a plain constructor parameter rather than a property; the stored field is
 * declared in the class body.
 */
class DiscoveryRefreshData(

    post_body: Map<String, String> = emptyMap(),

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val should_refresh_backstack: Boolean = false,

    unknownFields: ByteString = ByteString.EMPTY,

    ) : AndroidMessage<DiscoveryRefreshData, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * Stores whatever immutableCopyOf returns for the argument, labelled with the name post_body.
     * Unlike tag 2, this map field carries no OMIT_IDENTITY label.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Always throws AssertionError, so copy is the only way to get a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        post_body: Map<String, String> = this.post_body,
        should_refresh_backstack: Boolean = this.should_refresh_backstack,
        unknownFields: ByteString = this.unknownFields,
    ): DiscoveryRefreshData = DiscoveryRefreshData(post_body, should_refresh_backstack, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DiscoveryRefreshData) return false
        // Retained unknown bytes count towards equality, so two messages with the same known
        // fields but different unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        if (should_refresh_backstack != other.should_refresh_backstack) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in the base message's hashCode field, and 0 means not yet
        // computed, so a message whose real hash is 0 recomputes it on every call. Fields are
        // folded with a multiplier of 37: u, then u*37+p, then (u*37+p)*37+b.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + should_refresh_backstack.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out, but the flag is always printed, so a default instance prints
        // DiscoveryRefreshData{should_refresh_backstack=false}.
        if (post_body.isNotEmpty()) {
            result += """post_body=$post_body"""
        }
        result += """should_refresh_backstack=$should_refresh_backstack"""
        return result.joinToString(prefix = "DiscoveryRefreshData{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DiscoveryRefreshData> = object : ProtoAdapter<DiscoveryRefreshData>(
            FieldEncoding.LENGTH_DELIMITED,
            DiscoveryRefreshData::class,
            "type.googleapis.com/zomato.ed_snippets.DiscoveryRefreshData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Created on first use and then shared by encodedSize, both encode methods and decode.
            private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(`value`: DiscoveryRefreshData): Int {
                var size = value.unknownFields.size
                size += postBodyAdapter.encodedSizeWithTag(1, value.post_body)
                // false is the proto3 default and is never written, which matches the checks in
                // both encode methods; the counted size must equal the bytes actually written.
                if (value.should_refresh_backstack != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_refresh_backstack)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: DiscoveryRefreshData) {
                postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
                if (value.should_refresh_backstack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_refresh_backstack)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backwards, so fields are written in
            // the opposite order to the forward encoder. The resulting bytes come out as tag 1,
            // then tag 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: DiscoveryRefreshData) {
                writer.writeBytes(value.unknownFields)
                if (value.should_refresh_backstack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_refresh_backstack)
                postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
            }

            override fun decode(reader: ProtoReader): DiscoveryRefreshData {
                var post_body: MutableMap<String, String> = mutableMapOf()
                var should_refresh_backstack: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 carries map entries, and putAll merges them, so
                        // a key seen again overwrites its earlier value.
                        1 -> post_body.putAll(postBodyAdapter.decode(reader))
                        // If tag 2 appears more than once, the last value read wins.
                        2 -> should_refresh_backstack = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DiscoveryRefreshData(
                    post_body = post_body,
                    should_refresh_backstack = should_refresh_backstack,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped; post_body and the flag pass through unchanged.
            override fun redact(`value`: DiscoveryRefreshData): DiscoveryRefreshData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER, so they carry the same protobuf encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<DiscoveryRefreshData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
