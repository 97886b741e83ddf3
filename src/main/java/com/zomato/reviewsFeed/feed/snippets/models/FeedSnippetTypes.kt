package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.reflect.TypeToken
import com.zomato.reviewsFeed.feed.models.FeedLikeFollowClickAction
import java.lang.reflect.Type

/**
 * The data types of the feed's snippet layouts and click actions, which the snippet and action deserialisers
 * ask the app's type provider for (feed_post_type_1 and feed_snippet_type_N; follow_user).
 */
object FeedSnippetTypes {

    fun typeOf(layoutType: String): Type? = when (layoutType) {
        "feed_post_type_1" -> object : TypeToken<FeedPostData>() {}.type
        "feed_snippet_type_1" -> object : TypeToken<FeedSnippetType1Data>() {}.type
        "feed_snippet_type_3" -> object : TypeToken<FeedSnippetType3Data>() {}.type
        "feed_snippet_type_4" -> object : TypeToken<FeedSnippetType4Data>() {}.type
        "feed_snippet_type_9" -> object : TypeToken<FeedSnippetType9Data>() {}.type
        // The post's row of like and comment buttons.
        "feed_snippet_type_10" -> object : TypeToken<HorizontalButtonsSnippetData>() {}.type
        "feed_snippet_type_11" -> object : TypeToken<FeedSnippetType11Data>() {}.type
        "feed_snippet_type_12" -> object : TypeToken<FeedSnippetType12Data>() {}.type
        "feed_snippet_type_13" -> object : TypeToken<FeedSnippetType13Data>() {}.type
        else -> null
    }

    /** The feed's own click actions: a follow button's names the user it follows. */
    fun actionTypeOf(actionType: String): Type? = when (actionType) {
        "follow_user" -> object : TypeToken<FeedLikeFollowClickAction>() {}.type
        else -> null
    }
}
