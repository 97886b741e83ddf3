/*
 * Holds the HorizontalButtonsSnippetData for a buttons snippet; null until assigned.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import com.zomato.reviewsFeed.feed.snippets.models.HorizontalButtonsSnippetData

class HorizontalButtonsSnippetVM {

    var data: HorizontalButtonsSnippetData? = null

}
