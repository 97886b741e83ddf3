/*
 * Describes an input's configuration: an InputType plus optional dropdown and bottom-sheet
 * selector payloads, encoded and decoded through the companion ADAPTER. Nothing in the code ties
 * the chosen type to which payload is set. An enum number this build does not know is kept as an
 * unknown field, so it survives a decode-encode round trip.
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

import okio.ByteString

/**
 * type is non-null and defaults to INPUT_TYPE_UNSPECIFIED, and OMIT_IDENTITY means that default is
 * never written. Both payloads are nullable and are absent when null.
 */
public class InputTypeData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.InputType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: InputType = InputType.INPUT_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.DropDownInputData#ADAPTER",
    schemaIndex = 1,
  )
  public val drop_down_input_data: DropDownInputData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SelectorBottomSheetData#ADAPTER",
    schemaIndex = 2,
  )
  public val selector_bottom_sheet_data: SelectorBottomSheetData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InputTypeData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; copy is the way to change a value.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, so a kept unknown enum number makes otherwise equal messages
   * differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputTypeData) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (drop_down_input_data != other.drop_down_input_data) return false
    if (selector_bottom_sheet_data != other.selector_bottom_sheet_data) return false
    return true
  }

  /**
   * An enum's hashCode is identity-based on the JVM, so the cached value is stable within one
   * process but can differ between runs.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (drop_down_input_data?.hashCode() ?: 0)
      result = result * 37 + (selector_bottom_sheet_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * type is always printed, even when UNSPECIFIED. The payloads appear only when set.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    if (drop_down_input_data != null) result += """drop_down_input_data=$drop_down_input_data"""
    if (selector_bottom_sheet_data != null) result += """selector_bottom_sheet_data=$selector_bottom_sheet_data"""
    return result.joinToString(prefix = "InputTypeData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: InputType = this.type,
    drop_down_input_data: DropDownInputData? = this.drop_down_input_data,
    selector_bottom_sheet_data: SelectorBottomSheetData? = this.selector_bottom_sheet_data,
    unknownFields: ByteString = this.unknownFields,
  ): InputTypeData = InputTypeData(type, drop_down_input_data, selector_bottom_sheet_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InputTypeData> = object : ProtoAdapter<InputTypeData>(
      FieldEncoding.LENGTH_DELIMITED, 
      InputTypeData::class, 
      "type.googleapis.com/zomato.ed_snippets.InputTypeData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Skips type when it is UNSPECIFIED, matching both encoders. Example: INPUT_TYPE_DROPDOWN
      // (4) costs 2 bytes, one for tag 1 and one for varint 4.
      public override fun encodedSize(`value`: InputTypeData): Int {
        var size = value.unknownFields.size
        if (value.type != InputType.INPUT_TYPE_UNSPECIFIED) size += InputType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.drop_down_input_data != null) size += DropDownInputData.ADAPTER.encodedSizeWithTag(2, value.drop_down_input_data)
        if (value.selector_bottom_sheet_data != null) size += SelectorBottomSheetData.ADAPTER.encodedSizeWithTag(3, value.selector_bottom_sheet_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InputTypeData) {
        // The UNSPECIFIED check here must match encodedSize, or the declared size would be wrong.
        if (value.type != InputType.INPUT_TYPE_UNSPECIFIED) InputType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.drop_down_input_data != null) DropDownInputData.ADAPTER.encodeWithTag(writer, 2, value.drop_down_input_data)
        if (value.selector_bottom_sheet_data != null) SelectorBottomSheetData.ADAPTER.encodeWithTag(writer, 3, value.selector_bottom_sheet_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: InputTypeData) {
        // unknownFields first, so that they follow the known fields in the finished output.
        writer.writeBytes(value.unknownFields)
        if (value.selector_bottom_sheet_data != null) SelectorBottomSheetData.ADAPTER.encodeWithTag(writer, 3, value.selector_bottom_sheet_data)
        if (value.drop_down_input_data != null) DropDownInputData.ADAPTER.encodeWithTag(writer, 2, value.drop_down_input_data)
        if (value.type != InputType.INPUT_TYPE_UNSPECIFIED) InputType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): InputTypeData {
        // Starts at UNSPECIFIED, so input without tag 1 reads as the default.
        var type: InputType = InputType.INPUT_TYPE_UNSPECIFIED
        var drop_down_input_data: DropDownInputData? = null
        var selector_bottom_sheet_data: SelectorBottomSheetData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching constant throws EnumConstantNotFoundException. It is
            // caught, type stays as it was, and the number is saved as a varint unknown field on
            // tag 1. Example: wire value 9 leaves type UNSPECIFIED, and re-encoding writes no type
            // field but re-emits tag 1 = 9 from unknownFields.
            1 -> try {
              type = InputType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> drop_down_input_data = DropDownInputData.ADAPTER.decode(reader)
            3 -> selector_bottom_sheet_data = SelectorBottomSheetData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InputTypeData(
          type = type,
          drop_down_input_data = drop_down_input_data,
          selector_bottom_sheet_data = selector_bottom_sheet_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: InputTypeData): InputTypeData = value.copy(
        drop_down_input_data = value.drop_down_input_data?.let(DropDownInputData.ADAPTER::redact),
        selector_bottom_sheet_data = value.selector_bottom_sheet_data?.let(SelectorBottomSheetData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version for Java serialization of InputTypeData.
    private const val serialVersionUID: Long = 0L

    // Static CREATOR that Android uses to unparcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<InputTypeData> = AndroidMessage.newCreator(ADAPTER)
  }
}
