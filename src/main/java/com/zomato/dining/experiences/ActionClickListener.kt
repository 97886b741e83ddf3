/*
 * Routes a view click to one of three handlers chosen by type, and casts primary and secondary to
 * the objects that branch expects. Type 0 passes the top container's info click action to
 * ExperiencePageFragment.handleActionClick with the fragment's activity. Type 1 tracks a type-29
 * snippet's end button and forwards that button's action. Any other type notifies a type-14 info
 * rail listener with the rail's data.
 */
package com.zomato.dining.experiences

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14

/**
 * Shared click listener; [type] selects how [primary] and [secondary] are interpreted.
 */
class ActionClickListener(
    @JvmField val type: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // These casts are not checked against type, and they are non-null, so pairing a
                // type with the wrong or null objects throws ClassCastException or
                // NullPointerException at click time.
                val fragment = primary as ExperiencePageFragment
                val topContainer = secondary as TopContainer
                ExperiencePageFragment.handleActionClick(topContainer.infoContainer?.clickAction, fragment.activity)
            }
            1 -> {
                val snippetView = primary as ImageTextSnippetType29View
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(snippetView.snippetData?.bottomContainer?.endButtonData)
                }
                // This is a nullable cast, so a null listener skips the callback, but the tracking
                // above has already run.
                val listener = secondary as ImageTextSnippetType29View.Type29Listener?
                if (listener != null) {
                    // Each link in this chain is optional, so missing snippet data, a missing
                    // bottom container or a missing button still reaches the listener, with a null
                    // action.
                    val clickAction = snippetView.snippetData?.bottomContainer?.endButtonData?.clickAction
                    listener.onType29ButtonClicked(clickAction)
                }
            }
            else -> {
                // Every type other than 0 or 1 lands here, and the roles are swapped: the rail is
                // secondary and the listener is primary.
                val infoRail = secondary as ZInfoRailType14
                val clickListener = primary as ZInfoRailType14.ClickListener?
                clickListener?.onZInfoRailType14BottomContainerClicked(infoRail.data)
            }
        }
    }
}
