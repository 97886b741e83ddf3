/*
 * One observer class serves several unrelated fragments: the constructor pairs a fragment with a
 * caseId, and each emitted value is cast to the type that case expects and pushed into that
 * fragment's views or view model. Case 0 shows a caption on the audio sheet, 1 reveals a top
 * snippet in dining search, 2 forwards a location to the host's search view model, 3 toggles the
 * empty-reviews state, and 4 configures the gift-card action button; any other id updates the card
 * CVV proceed button. Every branch casts the fragment without a check, so a caseId that does not
 * match the fragment's real type throws ClassCastException.
 */
package com.zomato.chatsdk.activities

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.application.zomato.district.R
import com.jalmevel.dining.stories.type.EdStoryClickListener
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import kotlin.Pair
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.response.cvvscreen.SubmitButton

// Shared observer; caseId selects which fragment's update runs.
class FragmentDataObserver(val fragment: Fragment, val caseId: Int) : Observer2<Any?> {
    /**
     * Runs once per emitted value; the branch is fixed when the observer is built, so one instance
     * only ever updates one kind of fragment.
     */
    override fun onChanged(data: Any?) {
        val fragment = fragment
        when (caseId) {
            0 -> {
                // A null caption is accepted and clears the text; nothing happens if the
                // playingTime view is not there.
                val captionText = data as String?
                AudioInputBottomSheetChatSDKFragment.Companion
                val audioFragment = fragment as AudioInputBottomSheetChatSDKFragment
                audioFragment.playingTime?.text = captionText
            }
            1 -> {
                val snippetData = data as SnippetResponseData?
                DiningSearchV14Fragment.Companion
                val searchV14Fragment = fragment as DiningSearchV14Fragment
                // Only the first list item is read; if the snippet data is not a
                // SnippetItemListResponse, or its list is empty, rvData is null and the screen is
                // left unchanged.
                val rvData = (snippetData?.snippetData as? SnippetItemListResponse<*>)?.itemList?.getOrNull(
                    0
                )

                // Any other snippet type is ignored, and there is no branch that hides the top
                // snippet again, so a snippet shown earlier stays visible.
                val v2Data = rvData as? V2ImageTextSnippetDataType53
                if (v2Data != null) {
                    // The fade is started before the visibility changes below so that those
                    // changes are animated inside the container.
                    searchV14Fragment.topSnippetContainer?.let { parentView ->
                        TransitionManager.beginDelayedTransition(
                            parentView,
                            Fade(Fade.IN)
                        )
                    }
                    // The status bar is set to LIGHT while the snippet replaces the default header
                    // and its background.
                    searchV14Fragment.statusBarState = CurrentStatusBar.LIGHT
                    searchV14Fragment.topSnippetContainer?.visibility = View.VISIBLE
                    searchV14Fragment.topSnippetView?.visibility = View.VISIBLE
                    searchV14Fragment.topSnippetView?.setData(v2Data)
                    searchV14Fragment.defaultHeader?.visibility = View.GONE
                    searchV14Fragment.defaultHeaderBackground?.visibility = View.GONE

                    val gd = v2Data.gradientColorData
                    // A gradient takes precedence over the plain bgColor, which is used only when
                    // there is no gradient.
                    if (gd != null) {
                        searchV14Fragment.topSnippetContainer?.let { v ->
                            v.setGradientBackground(gd, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
                        } ?: run {
                            searchV14Fragment.context?.let { ctx ->
                                val bgColor = v2Data.bgColor
                                // getColorFromData can return null, for example when bgColor is
                                // missing; then no background is set and the container keeps its
                                // current one.
                                val colorInt = ctx.getColorFromData(bgColor)
                                if (colorInt != null) {
                                    searchV14Fragment.topSnippetContainer?.setBackgroundColor(colorInt)

                                }
                            }
                        }
                    } else {
                        // With no gradient, the container gets the solid bgColor, but only when
                        // the fragment still has a context and the color resolves.
                        searchV14Fragment.context?.let { ctx ->
                            val bgColor = v2Data.bgColor
                            val colorInt = ctx.getColorFromData(bgColor)
                            if (colorInt != null) {
                                searchV14Fragment.topSnippetContainer?.setBackgroundColor(colorInt)

                            }
                        }
                    }
                }
            }
            2 -> {
                val latLng = data as ZLatLng?
                ConfirmLocationFragment.Companion
                val confirmLocationFragment = fragment as ConfirmLocationFragment
                // If there is no host, or the host has no search view model, the location is
                // dropped.
                val host = confirmLocationFragment.hostRef?.get()
                host?.searchViewModel?.let { it.centerLatLngLiveData.setValue(latLng) }
            }
            3 -> {

                // Unlike the other cases, this cast is to a non-null type, so a null emission
                // throws. The generic arguments are unchecked: first means show the no-reviews
                // container, and second means show the remove-all-filters container.
                val pair = data as Pair<Boolean, Boolean>
                ReviewDisplayFragment.Companion
                val reviewDisplayFragment = fragment as ReviewDisplayFragment

                val showNoReviews = pair.first
                val showRemoveAll = pair.second

                reviewDisplayFragment.noReviewsFoundContainer?.visibility = if (showNoReviews) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                reviewDisplayFragment.removeAllFiltersContainer?.visibility = if (showRemoveAll) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // This reads the view's visibility back instead of using showNoReviews, so when
                // the container view is null none of the content below is filled.
                if (reviewDisplayFragment.noReviewsFoundContainer?.visibility == View.VISIBLE) {
                    val errorStateData: ReviewApiResponseModel.ErrorStateData? =
                        reviewDisplayFragment.viewModel?.errorStateData

                    // The bundled no-reviews drawable is used when the view model has no error
                    // data or that data has no image; otherwise the server image is loaded.
                    if (errorStateData == null || errorStateData.imageData == null) {
                        reviewDisplayFragment.noReviewFoundImage?.setImageDrawable(
                            reviewDisplayFragment.context?.resources?.getDrawable(
                                R.drawable.ic_no_reviews_found
                            )
                        )
                    } else {
                        reviewDisplayFragment.noReviewFoundImage?.let { view ->
                            view.loadImage(
                                ZImageData.fromImageData(errorStateData.imageData)
                            )
                        }
                    }

                    // The server title is used when present; otherwise the local no-reviews string
                    // is shown in the default text color.
                    reviewDisplayFragment.noReviewsFoundTitle?.let { ztv ->
                        ztv.applyTextData(
                            ZTextData.create(
                                25,
                                errorStateData?.title ?: TextData(
                                    reviewDisplayFragment.context?.resources?.getString(
                                        R.string.no_reviews_found
                                    ),
                                    ColorData(
                                        bucket = BucketData(ColorToken.COLOR_TEXT_DEFAULT)
                                    )
                                )
                            )
                        )
                    }
                    // The subtitle falls back the same way, to the local
                    // try-again-with-fewer-filters string in the secondary text color.
                    reviewDisplayFragment.noReviewsFoundMessage?.let { ztv ->
                        ztv.applyTextData(
                            ZTextData.create(
                                22,
                                errorStateData?.subtitle ?: TextData(
                                    reviewDisplayFragment.context?.resources?.getString(
                                        R.string.try_again_with_few_filters
                                    ),
                                    ColorData(
                                        bucket = BucketData(ColorToken.COLOR_TEXT_SECONDARY)
                                    )
                                )
                            )
                        )
                    }

                    // Without server button data, a local text button labelled from the remove_all
                    // string is built, coloured red through the COLOR_BASE_RED_500 token.
                    reviewDisplayFragment.removeAllButton?.let { button ->
                        button.setButtonData(errorStateData?.buttonData
                                ?: ButtonData().apply {
                                    text = reviewDisplayFragment.context?.resources?.getString(
                                        R.string.remove_all
                                    )
                                    type = "text"
                                    color =
                                        ColorData(bucket = BucketData(ColorToken.COLOR_BASE_RED_500))
                                })
                    }
                }
            }
            4 -> {
                val buttonData = data as ButtonData?
                GiftCardOrderSummaryFragment.Companion
                val giftCardOrderSummaryFragment = fragment as GiftCardOrderSummaryFragment

                // A null buttonData hides both the container and the button, but the styling below
                // still runs, with null text and fallback colors.
                giftCardOrderSummaryFragment.buttonContainer?.visibility = if (buttonData == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                giftCardOrderSummaryFragment.actionButton?.visibility = if (buttonData == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                giftCardOrderSummaryFragment.context?.let { context ->
                    val iconPadding: Int = getDimenPixelSize(R.dimen.sushi_spacing_micro, context)
                    giftCardOrderSummaryFragment.actionButton?.compoundDrawablePadding = iconPadding
                }

                // The text color comes from the button data; if it cannot be resolved, or the
                // context is gone, the text is drawn in sushi_white.
                val textColorInt: Int? =
                    giftCardOrderSummaryFragment.context?.let { context ->
                        context.getColorFromData(
                            buttonData?.color
                        )
                    }
                giftCardOrderSummaryFragment.actionButton?.let {
                    it.setTextWithIcons(
                        buttonData?.text,
                        textColorInt
                            ?: ResourceUtils.getColor(
                                giftCardOrderSummaryFragment.context, R.color.sushi_white
                            ),
                        suffixIconCode = buttonData?.suffixIcon?.code,
                        prefixIconCode = buttonData?.prefixIcon?.code,
                        textSize = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_300).toFloat(),
                        isSpaceAllowed = true,
                        iconSizes = floatArrayOf(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_400).toFloat()
                        )
                    )

                }
                // The button is enabled only when data is present and isActionDisabled is exactly
                // 0; any other value, or null data, disables it.
                giftCardOrderSummaryFragment.actionButton?.isEnabled =
                    buttonData != null && buttonData.isActionDisabled == 0
                // The background comes from the data's bgColor and falls back to the theme
                // attribute themeColor500 when it does not resolve.
                giftCardOrderSummaryFragment.actionButton?.setButtonColor(
                    giftCardOrderSummaryFragment.context?.let { context ->
                        context.getColorFromData(buttonData?.bgColor)
                    } ?: ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                )

                // Each emission installs a new EdStoryClickListener for case 4, bound to this
                // fragment and the latest buttonData, replacing the previous listener.
                giftCardOrderSummaryFragment.actionButton?.setOnClickListener(
                    EdStoryClickListener(
                        4,
                        giftCardOrderSummaryFragment,
                        buttonData
                    )
                )
            }
            else -> {
                CardCVVFragment.Companion
                // Any caseId other than 0 to 4 lands here.
                val cardCVVFragment = fragment as CardCVVFragment
                (data as SubmitButton?)?.let {
                    // A fresh ButtonData is built from the submit button's text and subtext,
                    // always with the solid type and the large size.
                    val buttonData = ButtonData()
                    buttonData.text = it.text
                    buttonData.subtext = it.subtext
                    buttonData.type = "solid"
                    buttonData.size = "large"
                    cardCVVFragment.binding.proceedButton.updateButtonData(buttonData)
                } ?: run {
                    // A null submit button hides the proceed button, and nothing in this branch
                    // makes it visible again on a later non-null value.
                    cardCVVFragment.binding.proceedButton.visibility = View.GONE
                }
            }
        }
    }
}
