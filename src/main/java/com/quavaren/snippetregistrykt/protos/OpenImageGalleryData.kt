/*
 * Carries a list of images and an index into that list as a proto3 message, converting it to and
 * from protobuf bytes through ADAPTER and to and from Android Parcels through CREATOR. The
 * constructor takes an immutable copy of the list. Encoding writes each image as its own tag-1
 * record and leaves out open_index when it is 0. Decoding gathers every tag-1 record into one list
 * and keeps unrecognised tags in unknownFields, so they are written back on re-encode. equals and
 * hashCode cover all fields, unknownFields included.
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
import okio.ByteString

class OpenImageGalleryData(
    image_array: List<Image> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val open_index: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenImageGalleryData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The snapshot means later changes to the caller's list cannot alter this message.
     */
    val image_array: List<Image> = immutableCopyOf("image_array", image_array)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, whatever the state; use copy to derive a changed message instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this message's value, so copy(open_index = 3) changes only the
     * index.
     */
    fun copy(
        image_array: List<Image> = this.image_array,
        open_index: Int = this.open_index,
        unknownFields: ByteString = this.unknownFields,
    ): OpenImageGalleryData = OpenImageGalleryData(image_array, open_index, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenImageGalleryData) return false
        // Two messages that differ only in unrecognised tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (image_array != other.image_array) return false
        if (open_index != other.open_index) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means "not yet computed". A hash that really is
        // 0 is recomputed on each call but gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + image_array.hashCode()
            result = result * 37 + open_index
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out of the text, but open_index is always printed, even when 0.
        if (image_array.isNotEmpty()) result += """image_array=$image_array"""
        result += """open_index=$open_index"""
        return result.joinToString(prefix = "OpenImageGalleryData{", separator = ", ", 
            postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpenImageGalleryData> = object : ProtoAdapter<OpenImageGalleryData>(
            FieldEncoding.LENGTH_DELIMITED, 
            OpenImageGalleryData::class, 
            "type.googleapis.com/zomato.ed_snippets.OpenImageGalleryData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: OpenImageGalleryData): Int {
                var size = value.unknownFields.size
                // The repeated size adds a tag and length prefix per image plus each image's body;
                // an empty list adds 0.
                size += Image.ADAPTER.asRepeated().encodedSizeWithTag(1, value.image_array)
                // Proto3 leaves a zero index off the wire, so after decoding an explicit 0 and an
                // absent index look the same.
                if (value.open_index != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, 
                    value.open_index)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OpenImageGalleryData) {
                Image.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.image_array)
                if (value.open_index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.open_index)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so fields are written in the
            // opposite order (unknownFields first, tag 1 last) to yield the same bytes as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OpenImageGalleryData) {
                writer.writeBytes(value.unknownFields)
                if (value.open_index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.open_index)
                Image.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.image_array)
            }

            override fun decode(reader: ProtoReader): OpenImageGalleryData {
                // The list stays null until the first tag-1 record arrives, and becomes
                // emptyList() if none does.
                var image_array: MutableList<Image>? = null
                var open_index = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one image, so images keep their wire order
                        // even when other tags come between them.
                        1 -> (image_array ?: mutableListOf<Image>().also {
                            image_array = it
                        }).add(Image.ADAPTER.decode(reader))
                        // If tag 2 appears more than once, the last value read wins.
                        2 -> open_index = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenImageGalleryData(
                    image_array = image_array?.toList() ?: emptyList(),
                    open_index = open_index,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears unknownFields and redacts each image through Image.ADAPTER;
            // open_index is kept unchanged.
            override fun redact(value: OpenImageGalleryData): OpenImageGalleryData = value.copy(
                image_array = value.image_array.redactElements(Image.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The Parcel form is this message's protobuf encoding, read and written through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenImageGalleryData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
