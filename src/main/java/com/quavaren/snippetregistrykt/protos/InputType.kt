/*
 * Enumerates input kinds, each paired with its protobuf number, and supplies the adapter that maps
 * numbers to constants.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * value is the number written on the wire. Each constant must keep the same number in fromValue
 * below.
 */
public enum class InputType(
  override val `value`: Int,
) : WireEnum {
  INPUT_TYPE_UNSPECIFIED(0),
  INPUT_TYPE_TEXT(1),
  INPUT_TYPE_NUMBER(2),
  INPUT_TYPE_DATE(3),
  INPUT_TYPE_DROPDOWN(4),
  INPUT_TYPE_SELECTOR_BOTTOM_SHEET(5);

  public companion object {
    /**
     * EnumAdapter writes value as a varint, and INPUT_TYPE_UNSPECIFIED is given as its default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<InputType> = object : EnumAdapter<InputType>(
      InputType::class, 
      PROTO_3, 
      InputType.INPUT_TYPE_UNSPECIFIED
    ) {
      // Delegates to the static fromValue, so both lookups share one table.
      override fun fromValue(`value`: Int): InputType? = InputType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): InputType? = when (`value`) {
      0 -> INPUT_TYPE_UNSPECIFIED
      1 -> INPUT_TYPE_TEXT
      2 -> INPUT_TYPE_NUMBER
      3 -> INPUT_TYPE_DATE
      4 -> INPUT_TYPE_DROPDOWN
      5 -> INPUT_TYPE_SELECTOR_BOTTOM_SHEET
      else -> null
    }
  }
}
