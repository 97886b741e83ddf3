/*
 * Defines an immutable proto3 message carrying a Status enum and a text message, plus the Wire
 * adapter that converts it to and from bytes. The defaults are STATUS_SUCCESS and the empty
 * string, and the adapter omits any field equal to its default. When both fields are at their
 * defaults, the encoded form is only the unknown bytes. When decoding meets an enum number with no
 * matching constant, it stores that number as an unknown field instead of failing, so the raw
 * value survives re-encoding.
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

class ApiStatus(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: Status = Status.STATUS_SUCCESS,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ApiStatus, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    fun copy(
        status: Status = this.status,
        message: String = this.message,
        unknownFields: ByteString = this.unknownFields
    ): ApiStatus = ApiStatus(status, message, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiStatus) return false
        // Preserved unknown tags take part in equality, so a message carrying an unrecognised
        // status number differs from a plain default one.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field with 0 meaning not computed yet, so a true
        // hash of 0 is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + message.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """status=$status"""
        // The message text is passed through sanitize before joining, so characters that would
        // confuse the comma-separated output are escaped.
        result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "ApiStatus{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApiStatus> = object : ProtoAdapter<ApiStatus>(
            FieldEncoding.LENGTH_DELIMITED,
            ApiStatus::class,
            "type.googleapis.com/zomato.ed_snippets.ApiStatus",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: ApiStatus): Int {
                var size = value.unknownFields.size
                // Inclusion is decided by comparing with the default. STATUS_SUCCESS and an empty
                // message add nothing, so ApiStatus() with empty unknownFields sizes to 0.
                if (value.status != Status.STATUS_SUCCESS) size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ApiStatus) {
                if (value.status != Status.STATUS_SUCCESS) Status.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknown bytes go first and tag 1 last to match the
            // forward byte order.
            override fun encode(writer: ReverseProtoWriter, value: ApiStatus) {
                writer.writeBytes(value.unknownFields)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.status != Status.STATUS_SUCCESS) Status.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): ApiStatus {
                var status: Status = Status.STATUS_SUCCESS
                var message = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When the number has no Status constant, it is kept as a varint unknown
                        // field. In that case status keeps STATUS_SUCCESS, or the last known value
                        // decoded, so callers see that value while the raw number travels in
                        // unknownFields.
                        1 -> try {
                            status = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApiStatus(status, message, unknownFields)
            }

            // Status and message are kept unchanged, and only the unknown bytes are cleared.
            override fun redact(value: ApiStatus): ApiStatus = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ApiStatus> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
