/*
 * Gives Gson the type of SnippetResponseData so separator JSON can be parsed into it.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.snippets.SnippetResponseData

class SeparatorListToken : TypeToken<SnippetResponseData>()
