/*
 * Holds a checkout reply as an immutable proto3 message with five optional fields, two of which
 * are nested message types carrying order and payment strings, and converts it to and from
 * protobuf bytes through Wire ProtoAdapter objects. Each class's companion ADAPTER sizes, encodes
 * (forward or reverse), decodes and redacts its own type, and the outer adapter hands each field
 * to the adapter of that field's type. Tags not recognized during decoding are kept as
 * unknownFields bytes and written back on encode, so a decode and re-encode round trip keeps them.
 * Each CREATOR lets Android parcel these messages through the same adapter.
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

/**
 * Each field defaults to null, which means absent; under OMIT_IDENTITY a null field produces no
 * bytes at all. The tag numbers in these annotations have to agree with the numbers the companion
 * ADAPTER hard-codes in encodedSize, encode and decode, or the annotated view and the hand-written
 * adapter would describe different layouts.
 */
public class CartCheckoutResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.CartCheckoutResponse${'$'}OrderData#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val order_data: OrderData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.CartCheckoutResponse${'$'}PaymentsData#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val payments_data: PaymentsData? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val success_action: ClickAction? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY
    )
    val failure_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CartCheckoutResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * unknownFields is compared before any declared field, so two responses with identical fields
     * but different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartCheckoutResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (order_data != other.order_data) return false
        if (payments_data != other.payments_data) return false
        if (success_action != other.success_action) return false
        if (failure_action != other.failure_action) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
     * message whose combined hash really is 0 (for example empty unknownFields whose hash is 0 and
     * all fields null) simply recomputes on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0, so field order affects the result: two messages with their action
            // fields swapped hash differently.
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (order_data?.hashCode() ?: 0)
            result = result * 37 + (payments_data?.hashCode() ?: 0)
            result = result * 37 + (success_action?.hashCode() ?: 0)
            result = result * 37 + (failure_action?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed and unknownFields is never shown, so a response with every
     * field null prints as CartCheckoutResponse{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        if (order_data != null) result += """order_data=$order_data"""
        if (payments_data != null) result += """payments_data=$payments_data"""
        if (success_action != null) result += """success_action=$success_action"""
        if (failure_action != null) result += """failure_action=$failure_action"""
        return result.joinToString(prefix = "CartCheckoutResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Hidden from Kotlin callers and always throws; copy is the way to derive a changed message.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every parameter defaults to this instance's value, so copy(status = s) replaces only status
     * and carries unknownFields over; the result is a new object with its own empty hash cache.
     */
    fun copy(
        status: ApiStatus? = this.status,
        order_data: OrderData? = this.order_data,
        payments_data: PaymentsData? = this.payments_data,
        success_action: ClickAction? = this.success_action,
        failure_action: ClickAction? = this.failure_action,
        unknownFields: ByteString = this.unknownFields
    ): CartCheckoutResponse = CartCheckoutResponse(status, order_data, payments_data, success_action, failure_action, unknownFields)

    /**
     * A proto3 string field whose identity value is the empty string, so an empty order_id and an
     * absent one encode and decode identically.
     */
    public class OrderData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY
        )
        val order_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<OrderData, Nothing>(ADAPTER, unknownFields) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OrderData) return false
            if (unknownFields != other.unknownFields) return false
            if (order_id != other.order_id) return false
            return true
        }

        // order_id is non-null, so its hash is added directly without a null fallback.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + order_id.hashCode()
                hashCode = result
            }
            return result
        }

        // order_id is printed even when empty, after passing through Wire's sanitize helper.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """order_id=${sanitize(order_id)}"""
            return result.joinToString(prefix = "OrderData{", separator = ", ", postfix = "}")
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            order_id: String = this.order_id,
            unknownFields: ByteString = this.unknownFields
        ): OrderData = OrderData(order_id, unknownFields)

        // Adapter for the nested order message; LENGTH_DELIMITED is the encoding a parent uses
        // when it writes this message under its own tag, and the type URL and proto path name its
        // schema entry.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OrderData> = object : ProtoAdapter<OrderData>(
                FieldEncoding.LENGTH_DELIMITED, 
                OrderData::class, 
                "type.googleapis.com/zomato.ed_snippets.CartCheckoutResponse.OrderData", 
                Syntax.PROTO_3,
                null, 
                "protos/combined.proto"
            ) {
                // Must count exactly the bytes encode writes, because a parent message uses this
                // size as the length prefix; for order_id "ab" that is 1 key byte plus 1 length
                // byte plus 2 data bytes, i.e. 4, plus any unknown bytes.
                override fun encodedSize(value: OrderData): Int {
                    var size = value.unknownFields.size
                    if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                    return size
                }

                // Writes the known field before the preserved unknown bytes, the same order the
                // reverse encoder ends up producing.
                override fun encode(writer: ProtoWriter, value: OrderData) {
                    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so steps run last-to-first:
                // unknown bytes are written first so they end up after order_id in the final
                // output.
                override fun encode(writer: ReverseProtoWriter, value: OrderData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                }

                // Starts from the proto3 default so a missing tag leaves order_id empty;
                // forEachTag visits each tag, and any tag other than 1 is collected by
                // readUnknownField and returned as the unknownFields bytes.
                override fun decode(reader: ProtoReader): OrderData {
                    var order_id: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, the last value read is the one
                            // kept.
                            1 -> order_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OrderData(
                        order_id = order_id,
                        unknownFields = unknownFields
                    )
                }

                // Only unknownFields is cleared; order_id is left as is.
                override fun redact(value: OrderData): OrderData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support goes through ADAPTER, so a parcel carries this message's protobuf
            // encoding.
            @JvmField
            val CREATOR: Parcelable.Creator<OrderData> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Two proto3 strings at tags 1 and 2, each defaulting to empty and omitted from the encoding
     * when empty.
     */
    public class PaymentsData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY
        )
        val payment_hash: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY
        )
        val payments_config_params: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<PaymentsData, Nothing>(ADAPTER, unknownFields) {
        /**
         * As in the outer class, preserved unknown bytes take part in equality alongside both
         * strings.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PaymentsData) return false
            if (unknownFields != other.unknownFields) return false
            if (payment_hash != other.payment_hash) return false
            if (payments_config_params != other.payments_config_params) return false
            return true
        }

        /**
         * Both strings are non-null, so their hashes are folded in with the factor 37 and no null
         * fallback.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + payment_hash.hashCode()
                result = result * 37 + payments_config_params.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Both strings are always printed, empty or not, each passed through sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """payment_hash=${sanitize(payment_hash)}"""
            result += """payments_config_params=${sanitize(payments_config_params)}"""
            return result.joinToString(prefix = "PaymentsData{", separator = ", ", postfix = "}")
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            payment_hash: String = this.payment_hash,
            payments_config_params: String = this.payments_config_params,
            unknownFields: ByteString = this.unknownFields
        ): PaymentsData = PaymentsData(payment_hash, payments_config_params, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<PaymentsData> = object : ProtoAdapter<PaymentsData>(
                FieldEncoding.LENGTH_DELIMITED, 
                PaymentsData::class, 
                "type.googleapis.com/zomato.ed_snippets.CartCheckoutResponse.PaymentsData", 
                Syntax.PROTO_3,
                null, 
                "protos/combined.proto"
            ) {
                // For payment_hash "abc" and empty payments_config_params the size is 1 key byte +
                // 1 length byte + 3 data bytes = 5, with the empty field adding nothing.
                override fun encodedSize(value: PaymentsData): Int {
                    var size = value.unknownFields.size
                    if (value.payment_hash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_hash)
                    if (value.payments_config_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payments_config_params)
                    return size
                }

                // Fields go out in ascending tag order, followed by the unknown bytes.
                override fun encode(writer: ProtoWriter, value: PaymentsData) {
                    if (value.payment_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_hash)
                    if (value.payments_config_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payments_config_params)
                    writer.writeBytes(value.unknownFields)
                }

                // Steps run in reverse of the forward encoder (unknown bytes, then tag 2, then tag
                // 1) because the reverse writer prepends, which yields the same tag 1, tag 2,
                // unknown byte order.
                override fun encode(writer: ReverseProtoWriter, value: PaymentsData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.payments_config_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payments_config_params)
                    if (value.payment_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_hash)
                }

                // Both strings start at the proto3 default, so a tag missing from the input leaves
                // that field empty.
                override fun decode(reader: ProtoReader): PaymentsData {
                    var payment_hash: String = ""
                    var payments_config_params: String = ""
                    // Tags other than 1 and 2 are kept as unknown bytes; a repeated known tag
                    // keeps its last value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> payment_hash = ProtoAdapter.STRING.decode(reader)
                            2 -> payments_config_params = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PaymentsData(
                        payment_hash = payment_hash,
                        payments_config_params = payments_config_params,
                        unknownFields = unknownFields
                    )
                }

                // Clears unknownFields but keeps both string values.
                override fun redact(value: PaymentsData): PaymentsData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parceling encodes through ADAPTER, like the order message.
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentsData> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Top-level adapter; it builds on the nested adapters for tags 2 and 3 and on the ApiStatus
     * and ClickAction adapters for tags 1, 4 and 5.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CartCheckoutResponse> = object : ProtoAdapter<CartCheckoutResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            CartCheckoutResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.CartCheckoutResponse", 
            Syntax.PROTO_3,
            null, 
            "protos/combined.proto"
        ) {
            // Each non-null field adds its key, a length prefix and the size the nested adapter
            // reports, so this total is correct only if every nested adapter's size agrees with
            // its encode.
            override fun encodedSize(value: CartCheckoutResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.order_data != null) size += OrderData.ADAPTER.encodedSizeWithTag(2, value.order_data)
                if (value.payments_data != null) size += PaymentsData.ADAPTER.encodedSizeWithTag(3, value.payments_data)
                if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.success_action)
                if (value.failure_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.failure_action)
                return size
            }

            // Fields are written in ascending tag order 1 to 5, skipping nulls, then the preserved
            // unknown bytes.
            override fun encode(writer: ProtoWriter, value: CartCheckoutResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.order_data != null) OrderData.ADAPTER.encodeWithTag(writer, 2, value.order_data)
                if (value.payments_data != null) PaymentsData.ADAPTER.encodeWithTag(writer, 3, value.payments_data)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.success_action)
                if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.failure_action)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so writing unknown bytes first and tags 5 down to 1
            // gives the same byte layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: CartCheckoutResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.failure_action)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.success_action)
                if (value.payments_data != null) PaymentsData.ADAPTER.encodeWithTag(writer, 3, value.payments_data)
                if (value.order_data != null) OrderData.ADAPTER.encodeWithTag(writer, 2, value.order_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Every field starts null, so any tag missing from the input leaves its field absent
            // rather than set to an empty message.
            override fun decode(reader: ProtoReader): CartCheckoutResponse {
                var status: ApiStatus? = null
                var order_data: OrderData? = null
                var payments_data: PaymentsData? = null
                var success_action: ClickAction? = null
                var failure_action: ClickAction? = null
                // Each known tag is decoded by its type's adapter; any other tag is kept through
                // readUnknownField, and forEachTag returns those bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> order_data = OrderData.ADAPTER.decode(reader)
                        3 -> payments_data = PaymentsData.ADAPTER.decode(reader)
                        // Tags 4 and 5 share the ClickAction adapter; only the tag number decides
                        // whether the result becomes success_action or failure_action.
                        4 -> success_action = ClickAction.ADAPTER.decode(reader)
                        5 -> failure_action = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A tag that appears twice ends up with the value from its last occurrence,
                // because each read assigns over the earlier one.
                return CartCheckoutResponse(
                    status = status,
                    order_data = order_data,
                    payments_data = payments_data,
                    success_action = success_action,
                    failure_action = failure_action,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses: each non-null field is passed to its own adapter's redact and
            // nulls stay null, then the outer unknownFields is cleared; for order_data and
            // payments_data this clears only their unknown bytes and keeps the strings.
            override fun redact(value: CartCheckoutResponse): CartCheckoutResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                order_data = value.order_data?.let(OrderData.ADAPTER::redact),
                payments_data = value.payments_data?.let(PaymentsData.ADAPTER::redact),
                success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
                failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parceling a response writes its full protobuf encoding, nested messages included,
         * through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CartCheckoutResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
