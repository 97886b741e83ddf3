/*
 * Holds a proto3 feedback message made of free text, an integer rating, a Category value and three
 * contact strings, along with any wire bytes it did not recognise. The companion ADAPTER does all
 * wire work. encodedSize and both encode methods skip every field that equals its default. decode
 * fills local variables tag by tag and then builds one immutable instance. CREATOR reuses the same
 * adapter for Android parceling, and equals, hashCode and toString all read the same seven values.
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
 * Every parameter defaults to its proto3 identity value, so an instance built with no arguments
 * encodes to zero bytes unless unknownFields is non-empty.
 */
class ShareFeedbackRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val feedback: String = "",

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val rating: Int = 0,

    @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Category#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val category: Category = Category.CATEGORY_UNSPECIFIED,

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val full_name: String = "",

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val email_Address: String = "",

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val phone_number: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ShareFeedbackRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Arguments that are left out keep the current values, including unknownFields, so retained
     * wire bytes carry over into the copy unless a caller replaces them.
     */
    fun copy(
        feedback: String = this.feedback,
        rating: Int = this.rating,
        category: Category = this.category,
        full_name: String = this.full_name,
        email_Address: String = this.email_Address,
        phone_number: String = this.phone_number,
        unknownFields: ByteString = this.unknownFields,
    ): ShareFeedbackRequest = ShareFeedbackRequest(feedback, rating, category, full_name, email_Address,
            phone_number, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShareFeedbackRequest) return false
        // Two messages with identical known fields but different retained bytes compare as
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (feedback != other.feedback) return false
        if (rating != other.rating) return false
        if (category != other.category) return false
        if (full_name != other.full_name) return false
        if (email_Address != other.email_Address) return false
        if (phone_number != other.phone_number) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means "not computed yet"; if the real hash is 0, it is recomputed on
        // each call and still gives the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + feedback.hashCode()
            // Multiplying by 37 at each step may overflow, and Int arithmetic wraps silently;
            // rating is added as its raw value with no separate hash.
            result = result * 37 + rating
            result = result * 37 + category.hashCode()
            result = result * 37 + full_name.hashCode()
            result = result * 37 + email_Address.hashCode()
            result = result * 37 + phone_number.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the string fields go through sanitize; rating and category are printed as they are.
        result += """feedback=${sanitize(feedback)}"""
        result += """rating=$rating"""
        result += """category=$category"""
        result += """full_name=${sanitize(full_name)}"""
        result += """email_Address=${sanitize(email_Address)}"""
        result += """phone_number=${sanitize(phone_number)}"""
        return result.joinToString(prefix = "ShareFeedbackRequest{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Any call throws AssertionError, and the HIDDEN deprecation level keeps the method out of
     * reach from Kotlin source.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ShareFeedbackRequest> = object : ProtoAdapter<ShareFeedbackRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ShareFeedbackRequest::class,
            "type.googleapis.com/zomato.ed_snippets.ShareFeedbackRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Example: feedback "ok", rating 5 and nothing else give 1 key byte + 1 length byte +
            // 2 text bytes = 4, plus 1 key byte + 1 varint byte = 2, for a total of 6. A negative
            // rating takes a 10-byte varint, so that field costs 11 bytes.
            override fun encodedSize(value: ShareFeedbackRequest): Int {
                var size = value.unknownFields.size
                if (value.feedback != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.feedback)
                if (value.rating != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rating)
                // The default enum constant is left out exactly as encode leaves it out, so the
                // computed size matches the bytes written.
                if (value.category != Category.CATEGORY_UNSPECIFIED) size += Category.ADAPTER.encodedSizeWithTag(3, value.category)
                if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.full_name)
                if (value.email_Address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.email_Address)
                if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.phone_number)
                return size
            }

            // Fields are written in ascending tag order, followed by the unknown bytes. Each
            // condition here must match encodedSize, or a length prefix computed from that size
            // would not match the bytes written.
            override fun encode(writer: ProtoWriter, value: ShareFeedbackRequest) {
                if (value.feedback != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feedback)
                if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rating)
                if (value.category != Category.CATEGORY_UNSPECIFIED) Category.ADAPTER.encodeWithTag(writer, 3, value.category)
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
                if (value.email_Address != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_Address)
                if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone_number)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in mirror order:
            // unknown bytes first, then tags 6 down to 1. This yields the same byte layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ShareFeedbackRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone_number)
                if (value.email_Address != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email_Address)
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name)
                if (value.category != Category.CATEGORY_UNSPECIFIED) Category.ADAPTER.encodeWithTag(writer, 3, value.category)
                if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rating)
                if (value.feedback != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feedback)
            }

            // Each local starts at its default, so a tag missing from the input leaves that
            // default in place. If a tag appears more than once, the last value read wins.
            override fun decode(reader: ProtoReader): ShareFeedbackRequest {
                var feedback: String = ""
                var rating: Int = 0
                var category: Category = Category.CATEGORY_UNSPECIFIED
                var full_name: String = ""
                var email_Address: String = ""
                var phone_number: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> feedback = ProtoAdapter.STRING.decode(reader)
                        2 -> rating = ProtoAdapter.INT32.decode(reader)
                        // If the number is not a known Category constant, category keeps its
                        // earlier value and the raw number is kept as a varint unknown field. On
                        // re-encoding, that field is written after the known fields.
                        3 -> try {
                            category = Category.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> full_name = ProtoAdapter.STRING.decode(reader)
                        5 -> email_Address = ProtoAdapter.STRING.decode(reader)
                        6 -> phone_number = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShareFeedbackRequest(
                    feedback = feedback,
                    rating = rating,
                    category = category,
                    full_name = full_name,
                    email_Address = email_Address,
                    phone_number = phone_number,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; feedback, full_name, email_Address and phone_number
            // come through unchanged.
            override fun redact(value: ShareFeedbackRequest): ShareFeedbackRequest = value.copy(
                unknownFields = ByteString.EMPTY)
        }

        // Parceling goes through ADAPTER's bytes, so a parcel holds the same encoding as the wire
        // form, unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<ShareFeedbackRequest> = AndroidMessage.newCreator(ADAPTER)

        // The serial version is fixed at 0 for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
