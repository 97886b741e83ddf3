/*
 * Holds a paged response: an optional ApiStatus message, a last evaluated key string and an
 * ordered list of Transaction messages, converted to and from protobuf bytes by the companion
 * ADAPTER, which also backs parceling. Status is written only when it is non-null and the key only
 * when it is non-empty. Each transaction is its own tag-3 record, and decoding appends these
 * records in the order they arrive. Unrecognised tags are kept as unknownFields, and redact hands
 * the status and every transaction to their own adapters' redact before dropping the unknown
 * bytes.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetTransactionsForUserResponse(
    status: ApiStatus? = null,
    last_evaluated_key: String = "",
    transaction: List<Transaction> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetTransactionsForUserResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    /**
     * A nullable message field: null means tag 1 was absent, and it is the only field that can be
     * missing rather than just empty.
     */
    val status: ApiStatus? = status

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    /**
     * Written only when non-empty, so "" and an absent key decode alike.
     */
    val last_evaluated_key: String = last_evaluated_key

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Transaction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * Element order is kept and matters both for equals and for the order in which records are
     * written.
     */
    val transaction: List<Transaction> = immutableCopyOf("transaction", transaction)
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        status: ApiStatus? = this.status,
        last_evaluated_key: String = this.last_evaluated_key,
        transaction: List<Transaction> = this.transaction,
        unknownFields: ByteString = this.unknownFields
    ): GetTransactionsForUserResponse = GetTransactionsForUserResponse(status, last_evaluated_key,
        transaction, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTransactionsForUserResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (last_evaluated_key != other.last_evaluated_key) return false
        // List equality is order-sensitive, so the same transactions in a different order are
        // unequal.
        if (transaction != other.transaction) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null status adds 0 before the next multiply by 37.
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + last_evaluated_key.hashCode()
            result = result * 37 + transaction.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        result += """last_evaluated_key=${sanitize(last_evaluated_key)}"""
        // Unlike the key, status and the list are left out of the text when null or empty.
        if (transaction.isNotEmpty()) result += """transaction=$transaction"""
        return result.joinToString(prefix = "GetTransactionsForUserResponse{", separator = ", ",
            postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetTransactionsForUserResponse> = object :
                ProtoAdapter<GetTransactionsForUserResponse>(
                        FieldEncoding.LENGTH_DELIMITED, 
                        GetTransactionsForUserResponse::class, 
                        "type.googleapis.com/zomato.ed_snippets.GetTransactionsForUserResponse", 
                        Syntax.PROTO_3, 
                        null, 
                        "protos/combined.proto"
                ) {
            public override fun encodedSize(value: GetTransactionsForUserResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.last_evaluated_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_evaluated_key)
                // The repeated adapter sums every element encoded with tag 3, and an empty list
                // adds nothing; two transactions of 10 body bytes each add 2*(1+1+10) = 24 bytes.
                size += Transaction.ADAPTER.asRepeated().encodedSizeWithTag(3, value.transaction)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: GetTransactionsForUserResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.last_evaluated_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_evaluated_key)
                // Each transaction becomes a separate length-delimited tag-3 record.
                Transaction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.transaction)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: GetTransactionsForUserResponse) {
                writer.writeBytes(value.unknownFields)
                // Reverse order: the list comes before the scalars so that the finished bytes
                // match the forward encode's order of tags 1, 2, 3.
                Transaction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.transaction)
                if (value.last_evaluated_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_evaluated_key)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            public override fun decode(reader: ProtoReader): GetTransactionsForUserResponse {
                var status: ApiStatus? = null
                var last_evaluated_key: String = ""
                val transaction = mutableListOf<Transaction>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last decoded status replaces the
                        // earlier one instead of being merged with it.
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> last_evaluated_key = ProtoAdapter.STRING.decode(reader)
                        // Each tag-3 record adds one element, even when records are mixed in with
                        // other tags, so the list keeps the order in which they arrived.
                        3 -> transaction.add(Transaction.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetTransactionsForUserResponse(
                    status = status,
                    last_evaluated_key = last_evaluated_key,
                    transaction = transaction,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into nested messages: status, when present, and each transaction
            // are redacted by their own adapters, and the key string is kept.
            public override fun redact(value: GetTransactionsForUserResponse): GetTransactionsForUserResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                transaction = value.transaction.redactElements(Transaction.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GetTransactionsForUserResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
