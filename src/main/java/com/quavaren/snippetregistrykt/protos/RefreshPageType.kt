/*
 * Assigns twelve named constants the fixed wire numbers 0 to 11 and converts between them through
 * the companion ADAPTER. The adapter looks numbers up with fromValue and uses
 * REFRESH_PAGE_TYPE_UNSPECIFIED as its default.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class RefreshPageType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Number 0 is the proto3 default: a field holding it is left off the wire and reads back as this
   * constant.
   */
  REFRESH_PAGE_TYPE_UNSPECIFIED(0),
  REFRESH_PAGE_TYPE_PAGE(1),
  REFRESH_PAGE_TYPE_TAB(2),
  REFRESH_PAGE_TYPE_GENERIC_LISTING(3),
  REFRESH_PAGE_TYPE_CRYSTAL(4),
  REFRESH_PAGE_TYPE_SIDE_MENU(5),
  REFRESH_PAGE_TYPE_DISCOVERY(6),
  REFRESH_PAGE_TYPE_REMIND_ME_BOTTOM_SHEET(7),
  REFRESH_PAGE_GENERIC_FORM_LISTING(8),
  REFRESH_PAGE_TYPE_CART(9),
  REFRESH_PAGE_GENERIC_CART(10),
  /**
   * The numbers, not the names, are what gets encoded, so existing numbers must not change.
   */
  REFRESH_PAGE_TYPE_Z_MONEY(11);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshPageType> = object : EnumAdapter<RefreshPageType>(
      RefreshPageType::class, 
      PROTO_3, 
      RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED
    ) {
      // Shares the companion's number table, so a new constant also needs its own branch in
      // fromValue, or it can never be decoded.
      override fun fromValue(`value`: Int): RefreshPageType? = RefreshPageType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): RefreshPageType? = when (`value`) {
      0 -> REFRESH_PAGE_TYPE_UNSPECIFIED
      1 -> REFRESH_PAGE_TYPE_PAGE
      2 -> REFRESH_PAGE_TYPE_TAB
      3 -> REFRESH_PAGE_TYPE_GENERIC_LISTING
      4 -> REFRESH_PAGE_TYPE_CRYSTAL
      5 -> REFRESH_PAGE_TYPE_SIDE_MENU
      6 -> REFRESH_PAGE_TYPE_DISCOVERY
      7 -> REFRESH_PAGE_TYPE_REMIND_ME_BOTTOM_SHEET
      8 -> REFRESH_PAGE_GENERIC_FORM_LISTING
      9 -> REFRESH_PAGE_TYPE_CART
      10 -> REFRESH_PAGE_GENERIC_CART
      11 -> REFRESH_PAGE_TYPE_Z_MONEY
      else -> null
    }
  }
}
