/*
 * Lists the kinds of toggle icon with their proto3 numbers, 0 unspecified, 1 like, 2 remind me;
 * ToggleIcon's type field uses this adapter and omits 0 when encoding.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ToggleIconType(
  override val `value`: Int,
) : WireEnum {
  TOGGLE_ICON_TYPE_UNSPECIFIED(0),
  TOGGLE_ICON_TYPE_LIKE(1),
  TOGGLE_ICON_TYPE_REMIND_ME(2);

  public companion object {
    /**
     * UNSPECIFIED, number 0, is the identity value, so a decoded message lacking the field reads
     * as UNSPECIFIED.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleIconType> = object : EnumAdapter<ToggleIconType>(
      ToggleIconType::class, 
      PROTO_3, 
      ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ToggleIconType? = ToggleIconType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): ToggleIconType? = when (`value`) {
      0 -> TOGGLE_ICON_TYPE_UNSPECIFIED
      1 -> TOGGLE_ICON_TYPE_LIKE
      2 -> TOGGLE_ICON_TYPE_REMIND_ME
      else -> null
    }
  }
}
