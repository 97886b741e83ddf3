package com.zomato.dining.search.view

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider

/** Taps on the search page's banner header, resolved by the dining click handling for [activity]. */
class BannerInteraction(activity: FragmentActivity) : DiningSnippetInteractionProvider(activity)
