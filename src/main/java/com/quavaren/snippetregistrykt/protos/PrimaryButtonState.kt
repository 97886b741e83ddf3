/*
 * Pairs two Button messages, valid_state and invalid_state, with a repeated list of strings in
 * validations, and converts the whole to and from protobuf through the companion ADAPTER. Each
 * string goes on the wire as its own tag-3 record, and decoding appends them in arrival order, so
 * the list keeps its order and its duplicates over a round trip. equals, hashCode and copy cover
 * all three fields plus unknownFields, while redaction replaces only the buttons and clears
 * unknownFields.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A form's main button in its two looks: enabled once every validation named in [validations]
 * passes, disabled before.
 */
public class PrimaryButtonState(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 0,
  )
  public val valid_state: Button? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 1,
  )
  public val invalid_state: Button? = null,
  validations: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PrimaryButtonState, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than as a constructor val, so the argument can pass through
   * immutableCopyOf and later edits to the caller's list do not reach the message.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val validations: List<String> = immutableCopyOf("validations", validations)

  /**
   * Always throws AssertionError and is hidden from Kotlin; build through the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrimaryButtonState) return false
    if (unknownFields != other.unknownFields) return false
    if (valid_state != other.valid_state) return false
    if (invalid_state != other.invalid_state) return false
    // List equality is element by element in order, so ["a", "b"] and ["b", "a"] differ.
    if (validations != other.validations) return false
    return true
  }

  /**
   * Cached in the base class's hashCode slot, with 0 meaning not computed yet.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (valid_state?.hashCode() ?: 0)
      result = result * 37 + (invalid_state?.hashCode() ?: 0)
      // An empty list contributes its standard list hash of 1, not 0.
      result = result * 37 + validations.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (valid_state != null) result += """valid_state=$valid_state"""
    if (invalid_state != null) result += """invalid_state=$invalid_state"""
    // The list is shown only when non-empty and goes through sanitize, so a default instance
    // prints PrimaryButtonState{}.
    if (validations.isNotEmpty()) result += """validations=${sanitize(validations)}"""
    return result.joinToString(prefix = "PrimaryButtonState{", separator = ", ", postfix = "}")
  }

  /**
   * A new list passed to copy goes through the constructor, so it is also copied into an immutable
   * list.
   */
  public fun copy(
    valid_state: Button? = this.valid_state,
    invalid_state: Button? = this.invalid_state,
    validations: List<String> = this.validations,
    unknownFields: ByteString = this.unknownFields,
  ): PrimaryButtonState = PrimaryButtonState(valid_state, invalid_state, validations, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrimaryButtonState> = object : ProtoAdapter<PrimaryButtonState>(
      FieldEncoding.LENGTH_DELIMITED,
      PrimaryButtonState::class,
      "type.googleapis.com/zomato.ed_snippets.PrimaryButtonState",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: PrimaryButtonState): Int {
        var size = value.unknownFields.size
        if (value.valid_state != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.valid_state)
        if (value.invalid_state != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.invalid_state)
        // No emptiness check is needed here. An empty list adds 0, and each string adds its tag,
        // length and UTF-8 bytes, so ["a", "bc"] adds 3 + 4 = 7.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.validations)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrimaryButtonState) {
        if (value.valid_state != null) Button.ADAPTER.encodeWithTag(writer, 1, value.valid_state)
        if (value.invalid_state != null) Button.ADAPTER.encodeWithTag(writer, 2, value.invalid_state)
        // Strings are not packed; each element becomes its own tag-3 record.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.validations)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PrimaryButtonState) {
        writer.writeBytes(value.unknownFields)
        // Writing the list before the buttons here puts it after them in the final bytes.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.validations)
        if (value.invalid_state != null) Button.ADAPTER.encodeWithTag(writer, 2, value.invalid_state)
        if (value.valid_state != null) Button.ADAPTER.encodeWithTag(writer, 1, value.valid_state)
      }

      public override fun decode(reader: ProtoReader): PrimaryButtonState {
        var valid_state: Button? = null
        var invalid_state: Button? = null
        val validations = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> valid_state = Button.ADAPTER.decode(reader)
            2 -> invalid_state = Button.ADAPTER.decode(reader)
            // Each tag-3 record appends one element, so repeated records build the list in input
            // order.
            3 -> validations.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PrimaryButtonState(
          valid_state = valid_state,
          invalid_state = invalid_state,
          validations = validations,
          unknownFields = unknownFields
        )
      }

      // Only the buttons go through their own redact; the validations strings are kept as they
      // are.
      public override fun redact(`value`: PrimaryButtonState): PrimaryButtonState = value.copy(
        valid_state = value.valid_state?.let(Button.ADAPTER::redact),
        invalid_state = value.invalid_state?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Android parcels the message through this static factory, which decodes with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<PrimaryButtonState> = AndroidMessage.newCreator(ADAPTER)
  }
}
