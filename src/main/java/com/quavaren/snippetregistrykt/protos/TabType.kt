package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class TabType(
  override val `value`: Int,
) : WireEnum {
  TAB_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabType> = object : EnumAdapter<TabType>(
      TabType::class, 
      PROTO_3, 
      TabType.TAB_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): TabType? = TabType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): TabType? = when (`value`) {
      0 -> TAB_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
