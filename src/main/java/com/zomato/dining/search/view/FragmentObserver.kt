/*
 * Applies data emitted by an observed source to the views of one of three fragments, selected by
 * the integer `kind` passed at construction. Kind 0 restyles the header of a
 * `DiningSearchV14Fragment` from `AutoSuggestionStateProviderData`. Kind 1 recolors the save
 * button of a `ConfirmLocationFragment` from a nullable `Boolean`. Every other kind fills the
 * bottom container of a `RetryV2BottomSheetFragment` from a `RetrySheetBottomContainer`. Each
 * branch casts both `fragment` and `data` without checking, so the caller must pair `kind` with
 * the matching fragment and payload type. A mismatched pairing throws `ClassCastException` on the
 * first emission.
 */
package com.zomato.dining.search.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.dining360.view.DiningClickListener
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.setButtonClickAction
import com.zomato.ui.atomiclib.utils.setMarginResIds
import com.zomato.ui.lib.utils.CurrentStatusBar
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.CartButtonListener
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import androidx.fragment.app.Fragment

/**
 * The observer keeps a strong reference to `fragment` for as long as it stays registered, and
 * `kind` never changes after construction.
 */
class FragmentObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null emission through, and every later read of
                // `stateData` uses a safe call, so null state falls back to the defaults below.
                val stateData = data as AutoSuggestionStateProviderData?
                fragment as DiningSearchV14Fragment
                fragment.apply {
                    // Falls back to `sushi_black` when there is no context or the resolved color
                    // is null.
                    fragment.headerTextColor =
                        context?.let { it.getColorFromData(stateData?.textColor) } ?: ResourceUtils.getContextColor(
                            fragment.context,
                            R.color.sushi_black
                        )
                    // A resolved text color other than `sushi_white` gives `LIGHT`, white text
                    // gives `DARK`, and a missing context gives `LIGHT`. A null resolved color
                    // also compares unequal to white, so it yields `LIGHT` as well.
                    fragment.statusBarType =
                        context?.let { it.getColorFromData(stateData?.textColor) != ResourceUtils.getContextColor(
                            fragment.context,
                            R.color.sushi_white
                        ) }
                            ?.let { if (it) CurrentStatusBar.LIGHT else CurrentStatusBar.DARK }
                            ?: CurrentStatusBar.LIGHT

                    fragment.setHeaderBgColor(
                        context?.let { it.getColorFromData(stateData?.bgColor) } ?: ResourceUtils.getContextColor(
                            fragment.context,
                            R.color.sushi_white
                        )
                    )

                    // The background view is repainted only when the app bar is fully collapsed.
                    // For example, an offset of -240 with a scroll range of 240 repaints it, while
                    // -100 only stores the color through `setHeaderBgColor`.
                    if (Math.abs(fragment.appBarVerticalOffset) == fragment.appBarScrollRange) {
                        fragment.headerBgView?.setBackgroundColor(fragment.getHeaderBgColor())
                    }
                    fragment.applyHeaderTextColor(fragment.headerTextColor)
                    // `appliedStatusBarType` records the last type pushed to the window, so
                    // `applyStatusBar` runs only when the type actually changes between emissions.
                    fragment.statusBarType.let {
                        if ( it != fragment.appliedStatusBarType) {
                            fragment.appliedStatusBarType = it
                            fragment.applyStatusBar(it)
                        }
                    }

                    val leftIcon = stateData?.leftIcon
                    // The icon font is set only for a non-empty code, but `leftIconClickAction` is
                    // assigned on the next line regardless. A state with no left icon therefore
                    // clears the click action and keeps the old glyph.
                    if (leftIcon != null && !leftIcon.code.isNullOrEmpty()) {
                        fragment.locationSnippet?.setLeftActionIconFont(leftIcon.code!!)
                    }
                    fragment.leftIconClickAction = stateData?.leftIcon?.clickAction

                    val rightIcons = stateData?.rightIcons

                    // Setting first icon
                    if (rightIcons != null) {
                        // The first right icon is passed on whenever index 0 exists, without
                        // checking its code. When the list is empty or null, nothing is done to
                        // the first icon.
                        val icon1 = rightIcons.getOrNull(0)
                        if (icon1 != null) {
                            fragment.setFirstRightIcon(true, icon1)
                        }
                    }

                    // Setting second icon
                    val icon2 = rightIcons?.getOrNull(1)?.takeIf { !it.code.isNullOrEmpty() }
                    // The second icon shows only when it has both a non-empty code and a click
                    // action. A code without an action is made visible and then hidden again in
                    // the fallback branch below.
                    if (icon2?.code != null) {
                        fragment.locationSnippet?.apply {
                            setSecondActionIconFont(icon2.code!!)
                            setSecondActionVisibility(true)
                        }
                        icon2.clickAction?.let { action ->
                            fragment.locationSnippet?.setSecondActionClickListener(DiningClickListener(1, this,action))
                        } ?: fragment.locationSnippet?.setSecondActionVisibility(false)
                    } else {
                        fragment.locationSnippet?.setSecondActionVisibility(false)
                    }

                    // Setting third icon
                    val icon3 = rightIcons?.getOrNull(2)?.takeIf { !it.code.isNullOrEmpty() }
                    if (icon3?.code != null) {
                        fragment.locationSnippet?.apply {
                            setThirdActionIconFont(icon3.code!!)
                            setThirdActionVisibility(true)
                        }

                        // `shouldShowIconOnScroll = true` hides the third icon at first and
                        // records the flag on the fragment. A false or null flag shows the icon
                        // immediately.
                        fragment.showThirdIconOnScroll = icon3.shouldShowIconOnScroll?:false

                        if (icon3.shouldShowIconOnScroll == true) {
                            fragment.locationSnippet?.setThirdActionVisibility(false)
                        } else {
                            fragment.locationSnippet?.setThirdActionVisibility(true)
                        }

                        // As with the second icon, a missing click action hides the third icon
                        // even when its code is present.
                        icon3.clickAction?.let { action ->
                            fragment.apply { locationSnippet?.setThirdActionIconFontClickAction(DiningClickListener(1, this, action)) }
                        } ?: fragment.locationSnippet?.setThirdActionVisibility(false)
                    } else {
                        fragment.locationSnippet?.setThirdActionVisibility(false)
                    }
                    // A null `shouldHideUnderline` counts as false, so the underline stays
                    // visible. A true `shouldShowHeaderOnScroll` hides the snippet title.
                    fragment.locationSnippet?.setLocationUnderlineVisible(!(stateData?.shouldHideUnderline?:false))
                    fragment.locationSnippet?.setTitleVisibility(!(stateData?.shouldShowHeaderOnScroll?:false))
                    // The back button gets a rounded background only when a background color is
                    // configured. The resolved color is also stored in `backButtonBgColor`, and
                    // that store is skipped if the color cannot be resolved.
                    stateData?.backButtonConfig?.bgColor?.let { color ->
                        fragment.locationSnippet?.let { snippet ->
                            snippet.setRoundedBackground(
                                snippet.leftActionIconFontView,
                                color,
                                null
                            )
                        }
                        fragment.context?.let { it.getColorFromData(color)?.let { fragment.backButtonBgColor = it } }
                    }
                    // A hidden back button is only made invisible and is not recolored. Otherwise
                    // the resolved color is applied to the icon and kept in `backButtonColor`.
                    stateData?.backButtonConfig?.let { backButtonConfig ->
                        if (backButtonConfig.shouldHideBackButton == true) {
                            fragment.locationSnippet?.setLeftActionVisibility(false)
                        } else {
                            context?.let { it.getColorFromData(backButtonConfig.color)?.let { color ->
                                fragment.apply {
                                    fragment.locationSnippet?.setLeftActionColor(color)
                                    backButtonColor = color
                                }
                            } }
                        }
                    }
                    // An empty or missing title leaves whatever title the snippet already shows.
                    if (stateData?.title?.text.isNullOrEmpty().not()) {
                        fragment.locationSnippet?.setTitle(stateData?.title?.text)
                    }
                    fragment.isHeaderShownOnScroll = stateData?.shouldShowHeaderOnScroll ?: false

                    val r = Rect()
                    // r will be populated with the visible display frame of the window.
                    activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
                    // The top of the window's visible frame sits below the status bar, so its
                    // value serves as the status bar height. A top of 0, as in full-screen
                    // layouts, keeps the previously stored `statusBarHeight`.
                    val heightDiff: Int = r.top
                    if (heightDiff != 0) {
                        fragment.statusBarHeight = heightDiff
                    }

                    // When the header is hidden, its container shrinks to exactly
                    // `statusBarHeight` so the status bar area stays reserved. The parent is then
                    // asked to relayout so the new height takes effect.
                    var hideHeader = stateData?.shouldHideHeader ?: false
                    val layoutParams = fragment.headerContainer?.layoutParams as? ViewGroup.MarginLayoutParams
                    if (layoutParams != null) {
                        if (!hideHeader) {
                            layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        } else {
                            layoutParams.height = fragment.statusBarHeight
                        }
                        fragment.headerContainer?.parent?.requestLayout()
                    }

                    // The location row has three outcomes. With `shouldHideLocation` and
                    // header-on-scroll, only the inner container shows. With `shouldHideLocation`
                    // alone, both the container and the underline are gone. Otherwise the
                    // container shows, and the underline follows `shouldHideUnderline`.
                    if (hideHeader) {
                        fragment.headerContentView?.visibility = View.GONE
                    } else {
                        if (stateData?.shouldHideLocation == true) {
                            if (fragment.isHeaderShownOnScroll) {
                                fragment.locationSnippet?.findViewById<View>(R.id.location_inner_container)?.visibility =
                                    View.VISIBLE
                                fragment.locationSnippet?.findViewById<View>(R.id.location_dashed_underline)?.visibility =
                                    View.GONE
                            } else {
                                fragment.locationSnippet?.findViewById<View>(R.id.location_inner_container)?.visibility =
                                    View.GONE
                                fragment.locationSnippet?.findViewById<View>(R.id.location_dashed_underline)?.visibility =
                                    View.GONE
                            }
                            fragment.showLocationAsTitle = false
                        } else {
                            fragment.locationSnippet?.findViewById<View>(R.id.location_inner_container)?.visibility =
                                View.VISIBLE
                            fragment.locationSnippet?.findViewById<View>(R.id.location_dashed_underline)?.visibility =
                                if (stateData?.shouldHideUnderline == true) View.GONE else View.VISIBLE
                            // The location doubles as the title only when the state carries no
                            // title object at all.
                            fragment.showLocationAsTitle = stateData?.title == null
                        }
                        fragment.headerContentView?.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                // Only the nullness of the emitted Boolean matters here; its true or false value
                // is never read.
                val value = data as Boolean?
                fragment as ConfirmLocationFragment
                fragment.apply {
                    if (value != null) {
                        // The secondary button data is read at the moment of emission, so later
                        // changes to it have no effect until the next emission. A disabled flag of
                        // 1 takes priority over any configured color.
                        val btnData = viewmodel.secondaryButton.value
                        when {
                            btnData?.isActionDisabled == 1 -> {
                                saveAddressButton?.setButtonColor(
                                    ResourceUtils.getContextColor(context, R.color.sushi_grey_200)
                                )
                            }
                            btnData?.color != null -> {
                                saveAddressButton?.setButtonColorData(btnData.color)
                            }
                            else -> {
                                // With no disabled flag and no explicit color, the button uses the
                                // theme's `themeColor500` attribute.
                                saveAddressButton?.setButtonColor(ResourceUtils.getAttrColor(R.attr.themeColor500))
                            }
                        }

                    } else {
                        // A null emission always greys the button out, whatever the secondary
                        // button data holds.
                        saveAddressButton?.setButtonColor(
                            ResourceUtils.getContextColor(context, R.color.sushi_grey_200)
                        )
                    }
                }
            }

            else -> {
                // This branch handles every kind other than 0 and 1.
                val retryData = data as RetrySheetBottomContainer?
                fragment as RetryV2BottomSheetFragment
                fragment.apply {
                    // A null container hides the whole bottom area, and the checkbox, cart and
                    // buttons are not touched.
                    if (retryData == null) {
                        bottomContainer?.visibility = View.GONE
                    } else {
                        bottomContainer?.visibility = View.VISIBLE
                        // The checkbox data object is adjusted before it is bound, which makes the
                        // layout wrap content, sets femto start and end margins, and converts its
                        // top radius from dp to px. The interaction is attached before `setData`,
                        // and child margins are set after binding.
                        if (retryData.bottomCheckboxContainer != null) {
                            checkboxSnippet?.visibility = View.VISIBLE
                            retryData.bottomCheckboxContainer?.setShouldTitleSubtitleLayoutWrapContent(true)
                            retryData.bottomCheckboxContainer?.setLayoutConfigData(
                                LayoutConfigData(
                                    startMargin = R.dimen.sushi_spacing_femto,
                                    endMargin = R.dimen.sushi_spacing_femto
                                )
                            )
                            retryData.bottomCheckboxContainer?.setTopRadius(
                                retryData.bottomCheckboxContainer?.topRadius?.let { dpToPx(it).toFloat() }
                            )
                            checkboxSnippet?.setSnippetInteraction(retryViewModel)
                            checkboxSnippet?.setData(retryData.bottomCheckboxContainer)
                            val titleTextView = checkboxSnippet?.findViewById<ZTextView>(R.id.title)
                            val subtitleTextView = checkboxSnippet?.findViewById<ZTextView>(R.id.subtitle)
                            val checkbox = checkboxSnippet?.findViewById<ZCheckBox>(R.id.checkbox)
                            titleTextView.setMarginResIds(
                                bottom = R.dimen.sushi_spacing_micro
                            )
                            subtitleTextView.setMarginResIds(
                                bottom = R.dimen.sushi_spacing_nano
                            )
                            checkbox.setMarginResIds(
                                bottom = R.dimen.sushi_spacing_nano
                            )

                            // Tapping the title forwards action code -1 to the checkbox snippet.
                            // The two bottom buttons use -2 and -3, so one handler can tell the
                            // three sources apart.
                            titleTextView?.setOnClickListener {
                                checkboxSnippet?.onAction(-1, retryData)
                            }
                        } else {
                            checkboxSnippet?.visibility = View.GONE
                        }

                        if (retryData.checkoutButton != null) {
                            cartButton?.visibility = View.VISIBLE
                            // The cart data is built only when a retry view model exists. The
                            // click listener is attached either way, with the checkout button data
                            // captured at this emission.
                            retryViewModel?.let {
                                val cartButtonData = it.buildCartButtonData(retryData.checkoutButton)
                                cartButton?.bindData(
                                    cartButtonData,
                                )
                            }
                            cartButton?.setCartButtonClickListener(CartButtonListener(this,retryData.checkoutButton))
                        } else {
                            cartButton?.visibility = View.GONE
                        }

                        // Both bottom buttons are bound with a zero dimension. Their click actions
                        // route through `setButtonClickAction`, which receives the matching button
                        // data along with the callback.
                        bottomButton1?.bindButtonData(retryData.bottomButton1,R.dimen.dimen_0)
                        bottomButton1?.let { button ->
                            setButtonClickAction({
                                checkboxSnippet?.onAction(-2, retryData)
                            }, button, retryData.bottomButton1)
                        }

                        bottomButton2?.bindButtonData(retryData.bottomButton2,R.dimen.dimen_0)
                        bottomButton2?.let { button ->
                            setButtonClickAction({
                                checkboxSnippet?.onAction(-3, retryData)
                            }, button, retryData.bottomButton2)
                        }
                    }
                }
            }
        }
    }
}
