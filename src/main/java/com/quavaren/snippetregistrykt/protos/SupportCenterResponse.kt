/*
 * Holds a protobuf message for a support-center screen: a page title, tabs, a list of snippet
 * results, a bottom container, status, header, shared API data and bottom text, plus a nested
 * BottomContainer message. Each class keeps its decoded values as immutable properties. Its
 * companion ADAPTER turns bytes into objects (decode) and objects into bytes (encodedSize, then
 * encode), and CREATOR moves instances through Android Parcels by way of that adapter. Tags its
 * decoder does not know are kept as raw bytes in unknownFields and written back on encode, so they
 * survive a round trip. Hash codes are cached after the first call.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The constructor parameter results is not a property here; the body stores a copy of it so that
 * the caller's list and the message never share state.
 */
class SupportCenterResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val page_header_title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType3#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val tabs_data: TabSnippetType3? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SupportCenterResponse${'$'}BottomContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val bottom_container: BottomContainer? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val header_data: HeaderData? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val bottom_text: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SupportCenterResponse, Nothing>(ADAPTER, unknownFields) {
    // Tag 3 is declared on the body property rather than in the constructor because its value is a
    // copy of the constructor argument, not the argument itself.
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    // immutableCopyOf gives the message its own read-only list, so adding to the list passed in
    // afterwards does not change this message or its cached hash code.
    val results: List<SnippetResponse> =
        immutableCopyOf("results", results)

    // Each argument defaults to the current value, so copy(status = s) changes only status;
    // results goes back through the constructor and is copied again.
    fun copy(
        page_header_title: Text? = this.page_header_title,
        tabs_data: TabSnippetType3? = this.tabs_data,
        results: List<SnippetResponse> = this.results,
        bottom_container: BottomContainer? = this.bottom_container,
        status: ApiStatus? = this.status,
        header_data: HeaderData? = this.header_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        bottom_text: Text? = this.bottom_text,
        unknownFields: ByteString = this.unknownFields
    ): SupportCenterResponse = SupportCenterResponse(
        page_header_title, tabs_data, results, bottom_container, status, header_data, api_common_data,
        bottom_text, unknownFields
    )

    // unknownFields is part of equality, so two messages with identical known fields but different
    // unrecognized bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SupportCenterResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (page_header_title != other.page_header_title) return false
        if (tabs_data != other.tabs_data) return false
        if (results != other.results) return false
        if (bottom_container != other.bottom_container) return false
        if (status != other.status) return false
        if (header_data != other.header_data) return false
        if (api_common_data != other.api_common_data) return false
        if (bottom_text != other.bottom_text) return false
        return true
    }

    // The result is cached in super.hashCode, where 0 means "not yet computed"; if the fields
    // really hash to 0, it is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, wrapping on Int overflow; null fields add 0 and an empty results list
    // adds 1 (the List hash of an empty list).
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page_header_title?.hashCode() ?: 0)
            result = result * 37 + (tabs_data?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + (bottom_container?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (header_data?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + (bottom_text?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only set fields are listed: null fields and an empty results list are left out, so a message
    // with all defaults prints as SupportCenterResponse{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page_header_title != null) result += """page_header_title=$page_header_title"""
        if (tabs_data != null) result += """tabs_data=$tabs_data"""
        if (results.isNotEmpty()) result += """results=$results"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        if (status != null) result += """status=$status"""
        if (header_data != null) result += """header_data=$header_data"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        if (bottom_text != null) result += """bottom_text=$bottom_text"""
        return result.joinToString(prefix = "SupportCenterResponse{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    // Always throws; the ERROR-level deprecation above stops Kotlin callers from compiling a call,
    // and copy is the way to derive a changed message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Bottom area of the screen: an optional button, background color, a disabled flag and a
    // secondary click action, each carried with the same encode, decode and equality rules as the
    // outer message.
    class BottomContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val button: Button? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val is_disabled: Boolean = false,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val secondary_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        // Like the outer copy, any argument left out keeps this instance's value, including the
        // unknown bytes.
        fun copy(
            button: Button? = this.button,
            bg_color: Color? = this.bg_color,
            is_disabled: Boolean = this.is_disabled,
            secondary_action: ClickAction? = this.secondary_action,
            unknownFields: ByteString = this.unknownFields
        ): BottomContainer = BottomContainer(button, bg_color, is_disabled, secondary_action, unknownFields)

        // is_disabled is compared by value, so false and true containers with the same other
        // fields are unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (button != other.button) return false
            if (bg_color != other.bg_color) return false
            if (is_disabled != other.is_disabled) return false
            if (secondary_action != other.secondary_action) return false
            return true
        }

        // Same caching as the outer hashCode; is_disabled adds the Boolean hash, so it never
        // contributes 0 the way a null field does.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + is_disabled.hashCode()
                result = result * 37 + (secondary_action?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Unlike the nullable fields, is_disabled is printed even when false, so an empty
        // container prints as BottomContainer{is_disabled=false}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (button != null) result += """button=$button"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            result += """is_disabled=$is_disabled"""
            if (secondary_action != null) result += """secondary_action=$secondary_action"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Holds the adapter and Parcel creator shared by every BottomContainer instance.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                BottomContainer::class,
                "type.googleapis.com/zomato.ed_snippets.SupportCenterResponse.BottomContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must count exactly the bytes encode writes. is_disabled is skipped when false,
                // the proto3 default, so it adds 0 bytes; when true it adds 2, one key byte for
                // tag 3 as a varint ((3 << 3) | 0 = 24) and one byte for the value.
                override fun encodedSize(value: BottomContainer): Int {
                    var size = value.unknownFields.size
                    size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
                    size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                    if (value.is_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
                            value.is_disabled)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.secondary_action)
                    return size
                }

                // Writes fields in ascending tag order and appends the unknown bytes last,
                // mirroring what encodedSize counted.
                override fun encode(writer: ProtoWriter, value: BottomContainer) {
                    Button.ADAPTER.encodeWithTag(writer, 1, value.button)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                            value.is_disabled)
                    ClickAction.ADAPTER.encodeWithTag(writer, 4, value.secondary_action)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the steps run in the
                // opposite order (unknown bytes first, tag 1 last) to produce the same byte layout
                // as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    ClickAction.ADAPTER.encodeWithTag(writer, 4, value.secondary_action)
                    if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                            value.is_disabled)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    Button.ADAPTER.encodeWithTag(writer, 1, value.button)
                }

                // Starts from proto3 defaults, so a field missing from the input stays null or
                // false. If a tag repeats, the last value read wins.
                override fun decode(reader: ProtoReader): BottomContainer {
                    var button: Button? = null
                    var bg_color: Color? = null
                    var is_disabled: Boolean = false
                    var secondary_action: ClickAction? = null
                    // forEachTag calls the block once per field in the input; bytes read through
                    // readUnknownField for tags other than 1 to 4 are gathered and returned here
                    // as unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> button = Button.ADAPTER.decode(reader)
                            2 -> bg_color = Color.ADAPTER.decode(reader)
                            3 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
                            4 -> secondary_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BottomContainer(
                        button = button,
                        bg_color = bg_color,
                        is_disabled = is_disabled,
                        secondary_action = secondary_action,
                        unknownFields = unknownFields
                    )
                }

                // Each nested message is replaced by its own redacted form and the unknown bytes
                // are dropped; is_disabled is a plain Boolean and is kept as is.
                override fun redact(value: BottomContainer): BottomContainer = value.copy(
                    button = value.button?.let(Button.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    secondary_action = value.secondary_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support serializes through ADAPTER, so a parceled container carries the same
            // bytes as its encoded form.
            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds the adapter and Parcel creator shared by every SupportCenterResponse instance.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SupportCenterResponse> = object : ProtoAdapter<SupportCenterResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            SupportCenterResponse::class,
            "type.googleapis.com/zomato.ed_snippets.SupportCenterResponse",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each sized field mirrors one call in encode. asRepeated sizes every element of
            // results as its own tag-3 entry, so three snippets add three keys, three length
            // prefixes and three bodies.
            override fun encodedSize(value: SupportCenterResponse): Int {
                var size = value.unknownFields.size
                size += Text.ADAPTER.encodedSizeWithTag(1, value.page_header_title)
                size += TabSnippetType3.ADAPTER.encodedSizeWithTag(2, value.tabs_data)
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
                size += BottomContainer.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
                size += ApiStatus.ADAPTER.encodedSizeWithTag(5, value.status)
                size += HeaderData.ADAPTER.encodedSizeWithTag(6, value.header_data)
                size += ApiCommonData.ADAPTER.encodedSizeWithTag(7, value.api_common_data)
                size += Text.ADAPTER.encodedSizeWithTag(8, value.bottom_text)
                return size
            }

            // Fields go out in ascending tag order, results element by element under tag 3, then
            // the unknown bytes; encodedSize must stay in step with this list.
            override fun encode(writer: ProtoWriter, value: SupportCenterResponse) {
                Text.ADAPTER.encodeWithTag(writer, 1, value.page_header_title)
                TabSnippetType3.ADAPTER.encodeWithTag(writer, 2, value.tabs_data)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
                BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
                ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                HeaderData.ADAPTER.encodeWithTag(writer, 6, value.header_data)
                ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
                Text.ADAPTER.encodeWithTag(writer, 8, value.bottom_text)
                writer.writeBytes(value.unknownFields)
            }

            // Same fields in reverse order for the back-to-front writer: unknown bytes first, tag
            // 8 down to tag 1, which yields the same final bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SupportCenterResponse) {
                writer.writeBytes(value.unknownFields)
                Text.ADAPTER.encodeWithTag(writer, 8, value.bottom_text)
                ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
                HeaderData.ADAPTER.encodeWithTag(writer, 6, value.header_data)
                ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
                TabSnippetType3.ADAPTER.encodeWithTag(writer, 2, value.tabs_data)
                Text.ADAPTER.encodeWithTag(writer, 1, value.page_header_title)
            }

            // Singular fields keep the last value seen for their tag, while results grows by one
            // element for each tag-3 entry, in input order; the constructor then copies that
            // mutable list into an immutable one.
            override fun decode(reader: ProtoReader): SupportCenterResponse {
                var page_header_title: Text? = null
                var tabs_data: TabSnippetType3? = null
                val results = mutableListOf<SnippetResponse>()
                var bottom_container: BottomContainer? = null
                var status: ApiStatus? = null
                var header_data: HeaderData? = null
                var api_common_data: ApiCommonData? = null
                var bottom_text: Text? = null
                // Any tag other than 1 to 8 is read as an unknown field and ends up in the
                // unknownFields bytes passed to the constructor.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page_header_title = Text.ADAPTER.decode(reader)
                        2 -> tabs_data = TabSnippetType3.ADAPTER.decode(reader)
                        3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        4 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                        5 -> status = ApiStatus.ADAPTER.decode(reader)
                        6 -> header_data = HeaderData.ADAPTER.decode(reader)
                        7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        8 -> bottom_text = Text.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SupportCenterResponse(
                    page_header_title = page_header_title,
                    tabs_data = tabs_data,
                    results = results,
                    bottom_container = bottom_container,
                    status = status,
                    header_data = header_data,
                    api_common_data = api_common_data,
                    bottom_text = bottom_text,
                    unknownFields = unknownFields
                )
            }

            // Every nested message, and each element of results through redactElements, is
            // replaced by its redacted form; unknownFields is cleared since its contents cannot be
            // checked field by field.
            override fun redact(value: SupportCenterResponse): SupportCenterResponse = value.copy(
                page_header_title = value.page_header_title?.let(Text.ADAPTER::redact),
                tabs_data = value.tabs_data?.let(TabSnippetType3.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                bottom_text = value.bottom_text?.let(Text.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support encodes and decodes through ADAPTER, so Parcel contents match the
         * protobuf bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SupportCenterResponse> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed at 0 for every instance of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
