package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ShimmerType(
  override val `value`: Int,
) : WireEnum {
  SHIMMER_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShimmerType> = object : EnumAdapter<ShimmerType>(
      ShimmerType::class, 
      PROTO_3, 
      ShimmerType.SHIMMER_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ShimmerType? = ShimmerType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): ShimmerType? = when (`value`) {
      0 -> SHIMMER_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
