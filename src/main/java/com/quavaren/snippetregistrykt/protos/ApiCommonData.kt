/*
 * Defines an immutable proto3 message holding optional tracking data, a repeated list of page-load
 * actions and a screenshot-disabled flag, together with the Wire adapter that sizes, encodes,
 * decodes and redacts it. The constructor stores the action list through immutableCopyOf, and
 * equals and hashCode cover every field plus the preserved unknown bytes. The adapter writes only
 * non-default values: null tracking data and a false flag are skipped, and an empty list writes no
 * entries. Decoding keeps unrecognised tags as unknownFields so a re-encode carries them along,
 * and the Parcelable creator is built from the same adapter.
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

class ApiCommonData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val tracking_data: TrackingData? = null,
    page_load_action: List<PageLoadAction> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val is_screenshot_disabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ApiCommonData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than as a constructor property so the incoming list passes
     * through immutableCopyOf before being stored.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.PageLoadAction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    val page_load_action: List<PageLoadAction> = immutableCopyOf("page_load_action", page_load_action)

    /**
     * Calling this always throws, so changed instances have to be made with copy and named
     * arguments.
     */
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Any argument left out keeps this message's value. For example, copy(is_screenshot_disabled =
     * true) keeps tracking_data, the action list and unknownFields, and the list goes through
     * immutableCopyOf again in the constructor.
     */
    fun copy(
        tracking_data: TrackingData? = this.tracking_data,
        page_load_action: List<PageLoadAction> = this.page_load_action,
        is_screenshot_disabled: Boolean = this.is_screenshot_disabled,
        unknownFields: ByteString = this.unknownFields
    ): ApiCommonData = ApiCommonData(tracking_data, page_load_action, is_screenshot_disabled, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiCommonData) return false
        // Unknown bytes count toward equality, so two messages with identical known fields but
        // different preserved tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (tracking_data != other.tracking_data) return false
        if (page_load_action != other.page_load_action) return false
        if (is_screenshot_disabled != other.is_screenshot_disabled) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, and 0 means not yet computed. A message
        // whose real hash is 0 is therefore recomputed on every call, which gives the same answer
        // because the fields never change.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (tracking_data?.hashCode() ?: 0)
            result = result * 37 + page_load_action.hashCode()
            result = result * 37 + is_screenshot_disabled.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null tracking data and an empty list are left out of the text, while the flag is always
        // printed. For example, a default message prints
        // ApiCommonData{is_screenshot_disabled=false}.
        if (tracking_data != null) result += """tracking_data=$tracking_data"""
        if (page_load_action.isNotEmpty()) result += """page_load_action=$page_load_action"""
        result += """is_screenshot_disabled=$is_screenshot_disabled"""
        return result.joinToString(prefix = "ApiCommonData{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApiCommonData> = object : ProtoAdapter<ApiCommonData>(
            FieldEncoding.LENGTH_DELIMITED,
            ApiCommonData::class,
            "type.googleapis.com/zomato.ed_snippets.ApiCommonData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: ApiCommonData): Int {
                var size = value.unknownFields.size
                if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(1, value.tracking_data)
                size += PageLoadAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.page_load_action)
                // Every skip here must mirror a skip in both encode methods, because the size
                // reported must equal the bytes actually written.
                if (value.is_screenshot_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(
                    3,
                    value.is_screenshot_disabled
                )
                return size
            }

            override fun encode(writer: ProtoWriter, value: ApiCommonData) {
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 1, value.tracking_data)
                PageLoadAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.page_load_action)
                if (value.is_screenshot_disabled != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    3,
                    value.is_screenshot_disabled
                )
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Fields are therefore written in
            // the opposite order, with unknown bytes first and tag 1 last, which yields the same
            // byte sequence as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ApiCommonData) {
                writer.writeBytes(value.unknownFields)
                if (value.is_screenshot_disabled != false) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    3,
                    value.is_screenshot_disabled
                )
                PageLoadAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.page_load_action)
                if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 1, value.tracking_data)
            }

            override fun decode(reader: ProtoReader): ApiCommonData {
                var tracking_data: TrackingData? = null
                val page_load_action = mutableListOf<PageLoadAction>()
                var is_screenshot_disabled = false
                // forEachTag returns the bytes gathered by readUnknownField for tags not matched
                // below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier value instead of merging with it,
                        // so the last occurrence wins.
                        1 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                        // Each occurrence of tag 2 appends one action, keeping the order seen on
                        // the wire.
                        2 -> page_load_action.add(PageLoadAction.ADAPTER.decode(reader))
                        3 -> is_screenshot_disabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApiCommonData(tracking_data, page_load_action, is_screenshot_disabled, unknownFields)
            }

            // Redaction recurses into the tracking data and into every action, keeps the boolean
            // flag as it is, and drops all unknown bytes.
            override fun redact(value: ApiCommonData): ApiCommonData = value.copy(
                tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                page_load_action = value.page_load_action.redactElements(PageLoadAction.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support is derived from ADAPTER, so parceling goes through the same proto
         * encoding as above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCommonData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
