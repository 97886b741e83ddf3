package com.zomato.dining.zomatoPayV3.view

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider

/**
 * Taps on the rows inside the pay cart's amount card (its inner list), handled by the dining click
 * handling for [activity]; the card's info rails report to the cart through their own listener.
 */
class ZomatoPayV3CartFragmentObserveEvents(activity: FragmentActivity) : DiningSnippetInteractionProvider(activity)
