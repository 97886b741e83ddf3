/*
 * Gson type token that keeps the full generic type
 * `SnippetItemListResponse<CrystalHeaderBannerDataType1?>`, which a plain class reference would
 * lose.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListCrystalHeaderBannerType1TypeToken :
    TypeToken<SnippetItemListResponse<CrystalHeaderBannerDataType1?>>()
