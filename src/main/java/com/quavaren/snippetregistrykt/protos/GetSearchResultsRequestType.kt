/*
 * Defines the three-valued proto3 enum carried in field 4 of GetSearchResultsRequest, with 0 as
 * the default that encoders leave out. ADAPTER maps wire numbers to constants by delegating to
 * fromValue, so the constant list and that when must change together.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class GetSearchResultsRequestType(
  override val `value`: Int,
) : WireEnum {
  GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED(0),
  GET_SEARCH_RESULTS_REQUEST_TYPE_SEARCH(1),
  GET_SEARCH_RESULTS_REQUEST_TYPE_AUTOSUGGEST(2);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSearchResultsRequestType> = object : EnumAdapter<GetSearchResultsRequestType>(
      GetSearchResultsRequestType::class, 
      PROTO_3, 
      GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): GetSearchResultsRequestType? = GetSearchResultsRequestType.fromValue(`value`)
    }

    // Numbers this build does not know give null, so the adapter keeps them as unknown fields.
    @JvmStatic
    public fun fromValue(`value`: Int): GetSearchResultsRequestType? = when (`value`) {
      // For example, 2 gives GET_SEARCH_RESULTS_REQUEST_TYPE_AUTOSUGGEST, while 3 gives null.
      0 -> GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED
      1 -> GET_SEARCH_RESULTS_REQUEST_TYPE_SEARCH
      2 -> GET_SEARCH_RESULTS_REQUEST_TYPE_AUTOSUGGEST
      else -> null
    }
  }
}
