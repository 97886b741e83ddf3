/*
 * Holds a request with two proto3 string fields, a user id and an exclusive start key, and turns
 * it to and from protobuf bytes through the companion ADAPTER, which the AndroidMessage base also
 * uses for parceling. Encoding skips any string that is empty, and decoding starts both fields at
 * "", so an empty value and a missing one read back the same. Tags the decoder does not recognise
 * are kept as unknownFields bytes and written out again on encode. The only way to change a value
 * is copy, which redact uses to drop those unknown bytes.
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

class GetTransactionsForUserRequest(
    user_id: String = "",
    exclusive_start_key: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetTransactionsForUserRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    /**
     * OMIT_IDENTITY means "" is never written, so an explicitly sent empty user_id cannot be told
     * apart from an absent one.
     */
    val user_id: String = user_id

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    /**
     * Same omission rule as user_id: after a round trip, "" and a missing key look the same.
     */
    val exclusive_start_key: String = exclusive_start_key
    /**
     * Always throws, so the only way to derive a changed instance is copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(unknownFields = ByteString.EMPTY)
     * changes only the unknown bytes and keeps both strings.
     */
    public fun copy(
        user_id: String = this.user_id,
        exclusive_start_key: String = this.exclusive_start_key,
        unknownFields: ByteString = this.unknownFields
    ): GetTransactionsForUserRequest = GetTransactionsForUserRequest(user_id,
        exclusive_start_key, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTransactionsForUserRequest) return false
        // Unknown bytes count toward equality, so two requests with the same strings but different
        // unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (exclusive_start_key != other.exclusive_start_key) return false
        return true
    }

    public override fun hashCode(): Int {
        // hashCode here is a cache field inherited from the message base, where 0 means "not
        // computed yet"; a combination that really comes to 0 is therefore recomputed on every
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, letting Int overflow
            // wrap: an unknownFields hash h and a user_id hash u give h*37+u before the key's hash
            // is folded in.
            result = result * 37 + user_id.hashCode()
            result = result * 37 + exclusive_start_key.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even when empty, with each value passed through sanitize
        // first.
        result += """user_id=${sanitize(user_id)}"""
        result += """exclusive_start_key=${sanitize(exclusive_start_key)}"""
        return result.joinToString(prefix = "GetTransactionsForUserRequest{", separator = ", ",
            postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetTransactionsForUserRequest> = object :
                ProtoAdapter<GetTransactionsForUserRequest>(
                        FieldEncoding.LENGTH_DELIMITED, 
                        GetTransactionsForUserRequest::class, 
                        "type.googleapis.com/zomato.ed_snippets.GetTransactionsForUserRequest", 
                        Syntax.PROTO_3, 
                        null, 
                        "protos/combined.proto"
                ) {
            // Each non-empty string adds a tag byte, a length varint and its UTF-8 bytes: user_id
            // "abc" adds 1+1+3 = 5 bytes on top of the unknown bytes.
            public override fun encodedSize(value: GetTransactionsForUserRequest): Int {
                var size = value.unknownFields.size
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
                if (value.exclusive_start_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.exclusive_start_key)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GetTransactionsForUserRequest) {
                // Fields go out in tag order, with the preserved unknown bytes last.
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                if (value.exclusive_start_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exclusive_start_key)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its output from the end, so the steps run backwards
            // (unknown bytes, then tag 2, then tag 1) to give the same layout as the forward
            // encode.
            public override fun encode(writer: ReverseProtoWriter, value: GetTransactionsForUserRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.exclusive_start_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exclusive_start_key)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
            }

            public override fun decode(reader: ProtoReader): GetTransactionsForUserRequest {
                var user_id: String = ""
                var exclusive_start_key: String = ""
                // forEachTag reads fields until the message ends and returns whatever
                // readUnknownField collected; if a tag repeats, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_id = ProtoAdapter.STRING.decode(reader)
                        2 -> exclusive_start_key = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetTransactionsForUserRequest(
                    user_id = user_id,
                    exclusive_start_key = exclusive_start_key,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; both strings stay as they are.
            public override fun redact(value: GetTransactionsForUserRequest): GetTransactionsForUserRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support goes through ADAPTER, so anything parcelled has to survive a protobuf
         * round trip.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<GetTransactionsForUserRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
