/*
 * Models an immutable proto3 message for a toggle icon: its kind, its current state, the icon for
 * each state, background and border colors, and whether a loader should show. The companion
 * ADAPTER sizes, encodes, decodes and redacts it. The two enum fields and the loader flag use
 * proto3 implicit presence, so their zero values are never written and come back as defaults on
 * decode, while the icon and color fields are nullable messages written only when set. Enum
 * numbers this build does not know are kept in unknownFields and written back on encode.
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
 * type, current_state and should_show_loader are never null and default to the zero-numbered
 * constant or false; a null icon or color means its tag was absent.
 */
public class ToggleIcon(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleIconType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: ToggleIconType = ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleIconState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val current_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_SELECTED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 2,
  )
  public val state_selected: Icon? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 3,
  )
  public val state_unselected: Icon? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 4,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 5,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val should_show_loader: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ToggleIcon, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin; a call that still reaches it throws, so use copy to change fields.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Includes unknownFields, so an icon decoded from a type number the enum lacks, which leaves
  // type at UNSPECIFIED, is unequal to one built with the default type.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToggleIcon) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (current_state != other.current_state) return false
    if (state_selected != other.state_selected) return false
    if (state_unselected != other.state_unselected) return false
    if (bg_color != other.bg_color) return false
    if (border_color != other.border_color) return false
    if (should_show_loader != other.should_show_loader) return false
    return true
  }

  // The three non-null fields hash directly and the four nullable ones use 0 when null; the result
  // is cached in the base class field, with 0 meaning not yet computed.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + current_state.hashCode()
      result = result * 37 + (state_selected?.hashCode() ?: 0)
      result = result * 37 + (state_unselected?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (border_color?.hashCode() ?: 0)
      result = result * 37 + should_show_loader.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Always prints type, current_state and should_show_loader, even at their defaults, and skips
  // only null message fields.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """current_state=$current_state"""
    if (state_selected != null) result += """state_selected=$state_selected"""
    if (state_unselected != null) result += """state_unselected=$state_unselected"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (border_color != null) result += """border_color=$border_color"""
    result += """should_show_loader=$should_show_loader"""
    return result.joinToString(prefix = "ToggleIcon{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep current values, unknownFields included; redact uses this to clear
  // unknownFields while leaving the enum and flag fields as they are.
  public fun copy(
    type: ToggleIconType = this.type,
    current_state: ToggleIconState = this.current_state,
    state_selected: Icon? = this.state_selected,
    state_unselected: Icon? = this.state_unselected,
    bg_color: Color? = this.bg_color,
    border_color: Color? = this.border_color,
    should_show_loader: Boolean = this.should_show_loader,
    unknownFields: ByteString = this.unknownFields,
  ): ToggleIcon = ToggleIcon(type, current_state, state_selected, state_unselected, bg_color, border_color, should_show_loader, unknownFields)

  public companion object {
    // LENGTH_DELIMITED because a ToggleIcon is written inside its parent as a length-prefixed
    // message.
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleIcon> = object : ProtoAdapter<ToggleIcon>(
      FieldEncoding.LENGTH_DELIMITED, 
      ToggleIcon::class, 
      "type.googleapis.com/zomato.ed_snippets.ToggleIcon", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Applies the same default checks as encode so the size matches the bytes written. An icon
      // with only current_state UNSELECTED and should_show_loader true, and no unknown fields,
      // sizes to 2 + 2 = 4 bytes: one key byte and one varint byte each.
      public override fun encodedSize(`value`: ToggleIcon): Int {
        var size = value.unknownFields.size
        if (value.type != ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED) size += ToggleIconType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.current_state != ToggleIconState.TOGGLE_ICON_STATE_SELECTED) size += ToggleIconState.ADAPTER.encodedSizeWithTag(2, value.current_state)
        if (value.state_selected != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.state_selected)
        if (value.state_unselected != null) size += Icon.ADAPTER.encodedSizeWithTag(4, value.state_unselected)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
        if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(6, value.border_color)
        if (value.should_show_loader) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.should_show_loader)
        return size
      }

      // A field at its zero value is skipped, so a ToggleIcon with every field at its default
      // encodes to nothing but its unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ToggleIcon) {
        if (value.type != ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED) ToggleIconType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.current_state != ToggleIconState.TOGGLE_ICON_STATE_SELECTED) ToggleIconState.ADAPTER.encodeWithTag(writer, 2, value.current_state)
        if (value.state_selected != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.state_selected)
        if (value.state_unselected != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.state_unselected)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.border_color)
        if (value.should_show_loader) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_show_loader)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: ToggleIcon) {
        writer.writeBytes(value.unknownFields)
        if (value.should_show_loader) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_show_loader)
        if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.border_color)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        if (value.state_unselected != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.state_unselected)
        if (value.state_selected != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.state_selected)
        if (value.current_state != ToggleIconState.TOGGLE_ICON_STATE_SELECTED) ToggleIconState.ADAPTER.encodeWithTag(writer, 2, value.current_state)
        if (value.type != ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED) ToggleIconType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Locals start at the defaults the encoder omits, so a missing tag 1, 2 or 7 decodes as
      // UNSPECIFIED, SELECTED or false.
      public override fun decode(reader: ProtoReader): ToggleIcon {
        var type: ToggleIconType = ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED
        var current_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_SELECTED
        var state_selected: Icon? = null
        var state_unselected: Icon? = null
        var bg_color: Color? = null
        var border_color: Color? = null
        var should_show_loader: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the number is not a ToggleIconType constant, say 7, type stays UNSPECIFIED and
            // tag 1 with varint 7 is recorded as unknown, so encode writes it back unchanged.
            1 -> try {
              type = ToggleIconType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same fallback for current_state: it stays SELECTED and the raw number is recorded
            // under tag 2.
            2 -> try {
              current_state = ToggleIconState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Icon and color tags overwrite on repeat, so the last occurrence of each wins.
            3 -> state_selected = Icon.ADAPTER.decode(reader)
            4 -> state_unselected = Icon.ADAPTER.decode(reader)
            5 -> bg_color = Color.ADAPTER.decode(reader)
            6 -> border_color = Color.ADAPTER.decode(reader)
            7 -> should_show_loader = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ToggleIcon(
          type = type,
          current_state = current_state,
          state_selected = state_selected,
          state_unselected = state_unselected,
          bg_color = bg_color,
          border_color = border_color,
          should_show_loader = should_show_loader,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: ToggleIcon): ToggleIcon = value.copy(
        state_selected = value.state_selected?.let(Icon.ADAPTER::redact),
        state_unselected = value.state_unselected?.let(Icon.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed Java serialization version for ToggleIcon.
    private const val serialVersionUID: Long = 0L

    // Parcels carry the ADAPTER encoding, so unknown enum numbers survive a Parcel round trip too.
    @JvmField
    public val CREATOR: Parcelable.Creator<ToggleIcon> = AndroidMessage.newCreator(ADAPTER)
  }
}
