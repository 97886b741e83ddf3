/*
 * Holds a double delay at tag 1 and a string-to-string map of query params at tag 2 as an
 * immutable, parcelable protocol buffer message, keeping unrecognized fields as raw bytes. The
 * companion ADAPTER sizes, encodes, decodes and redacts it. Delay is written only when it differs
 * from 0.0, while the map always goes through a lazily built map adapter that handles each pair as
 * its own tag 2 entry. CREATOR routes Parcel reads and writes through ADAPTER, so both forms share
 * one encoding.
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

class UpdateAerobarData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val delay: Double = 0.0,
    query_params: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateAerobarData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * The property is declared in the body so its value comes from immutableCopyOf applied to the
     * constructor argument, not from the argument directly. The string names the field being
     * wrapped.
     */
    val query_params: Map<String, String> = immutableCopyOf("query_params", query_params)

    fun copy(
        delay: Double = this.delay,
        query_params: Map<String, String> = this.query_params,
        unknownFields: ByteString = this.unknownFields,
    ): UpdateAerobarData = UpdateAerobarData(delay, query_params, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateAerobarData) return false
        // Unknown bytes take part in equality, so decoded messages that differ only in
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (delay != other.delay) return false
        if (query_params != other.query_params) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Map.hashCode sums the hashes of its entries, so equal maps built in different
            // insertion orders give the same result here. With unknownFields hash u, the result is
            // (u*37 + delay.hashCode())*37 + map hash.
            result = result * 37 + delay.hashCode()
            result = result * 37 + query_params.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Delay is always printed, even at 0.0, while an empty map is left out. For example, a
        // default message prints UpdateAerobarData{delay=0.0}.
        result += """delay=$delay"""
        if (query_params.isNotEmpty()) result += """query_params=$query_params"""
        return result.joinToString(prefix = "UpdateAerobarData{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so modified messages must be made with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UpdateAerobarData> = object : ProtoAdapter<UpdateAerobarData>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateAerobarData::class,
            "type.googleapis.com/zomato.ed_snippets.UpdateAerobarData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // lazy builds the map adapter on the first size, encode or decode call and then reuses
            // it for all later calls.
            private val queryParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: UpdateAerobarData): Int {
                var size = value.unknownFields.size
                // equals on a Double compares bit patterns, so only +0.0 is skipped as the proto3
                // default. A delay of -0.0 or NaN is still written, costing 9 bytes: one tag byte
                // plus an 8-byte fixed64.
                if (!value.delay.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.delay)
                // The map is sized and written with no emptiness check. Each entry becomes its own
                // tag 2 record, so an empty map adds nothing.
                size += queryParamsAdapter.value.encodedSizeWithTag(2, value.query_params)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UpdateAerobarData) {
                if (!value.delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.delay)
                queryParamsAdapter.value.encodeWithTag(writer, 2, value.query_params)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so the steps run in the opposite
            // order of the forward encode to produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: UpdateAerobarData) {
                writer.writeBytes(value.unknownFields)
                queryParamsAdapter.value.encodeWithTag(writer, 2, value.query_params)
                if (!value.delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.delay)
            }

            override fun decode(reader: ProtoReader): UpdateAerobarData {
                var delay: Double = 0.0
                // Map entries arrive as separate tag 2 records, and each decode returns a
                // one-entry map that is merged here. A repeated key keeps the value read last, and
                // a repeated tag 1 overwrites delay.
                val query_params = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> delay = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> query_params.putAll(queryParamsAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateAerobarData(
                    delay = delay,
                    query_params = query_params,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared. Delay and query_params are kept as they are,
            // since neither WireField annotation marks them as redacted.
            override fun redact(value: UpdateAerobarData): UpdateAerobarData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)
    }
}
