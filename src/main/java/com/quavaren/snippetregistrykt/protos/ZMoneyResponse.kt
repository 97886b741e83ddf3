/*
 * An immutable protocol-buffer message for a money response, plus a nested PageConfig message,
 * each paired with a Wire ProtoAdapter that converts between instances and proto3 wire bytes.
 * Decoding walks tags through forEachTag, fills local defaults, collects unrecognised fields as
 * raw bytes, then builds the object in one constructor call. Encoding skips fields still at their
 * default (null, empty string, false, empty list) and appends the kept unknown bytes. The same
 * adapter backs the Parcelable CREATOR and redaction, which strips unknown bytes and redacts
 * nested messages. hashCode caches its result in the inherited hashCode slot, so instances should
 * not be mutated.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The results parameter is deliberately not a property here; the property is declared in the body
 * so the incoming list can be passed through immutableCopyOf before it is stored.
 */
class ZMoneyResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val header_data: HeaderData? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val postback_params: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val primary_button: Button? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyResponse${'$'}PageConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val page_config: PageConfig? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val has_more: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ZMoneyResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    // Routing the argument through immutableCopyOf means the exposed list cannot be changed
    // through this property; the "results" string names the field for errors that helper reports.
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    // Builders are not available, so calling this fails with an AssertionError; use copy to derive
    // a changed instance instead.
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal, matching hashCode, which also folds those bytes in.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZMoneyResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (results != other.results) return false
        if (header_data != other.header_data) return false
        if (postback_params != other.postback_params) return false
        if (api_common_data != other.api_common_data) return false
        if (primary_button != other.primary_button) return false
        if (page_config != other.page_config) return false
        if (has_more != other.has_more) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored value of 0 means "not yet computed"; if the real hash happens to be 0 it is
        // recomputed on each call, which is harmless but uncached.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; for example a running value of 2 and a field hash of 5 gives 2 *
            // 37 + 5 = 79.
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + (header_data?.hashCode() ?: 0)
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + (primary_button?.hashCode() ?: 0)
            result = result * 37 + (page_config?.hashCode() ?: 0)
            result = result * 37 + has_more.hashCode()
            // Caching here is only sound because every field is immutable after construction.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null messages and an empty results list are left out of the text entirely, keeping
        // output short for sparse responses.
        if (status != null) result += """status=$status"""
        if (results.isNotEmpty()) result += """results=$results"""
        if (header_data != null) result += """header_data=$header_data"""
        // Unlike the optional fields, postback_params and has_more are printed even at their
        // defaults; the string goes through sanitize before being embedded.
        result += """postback_params=${sanitize(postback_params)}"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        if (primary_button != null) result += """primary_button=$primary_button"""
        if (page_config != null) result += """page_config=$page_config"""
        result += """has_more=$has_more"""
        return result.joinToString(prefix = "ZMoneyResponse{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps the current value; results goes through immutableCopyOf again in
    // the constructor, so a mutable list passed here is not exposed either.
    fun copy(
        status: ApiStatus? = this.status,
        results: List<SnippetResponse> = this.results,
        header_data: HeaderData? = this.header_data,
        postback_params: String = this.postback_params,
        api_common_data: ApiCommonData? = this.api_common_data,
        primary_button: Button? = this.primary_button,
        page_config: PageConfig? = this.page_config,
        has_more: Boolean = this.has_more,
        unknownFields: ByteString = this.unknownFields
    ): ZMoneyResponse = ZMoneyResponse(status, results, header_data, postback_params,
            api_common_data, primary_button, page_config, has_more, unknownFields)

    // Holds one optional background gradient; unknownFields keeps bytes for tags this class does
    // not recognise so they survive a decode and re-encode.
    class PageConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val bg_gradient: Gradient? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(message = "Builders are not supported")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // As in the outer message, unrecognised bytes take part in equality.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PageConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (bg_gradient != other.bg_gradient) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // An empty PageConfig prints as "PageConfig{}", because the only field is skipped when
        // null.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
        }

        fun copy(bg_gradient: Gradient? = this.bg_gradient, unknownFields: ByteString =
                this.unknownFields): PageConfig = PageConfig(bg_gradient, unknownFields)

        companion object {
            // The adapter reads and writes length-delimited proto3 bytes and carries the type URL
            // used when the message is packed as an Any.
            @JvmField
            val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                PageConfig::class,
                "type.googleapis.com/zomato.ed_snippets.ZMoneyResponse.PageConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must return exactly the number of bytes encode produces, since Wire uses it for
                // length prefixes; the tag and length overhead of the gradient is included by
                // encodedSizeWithTag.
                override fun encodedSize(`value`: PageConfig): Int {
                    var size = value.unknownFields.size
                    if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: PageConfig) {
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
                    // Unknown bytes are appended after the known field, so they are written back
                    // unchanged after re-encoding.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
                    // The reverse writer builds output from the end backwards, so unknown bytes
                    // are written first here to end up last, giving the same byte order as the
                    // forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
                }

                override fun decode(reader: ProtoReader): PageConfig {
                    var bg_gradient: Gradient? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, the later occurrence replaces the
                            // earlier gradient rather than merging with it.
                            1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PageConfig(
                        bg_gradient = bg_gradient,
                        unknownFields = unknownFields
                    )
                }

                // Redaction drops the unknown bytes outright, since their content cannot be
                // inspected, and redacts the gradient through its own adapter.
                override fun redact(`value`: PageConfig): PageConfig = value.copy(
                    bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZMoneyResponse> = object : ProtoAdapter<ZMoneyResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ZMoneyResponse::class,
            "type.googleapis.com/zomato.ed_snippets.ZMoneyResponse",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Only fields that encode would actually write are counted, so the size and the
            // encoded bytes stay in step; an empty results list contributes 0.
            override fun encodedSize(`value`: ZMoneyResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                // asRepeated sizes each element as its own tag-2 entry, so three snippets add
                // three tagged, length-prefixed records.
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
                if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
                // An empty string is the proto3 default and is not written, so it adds nothing
                // here either.
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
                if (value.primary_button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.primary_button)
                if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(7, value.page_config)
                // has_more is only written when true; a false value costs zero bytes.
                if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.has_more)
                return size
            }

            // Fields are written in ascending tag order and the preserved unknown bytes go last.
            override fun encode(writer: ProtoWriter, `value`: ZMoneyResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
                if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.primary_button)
                if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 7, value.page_config)
                if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_more)
                writer.writeBytes(value.unknownFields)
            }

            // Same fields as the forward encode, listed from tag 8 down to tag 1 and with unknown
            // bytes first, because the reverse writer prepends; the finished bytes come out in
            // ascending tag order.
            override fun encode(writer: ReverseProtoWriter, `value`: ZMoneyResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_more)
                if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 7, value.page_config)
                if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.primary_button)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Locals start at the proto3 defaults, so any tag absent from the input leaves its
            // field at null, "", false or an empty list.
            override fun decode(reader: ProtoReader): ZMoneyResponse {
                var status: ApiStatus? = null
                val results = mutableListOf<SnippetResponse>()
                var header_data: HeaderData? = null
                var postback_params: String = ""
                var api_common_data: ApiCommonData? = null
                var primary_button: Button? = null
                var page_config: PageConfig? = null
                var has_more: Boolean = false
                // forEachTag loops until the message ends and returns the bytes gathered by
                // readUnknownField for tags not listed below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        // Each tag-2 entry adds one snippet, keeping the input order; this is how
                        // the repeated field accumulates.
                        2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        3 -> header_data = HeaderData.ADAPTER.decode(reader)
                        4 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        6 -> primary_button = Button.ADAPTER.decode(reader)
                        7 -> page_config = PageConfig.ADAPTER.decode(reader)
                        // A repeated scalar tag simply overwrites, so the last has_more value in
                        // the input wins.
                        8 -> has_more = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Building the instance once at the end keeps the message immutable; the mutable
                // results list is wrapped by the constructor.
                return ZMoneyResponse(
                    status = status,
                    results = results,
                    header_data = header_data,
                    postback_params = postback_params,
                    api_common_data = api_common_data,
                    primary_button = primary_button,
                    page_config = page_config,
                    has_more = has_more,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and every element of results are redacted through their own
            // adapters, and unknown bytes are discarded; postback_params and has_more are left out
            // of the copy call, so they keep their values.
            override fun redact(`value`: ZMoneyResponse): ZMoneyResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                primary_button = value.primary_button?.let(Button.ADAPTER::redact),
                page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ZMoneyResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
