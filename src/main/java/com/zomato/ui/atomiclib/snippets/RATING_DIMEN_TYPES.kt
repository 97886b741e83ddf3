package com.zomato.ui.atomiclib.snippets

/**
 * Size presets of the rating views (star sizes, compact and card variants).
 */
@Suppress("EnumEntryName", "ClassName")
enum class RATING_DIMEN_TYPES {
    COMPACT,
    DEFAULT,
    DEFAULT_DIMEN_TYPE,
    DEFAULT_SIZE,
    DEFAULT_TYPE,
    DIMEN_SMALL,
    DIMEN_STORY,
    MEDIUM,
    RES_CARD,
    RES_CARD_RATING_SIZE,
    SNIPPET_TYPE,
    STAR_SIZE_100,
    STAR_SIZE_100_ALT,
    STAR_SIZE_14,
    STAR_SIZE_20,
    STAR_SIZE_200,
    STAR_SIZE_300,
    STAR_SIZE_400,
    STAR_SIZE_500,
    STAR_SIZE_600,
    STAR_SIZE_700,
    STAR_SIZE_8,
    STORY_TOP_CONTAINER,
    TAG_SIZE,
    mini
}
