/*
 * Routes a click by type. Type 0 tracks an icon when v.a is non-null and then runs the icon's
 * click action through ExperiencePageFragment.handleActionClick with the fragment's activity.
 * Every other type passes a type-4 background layout's button data to an overlay view holder's
 * dispatchButtonClick.
 */
package com.zomato.dining.experiences

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

/**
 * Shared click listener; [type] selects how [primary] and [secondary] are interpreted.
 */
class IconClickListener(
    @JvmField val type: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // This branch expects an IconData as primary and the fragment as secondary, and
                // both casts throw if given null or another type.
                val iconData = primary as IconData
                val experiencePageFragment = secondary as ExperiencePageFragment
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(iconData)
                }
                // Tracking comes before the action here, which is the opposite order from
                // ExperienceButtonClickListener's type 0.
                ExperiencePageFragment.handleActionClick(iconData.clickAction, experiencePageFragment.activity)
            }
            else -> {
                val horizontalListOverlayViewHolder = primary as HorizontalListOverlayViewHolder
                val bgLayoutType4Data = secondary as BGLayoutType4Data
                horizontalListOverlayViewHolder.dispatchButtonClick(bgLayoutType4Data.buttonData)
            }
        }
    }
}
