/*
 * Carries a destination point (latitude, longitude) and a source point (src_latitude,
 * src_longitude) as four proto3 float fields, converting them to and from protobuf bytes through
 * ADAPTER and to and from Android Parcels through CREATOR. Each field defaults to 0.0f and is left
 * off the wire when it equals 0.0f, so decoding an empty buffer gives all zeros. A coordinate of
 * exactly zero cannot be told apart from an unset one. Unrecognised tags are kept in unknownFields
 * and written back after the known fields.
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

class OpenMapActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val latitude: Float = 0.0f,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val longitude: Float = 0.0f,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val src_latitude: Float = 0.0f,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val src_longitude: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenMapActionData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; build changed messages with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Only the named arguments change, so copy(src_latitude = 1.5f) keeps both destination values
     * and the other source value.
     */
    fun copy(
        latitude: Float = this.latitude,
        longitude: Float = this.longitude,
        src_latitude: Float = this.src_latitude,
        src_longitude: Float = this.src_longitude,
        unknownFields: ByteString = this.unknownFields,
    ): OpenMapActionData = OpenMapActionData(latitude, longitude, src_latitude, src_longitude,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenMapActionData) return false
        // Unrecognised tags take part in equality, so messages that match on all four coordinates
        // can still differ.
        if (unknownFields != other.unknownFields) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (src_latitude != other.src_latitude) return false
        if (src_longitude != other.src_longitude) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Float.hashCode is derived from the float's bit pattern.
            result = result * 37 + latitude.hashCode()
            result = result * 37 + longitude.hashCode()
            result = result * 37 + src_latitude.hashCode()
            result = result * 37 + src_longitude.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike encode, toString prints all four coordinates even when they are zero.
        result += """latitude=$latitude"""
        result += """longitude=$longitude"""
        result += """src_latitude=$src_latitude"""
        result += """src_longitude=$src_longitude"""
        return result.joinToString(prefix = "OpenMapActionData{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpenMapActionData> = object : ProtoAdapter<OpenMapActionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            OpenMapActionData::class, 
            "type.googleapis.com/zomato.ed_snippets.OpenMapActionData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: OpenMapActionData): Int {
                var size = value.unknownFields.size
                // Float.equals(0.0f) compares boxed values, so -0.0f does not match and is sized
                // and written. A nonzero latitude adds 5 bytes: one key byte for tag 1 with
                // fixed32 wire type, plus 4 bytes of float.
                if (!value.latitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, 
                    value.latitude)
                if (!value.longitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, 
                    value.longitude)
                if (!value.src_latitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3,
                        value.src_latitude)
                if (!value.src_longitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4,
                        value.src_longitude)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OpenMapActionData) {
                // The forward writer emits tags in ascending order (1 to 4), then the raw unknown
                // bytes; encodedSize must count exactly what is written here.
                if (!value.latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.latitude)
                if (!value.longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.longitude)
                if (!value.src_latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.src_latitude)
                if (!value.src_longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.src_longitude)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so calls run in descending order
            // to produce the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OpenMapActionData) {
                writer.writeBytes(value.unknownFields)
                if (!value.src_longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
                        value.src_longitude)
                if (!value.src_latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
                        value.src_latitude)
                if (!value.longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.longitude)
                if (!value.latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.latitude)
            }

            override fun decode(reader: ProtoReader): OpenMapActionData {
                // Each local starts at the proto3 default, so any tag missing from the input
                // decodes as 0.0f.
                var latitude = 0.0f
                var longitude = 0.0f
                var src_latitude = 0.0f
                var src_longitude = 0.0f
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // FLOAT reads a fixed 32-bit value; if a tag repeats, the last occurrence
                        // overwrites the earlier ones.
                        1 -> latitude = ProtoAdapter.FLOAT.decode(reader)
                        2 -> longitude = ProtoAdapter.FLOAT.decode(reader)
                        3 -> src_latitude = ProtoAdapter.FLOAT.decode(reader)
                        4 -> src_longitude = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenMapActionData(
                    latitude = latitude,
                    longitude = longitude,
                    src_latitude = src_latitude,
                    src_longitude = src_longitude,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared. The four coordinates pass through redaction
            // unchanged.
            override fun redact(value: OpenMapActionData): OpenMapActionData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The Parcel form is this message's protobuf encoding, read and written through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenMapActionData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
