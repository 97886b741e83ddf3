/*
 * Routes a click to one of three handlers chosen by type. Type 0 gives haptic feedback, runs the
 * bottom container button's click action through ExperiencePageFragment.handleActionClick, and
 * then tracks the button. Type 1 hands a type-28 snippet's current data to its item listener. Any
 * other type passes a type-4 background layout's button data to an overlay view holder's
 * dispatchButtonClick.
 */
package com.zomato.dining.experiences

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetType28View
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

/**
 * Shared click listener; [type] selects how [primary] and [secondary] are interpreted.
 */
class ExperienceButtonClickListener(
    @JvmField val type: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = primary as ExperiencePageFragment
                val bottomContainer = secondary as BottomContainer
                // Feedback comes first, so it fires even when the button or its action is null.
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                val button = bottomContainer.button
                ExperiencePageFragment.handleActionClick(button?.clickAction, fragment.activity)
                // The action has already run by this point, and tracking happens only when v.a is
                // non-null.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(bottomContainer.button)
                }
            }
            1 -> {
                // Here the view is secondary and the listener is primary, which is the reverse of
                // ActionClickListener's type 1.
                val snippetView = secondary as ImageTextSnippetType28View
                // This is a nullable cast, so a null listener turns the click into a no-op. The
                // data is read from the view at click time.
                val listener = primary as ImageTextSnippetType28View.Type28ItemListener?
                listener?.onType28ItemClicked(snippetView.currentData)
            }
            else -> {
                // Both casts are non-null, so a missing holder or missing layout data throws when
                // the view is clicked.
                val horizontalListOverlayViewHolder = primary as HorizontalListOverlayViewHolder
                horizontalListOverlayViewHolder.dispatchButtonClick((secondary as BGLayoutType4Data).buttonData)
            }
        }
    }
}
