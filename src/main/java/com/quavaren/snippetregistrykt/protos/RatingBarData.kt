/*
 * Holds a rating bar's numeric value, two optional colors and an optional click action as an
 * immutable message, and converts it to and from protobuf bytes and Android parcels. The companion
 * ADAPTER does all byte work. encodedSize and both encode passes write a field only when it
 * differs from its default. decode rebuilds an instance tag by tag and keeps unrecognised tags as
 * unknownFields, so they are written back out unchanged. equals, hashCode and toString cover the
 * same four fields plus those unknown bytes, and CREATOR routes parceling through ADAPTER.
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

public class RatingBarData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  public val value_: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val outline_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val fill_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RatingBarData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be built through the constructor or copy.
   */
  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingBarData) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (outline_color != other.outline_color) return false
    if (fill_color != other.fill_color) return false
    if (click_action != other.click_action) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode holds a cached hash in which 0 means not yet computed, so a field set whose
    // hash comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + (outline_color?.hashCode() ?: 0)
      result = result * 37 + (fill_color?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // value_ is always shown, even at 0.0, while the nullable fields appear only when set.
    result += """value_=$value_"""
    if (outline_color != null) result += """outline_color=$outline_color"""
    if (fill_color != null) result += """fill_color=$fill_color"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "RatingBarData{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is carried over unless replaced, so a copy also re-encodes any unrecognised tags
   * of the source.
   */
  public fun copy(
    value_: Double = this.value_,
    outline_color: Color? = this.outline_color,
    fill_color: Color? = this.fill_color,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): RatingBarData = RatingBarData(value_, outline_color, fill_color, click_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RatingBarData> = object :
        ProtoAdapter<RatingBarData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingBarData::class, 
      "type.googleapis.com/zomato.ed_snippets.RatingBarData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match what encode writes. Example: value_ = 4.5 with nothing else set costs 9 bytes,
      // one key byte for tag 1 plus eight fixed-width double bytes. Each set nested message adds
      // its key, a length prefix and its own encodedSize.
      public override fun encodedSize(`value`: RatingBarData): Int {
        var size = value.unknownFields.size
        // A zero value_ is omitted; a decoder then sees no tag 1 and falls back to 0.0, which
        // restores the same value.
        if (!value.value_.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.value_)
        if (value.outline_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.outline_color)
        if (value.fill_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.fill_color)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RatingBarData) {
        if (!value.value_.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.value_)
        if (value.outline_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.outline_color)
        if (value.fill_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.fill_color)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        // Unrecognised tags kept from decoding are placed after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse of the
      // forward encode to produce the same byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: RatingBarData) {
        writer.writeBytes(value.unknownFields)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        if (value.fill_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.fill_color)
        if (value.outline_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.outline_color)
        if (!value.value_.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader): RatingBarData {
        var value_ = 0.0
        var outline_color: Color? = null
        var fill_color: Color? = null
        var click_action: ClickAction? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField kept
        // for tags other than 1 to 4. A tag seen twice keeps the later decoded value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.DOUBLE.decode(reader)
            2 -> outline_color = Color.ADAPTER.decode(reader)
            3 -> fill_color = Color.ADAPTER.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RatingBarData(
          value_ = value_,
          outline_color = outline_color,
          fill_color = fill_color,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its adapter's redacted form, and unknownFields
      // is dropped; value_ is kept as is.
      public override fun redact(`value`: RatingBarData): RatingBarData = value.copy(
        outline_color = value.outline_color?.let(Color.ADAPTER::redact),
        fill_color = value.fill_color?.let(Color.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels and unparcels through ADAPTER's byte form, so the parcel layout follows the protobuf
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<RatingBarData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
