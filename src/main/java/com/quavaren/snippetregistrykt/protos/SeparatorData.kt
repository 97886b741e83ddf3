/*
 * Describes a separator as a proto3 message with an enum style, two optional colours and an
 * optional gradient, and supplies the ProtoAdapter that sizes, encodes, decodes and redacts it.
 * The nested Color and Gradient fields delegate to their own adapters. An enum number that this
 * build does not recognize is kept as an unknown field instead of failing the decode. encodedSize
 * and both encode overloads apply the same omission rules: the enum is skipped at
 * SEPARATOR_TYPE_UNSPECIFIED, and each nested field is skipped when null. CREATOR reuses ADAPTER
 * for Parcelable.
 */
package com.quavaren.snippetregistrykt.protos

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
 * Field tags start at 2, and no field uses tag 1. A tag 1 found on the wire is therefore read into
 * unknownFields.
 */
public class SeparatorData(
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val separator_type: SeparatorType = SeparatorType.SEPARATOR_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val separator_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val gradient: Gradient? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeparatorData, Nothing>(ADAPTER, unknownFields) {
  /**
   * @deprecated Builders are deprecated and only available in a javaInterop build; see
   * https://square.github.io/wire/wire_compiler/#kotlin
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested colours and the gradient are compared with their own equals, and two nulls count as
   * equal. Preserved unknownFields must also match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeparatorData) return false
    if (unknownFields != other.unknownFields) return false
    if (separator_type != other.separator_type) return false
    if (separator_color != other.separator_color) return false
    if (bg_color != other.bg_color) return false
    if (gradient != other.gradient) return false
    return true
  }

  /**
   * A null nested field contributes 0, and each step multiplies by 37. A result of exactly 0 is
   * not cached and is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + separator_type.hashCode()
      result = result * 37 + (separator_color?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (gradient?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * separator_type is always printed, even when unspecified, while nullable fields appear only
   * when set.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """separator_type=$separator_type"""
    if (separator_color != null) result += """separator_color=$separator_color"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (gradient != null) result += """gradient=$gradient"""
    return result.joinToString(prefix = "SeparatorData{", separator = ", ", postfix = "}")
  }

  /**
   * Passing null for a nested field clears it. Omitting an argument keeps the current value,
   * including unknownFields.
   */
  public fun copy(
    separator_type: SeparatorType = this.separator_type,
    separator_color: Color? = this.separator_color,
    bg_color: Color? = this.bg_color,
    gradient: Gradient? = this.gradient,
    unknownFields: ByteString = this.unknownFields,
  ): SeparatorData = SeparatorData(separator_type, separator_color, bg_color, gradient,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeparatorData> = object : ProtoAdapter<SeparatorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SeparatorData::class, 
      "type.googleapis.com/zomato.ed_snippets.SeparatorData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto",
    ) {
      // These conditions must mirror encode exactly, because the size is used as the length prefix
      // when this message is nested. An unspecified enum adds 0, and a non-null nested message
      // adds its tag, its length prefix and its body even if that body is empty.
      public override fun encodedSize(`value`: SeparatorData): Int {
        var size = value.unknownFields.size
        if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED) size +=
            SeparatorType.ADAPTER.encodedSizeWithTag(2, value.separator_type)
        if (value.separator_color != null) size += Color.ADAPTER.encodedSizeWithTag(3,
            value.separator_color)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(5, value.gradient)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SeparatorData): Unit {
        // Only the default enum value is omitted. Any other constant is written as a varint under
        // tag 2.
        if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED)
            SeparatorType.ADAPTER.encodeWithTag(writer, 2, value.separator_type)
        if (value.separator_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
            value.separator_color)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
        // Unknown bytes, including an enum number kept by decode, follow the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from the highest tag down because this writer prepends. The finished
      // bytes run tag 2 to tag 5, then unknownFields, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SeparatorData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.separator_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
            value.separator_color)
        if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED)
            SeparatorType.ADAPTER.encodeWithTag(writer, 2, value.separator_type)
      }

      public override fun decode(reader: ProtoReader): SeparatorData {
        // Each field starts at its proto3 default. Any tag missing from the input leaves the field
        // at that default.
        var separator_type: SeparatorType = SeparatorType.SEPARATOR_TYPE_UNSPECIFIED
        var separator_color: Color? = null
        var bg_color: Color? = null
        var gradient: Gradient? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant, such as 99, raises
            // EnumConstantNotFoundException. The raw number is then stored as a VARINT unknown
            // field under tag 2, so it survives re-encoding. separator_type keeps its previous
            // value, which is UNSPECIFIED if no valid value came earlier.
            2 -> try {
              separator_type = SeparatorType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated nested tag replaces the earlier decoded message rather than merging with
            // it, so the last occurrence wins.
            3 -> separator_color = Color.ADAPTER.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> gradient = Gradient.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SeparatorData(
          separator_type = separator_type,
          separator_color = separator_color,
          bg_color = bg_color,
          gradient = gradient,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each non-null nested message through its adapter and drops
      // unknownFields. separator_type is kept unchanged.
      public override fun redact(`value`: SeparatorData): SeparatorData = value.copy(
        separator_color = value.separator_color?.let(Color.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel support goes through ADAPTER, so parcelling follows the same omission and
    // unknown-field rules as encode and decode.
    @JvmField
    public val CREATOR: android.os.Parcelable.Creator<SeparatorData> = AndroidMessage.newCreator(ADAPTER)
  }
}
