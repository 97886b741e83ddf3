package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Category(
  override val `value`: Int,
) : WireEnum {
  CATEGORY_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Category> = object : EnumAdapter<Category>(
      Category::class, 
      PROTO_3, 
      Category.CATEGORY_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): Category? = Category.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): Category? = when (`value`) {
      0 -> CATEGORY_UNSPECIFIED
      else -> null
    }
  }
}
