/*
 * Maps the two toggle button states to their proto3 numbers, 0 for selected and 1 for unselected,
 * with a companion ADAPTER that reads and writes them as varints.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ToggleButtonState(
  override val `value`: Int,
) : WireEnum {
  TOGGLE_BUTTON_STATE_SELECTED(0),
  TOGGLE_BUTTON_STATE_UNSELECTED(1);

  public companion object {
    /**
     * SELECTED, number 0, is the identity value that omitted-identity fields leave off the wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleButtonState> = object : EnumAdapter<ToggleButtonState>(
      ToggleButtonState::class, 
      PROTO_3, 
      ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
    ) {
      override fun fromValue(`value`: Int): ToggleButtonState? = ToggleButtonState.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): ToggleButtonState? = when (`value`) {
      0 -> TOGGLE_BUTTON_STATE_SELECTED
      1 -> TOGGLE_BUTTON_STATE_UNSELECTED
      else -> null
    }
  }
}
