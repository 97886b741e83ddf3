/*
 * Lists validation kinds as a proto3 enum whose value is the wire number, with an adapter that
 * maps numbers back to constants. 0, VALIDATION_TYPE_UNSPECIFIED, is the default that fields using
 * this type leave off the wire.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ValidationType(
  override val `value`: Int,
) : WireEnum {
  VALIDATION_TYPE_UNSPECIFIED(0),
  VALIDATION_TYPE_TEXT(1),
  VALIDATION_TYPE_REGEX(2),
  VALIDATION_TYPE_RADIO(3),
  VALIDATION_TYPE_CHECKBOX(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ValidationType> = object : EnumAdapter<ValidationType>(
      ValidationType::class, 
      PROTO_3, 
      ValidationType.VALIDATION_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ValidationType? = ValidationType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): ValidationType? = when (`value`) {
      // Maps 0 through 4 one to one; 5 or any negative number returns null.
      0 -> VALIDATION_TYPE_UNSPECIFIED
      1 -> VALIDATION_TYPE_TEXT
      2 -> VALIDATION_TYPE_REGEX
      3 -> VALIDATION_TYPE_RADIO
      4 -> VALIDATION_TYPE_CHECKBOX
      else -> null
    }
  }
}
