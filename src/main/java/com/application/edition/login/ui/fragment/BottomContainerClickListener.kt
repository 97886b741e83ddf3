/*
 * Dispatches clicks for a login fragment, a pay cart fragment, a menu gallery and several snippet
 * views, with the handler picked by an integer kind set at construction. Each branch casts the
 * target to the type expected for its kind, then either hands a click action taken from the
 * target's data to its interaction or changes the target's own views. The kind must match the
 * target's type or the cast throws on click. Kinds above 8, or negative, fall to the timer branch.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetView
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterType7View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetType47View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.ZV4ImageTextSnippetType23
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2ItemViewHolder
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6

/**
 * Shared click listener; [clickType] selects which handler runs on [target].
 */
class BottomContainerClickListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val fragment = target as LoginFragment
                // The view model's guest-session start (its only no-argument sign-in step).
                fragment.viewModel.onSkipLogin()
                // The progress view and blank status text are set right after the view model call;
                // if binding is null only the view model call takes effect.
                fragment.binding?.progressView?.visibility = View.VISIBLE
                fragment.binding?.statusText?.text = "      "
            }

            1 -> {
                val snippetView = target as DTImageTextSnippetView
                val interaction = snippetView.interaction
                // The first media's action wins over the snippet's own action
                val data = snippetView.currentData?.medias?.let { CollectionHelper.getItemAt(0, it) }?.clickAction
                    ?: snippetView.currentData?.clickAction
                // The interaction is called without a null check, so it must be set; the action
                // passed is null when neither the first media nor the snippet has one.
                interaction.onImageTextSnippetType21Clicked(data)
            }

            2 -> {
                val fragment = target as ZomatoPayV3CartFragment
                // The view model is told first, then the error container is hidden; binding is
                // read here without a null check.
                fragment.viewModel.dismissPaymentRetry()
                fragment.binding.errorContainer.visibility = View.GONE
            }

            3 -> {
                val gallery = target as ZMenuGallery
                // Moves one page forward, for example from page 2 to page 3.
                val nextItem = gallery.viewPager.currentItem + 1
                gallery.viewPager.currentItem = nextItem
            }

            4 -> {
                (target as FilterType7View).checkBox?.performClick()
            }

            5 -> {
                (target as V2ImageTextSnippetType47View).topContainer.callOnClick()
            }

            6 -> {
                val snippetView = target as ZV4ImageTextSnippetType23
                snippetView.interaction?.onV4ImageTextSnippetType23RightIconClicked(
                    snippetView.currentData?.rightIconData?.clickAction
                )
            }

            7 -> {
                val viewHolder = target as PlanWidgetSnippetType2ItemViewHolder
                val itemData = viewHolder.itemData
                // Plan clicks are reported only when the holder has item data.
                if (itemData != null) {
                    viewHolder.interaction?.onPlanItemClicked(itemData)
                }
            }

            8 -> {
                val snippetView = target as ZSavingSnippetType2
                snippetView.interaction?.onZSavingSnippetType2RightButtonClicked(
                    snippetView.currentData?.rightButton?.clickAction
                )
            }

            else -> {
                val timerView = target as TimerSnippetType6
                // The action comes from the timer data's bottom container and is null if any link
                // on that path is missing.
                timerView.interaction?.onSnippetClicked(timerView.data?.timerType6BottomContainer?.clickAction)
            }
        }
    }
}
