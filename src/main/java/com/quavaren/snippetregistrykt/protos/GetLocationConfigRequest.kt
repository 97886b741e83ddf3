/*
 * Holds a location query of two coordinate pairs, a place id string and a string-to-string map,
 * and converts it to and from proto3 bytes through the companion's ProtoAdapter, which also backs
 * an Android Parcelable creator. Decoding starts every field at its default, overwrites it per tag
 * read and keeps unrecognised tags as unknownFields. Encoding skips any scalar equal to its
 * default, so a default value and an absent field produce the same bytes. The forward and reverse
 * encoders write the same fields in opposite call order, and encodedSize must match what they
 * write.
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
 * OMIT_IDENTITY means a field equal to 0.0 or the empty string is left out of the encoded form.
 * unknownFields keeps bytes for tags this class does not recognise, so they survive a decode
 * followed by an encode.
 */
public class GetLocationConfigRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val gps_lat: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val gps_lng: Double = 0.0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val user_lat: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val user_lng: Double = 0.0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val google_place_id: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetLocationConfigRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  /**
   * The constructor argument is passed through immutableCopyOf under the field name, and that
   * result, not the argument, is what equals, hashCode and encoding read.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Builds a fresh instance through the primary constructor, so post_body goes through
   * immutableCopyOf again; redact relies on this to change only unknownFields.
   */
  public fun copy(
    gps_lat: Double = this.gps_lat,
    gps_lng: Double = this.gps_lng,
    user_lat: Double = this.user_lat,
    user_lng: Double = this.user_lng,
    google_place_id: String = this.google_place_id,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): GetLocationConfigRequest = GetLocationConfigRequest(gps_lat, gps_lng, user_lat, user_lng,
      google_place_id, post_body, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLocationConfigRequest) return false
    // unknownFields takes part in equality, so two messages with identical named fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (gps_lat != other.gps_lat) return false
    if (gps_lng != other.gps_lng) return false
    if (user_lat != other.user_lat) return false
    if (user_lng != other.user_lng) return false
    if (google_place_id != other.google_place_id) return false
    if (post_body != other.post_body) return false
    return true
  }

  public override fun hashCode(): Int {
    // A result of 0 in super.hashCode means not yet computed, so a message whose real hash is 0
    // recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, e.g. with unknownFields hash 2
      // and a gps_lat hash of 5 the running value becomes 2*37+5 = 79.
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
    result += """google_place_id=${sanitize(google_place_id)}"""
    // Doubles and the place id are always printed, but post_body appears only when it has entries.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "GetLocationConfigRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers; use copy to derive changed instances.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    /**
     * Declared before CREATOR because companion properties initialise in order, and newCreator
     * below needs this adapter to exist.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GetLocationConfigRequest> = object :
        ProtoAdapter<GetLocationConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLocationConfigRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetLocationConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first use; each map entry is encoded under tag 6 with string keys and values.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Counts the tag plus payload for each non-default field. For example, gps_lat = 1.5 alone
      // adds one key byte, (1 shl 3) or 1 = 9, plus eight fixed64 bytes, giving 9 bytes on top of
      // unknownFields.
      public override fun encodedSize(value: GetLocationConfigRequest): Int {
        var size = value.unknownFields.size
        if (!value.gps_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.gps_lat)
        if (!value.gps_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.gps_lng)
        if (!value.user_lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3,
            value.user_lat)
        if (!value.user_lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4,
            value.user_lng)
        if (value.google_place_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.google_place_id)
        // No default check here; the whole map is handed to the map adapter, matching both
        // encoders.
        size += post_bodyAdapter.encodedSizeWithTag(6, value.post_body)
        return size
      }

      // Writes tags in ascending order and appends the retained unknown bytes last.
      public override fun encode(writer: ProtoWriter, value: GetLocationConfigRequest): Unit {
        if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
        if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
        if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.user_lat)
        if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.user_lng)
        if (value.google_place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.google_place_id)
        post_bodyAdapter.encodeWithTag(writer, 6, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so calling the fields in descending
      // order, with unknownFields first, yields the same byte layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: GetLocationConfigRequest): Unit
          {
        writer.writeBytes(value.unknownFields)
        post_bodyAdapter.encodeWithTag(writer, 6, value.post_body)
        if (value.google_place_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.google_place_id)
        if (!value.user_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.user_lng)
        if (!value.user_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.user_lat)
        if (!value.gps_lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
        if (!value.gps_lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
      }

      // Tags that never appear leave their local at the default. A repeated scalar tag overwrites
      // the earlier value, so the last one wins.
      public override fun decode(reader: ProtoReader): GetLocationConfigRequest {
        var gps_lat: Double = 0.0
        var gps_lng: Double = 0.0
        var user_lat: Double = 0.0
        var user_lng: Double = 0.0
        var google_place_id: String = ""
        val post_body: MutableMap<String, String> = mutableMapOf()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gps_lat = ProtoAdapter.DOUBLE.decode(reader)
            2 -> gps_lng = ProtoAdapter.DOUBLE.decode(reader)
            3 -> user_lat = ProtoAdapter.DOUBLE.decode(reader)
            4 -> user_lng = ProtoAdapter.DOUBLE.decode(reader)
            5 -> google_place_id = ProtoAdapter.STRING.decode(reader)
            // Each map entry arrives as its own tag-6 record, so entries are merged with putAll; a
            // duplicate key keeps the later value.
            6 -> post_body.putAll(post_bodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map is handed to the constructor, which stores the immutableCopyOf result
        // instead.
        return GetLocationConfigRequest(
          gps_lat = gps_lat,
          gps_lng = gps_lng,
          user_lat = user_lat,
          user_lng = user_lng,
          google_place_id = google_place_id,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; the coordinates, place id and post_body stay in the redacted
      // copy.
      public override fun redact(value: GetLocationConfigRequest): GetLocationConfigRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GetLocationConfigRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
