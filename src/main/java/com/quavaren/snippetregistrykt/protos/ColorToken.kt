/*
 * Maps the sixteen wire numbers of a proto3 color enum to constants and back. ADAPTER reads
 * numbers through fromValue, and COLOR_UNSPECIFIED, number 0, is passed to it as the identity
 * value.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ColorToken(
  override val `value`: Int,
) : WireEnum {
  /**
   * Number 0 is the proto3 default, so this is the constant handed to ADAPTER as its identity.
   */
  COLOR_UNSPECIFIED(0),
  COLOR_BACKGROUND_PRIMARY(1),
  COLOR_BACKGROUND_SECONDARY(2),
  COLOR_SURFACE_PRIMARY(3),
  COLOR_SURFACE_SECONDARY(4),
  COLOR_BORDER_SUBTLE(5),
  COLOR_BORDER_MODERATE(6),
  COLOR_BORDER_INTENSE(7),
  COLOR_TEXT_PRIMARY(8),
  COLOR_TEXT_TERTIARY(9),
  COLOR_TEXT_QUATERNARY(10),
  COLOR_TEXT_ACCENT_PURPLE(11),
  COLOR_TEXT_ERROR(12),
  COLOR_ICON_ERROR(13),
  COLOR_BASE_WHITE(14),
  COLOR_BASE_GREY_500(15);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ColorToken> = object : EnumAdapter<ColorToken>(
      ColorToken::class, 
      PROTO_3, 
      ColorToken.COLOR_UNSPECIFIED
    ) {
      // Delegates to the companion's fromValue so ADAPTER and Java callers share one mapping; for
      // example 11 gives COLOR_TEXT_ACCENT_PURPLE and 16 gives null.
      override fun fromValue(`value`: Int): ColorToken? = ColorToken.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): ColorToken? = when (`value`) {
      0 -> COLOR_UNSPECIFIED
      1 -> COLOR_BACKGROUND_PRIMARY
      2 -> COLOR_BACKGROUND_SECONDARY
      3 -> COLOR_SURFACE_PRIMARY
      4 -> COLOR_SURFACE_SECONDARY
      5 -> COLOR_BORDER_SUBTLE
      6 -> COLOR_BORDER_MODERATE
      7 -> COLOR_BORDER_INTENSE
      8 -> COLOR_TEXT_PRIMARY
      9 -> COLOR_TEXT_TERTIARY
      10 -> COLOR_TEXT_QUATERNARY
      11 -> COLOR_TEXT_ACCENT_PURPLE
      12 -> COLOR_TEXT_ERROR
      13 -> COLOR_ICON_ERROR
      14 -> COLOR_BASE_WHITE
      15 -> COLOR_BASE_GREY_500
      else -> null
    }
  }
}
