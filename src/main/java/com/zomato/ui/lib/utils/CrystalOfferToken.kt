/*
 * Gives Gson the type CrystalOfferSnippetData to parse JSON into.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData

class CrystalOfferToken : TypeToken<CrystalOfferSnippetData>()
