package com.zomato.dining.search.view

/**
 * Runs after the banner header binds its data. The banner shows its snippet as sent (as the gift
 * card header's curation does), so there is nothing to adjust.
 */
object BannerCuration : () -> Unit {
    override fun invoke() = Unit
}
