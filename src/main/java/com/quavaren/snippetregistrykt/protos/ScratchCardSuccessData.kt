/*
 * Holds a protobuf message of three optional Text values under tags 1 to 3, and converts it to and
 * from wire bytes and Android parcels. All three fields share Text.ADAPTER, so the companion
 * ADAPTER tells them apart only by tag number. Instances are immutable, and copy makes changed
 * versions. equals, hashCode and toString cover the three fields plus any unknown fields kept from
 * decoding.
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
 * A null field is absent and writes nothing. unknownFields carries undecoded tags forward, so
 * re-encoding keeps them.
 */
class ScratchCardSuccessData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val coupon_code: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val title: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val subtitle: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScratchCardSuccessData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so build with the constructor or with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScratchCardSuccessData) return false
    // Preserved unknown bytes count toward equality, not just the three Text fields.
    if (unknownFields != other.unknownFields) return false
    if (coupon_code != other.coupon_code) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base class field, where 0 means not computed, so a genuine 0 hash is
    // recomputed on each call. A null field adds 0: with only title t set, the result is 50653
    // times the unknownFields hash plus 1369 times t's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + coupon_code.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields print, so an empty instance prints ScratchCardSuccessData{}.
    if (coupon_code != null) result += """coupon_code=$coupon_code"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    return result.joinToString(prefix = "ScratchCardSuccessData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep current values, and passing null removes that field.
   */
  public fun copy(
    coupon_code: Text? = this.coupon_code,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    unknownFields: ByteString = this.unknownFields
  ): ScratchCardSuccessData = ScratchCardSuccessData(coupon_code, title, subtitle, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScratchCardSuccessData> =
        object : ProtoAdapter<ScratchCardSuccessData>(
          FieldEncoding.LENGTH_DELIMITED, 
          ScratchCardSuccessData::class, 
          "type.googleapis.com/zomato.ed_snippets.ScratchCardSuccessData", 
          Syntax.PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds each present field's tagged size to the unknown bytes' length; this must equal
          // what encode writes, or length prefixes computed from it go wrong.
          public override fun encodedSize(value: ScratchCardSuccessData): Int {
            var size = value.unknownFields.size
            if (value.coupon_code != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.coupon_code)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            return size
          }

          // Present fields go out in tag order 1, 2, 3, then the unknown bytes follow unchanged.
          public override fun encode(writer: ProtoWriter, value: ScratchCardSuccessData) {
            if (value.coupon_code != null) Text.ADAPTER.encodeWithTag(writer, 1, value.coupon_code)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer builds from the end, so unknown fields go first and tag 3 before
          // tag 1, giving the same byte order as the forward encode.
          public override fun encode(writer: ReverseProtoWriter, value: ScratchCardSuccessData) {
            writer.writeBytes(value.unknownFields)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.coupon_code != null) Text.ADAPTER.encodeWithTag(writer, 1, value.coupon_code)
          }

          public override fun decode(reader: ProtoReader): ScratchCardSuccessData {
            var coupon_code: Text? = null
            var title: Text? = null
            var subtitle: Text? = null
            // Only the tag decides which field receives a decoded Text, because all three use the
            // same adapter; a repeated tag keeps its last value.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> coupon_code = Text.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ScratchCardSuccessData(
              coupon_code = coupon_code,
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Each present Text goes through Text.ADAPTER's redaction, unknown fields are dropped,
          // and null fields stay null.
          public override fun redact(value: ScratchCardSuccessData): ScratchCardSuccessData =
              value.copy(
            coupon_code = value.coupon_code?.let(Text.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    // Parcel round trips go through ADAPTER, encoding on write and decoding on read.
    @JvmField
    public val CREATOR: Parcelable.Creator<ScratchCardSuccessData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
