/*
 * Wire protocol-buffer message that carries polling settings: a 64-bit interval and a
 * string-to-string map named post_body. Under proto3 rules, an interval of 0 is never written, and
 * the map is encoded as one nested record per entry. The companion ADAPTER builds its map adapter
 * lazily and uses it for sizing, encoding and decoding. Decoding merges the per-entry records into
 * one map. Instances are immutable, copy() builds changed versions, and CREATOR parcels through
 * the same encoding.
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
 * Because interval is OMIT_IDENTITY, 0 is not written and an absent field decodes to 0, so the two
 * cases cannot be told apart. The map parameter is stored through the field below.
 */
public class PollingData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val interval: Long = 0L,
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PollingData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * The map is stored through immutableCopyOf, so the exposed map is read-only. The "post_body"
   * string labels the field in that helper's checks.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so changed values must be built with copy().
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PollingData) return false
    if (unknownFields != other.unknownFields) return false
    if (interval != other.interval) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not computed". Long.hashCode folds the
   * interval's upper and lower 32 bits into one Int.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + interval.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The interval is always printed, even when 0, while an empty map is left out.
    result += """interval=$interval"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "PollingData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    interval: Long = this.interval,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): PollingData = PollingData(interval, post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PollingData> = object : ProtoAdapter<PollingData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PollingData::class, 
      "type.googleapis.com/zomato.ed_snippets.PollingData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The map adapter is created on first use and then shared by every call on this adapter.
      // Each entry is encoded as a nested record with the key under tag 1 and the value under tag
      // 2.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(`value`: PollingData): Int {
        var size = value.unknownFields.size
        if (value.interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.interval)
        // No guard is needed here because an empty map adds 0 bytes. The size must match what
        // encode writes.
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PollingData) {
        if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.interval)
        // Each map entry goes out as its own tag-2 record.
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: PollingData) {
        writer.writeBytes(value.unknownFields)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.interval)
      }

      public override fun decode(reader: ProtoReader): PollingData {
        var interval: Long = 0L
        // mutableMapOf keeps insertion order, so entries appear in the order their records were
        // read.
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> interval = ProtoAdapter.INT64.decode(reader)
            // Each tag-2 record decodes to a one-entry map that is merged into the result, so a
            // repeated key keeps the last value. For example, records (a,1) then (a,2) give {a=2}.
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map is wrapped as read-only by the constructor.
        return PollingData(
          interval = interval,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: PollingData): PollingData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed value for Java serialization of this class.
    private const val serialVersionUID: Long = 0L

    // Parceling goes through ADAPTER, so the interval and every map entry travel as protobuf
    // bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<PollingData> = AndroidMessage.newCreator(ADAPTER)
  }
}
