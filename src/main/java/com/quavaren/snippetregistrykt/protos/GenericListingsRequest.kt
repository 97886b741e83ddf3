/*
 * Models a listing request made of four scalar fields (three strings and a RequestType enum), a
 * string-to-string map and a string list, and converts it to and from protobuf bytes through the
 * companion ADAPTER. The map and list arrive as plain constructor arguments and are stored as
 * immutable copies. Encoding skips scalar fields left at their defaults, writes the map and list
 * one entry per record, and appends retained unknown fields. Decoding gathers records into mutable
 * collections before building the message, and CREATOR makes the message Parcelable by reusing
 * ADAPTER.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Scalar fields default to their proto3 zero values (the empty string or
 * REQUEST_TYPE_UNSPECIFIED), which are also what decode leaves when a tag is absent. A request
 * built with no arguments therefore equals one decoded from empty bytes.
 */
class GenericListingsRequest(

    @field:WireField(
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val order_type: String = "",

    @field:WireField(
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val postback_params: String = "",
    post_body: Map<String, String> = emptyMap(),

    @field:WireField(
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    )
    val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
    post_filters: List<String> = emptyList(),

    @field:WireField(
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val tab_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericListingsRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        schemaIndex = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * immutableCopyOf copies the caller's map into one that cannot be modified. Later edits to the
     * map passed to the constructor or to copy do not change this message.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    @field:WireField(
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    /**
     * The list is copied the same way as post_body. It keeps element order and duplicates, and
     * both of these affect equals and the order of the tag 5 records written.
     */
    val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

    /**
     * Any argument not passed keeps its current value, including unknownFields; redact relies on
     * this to clear only unknownFields.
     */
    fun copy(
        order_type: String = this.order_type,
        postback_params: String = this.postback_params,
        post_body: Map<String, String> = this.post_body,
        request_type: RequestType = this.request_type,
        post_filters: List<String> = this.post_filters,
        tab_type: String = this.tab_type,
        unknownFields: ByteString = this.unknownFields,
    ) = GenericListingsRequest(
        order_type,
        postback_params,
        post_body,
        request_type,
        post_filters,
        tab_type,
        unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenericListingsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (order_type != other.order_type) return false
        if (postback_params != other.postback_params) return false
        if (post_body != other.post_body) return false
        if (request_type != other.request_type) return false
        if (post_filters != other.post_filters) return false
        if (tab_type != other.tab_type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class, where 0 means not yet computed. Each field is
        // folded in by multiplying the running value by 37 and adding the field's hash. For
        // example, if unknownFields hashes to 1 and order_type hashes to 2, the running value is
        // 39 before postback_params is added.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + order_type.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + request_type.hashCode()
            result = result * 37 + post_filters.hashCode()
            result = result * 37 + tab_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """order_type=${sanitize(order_type)}"""
        result += """postback_params=${sanitize(postback_params)}"""
        // The map and list are printed only when non-empty, while every scalar field is always
        // listed. Unlike the list and the strings, the map is printed without sanitize.
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """request_type=$request_type"""
        if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
        result += """tab_type=${sanitize(tab_type)}"""
        return result.joinToString(prefix = "GenericListingsRequest{", separator = ", ", postfix = "}")
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GenericListingsRequest> = object : ProtoAdapter<GenericListingsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericListingsRequest::class,
            "type.googleapis.com/zomato.ed_snippets.GenericListingsRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The map adapter is built on first use and then shared by encodedSize, both encode
            // methods and decode.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            override fun encodedSize(value: GenericListingsRequest): Int {
                var size = value.unknownFields.size
                if (value.order_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_type)
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.postback_params)
                // No default check is needed: an empty map adds no entries, so it counts and
                // writes nothing. Each entry is written as its own tag 3 record.
                size += postBodyAdapter.value.encodedSizeWithTag(3, value.post_body)
                // The enum is skipped when it is REQUEST_TYPE_UNSPECIFIED, in the same way the
                // strings are skipped when empty. All these conditions must stay identical across
                // encodedSize and both encode methods.
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += RequestType.ADAPTER.encodedSizeWithTag(4, value.request_type)
                // Strings cannot be packed, so each list element becomes its own tag 5 record, in
                // list order. An empty list writes nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.post_filters)
                if (value.tab_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tab_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GenericListingsRequest) {
                if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_type)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postback_params)
                postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.post_filters)
                if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tab_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GenericListingsRequest) {
                writer.writeBytes(value.unknownFields)
                // These steps run in exactly the reverse order of the forward encode, because the
                // reverse writer builds output from its end. The resulting byte order is the same:
                // tags 1 to 6, then unknown fields.
                if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tab_type)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.post_filters)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
                postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postback_params)
                if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_type)
            }

            override fun decode(reader: ProtoReader): GenericListingsRequest {
                var order_type: String = ""
                var postback_params: String = ""
                // The map and list start empty and grow as records arrive, because each map entry
                // and each list element is a separate record on the wire.
                val post_body = mutableMapOf<String, String>()
                var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
                val post_filters = mutableListOf<String>()
                var tab_type: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> order_type = ProtoAdapter.STRING.decode(reader)
                        2 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        // Each tag 3 record decodes to a one-entry map, and putAll merges it in.
                        // If a key repeats, the value that came last is kept.
                        3 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                        // An enum number with no matching constant does not fail decoding.
                        // request_type stays REQUEST_TYPE_UNSPECIFIED, and the raw number, say 7,
                        // is stored as a varint unknown field under tag 4, so re-encoding writes
                        // it back out through unknownFields.
                        4 -> try {
                            request_type = RequestType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        // Elements are appended in the order they are read, which preserves the
                        // sender's list order.
                        5 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
                        6 -> tab_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor copies the mutable map and list into immutable ones, so the
                // decode-local collections are not shared with the message.
                return GenericListingsRequest(
                    order_type = order_type,
                    postback_params = postback_params,
                    post_body = post_body,
                    request_type = request_type,
                    post_filters = post_filters,
                    tab_type = tab_type,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; every declared field, including post_body and
            // post_filters, is kept.
            override fun redact(value: GenericListingsRequest): GenericListingsRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GenericListingsRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
