/*
 * Maps the two toggle icon states to their proto3 numbers, 0 for selected and 1 for unselected;
 * ToggleIcon's current_state decodes through this adapter and omits 0 when encoding.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ToggleIconState(
  override val `value`: Int,
) : WireEnum {
  TOGGLE_ICON_STATE_SELECTED(0),
  TOGGLE_ICON_STATE_UNSELECTED(1);

  public companion object {
    /**
     * SELECTED is the identity value: a field holding it is left off the wire and read back as the
     * default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleIconState> = object : EnumAdapter<ToggleIconState>(
      ToggleIconState::class, 
      PROTO_3, 
      ToggleIconState.TOGGLE_ICON_STATE_SELECTED
    ) {
      override fun fromValue(`value`: Int): ToggleIconState? = ToggleIconState.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): ToggleIconState? = when (`value`) {
      0 -> TOGGLE_ICON_STATE_SELECTED
      1 -> TOGGLE_ICON_STATE_UNSELECTED
      else -> null
    }
  }
}
