/*
 * Models a response message that holds a list of gallery entries plus paging, status and header
 * fields, along with its nested entry message; each has a ProtoAdapter that sizes, writes, reads
 * and redacts it in proto3 form. Reading goes through the outer adapter, which hands each tag-2
 * field to GalleryData.ADAPTER and each nested message to the adapter of ApiCommonData, ApiStatus,
 * HeaderData, Image or Text; writing follows the same chain. Fields at their default value are
 * never written, so after a round trip an absent field and a default field look the same.
 * Unrecognised tags are kept as raw bytes in unknownFields, written back after the known fields,
 * and counted in equality and hashing. Instances are immutable: changes go through copy, and both
 * classes also cross Android process boundaries through CREATOR.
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
 * Each annotated parameter maps to a proto field whose tag number is fixed on the wire, so
 * renaming a property is harmless but changing a tag breaks reading of existing data. gallery_data
 * is a plain parameter, not a property, so the class body can store a copy of it. unknownFields
 * defaults to empty and holds any bytes the decoder did not recognise.
 */
class GalleryResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val api_common_data: ApiCommonData? = null,
    gallery_data: List<GalleryData> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val has_more: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val postback_params: String = "",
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
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val open_index: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GalleryResponse, Nothing>(ADAPTER, unknownFields) {
    // The annotation sits on the body property rather than the constructor parameter because the
    // stored value is a copy of the list passed in. REPEATED means each element is written as its
    // own tag-2 field.
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.GalleryResponse${'$'}GalleryData#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    // Stores an immutable copy, so later changes to the list passed in, such as the mutable list
    // that decode fills, cannot reach this message.
    val gallery_data: List<GalleryData> = immutableCopyOf("gallery_data", gallery_data)

    // One gallery entry: a string id, an optional image and any number of Text values. It follows
    // the same encode, decode and copy rules as the outer message, and its adapter is called once
    // for each tag-2 field of GalleryResponse.
    class GalleryData(

            @field:WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 0
            )
            val id: String = "",


            @field:WireField(
                    tag = 2,
                    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 1
            )
            val image: Image? = null,

            text_array: List<Text> = emptyList(),
            unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<GalleryData, Nothing>(ADAPTER, unknownFields) {

        @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.REPEATED,
                schemaIndex = 2
        )
        // Takes an immutable copy, just as gallery_data does in the outer class.
        val text_array: List<Text> = immutableCopyOf("text_array", text_array)

        companion object {

            // The type URL and Syntax.PROTO_3 identify this nested message to the adapter;
            // LENGTH_DELIMITED means that, when nested, it is written as a key, a byte length and
            // then its own fields.
            @JvmField
            val ADAPTER: ProtoAdapter<GalleryData> = object : ProtoAdapter<GalleryData>(
                    FieldEncoding.LENGTH_DELIMITED,
                    GalleryData::class,
                    "type.googleapis.com/zomato.ed_snippets.GalleryResponse.GalleryData",
                    Syntax.PROTO_3,
                    null,
                    "protos/combined.proto"
            ) {
                // Must add up to exactly the bytes that the encode methods write, because the
                // enclosing message writes this number as the length prefix. For example, id "ab"
                // with no image and no text costs 1 key byte, 1 length byte and 2 data bytes, 4 in
                // all.
                override fun encodedSize(value: GalleryData): Int {
                    var size = value.unknownFields.size
                    if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
                    // Not guarded: an empty list adds 0 bytes, and each Text adds its own key,
                    // length and body.
                    size += Text.ADAPTER.asRepeated().encodedSizeWithTag(3, value.text_array)
                    return size
                }

                // Writes in tag order, skipping defaults, and the guards must stay the same as in
                // encodedSize or the length prefix will not match.
                override fun encode(writer: ProtoWriter, value: GalleryData) {
                    if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                    Text.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.text_array)
                    writer.writeBytes(value.unknownFields)
                }

                // A reverse writer fills its buffer from the end, so the fields are written in the
                // opposite order here so that the final bytes come out the same as from the
                // forward encode.
                override fun encode(writer: ReverseProtoWriter, value: GalleryData) {
                    writer.writeBytes(value.unknownFields)
                    Text.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.text_array)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                    if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                }

                // Starts from the proto3 defaults, so a field missing from the input keeps its
                // default value.
                override fun decode(reader: ProtoReader): GalleryData {
                    var id: String = ""
                    var image: Image? = null
                    val text_array = mutableListOf<Text>()
                    // forEachTag loops over every field up to the end of this message and returns
                    // the bytes of the tags handed to readUnknownField. If tag 1 or 2 appears
                    // twice, the later value replaces the earlier one, while every tag-3 field is
                    // appended.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> id = ProtoAdapter.STRING.decode(reader)
                            2 -> image = Image.ADAPTER.decode(reader)
                            3 -> text_array.add(Text.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The constructor copies text_array into an immutable list, so the mutable
                    // list built above does not escape.
                    return GalleryData(
                            id = id,
                            image = image,
                            text_array = text_array,
                            unknownFields = unknownFields
                    )
                }

                // Nested messages are redacted through their own adapters and unknown bytes are
                // dropped; id is kept unchanged because no field here is marked for redaction.
                override fun redact(value: GalleryData): GalleryData = value.copy(
                        image = value.image?.let { Image.ADAPTER.redact(it) },
                        text_array = value.text_array.redactElements(Text.ADAPTER),
                        unknownFields = ByteString.EMPTY
                )
            }

            // Fixed Java serialization version for this class.
            private const val serialVersionUID = 0L

            // Lets GalleryData pass through an Android Parcel, with the bytes written and read
            // through ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<GalleryData> = AndroidMessage.newCreator(ADAPTER)
        }

        // Always throws AssertionError; use copy to change fields.
        @Deprecated(message = "Builders are not available for this message")
        override fun newBuilder(): Nothing =
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Builds a new instance through the constructor, so any list given here is copied as well.
        fun copy(
                id: String = this.id,
                image: Image? = this.image,
                text_array: List<Text> = this.text_array,
                unknownFields: ByteString = this.unknownFields
        ): GalleryData = GalleryData(id, image, text_array, unknownFields)

        // Two entries are equal only when their unknown bytes also match, so entries that differ
        // only in unrecognised fields are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is GalleryData) return false
            if (unknownFields != other.unknownFields) return false
            if (id != other.id) return false
            if (image != other.image) return false
            if (text_array != other.text_array) return false
            return true
        }

        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really is 0 is just recomputed on each call, which gives the same value.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + id.hashCode()
                // A null image adds 0 through Kotlin's nullable hashCode.
                result = result * 37 + image.hashCode()
                result = result * 37 + text_array.hashCode()
                super.hashCode = result
            }
            return result
        }

        // Only non-empty optional parts are listed, while id is always shown, so an entry with all
        // defaults prints its id as an empty value.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """id=${sanitize(id)}"""
            if (image != null) result += """image=$image"""
            if (text_array.isNotEmpty()) result += """text_array=$text_array"""
            return result.joinToString(prefix = "GalleryData{", separator = ", ", postfix = "}")
        }
    }

    // Holds the adapter, Parcel creator and serialization version shared by all GalleryResponse
    // instances.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GalleryResponse> = object : ProtoAdapter<GalleryResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GalleryResponse::class,
            "type.googleapis.com/zomato.ed_snippets.GalleryResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Has to agree byte for byte with both encode methods. For example, has_more = true
            // costs 2 bytes (a key byte and a value byte), postback_params "abc" costs 5, and
            // open_index = -1 costs 11, because a negative INT32 is written as a 10-byte varint
            // after its key.
            override fun encodedSize(value: GalleryResponse): Int {
                var size = value.unknownFields.size
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(
                    1,
                    value.api_common_data
                )
                // Each entry adds its key, its length prefix and the size that GalleryData.ADAPTER
                // reports for it; an empty list adds nothing.
                size += GalleryData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gallery_data)
                if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_more)
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    4,
                    value.postback_params
                )
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(
                    5,
                    value.status
                )
                if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(
                    6,
                    value.header_data
                )
                if (value.open_index != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(
                    7,
                    value.open_index
                )
                return size
            }

            // Writes fields in ascending tag order and skips each default value, then appends
            // unknownFields, so known fields always come before preserved unknown ones.
            override fun encode(writer: ProtoWriter, value: GalleryResponse) {
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.api_common_data
                )
                GalleryData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gallery_data)
                if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_more)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    4,
                    value.postback_params
                )
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(
                    writer,
                    6,
                    value.header_data
                )
                if (value.open_index != 0) ProtoAdapter.INT32.encodeWithTag(
                    writer,
                    7,
                    value.open_index
                )
                writer.writeBytes(value.unknownFields)
            }

            // Mirror image of the forward encode: unknownFields first and then tags from 7 down to
            // 1, because the reverse writer builds the output from the back, which leaves the same
            // byte order as the forward writer.
            override fun encode(writer: ReverseProtoWriter, value: GalleryResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.open_index != 0) ProtoAdapter.INT32.encodeWithTag(
                    writer,
                    7,
                    value.open_index
                )
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(
                    writer,
                    6,
                    value.header_data
                )
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    4,
                    value.postback_params
                )
                if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_more)
                GalleryData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gallery_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.api_common_data
                )
            }

            // Each local starts at the value that encode leaves out, so a field not on the wire
            // reads back as its default.
            override fun decode(reader: ProtoReader): GalleryResponse {
                var api_common_data: ApiCommonData? = null
                val gallery_data = mutableListOf<GalleryData>()
                var has_more: Boolean = false
                var postback_params: String = ""
                var status: ApiStatus? = null
                var header_data: HeaderData? = null
                var open_index: Int = 0
                // For the single message fields 1, 5 and 6, a repeated tag replaces the earlier
                // value and does not merge with it, while every tag-2 field becomes a new
                // GalleryData. Tags outside 1 to 7 are skipped and their bytes gathered into the
                // returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        2 -> gallery_data.add(GalleryData.ADAPTER.decode(reader))
                        3 -> has_more = ProtoAdapter.BOOL.decode(reader)
                        4 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        5 -> status = ApiStatus.ADAPTER.decode(reader)
                        6 -> header_data = HeaderData.ADAPTER.decode(reader)
                        7 -> open_index = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing the mutable list into the constructor is fine because the constructor
                // stores an immutable copy.
                return GalleryResponse(
                    api_common_data = api_common_data,
                    gallery_data = gallery_data,
                    has_more = has_more,
                    postback_params = postback_params,
                    status = status,
                    header_data = header_data,
                    open_index = open_index,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested messages and every gallery entry through their adapters and
            // clears unknownFields; the scalar fields has_more, postback_params and open_index are
            // kept as they are.
            override fun redact(value: GalleryResponse): GalleryResponse = value.copy(
                api_common_data = value.api_common_data?.let { ApiCommonData.ADAPTER.redact(it) },
                gallery_data = value.gallery_data.redactElements(GalleryData.ADAPTER),
                status = value.status?.let { ApiStatus.ADAPTER.redact(it) },
                header_data = value.header_data?.let { HeaderData.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization version for this class.
         */
        private const val serialVersionUID = 0L

        /**
         * Parcels carry the encoded bytes written by ADAPTER, so anything sent through a Parcel
         * follows the same default-skipping rules.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryResponse> = AndroidMessage.newCreator(ADAPTER)
    }

    // Always throws AssertionError, so callers must use copy.
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any argument left out keeps the current value, and the result goes through the constructor,
    // so gallery_data is copied again.
    fun copy(
        api_common_data: ApiCommonData? = this.api_common_data,
        gallery_data: List<GalleryData> = this.gallery_data,
        has_more: Boolean = this.has_more,
        postback_params: String = this.postback_params,
        status: ApiStatus? = this.status,
        header_data: HeaderData? = this.header_data,
        open_index: Int = this.open_index,
        unknownFields: ByteString = this.unknownFields
    ): GalleryResponse = GalleryResponse(
        api_common_data,
        gallery_data,
        has_more,
        postback_params,
        status,
        header_data,
        open_index,
        unknownFields
    )

    // unknownFields is compared first, so two responses with the same known fields but different
    // preserved bytes are not equal; lists are compared element by element through
    // GalleryData.equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GalleryResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (api_common_data != other.api_common_data) return false
        if (gallery_data != other.gallery_data) return false
        if (has_more != other.has_more) return false
        if (postback_params != other.postback_params) return false
        if (status != other.status) return false
        if (header_data != other.header_data) return false
        if (open_index != other.open_index) return false
        return true
    }

    // Hashes are cached in the inherited field, with 0 meaning not yet computed. Null nested
    // messages add 0, and the running total is multiplied by 37 before each field is added, so the
    // order of fields matters.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + api_common_data.hashCode()
            result = result * 37 + gallery_data.hashCode()
            result = result * 37 + has_more.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + header_data.hashCode()
            result = result * 37 + open_index.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Optional nested messages and an empty list are left out, while scalar fields always appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        if (gallery_data.isNotEmpty()) result += """gallery_data=$gallery_data"""
        result += """has_more=$has_more"""
        // postback_params goes through sanitize before it is added to the text.
        result += """postback_params=${sanitize(postback_params)}"""
        if (status != null) result += """status=$status"""
        if (header_data != null) result += """header_data=$header_data"""
        result += """open_index=$open_index"""
        return result.joinToString(prefix = "GalleryResponse{", separator = ", ", postfix = "}")
    }
}
