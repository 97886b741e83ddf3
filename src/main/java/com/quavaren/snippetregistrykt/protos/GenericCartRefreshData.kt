/*
 * Holds a proto3 message with one string-to-string map at field tag 1, and makes it Parcelable on
 * Android. The companion ADAPTER sizes, encodes, decodes and redacts it, and CREATOR builds on
 * that same adapter. Bytes for unrecognised tags are kept from decoding, written back on encoding,
 * and count in equals and hashCode.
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
import kotlin.LazyThreadSafetyMode.PUBLICATION
import okio.ByteString

public class GenericCartRefreshData(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers, so changes go through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
      this.unknownFields): GenericCartRefreshData = GenericCartRefreshData(post_body, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed, so a message whose real
    // hash is 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with an unknownFields hash of 2 and a map hash of 5, the result is 2 * 37 + 5 =
      // 79.
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, giving just "GenericCartRefreshData{}".
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "GenericCartRefreshData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartRefreshData> = object :
        ProtoAdapter<GenericCartRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericCartRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericCartRefreshData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // With PUBLICATION, several threads may build the map adapter at once, but only one result
      // is kept and shared.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by
          lazy(PUBLICATION) {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      public override fun encodedSize(`value`: GenericCartRefreshData): Int {
        var size = value.unknownFields.size
        // Each map entry is a separate tag-1 record, so an empty map adds 0 bytes.
        size += postBodyAdapter.encodedSizeWithTag(1, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericCartRefreshData): Unit {
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GenericCartRefreshData):
          Unit {
        // The reverse writer fills its buffer from the end, so writing unknown fields first puts
        // them after field 1, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      public override fun decode(reader: ProtoReader): GenericCartRefreshData {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes one entry, and putAll merges it, so a repeated key keeps
            // the last value read.
            1 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericCartRefreshData(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields and keeps the map as it is.
      public override fun redact(`value`: GenericCartRefreshData): GenericCartRefreshData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support uses ADAPTER, so a parcel carries the same encoded bytes as the wire form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartRefreshData> =
        AndroidMessage.newCreator(ADAPTER) 
  }
}
