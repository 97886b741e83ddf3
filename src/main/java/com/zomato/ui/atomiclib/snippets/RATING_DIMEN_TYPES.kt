package com.zomato.ui.atomiclib.snippets

/**
 * Size presets of the rating views (star sizes, compact and card variants), by the names the
 * server and the views use.
 */
@Suppress("ClassName")
object RATING_DIMEN_TYPES {
    const val COMPACT = "compact"
    const val DEFAULT = "default"
    const val DEFAULT_DIMEN_TYPE = "default_dimen_type"
    const val DEFAULT_SIZE = "default_size"
    const val DEFAULT_TYPE = "default_type"
    const val DIMEN_SMALL = "dimen_small"
    const val DIMEN_STORY = "dimen_story"
    const val MEDIUM = "medium"
    const val RES_CARD = "res_card"
    const val RES_CARD_RATING_SIZE = "res_card_rating_size"
    const val SNIPPET_TYPE = "snippet_type"
    const val STAR_SIZE_100 = "star_size_100"
    const val STAR_SIZE_100_ALT = "star_size_100_alt"
    const val STAR_SIZE_14 = "star_size_14"
    const val STAR_SIZE_20 = "star_size_20"
    const val STAR_SIZE_200 = "star_size_200"
    const val STAR_SIZE_300 = "star_size_300"
    const val STAR_SIZE_400 = "star_size_400"
    const val STAR_SIZE_500 = "star_size_500"
    const val STAR_SIZE_600 = "star_size_600"
    const val STAR_SIZE_700 = "star_size_700"
    const val STAR_SIZE_8 = "star_size_8"
    const val STORY_TOP_CONTAINER = "story_top_container"
    const val TAG_SIZE = "tag_size"
    const val mini = "mini"
}
