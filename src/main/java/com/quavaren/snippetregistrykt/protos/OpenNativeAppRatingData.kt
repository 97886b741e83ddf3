/*
 * Represents a single proto3 boolean flag as an Android-parcelable Wire message, and supplies the
 * companion ADAPTER that measures, writes, reads and redacts it. The flag travels as field 1.
 * Encoding skips the flag when it is false, and decoding keeps every tag other than 1 in
 * unknownFields, so unrecognised data survives a decode and re-encode. CREATOR is built on the
 * same ADAPTER, so moving the message through a Parcel also uses the protobuf bytes.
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

class OpenNativeAppRatingData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val should_show_in_app_rating_popup: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenNativeAppRatingData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Retained unknownFields count toward equality, so two messages with the same flag but
     * different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenNativeAppRatingData) return false
        if (unknownFields != other.unknownFields) return false
        return should_show_in_app_rating_popup == other.should_show_in_app_rating_popup
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet; a hash that truly comes out as 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: with empty unknownFields hashing to h and the flag true, the result is h *
            // 37 + 1231, because 1231 is Boolean's hash for true.
            result = result * 37 + should_show_in_app_rating_popup.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """should_show_in_app_rating_popup=$should_show_in_app_rating_popup"""
        return result.joinToString(prefix = "OpenNativeAppRatingData{", separator = ", ", postfix = "}")
    }

    fun copy(should_show_in_app_rating_popup: Boolean = this.should_show_in_app_rating_popup, unknownFields: ByteString = this.unknownFields): OpenNativeAppRatingData = OpenNativeAppRatingData(should_show_in_app_rating_popup, unknownFields)

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpenNativeAppRatingData> = object : ProtoAdapter<OpenNativeAppRatingData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenNativeAppRatingData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenNativeAppRatingData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: OpenNativeAppRatingData): Int {
                var size = value.unknownFields.size
                // Proto3 identity values are omitted, so false adds nothing. True adds 2 bytes: a
                // one-byte key for tag 1 and a one-byte varint value.
                if (value.should_show_in_app_rating_popup != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_show_in_app_rating_popup)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: OpenNativeAppRatingData) {
                if (value.should_show_in_app_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_show_in_app_rating_popup)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing unknownFields first
            // places them after field 1, which is the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: OpenNativeAppRatingData) {
                writer.writeBytes(value.unknownFields)
                if (value.should_show_in_app_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_show_in_app_rating_popup)
            }

            override fun decode(reader: ProtoReader): OpenNativeAppRatingData {
                // Stays false when tag 1 is absent; if tag 1 appears more than once, the last
                // value read wins.
                var should_show_in_app_rating_popup: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> should_show_in_app_rating_popup = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenNativeAppRatingData(
                    should_show_in_app_rating_popup = should_show_in_app_rating_popup,
                    unknownFields = unknownFields
                )
            }

            // Only the unrecognised bytes are dropped; the flag is kept as is.
            override fun redact(`value`: OpenNativeAppRatingData): OpenNativeAppRatingData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OpenNativeAppRatingData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
