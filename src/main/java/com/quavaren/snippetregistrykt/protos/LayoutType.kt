/*
 * Lists the layout kinds as proto3 enum numbers 0 to 7, and each constant holds its wire number in
 * value. The ADAPTER maps numbers back through fromValue and uses LAYOUT_TYPE_UNSPECIFIED (0) as
 * its identity, the proto3 default.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class LayoutType(
  override val `value`: Int,
) : WireEnum {
  LAYOUT_TYPE_UNSPECIFIED(0),
  LAYOUT_TYPE_GRID(1),
  LAYOUT_TYPE_CAROUSEL(2),
  LAYOUT_TYPE_HORIZONTAL_RV(3),
  LAYOUT_TYPE_HORIZONTAL_CARD(4),
  LAYOUT_TYPE_WRAP_CONTENT_GRID(5),
  LAYOUT_TYPE_STAGGERED_RV(6),
  LAYOUT_TYPE_PAGER(7);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LayoutType> = object : EnumAdapter<LayoutType>(
      LayoutType::class, 
      PROTO_3, 
      LayoutType.LAYOUT_TYPE_UNSPECIFIED
    ) {
      // Delegates to the companion fromValue, so the adapter and direct callers share one mapping;
      // a null result makes EnumAdapter.decode throw EnumConstantNotFoundException.
      override fun fromValue(`value`: Int): LayoutType? = LayoutType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): LayoutType? = when (`value`) {
      0 -> LAYOUT_TYPE_UNSPECIFIED
      1 -> LAYOUT_TYPE_GRID
      2 -> LAYOUT_TYPE_CAROUSEL
      3 -> LAYOUT_TYPE_HORIZONTAL_RV
      4 -> LAYOUT_TYPE_HORIZONTAL_CARD
      5 -> LAYOUT_TYPE_WRAP_CONTENT_GRID
      6 -> LAYOUT_TYPE_STAGGERED_RV
      7 -> LAYOUT_TYPE_PAGER
      else -> null
    }
  }
}
