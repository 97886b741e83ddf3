package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Status(
  override val `value`: Int,
) : WireEnum {
  STATUS_SUCCESS(0),
  STATUS_FAILURE(1);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
      Status::class, 
      PROTO_3, 
      Status.STATUS_SUCCESS
    ) {
      override fun fromValue(`value`: Int): Status? = Status.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): Status? = when (`value`) {
      0 -> STATUS_SUCCESS
      1 -> STATUS_FAILURE
      else -> null
    }
  }
}
