/*
 * Models a proto3 request with no declared fields. Its only content is unknownFields, meaning
 * whatever bytes decoding met, which are kept so they survive a decode and re-encode. The
 * companion ADAPTER writes those bytes out unchanged, treats every incoming tag as unknown, and
 * redact empties them. CREATOR lets the request travel in an Android Parcel.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3

import okio.ByteString

class GetOnboardingDetailsRequest(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetOnboardingDetailsRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetOnboardingDetailsRequest) return false
        // Equality rests only on unknownFields, so every request decoded from empty input equals
        // GetOnboardingDetailsRequest().
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is computed from the unknown bytes on each call, and nothing is cached.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The unknown bytes are never shown, so two requests that are not equal still print the same
     * text.
     */
    public override fun toString(): String = "GetOnboardingDetailsRequest{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): GetOnboardingDetailsRequest =
        GetOnboardingDetailsRequest(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetOnboardingDetailsRequest> =
            object : ProtoAdapter<GetOnboardingDetailsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetOnboardingDetailsRequest::class,
            "type.googleapis.com/zomato.ed_snippets.GetOnboardingDetailsRequest",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The size is just the unknown byte count, so the default instance measures 0.
            public override fun encodedSize(`value`: GetOnboardingDetailsRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetOnboardingDetailsRequest):
                    Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    `value`: GetOnboardingDetailsRequest): Unit {
                // With a single write there is nothing to reorder, so this matches the forward
                // encode.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GetOnboardingDetailsRequest {
                // Every tag goes to readUnknownField, so any field a sender adds is kept as raw
                // bytes rather than dropped.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetOnboardingDetailsRequest(
                    unknownFields = unknownFields
                )
            }

            // Redacting always yields a request equal to the default one, since unknown bytes are
            // its only content.
            public override fun redact(`value`: GetOnboardingDetailsRequest):
                    GetOnboardingDetailsRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<GetOnboardingDetailsRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
