package com.zomato.dining.experiences

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData

/**
 * The experience page's snippet interaction: a snippet's click action goes through the page's
 * own action handling against its activity, like the restaurant page does.
 */
class ExperienceItemsAdapterProvider(
    private val fragment: ExperiencePageFragment,
    activity: FragmentActivity,
) : DiningSnippetInteractionProvider(activity) {

    override fun handleClickActionEvent(
        clickAction: ActionItemData?,
        data: SnippetClickHandlerData?,
        actionClickEvent: ActionClickEvent?,
        actionEventListener: ActionEventListener?,
        snippetClickCallback: SnippetClickCallback?,
        view: View?,
    ) {
        ExperiencePageFragment.handleActionClick(clickAction, fragment.activity)
    }
}
