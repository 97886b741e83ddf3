/*
 * Holds a location record in proto3 form, with two latitude/longitude pairs, city, parent-city and
 * state strings, display text, several identifiers and availability flags, and converts it to and
 * from protobuf bytes and Android parcels. Instances are immutable: copy builds changed instances,
 * and tags this class does not recognize travel in unknownFields so they survive a decode and
 * re-encode. The companion ADAPTER does the wire work. encodedSize and the two encode overloads
 * skip every field that holds its default, and decode starts from those defaults and overwrites
 * them tag by tag. CREATOR reuses ADAPTER for parcels, and equals and hashCode cover all 24 fields
 * plus unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters follow schemaIndex order, not tag order: city_name has tag 13 but is
 * sixth, and p_state_name and p_state_key (tags 18 and 19) come before display_title (tag 11).
 * copy and decode pass arguments by position, so reordering parameters here silently swaps values
 * there. Every default is the proto3 zero value, so LocationData() with no arguments encodes to
 * zero bytes. ADAPTER is handed to the superclass, which uses it for serialization.
 */
class LocationData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val gps_lat: Double = 0.0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val gps_lng: Double = 0.0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val user_lat: Double = 0.0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val user_lng: Double = 0.0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val city_id: Int = 0,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val city_name: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val p_city_key: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val p_city_id: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val p_city_name: String = "",
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val p_state_name: String = "",
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val p_state_key: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val display_title: String = "",
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val display_subtitle: String = "",
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
    )
    val subzone_id: String = "",
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14,
    )
    val country_id: String = "",
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15,
    )
    val place_id: String = "",
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 16,
    )
    val place_type: String = "",
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 17,
    )
    val is_unsupported_loc: Boolean = false,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 18,
    )
    val is_movies_available: Boolean = false,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 19,
    )
    val is_events_available: Boolean = false,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 20,
    )
    val is_dining_available: Boolean = false,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 21,
    )
    val poi_id: Int = 0,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 22,
    )
    val is_granular: Boolean = false,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 23,
    )
    val is_shopping_available: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocationData, Nothing>(
    LocationData.ADAPTER,
    unknownFields
) {
    // Always throws AssertionError, and the return type Nothing tells the compiler no value ever
    // comes back; use copy to derive a changed instance instead.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // unknownFields is compared before any known field, so two messages with identical known
    // values but different unrecognized bytes are not equal.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal to itself without comparing fields.
        if (other === this) return true
        // Any other type, including null, is unequal. The smart cast after this line lets the rest
        // read other's properties directly.
        if (other !is LocationData) return false
        if (unknownFields != other.unknownFields) return false
        if (gps_lat != other.gps_lat) return false
        if (gps_lng != other.gps_lng) return false
        if (user_lat != other.user_lat) return false
        if (user_lng != other.user_lng) return false
        if (city_id != other.city_id) return false
        if (city_name != other.city_name) return false
        if (p_city_key != other.p_city_key) return false
        if (p_city_id != other.p_city_id) return false
        if (p_city_name != other.p_city_name) return false
        if (p_state_name != other.p_state_name) return false
        if (p_state_key != other.p_state_key) return false
        if (display_title != other.display_title) return false
        if (display_subtitle != other.display_subtitle) return false
        if (subzone_id != other.subzone_id) return false
        if (country_id != other.country_id) return false
        if (place_id != other.place_id) return false
        if (place_type != other.place_type) return false
        if (is_unsupported_loc != other.is_unsupported_loc) return false
        if (is_movies_available != other.is_movies_available) return false
        if (is_events_available != other.is_events_available) return false
        if (is_dining_available != other.is_dining_available) return false
        if (poi_id != other.poi_id) return false
        if (is_granular != other.is_granular) return false
        if (is_shopping_available != other.is_shopping_available) return false
        return true
    }

    // Hash is computed lazily and cached in the hashCode property inherited from the Wire message
    // base class. Zero means "not yet computed", so a message whose hash truly works out to 0 is
    // recomputed on every call.
    override fun hashCode(): Int {
        // Reads the cache; a nonzero value skips the whole fold below.
        var result = hashCode
        if (result == 0) {
            // The fold starts from the hash of the unrecognized bytes, so differing unknownFields
            // change the result just as equals requires.
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, for example r = 2 and
            // field hash 5 give 2 * 37 + 5 = 79. Int overflow wraps silently, which is fine for
            // hashing. The field order here must stay fixed, or cached and fresh hashes would
            // disagree across builds.
            result = result * 37 + gps_lat.hashCode()
            result = result * 37 + gps_lng.hashCode()
            result = result * 37 + user_lat.hashCode()
            result = result * 37 + user_lng.hashCode()
            result = result * 37 + city_id.hashCode()
            result = result * 37 + city_name.hashCode()
            result = result * 37 + p_city_key.hashCode()
            result = result * 37 + p_city_id.hashCode()
            result = result * 37 + p_city_name.hashCode()
            result = result * 37 + p_state_name.hashCode()
            result = result * 37 + p_state_key.hashCode()
            result = result * 37 + display_title.hashCode()
            result = result * 37 + display_subtitle.hashCode()
            result = result * 37 + subzone_id.hashCode()
            result = result * 37 + country_id.hashCode()
            result = result * 37 + place_id.hashCode()
            result = result * 37 + place_type.hashCode()
            result = result * 37 + is_unsupported_loc.hashCode()
            result = result * 37 + is_movies_available.hashCode()
            result = result * 37 + is_events_available.hashCode()
            result = result * 37 + is_dining_available.hashCode()
            result = result * 37 + poi_id.hashCode()
            result = result * 37 + is_granular.hashCode()
            result = result * 37 + is_shopping_available.hashCode()
            // Storing needs no locking: every property is a val, so any thread that races here
            // computes and writes the same number.
            hashCode = result
        }
        return result
    }

    // Lists all 24 fields, including those at default values, but not unknownFields. Output looks
    // like LocationData{gps_lat=0.0, gps_lng=0.0, ...}.
    override fun toString(): String {
        // Parts are gathered in a list and joined once at the end, which places separators only
        // between entries.
        val result = mutableListOf<String>()
        result += """gps_lat=$gps_lat"""
        result += """gps_lng=$gps_lng"""
        result += """user_lat=$user_lat"""
        result += """user_lng=$user_lng"""
        result += """city_id=$city_id"""
        // Only string fields pass through Wire's sanitize helper; numbers and booleans are printed
        // as their plain Kotlin text.
        result += """city_name=${sanitize(city_name)}"""
        result += """p_city_key=${sanitize(p_city_key)}"""
        result += """p_city_id=${sanitize(p_city_id)}"""
        result += """p_city_name=${sanitize(p_city_name)}"""
        result += """p_state_name=${sanitize(p_state_name)}"""
        result += """p_state_key=${sanitize(p_state_key)}"""
        result += """display_title=${sanitize(display_title)}"""
        result += """display_subtitle=${sanitize(display_subtitle)}"""
        result += """subzone_id=${sanitize(subzone_id)}"""
        result += """country_id=${sanitize(country_id)}"""
        result += """place_id=${sanitize(place_id)}"""
        result += """place_type=${sanitize(place_type)}"""
        result += """is_unsupported_loc=$is_unsupported_loc"""
        result += """is_movies_available=$is_movies_available"""
        result += """is_events_available=$is_events_available"""
        result += """is_dining_available=$is_dining_available"""
        result += """poi_id=$poi_id"""
        result += """is_granular=$is_granular"""
        result += """is_shopping_available=$is_shopping_available"""
        // prefix, separator and postfix frame the joined parts; with no parts the result would be
        // just the braces around the class name, but all 24 are always added.
        return result.joinToString(prefix = "LocationData{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, unknownFields included, so a copy keeps
    // unrecognized tags unless told otherwise. redact relies on that by overriding only
    // unknownFields. The positional call at the end must match the constructor order described on
    // the class.
    fun copy(
        gps_lat: Double = this.gps_lat,
        gps_lng: Double = this.gps_lng,
        user_lat: Double = this.user_lat,
        user_lng: Double = this.user_lng,
        city_id: Int = this.city_id,
        city_name: String = this.city_name,
        p_city_key: String = this.p_city_key,
        p_city_id: String = this.p_city_id,
        p_city_name: String = this.p_city_name,
        p_state_name: String = this.p_state_name,
        p_state_key: String = this.p_state_key,
        display_title: String = this.display_title,
        display_subtitle: String = this.display_subtitle,
        subzone_id: String = this.subzone_id,
        country_id: String = this.country_id,
        place_id: String = this.place_id,
        place_type: String = this.place_type,
        is_unsupported_loc: Boolean = this.is_unsupported_loc,
        is_movies_available: Boolean = this.is_movies_available,
        is_events_available: Boolean = this.is_events_available,
        is_dining_available: Boolean = this.is_dining_available,
        poi_id: Int = this.poi_id,
        is_granular: Boolean = this.is_granular,
        is_shopping_available: Boolean = this.is_shopping_available,
        unknownFields: ByteString = this.unknownFields
    ): LocationData = LocationData(gps_lat, gps_lng, user_lat, user_lng, city_id, city_name, p_city_key, p_city_id, p_city_name, p_state_name, p_state_key, display_title, display_subtitle, subzone_id, country_id, place_id, place_type, is_unsupported_loc, is_movies_available, is_events_available, is_dining_available, poi_id, is_granular, is_shopping_available, unknownFields)

    // Holds the single adapter, the parcel creator and the serialization id shared by every
    // instance.
    companion object {
        // @JvmField exposes ADAPTER to Java as a static field rather than through a getter on the
        // companion.
        @JvmField
        val ADAPTER: ProtoAdapter<LocationData> = object : ProtoAdapter<LocationData>(
            FieldEncoding.LENGTH_DELIMITED,
            LocationData::class,
            "type.googleapis.com/zomato.ed_snippets.LocationData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must count exactly the bytes both encode overloads write, with the same skip tests,
            // because a length prefix computed from it precedes this message when it is nested. If
            // a test here differs from encode, the prefix and the body disagree and readers
            // misparse what follows.
            override fun encodedSize(value: LocationData): Int {
                // Unrecognized bytes are re-emitted verbatim, so their raw length is added as is.
                var size = value.unknownFields.size
                // Calling equals on a Double uses total-order equality, so -0.0 and NaN count as
                // non-default and are written; only positive zero is skipped. A nonzero double at
                // tag 1 costs 9 bytes: a one-byte key plus 8 fixed bytes.
                if (!value.gps_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.gps_lat)
                if (!value.gps_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.gps_lng)
                if (!value.user_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.user_lat)
                if (!value.user_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.user_lng)
                // int32 is a varint: city_id = 5 costs 2 bytes (key and value). A negative value
                // is sign-extended to a ten-byte varint, which makes 11 bytes.
                if (value.city_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.city_id)
                // The empty string is the default, so only non-empty text counts. A 4-character
                // ASCII city_name at tag 13 costs 6 bytes: a one-byte key, a one-byte length and 4
                // bytes of UTF-8.
                if (value.city_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.city_name)
                if (value.p_city_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.p_city_key)
                if (value.p_city_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.p_city_id)
                if (value.p_city_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.p_city_name)
                if (value.p_state_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.p_state_name)
                if (value.p_state_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.p_state_key)
                if (value.display_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.display_title)
                if (value.display_subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.display_subtitle)
                if (value.subzone_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.subzone_id)
                if (value.country_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.country_id)
                // Tags 16 and above need a two-byte key, so a 4-character ASCII place_id costs 7
                // bytes: 2 + 1 + 4.
                if (value.place_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.place_id)
                if (value.place_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.place_type)
                // Booleans are written only when true. Tag 20 needs a two-byte key plus a one-byte
                // value, so 3 bytes.
                if (value.is_unsupported_loc) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.is_unsupported_loc)
                if (value.is_movies_available) size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_movies_available)
                if (value.is_events_available) size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.is_events_available)
                if (value.is_dining_available) size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.is_dining_available)
                // poi_id is skipped at 0, like city_id; both use the same varint sizing.
                if (value.poi_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(24, value.poi_id)
                if (value.is_granular) size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.is_granular)
                if (value.is_shopping_available) size += ProtoAdapter.BOOL.encodedSizeWithTag(26, value.is_shopping_available)
                return size
            }

            // Writes fields in constructor order, not ascending tag order (13 before 8, 18 and 19
            // before 11). Readers accept any order because decode matches by tag.
            override fun encode(writer: ProtoWriter, value: LocationData) {
                // Same skip test as encodedSize, so a positive-zero latitude produces no bytes at
                // all.
                if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
                if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
                if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.user_lat)
                if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.user_lng)
                if (value.city_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.city_id)
                // city_name goes out ahead of tag 8 here; keep this position in step with the
                // reverse encoder's mirrored position.
                if (value.city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.city_name)
                if (value.p_city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.p_city_key)
                if (value.p_city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.p_city_id)
                if (value.p_city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.p_city_name)
                // Tags 18 and 19 precede tag 11 here, matching the constructor order.
                if (value.p_state_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.p_state_name)
                if (value.p_state_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.p_state_key)
                if (value.display_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.display_title)
                if (value.display_subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.display_subtitle)
                if (value.subzone_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.subzone_id)
                if (value.country_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.country_id)
                if (value.place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.place_id)
                if (value.place_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.place_type)
                if (value.is_unsupported_loc) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.is_unsupported_loc)
                if (value.is_movies_available) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_movies_available)
                if (value.is_events_available) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.is_events_available)
                if (value.is_dining_available) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.is_dining_available)
                if (value.poi_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.poi_id)
                if (value.is_granular) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_granular)
                if (value.is_shopping_available) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_shopping_available)
                // Unrecognized fields are appended after every known field, so they appear last in
                // the output.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the start, so making the
            // calls in exactly the opposite order yields the same bytes as the forward encode. A
            // new field must be added at the mirrored position in both overloads, and in
            // encodedSize too.
            override fun encode(writer: ReverseProtoWriter, value: LocationData) {
                // Written first here, so it lands at the tail, just as it is written last in the
                // forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.is_shopping_available) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_shopping_available)
                if (value.is_granular) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_granular)
                // poi_id uses the same zero test as in the forward path, only in mirrored
                // position.
                if (value.poi_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.poi_id)
                if (value.is_dining_available) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.is_dining_available)
                if (value.is_events_available) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.is_events_available)
                if (value.is_movies_available) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_movies_available)
                if (value.is_unsupported_loc) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.is_unsupported_loc)
                if (value.place_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.place_type)
                if (value.place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.place_id)
                if (value.country_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.country_id)
                if (value.subzone_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.subzone_id)
                if (value.display_subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.display_subtitle)
                if (value.display_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.display_title)
                if (value.p_state_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.p_state_key)
                if (value.p_state_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.p_state_name)
                if (value.p_city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.p_city_name)
                if (value.p_city_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.p_city_id)
                if (value.p_city_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.p_city_key)
                // Mirrors the forward order: city_name (tag 13) sits between p_city_key and
                // city_id.
                if (value.city_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.city_name)
                if (value.city_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.city_id)
                if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.user_lng)
                if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.user_lat)
                if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
                // Written last, so gps_lat ends up first in the final bytes.
                if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
            }

            // Each local starts at its proto3 default, so a tag missing from the input leaves the
            // default in place. If the same tag appears twice, the later value overwrites the
            // earlier one.
            override fun decode(reader: ProtoReader): LocationData {
                // These defaults must match the constructor defaults, or an absent field would
                // decode differently from a field left at its default.
                var gps_lat = 0.0
                var gps_lng = 0.0
                var user_lat = 0.0
                var user_lng = 0.0
                var city_id = 0
                var city_name = ""
                var p_city_key = ""
                var p_city_id = ""
                var p_city_name = ""
                var p_state_name = ""
                var p_state_key = ""
                var display_title = ""
                var display_subtitle = ""
                var subzone_id = ""
                var country_id = ""
                var place_id = ""
                var place_type = ""
                var is_unsupported_loc = false
                var is_movies_available = false
                var is_events_available = false
                var is_dining_available = false
                var poi_id = 0
                var is_granular = false
                var is_shopping_available = false
                // forEachTag loops over every tag in the message and returns the raw bytes of the
                // fields handed to readUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // DOUBLE reads 8 fixed bytes; the tag alone chooses the field, regardless
                        // of the position of the branch.
                        1 -> gps_lat = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> gps_lng = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> user_lat = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> user_lng = ProtoAdapter.DOUBLE.decode(reader)
                        // INT32 reads a varint and keeps the low 32 bits, so the ten-byte form of
                        // a negative number decodes back to the same negative Int.
                        5 -> city_id = ProtoAdapter.INT32.decode(reader)
                        // Branches are listed in constructor order; with no numeric order, a tag
                        // such as 13 still matches only its own branch.
                        13 -> city_name = ProtoAdapter.STRING.decode(reader)
                        8 -> p_city_key = ProtoAdapter.STRING.decode(reader)
                        9 -> p_city_id = ProtoAdapter.STRING.decode(reader)
                        10 -> p_city_name = ProtoAdapter.STRING.decode(reader)
                        18 -> p_state_name = ProtoAdapter.STRING.decode(reader)
                        19 -> p_state_key = ProtoAdapter.STRING.decode(reader)
                        11 -> display_title = ProtoAdapter.STRING.decode(reader)
                        12 -> display_subtitle = ProtoAdapter.STRING.decode(reader)
                        14 -> subzone_id = ProtoAdapter.STRING.decode(reader)
                        15 -> country_id = ProtoAdapter.STRING.decode(reader)
                        16 -> place_id = ProtoAdapter.STRING.decode(reader)
                        17 -> place_type = ProtoAdapter.STRING.decode(reader)
                        20 -> is_unsupported_loc = ProtoAdapter.BOOL.decode(reader)
                        21 -> is_movies_available = ProtoAdapter.BOOL.decode(reader)
                        22 -> is_events_available = ProtoAdapter.BOOL.decode(reader)
                        23 -> is_dining_available = ProtoAdapter.BOOL.decode(reader)
                        24 -> poi_id = ProtoAdapter.INT32.decode(reader)
                        25 -> is_granular = ProtoAdapter.BOOL.decode(reader)
                        26 -> is_shopping_available = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are positional and must follow the constructor order, where tag 13 is
                // sixth and tags 18 and 19 come before 11.
                return LocationData(gps_lat, gps_lng, user_lat, user_lng, city_id, city_name, p_city_key, p_city_id, p_city_name, p_state_name, p_state_key, display_title, display_subtitle, subzone_id, country_id, place_id, place_type, is_unsupported_loc, is_movies_available, is_events_available, is_dining_available, poi_id, is_granular, is_shopping_available, unknownFields)
            }

            // Only unknownFields is cleared. No field here carries a redaction marker, so all 24
            // values are kept as is.
            override fun redact(value: LocationData): LocationData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Android requires a static CREATOR field on Parcelable types, and @JvmField provides it.
        // AndroidMessage.newCreator builds it from ADAPTER, so a parcel carries the protobuf
        // encoding of the message.
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version id used for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
