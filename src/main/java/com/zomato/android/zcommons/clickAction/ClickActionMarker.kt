package com.zomato.android.zcommons.clickAction

/**
 * Declares no members; types implement it only as a tag.
 */
interface ClickActionMarker
