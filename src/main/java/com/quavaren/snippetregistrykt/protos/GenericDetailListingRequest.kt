/*
 * Holds a proto3 request message whose only field is a map from string to string of action
 * parameters. It also provides the Wire adapter that sizes, writes, reads and redacts the message.
 * Fields are read-only, and copy derives a changed instance. equals and hashCode cover the map
 * together with any unknown fields kept from decoding. The companion's ADAPTER also backs the
 * Android Parcelable CREATOR, so parceling uses the same protobuf bytes.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

public class GenericDetailListingRequest(
  action_params: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericDetailListingRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * This is the tag 1 map. It is taken as a plain constructor parameter and stored through
   * immutableCopyOf, with the field name as its label. Each entry goes on the wire as its own
   * tag-1 record, so an empty map adds no bytes.
   */
  public val action_params: Map<String, String> = immutableCopyOf("action_params", action_params)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError and is hidden from Kotlin callers. Use copy to get a message
   * with changed fields.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericDetailListingRequest) return false
    // Unknown fields count toward equality. Two requests with the same map but different bytes
    // kept from decoding are not equal.
    if (unknownFields != other.unknownFields) return false
    if (action_params != other.action_params) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result. A value of 0 means it has not been computed yet, so a
    // message whose hash really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so an empty request prints as GenericDetailListingRequest{}.
    if (action_params.isNotEmpty()) result += """action_params=$action_params"""
    return result.joinToString(prefix = "GenericDetailListingRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    action_params: Map<String, String> = this.action_params,
    unknownFields: ByteString = this.unknownFields,
  ): GenericDetailListingRequest = GenericDetailListingRequest(action_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericDetailListingRequest> = object : ProtoAdapter<GenericDetailListingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericDetailListingRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericDetailListingRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This is built on first use. It reads and writes each map entry as a key/value pair with
      // two string parts.
      private val action_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(`value`: GenericDetailListingRequest): Int {
        var size = value.unknownFields.size
        // The map adapter counts the key and length prefix of every entry. With an empty map it
        // adds 0, so the size is just the unknown-field bytes.
        size += action_paramsAdapter.encodedSizeWithTag(1, value.action_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericDetailListingRequest) {
        action_paramsAdapter.encodeWithTag(writer, 1, value.action_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericDetailListingRequest) {
        writer.writeBytes(value.unknownFields)
        action_paramsAdapter.encodeWithTag(writer, 1, value.action_params)
      }

      public override fun decode(reader: ProtoReader): GenericDetailListingRequest {
        val action_params = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A map arrives as one tag-1 record per entry, so each pass merges one more pair. If a
            // key repeats, the later value wins: entries a=1 then a=2 leave a=2.
            1 -> action_params.putAll(action_paramsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericDetailListingRequest(
          action_params = action_params,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: GenericDetailListingRequest): GenericDetailListingRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericDetailListingRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
