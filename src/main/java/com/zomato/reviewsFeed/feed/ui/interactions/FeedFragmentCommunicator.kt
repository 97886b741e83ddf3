package com.zomato.reviewsFeed.feed.ui.interactions

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.reflect.KClass

/**
 * The feed list as its interactions see it: rows of one exact class are dropped when the
 * predicate accepts them, either whole rows or children of horizontal rows.
 */
interface FeedFragmentCommunicator {

    fun <T : UniversalRvData> removeItem(dataType: KClass<T>, removePredicate: (T) -> Boolean)

    fun <T : UniversalRvData> removeHorizontalItem(dataType: KClass<T>, removePredicate: (T) -> Boolean)

    // Banners are rows of their own
    fun <T : UniversalRvData> removeBannersMatching(dataType: KClass<T>, removePredicate: (T) -> Boolean) =
        removeItem(dataType, removePredicate)

    // Person and suggestion snippets sit in horizontal rails
    fun <T : UniversalRvData> removeSnippetsMatching(dataType: KClass<T>, removePredicate: (T) -> Boolean) =
        removeHorizontalItem(dataType, removePredicate)
}
