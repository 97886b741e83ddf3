/*
 * Holds one string-to-string map under tag 1 as an immutable proto3 message. The companion ADAPTER
 * sizes, encodes and decodes it. On decode it merges each map-entry record it reads and keeps
 * every other tag as unknownFields, which equality, hashing and both encoders carry along. Android
 * parcels use the same adapter through CREATOR.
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

/**
 * With no arguments the map is empty and there are no unknown bytes, so the message encodes to
 * zero bytes.
 */
public class TabRefreshData(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * Copied into an immutable map at construction, so the caller's map can change later without
   * affecting this message.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin, so copy is used to get a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Messages with equal maps but different unknown bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * The hash is cached in the base class, where 0 marks it as not computed, so a result of exactly
   * 0 is worked out again each time.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty map the result is just "TabRefreshData{}".
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "TabRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): TabRefreshData = TabRefreshData(post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabRefreshData> = object : ProtoAdapter<TabRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      TabRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.TabRefreshData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created lazily and then reused. Each map entry is written and read as a separate tag-1
      // record.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // An empty map contributes no bytes, so a default instance's size is just the length of its
      // unknown bytes.
      public override fun encodedSize(`value`: TabRefreshData): Int {
        var size = value.unknownFields.size
        size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
        return size
      }

      // The map goes first and the kept unknown bytes follow, matching what encodedSize counts.
      public override fun encode(writer: ProtoWriter, `value`: TabRefreshData) {
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: TabRefreshData) {
        writer.writeBytes(value.unknownFields)
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      public override fun decode(reader: ProtoReader): TabRefreshData {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record holds one entry and putAll merges it in, so a key seen twice
            // keeps its last value.
            1 -> post_body.putAll(post_bodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map built above is handed to the constructor, which stores an immutable copy
        // of it.
        return TabRefreshData(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: TabRefreshData): TabRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of this class.
    private const val serialVersionUID: Long = 0L

    // Rebuilds instances from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TabRefreshData> = AndroidMessage.newCreator(ADAPTER)
  }
}
