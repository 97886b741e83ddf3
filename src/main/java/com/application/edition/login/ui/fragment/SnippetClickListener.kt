package com.application.edition.login.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.NestedScrollView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetType16
import com.zomato.chatsdk.chatuikit.atoms.ChatFormButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetType3View
import com.zomato.ui.lib.organisms.snippets.filters.pill.FilterPillVH
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.RadioDropdownClickListener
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
                 * Each branch casts target to one fixed type, so a listener built with a caseIndex
                 * that does not match its target's type throws ClassCastException on the first
                 * click.
                 */
                override fun onClick(view: View?) {
                    // Any index outside 0..10, including negatives, falls to the else branch and
                    // is treated as an ImageTextViewRendererType30.ViewHolder.
                    when(caseIndex) {
                        0 -> {
                            val fragmentSub: LoginBottomSheetFragment = this.target as LoginBottomSheetFragment
                            // The login form is hidden and the loader shown before the launch, so
                            // the sheet shows only progress while the consent screen is open.
                            fragmentSub.binding.loginContainer.visibility = View.GONE
                            fragmentSub.binding.progressLoader.visibility = View.VISIBLE
                            val intent = Intent("com.application.zomato.loginConsent")
                            intent.putExtra("client_id", "district")
                            intent.putExtra("hide_loader", true)
                            fragmentSub.activityLauncher.launch(intent)
                        }
                        1 -> {
                            val fragmentSub: EdImageTextSnippetType16 = this.target as EdImageTextSnippetType16
                            fragmentSub.interaction?.onAction((fragmentSub.currentData?.clickAction))
                        }
                        2 -> {
                            val fragmentSub: ChatFormButton = this.target as ChatFormButton
                            fragmentSub.interaction?.onFormButtonClicked(fragmentSub.formButtonData)
                        }
                        3 -> {
                            val fragmentSub: AccordionSnippetType3View = this.target as AccordionSnippetType3View
                            // Taps are ignored unless the toggle view is visible, so a
                            // collapsed-only accordion never changes state.
                            if (fragmentSub.toggleView.visibility == View.VISIBLE) {
                                // The expanded flag is flipped before tracking, so the tracked "1"
                                // or "0" is the new state after the tap, not the one tapped from.
                                fragmentSub.currentData?.let { it.expanded = !it.expanded }
                                // Tracking only runs once the tracker has been set up
                                if (v.a != null) {
                                    val paramsMap = mapOf(
                                        Pair(fragmentSub.expandedStateKey, if (fragmentSub.currentData?.expanded == true) "1" else "0"))
                                    UIKitDataTrackerProviderImpl.trackClick(
                                        fragmentSub.currentData,
                                        paramsMap
                                    )
                                }
                                fragmentSub.interaction?.handleAccordionSnippetType3Tap(fragmentSub.currentData)
                                // The view is refreshed from the already-flipped flag; if
                                // currentData is null this collapses it.
                                fragmentSub.updateExpandedState(fragmentSub.currentData?.expanded == true, false)
                            }
                        }
                        4 -> {
                            val fragmentSub: FilterPillVH = this.target as FilterPillVH
                            // A null isApplied stays null rather than becoming true or false.
                            fragmentSub.pillData?.let { it.isApplied = it.isApplied?.not() }
                            // Style is reapplied after the toggle and before the interaction
                            // callback, so the callback sees the pill already in its new look.
                            fragmentSub.applyStyle(
                                fragmentSub,
                                fragmentSub.crossIconView,
                                fragmentSub.pillData
                            )
                            fragmentSub.interaction?.onFilterSnippetItemClicked(fragmentSub.pillData)
                            // This pill tracking runs after the interaction callback, unlike the
                            // accordion case where tracking comes first.
                            if (v.a != null) {
                                UIKitDataTrackerProviderImpl.trackClick(fragmentSub.pillData)
                            }
                        }
                        5 -> {
                            val fragmentSub: ZV2ImageTextSnippetType40 = this.target as ZV2ImageTextSnippetType40
                            // Only the second bottom button is reported, together with its own
                            // click action.
                            fragmentSub.interaction?.onZV2ImageTextSnippetType40ButtonClicked(fragmentSub.currentData?.bottomContainer?.button2Data?.clickAction, fragmentSub.currentData?.bottomContainer?.button2Data)
                        }
                        6 -> {
                            val fragmentSub: V3ImageTextSnippetType25View = this.target as V3ImageTextSnippetType25View
                            val radioDropdownObject = fragmentSub.currentData?.interactiveSnippetData?.radioDropdownObject
                            if (radioDropdownObject != null) {
                                val scrollView = NestedScrollView(fragmentSub.context)
                                scrollView.isFillViewport = true
                                scrollView.context.resources.getDimensionPixelOffset(R.dimen.size_6).let { dimen ->
                                    scrollView.setPadding(
                                        0,
                                        dimen,
                                        0,
                                        dimen
                                    )
                                }
                                // The row height is estimated from the first option's title with
                                // font size 12; with no options the title is null.
                                val itemHeight = ViewUtils2.measureTextWidth(
                                    (AndroidUtils.getOrNull(0, radioDropdownObject.options) as? RadioItem)?.title,
                                    fragmentSub.itemPadding, 12)
                                // More than five options caps the popup at five estimated rows and
                                // lets the scroll view hold the rest; for example, eight options
                                // with a 40 px row give a 200 px tall popup.
                                val popupWindow = if ((radioDropdownObject.options?.size ?: 0) > 5) {
                                    // The final true makes the popup focusable, so an outside tap
                                    // dismisses it.
                                    PopupWindow(scrollView, ViewGroup.LayoutParams.WRAP_CONTENT, (itemHeight * 5).toInt(), true)
                                } else PopupWindow(scrollView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                                popupWindow.elevation = 10f
                                val layout = LinearLayout(fragmentSub.context).apply {
                                    removeAllViews()
                                    orientation = LinearLayout.VERTICAL
                                }
                                ViewUtils2.setBackgroundWithStyle(
                                    scrollView,
                                    ViewUtils2.resolveColor(fragmentSub.context, ColorToken.COLOR_SURFACE_PRIMARY),
                                    fragmentSub.context.resources.getDimension(R.dimen.dimen_16),
                                    fragmentSub.context.resources.getColor(R.color.sushi_grey_100),
                                    fragmentSub.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                                    null
                                )
                                radioDropdownObject.options?.forEachIndexed { index, radioItem ->
                                    val textView = ZTextView(fragmentSub.context).apply {
                                        ViewUtils2.setTextData(
                                            this, ZTextData.build(12, radioItem.title, zColor = R.color.sushi_grey_800))
                                        setPadding(fragmentSub.itemPadding, fragmentSub.itemPadding, fragmentSub.itemPadding, fragmentSub.itemPadding)
                                        layout.addView(this)
                                        // layoutParams is only set once the view is added to the
                                        // layout, so this width assignment must stay after
                                        // addView.
                                        layoutParams?.width =
                                            fragmentSub.dropdownAnchorView?.measuredWidth ?: fragmentSub.dropdownDefaultWidth
                                        this.setOnClickListener(
                                            RadioDropdownClickListener(radioDropdownObject, radioItem, fragmentSub, this, popupWindow)
                                        )
                                    }
                                    // A dashed separator goes between rows only, never after the
                                    // last: three options give two separators.
                                    if (index < radioDropdownObject.options!!.size - 1) {
                                        layout.addView(
                                            GenericSeparatorView(fragmentSub.context).apply {
                                                setData(
                                                    SnippetConfigSeparatorType(
                                                        "dashed"
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                                scrollView.addView(layout)
                                // Content is fully built before showing, anchored under the
                                // snippet itself.
                                popupWindow.showAsDropDown(fragmentSub)
                            }

                        }
                        7 -> {
                            val fragmentSub: V4ImageTextSnippetType17View = this.target as V4ImageTextSnippetType17View
                            fragmentSub.currentData?.let {
                                fragmentSub.interaction?.onV4ImageTextSnippetDataType17Clicked(
                                    it
                                )
                            }
                        }
                        8 -> {
                            val fragmentSub: OrderHistorySnippetType2 = this.target as OrderHistorySnippetType2
                            // The bottom container gets its own callback only when it carries a
                            // click action; otherwise the tap is forwarded to the whole snippet's
                            // click handling.
                            if (fragmentSub.currentData?.bottomContainer?.clickAction != null) {
                                fragmentSub.interaction?.onOrderHistoryType2SnippetBottomContainerClicked(fragmentSub.currentData?.bottomContainer)
                            } else {
                                fragmentSub.performClick()
                            }
                        }
                        9 -> {
                            val fragmentSub: ZV2RestaurantCardType8 = this.target as ZV2RestaurantCardType8
                            fragmentSub.interaction?.onV2ResCartType8BottomTagClicked(fragmentSub.currentData?.bottomTagData?.clickAction)
                        }
                        10 -> {
                            val fragmentSub: TimelineType3 = this.target as TimelineType3
                            fragmentSub.interaction?.onTimelineType3Clicked(fragmentSub.currentData)
                        }
                        else -> {
                            val fragmentSub: ImageTextViewRendererType30.ViewHolder = this.target as ImageTextViewRendererType30.ViewHolder
                            fragmentSub.interaction?.onImageTextType30Click(fragmentSub.currentData)
                        }
                    }
                }

            }
