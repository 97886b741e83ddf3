/*
 * Gson type token that gives parsers the reflected type of TagQuestionItemData.
 */
package com.zomato.library.mediakit.reviews

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.api.model.TagQuestionItemData

class TagQuestionItemDataToken : TypeToken<TagQuestionItemData>()
