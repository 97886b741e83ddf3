/*
 * Models a three-level protocol buffer message and converts it to and from the wire format with
 * the Wire library. TrackingData holds four repeated lists of DataObject. Each DataObject holds
 * two strings and an optional EventName, and EventName holds five strings. Each class's companion
 * ADAPTER handles encoding and decoding: TrackingData's adapter hands every list element to
 * DataObject.ADAPTER, which hands field 3 to EventName.ADAPTER. Instances never change after
 * construction, so edits go through copy, and CREATOR lets Android parcel all three types through
 * the same adapters.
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
 * Top-level message whose four list fields share the DataObject type and differ only by tag. Every
 * list defaults to empty, and an empty list writes nothing on the wire.
 */
class TrackingData(
    tracking_data: List<DataObject> = emptyList(),
    clever_tap_tracking: List<DataObject> = emptyList(),
    apps_flyer_tracking: List<DataObject> = emptyList(),
    firebase_tracking: List<DataObject> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<com.quavaren.snippetregistrykt.protos.TrackingData, Nothing>(ADAPTER, unknownFields) {
    /**
     * The ${'$'} escape puts a literal dollar sign in the string, so the adapter name reads
     * TrackingData$DataObject#ADAPTER, which is the JVM binary name of the nested class. Wire
     * resolves that name reflectively, so renaming or moving DataObject must keep this string in
     * step.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Tag 1; the constructor argument goes through immutableCopyOf, which also receives the field
     * name, before it is stored here.
     */
    val tracking_data: List<DataObject> = immutableCopyOf("tracking_data", tracking_data)

    /**
     * Same element adapter as tag 1; only the tag and schemaIndex differ, and both must stay
     * unique within this message.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Tag 2 list; decode fills it only from records that carry tag 2.
     */
    val clever_tap_tracking: List<DataObject> = immutableCopyOf("clever_tap_tracking", clever_tap_tracking)

    /**
     * Tag 3 and schemaIndex 2 must match the case for tag 3 in the adapter's decode and encode
     * methods.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * Tag 3 list, stored the same way as the other lists.
     */
    val apps_flyer_tracking: List<DataObject> = immutableCopyOf("apps_flyer_tracking", apps_flyer_tracking)

    /**
     * The last declared field, with tag 4; the reverse encoder writes this list first.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    /**
     * Tag 4 list, stored the same way as the other lists.
     */
    val firebase_tracking: List<DataObject> = immutableCopyOf("firebase_tracking", firebase_tracking)

    /**
     * DeprecationLevel.ERROR makes any Kotlin call a compile error, and the body always throws, so
     * instances come only from the constructor, copy or decode.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only if their unknown bytes and all four lists match. List equality
     * compares elements in order through DataObject.equals, so the same entries in a different
     * order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.quavaren.snippetregistrykt.protos.TrackingData) return false
        if (unknownFields != other.unknownFields) return false
        if (tracking_data != other.tracking_data) return false
        if (clever_tap_tracking != other.clever_tap_tracking) return false
        if (apps_flyer_tracking != other.apps_flyer_tracking) return false
        if (firebase_tracking != other.firebase_tracking) return false
        return true
    }

    /**
     * The hash is computed once and cached in the inherited hashCode field, which is safe because
     * the message is immutable. A value of 0 means not yet computed, so a hash that really equals
     * 0 is recomputed on every call. Each step multiplies by 37 and adds the next part, so the
     * unknownFields hash is scaled by 37^4, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tracking_data.hashCode()
            result = result * 37 + clever_tap_tracking.hashCode()
            result = result * 37 + apps_flyer_tracking.hashCode()
            result = result * 37 + firebase_tracking.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-empty lists are printed, so a message with four empty lists prints TrackingData{},
     * and the elements print through DataObject.toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (tracking_data.isNotEmpty()) result += """tracking_data=$tracking_data"""
        if (clever_tap_tracking.isNotEmpty()) result += """clever_tap_tracking=$clever_tap_tracking"""
        if (apps_flyer_tracking.isNotEmpty()) result += """apps_flyer_tracking=$apps_flyer_tracking"""
        if (firebase_tracking.isNotEmpty()) result += """firebase_tracking=$firebase_tracking"""
        return result.joinToString(prefix = "TrackingData{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, and the result goes back through the
     * constructor, so the lists pass through immutableCopyOf again.
     */
    fun copy(
        tracking_data: List<DataObject> = this.tracking_data,
        clever_tap_tracking: List<DataObject> = this.clever_tap_tracking,
        apps_flyer_tracking: List<DataObject> = this.apps_flyer_tracking,
        firebase_tracking: List<DataObject> = this.firebase_tracking,
        unknownFields: ByteString = this.unknownFields,
    ): TrackingData = TrackingData(tracking_data, clever_tap_tracking, apps_flyer_tracking, firebase_tracking, unknownFields)

    /**
     * One tracking entry. The proto3 strings use OMIT_IDENTITY, so an empty string is the default
     * and is never written. event_names is nullable: null means the field is absent, while a
     * non-null EventName is written even when all its strings are empty.
     */
    class DataObject(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val payload: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val table_name: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject${'$'}EventName#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val event_names: EventName? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<DataObject, Nothing>(ADAPTER, unknownFields) {
        // Always throws, as in TrackingData, so DataObject values come from the constructor, copy
        // or decode.
        @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.ERROR)
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // event_names is compared with !=, so two nulls are equal, and a null never equals a
        // present EventName, not even an all-empty one.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DataObject) return false
            if (unknownFields != other.unknownFields) return false
            if (payload != other.payload) return false
            if (table_name != other.table_name) return false
            if (event_names != other.event_names) return false
            return true
        }

        // A null event_names adds 0 at its step, and the 0 sentinel caching works as in
        // TrackingData.hashCode.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + payload.hashCode()
                result = result * 37 + table_name.hashCode()
                result = result * 37 + (event_names?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // payload and table_name are always printed through Wire's sanitize, even when empty,
        // while event_names appears only when non-null.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """payload=${sanitize(payload)}"""
            result += """table_name=${sanitize(table_name)}"""
            if (event_names != null) result += """event_names=$event_names"""
            return result.joinToString(prefix = "DataObject{", separator = ", ", postfix = "}")
        }

        // The new DataObject keeps the same EventName instance unless one is passed in; this is
        // safe because EventName is also immutable.
        fun copy(
            payload: String = this.payload,
            table_name: String = this.table_name,
            event_names: EventName? = this.event_names,
            unknownFields: ByteString = this.unknownFields,
        ): DataObject = DataObject(payload, table_name, event_names, unknownFields)

        // Five string fields with tags 1 to 5. Each defaults to an empty string, which the adapter
        // below treats as absent.
        class EventName(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val tap: String = "",
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val impression: String = "",
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
            )
            val served: String = "",
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3,
            )
            val page_loaded: String = "",
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 4,
            )
            val page_dismiss: String = "",
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<EventName, Nothing>(ADAPTER, unknownFields) {
            // Always throws; use the constructor or copy to build an EventName.
            @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.ERROR)
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // Two EventName values are equal only if all five strings and the unknown bytes match
            // exactly.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is EventName) return false
                if (unknownFields != other.unknownFields) return false
                if (tap != other.tap) return false
                if (impression != other.impression) return false
                if (served != other.served) return false
                if (page_loaded != other.page_loaded) return false
                if (page_dismiss != other.page_dismiss) return false
                return true
            }

            // Same cached 37-multiplier scheme as the outer classes, over unknownFields and then
            // the five strings in tag order.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + tap.hashCode()
                    result = result * 37 + impression.hashCode()
                    result = result * 37 + served.hashCode()
                    result = result * 37 + page_loaded.hashCode()
                    result = result * 37 + page_dismiss.hashCode()
                    super.hashCode = result
                }
                return result
            }

            // All five fields are always printed, empty or not, so the output always has the same
            // shape.
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """tap=${sanitize(tap)}"""
                result += """impression=${sanitize(impression)}"""
                result += """served=${sanitize(served)}"""
                result += """page_loaded=${sanitize(page_loaded)}"""
                result += """page_dismiss=${sanitize(page_dismiss)}"""
                return result.joinToString(prefix = "EventName{", separator = ", ", postfix = "}")
            }

            // Any field left out keeps its current value, and unknownFields is carried over unless
            // a new value is given.
            fun copy(
                tap: String = this.tap,
                impression: String = this.impression,
                served: String = this.served,
                page_loaded: String = this.page_loaded,
                page_dismiss: String = this.page_dismiss,
                unknownFields: ByteString = this.unknownFields,
            ): EventName = EventName(tap, impression, served, page_loaded, page_dismiss, unknownFields)

            // Holds the adapter, the Parcelable creator and the serialization id for EventName.
            companion object {
                // LENGTH_DELIMITED because a message is embedded as a length-prefixed record. The
                // string arguments give the type URL and the source proto path that Wire reports,
                // and Syntax.PROTO_3 matches the omit-if-empty rules used below.
                @JvmField
                val ADAPTER: ProtoAdapter<EventName> = object : ProtoAdapter<EventName>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    EventName::class, 
                    "type.googleapis.com/zomato.ed_snippets.TrackingData.DataObject.EventName", 
                    Syntax.PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Starts from the size of the unknown bytes and adds a tagged size for each
                    // non-empty string. For example, tap = "ab" adds 4 bytes: 1 key byte for tag
                    // 1, 1 length byte and 2 data bytes. This total must match what encode writes,
                    // because it becomes the length prefix when EventName is nested in DataObject.
                    override fun encodedSize(value: EventName): Int {
                        var size = value.unknownFields.size
                        if (value.tap != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tap)
                        if (value.impression != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.impression)
                        if (value.served != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.served)
                        if (value.page_loaded != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.page_loaded)
                        if (value.page_dismiss != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.page_dismiss)
                        return size
                    }

                    // Writes fields in ascending tag order and then the unknown bytes, which are
                    // re-emitted unchanged.
                    override fun encode(writer: ProtoWriter, value: EventName) {
                        if (value.tap != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tap)
                        if (value.impression != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.impression)
                        if (value.served != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.served)
                        if (value.page_loaded != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.page_loaded)
                        if (value.page_dismiss != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.page_dismiss)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter fills its buffer from the end backwards, so the calls run
                    // in the opposite order. The finished bytes then match the forward encoder:
                    // tags 1 to 5 followed by the unknown fields.
                    override fun encode(writer: ReverseProtoWriter, value: EventName) {
                        writer.writeBytes(value.unknownFields)
                        if (value.page_dismiss != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.page_dismiss)
                        if (value.page_loaded != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.page_loaded)
                        if (value.served != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.served)
                        if (value.impression != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.impression)
                        if (value.tap != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tap)
                    }

                    // The locals start at the proto3 defaults, so a missing tag leaves an empty
                    // string. forEachTag calls the lambda once for each field read and returns the
                    // bytes kept by readUnknownField. If a tag appears more than once, the later
                    // value overwrites the earlier one.
                    override fun decode(reader: ProtoReader): EventName {
                        var tap: String = ""
                        var impression: String = ""
                        var served: String = ""
                        var page_loaded: String = ""
                        var page_dismiss: String = ""
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> tap = ProtoAdapter.STRING.decode(reader)
                                2 -> impression = ProtoAdapter.STRING.decode(reader)
                                3 -> served = ProtoAdapter.STRING.decode(reader)
                                4 -> page_loaded = ProtoAdapter.STRING.decode(reader)
                                5 -> page_dismiss = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Builds the result after the whole record has been read, so a record cut
                        // short fails before any instance exists.
                        return EventName(
                            tap = tap,
                            impression = impression,
                            served = served,
                            page_loaded = page_loaded,
                            page_dismiss = page_dismiss,
                            unknownFields = unknownFields
                        )
                    }

                    // No field here is marked as redacted, so redaction only drops the unknown
                    // bytes and keeps all five strings.
                    override fun redact(value: EventName): EventName = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Android Parcelable entry point for EventName, built from ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<EventName> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        // The same trio for DataObject: adapter, Parcelable creator and serialization id.
        companion object {
            /**
             * The adapter for one tracking entry; the outer list adapters call it once per
             * element.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DataObject> = object : ProtoAdapter<DataObject>(
                FieldEncoding.LENGTH_DELIMITED, 
                DataObject::class, 
                "type.googleapis.com/zomato.ed_snippets.TrackingData.DataObject", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // A non-null event_names always adds its record. For example, an all-empty
                // EventName costs 2 bytes (a key byte for tag 3 and a zero length byte), so
                // decoding gives back a non-null EventName rather than null.
                override fun encodedSize(value: DataObject): Int {
                    var size = value.unknownFields.size
                    if (value.payload != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payload)
                    if (value.table_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.table_name)
                    if (value.event_names != null) size += EventName.ADAPTER.encodedSizeWithTag(3, value.event_names)
                    return size
                }

                // Writes payload, table_name and the nested EventName in tag order, then the
                // unknown bytes.
                override fun encode(writer: ProtoWriter, value: DataObject) {
                    if (value.payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload)
                    if (value.table_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.table_name)
                    if (value.event_names != null) EventName.ADAPTER.encodeWithTag(writer, 3, value.event_names)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order of the forward encoder, so the nested record and its length prefix
                // land before it in the final bytes.
                override fun encode(writer: ReverseProtoWriter, value: DataObject) {
                    writer.writeBytes(value.unknownFields)
                    if (value.event_names != null) EventName.ADAPTER.encodeWithTag(writer, 3, value.event_names)
                    if (value.table_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.table_name)
                    if (value.payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload)
                }

                // event_names stays null unless tag 3 appears. A second tag-3 record replaces the
                // first instead of being merged into it. Unknown tags are kept in unknownFields.
                override fun decode(reader: ProtoReader): DataObject {
                    var payload: String = ""
                    var table_name: String = ""
                    var event_names: EventName? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> payload = ProtoAdapter.STRING.decode(reader)
                            2 -> table_name = ProtoAdapter.STRING.decode(reader)
                            3 -> event_names = EventName.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Hands the decoded values to the constructor; fields that never appeared keep
                    // their defaults.
                    return DataObject(
                        payload = payload,
                        table_name = table_name,
                        event_names = event_names,
                        unknownFields = unknownFields
                    )
                }

                // Recurses into EventName.ADAPTER.redact when event_names is present, keeps null
                // as null, and clears this level's unknown bytes.
                override fun redact(value: DataObject): DataObject = value.copy(
                    event_names = value.event_names?.let(EventName.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable creator for DataObject, built from its ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DataObject> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed serialization id for DataObject.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Companion for the top-level message.
     */
    companion object {
        /**
         * The top-level adapter; every list field is handled through
         * DataObject.ADAPTER.asRepeated().
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TrackingData> = object : ProtoAdapter<TrackingData>(
            FieldEncoding.LENGTH_DELIMITED, 
            TrackingData::class, 
            "type.googleapis.com/zomato.ed_snippets.TrackingData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // asRepeated sizes each element as its own tag-plus-length record, and an empty list
            // adds 0. For example, two entries in tracking_data whose only field is payload "x"
            // take 3 bytes each inside, 5 bytes each with the outer key and length bytes, and 10
            // bytes in total.
            override fun encodedSize(value: TrackingData): Int {
                var size = value.unknownFields.size
                size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracking_data)
                size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.clever_tap_tracking)
                size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.apps_flyer_tracking)
                size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(4, value.firebase_tracking)
                return size
            }

            // Writes lists in tag order 1 to 4; within each list, elements keep their list order.
            override fun encode(writer: ProtoWriter, value: TrackingData) {
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracking_data)
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.clever_tap_tracking)
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.apps_flyer_tracking)
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.firebase_tracking)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse counterpart: the unknown bytes go first and tags run from 4 down to 1, which
            // gives the same final bytes as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: TrackingData) {
                writer.writeBytes(value.unknownFields)
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.firebase_tracking)
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.apps_flyer_tracking)
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.clever_tap_tracking)
                DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracking_data)
            }

            // Each occurrence of a tag appends one element. Entries that share a tag keep their
            // order of arrival, even when records for other tags come between them.
            override fun decode(reader: ProtoReader): TrackingData {
                val tracking_data: MutableList<DataObject> = mutableListOf()
                val clever_tap_tracking: MutableList<DataObject> = mutableListOf()
                val apps_flyer_tracking: MutableList<DataObject> = mutableListOf()
                val firebase_tracking: MutableList<DataObject> = mutableListOf()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> tracking_data.add(DataObject.ADAPTER.decode(reader))
                        2 -> clever_tap_tracking.add(DataObject.ADAPTER.decode(reader))
                        3 -> apps_flyer_tracking.add(DataObject.ADAPTER.decode(reader))
                        4 -> firebase_tracking.add(DataObject.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built while decoding are passed to the constructor, which runs
                // each one through immutableCopyOf.
                return TrackingData(
                    tracking_data = tracking_data,
                    clever_tap_tracking = clever_tap_tracking,
                    apps_flyer_tracking = apps_flyer_tracking,
                    firebase_tracking = firebase_tracking,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs DataObject.ADAPTER.redact on every element of each list, and
            // this level's unknown bytes are cleared too.
            override fun redact(value: TrackingData): TrackingData = value.copy(
                tracking_data = value.tracking_data.redactElements(DataObject.ADAPTER),
                clever_tap_tracking = value.clever_tap_tracking.redactElements(DataObject.ADAPTER),
                apps_flyer_tracking = value.apps_flyer_tracking.redactElements(DataObject.ADAPTER),
                firebase_tracking = value.firebase_tracking.redactElements(DataObject.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable creator for TrackingData, built from its ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingData> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serialization id for TrackingData.
         */
        private const val serialVersionUID: Long = 0L
    }
}
