/*
 * Gives SpacingItemDecoration the spacing for each list row by looking up the item at that
 * position in the fragment's snippetResponse. Missing items, and items that do not implement
 * SpacingConfigurationHolder, yield null. The view and parent arguments are not used.
 */
package com.zomato.reviewsFeed.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

class FeedbackSpacingProvider(val fragment: FeedbackFragment) : SpacingItemDecoration.SpacingProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? =
        (AndroidUtils.getItemSafely(position, fragment.snippetResponse.items) as? SpacingConfigurationHolder)?.spacingConfiguration
}
