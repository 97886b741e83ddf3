/*
 * Gson type token that gives parsers the reflected type of LottieLargeImageData.
 */
package com.zomato.library.mediakit.reviews

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.api.model.LottieLargeImageData

class LottieLargeImageDataToken : TypeToken<LottieLargeImageData>()
