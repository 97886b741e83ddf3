/*
 * Holds one proto3 string field, postback_params, as an immutable Android message, and its
 * companion ADAPTER turns that message into protobuf bytes and back. encodedSize, both encode
 * variants and decode all deal only with tag 1 plus any retained unknown fields, and CREATOR
 * reuses the same adapter for Parcelable support. equals, hashCode and copy all count
 * unknownFields as part of the value, so two messages with the same string but different unknown
 * bytes are not equal.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * postback_params defaults to the empty string, the proto3 default, so bytes without tag 1 decode
 * to a message equal to one built with no arguments. unknownFields keeps bytes for tags this class
 * does not read, so they survive a decode-then-encode round trip.
 */
class GenericListingRefreshData(

    @field:WireField(
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericListingRefreshData, Nothing>(ADAPTER, unknownFields) {
    fun copy(postback_params: String = this.postback_params, unknownFields: ByteString = this.unknownFields) = GenericListingRefreshData(postback_params, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenericListingRefreshData) return false
        if (unknownFields != other.unknownFields) return false
        if (postback_params != other.postback_params) return false
        return true
    }

    /**
     * The hash is cached in the base class field, and 0 there means it has not been computed yet.
     * A message whose real hash is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + postback_params.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(prefix = "GenericListingRefreshData{", separator = ", ", postfix = "}")
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GenericListingRefreshData> = object : ProtoAdapter<GenericListingRefreshData>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericListingRefreshData::class,
            "type.googleapis.com/zomato.ed_snippets.GenericListingRefreshData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: GenericListingRefreshData): Int {
                var size = value.unknownFields.size
                // An empty string is left out entirely and adds 0 bytes. This check must match the
                // one in both encode methods, or the computed size will not match the bytes
                // written.
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GenericListingRefreshData) {
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run in the opposite
            // order to the forward encode. Unknown fields still end up last in the output.
            override fun encode(writer: ReverseProtoWriter, value: GenericListingRefreshData) {
                writer.writeBytes(value.unknownFields)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
            }

            override fun decode(reader: ProtoReader): GenericListingRefreshData {
                var postback_params: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenericListingRefreshData(
                    postback_params = postback_params,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops unknown fields; postback_params is kept unchanged.
            override fun redact(value: GenericListingRefreshData): GenericListingRefreshData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel writing and reading both go through ADAPTER, so a parcel holds the same bytes as
        // a protobuf encode.
        @JvmField
        val CREATOR: Parcelable.Creator<GenericListingRefreshData> = AndroidMessage.newCreator(ADAPTER)
    }
}
