/*
 * Shows one rateable item as a single-line title above a star rating bar. setData keeps the child
 * data, renders the title and puts any preSelectedRating onto the bar. When the user changes the
 * rating, the listener set up in init writes the new value back into that same stored data. A
 * later bind of the same object therefore shows the user's last choice. Before any setData call,
 * data is null, so tracking receives a null item and nothing is written back.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ListAnimationHelper

class AddRatingSnippetType3ChildView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, set, defStyleAttr), DataBindable<AddRatingSnippetType3ChildData> {
    val titleView: StaticTextView
    val ratingBar: FeedbackRatingBar
    val JUMBO_KEY_RATING: String = "rating"
    private var data: AddRatingSnippetType3ChildData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.add_rating_snippet_type_3_child, this, true)
        titleView = findViewById(R.id.dish_title)
        ratingBar = findViewById(R.id.rating_bar)
        // The listener runs in a fixed order: it tracks, vibrates, stores the rating, then
        // animates the star at child index rating-1, so a rating of 3 animates child 2.
        ratingBar.setOnRatingChangeListener(object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // The rating change is tracked only when an atomic provider is set
                val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                tracker?.trackView(
                    data?.starRating,
                    mapOf(
                        Pair(
                            JUMBO_KEY_RATING,
                            rating
                        )
                    )
                )
                // FLAG_IGNORE_GLOBAL_SETTING makes the tap vibrate even when haptic feedback is
                // turned off in the system settings.
                ratingBar.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                // This write goes into the bound data object itself, so the chosen rating survives
                // a rebind of that object; it is skipped when there is no data or no starRating.
                data?.starRating?.preSelectedRating = rating

                ListAnimationHelper(null).animatePressScale(ratingBar.getChildAt(rating-1))

            }
        })

    }

    /**
     * A null argument is ignored, and the previous data and views stay as they were.
     */
    override fun setData(data: AddRatingSnippetType3ChildData?) {
        if (data == null) {
            return
        }
        this.data = data
        val titleData = ZTextData.build(24,
            data.childTitle,
            colorRes = R.color.sushi_grey_700,
            maxLines = 1)
        titleView.setStaticTextData(titleData)
        // The bar is set only when a preselected rating exists, so on a reused view a rating from
        // an earlier bind stays visible if the new data has none.
        this.data?.starRating?.preSelectedRating?.let {
            ratingBar.setRating(it)
        }
    }

}
