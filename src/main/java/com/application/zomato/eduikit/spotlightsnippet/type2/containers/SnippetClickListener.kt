/*
 * Routes a click to the behaviour of one of several snippet view groups, chosen by the integer
 * kind given at construction, and casts group to the matching concrete type inside each branch.
 * Depending on kind, it forwards a click action to the group's action listener or interaction,
 * sends a tracking event for a date button, or builds and shows a popup of radio options. The
 * popup path nests a title text view and a radio group inside a linear layout inside a scroll
 * view. It sizes the popup from the first row's height and hands selection handling to
 * DropdownSelectionListener. Apart from the group and kind fields, nothing is kept between clicks.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2.containers

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.chatsdk.chatuikit.snippets.NormalInteractiveChildView
import com.zomato.sushilib.molecules.inputfields.RadioDropdownGroup
import com.zomato.sushilib.molecules.inputfields.RadioDropdownItem
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.dates.DatePickerType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.DropdownSelectionListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.InteractiveSnippetType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

// Shared click listener for several snippet views; kind selects which view group is handled.
class SnippetClickListener(val group: ViewGroup, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored and only group is used; if group's real type does not match
     * kind, the unchecked cast throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewGroup = group as DSpotlightBottomContainerType1
                // With toggle data, the current state picks the action: the selected state sends
                // stateSelected's clickAction and any other state sends stateUnselected's. Without
                // toggle data, the plain button's clickAction is sent instead. A null action is
                // passed on as null.
                if (viewGroup.containerData?.toggleButtonData != null) {
                    viewGroup.actionListener?.onAction(
                        if (viewGroup.containerData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                            viewGroup.containerData?.toggleButtonData?.stateSelected?.clickAction
                        } else {
                            viewGroup.containerData?.toggleButtonData?.stateUnselected?.clickAction
                        }
                    )
                    // The loader is shown only after the action has been dispatched, and only when
                    // SnippetDataConverter.shouldShowLoader approves this toggle data.
                    viewGroup.containerData?.toggleButtonData?.let {
                        if (SnippetDataConverter.shouldShowLoader(it)) {
                            viewGroup.buttonView?.showLoader(null, true)
                        }
                    }
                } else {
                    viewGroup.actionListener?.onAction(viewGroup.containerData?.button?.clickAction)
                }
            }

            // Passes the child's own data to its interaction; nothing happens when interaction is
            // null.
            1 -> (group as NormalInteractiveChildView).let { it.interaction?.onInteractiveChildClicked(it.data) }

            2 -> {
                val viewGroup = group as DatePickerType1View
                // Only the first dateInfoData entry is read through getOrNull, so an empty or null
                // list yields no date button.
                val dateButton = viewGroup.snippetData?.dateInfoData?.let { AndroidUtils.getOrNull(0, it) }?.dateButton
                // Tracking needs both a date button and a non-null atomicProvider; otherwise this
                // click does nothing.
                if (dateButton != null && AtomicInitKt.atomicProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl.instance,
                        dateButton
                    )
                }
            }

            3 -> {
                val viewGroup = group as InteractiveSnippetType4
                // The popup is built only when radioDropdownObject is present, and a fresh popup
                // with new views is created on every click.
                viewGroup.snippetData?.rightContainer?.radioDropdownObject?.let { radioDropdown ->
                    val scrollView = NestedScrollView(viewGroup.context).apply {
                        isFillViewport = true
                        layoutParams =
                            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Gives the scroll view size_6 of padding above and below, with no
                        // horizontal padding.
                        setPadding(
                            0,
                            context.resources.getDimensionPixelOffset(R.dimen.size_6),
                            0,
                            context.resources.getDimensionPixelOffset(R.dimen.size_6),
                        )
                    }

                    val linearLayout = LinearLayout(viewGroup.context).apply {
                        removeAllViews()
                        // The rounded surface background and moderate border are applied to
                        // scrollView rather than to this layout, so they frame the whole scrolling
                        // content.
                        ViewUtils.setRoundedBackground(
                            scrollView,
                            ViewUtils.getColorFromToken(viewGroup.context, ColorToken.COLOR_SURFACE_PRIMARY),
                            viewGroup.context.resources.getDimension(R.dimen.dimen_16),
                            ViewUtils.getColorFromToken(viewGroup.context, ColorToken.COLOR_BORDER_MODERATE),
                            viewGroup.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                        )
                    }

                    val textView = StaticTextView(viewGroup.context).apply {
                        StaticTextViewUtils.setTextData(
                            this,
                            ZTextData.build(13, radioDropdown.title)
                        )
                        ViewUtils.setMargins(this, this.left, this.top, this.right, this.bottom)
                        setPadding(viewGroup.smallSpacing, 0, viewGroup.smallSpacing, 0)
                    }

                    // With a title, the top padding is itemSpacing; without one, it shrinks to
                    // sushi_spacing_femto. The right padding is femto in both cases and the bottom
                    // padding is zero.
                    if (radioDropdown.title != null) {
                        linearLayout.setPadding(
                            viewGroup.itemSpacing,
                            viewGroup.itemSpacing,
                            ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto, viewGroup.context),
                            0
                        )
                    } else {
                        linearLayout.setPadding(
                            viewGroup.itemSpacing,
                            ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto, viewGroup.context),
                            ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto, viewGroup.context),
                            0
                        )
                    }

                    // The title view is added first, even when title is null, so it sits above the
                    // options.
                    linearLayout.addView(textView)

                    val radioDropdownGroup = RadioDropdownGroup(viewGroup.context)

                    // A null option entry still produces a row, unchecked and with null text.
                    radioDropdown.options?.forEachIndexed { index, radioItem ->
                        val isSelected = radioItem?.isSelected ?: false

                        val radioDropdownItem = RadioDropdownItem(
                            viewGroup.context,
                            isWrapContent = true
                        ).apply {
                            ViewUtils.updateMargins(
                                primaryTextView,
                                null,
                                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano_negative),
                                viewGroup.smallSpacing
                            )
                            ViewUtils.setMargins(this, this.left, this.top, this.right, this.bottom)

                            textAlignment = View.TEXT_ALIGNMENT_TEXT_START

                            // Uses the option title's own colour when it resolves, otherwise falls
                            // back to the tertiary text token.
                            setDefaultColor(ViewUtils.getColorFromData(context, radioItem?.title?.color)
                                ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_TEXT_TERTIARY))

                            setPadding(viewGroup.smallSpacing, viewGroup.smallSpacing, viewGroup.smallSpacing, viewGroup.smallSpacing)
                            setPrimaryText(radioItem?.title?.text)
                            // Selected and checked state both follow isSelected, which is false
                            // for a missing option or flag.
                            setSelected(isSelected)
                            setChecked(isSelected)
                            // The row id is the option's list position, so the third option gets
                            // id 2.
                            id = index
                        }
                        radioDropdownGroup.addView(radioDropdownItem)
                    }

                    // Every row is assumed to be as tall as the first option's title plus its
                    // top and bottom padding. With no options, only the padding counts.
                    val firstRow = radioDropdownGroup.getChildAt(0) as? RadioDropdownItem
                    val rowHeight = ViewUtils.getTextHeight(firstRow?.primaryTextView) +
                        2 * viewGroup.smallSpacing

                    // Nesting is scrollView, then linearLayout, then the title and the radio
                    // group; the popup shows the scroll view.
                    linearLayout.addView(radioDropdownGroup)
                    scrollView.addView(linearLayout)

                    // Long option lists get a fixed height of ten rows and scroll.
                    val isListScrollable = (radioDropdown.options?.size ?: 0) > 10
                    // For example, a text height of 40 px and a smallSpacing of 8 px give a
                    // rowHeight of 56. Eleven options then give a popup 560 px tall, while exactly
                    // ten options still wrap their content. The final true argument makes the
                    // popup focusable.
                    val popup = when {
                        isListScrollable -> PopupWindow(
                            scrollView,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            rowHeight * 10,
                            true
                        )

                        else -> PopupWindow(
                            scrollView,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            true
                        )
                    }

                    // The listener is attached only after the popup exists, because it receives
                    // the popup along with the group, the snippet and the dropdown data.
                    radioDropdownGroup.setOnCheckedChangeListener(DropdownSelectionListener(
                        radioDropdownGroup,
                        viewGroup,
                        radioDropdown,
                        popup
                    ))

                    // Popup elevation is 0 in the dark theme and 10 otherwise.
                    if (AppThemeHolder.isDarkTheme()) popup.elevation = 0f
                    else popup.elevation = 10f
                    // The popup is anchored below the group's rightContainer.
                    popup.showAsDropDown(
                        viewGroup.rightContainer
                    )
                }
            }

            4 -> {
                val viewGroup = group as ZV2ImageTextSnippetType13
                // Forwards the whole snippet data to the interaction, if one is set.
                viewGroup.interaction?.onV2Type13ItemClicked(viewGroup.snippetData)
            }

            5 -> {
                val viewGroup = group as ZV3ImageTextSnippetType13
                // Forwards only the snippet's clickAction, which may be null.
                viewGroup.interaction?.onZV3ImageTextSnippetType13Click(viewGroup.snippetData?.clickAction)
            }

            else -> {
                // Every kind outside 0 to 5, including negative values, lands here and is treated
                // as a ZTextSnippetType15. Its tooltip button's clickAction is forwarded together
                // with the loaderSourceId.
                val viewGroup = group as ZTextSnippetType15
                viewGroup.interaction?.onTextSnippetType15TooltipButtonClicked(
                    viewGroup.currentData?.bottomToolTipData?.rightButtonData?.clickAction,
                    viewGroup.currentData?.loaderSourceId
                )
            }
        }
    }
}
