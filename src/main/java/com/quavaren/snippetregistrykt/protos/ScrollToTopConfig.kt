/*
 * Holds an optional Tag and an int32 minimum_visibility_rank as an immutable proto3 message, with
 * a Wire adapter that sizes, writes, reads and redacts it and a Parcelable creator built on that
 * adapter. A rank of 0 is the proto3 default, so the adapter never writes it. Decoding a message
 * without field 2 then yields 0 again, which keeps round trips equal. Unknown fields are carried
 * along, compared, hashed and written after the known fields.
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

public class ScrollToTopConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tag: Tag? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val minimum_visibility_rank: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScrollToTopConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy.
   */
  public override fun newBuilder(): Nothing =
      throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScrollToTopConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (minimum_visibility_rank != other.minimum_visibility_rank) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      // An Int's hashCode is the value itself, so the rank is added directly after the multiply by
      // 37.
      result = result * 37 + minimum_visibility_rank.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (tag != null) result += """tag=$tag"""
    // Unlike tag, the rank is always printed, so a default message shows
    // "ScrollToTopConfig{minimum_visibility_rank=0}".
    result += """minimum_visibility_rank=$minimum_visibility_rank"""
    return result.joinToString(prefix = "ScrollToTopConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tag: Tag? = this.tag,
    minimum_visibility_rank: Int = this.minimum_visibility_rank,
    unknownFields: ByteString = this.unknownFields,
  ): ScrollToTopConfig = ScrollToTopConfig(tag, minimum_visibility_rank, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ScrollToTopConfig> = object :
        ProtoAdapter<ScrollToTopConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      ScrollToTopConfig::class,
      "type.googleapis.com/zomato.ed_snippets.ScrollToTopConfig",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: ScrollToTopConfig): Int {
        var size = value.unknownFields.size
        size += Tag.ADAPTER.encodedSizeWithTag(1, value.tag)
        // Zero is skipped to match encode. Otherwise the key for tag 2 takes one byte plus the
        // varint: rank 5 adds 2 bytes, rank 300 adds 3, and rank -1 adds 11 because negative int32
        // values are sign-extended to ten varint bytes.
        if (value.minimum_visibility_rank != 0) {
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minimum_visibility_rank)
        }
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ScrollToTopConfig): Unit {
        Tag.ADAPTER.encodeWithTag(writer, 1, value.tag)
        // Must use the same zero check as encodedSize, or the computed length would not match the
        // bytes written.
        if (value.minimum_visibility_rank != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minimum_visibility_rank)
        }
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ScrollToTopConfig): Unit {
        // Written first because the reverse writer prepends. The output order is then tag, rank,
        // unknown fields, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.minimum_visibility_rank != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minimum_visibility_rank)
        }
        Tag.ADAPTER.encodeWithTag(writer, 1, value.tag)
      }

      public override fun decode(reader: ProtoReader): ScrollToTopConfig {
        var tag: Tag? = null
        var minimum_visibility_rank: Int = 0
        // The lambda parameter is named tag_ so it does not shadow the local tag being filled in.
        val unknownFields = reader.forEachTag { tag_ ->
          when (tag_) {
            1 -> tag = Tag.ADAPTER.decode(reader)
            // A repeated field number overwrites the earlier value, so the last occurrence wins
            // for both fields.
            2 -> minimum_visibility_rank = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag_)
          }
        }
        return ScrollToTopConfig(
          tag = tag,
          minimum_visibility_rank = minimum_visibility_rank,
          unknownFields = unknownFields
        )
      }

      // Only the tag is redacted, through its own adapter; the rank is kept unchanged and unknown
      // fields are dropped.
      public override fun redact(`value`: ScrollToTopConfig): ScrollToTopConfig = value.copy(
        tag = value.tag?.let(Tag.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds instances from a Parcel by decoding through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ScrollToTopConfig> = AndroidMessage.newCreator(ADAPTER)
  }
}
