/*
 * Wraps BaloonRatingData in a Gson TypeToken so Gson can parse into it.
 */
package com.zomato.reviewsFeed.feed.snippets.utils

import com.google.gson.reflect.TypeToken
import com.zomato.reviewsFeed.feed.snippets.models.BaloonRatingData

class BalloonRatingTypeToken : TypeToken<BaloonRatingData>()
