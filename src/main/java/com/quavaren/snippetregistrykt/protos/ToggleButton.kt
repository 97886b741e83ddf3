/*
 * Holds a toggle's current state and two optional Button payloads, one for each state, as a proto3
 * message that can also cross Android Parcels. The companion ADAPTER converts between instances
 * and bytes: encodedSize and both encode paths write a field only when it differs from its
 * default, decode rebuilds an instance and keeps unrecognized tags in unknownFields, and redact
 * strips them. equals, hashCode and copy all cover the same three fields plus unknownFields, so
 * two values decoded from identical bytes compare equal.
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
import kotlin.collections.joinToString

class ToggleButton(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleButtonState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val current_state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED,
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val state_selected: Button? = null,
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val state_unselected: Button? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ToggleButton, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the hidden deprecation keeps Kotlin callers from reaching
   * it, so changes are made through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToggleButton) return false
    // Preserved unknown bytes take part in equality, so two messages with matching fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (current_state != other.current_state) return false
    if (state_selected != other.state_selected) return false
    if (state_unselected != other.state_unselected) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed, so a hash that really is 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + current_state.hashCode()
      // Absent buttons add 0, so each step is just the running result times 37.
      result = result * 37 + (state_selected?.hashCode() ?: 0)
      result = result * 37 + (state_unselected?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """current_state=$current_state"""
    // current_state is always printed, even at its default, while the buttons appear only when
    // set.
    if (state_selected != null) result += """state_selected=$state_selected"""
    if (state_unselected != null) result += """state_unselected=$state_unselected"""
    return result.joinToString(prefix = "ToggleButton{", separator = ", ", postfix = "}")
  }

  fun copy(
    current_state: ToggleButtonState = this.current_state,
    state_selected: Button? = this.state_selected,
    state_unselected: Button? = this.state_unselected,
    unknownFields: ByteString = this.unknownFields,
  ): ToggleButton = ToggleButton(current_state, state_selected, state_unselected, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ToggleButton> = object : ProtoAdapter<ToggleButton>(
      FieldEncoding.LENGTH_DELIMITED, 
      ToggleButton::class, 
      "type.googleapis.com/zomato.ed_snippets.ToggleButton", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ToggleButton): Int {
        var size = value.unknownFields.size
        // Default values are skipped, so a message with the default state, no buttons and no
        // unknown fields has a size of 0.
        if (value.current_state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) size += ToggleButtonState.ADAPTER.encodedSizeWithTag(1, value.current_state)
        if (value.state_selected != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.state_selected)
        if (value.state_unselected != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.state_unselected)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ToggleButton) {
        if (value.current_state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 1, value.current_state)
        if (value.state_selected != null) Button.ADAPTER.encodeWithTag(writer, 2, value.state_selected)
        if (value.state_unselected != null) Button.ADAPTER.encodeWithTag(writer, 3, value.state_unselected)
        // Unknown fields go after the known ones, which keeps bytes from other schemas in the
        // output.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ToggleButton) {
        // The reverse writer fills its buffer from the end, so steps run in the opposite order and
        // the final layout matches the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.state_unselected != null) Button.ADAPTER.encodeWithTag(writer, 3, value.state_unselected)
        if (value.state_selected != null) Button.ADAPTER.encodeWithTag(writer, 2, value.state_selected)
        if (value.current_state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 1, value.current_state)
      }

      override fun decode(reader: ProtoReader): ToggleButton {
        var current_state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
        var state_selected: Button? = null
        var state_unselected: Button? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number read is not a known constant, current_state keeps its default and the
            // raw number is saved as a varint unknown field, so re-encoding does not lose it.
            1 -> try {
              current_state = ToggleButtonState.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag is assigned again, so the last occurrence replaces any earlier Button
            // rather than merging into it.
            2 -> state_selected = Button.ADAPTER.decode(reader)
            3 -> state_unselected = Button.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ToggleButton(
          current_state = current_state,
          state_selected = state_selected,
          state_unselected = state_unselected,
          unknownFields = unknownFields
        )
      }

      // Keeps current_state as it is, redacts each present button through its own adapter and
      // drops all unknown bytes.
      override fun redact(value: ToggleButton): ToggleButton = value.copy(
        state_selected = value.state_selected?.let(Button.ADAPTER::redact),
        state_unselected = value.state_unselected?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support writes and reads through ADAPTER, so the parcel carries the same
    // encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<ToggleButton> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
