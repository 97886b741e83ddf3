/*
 * AppliedOffer is an immutable proto3 message holding two strings and a float, plus any
 * unrecognized bytes in unknownFields. The companion ADAPTER does all wire work: encodedSize and
 * both encode paths skip any field equal to its default, so the computed size matches the bytes
 * written. Decoding starts from defaults and stores unrecognized tags so that encoding writes them
 * back. CREATOR uses the same adapter to move instances through Android Parcels.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class AppliedOffer(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    public val offer_type: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    public val offer_id: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#FLOAT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    public val offer_value: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppliedOffer, Nothing>(Companion.ADAPTER, unknownFields) {
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AppliedOffer> = object : ProtoAdapter<AppliedOffer>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppliedOffer::class, 
            "type.googleapis.com/zomato.ed_snippets.AppliedOffer", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: AppliedOffer): Int {
                var size = value.unknownFields.size
                // A set string costs one key byte, a length varint and the UTF-8 bytes, so
                // offer_type "AB" adds 1 + 1 + 2 = 4 bytes, while an empty string adds 0.
                if (value.offer_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.offer_type)
                if (value.offer_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.offer_id)
                // Float.equals compares bit patterns, so 0.0f is omitted but -0.0f is counted. A
                // set float costs 5 bytes: one key byte plus a fixed 4-byte value.
                if (!value.offer_value.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3,
                    value.offer_value)
                return size
            }

            // This must skip exactly the fields that encodedSize skips, or the length prefixes
            // written for nested messages would be wrong.
            override fun encode(writer: ProtoWriter, `value`: AppliedOffer) {
                if (value.offer_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.offer_type)
                if (value.offer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.offer_id)
                if (!value.offer_value.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
                    value.offer_value)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. Writing unknownFields first and
            // then the tags in descending order gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: AppliedOffer) {
                writer.writeBytes(value.unknownFields)
                if (!value.offer_value.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
                    value.offer_value)
                if (value.offer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.offer_id)
                if (value.offer_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.offer_type)
            }

            override fun decode(reader: ProtoReader): AppliedOffer {
                var offer_type: String = ""
                var offer_id: String = ""
                var offer_value: Float = 0.0f
                // forEachTag returns the bytes gathered by readUnknownField. If a tag repeats, the
                // later value overwrites the earlier one, and any tag missing from the input keeps
                // its default.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> offer_type = ProtoAdapter.STRING.decode(reader)
                        2 -> offer_id = ProtoAdapter.STRING.decode(reader)
                        3 -> offer_value = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppliedOffer(
                    offer_type = offer_type,
                    offer_id = offer_id,
                    offer_value = offer_value,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped. All three declared fields are kept as they are.
            override fun redact(`value`: AppliedOffer): AppliedOffer = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parceling writes the message through ADAPTER, and reading it back decodes with ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<AppliedOffer> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Every call throws AssertionError, so callers must use copy to derive modified instances.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a " +
            "javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        offer_type: String = this.offer_type,
        offer_id: String = this.offer_id,
        offer_value: Float = this.offer_value,
        unknownFields: ByteString = this.unknownFields,
    ): AppliedOffer = AppliedOffer(offer_type, offer_id, offer_value, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppliedOffer) return false
        // unknownFields counts toward equality, so two messages with the same declared fields but
        // different retained bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (offer_type != other.offer_type) return false
        if (offer_id != other.offer_id) return false
        if (offer_value != other.offer_value) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that happens to be 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field's hash, so the same values
            // in different fields give different results.
            result = result * 37 + offer_type.hashCode()
            result = result * 37 + offer_id.hashCode()
            result = result * 37 + offer_value.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The strings go through sanitize, but offer_value is printed as is, for example
        // "AppliedOffer{offer_type=..., offer_id=..., offer_value=0.0}".
        result += """offer_type=${sanitize(offer_type)}"""
        result += """offer_id=${sanitize(offer_id)}"""
        result += """offer_value=$offer_value"""
        return result.joinToString(prefix = "AppliedOffer{", separator = ", ", postfix = "}")
    }
}
