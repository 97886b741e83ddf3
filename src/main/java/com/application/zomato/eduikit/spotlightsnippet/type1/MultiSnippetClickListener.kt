/*
 * One click listener class serves many snippet and screen types. The target object and an integer
 * clickType are fixed at construction, and each click casts the target to the type that clickType
 * selects, then runs that type's handling. Most branches read the target's current data and pass a
 * click action or data object to its interaction, which is called with a safe call, so a missing
 * interaction turns the click into a no-op. The connecting-link branch builds a radio-dropdown
 * popup on each click and hands selection changes to RadioDropdownCheckListener. Other branches
 * change view state directly.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatSnippet
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.sushilib.molecules.inputfields.RadioDropdownGroup
import com.zomato.sushilib.molecules.inputfields.RadioDropdownItem
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.connectingLink.RadioDropdownCheckListener
import com.zomato.ui.lib.data.connectingLink.ZConnectingLinkSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsSnippetV4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.CarouselView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * Pair each target with its matching clickType, because branches cast with as. A target of any
 * other type throws ClassCastException when clicked, and any value outside 0 to 9 falls through to
 * the PaymentOptionsFragment branch.
 */
class MultiSnippetClickListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(clickType){
            // Uses the button inside containerData, unlike ViewGroupClickListener's type 0, which
            // forwards the header button.
            0 ->{
                (target as EdSpotlightSnippetType1).let { target ->
                    target.interaction?.onActionClick(target.data?.containerData?.button?.clickAction)
                }
            }
            1 ->{
                (target as ZiaImageChatSnippet).let { target ->
                    when(target.imageBubbleData?.imageNetworkState){
                        // Only a bubble whose download has failed reports a click;
                        // every other state ignores it.
                        ImageNetworkState.DOWNLOADING -> {
                            // no interaction while the image is still downloading
                        }
                        // The retry callback receives the bubble data itself, and only when that
                        // data is non-null.
                        ImageNetworkState.FAILED -> {
                            target.imageBubbleData?.let {  snippet ->
                                target.interaction?.onRetryRequested(snippet)
                            }
                        }
                        else -> {
                            // no interaction
                        }
                    }
                }
            }
            2 ->{
                (target as SaveAddressFragment).let { target ->
                    // No caller builds this kind and the fragment's Communicator has no click
                    // handler of this shape: left neutral.
                    Unit
                }
            }
            // Either forwards the right button click or, when there are dropdown items, opens a
            // popup listing them. A new popup and radio group are built on every click.
            3 ->{
                (target as ZConnectingLinkSnippetType1).let { target ->
                    val snippetData=target.currentData
                    // Null snippet data, a null radioDropdownObject, null items and an empty list
                    // all take this path. With no items, onRightButtonClicked gets
                    // rightButtonData, and a null currentData sends null.
                    if(snippetData?.radioDropdownObject?.items.isNullOrEmpty()){
                        target.interaction?.onRightButtonClicked(snippetData?.rightButtonData)
                    }else{
                        snippetData?.let { data ->
                            val popup  = LinearLayout(target.context).apply {
                                orientation = LinearLayout.VERTICAL
                                ViewUtils.setRoundedBackground(
                                    this,
                                    ViewUtils.getColorFromToken(target.context,
                                        ColorToken.COLOR_SURFACE_PRIMARY),
                                    target.context.resources.getDimension(R.dimen.dimen_12),
                                    target.context.resources.getColor(R.color.sushi_grey_100),
                                    target.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                                )
                                val leftPadding = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, target.context)
                                val rightPadding = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, target.context)
                                // Horizontal padding uses the femto spacing on both sides, while
                                // vertical padding comes from the target's popupVerticalPadding.
                                setPadding(leftPadding,  target.popupVerticalPadding, rightPadding, target.popupVerticalPadding)
                            }
                            val radioGroup = RadioDropdownGroup(target.context).apply {
                                data.radioDropdownObject?.items?.forEachIndexed { index, item ->
                                    val startingPadding = target.radioItemPadding
                                    RadioDropdownItem(context).apply {
                                        ViewUtils.setViewPadding(
                                            this,
                                            left,
                                            top,
                                            right,
                                            bottom
                                        )
                                        minimumWidth = context.resources.getDimension(R.dimen.size_110).toInt()
                                        textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                        // The item's title colour wins, and the default text token
                                        // is used only when getColorFromData returns null.
                                        setDefaultColor(
                                            ViewUtils.getColorFromData(
                                                context,
                                                item?.titleData?.color
                                            ) ?: ViewUtils.getColorFromToken(
                                                context,
                                                ColorToken.COLOR_TEXT_DEFAULT)
                                        )
                                        // This uniform radioItemPadding runs after setViewPadding,
                                        // so it sets the final padding on all four sides.
                                        setPadding(
                                            startingPadding,
                                            startingPadding,
                                            startingPadding,
                                            startingPadding
                                        )
                                        setPrimaryText(item?.titleData?.text)
                                        // Selected and checked both follow isSelected, so a null
                                        // item or a null flag starts unchecked.
                                        setSelected(item?.isSelected == true)
                                        setChecked(item?.isSelected == true)
                                    }.also {
                                        // Each row's view id equals its index in items; with three
                                        // items the ids are 0, 1 and 2, so a checked id maps back
                                        // to a list position.
                                        it.id = index
                                        addView(it)
                                    }
                                }
                            }
                            popup.addView(radioGroup)

                            // WRAP_CONTENT sizes the window to the radio group, and the true
                            // argument makes it focusable.
                            val popupWindow=PopupWindow(
                                popup,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                true
                            ).apply {
                                // The listener is registered only after every row's initial
                                // setChecked, so building the rows does not reach it. The !! holds
                                // because this branch needs a non-empty item list, which in turn
                                // needs a non-null radioDropdownObject.
                                radioGroup.setOnCheckedChangeListener(
                                    RadioDropdownCheckListener(
                                        data.radioDropdownObject!!,
                                        this,
                                        target
                                    )
                                )
                                elevation =
                                    target.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                                        .toFloat()
                            }
                            // The popup is shown below the target's dropdownAnchorView, not below
                            // the clicked view v.
                            popupWindow.showAsDropDown(target.dropdownAnchorView)
                        }
                    }

                }
            }
            // The right icon's click action is sent when present, otherwise the snippet's own
            // action, and null when both are missing.
            4 ->{
                (target as CrystalSnippetV2Type1).let { target ->
                    (target.interaction)?.onCrystalSnippet1RightIconClicked(
                        target.snippetData?.rightIconData?.clickAction ?: target.snippetData?.clickAction
                    )
                }
            }
            // The haptic tap runs on the clicked view before the stepper callback and is skipped
            // when v is null.
            5 ->{
                (target as InteractiveSnippetType3).let { target ->
                    v?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    target.interaction?.onStepperIncrementIconClicked(target.data)
                }
            }
            // Only the right container's button action is forwarded, and null anywhere along that
            // chain sends null.
            6 ->{
                (target as ZV3ImageTextSnippetType10).let { target ->
                    target.interaction?.onZV3ImageTextSnippetType10Clicked(target.currentData?.rightContainerData?.buttonData?.clickAction)
                }
            }
            // The state is toggled first so that refreshViews redraws from the new state.
            7 ->{
                (target as InstructionsSnippetV4).let { target ->
                    target.toggleState()
                    target.refreshViews()
                }
            }
            // Each click sets the carousel inactive, and nothing in this listener sets it active
            // again.
            8 ->{
                (target as CarouselView).let { target ->
                    target.setActive(false)
                }
            }
            9 ->{
                (target as TextSnippetType13).let { target ->
                    target.interaction?.onTextSnippetType13Clicked(target.data)
                }
            }
            else ->{
                (target as PaymentOptionsFragment).let { target ->
                    target.compoundButton?.isChecked = !target.compoundButton!!.isChecked
                }
            }
        }
    }
}
