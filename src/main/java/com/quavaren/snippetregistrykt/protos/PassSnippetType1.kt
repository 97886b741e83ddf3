/*
 * Defines an immutable proto3 message tree for Android: a root holding a list of items, where each
 * item carries repeated pass strings, optional API request data (a URL plus a string-to-string
 * POST body) and optional shared snippet data. Each class's companion ADAPTER sizes, encodes,
 * decodes and redacts its own type, and hands nested fields to the child class's adapter, so one
 * call on the root adapter walks the whole tree. Tags the decoder does not recognise are kept as
 * unknownFields bytes and written back out on encode, so they survive a decode/encode round trip.
 * Each CREATOR wraps the matching adapter so instances can be passed through Android Parcels.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Root message whose only declared field is the item list; any bytes the decoder could not map to
 * a known tag arrive through unknownFields and are kept on the instance.
 */
class PassSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PassSnippetType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation records tag 1, the Item adapter path and the REPEATED label; the companion
     * ADAPTER below writes and reads the list under the same tag 1, so the two must change
     * together.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.PassSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws, so there is no builder path; callers derive modified instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a fresh instance rather than mutating, and the list goes back through the constructor
     * and immutableCopyOf.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): PassSnippetType1 = PassSnippetType1(items, unknownFields)

    /**
     * Equality includes unknownFields, so two messages with the same items but different
     * unrecognised bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PassSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, with 0 meaning not yet computed; a hash that
        // really works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Combines with multiplier 37, so for example an unknown-field hash of 1 and an items
            // hash of 5 give 1 * 37 + 5 = 42.
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with no items prints as PassSnippetType1{}.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "PassSnippetType1{", separator = ", ", postfix = "}")
    }

    /**
     * One entry of the root list; api_data (tag 2) and snippet_common_data (tag 3) are nullable,
     * and null means the field is absent from the encoding.
     */
    class Item(
        pass_data: List<String> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.PassSnippetType1${'$'}Item${'$'}ApiData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val api_data: ApiData? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
        )
        /**
         * Each list element becomes its own tag-1 record on the wire, in list order.
         */
        val pass_data: List<String> = immutableCopyOf("pass_data", pass_data)

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            pass_data: List<String> = this.pass_data,
            api_data: ApiData? = this.api_data,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(pass_data, api_data, snippet_common_data, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (pass_data != other.pass_data) return false
            if (api_data != other.api_data) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + pass_data.hashCode()
                // Null nested messages contribute 0 to the hash instead of failing.
                result = result * 37 + (api_data?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // The strings go through sanitize before printing, while the nested messages on the
            // next lines print through their own toString.
            if (pass_data.isNotEmpty()) result += """pass_data=${sanitize(pass_data)}"""
            if (api_data != null) result += """api_data=$api_data"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        /**
         * Holds the request data for an item; both fields default to proto3 empty values, an empty
         * URL and an empty map.
         */
        class ApiData(
            url: String = "",
            post_body: Map<String, String> = emptyMap(),
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<ApiData, Nothing>(ADAPTER, unknownFields) {
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
            )
            val url: String = url

            @field:WireField(
                tag = 2,
                keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 1
            )
            val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            fun copy(
                url: String = this.url,
                post_body: Map<String, String> = this.post_body,
                unknownFields: ByteString = this.unknownFields
            ): ApiData = ApiData(url, post_body, unknownFields)

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ApiData) return false
                if (unknownFields != other.unknownFields) return false
                if (url != other.url) return false
                if (post_body != other.post_body) return false
                return true
            }

            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + url.hashCode()
                    result = result * 37 + post_body.hashCode()
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                // Unlike the other fields, url is printed even when it is empty.
                result += """url=${sanitize(url)}"""
                if (post_body.isNotEmpty()) result += """post_body=$post_body"""
                return result.joinToString(prefix = "ApiData{", separator = ", ", postfix = "}")
            }

            companion object {
                /**
                 * Registered as length-delimited under its type URL with proto3 syntax, the form
                 * the Item adapter needs to embed it under tag 2.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<ApiData> = object : ProtoAdapter<ApiData>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    ApiData::class, 
                    "type.googleapis.com/zomato.ed_snippets.PassSnippetType1.Item.ApiData", 
                    Syntax.PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Map fields are encoded as repeated key/value entries; built on first use
                    private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                        newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
                    }

                    // An empty url adds nothing, since proto3 omits default values; url "ab" adds
                    // 4 bytes: one key byte (1 shl 3 or 2 = 10), one length byte and two data
                    // bytes.
                    override fun encodedSize(value: ApiData): Int {
                        var size = value.unknownFields.size
                        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                        // An empty map adds nothing, and each entry is sized as its own tag-2
                        // record.
                        size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
                        return size
                    }

                    // Writes known fields in ascending tag order, then the preserved unknown bytes
                    // last.
                    override fun encode(writer: ProtoWriter, value: ApiData) {
                        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The reverse writer builds output from the end backwards, so the steps run in
                    // the mirror order of the forward encode to yield the same byte layout;
                    // changing one order means changing the other.
                    override fun encode(writer: ReverseProtoWriter, value: ApiData) {
                        writer.writeBytes(value.unknownFields)
                        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    }

                    // forEachTag reads every field up to the end of this message and returns the
                    // bytes skipped by readUnknownField as the unknownFields value.
                    override fun decode(reader: ProtoReader): ApiData {
                        var url: String = ""
                        val post_body = mutableMapOf<String, String>()
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // If tag 1 appears more than once, the last value read wins.
                                1 -> url = ProtoAdapter.STRING.decode(reader)
                                // Each tag-2 record decodes as a one-entry map merged in, so
                                // repeated keys keep the later value.
                                2 -> post_body.putAll(postBodyAdapter.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ApiData(url, post_body, unknownFields)
                    }

                    // Only unknownFields is dropped; url and post_body pass through unchanged.
                    override fun redact(value: ApiData): ApiData = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                @JvmField
                val CREATOR: Parcelable.Creator<ApiData> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed serialization version for every instance of this class.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.PassSnippetType1.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Null nested messages add nothing, but a non-null ApiData with all-default fields
                // still costs 2 bytes: key byte 18 (2 shl 3 or 2) and a zero length.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    // An empty pass_data list adds 0 bytes; each string adds its own key, length
                    // and data.
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.pass_data)
                    if (value.api_data != null) size += ApiData.ADAPTER.encodedSizeWithTag(2, value.api_data)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Item) {
                    // Same tag order as encodedSize, and the writer relies on both agreeing on
                    // which fields are present.
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.pass_data)
                    if (value.api_data != null) ApiData.ADAPTER.encodeWithTag(writer, 2, value.api_data)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirrors the forward encode in reverse: unknown bytes first, then tags 3, 2 and
                // 1.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    if (value.api_data != null) ApiData.ADAPTER.encodeWithTag(writer, 2, value.api_data)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.pass_data)
                }

                // Collects fields in whatever order they arrive and builds the Item once the
                // message ends.
                override fun decode(reader: ProtoReader): Item {
                    val pass_data = mutableListOf<String>()
                    var api_data: ApiData? = null
                    var snippet_common_data: SnippetCommonData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 record appends one string, keeping arrival order.
                            1 -> pass_data.add(ProtoAdapter.STRING.decode(reader))
                            // A later tag-2 record replaces an earlier one rather than merging
                            // with it.
                            2 -> api_data = ApiData.ADAPTER.decode(reader)
                            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(pass_data, api_data, snippet_common_data, unknownFields)
                }

                // Redaction recurses into both nested messages through their own adapters; null
                // stays null, and pass_data is kept as is.
                override fun redact(value: Item): Item = value.copy(
                    api_data = value.api_data?.let(ApiData.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PassSnippetType1> = object : ProtoAdapter<PassSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED, 
            PassSnippetType1::class, 
            "type.googleapis.com/zomato.ed_snippets.PassSnippetType1", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Each item is sized with its tag and length prefix, and an empty list adds 0, so an
            // empty root with no unknown bytes encodes to 0 bytes.
            override fun encodedSize(value: PassSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PassSnippetType1) {
                // Item.ADAPTER.asRepeated() writes one tag-1 record per item, in list order.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PassSnippetType1) {
                writer.writeBytes(value.unknownFields)
                // Unknown bytes go in first here because the reverse writer puts them last in the
                // final output, matching the forward encoder.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record decodes as one Item and is appended, so the list order follows the
            // wire order.
            override fun decode(reader: ProtoReader): PassSnippetType1 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PassSnippetType1(items, unknownFields)
            }

            // redactElements runs Item.ADAPTER.redact on every element, which in turn redacts each
            // nested ApiData and common data.
            override fun redact(value: PassSnippetType1): PassSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support serialises through ADAPTER, so the parcel bytes follow the same encoding
         * as above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PassSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
