/*
 * Maps the integer numbers used on the wire to enum constants and back. ADAPTER decodes through
 * fromValue and treats MEDIA_TYPE_UNSPECIFIED (0) as the default value.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class MediaType(
  override val `value`: Int,
) : WireEnum {
  MEDIA_TYPE_UNSPECIFIED(0),
  MEDIA_TYPE_IMAGE(1),
  MEDIA_TYPE_VIDEO(2),
  /**
   * IMAGE and VIDEO are separate constants from MEDIA_TYPE_IMAGE and MEDIA_TYPE_VIDEO, with their
   * own numbers 3 and 4, so code matching on the enum sees four distinct values here.
   */
  IMAGE(3),
  VIDEO(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaType> = object : EnumAdapter<MediaType>(
      MediaType::class, 
      PROTO_3, 
      MediaType.MEDIA_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): MediaType? = MediaType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): MediaType? = when (`value`) {
      0 -> MEDIA_TYPE_UNSPECIFIED
      1 -> MEDIA_TYPE_IMAGE
      2 -> MEDIA_TYPE_VIDEO
      3 -> IMAGE
      4 -> VIDEO
      else -> null
    }
  }
}
