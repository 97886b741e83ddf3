/*
 * Gson type token that keeps the generic type `SnippetItemListResponse<RatingSnippetType1Data>`,
 * which a plain class reference would lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1Data

class SnippetItemListRatingType1TypeToken : TypeToken<SnippetItemListResponse<RatingSnippetType1Data>>()
