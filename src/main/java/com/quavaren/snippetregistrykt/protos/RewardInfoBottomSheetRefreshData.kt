/*
 * Holds one immutable proto3 message whose only field is post_body, a map from string keys to
 * string values. It also holds a companion ProtoAdapter that encodes and decodes the message. The
 * map travels as repeated tag-1 entries through a map adapter that is built lazily from two STRING
 * adapters. Decoding merges every entry into a mutable map, which the constructor then copies into
 * a read-only one. Unknown tags are kept as raw bytes and take part in equality, hashing and copy.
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

public class RewardInfoBottomSheetRefreshData(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardInfoBottomSheetRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * Storing a copy rather than the caller's map means later changes the caller makes to its own
   * map cannot alter this message.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardInfoBottomSheetRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * The cached-hash scheme treats 0 as not computed, and the map contributes its standard
   * content-based hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map leaves its entry out, so a default message prints as
    // RewardInfoBottomSheetRefreshData{}.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "RewardInfoBottomSheetRefreshData{", separator = ", ",
        postfix = "}")
  }

  public fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
      this.unknownFields): RewardInfoBottomSheetRefreshData =
      RewardInfoBottomSheetRefreshData(post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RewardInfoBottomSheetRefreshData> = object : ProtoAdapter<RewardInfoBottomSheetRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RewardInfoBottomSheetRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.RewardInfoBottomSheetRefreshData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The map adapter is created on first use and then shared by size, encode and decode.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }


      override fun encodedSize(value: RewardInfoBottomSheetRefreshData): Int {
        var size = value.unknownFields.size
        // Each map entry becomes its own tag-1 record, so an empty map adds nothing and needs no
        // default check like the scalar fields do.
        size += postBodyAdapter.encodedSizeWithTag(1, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardInfoBottomSheetRefreshData) {
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RewardInfoBottomSheetRefreshData) {
        // The reverse writer builds from the end, so unknown bytes are written first here in order
        // to land after the map entries.
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): RewardInfoBottomSheetRefreshData {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a one-entry map, and putAll merges it in, so a repeated
            // key keeps its later value: "a"->"1" followed by "a"->"2" yields "a"->"2".
            1 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map built here is copied into a read-only one by the constructor.
        return RewardInfoBottomSheetRefreshData(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and post_body keys and values are kept as they are.
      override fun redact(value: RewardInfoBottomSheetRefreshData): RewardInfoBottomSheetRefreshData
          = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parceling goes through ADAPTER, so a parcel carries the same bytes that encode writes.
    @JvmField
    public val CREATOR: Parcelable.Creator<RewardInfoBottomSheetRefreshData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
