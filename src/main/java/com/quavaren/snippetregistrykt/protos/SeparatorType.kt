/*
 * Maps the wire integers 0 to 4 of a proto3 enum onto Kotlin constants, and supplies an adapter
 * that reads and writes them as varints, with SEPARATOR_TYPE_UNSPECIFIED as the default value.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class SeparatorType(
  override val `value`: Int,
) : WireEnum {
  SEPARATOR_TYPE_UNSPECIFIED(0),
  SEPARATOR_TYPE_STRAIGHT(1),
  SEPARATOR_TYPE_DASHED(2),
  SEPARATOR_TYPE_DOTTED(3),
  SEPARATOR_TYPE_GRADIENT(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeparatorType> = object : EnumAdapter<SeparatorType>(
      SeparatorType::class, 
      PROTO_3, 
      SeparatorType.SEPARATOR_TYPE_UNSPECIFIED
    ) {
      // Delegates to the companion lookup, so the adapter and direct callers share one table; a
      // null result makes the adapter report the number as not found.
      override fun fromValue(`value`: Int): SeparatorType? = SeparatorType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): SeparatorType? = when (`value`) {
      0 -> SEPARATOR_TYPE_UNSPECIFIED
      1 -> SEPARATOR_TYPE_STRAIGHT
      2 -> SEPARATOR_TYPE_DASHED
      3 -> SEPARATOR_TYPE_DOTTED
      4 -> SEPARATOR_TYPE_GRADIENT
      else -> null
    }
  }
}
