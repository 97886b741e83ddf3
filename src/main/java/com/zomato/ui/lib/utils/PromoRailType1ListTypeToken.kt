/*
 * Subclassing TypeToken keeps SnippetItemListResponse<PromoRailType1Data> whole at runtime, so
 * Gson knows the wrapper's item type despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.promo.type1.PromoRailType1Data

class PromoRailType1ListTypeToken : TypeToken<SnippetItemListResponse<PromoRailType1Data>>()
