/*
 * Holds an optional rating Text and an optional Color as an immutable message. ADAPTER converts it
 * to and from protobuf bytes, and CREATOR uses those bytes for Android parcels. Both fields are
 * written only when non-null, and decode leaves absent ones null. Tags other than 1 and 2 are
 * carried along as unknownFields through equals, hashCode, copy and re-encoding.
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

public class RatingData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rating: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RatingData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingData) return false
    // Differing unrecognised bytes make two messages unequal even when rating and color match.
    if (unknownFields != other.unknownFields) return false
    if (rating != other.rating) return false
    if (color != other.color) return false
    return true
  }

  public override fun hashCode(): Int {
    // A 0 in super.hashCode marks the hash as not yet computed, so the result is cached after the
    // first call unless the hash itself is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rating?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (rating != null) result += """rating=$rating"""
    if (color != null) result += """color=$color"""
    // With both fields null this yields RatingData{}.
    return result.joinToString(prefix = "RatingData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rating: Text? = this.rating,
    color: Color? = this.color,
    unknownFields: ByteString = this.unknownFields,
  ): RatingData = RatingData(rating, color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RatingData> = object : ProtoAdapter<RatingData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingData::class, 
      "type.googleapis.com/zomato.ed_snippets.RatingData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match encode. Each set field adds its tag key, a length prefix and its nested
      // encodedSize. With both fields null the size is just that of unknownFields, which is 0 for
      // a fresh empty message.
      public override fun encodedSize(`value`: RatingData): Int {
        var size = value.unknownFields.size
        if (value.rating != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.rating)
        if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RatingData) {
        if (value.rating != null) Text.ADAPTER.encodeWithTag(writer, 1, value.rating)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front for ReverseProtoWriter: unknownFields first and tag 1 last yields
      // the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: RatingData) {
        writer.writeBytes(value.unknownFields)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.rating != null) Text.ADAPTER.encodeWithTag(writer, 1, value.rating)
      }

      public override fun decode(reader: ProtoReader): RatingData {
        var rating: Text? = null
        var color: Color? = null
        // Returns the bytes readUnknownField stored for tags other than 1 and 2. If a tag repeats,
        // the later decoded value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rating = Text.ADAPTER.decode(reader)
            2 -> color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RatingData(
          rating = rating,
          color = color,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and empties unknownFields;
      // null fields stay null.
      public override fun redact(`value`: RatingData): RatingData = value.copy(
        rating = value.rating?.let(Text.ADAPTER::redact),
        color = value.color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RatingData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
