/*
 * Defines a protobuf request carrying two latitude/longitude pairs, a place-id string and a
 * string-to-string map, built on Wire's AndroidMessage. The companion ADAPTER sizes, encodes in
 * both directions and decodes the message, using tags 1 to 6 in a fixed mapping. Scalars at their
 * default value are skipped on the wire, and the map writes one entry per key. The map is copied
 * into an immutable map at construction, so instances stay immutable and are changed only through
 * copy. CREATOR reuses ADAPTER to make the type Parcelable.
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
 * post_body is a plain constructor parameter, not a property, so that the class body can store a
 * defensive immutable copy of it instead of the caller's map.
 */
public class PreHomeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val gps_lat: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val gps_lng: Double = 0.0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val user_lat: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val user_lng: Double = 0.0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val google_place_id: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PreHomeRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  /**
   * Because of this copy, later changes to the map passed in, such as the mutable map built during
   * decode, do not show through this property.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreHomeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (gps_lat != other.gps_lat) return false
    if (gps_lng != other.gps_lng) return false
    if (user_lat != other.user_lat) return false
    if (user_lng != other.user_lng) return false
    if (google_place_id != other.google_place_id) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * Uses the same lazy caching as equals-consistent hashing elsewhere: 0 marks an uncomputed hash,
   * and the result folds each field in with a multiplier of 37 in declaration order.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gps_lat.hashCode()
      result = result * 37 + gps_lng.hashCode()
      result = result * 37 + user_lat.hashCode()
      result = result * 37 + user_lng.hashCode()
      result = result * 37 + google_place_id.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """gps_lat=$gps_lat"""
    result += """gps_lng=$gps_lng"""
    result += """user_lat=$user_lat"""
    result += """user_lng=$user_lng"""
    // The place id goes through Wire's sanitize helper before printing, while the doubles are
    // printed as they are.
    result += """google_place_id=${sanitize(google_place_id)}"""
    // An empty map is left out of the text entirely.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "PreHomeRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any map passed here, including the current one, goes through the constructor's immutable copy
   * again.
   */
  public fun copy(
    gps_lat: Double = this.gps_lat,
    gps_lng: Double = this.gps_lng,
    user_lat: Double = this.user_lat,
    user_lng: Double = this.user_lng,
    google_place_id: String = this.google_place_id,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields
  ): PreHomeRequest = PreHomeRequest(gps_lat, gps_lng, user_lat, user_lng, google_place_id,
      post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PreHomeRequest> = object : ProtoAdapter<PreHomeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PreHomeRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.PreHomeRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use, so the map adapter is only created once a message is actually sized,
      // encoded or decoded.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(value: PreHomeRequest): Int {
        var size = value.unknownFields.size
        // Kotlin's equals on Double compares like boxed values, so -0.0 and NaN count as
        // non-default and are written. For example, gps_lat = -0.0 adds 9 bytes (a 1-byte key and
        // 8 fixed bytes), while 0.0 adds none.
        if (!value.gps_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1,
            value.gps_lat)
        if (!value.gps_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2,
            value.gps_lng)
        if (!value.user_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3,
            value.user_lat)
        if (!value.user_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4,
            value.user_lng)
        if (value.google_place_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.google_place_id)
        // No emptiness check is needed, because the map adapter contributes nothing for an empty
        // map and one tag-6 entry per pair otherwise.
        size += postBodyAdapter.encodedSizeWithTag(6, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PreHomeRequest): Unit {
        if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
        if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
        if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
            value.user_lat)
        if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
            value.user_lng)
        if (value.google_place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.google_place_id)
        postBodyAdapter.encodeWithTag(writer, 6, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are emitted from tag 6 down to tag 1, after the unknown bytes, because this writer
      // prepends, so the final order matches the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: PreHomeRequest): Unit {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 6, value.post_body)
        if (value.google_place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.google_place_id)
        if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
            value.user_lng)
        if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
            value.user_lat)
        if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
        if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
      }

      public override fun decode(reader: ProtoReader): PreHomeRequest {
        var gps_lat: Double = 0.0
        var gps_lng: Double = 0.0
        var user_lat: Double = 0.0
        var user_lng: Double = 0.0
        var google_place_id: String = ""
        // Each tag-6 entry decodes to a one-pair map that is merged in. A key seen twice keeps its
        // last value, and the result is copied immutably by the constructor.
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gps_lat = ProtoAdapter.DOUBLE.decode(reader)
            2 -> gps_lng = ProtoAdapter.DOUBLE.decode(reader)
            3 -> user_lat = ProtoAdapter.DOUBLE.decode(reader)
            4 -> user_lng = ProtoAdapter.DOUBLE.decode(reader)
            5 -> google_place_id = ProtoAdapter.STRING.decode(reader)
            6 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags absent from the input keep the defaults set above, which matches what the encoders
        // skip.
        return PreHomeRequest(
          gps_lat = gps_lat,
          gps_lng = gps_lng,
          user_lat = user_lat,
          user_lng = user_lng,
          google_place_id = google_place_id,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are cleared; both coordinate pairs, the place id and the
      // map stay unchanged in the redacted copy.
      public override fun redact(value: PreHomeRequest): PreHomeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Declared after ADAPTER so that ADAPTER is already initialized when the creator is built from
    // it.
    @JvmField
    public val CREATOR: Parcelable.Creator<PreHomeRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
