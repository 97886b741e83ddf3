/*
 * Subclassing Gson's TypeToken records AddRatingSnippetType1Data as the type argument, which Gson
 * reads back from this class at runtime.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1Data

class AddRatingType1TypeToken : TypeToken<AddRatingSnippetType1Data>()
