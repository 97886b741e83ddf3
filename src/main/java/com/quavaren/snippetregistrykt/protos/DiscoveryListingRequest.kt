/*
 * Defines an immutable proto3 request message that carries an optional LocationData at tag 1,
 * encoded with Wire and parcelable on Android. Reading and writing both go through the companion
 * ADAPTER, which decodes tag by tag, keeps unrecognized fields as opaque bytes and writes them
 * back after location on encode. Value semantics from equals, hashCode and copy include those
 * preserved bytes, and CREATOR reuses ADAPTER for Parcel transport.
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
import okio.ByteString

/**
 * When location is null, nothing is written for tag 1, and decoding input without tag 1 yields
 * null here.
 */
class DiscoveryListingRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val location: LocationData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DiscoveryListingRequest, Nothing>(ADAPTER, unknownFields) {
  public fun copy(location: LocationData? = this.location, unknownFields: ByteString =
      this.unknownFields): DiscoveryListingRequest = DiscoveryListingRequest(location, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscoveryListingRequest) return false
    // Preserved unknown bytes take part in equality, so the same location with different unknown
    // bytes compares unequal.
    if (unknownFields != other.unknownFields) return false
    if (location != other.location) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not computed yet, so a true hash of 0
    // is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, an unknownFields hash of 2 and a location hash of 10 give 2 * 37 + 10 = 84.
      result = result * 37 + (location?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out, so a request without location renders as
    // DiscoveryListingRequest{}.
    if (location != null) result += """location=$location"""
    return result.joinToString(prefix = "DiscoveryListingRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(message =
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  /**
   * Calling this always throws an AssertionError, so changes are made through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DiscoveryListingRequest> = object :
        ProtoAdapter<DiscoveryListingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiscoveryListingRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.DiscoveryListingRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: DiscoveryListingRequest): Int {
        var size = value.unknownFields.size
        // The size counts the raw unknown bytes plus the tag-prefixed location, and it must agree
        // with what encode emits.
        if (value.location != null) size += LocationData.ADAPTER.encodedSizeWithTag(1,
            value.location)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DiscoveryListingRequest) {
        if (value.location != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location)
        writer.writeBytes(value.unknownFields)
      }

      // Because this writer builds output back to front, unknown bytes go first so that they end
      // up after location, matching the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: DiscoveryListingRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.location != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location)
      }

      public override fun decode(reader: ProtoReader): DiscoveryListingRequest {
        var location: LocationData? = null
        // Unrecognized tags are collected into the returned ByteString; a repeated tag 1
        // overwrites the earlier location.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> location = LocationData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiscoveryListingRequest(
          location = location,
          unknownFields = unknownFields
        )
      }

      // The redacted copy keeps location only in redacted form and discards every preserved
      // unknown byte.
      public override fun redact(`value`: DiscoveryListingRequest): DiscoveryListingRequest =
          value.copy(
        location = value.location?.let(LocationData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<DiscoveryListingRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
