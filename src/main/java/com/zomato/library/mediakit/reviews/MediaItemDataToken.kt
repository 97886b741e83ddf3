/*
 * Gson type token that gives parsers the reflected type of MediaItemData.
 */
package com.zomato.library.mediakit.reviews

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.api.model.MediaItemData

class MediaItemDataToken : TypeToken<MediaItemData>()
