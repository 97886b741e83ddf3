/*
 * Lists the paging footer kinds as a proto3 enum whose constants carry their wire numbers 0 to 3,
 * with an EnumAdapter that maps numbers back to constants through fromValue.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class PagingFooterType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Number 0 is the value a proto3 reader reports when the field is absent.
   */
  PAGING_FOOTER_TYPE_UNSPECIFIED(0),
  PAGING_FOOTER_TYPE_PAGING_FOOTER_TYPE_1(1),
  PAGING_FOOTER_TYPE_2(2),
  PAGING_FOOTER_TYPE_3(3);

  public companion object {
    /**
     * PAGING_FOOTER_TYPE_UNSPECIFIED is passed as the adapter's identity value, the constant that
     * stands for 0.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooterType> = object : EnumAdapter<PagingFooterType>(
      PagingFooterType::class, 
      PROTO_3, 
      PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): PagingFooterType? = PagingFooterType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): PagingFooterType? = when (`value`) {
      0 -> PAGING_FOOTER_TYPE_UNSPECIFIED
      1 -> PAGING_FOOTER_TYPE_PAGING_FOOTER_TYPE_1
      2 -> PAGING_FOOTER_TYPE_2
      3 -> PAGING_FOOTER_TYPE_3
      else -> null
    }
  }
}
