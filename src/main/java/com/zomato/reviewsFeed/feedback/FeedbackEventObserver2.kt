/*
 * Reacts to each emitted value according to type: 0 toggles the FeedbackFragment loader, 1 fills
 * the GiftCardClaimFragment from a claim response, 2 refreshes the ZWalletCartFragment cart after
 * a bus event, and any other type toggles PaymentOptionsFragment content. In the gift card path,
 * the text and pin format strings drive the views. Each 'X' becomes an input box and each '-'
 * becomes a separator. Every box gets its own watcher, key and editor listeners, tied to it by
 * index. Boxes are built only while the fragment's counters are zero, so later responses rebind
 * titles, images and the button without adding boxes again.
 */
package com.zomato.reviewsFeed.feedback

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.SnippetClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.zStories.ZStoriesClickListener
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.BlockerType
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardEditorActionListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardImeActionListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardKeyListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardPinImeActionListener
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardTextWatcher
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.utils.resolveAction
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * f must be the fragment class that matches type, or the cast throws ClassCastException; the
 * expected type of the value also depends on type.
 */
class FeedbackEventObserver2(private val f: Fragment, private val type: Int): Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null value fails at the !! below with a NullPointerException; true shows the
                // loader and false hides it.
                val isLoadingEvent = value as Boolean?
                with (f as FeedbackFragment) {
                    loaderContainer.visibility = if (isLoadingEvent!!) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                val giftCardClaimResponseData = value as GiftCardClaimResponseData?
                with (f as GiftCardClaimFragment) {
                    loadingView?.visibility = View.GONE
                    // The model takes the response even when it is null; everything after this
                    // runs only for a non-null response.
                    initModel?.data = giftCardClaimResponseData
                    giftCardClaimResponseData?.let {
                        it.headerTitle?.let { headerTitle ->
                            listener?.setHeaderTitle(headerTitle)
                        }

                        ViewUtils2.loadImage(headerImage, it.imageData, 2.0F)
                        // The image's own scale type wins; CENTER_CROP is used when imageData or
                        // its scale type is null.
                        it.imageData?.scaleType?.let { scaleType ->
                            headerImage?.scaleType = SnippetViewUtils.toScaleType(scaleType)
                        } ?: run {
                            headerImage?.scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        infoSnippet?.setData(it.infoViewData)


                        it.textField?.let { giftCardTextField ->

                            giftCardTextField.format?.let { format ->
                                val inputFieldText = giftCardTextField.text?.text

                                // fieldCount also acts as a built flag: once boxes exist it is
                                // non-zero, so a later response skips this block and does not add
                                // the boxes a second time.
                                if (0 == fieldCount) {
                                    // Every 'X' is counted before any box is made, because the
                                    // shared box width depends on the total.
                                    for (char in format) {
                                        if (char == 'X') {
                                            ++fieldCount
                                        }
                                    }

                                    // Each box gets the screen width divided by 1.2 times the box
                                    // count; for a 1080 px screen and format "XXXX-XXXX", 1080 /
                                    // (8 × 1.2) = 112.5, truncated to 112. The pin boxes reuse
                                    // this width.
                                    fieldWidth = (ViewUtils2.getScreenWidth() / (fieldCount * 1.2)).toInt()
                                    // Fields are positioned by their index in the format string
                                    format.forEachIndexed { position, character ->
                                        when(character) {
                                            'X' -> {
                                                // Prefilled text is consumed in order, one character
                                                // per 'X'. Text shorter than the number of 'X's
                                                // leaves the remaining boxes empty.
                                                val fieldView = createFieldView(position, fieldWidth, inputFieldText?.getOrNull(textIndex++))
                                                // Only non-null views enter fieldViews, in the order
                                                // their 'X' appears in the format; the listener
                                                // indices below refer to positions in this list.
                                                fieldView?.let {
                                                    fieldViews.add(it)
                                                }
                                                fieldContainer?.addView(fieldView)
                                            }

                                            '-' -> fieldContainer?.addView(createSeparatorView())

                                            else -> {

                                            }

                                        }
                                    }

                                    // Each box gets fresh listener instances whose index is its
                                    // position in fieldViews, so the watcher, key and editor
                                    // listeners agree on which box they serve. The watcher gets
                                    // false here, where the pin pass passes true.
                                    fieldViews.forEachIndexed {index, button ->
                                        GiftCardTextWatcher(this, fieldViews, fieldCount, false).let { watcher ->
                                            GiftCardKeyListener(this, fieldViews).let { keyListener ->
                                                GiftCardEditorActionListener(this, fieldViews).let {actionListener ->
                                                    watcher.index = index
                                                    keyListener.index = index
                                                    actionListener.index = index

                                                    button.setTextWatcher(watcher)
                                                    button.getEditText().setOnKeyListener(keyListener)
                                                    button.getEditText().setOnEditorActionListener(actionListener)

                                                    // Boxes accept numbers only.
                                                    button.getEditText().inputType = InputType.TYPE_CLASS_NUMBER
                                                    // Only the last box can show Done, and only if
                                                    // isFormComplete() is already true when this runs;
                                                    // with 8 boxes that is index 7, while every other
                                                    // box shows Next.
                                                    button.getEditText().imeOptions = if (index == fieldCount - 1 && isFormComplete())
                                                        EditorInfo.IME_ACTION_DONE
                                                    else
                                                        EditorInfo.IME_ACTION_NEXT

                                                    // This replaces the GiftCardEditorActionListener set
                                                    // just above, because an EditText keeps a single
                                                    // editor action listener, so IME actions from the
                                                    // box reach GiftCardImeActionListener.
                                                    button.getEditText().setOnEditorActionListener(GiftCardImeActionListener(this))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The elvis branch below hides the icon when pinField is null and also
                        // when its format is null, because the inner let then yields null.
                        it.pinField?.let { giftCardPinField ->
                            giftCardPinField.format?.let { format ->

                                if (0 == pinFieldCount) {
                                    // Unlike the text field, pinFieldCount is counted while the
                                    // boxes are created, and it guards against rebuilding in the
                                    // same way fieldCount does; pin boxes start empty.
                                    format.forEachIndexed { position, character ->
                                        when(character) {
                                            'X' -> {
                                                pinFieldCount++

                                                val fieldView = createFieldView(position, fieldWidth, null)
                                                fieldView?.let {
                                                    pinFieldViews.add(it)
                                                }
                                                pinContainer?.addView(fieldView)
                                            }

                                            '-' -> pinContainer?.addView(createSeparatorView())

                                            else -> {}

                                        }
                                    }

                                    // The listeners are made after the loop, so pinFieldCount
                                    // already holds the final number of pin boxes when the watcher
                                    // receives it.
                                    pinFieldViews.forEachIndexed {index, button ->
                                        GiftCardTextWatcher(this, pinFieldViews, pinFieldCount, true).let { watcher ->
                                            GiftCardKeyListener(this, pinFieldViews).let { keyListener ->
                                                GiftCardEditorActionListener(this, pinFieldViews).let {actionListener ->
                                                    actionListener.index = index
                                                    watcher.index = index
                                                    keyListener.index = index

                                                    button.getEditText().setOnKeyListener(keyListener)
                                                    button.setTextWatcher(watcher)
                                                    button.getEditText().setOnEditorActionListener(actionListener)

                                                    button.getEditText().inputType = InputType.TYPE_CLASS_NUMBER
                                                    // Pin digits are masked as password dots.
                                                    button.getEditText().transformationMethod = PasswordTransformationMethod.getInstance()

                                                    // Done appears on the last pin box under the same
                                                    // rule as the text boxes.
                                                    button.getEditText().imeOptions = if (index == pinFieldCount - 1 && isFormComplete())
                                                        EditorInfo.IME_ACTION_DONE
                                                    else
                                                        EditorInfo.IME_ACTION_NEXT

                                                    // As above, this replaces the editor action listener
                                                    // set earlier in the block, here with
                                                    // GiftCardPinImeActionListener.
                                                    button.getEditText().setOnEditorActionListener(GiftCardPinImeActionListener(this))
                                                }
                                            }
                                        }
                                    }
                                }

                                // The icon is set and made clickable only when the pin field has a
                                // format.
                                iconView?.let {
                                    ViewUtils2.setIconData(
                                        it,
                                        ZIconData.Companion.createWithDefaults(
                                            IconData(
                                                code = "e843",
                                                color = ColorData("theme", "500")
                                            )
                                        )
                                    )
                                }

                                iconView?.setOnClickListener(SnippetClickListener(this, 13))
                            }

                        } ?: run {
                            // No pin field to show the icon for
                            iconView?.visibility = View.GONE
                        }

                        // Only a SCREEN blocker acts here, resolving its click action against the
                        // activity straight away; other blocker types are ignored. blockerSource
                        // must be non-null in that case, or !! throws.
                        it.blockerData?.let { blockerData ->
                            blockerData.type?.let {
                                when (it) {
                                    BlockerType.SCREEN -> {
                                        activity?.let { itActivity ->
                                            resolveAction(
                                                context = itActivity,
                                                actionItemData = blockerData.clickAction,
                                                serviceType = blockerSource!!
                                            )
                                        }
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }

                        // The footer is shown for every non-null response.
                        footerView?.visibility = View.VISIBLE

                        actionButton?.setButtonData(it.expandedButton, R.dimen.dimen_0)

                        // Titles and bottom text are rebound on every response, including
                        // responses that skip box creation.
                        expandedTitle?.let {expandedTitle ->
                            ViewUtils2.setTextData(
                                expandedTitle,
                                ZTextData.build(33, it.expandedTitle)
                            )
                        }

                        fieldTitle?.let {fieldTitle ->
                            ViewUtils2.setTextData(
                                fieldTitle,
                                ZTextData.build(22, it.textField?.title)
                            )
                        }

                        pinTitle?.let {pinTitle ->
                            ViewUtils2.setTextData(
                                pinTitle,
                                ZTextData.build(22, it.pinField?.title)
                            )
                        }

                        actionButton?.setOnClickListener(ZStoriesClickListener(this,9))

                        bottomTextView?.let {bottomTextView ->
                            ViewUtils2.setTextData(
                                bottomTextView,
                                ZTextData.build(22, it.bottomText),
                                isClickable = it.bottomText?.isClickable ?: false,
                                markdownVersion = it.bottomText?.markDownVersion
                            )
                        }

                        // The action button starts grey and not clickable on each response,
                        // whatever the boxes already hold.
                        actionButton?.setButtonColor(ResourceUtils.getColor(context, R.color.sushi_grey_400))
                        actionButton?.isClickable = false

                        // Impressions are tracked only when an atomic provider is configured.
                        val trackingProvider = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl else null
                        trackingProvider?.trackImpression(it)

                        // Focus is cleared from all card and pin boxes at the end of each bind.
                        fieldViews.forEach { it.clearFocus() }
                        pinFieldViews.forEach { it.clearFocus() }
                    }
                }
            }

            2 -> {
                // A null or non-BusEvent value throws at this cast.
                val busEvent = value as BusEvent
                with(f as ZWalletCartFragment) {
                    val genericRefreshData = busEvent.content as? GenericRefreshData
                    if (genericRefreshData != null) {
                        // Postback params from GenericRefreshData are handed to the view model
                        // before the refresh call; the cart refreshes whatever the event content
                        // is.
                        genericRefreshData.postbackParams?.let { postbackParams ->
                            viewModel?.setPostbackParams(postbackParams)
                        }
                    }
                    viewModel?.refreshCart(false)
                }
            }

            else -> {
                val isVisible = value as Boolean?
                with (f as PaymentOptionsFragment) {
                    // A null value throws at !!; true shows the content view and false hides it.
                    contentView?.visibility = if (isVisible!!) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
