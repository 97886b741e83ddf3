/*
 * Handles button taps for the login, pay cart and menu gallery screens and for several snippet
 * views, with the handler picked by an integer kind given at construction. Each branch casts the
 * target to its expected type. It then either forwards a click action from the target's current
 * data to its interaction or acts on the screen directly. A mismatch between kind and target
 * throws on click, and any kind other than 0 to 6 reaches the timer branch.
 */
package com.application.edition.login.ui.fragment

import com.zomato.ui.atomiclib.data.text.ZTagData
import android.view.View
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type20.ZV4ImageTextSnippetType20
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2View
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetView
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6

/**
 * Shared click listener; [clickType] selects which handler runs on [target].
 */
class ButtonClickListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val fragment = target as LoginFragment
                // The keyboard is hidden before the country selector opens as a dialog in the
                // login fragment's child fragment manager.
                KeyboardHelper.hideKeyboard(fragment.activity)
                CountrySelectorFragment().show(fragment.childFragmentManager, "")
            }

            1 -> {
                val fragment = target as ZomatoPayV3CartFragment
                // This matches the dismiss path in the bottom container listener, except that the
                // view model is asked to retry the payment.
                fragment.viewModel.retryPayment()
                fragment.binding.errorContainer.visibility = View.GONE
            }

            2 -> {
                (target as ZMenuGallery).onBackPressed()
            }

            3 -> {
                val snippetView = target as ZV3ImageTextSnippetType32
                // The button's action is sent together with the whole current data, and either may
                // be null.
                snippetView.interaction?.onV3ImageTextSnippetType32ButtonClick(
                    snippetView.currentData?.bottomContainerData?.button?.clickAction,
                    snippetView.currentData
                )
            }

            4 -> {
                val snippetView = target as ZV4ImageTextSnippetType20
                snippetView.interaction?.onV4ImageTextSnippetDataType20Clicked(snippetView.currentData?.clickAction)
            }

            5 -> {
                // The view's own static handler does the work and takes the view as its argument.
                PlanWidgetSnippetType2View.handleButtonTap(target as PlanWidgetSnippetType2View)
            }

            6 -> {
                val snippetView = target as ZSavingSnippetView
                // The bottom container button's action is sent along with the current data; a null
                // interaction means nothing is called.
                snippetView.interaction?.onSavingsSnippetBottomContainerClicked(
                    snippetView.currentData?.bottomContainer?.button?.clickAction,
                    snippetView.currentData
                )
            }

            else -> {
                val timerView = target as TimerSnippetType6
                // The tag's own tap: the interaction gets the tag, whose click action it runs.
                timerView.interaction?.onTagClicked(ZTagData.create(timerView.tagData))
            }
        }
    }
}
