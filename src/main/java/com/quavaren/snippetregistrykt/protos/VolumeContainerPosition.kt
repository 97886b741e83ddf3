/*
 * Maps the wire numbers 0 and 1 to two corner positions and supplies the Wire adapter that
 * converts between numbers and constants. Decoding goes through fromValue.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class VolumeContainerPosition(
  override val `value`: Int,
) : WireEnum {
  POSITION_TOP_RIGHT(0),
  POSITION_BOTTOM_RIGHT(1);

  public companion object {
    /**
     * POSITION_TOP_RIGHT is the proto3 default, whose number 0 is the value an unset field reads
     * back as.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<VolumeContainerPosition> = object : EnumAdapter<VolumeContainerPosition>(
      VolumeContainerPosition::class, 
      PROTO_3, 
      VolumeContainerPosition.POSITION_TOP_RIGHT
    ) {
      override fun fromValue(`value`: Int): VolumeContainerPosition? = VolumeContainerPosition.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): VolumeContainerPosition? = when (`value`) {
      0 -> POSITION_TOP_RIGHT
      1 -> POSITION_BOTTOM_RIGHT
      else -> null
    }
  }
}
