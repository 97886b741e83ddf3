/*
 * Models a proto3 message that pairs a string id with a boolean status, both at their proto3
 * defaults until set, and keeps unrecognized bytes in unknownFields. The companion ADAPTER skips
 * any field that still holds its default when sizing and encoding. A setting with default id and
 * false status therefore encodes to its unknown bytes alone, and decoding that gives the defaults
 * back, so an absent field and a default field cannot be told apart. Unlike the nullable messages,
 * toString always prints both fields.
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

class NotificationSetting(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val status: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NotificationSetting, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotificationSetting) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        // Unknown bytes, id and status must all match for two settings to be equal.
        return status == other.status
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With unknown-bytes hash h and id hash i, status true gives (h*37+i)*37+1231 and
            // false gives (h*37+i)*37+1237, since Boolean.hashCode returns those values.
            result = result * 37 + id.hashCode()
            result = result * 37 + status.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, and id first goes through the library's sanitize helper.
        result += "id=${sanitize(id)}"
        result += "status=$status"
        return result.joinToString(prefix = "NotificationSetting{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: String = this.id,
        status: Boolean = this.status,
        unknownFields: ByteString = this.unknownFields
    ): NotificationSetting = NotificationSetting(id, status, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotificationSetting> = object : ProtoAdapter<NotificationSetting>(
            FieldEncoding.LENGTH_DELIMITED,
            NotificationSetting::class,
            "type.googleapis.com/zomato.ed_snippets.NotificationSetting",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: NotificationSetting): Int {
                var size = value.unknownFields.size
                // Each field is counted only when it differs from its default, and encode applies
                // the same checks, so the size matches the bytes written.
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.status != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.status)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotificationSetting) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.status != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.status)
                // Unknown bytes come after the known fields in the forward encoding.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotificationSetting) {
                writer.writeBytes(value.unknownFields)
                // Runs in reverse order because the reverse writer fills from the end, which gives
                // the same byte layout as the forward encode.
                if (value.status != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.status)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): NotificationSetting {
                // Locals start at the defaults, so a tag missing from the input leaves that
                // default in the result.
                var id: String = ""
                var status: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        2 -> status = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotificationSetting(
                    id = id,
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, and id and status stay exactly as they were.
            override fun redact(value: NotificationSetting): NotificationSetting = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parceling goes through ADAPTER, so a parceled setting keeps its unknown bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSetting> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
