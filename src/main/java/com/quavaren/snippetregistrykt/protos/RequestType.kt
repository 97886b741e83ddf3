package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Lists the request kinds as a proto3 enum whose numbers, 0 through 8, are what goes on the wire,
 * and converts between numbers and constants for Wire.
 */
public enum class RequestType(
  override val `value`: Int,
) : WireEnum {
  /**
   * 0 is the proto3 default, and the adapter below treats it as the identity value, so a field
   * holding it is not written.
   */
  REQUEST_TYPE_UNSPECIFIED(0),
  REQUEST_TYPE_INITIAL(1),
  REQUEST_TYPE_DEFAULT(2),
  REQUEST_TYPE_FILTER(3),
  REQUEST_TYPE_LOAD_MORE(4),
  REQUEST_TYPE_TAB_SWITCH(5),
  REQUEST_TYPE_NEW_REQUEST(6),
  REQUEST_TYPE_GET(7),
  REQUEST_TYPE_POST(8);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
      RequestType::class, 
      PROTO_3, 
      RequestType.REQUEST_TYPE_UNSPECIFIED
    ) {
      // Delegates to the companion's fromValue so the adapter and callers map numbers the same
      // way.
      override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): RequestType? = when (`value`) {
      0 -> REQUEST_TYPE_UNSPECIFIED
      1 -> REQUEST_TYPE_INITIAL
      2 -> REQUEST_TYPE_DEFAULT
      3 -> REQUEST_TYPE_FILTER
      4 -> REQUEST_TYPE_LOAD_MORE
      5 -> REQUEST_TYPE_TAB_SWITCH
      6 -> REQUEST_TYPE_NEW_REQUEST
      7 -> REQUEST_TYPE_GET
      8 -> REQUEST_TYPE_POST
      else -> null
    }
  }
}
