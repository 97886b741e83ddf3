/*
 * HomeRequest is an immutable proto3 message for the home request. It carries scalar strings, a
 * boolean, an optional nested LocationData, a repeated string list and six string-keyed maps.
 * Serialization goes through ADAPTER in the companion, and the same adapter backs CREATOR, so an
 * Android parcel carries the encoded proto bytes. Decoding first fills local defaults and mutable
 * collections, then hands them to the constructor, which keeps the scalars and stores immutable
 * copies of the collections. Tags the decoder does not recognise are kept in unknownFields and
 * written back out by both encoders. The hash is computed once and stored in the base class.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scalar constructor parameters are declared as properties with OMIT_IDENTITY, so a field equal to
 * its default (empty string, false or null) is left off the wire. The list and map parameters are
 * plain parameters; the body turns each one into a property holding a copy.
 */
class HomeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val location: LocationData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val page_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val layout_type: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val postback_params: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val request_type: String = "",
    post_filters: List<String> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val reload_data_below_filter_rail: Boolean = false,
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val deeplink_filters: String = "",
    postback_params_v2: Map<String, String> = emptyMap(),
    post_filters_v2: Map<String, ListOfString> = emptyMap(),
    page_meta: Map<String, String> = emptyMap(),
    deeplink_params: Map<String, String> = emptyMap(),
    app_stored_properties: Map<String, String> = emptyMap(),
    // The carousel and section a tab's page was opened from; the discovery cache ignores them when
    // it compares tab-switch requests.
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14
    )
    val carouselRootId: String = "",
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15
    )
    val sectionRootId: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HomeRequest, Nothing>(ADAPTER, unknownFields) {
    // The annotation sits on the body property rather than the constructor parameter, because the
    // stored value is the copy made on the next line, not the caller's list.
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )
    // immutableCopyOf gives the message its own unmodifiable list, so later changes to the list
    // the caller passed in do not show through this field; the name string labels any error the
    // copy reports.
    val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

    // Map fields carry both keyAdapter and adapter and no label; each entry travels as its own
    // tag-8 record with the key and value inside.
    @field:WireField(
        tag = 8,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 7
    )
    // Holds an unmodifiable copy of the caller's map; decode merges every tag-8 record into one
    // map before this copy is made.
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    // Tag 10 is a separate string map from the scalar postback_params at tag 4; the two are
    // encoded and decoded independently of each other.
    @field:WireField(
        tag = 10,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 9
    )
    val postback_params_v2: Map<String, String> = immutableCopyOf("postback_params_v2", postback_params_v2)

    // The only map whose values are messages; its values go through ListOfString.ADAPTER, which
    // redact also uses for this field.
    @field:WireField(
        tag = 11,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.quavaren.snippetregistrykt.protos.ListOfString#ADAPTER",
        schemaIndex = 10
    )
    // The copy keeps the ListOfString values as given; only the map itself is copied.
    val post_filters_v2: Map<String, ListOfString> = immutableCopyOf("post_filters_v2", post_filters_v2)

    @field:WireField(
        tag = 12,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 11
    )
    val page_meta: Map<String, String> = immutableCopyOf("page_meta", page_meta)

    @field:WireField(
        tag = 13,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 12
    )
    val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

    @field:WireField(
        tag = 14,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 13
    )
    val app_stored_properties: Map<String, String> = immutableCopyOf("app_stored_properties", app_stored_properties)

    // Builds the result through the primary constructor, so every list and map is copied again.
    // Any argument left out keeps this instance's value, and that includes unknownFields. redact
    // relies on this to clear unknownFields and replace only two fields.
    fun copy(
        location: LocationData? = this.location,
        page_type: String = this.page_type,
        layout_type: String = this.layout_type,
        postback_params: String = this.postback_params,
        request_type: String = this.request_type,
        post_filters: List<String> = this.post_filters,
        reload_data_below_filter_rail: Boolean = this.reload_data_below_filter_rail,
        post_body: Map<String, String> = this.post_body,
        deeplink_filters: String = this.deeplink_filters,
        postback_params_v2: Map<String, String> = this.postback_params_v2,
        post_filters_v2: Map<String, ListOfString> = this.post_filters_v2,
        page_meta: Map<String, String> = this.page_meta,
        deeplink_params: Map<String, String> = this.deeplink_params,
        app_stored_properties: Map<String, String> = this.app_stored_properties,
        carouselRootId: String = this.carouselRootId,
        sectionRootId: String = this.sectionRootId,
        unknownFields: ByteString = this.unknownFields
    ): HomeRequest = HomeRequest(location, page_type, layout_type, postback_params, request_type, post_filters, reload_data_below_filter_rail, post_body, deeplink_filters, postback_params_v2, post_filters_v2, page_meta, deeplink_params, app_stored_properties, carouselRootId, sectionRootId, unknownFields)

    // Two requests are equal only if their unknownFields bytes match and every declared field
    // matches. Lists and maps compare by content, and location compares through
    // LocationData.equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HomeRequest) return false
        // Unknown bytes are compared first, so two requests whose known fields all match but that
        // were decoded from inputs with different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (location != other.location) return false
        if (page_type != other.page_type) return false
        if (layout_type != other.layout_type) return false
        if (postback_params != other.postback_params) return false
        if (request_type != other.request_type) return false
        if (post_filters != other.post_filters) return false
        if (reload_data_below_filter_rail != other.reload_data_below_filter_rail) return false
        if (post_body != other.post_body) return false
        if (deeplink_filters != other.deeplink_filters) return false
        if (postback_params_v2 != other.postback_params_v2) return false
        if (post_filters_v2 != other.post_filters_v2) return false
        if (page_meta != other.page_meta) return false
        if (deeplink_params != other.deeplink_params) return false
        if (app_stored_properties != other.app_stored_properties) return false
        if (carouselRootId != other.carouselRootId) return false
        if (sectionRootId != other.sectionRootId) return false
        return true
    }

    // The hash is stored in the base class's hashCode slot, and 0 means "not yet computed". A
    // message whose real hash comes out as 0 is therefore recomputed on every call, with the same
    // result.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with Int overflow
            // wrapping silently. For example, if unknownFields hashes to 2 and location is null,
            // result becomes 2*37+0 = 74 before page_type is folded in.
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + page_type.hashCode()
            result = result * 37 + layout_type.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + request_type.hashCode()
            result = result * 37 + post_filters.hashCode()
            result = result * 37 + reload_data_below_filter_rail.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + deeplink_filters.hashCode()
            result = result * 37 + postback_params_v2.hashCode()
            result = result * 37 + post_filters_v2.hashCode()
            result = result * 37 + page_meta.hashCode()
            result = result * 37 + deeplink_params.hashCode()
            result = result * 37 + app_stored_properties.hashCode()
            result = result * 37 + carouselRootId.hashCode()
            result = result * 37 + sectionRootId.hashCode()
            // The hash is cached without a lock; each thread that races here computes the same
            // value from the same immutable fields.
            super.hashCode = result
        }
        return result
    }

    // location is shown only when it is not null, and the list and maps only when they are not
    // empty. Every string field and the boolean always appear, even at their defaults, and strings
    // go through sanitize. Map contents are interpolated directly, without sanitize. The output
    // takes the form "HomeRequest{page_type=..., ...}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (location != null) result += """location=$location"""
        result += """page_type=${sanitize(page_type)}"""
        result += """layout_type=${sanitize(layout_type)}"""
        result += """postback_params=${sanitize(postback_params)}"""
        result += """request_type=${sanitize(request_type)}"""
        if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
        result += """reload_data_below_filter_rail=$reload_data_below_filter_rail"""
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """deeplink_filters=${sanitize(deeplink_filters)}"""
        if (postback_params_v2.isNotEmpty()) result += """postback_params_v2=$postback_params_v2"""
        if (post_filters_v2.isNotEmpty()) result += """post_filters_v2=$post_filters_v2"""
        if (page_meta.isNotEmpty()) result += """page_meta=$page_meta"""
        if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
        if (app_stored_properties.isNotEmpty()) result += """app_stored_properties=$app_stored_properties"""
        result += """carouselRootId=${sanitize(carouselRootId)}"""
        result += """sectionRootId=${sanitize(sectionRootId)}"""
        return result.joinToString(prefix = "HomeRequest{", separator = ", ", postfix = "}")
    }

    // Always throws AssertionError, so a caller that wants a changed request must use copy
    // instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Holds the shared adapters; each ADAPTER_* map adapter is created the first time it is read
    // and then reused by encodedSize, both encode overloads and decode.
    companion object {

        // Key and value are both strings. Each map field has its own lazy instance even where the
        // types are identical, so changing one field's adapter does not touch the others.
        private val ADAPTER_POST_BODY: ProtoAdapter<Map<String, String>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }

        private val ADAPTER_POSTBACK_PARAMS_V2: ProtoAdapter<Map<String, String>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }

        // Map values are encoded and decoded as nested ListOfString messages through
        // ListOfString.ADAPTER.
        private val ADAPTER_POST_FILTERS_V2: ProtoAdapter<Map<String, ListOfString>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ListOfString.ADAPTER)
        }

        private val ADAPTER_PAGE_META: ProtoAdapter<Map<String, String>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }

        private val ADAPTER_DEEPLINK_PARAMS: ProtoAdapter<Map<String, String>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }

        private val ADAPTER_APP_STORED_PROPERTIES: ProtoAdapter<Map<String, String>> by lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }

        // A length-delimited proto3 adapter. @JvmField exposes it as a static field, which is the
        // form the "...#ADAPTER" strings in WireField annotations refer to.
        @JvmField
        val ADAPTER: ProtoAdapter<HomeRequest> = object : ProtoAdapter<HomeRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            HomeRequest::class, 
            "type.googleapis.com/zomato.ed_snippets.HomeRequest", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // The skip conditions here must match encode exactly, because writers use this size to
            // prefix the nested message length, and a mismatch would corrupt the output. The size
            // counts the raw unknownFields bytes plus each field that is actually written.
            override fun encodedSize(value: HomeRequest): Int {
                var size = value.unknownFields.size
                if (value.location != null) size += LocationData.ADAPTER.encodedSizeWithTag(1, value.location)
                if (value.page_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_type)
                if (value.layout_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.layout_type)
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
                if (value.request_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.request_type)
                // The list and map adapters add nothing for an empty collection, so these lines
                // have no emptiness check.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.post_filters)
                // false is the proto3 default, so the tag is written only when the flag is true.
                if (value.reload_data_below_filter_rail != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.reload_data_below_filter_rail)
                size += ADAPTER_POST_BODY.encodedSizeWithTag(8, value.post_body)
                if (value.deeplink_filters != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.deeplink_filters)
                size += ADAPTER_POSTBACK_PARAMS_V2.encodedSizeWithTag(10, value.postback_params_v2)
                size += ADAPTER_POST_FILTERS_V2.encodedSizeWithTag(11, value.post_filters_v2)
                size += ADAPTER_PAGE_META.encodedSizeWithTag(12, value.page_meta)
                size += ADAPTER_DEEPLINK_PARAMS.encodedSizeWithTag(13, value.deeplink_params)
                size += ADAPTER_APP_STORED_PROPERTIES.encodedSizeWithTag(14, value.app_stored_properties)
                if (value.carouselRootId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.carouselRootId)
                if (value.sectionRootId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.sectionRootId)
                return size
            }

            // Writes fields in ascending tag order and appends unknownFields last, so unrecognised
            // data read earlier follows the known fields when re-encoded.
            override fun encode(writer: ProtoWriter, value: HomeRequest) {
                if (value.location != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location)
                if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_type)
                if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.layout_type)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
                if (value.request_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.request_type)
                // Each element is written as its own tag-6 string record; strings are not packed.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.post_filters)
                if (value.reload_data_below_filter_rail != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.reload_data_below_filter_rail)
                ADAPTER_POST_BODY.encodeWithTag(writer, 8, value.post_body)
                if (value.deeplink_filters != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.deeplink_filters)
                ADAPTER_POSTBACK_PARAMS_V2.encodeWithTag(writer, 10, value.postback_params_v2)
                ADAPTER_POST_FILTERS_V2.encodeWithTag(writer, 11, value.post_filters_v2)
                ADAPTER_PAGE_META.encodeWithTag(writer, 12, value.page_meta)
                ADAPTER_DEEPLINK_PARAMS.encodeWithTag(writer, 13, value.deeplink_params)
                ADAPTER_APP_STORED_PROPERTIES.encodeWithTag(writer, 14, value.app_stored_properties)
                if (value.carouselRootId != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.carouselRootId)
                if (value.sectionRootId != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.sectionRootId)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in descending tag
            // order with unknownFields first. The finished bytes come out in the same order as the
            // forward encode, and a new field must be added at the mirrored position in both
            // overloads.
            override fun encode(writer: ReverseProtoWriter, value: HomeRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.sectionRootId != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.sectionRootId)
                if (value.carouselRootId != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.carouselRootId)
                ADAPTER_APP_STORED_PROPERTIES.encodeWithTag(writer, 14, value.app_stored_properties)
                ADAPTER_DEEPLINK_PARAMS.encodeWithTag(writer, 13, value.deeplink_params)
                ADAPTER_PAGE_META.encodeWithTag(writer, 12, value.page_meta)
                ADAPTER_POST_FILTERS_V2.encodeWithTag(writer, 11, value.post_filters_v2)
                ADAPTER_POSTBACK_PARAMS_V2.encodeWithTag(writer, 10, value.postback_params_v2)
                if (value.deeplink_filters != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.deeplink_filters)
                ADAPTER_POST_BODY.encodeWithTag(writer, 8, value.post_body)
                if (value.reload_data_below_filter_rail != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.reload_data_below_filter_rail)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.post_filters)
                if (value.request_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.request_type)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
                if (value.layout_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.layout_type)
                if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_type)
                if (value.location != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location)
            }

            // Locals start at the proto3 defaults, so a field missing from the input stays at its
            // default. A scalar tag seen more than once keeps the last value read.
            override fun decode(reader: ProtoReader): HomeRequest {
                var location: LocationData? = null
                var page_type: String = ""
                var layout_type: String = ""
                var postback_params: String = ""
                var request_type: String = ""
                val post_filters = mutableListOf<String>()
                var reload_data_below_filter_rail: Boolean = false
                val post_body = mutableMapOf<String, String>()
                var deeplink_filters: String = ""
                val postback_params_v2 = mutableMapOf<String, String>()
                val post_filters_v2 = mutableMapOf<String, ListOfString>()
                val page_meta = mutableMapOf<String, String>()
                val deeplink_params = mutableMapOf<String, String>()
                val app_stored_properties = mutableMapOf<String, String>()
                var carouselRootId: String = ""
                var sectionRootId: String = ""
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop; that call closes this message and returns the unrecognised bytes
                // collected during the loop.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A second tag-1 record replaces the earlier LocationData rather than
                        // combining with it.
                        1 -> location = LocationData.ADAPTER.decode(reader)
                        2 -> page_type = ProtoAdapter.STRING.decode(reader)
                        3 -> layout_type = ProtoAdapter.STRING.decode(reader)
                        4 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        5 -> request_type = ProtoAdapter.STRING.decode(reader)
                        // Each tag-6 record appends one string, so list order follows the order in
                        // the input.
                        6 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
                        7 -> reload_data_below_filter_rail = ProtoAdapter.BOOL.decode(reader)
                        // Each tag-8 record decodes as a one-entry map that putAll merges in, so a
                        // repeated key keeps its last value. For example, entries ("a","1") then
                        // ("a","2") give {a=2}.
                        8 -> post_body.putAll(ADAPTER_POST_BODY.decode(reader))
                        9 -> deeplink_filters = ProtoAdapter.STRING.decode(reader)
                        10 -> postback_params_v2.putAll(ADAPTER_POSTBACK_PARAMS_V2.decode(reader))
                        // Values decode as whole ListOfString messages; a repeated key replaces
                        // the earlier list rather than joining it.
                        11 -> post_filters_v2.putAll(ADAPTER_POST_FILTERS_V2.decode(reader))
                        12 -> page_meta.putAll(ADAPTER_PAGE_META.decode(reader))
                        13 -> deeplink_params.putAll(ADAPTER_DEEPLINK_PARAMS.decode(reader))
                        14 -> app_stored_properties.putAll(ADAPTER_APP_STORED_PROPERTIES.decode(reader))
                        15 -> carouselRootId = ProtoAdapter.STRING.decode(reader)
                        16 -> sectionRootId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor copies the mutable list and maps into immutable ones, so these
                // locals are not shared with the returned message.
                return HomeRequest(location, page_type, layout_type, postback_params, request_type, post_filters, reload_data_below_filter_rail, post_body, deeplink_filters, postback_params_v2, post_filters_v2, page_meta, deeplink_params, app_stored_properties, carouselRootId, sectionRootId, reader.endMessageAndGetUnknownFields(token))
            }

            // Only location and the values of post_filters_v2 pass through their own adapters'
            // redact; all other fields are kept unchanged, and unknownFields is cleared. A null
            // location stays null.
            override fun redact(value: HomeRequest): HomeRequest = value.copy(location = value.location?.let(LocationData.ADAPTER::redact), post_filters_v2 = value.post_filters_v2.redactElements(ListOfString.ADAPTER), unknownFields = ByteString.EMPTY)
        }

        // Parcels are written and read by encoding and decoding through ADAPTER, so a parcelled
        // request keeps its unknownFields too.
        @JvmField
        val CREATOR: Parcelable.Creator<HomeRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
