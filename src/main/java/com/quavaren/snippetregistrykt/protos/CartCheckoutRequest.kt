/*
 * Carries an optional GenericCartRequest as field 1 of a proto3 checkout message and converts it
 * to and from protobuf wire bytes through ADAPTER, which delegates the nested message to
 * GenericCartRequest.ADAPTER. Encoding writes field 1 only when cart_request is non-null and then
 * appends any unknown bytes kept from decoding. Decoding fills cart_request from tag 1 and
 * collects every other tag as unknown bytes, so an encode after a decode keeps fields this class
 * does not know. Redaction and equality likewise pass through to the nested message, and CREATOR
 * reuses ADAPTER for Android parceling.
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

import okio.ByteString

/**
 * A null cart_request means field 1 was absent or never set; an empty GenericCartRequest is a
 * different value and is still encoded.
 */
class CartCheckoutRequest(
    @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericCartRequest#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val cart_request: GenericCartRequest? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CartCheckoutRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Creates a new instance, keeping this one's cart request and unknown bytes for any argument
     * left out.
     */
    fun copy(cart_request: GenericCartRequest? = this.cart_request, unknownFields: ByteString =
            this.unknownFields): CartCheckoutRequest = CartCheckoutRequest(cart_request,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartCheckoutRequest) return false
        if (unknownFields != other.unknownFields) return false
        // Compares the nested requests with their own equals, so equality reaches into every field
        // of GenericCartRequest.
        if (cart_request != other.cart_request) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null cart_request adds 0, so the hash then depends only on the unknown bytes.
            result = result * 37 + (cart_request?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The nested request is printed with its own toString and left out entirely when null.
        if (cart_request != null) result += """cart_request=$cart_request"""
        return result.joinToString(prefix = "CartCheckoutRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * LENGTH_DELIMITED tells an enclosing message to write this type as a length-prefixed
         * nested field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CartCheckoutRequest> = object :
                ProtoAdapter<CartCheckoutRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CartCheckoutRequest::class,
            "type.googleapis.com/zomato.ed_snippets.CartCheckoutRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Adds the unknown bytes to the nested request's size with tag and length prefix, the
            // same bytes encode writes.
            override fun encodedSize(value: CartCheckoutRequest): Int {
                var size = value.unknownFields.size
                if (value.cart_request != null) size +=
                        GenericCartRequest.ADAPTER.encodedSizeWithTag(1, value.cart_request)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CartCheckoutRequest) {
                if (value.cart_request != null) GenericCartRequest.ADAPTER.encodeWithTag(writer, 1,
                        value.cart_request)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the unknown bytes go first here to land
            // after field 1 in the output.
            override fun encode(writer: ReverseProtoWriter, value: CartCheckoutRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.cart_request != null) GenericCartRequest.ADAPTER.encodeWithTag(writer, 1,
                        value.cart_request)
            }

            // Repeated tag 1 entries are not merged; the last decoded request replaces the earlier
            // ones.
            override fun decode(reader: ProtoReader): CartCheckoutRequest {
                var cart_request: GenericCartRequest? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> cart_request = GenericCartRequest.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CartCheckoutRequest(cart_request, unknownFields)
            }

            // The nested request is redacted by its own adapter and the unknown bytes are cleared,
            // so hidden data in either is dropped.
            override fun redact(value: CartCheckoutRequest): CartCheckoutRequest = value.copy(
                cart_request = value.cart_request?.let(GenericCartRequest.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Android parceling goes through ADAPTER, so a parcelled copy has the same bytes as a wire
         * encode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CartCheckoutRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
