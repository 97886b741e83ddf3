/*
 * Represents a protobuf message with no declared fields, so anything it receives is kept as raw
 * unknownFields. Equality, hashing and copy act on those bytes alone. The companion ADAPTER sizes
 * and writes exactly those bytes, decode routes every tag to readUnknownField, and redact empties
 * them. CREATOR reuses ADAPTER for Parcel transport.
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
import okio.ByteString

public class SpotlightSearchIndexRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpotlightSearchIndexRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: ByteString = this.unknownFields): SpotlightSearchIndexRequest =
      SpotlightSearchIndexRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSearchIndexRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, the hash is recomputed from unknownFields on each call without
   * caching.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Retained unknown bytes are not printed, so two unequal instances can show the same text.
   */
  public override fun toString(): String = "SpotlightSearchIndexRequest{}"

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSearchIndexRequest> = object :
        ProtoAdapter<SpotlightSearchIndexRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpotlightSearchIndexRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SpotlightSearchIndexRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SpotlightSearchIndexRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SpotlightSearchIndexRequest) {
        // With no known fields, both writers emit only the retained bytes, so forward and reverse
        // encoding produce the same output.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SpotlightSearchIndexRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SpotlightSearchIndexRequest {
        // Every tag is unknown here, so the decoded message carries all field bytes as read. An
        // empty body gives a message equal to SpotlightSearchIndexRequest().
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SpotlightSearchIndexRequest(
          unknownFields = unknownFields
        )
      }

      // Because the unknown bytes are the only content, redacting yields a message equal to a
      // fresh default instance.
      override fun redact(value: SpotlightSearchIndexRequest): SpotlightSearchIndexRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSearchIndexRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
