/*
 * Declares a proto3 enum with one constant, number 0, and a Wire adapter that looks up numbers
 * through fromValue. So 0 maps to GROUP_LAYOUT_TYPE_UNSPECIFIED and every other number yields
 * null.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class GroupLayoutType(
  override val `value`: Int,
) : WireEnum {
  GROUP_LAYOUT_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupLayoutType> = object : EnumAdapter<GroupLayoutType>(
      GroupLayoutType::class, 
      PROTO_3, 
      GroupLayoutType.GROUP_LAYOUT_TYPE_UNSPECIFIED
    ) {
      // Delegates to the companion lookup so that decoding and direct callers share one mapping.
      override fun fromValue(`value`: Int): GroupLayoutType? = GroupLayoutType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): GroupLayoutType? = when (`value`) {
      0 -> GROUP_LAYOUT_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
