/*
 * Handles taps for several snippet views and the login bottom sheet through one listener class,
 * choosing the behaviour by the index given at construction. onClick casts target to the type that
 * index expects. It then either swaps the sheet's views and starts a login-consent activity
 * through the sheet's launcher, or reads the view's bound currentData and forwards a click action
 * to its interaction callback. Callers must pair each index with the matching target type, because
 * the casts are unchecked and a mismatch throws ClassCastException only when the view is tapped.
 * The listener keeps no state of its own.
 */
package com.application.edition.login.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.NestedScrollView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetType16
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.V3ImageTextSnippetType25View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetType17View
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioItem
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

/**
 * Shared click listener; [caseIndex] selects which kind of [target] is handled.
 */
class SnippetClickListener(val target: Any, val caseIndex : Int) : View.OnClickListener  {

                /**
                 * Indexes 2 to 4 and 6 do nothing beyond Unit or their cast, and any index above
                 * 10 ends in the type 30 holder cast.
                 */
                override fun onClick(view: View?) {
                    when(caseIndex) {
                        0 -> {
                            val fragmentSub: LoginBottomSheetFragment = this.target as LoginBottomSheetFragment
                            // The form is hidden and the loader is shown before the launch, so the
                            // sheet shows progress while the consent screen is pending.
                            fragmentSub.binding.loginContainer.visibility = View.GONE
                            fragmentSub.binding.progressLoader.visibility = View.VISIBLE
                            // The intent is resolved by its action string alone and carries a
                            // client_id and a hide_loader flag as extras. Its result comes back
                            // through activityLauncher, not to this listener.
                            val intent = Intent("com.application.zomato.loginConsent")
                            intent.putExtra("client_id", "district")
                            intent.putExtra("hide_loader", true)
                            fragmentSub.activityLauncher.launch(intent)
                        }
                        1 -> {
                            val fragmentSub: EdImageTextSnippetType16 = this.target as EdImageTextSnippetType16
                            // Unlike LoginClickListener's index 1, this forwards the snippet's
                            // top-level clickAction rather than the bottom button's, and in both
                            // cases onAction may receive null.
                            fragmentSub.interaction?.onAction((fragmentSub.currentData?.clickAction))
                        }
                        // ChatFormButton, AccordionSnippetType3View and FilterPillVH exist nowhere in the tree
                        // and no caller builds indexes 2 to 4, so nothing happens for them.
                        2, 3, 4 -> Unit
                        5 -> {
                            val fragmentSub: ZV2ImageTextSnippetType40 = this.target as ZV2ImageTextSnippetType40
                            // Both the second button's click action and the whole button data are
                            // passed, and each is null when currentData, bottomContainer or
                            // button2Data is missing.
                            fragmentSub.interaction?.onZV2ImageTextSnippetType40ButtonClicked(fragmentSub.currentData?.bottomContainer?.button2Data?.clickAction, fragmentSub.currentData?.bottomContainer?.button2Data)
                        }
                        // V3ImageTextSnippetType25View wires its own dropdown tap to its interaction; the popup
                        // this branch built names members and helpers that exist nowhere (itemPadding,
                        // dropdownAnchorView, RadioOptionClickListener) and no caller builds index 6.
                        6 -> this.target as V3ImageTextSnippetType25View
                        7 -> {
                            val fragmentSub: V4ImageTextSnippetType17View = this.target as V4ImageTextSnippetType17View
                            // The let skips the callback entirely when no data is bound, so the
                            // interaction never receives null here.
                            fragmentSub.currentData?.let {
                                fragmentSub.interaction?.onV4ImageTextSnippetDataType17Clicked(
                                    it
                                )
                            }
                        }
                        8 -> {
                            val fragmentSub: OrderHistorySnippetType2 = this.target as OrderHistorySnippetType2
                            // A bottom container that has a click action goes to its dedicated
                            // callback. Otherwise the tap falls back to performClick on the whole
                            // snippet, which runs the click listener set on that snippet view.
                            if (fragmentSub.currentData?.bottomContainer?.clickAction != null) {
                                fragmentSub.interaction?.onOrderHistoryType2SnippetBottomContainerClicked(fragmentSub.currentData?.bottomContainer)
                            } else {
                                fragmentSub.performClick()
                            }
                        }
                        9 -> {
                            val fragmentSub: ZV2RestaurantCardType8 = this.target as ZV2RestaurantCardType8
                            // Only the bottom tag's action is sent here, while a tap on the card
                            // itself goes through LoginClickListener index 6 to a different
                            // callback.
                            fragmentSub.interaction?.onV2ResCartType8BottomTagClicked(fragmentSub.currentData?.bottomTagData?.clickAction)
                        }
                        10 -> {
                            val fragmentSub: TimelineType3 = this.target as TimelineType3
                            // This sends the same currentData as LoginClickListener index 7, but
                            // to the plain click callback rather than the header long-click one.
                            fragmentSub.interaction?.onTimelineType3Clicked(fragmentSub.currentData)
                        }
                        else -> {
                            // The type 30 holder wires its own click in init and no caller in the tree builds
                            // another index, so nothing more happens here.
                            this.target as ImageTextViewRendererType30.ViewHolder
                        }
                    }
                }

            }
