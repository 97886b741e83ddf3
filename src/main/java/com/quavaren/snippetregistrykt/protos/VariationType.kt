/*
 * Defines a proto3 enum of ten constants that ADAPTER reads and writes by their value, with 0,
 * VARIATION_TYPE_UNSPECIFIED, as the default identity.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class VariationType(
  override val `value`: Int,
) : WireEnum {
  VARIATION_TYPE_UNSPECIFIED(0),
  /**
   * The wire value is the position, not the number in the name: VARIATION_TYPE_300 is sent as 3,
   * and reading 300 yields null from fromValue.
   */
  VARIATION_TYPE_100(1),
  VARIATION_TYPE_200(2),
  VARIATION_TYPE_300(3),
  VARIATION_TYPE_400(4),
  VARIATION_TYPE_500(5),
  VARIATION_TYPE_600(6),
  VARIATION_TYPE_700(7),
  VARIATION_TYPE_800(8),
  VARIATION_TYPE_900(9);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VariationType> = object : EnumAdapter<VariationType>(
      VariationType::class, 
      PROTO_3, 
      VariationType.VARIATION_TYPE_UNSPECIFIED
    ) {
      // Delegates to the companion lookup so the adapter and direct callers share one mapping.
      override fun fromValue(`value`: Int): VariationType? = VariationType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): VariationType? = when (`value`) {
      0 -> VARIATION_TYPE_UNSPECIFIED
      1 -> VARIATION_TYPE_100
      2 -> VARIATION_TYPE_200
      3 -> VARIATION_TYPE_300
      4 -> VARIATION_TYPE_400
      5 -> VARIATION_TYPE_500
      6 -> VARIATION_TYPE_600
      7 -> VARIATION_TYPE_700
      8 -> VARIATION_TYPE_800
      9 -> VARIATION_TYPE_900
      else -> null
    }
  }
}
