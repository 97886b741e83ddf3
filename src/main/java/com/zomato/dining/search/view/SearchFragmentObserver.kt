/*
 * Routes each change from an observed value to a UI update in one of several fragments, selected
 * by the kind given at construction. Every branch casts the fragment and the value to the types it
 * expects, so a kind built with the wrong fragment or value throws. Depending on the kind, the
 * branches forward search results, rebind a pay button, pass map data to the host's search view
 * model, and show or clear sticky filter pills. The remaining branches fill or hide a CVV page's
 * bottom container with its optional consent checkbox, or toggle a progress container.
 */
package com.zomato.dining.search.view

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.aerobar.CtaClickListener
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.setLayoutBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

// Observer shared by several fragments; [kind] selects which fragment's handler runs.
class SearchFragmentObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    /**
     * The value's type varies by kind, and each branch casts it without a check.
     */
    override fun onChanged(changed: Any?) {

        when (kind) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                (fragment as DiningSearchV14Fragment).handleResource(changed as Resource<List<UniversalRvData>>)
            }

            1 -> {
                // A null ButtonData is passed through to the update call unchanged.
                val buttonData = changed as ButtonData?
                (fragment as ZomatoPayV3CartFragment).binding.buttonWithLoader.run {
                    ZButtonWithLoader.updateButtonDataAndVisibility(
                        this,
                        buttonData
                    )
                    // This check runs after the update, so it overrides whatever visibility the
                    // update set and hides the button whenever the view model says not to show it.
                    if (!fragment.viewModel.shouldShowButton()) {
                        visibility = View.GONE
                    }
                    // The listener is rebuilt on every emission, so a click always carries the
                    // latest button data.
                    setOnClickListener(
                        CtaClickListener(
                            1,
                            fragment,
                            buttonData
                        )
                    )
                }
            }

            2 -> {
                // This only relays the value. If the host reference is cleared or has no view
                // model, the safe-call chain drops the value without any error.
                val mapData = changed as MapData?
                (fragment as ConfirmLocationFragment).hostRef?.get()?.searchViewModel?.mapDataLiveData?.setValue(mapData)
            }

            3 -> {
                // This is an unchecked cast, where first holds the pill data and second says
                // whether to rebind or only refresh.
                changed as Pair<HorizontalPillRvData?, Boolean>
                (fragment as ReviewDisplayFragment).run {
                    // When second is false, nothing is rebound and the existing adapter is just
                    // asked to redraw.
                    if (changed.second) {
                        // Null pill data or a null item list counts as empty via the true
                        // fallback. For example, a null first gives null, then true, then negated
                        // false, so the pills are hidden.
                        if (!(changed.first?.horizontalListItems
                                ?.isEmpty() ?: true)) {
                            // The gradient flag is set on the emitted data object itself before it
                            // is bound.
                            stickyPillView?.setData(changed.first?.also {
                                it.shouldShowGradient = true
                            })
                            stickyPillView?.visibility = View.VISIBLE
                            shadow?.visibility = View.VISIBLE
                        } else {
                            // A missing adapter counts as zero items, so the adapter is cleared
                            // only when it actually holds pills.
                            if ((stickyPillView?.adapter?.itemCount
                                    ?: 0) > 0
                            ) {
                                stickyPillView?.adapter?.clearItems()
                            }
                            stickyPillView?.visibility = View.GONE
                            shadow?.visibility = View.GONE
                        }
                        // Posting defers the scroll until after the new data is laid out, so the
                        // list starts at its first pill.
                        stickyPillView?.let { pillView -> pillView.post { pillView.scrollToPosition(0) } }
                    } else {
                        stickyPillView?.adapter?.notifyDataSetChanged()
                    }
                }
            }

            // Library-case: nothing builds kind 4 (ZMoneyBottomSheet makes kind 3 only) and its
            // fetchPageData(Boolean, MoneySelectionBottomSheetData?) form exists nowhere.
            4 -> Unit

            5 -> {
                // A null container skips the let block and reaches the trailing elvis, which hides
                // the whole banner.
                changed as BottomContainer?
                (fragment as CardCVVFragment).run {
                    // Binding names of the CVV page (GUESS by role): bottom container = bannerLayout, texts =
                    // bottomTitle/SubtitleView, checkbox = consentCheckBox. A null container hides the whole
                    // bottom container; otherwise it is shown and filled.
                    changed?.let { container ->
                        binding.bannerLayout.visibility = View.VISIBLE
                        binding.bottomTitleView.setTextData(
                            ZTextData.Companion.build(
                                33,
                                container.titleData,
                                colorAttr = R.attr.color_text_primary,
                                colorRes = R.color.sushi_grey_900
                            )
                        )
                        binding.bottomSubtitleView.setTextData(
                            ZTextData.Companion.build(
                                21,
                                container.subtitleData,
                                colorAttr = R.attr.color_text_secondary,
                                colorRes = R.color.sushi_grey_700
                            )
                        )
                        // The background is applied only when a context exists. Each colour that
                        // fails to resolve falls back to a theme token, with the corner radius set
                        // from macro spacing and a half-point border width.
                        context?.let { ctx ->
                            binding.bannerLayout.setLayoutBackground(
                                context?.resolveColor(container.bgColor)
                                    ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_SECONDARY),
                                ResourceUtils.getDimension(R.dimen.sushi_spacing_macro),
                                context?.resolveColor(container.borderColor)
                                    ?: context.getColorFromToken(ColorToken.COLOR_BORDER_MODERATE),
                                getDimenPixelSize(R.dimen.dimen_point_five, ctx),
                                null
                            )
                        }

                        container.checkboxData?.also { checkboxData ->
                            binding.consentCheckBox.visibility = View.VISIBLE
                            // Checkbox colour falls back to the theme colour when none is given
                            val tintColor = checkboxData.color?.let { color -> context?.resolveColor(color) }
                                ?: context?.let { ctx -> ThemeUtils.getThemeColor(R.attr.themeColor500, ctx) }
                            // A single empty state set matches every view state, so one colour
                            // tints the box whether it is checked, pressed or idle.
                            binding.consentCheckBox.buttonTintList = ColorStateList(
                                arrayOf(intArrayOf()),
                                intArrayOf(tintColor!!)
                            )
                            binding.consentCheckBox.setCheckBoxData(ZCheckboxData.create(checkboxData))
                            // The listener is replaced on each emission, and every toggle writes
                            // the new state straight into the view model's consentTaken.
                            binding.consentCheckBox.setOnCheckedChangeListener { _, isChecked ->
                                // The consent checkbox's state is the view model's consentTaken.
                                viewModel.consentTaken.value = isChecked
                            }
                        } ?: binding.consentCheckBox.run {
                            // When the container has no checkbox data, only the checkbox is hidden
                            // and the rest of the banner stays visible.
                            visibility = View.GONE
                        }

                    }
                        ?: binding.bannerLayout.run {
                            // This runs only when the container is null, hiding the banner along
                            // with its texts and checkbox.
                            visibility = View.GONE
                        }
                }
            }

            else -> {
                (fragment as NoneEligibleFragment).refreshProgressContainer?.visibility =
                    if (changed as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
