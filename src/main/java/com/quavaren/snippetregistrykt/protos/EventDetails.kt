/*
 * Defines an immutable protobuf message for an event record, made of four string identifiers, a
 * repeated string list and two 64-bit timestamps, plus the adapter that sizes, encodes, decodes
 * and redacts it and a Parcelable creator built on that adapter. Instances come from the
 * constructor or copy. ADAPTER serializes them in ascending tag order, or in reverse call order
 * for ReverseProtoWriter, and decode rebuilds them. Tags that decode does not recognize are kept
 * as unknownFields and written back out, so they survive a round trip. Proto3 defaults (empty
 * string, 0L, empty list) are never written, so encodedSize and both encode methods must skip
 * exactly the same fields.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * A field holding its proto3 default counts as absent on the wire. unknownFields carries the bytes
 * of tags this class does not read, and it takes part in equality and hashing.
 */
class EventDetails(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val event_id: String = "",

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val brand_id: String = "",

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val category_id: String = "",

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val group_id: String = "",

    collection_ids: List<String> = emptyList(),

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val start_timestamp: Long = 0L,

    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val end_timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EventDetails, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body so the constructor argument can be stored as an immutable copy. Later
     * changes to the list passed in, such as the mutable list decode builds, therefore do not
     * reach this message.
     */
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 4)
    val collection_ids: List<String> = immutableCopyOf("collection_ids", collection_ids)

    /**
     * Always throws, so modified instances have to be made with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventDetails) return false
        // Two messages with identical known fields but different unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        return event_id == other.event_id &&
                brand_id == other.brand_id &&
                category_id == other.category_id &&
                group_id == other.group_id &&
                collection_ids == other.collection_ids &&
                start_timestamp == other.start_timestamp &&
                end_timestamp == other.end_timestamp
    }

    override fun hashCode(): Int {
        // hashCode is a cache field inherited from the message base class, and 0 means not yet
        // computed. A message whose hash really is 0 is recomputed on every call, which gives the
        // same result each time because all fields are immutable.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event_id.hashCode()
            result = result * 37 + brand_id.hashCode()
            result = result * 37 + category_id.hashCode()
            result = result * 37 + group_id.hashCode()
            result = result * 37 + collection_ids.hashCode()
            result = result * 37 + start_timestamp.hashCode()
            result = result * 37 + end_timestamp.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes each string value. Scalars are always printed, but collection_ids is
        // left out entirely when it is empty.
        result += """event_id=${sanitize(event_id)}"""
        result += """brand_id=${sanitize(brand_id)}"""
        result += """category_id=${sanitize(category_id)}"""
        result += """group_id=${sanitize(group_id)}"""
        if (collection_ids.isNotEmpty()) result += """collection_ids=${sanitize(collection_ids)}"""
        result += """start_timestamp=$start_timestamp"""
        result += """end_timestamp=$end_timestamp"""
        return result.joinToString(separator = ", ", prefix = "EventDetails{", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value. The new list still goes through the
     * constructor's immutable copy.
     */
    fun copy(
        event_id: String = this.event_id,
        brand_id: String = this.brand_id,
        category_id: String = this.category_id,
        group_id: String = this.group_id,
        collection_ids: List<String> = this.collection_ids,
        start_timestamp: Long = this.start_timestamp,
        end_timestamp: Long = this.end_timestamp,
        unknownFields: ByteString = this.unknownFields
    ): EventDetails = EventDetails(
        event_id,
        brand_id,
        category_id,
        group_id,
        collection_ids,
        start_timestamp,
        end_timestamp,
        unknownFields
    )

    companion object {
        // A single shared adapter, passed to every instance through the base-class constructor.
        // LENGTH_DELIMITED means that when this message is a field of another message, it is
        // written with a byte-length prefix.
        @JvmField
        val ADAPTER: ProtoAdapter<EventDetails> = object : ProtoAdapter<EventDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            EventDetails::class,
            "type.googleapis.com/zomato.ed_snippets.EventDetails",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: EventDetails): Int {
                // Starts from the raw unknown bytes, which encode appends verbatim. For example,
                // event_id "ab" adds one tag byte, one length byte and two data bytes, for 4 in
                // total.
                var size = value.unknownFields.size
                if (value.event_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_id)
                if (value.brand_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand_id)
                if (value.category_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.category_id)
                if (value.group_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_id)
                // The repeated adapter contributes 0 for an empty list, so no default check is
                // needed here. Each element counts as its own tagged entry.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.collection_ids)
                // INT64 is a varint, so a negative timestamp takes the full 10 bytes plus one tag
                // byte.
                if (value.start_timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.start_timestamp)
                if (value.end_timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.end_timestamp)
                return size
            }

            // Writes known fields in ascending tag order and then the unknown bytes. The skip
            // conditions match encodedSize, so a size computed beforehand agrees with the bytes
            // actually written.
            override fun encode(writer: ProtoWriter, value: EventDetails) {
                if (value.event_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_id)
                if (value.brand_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand_id)
                if (value.category_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category_id)
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.collection_ids)
                if (value.start_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.start_timestamp)
                if (value.end_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.end_timestamp)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
            // order. The result is the same byte layout as the forward encode, with tag 1 first on
            // the wire and the unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: EventDetails) {
                writer.writeBytes(value.unknownFields)
                if (value.end_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.end_timestamp)
                if (value.start_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.start_timestamp)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.collection_ids)
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_id)
                if (value.category_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category_id)
                if (value.brand_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand_id)
                if (value.event_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_id)
            }

            override fun decode(reader: ProtoReader): EventDetails {
                // Each local starts at its proto3 default, so a field missing from the input
                // decodes to the same value the constructor would give it.
                var event_id = ""
                var brand_id = ""
                var category_id = ""
                var group_id = ""
                val collection_ids = mutableListOf<String>()
                var start_timestamp = 0L
                var end_timestamp = 0L
                // forEachTag reads fields until the message ends and returns the bytes collected
                // by readUnknownField. If a scalar tag repeats, the last value read wins, while
                // every occurrence of tag 5 is appended to the list.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event_id = ProtoAdapter.STRING.decode(reader)
                        2 -> brand_id = ProtoAdapter.STRING.decode(reader)
                        3 -> category_id = ProtoAdapter.STRING.decode(reader)
                        4 -> group_id = ProtoAdapter.STRING.decode(reader)
                        5 -> collection_ids.add(ProtoAdapter.STRING.decode(reader))
                        6 -> start_timestamp = ProtoAdapter.INT64.decode(reader)
                        7 -> end_timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EventDetails(
                    event_id = event_id,
                    brand_id = brand_id,
                    category_id = category_id,
                    group_id = group_id,
                    collection_ids = collection_ids,
                    start_timestamp = start_timestamp,
                    end_timestamp = end_timestamp,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and every known field value is kept.
            override fun redact(value: EventDetails): EventDetails = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
        // Parceling goes through ADAPTER, so a parceled message is stored as its protobuf bytes
        // and decoded back through the same adapter.
        @JvmField
        val CREATOR: Parcelable.Creator<EventDetails> = AndroidMessage.newCreator(ADAPTER)
    }
}
