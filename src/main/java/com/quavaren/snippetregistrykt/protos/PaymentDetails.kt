/*
 * Immutable proto3 message holding a payment method id, its type and a float amount, with a Wire
 * adapter that sizes, encodes, decodes and redacts it, and a Parcelable creator built on that
 * adapter. Encoding skips any field still at its default (empty string or 0.0f) and appends
 * preserved unknown bytes. Decoding fills locals tag by tag and builds one instance at the end.
 * equals, hashCode and toString cover the same three fields, and equals and hashCode also cover
 * unknownFields.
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
import com.squareup.wire.internal.*
import okio.ByteString

/**
 * unknownFields keeps the raw bytes of tags this type does not recognize, so a decode then encode
 * round trip carries them through unchanged.
 */
class PaymentDetails(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val payment_method_id: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val payment_method_type: String = "",
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val amount: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentDetails, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; Kotlin callers derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentDetails) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different preserved unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (payment_method_id != other.payment_method_id) return false
        if (payment_method_type != other.payment_method_type) return false
        if (amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, with 0 meaning not yet computed, so a message whose real
        // hash is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, folding
            // in the unknown bytes first and the amount last.
            result = result * 37 + payment_method_id.hashCode()
            result = result * 37 + payment_method_type.hashCode()
            result = result * 37 + amount.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize while the float is printed as is.
        result += """payment_method_id=${sanitize(payment_method_id)}"""
        result += """payment_method_type=${sanitize(payment_method_type)}"""
        result += """amount=$amount"""
        return result.joinToString(prefix = "PaymentDetails{", separator = ", ", postfix = "}")
    }

    fun copy(
        payment_method_id: String = this.payment_method_id,
        payment_method_type: String = this.payment_method_type,
        amount: Float = this.amount,
        unknownFields: ByteString = this.unknownFields,
    ): PaymentDetails = PaymentDetails(payment_method_id, payment_method_type, amount, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentDetails> = object : ProtoAdapter<PaymentDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            PaymentDetails::class,
            "type.googleapis.com/zomato.ed_snippets.PaymentDetails",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The sum must match what encode writes: a non-empty id "abc" costs 5 bytes (1 key, 1
            // length, 3 data), and a nonzero amount costs 5 (1 key, 4 fixed32).
            override fun encodedSize(`value`: PaymentDetails): Int {
                var size = value.unknownFields.size
                if (value.payment_method_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.payment_method_id)
                if (value.payment_method_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.payment_method_type)
                // equals treats -0.0f as different from 0.0f, so a negative zero amount is still
                // counted and written.
                if (!value.amount.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3,
                        value.amount)
                return size
            }

            // Writes tags in order 1, 2, 3, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: PaymentDetails) {
                if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.payment_method_id)
                if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.payment_method_type)
                if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.amount)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the back, so steps run in the opposite order
            // to the forward encode and yield the same byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: PaymentDetails) {
                writer.writeBytes(value.unknownFields)
                if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.amount)
                if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.payment_method_type)
                if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.payment_method_id)
            }

            // Tags absent from the input leave their defaults, a tag seen more than once keeps its
            // last value, and forEachTag returns whatever readUnknownField collected.
            override fun decode(reader: ProtoReader): PaymentDetails {
                var payment_method_id: String = ""
                var payment_method_type: String = ""
                var amount: Float = 0.0f
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
                        2 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
                        3 -> amount = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PaymentDetails(
                    payment_method_id = payment_method_id,
                    payment_method_type = payment_method_type,
                    amount = amount,
                    unknownFields = unknownFields
                )
            }

            // Only the preserved unknown bytes are dropped; id, type and amount come back
            // unchanged.
            override fun redact(`value`: PaymentDetails): PaymentDetails = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
