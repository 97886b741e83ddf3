/*
 * Handles a click by the integer listenerType, casting data to the fragment or view that type
 * expects. Type 0 starts the consent login flow from LoginFragment. Types 1 to 7 forward the click
 * to a snippet view's interaction, move its gallery back a page, tap its radio button or toggle
 * its rating list. Type 8 does nothing, and any other value treats data as ZSavingSnippetType2. If
 * data does not match its type, the cast throws ClassCastException when the click happens.
 */
package com.application.edition.login.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.ui.atomiclib.init.AtomicInitBridge
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.ZRadioButton3View
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextType2Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextType34BottomContainerItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.ZV4ImageTextSnippetType23
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2

/** Click Listener that is assigned on views with a constant received on object construction */
class SkipLoginClickListener(val data: Any, val listenerType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (listenerType) {
            0 -> {
                // Type 0 swaps the consent button for its loader before the launch, so the screen
                // shows progress while the consent activity starts.
                val fragment = data as LoginFragment
                fragment.binding?.consentLoginButton?.visibility = View.GONE
                fragment.binding?.consentLoginLoader?.visibility = View.VISIBLE
                // newEventBuilder ignores both of its arguments and returns a fresh builder, so
                // the event name has to be set on the next line.
                val builder = ConcatBuilder.newEventBuilder("LOGIN_WITH_Z_ACTIVITY_BUTTON_CLICKED", "eventName")
                builder.eventName = "LOGIN_WITH_Z_ACTIVITY_BUTTON_CLICKED"
                builder.build().send()
                // Launches the login consent screen; restores the button and reports an error when it is missing
                try {
                    val intent = Intent("com.application.zomato.loginConsent")
                    intent.putExtra("client_id", "district")
                    intent.putExtra("hide_loader", true)
                    // launch throws ActivityNotFoundException when no installed activity handles
                    // this intent action, which the catch below handles.
                    fragment.resultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // Reverses the earlier swap so the button can be tapped again. An error
                    // message is then shown, and the exception is logged along with a separate
                    // debug event.
                    fragment.binding?.consentLoginButton?.visibility = View.VISIBLE
                    fragment.binding?.consentLoginLoader?.visibility = View.GONE
                    fragment.viewModel.showErrorMessage(
                        fragment.resources.getString(R.string.something_went_wrong_generic)
                    )
                    CrashLogger.logException(e)
                    val notFoundBuilder = AppDebugEvents.Companion.Builder()
                    notFoundBuilder.eventName = "LOGIN_WITH_Z_ACTIVITY_NOT_FOUND"
                    notFoundBuilder.build().send()
                }
            }

            2 -> {
                ((data as ZMenuGallery).viewPager.currentItem - 1).let {
                    data.viewPager.currentItem = it
                }
            }

            3 -> {
                data as ZRadioButton3View
                // performClick runs the radio button's own click handling, so a tap on the whole
                // view acts like a tap on the button.
                data.radioButton.performClick()
            }

            1 -> {
                data as DTImageTextSnippetView
                // The click action is passed on as null when currentData is null.
                data.interaction.onActionClick(data.currentData?.clickAction)
            }

            6 -> {
                data as V3ImageTextType34BottomContainerItemView

                // Only items whose data has a click action respond. The callback receives the item
                // data, its parent snippet id and the view itself.
                if (data.currentData?.clickAction != null) {
                    data.interaction
                        ?.onV3ImageTextSnippetType34BottomContainerItemClicked(
                            data.currentData,
                            data.currentData?.parentSnippetId,
                            data
                        )
                    // With a null or empty animation URL the top Lottie view gets c(); otherwise
                    // it gets playFromUrl().
                    if (data.currentData?.topContainerData?.animationData?.url.isNullOrEmpty()) {
                        data.topLottie?.c()
                    } else {
                        data.topLottie?.playFromUrl()
                    }
                }
            }

            7 -> {
                data as ZV4ImageTextSnippetType23
                data.interaction?.onV4ImageTextSnippetType23Clicked(data.snippetData?.clickAction)
            }

            4 -> {
                data as AddRatingSnippetType3View

                // The icon is tracked only when the UI kit tracking provider has been set up
                if (data.data?.isExpanded == true) {
                    // Collapsing repopulates the children with 0, while expanding passes the item
                    // count. For example, 4 items pass 4, and a null list passes 0.
                    data.populateChildren(data.data, 0)
                    data.data?.isExpanded = false
                    data.collapseIcon.setIconData(data.data?.collapsedIcon)
                    if (AtomicInitBridge.uiTrackingProvider != null) {
                        UIKitDataTrackerProviderImpl.trackViews(data.data?.collapsedIcon)
                    }
                } else {
                    // A null data.data also lands in this branch, which then passes null and 0 and
                    // leaves the flag and icon calls to do nothing through the safe calls.
                    data.populateChildren(data.data, data.data?.items?.size ?: 0)
                    data.data?.isExpanded = true
                    data.collapseIcon.setIconData(data.data?.expandIcon)
                    if (AtomicInitBridge.uiTrackingProvider != null) {
                        UIKitDataTrackerProviderImpl.trackViews(data.data?.expandIcon)
                    }
                }
            }

            5 -> {
                data as ImageTextType2Snippet
                // The whole snippet data is passed, not just a click action, and nothing happens
                // when interaction is null.
                data.interaction?.onImageTextType2Click(
                    data.snippetData
                )
            }

            8 -> {
                // PlanWidgetSnippetType3 (the view) exists nowhere in the tree and no caller builds
                // kind 8, so nothing happens here.
                Unit
            }

            else -> {
                // Every value not matched above, including negative ones, is handled as a saving
                // snippet and forwards its bottom button's click action.
                data as ZSavingSnippetType2
                data.interaction?.onZSavingSnippetType2BottomButtonClicked(data.snippetData?.bottomButton?.clickAction)
            }
        }
    }
}
