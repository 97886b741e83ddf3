/*
 * Applies a ReferralScratchCardData value to the views of a ReferralScratchCardFragment each time
 * the observed data changes, reading and writing the fragment's fields directly. The pass runs in
 * a fixed order: the header or collapsible background, title styling by page type, a one-time
 * sticky header band, header and text colours, the toolbar right icon and its constraints, the
 * bottom button, the content height and finally the full-screen background. Null data is ignored.
 * Most steps skip themselves when their data, view or context is null, so a partial payload leaves
 * those views untouched.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.android.zcommons.genericformbottomsheet.Function1ReviewObserver
import com.zomato.lifecycle.Observer2
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getOrNull

class ReferralScratchCardDataObserver(private val fragment: ReferralScratchCardFragment) : Observer2<Any?> {
    override fun onChanged(obj: Any?) {
        // A value of any other class throws ClassCastException here; only null is tolerated, and
        // it ends the pass.
        val data = obj as ReferralScratchCardData?
        if (data == null) {
            return
        }
        val bgImageUrl = data.headerData?.bgImage?.url
        // A non-blank header background image takes priority over the collapsible one. When both
        // are null or blank, the stub is inflated if visible and the header is hidden.
        if (bgImageUrl != null && !bgImageUrl.isBlank()) {
            // The restaurantName text set here is always replaced by the page-type branch further
            // down, so only cardTitle and subtitle keep what this branch sets.
            ViewUtils2.setTextData(fragment.restaurantName, ZTextData.create(16, data.headerData?.titleData))
            fragment.onStubRefresh(data.headerData?.bgImage)
            ViewUtils2.setTextData(fragment.cardTitle, ZTextData.create(39, data.headerData?.titleData))
            ViewUtils2.setTextData(fragment.subtitle, ZTextData.create(13, data.headerData?.subtitleData))
            fragment.headerParent.visibility = View.VISIBLE
            fragment.setupAppBarListener()
        } else {
            val collapsibleBgImageUrl = data.collapsibleBgImage?.url
            if (collapsibleBgImageUrl != null && !collapsibleBgImageUrl.isBlank()) {
                fragment.headerParent.visibility = View.VISIBLE
                fragment.setupAppBarListener()
                fragment.onStubRefresh(data.collapsibleBgImage)
            } else {
                fragment.inflateStubIfVisible()
                fragment.headerParent.visibility = View.GONE
            }
        }
        // NU_REWARDS centres the title horizontally and uses size24 as the second of the four
        // spacing values with femto for the rest; other page types only change the text style.
        if (fragment.pageType == ReferralScratchCardActivity.PageType.NU_REWARDS) {
            ViewUtils2.setTextData(fragment.restaurantName, ZTextData.create(12, data.headerData?.titleData))
            fragment.restaurantName.gravity = Gravity.CENTER_HORIZONTAL
            ViewUtils2.setSpacingDimens(fragment.restaurantName, R.dimen.sushi_spacing_femto, R.dimen.size24, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
        } else {
            ViewUtils2.setTextData(fragment.restaurantName, ZTextData.create(35, data.headerData?.titleData))
        }
        val viewStub = fragment.stickyHeaderStub
        // Only the first result whose snippetData is a StickySnippetType1Data drives the sticky
        // band; later matches are ignored.
        val stickySnippetType1Data = data.results
            ?.firstOrNull { it.snippetData is StickySnippetType1Data }
            ?.snippetData as? StickySnippetType1Data
        // A stub without a parent has already been inflated
        if (stickySnippetType1Data != null && (viewStub == null || viewStub.parent != null)) {
            // With a null stub the band is not built, but the stickyHeader lookup below still
            // runs.
            if (viewStub != null) {
                viewStub.layoutResource = R.layout.nu_rewards_sticky_header_band
                // inflate() removes the stub from its parent, so on a later change the parent
                // check fails and the band is built at most once per view.
                val inflated = viewStub.inflate()
                inflated?.elevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
                val inflate = inflated!!
                val backgroundColor = ViewUtils2.getColorFromToken(viewStub.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                ViewUtils2.setRoundedBackground(ResourceUtils.getDimension(R.dimen.sushi_spacing_femto), backgroundColor, inflate)
                val container1 = stickySnippetType1Data.container1
                // Each view is looked up by id and skipped if the layout lacks it, so a partial
                // layout does not throw.
                if (container1 != null) {
                    val textView2 = inflate.findViewById<ZTextView>(R.id.title)
                    if (textView2 != null) {
                        ViewUtils2.setTextData(textView2, ZTextData.create(23, container1.title))
                    }
                    val textView3 = inflate.findViewById<ZTextView>(R.id.subtitle)
                    if (textView3 != null) {
                        ViewUtils2.setTextData(textView3, ZTextData.create(45, container1.subtitle))
                    }
                    val zCircularImageView = inflate.findViewById<ZCircularImageView>(R.id.image)
                    if (zCircularImageView != null) {
                        ViewUtils2.setImageData(zCircularImageView, container1.imageData, null)
                    }
                }
                val container2 = stickySnippetType1Data.container2
                // A second container also reveals the separator; without one, the separator and
                // the second set of views keep their layout defaults.
                if (container2 != null) {
                    val findViewById = inflate.findViewById<View>(R.id.separator)
                    if (findViewById != null) {
                        findViewById.visibility = View.VISIBLE
                    }
                    val textView4 = inflate.findViewById<ZTextView>(R.id.title2)
                    if (textView4 != null) {
                        ViewUtils2.setTextData(textView4, ZTextData.create(23, container2.title))
                    }
                    val textView5 = inflate.findViewById<ZTextView>(R.id.subtitle2)
                    if (textView5 != null) {
                        ViewUtils2.setTextData(textView5, ZTextData.create(45, container2.subtitle))
                    }
                    val zCircularImageView2 = inflate.findViewById<ZCircularImageView>(R.id.image2)
                    if (zCircularImageView2 != null) {
                        ViewUtils2.setImageData(zCircularImageView2, container2.imageData, null)
                    }
                }
            }
            // The header is looked up from the fragment's root after any inflation, stored on the
            // fragment, and left GONE.
            val stickyHeader = fragment.view?.findViewById<View>(R.id.stickyHeader)
            fragment.stickyHeader = stickyHeader
            if (stickyHeader != null) {
                stickyHeader.visibility = View.GONE
            }
        }
        val headerData = data.headerData
        val context = fragment.context
        if (context != null) {
            // The header bgColor paints the toolbar, the header background and the status bar, and
            // is kept in headerBgColor. Setting systemUiVisibility to 0 clears flags such as a
            // light status bar, so the status bar icons use their default style.
            val bgColor = ViewUtils2.getColorFromData(context, headerData?.bgColor)
            if (bgColor != null) {
                val value = bgColor
                fragment.headerBgColor = value
                fragment.toolbarRestaurant.setBackgroundColor(value)
                fragment.headerBackgroundView?.setBackgroundColor(value)
                fragment.activity?.window?.decorView?.systemUiVisibility = 0
                fragment.activity?.window?.statusBarColor = value
            }
        }
        val textContext = fragment.context
        if (textContext != null) {
            // The text colour applies to the back arrow and the title only.
            val textColor = ViewUtils2.getColorFromData(textContext, headerData?.textColor)
            if (textColor != null) {
                val value = textColor
                fragment.toolbarArrowBack.setTextColor(value)
                fragment.restaurantName.setTextColor(value)
            }
        }

        val rightIcons = headerData?.rightIcons
        // Only the first right icon is used. An empty or null list gives null here, which leads to
        // the NU_REWARDS branch.
        val iconData = if (rightIcons != null) getOrNull(0, rightIcons) else null
        if (iconData != null) {
            val rightIcon = fragment.rightIcon
            if (rightIcon != null) {
                ViewUtils2.setIconData(rightIcon, iconData)
            }
            fragment.rightIcon?.setOnClickListener(ReferralDispatchClickListener(0, fragment, iconData))
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragment.toolbarConstraintLayout)
            // In ConstraintSet, 7 is END and 6 is START, so the title's end is re-anchored to the
            // icon's start and the title cannot run under the icon.
            constraintSet.clear(R.id.restaurantName, 7)
            constraintSet.connect(R.id.restaurantName, 7, R.id.rightIcon, 6)
            constraintSet.applyTo(fragment.toolbarConstraintLayout)
        } else if (fragment.pageType == ReferralScratchCardActivity.PageType.NU_REWARDS) {
            val constraintSet2 = ConstraintSet()
            constraintSet2.clone(fragment.toolbarConstraintLayout)
            constraintSet2.clear(R.id.restaurantName, 6)
            constraintSet2.connect(R.id.restaurantName, 6, R.id.toolbar_container, 6)
            constraintSet2.applyTo(fragment.toolbarConstraintLayout)
        }

        val bottomButtonData = data.bottomButtonData
        val zButton = fragment.bottomButton
        if (zButton != null) {
            // setButtonData is called even when bottomButtonData is null. A click listener is
            // attached only when a clickAction exists.
            zButton.setButtonData(bottomButtonData, R.dimen.dimen_0)
            val actionItemData = bottomButtonData?.clickAction
            if (actionItemData != null) {
                zButton.setOnClickListener(ReferralActionClickListener(fragment, bottomButtonData, actionItemData))
            }
        }

        val buttonView = fragment.bottomButton
        // A missing button, or one not visible after setButtonData, lets the content fill its
        // parent's height instead of leaving room for the button.
        if (buttonView == null || buttonView.visibility != View.VISIBLE) {
            val layoutParams = fragment.contentContainer?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // The list response is not observed here: the fragment observes the view model's
        // responseLiveData itself (ResourceObserver kind 0) when its view is created.

        val fullScreenBgColor = data.fullScreenBgColor
        val bgContext = fragment.context
        if (bgContext != null) {
            // The full-screen colour is applied to the root and the recycler together, so the list
            // background matches the page.
            val fullScreenColor = ViewUtils2.getColorFromData(bgContext, fullScreenBgColor)
            if (fullScreenColor != null) {
                val value = fullScreenColor
                fragment.rootContainer?.setBackgroundColor(value)
                fragment.contentRecyclerView.setBackgroundColor(value)
            }
        }
    }
}
