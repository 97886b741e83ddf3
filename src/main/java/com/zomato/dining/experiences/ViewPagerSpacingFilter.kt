/*
 * Answers true for every adapter position except those holding ZViewPagerV2Data, reading the item
 * from the adapter on each call.
 */
package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import kotlin.jvm.internal.Lambda

/** Excludes view pager items from spacing. */
internal class ViewPagerSpacingFilter(private val adapter: UniversalAdapter) :
    Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean = adapter.getItem(position) !is ZViewPagerV2Data
}
