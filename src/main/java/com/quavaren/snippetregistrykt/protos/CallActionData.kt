/*
 * Carries a phone number and a flag for voice-over-IP support as an immutable proto3 message that
 * Wire can serialize and Android can parcel. Both fields have proto3 defaults, the empty string
 * and false, and the companion ADAPTER skips any field equal to its default when sizing or
 * writing, so a default instance encodes to just its unknown bytes. decode starts from those
 * defaults, fills in the tags it sees and keeps all other tags as unknown bytes so they are
 * written back unchanged.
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

class CallActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val number: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val is_voip_supported: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CallActionData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use the constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        number: String = this.number,
        is_voip_supported: Boolean = this.is_voip_supported,
        unknownFields: ByteString = this.unknownFields
    ): CallActionData = CallActionData(number, is_voip_supported, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallActionData) return false
        // Unknown bytes count toward equality along with both fields.
        if (unknownFields != other.unknownFields) return false
        if (number != other.number) return false
        if (is_voip_supported != other.is_voip_supported) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the hash; zero marks it as not yet computed, and each field is
        // folded in by multiplying by 37 and adding its hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + number.hashCode()
            result = result * 37 + is_voip_supported.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // number is passed through sanitize and the flag prints as true or false; both appear even
        // at their defaults, unlike nullable fields that are skipped when null.
        result += """number=${sanitize(number)}"""
        result += """is_voip_supported=$is_voip_supported"""
        return "CallActionData{${result.joinToString(", ")}}"
    }

    public companion object {
        @Suppress("JVM_STATIC_NOT_IN_OBJECT")
        @JvmField
        public val ADAPTER: ProtoAdapter<CallActionData> = object : ProtoAdapter<CallActionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            CallActionData::class, 
            "type.googleapis.com/zomato.ed_snippets.CallActionData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: CallActionData): Int {
                var size = value.unknownFields.size
                // Proto3 leaves defaults off the wire, so an empty number or a false flag adds
                // nothing. For number "12", tag 1 takes one key byte, one length byte and two data
                // bytes, adding 4; a true flag adds 2, one key byte and one varint byte.
                if (value.number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.number)
                if (value.is_voip_supported != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_voip_supported)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: CallActionData) {
                // These default checks must match encodedSize, since that size is used for the
                // length prefix when this message is nested inside another.
                if (value.number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number)
                if (value.is_voip_supported != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_voip_supported)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrored order for the back-to-front writer: unknown bytes, then tag 2, then tag 1.
            public override fun encode(writer: ReverseProtoWriter, `value`: CallActionData) {
                writer.writeBytes(value.unknownFields)
                if (value.is_voip_supported != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_voip_supported)
                if (value.number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number)
            }

            public override fun decode(reader: ProtoReader): CallActionData {
                // Starting from the proto3 defaults means a field missing from the input reads
                // back as empty or false.
                var number: String = ""
                var is_voip_supported: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> number = ProtoAdapter.STRING.decode(reader)
                        2 -> is_voip_supported = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallActionData(
                    number = number,
                    is_voip_supported = is_voip_supported,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked as redacted, so redaction only drops the unknown bytes.
            public override fun redact(`value`: CallActionData): CallActionData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild a CallActionData from a Parcel through ADAPTER.
         */
        @Suppress("JVM_STATIC_NOT_IN_OBJECT")
        @JvmField
        public val CREATOR: Parcelable.Creator<CallActionData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
