/*
 * Routes a view click to the handler for one of several snippet or input types, chosen by the
 * integer kind given at construction. Each branch casts owner to the type that its kind expects.
 * It then reads that owner's current data and passes an action or the data itself to the owner's
 * interaction callback. Some branches also record the click through UIKitDataTrackerProviderImpl
 * when atomicProvider is set. Kinds 0 to 10 have fixed branches, and any other value, including
 * negatives, treats owner as a PaymentsOtpEditTextBox.
 */
package com.application.zomato.eduikit.offline

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextType43View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.CarouselCardView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetView
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2View
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditTextBox

// Shared click listener; `kind` selects which owner type and handler is used
class SnippetClickListener(private val owner: Any, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // For kind 0, owner must be an OfflineCrystalListingSnippet, because the cast
                // throws ClassCastException otherwise. The same holds for each casting branch
                // below.
                val snippet = owner as OfflineCrystalListingSnippet
                snippet.interaction?.onActionClicked(snippet.data?.clickAction)
            }
            1 -> {
                val snippet = owner as BottomActionBannerSnippet
                // The chat helper is given the clicked view only when one is passed. The banner
                // action fires either way.
                if (v != null) {
                    ChatUiHelper.handleViewClick(v)
                }
                snippet.interaction?.onBannerAction(snippet.bottomActionBannerData?.actionableButton?.action)
            }
            // Merged branch of a feed snippet holder that exists nowhere in the tree, and nothing
            // builds this kind: left neutral.
            2 -> Unit
            3 -> {
                val snippet = owner as CrystalHeaderBannerSnippetType1
                // The banner's interaction takes the bound data for an icon tap.
                snippet.interaction?.onCrystalHeaderBannerIconClicked(snippet.currentData)
            }
            4 -> {
                // Only the image click action nested in the first container of the right-hand top
                // container is forwarded, and any null link on that path yields null.
                val snippet = owner as ZImageCollectionSnippetType1
                snippet.interaction?.onZImageCollectionSnippetType1ContainerClicked(
                        snippet.currentData?.rightContainerData?.topContainerData?.container1Data?.imageData?.clickAction)
            }
            5 -> {
                val snippet = owner as ImageTextType43View
                // When the button carries its own click action, the click counts as a button
                // press. Otherwise it goes to the snippet's own click action.
                if (snippet.currentData?.button?.clickAction != null) {
                    snippet.interaction?.onImageTextType43ButtonClick(snippet.currentData?.button, snippet.currentData)
                    // The tracker is null while atomicProvider is unset, so tracking is skipped
                    // but the interaction call above still runs.
                    val tracker = if (atomicProvider == null) null else UIKitDataTrackerProviderImpl
                    tracker?.trackClick(snippet.currentData?.button)
                } else {
                    snippet.interaction?.onImageTextType43Click(snippet.currentData?.clickAction, snippet.currentData)
                    val tracker = if (atomicProvider == null) null else UIKitDataTrackerProviderImpl
                    tracker?.trackClick(snippet.currentData)
                }
            }
            6 -> {
                // Merged branch of a v2 image-text type-71 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            7 -> {
                val snippet = owner as ZV3ImageTextSnippetType43
                snippet.interaction?.onSnippetClicked(snippet.currentData?.clickAction)
            }
            // Neither view has a click handler of this shape and nothing builds these kinds: left
            // neutral.
            8 -> owner as CarouselCardView
            9 -> owner as ImageVideoPlayerSnippetView
            10 -> {
                val snippet = owner as PaymentSnippetType2View
                // Only an explicit false shows the error. A null isValid or missing text field
                // data falls through to tracking and the bottom button callback.
                if (snippet.currentData?.expandedContainerData?.textFieldData?.isValid == false) {
                    // Builds the error line from the field's errorText, coloured sushi_red_500,
                    // and it is shown together with an error-coloured box stroke.
                    val errorText = ZTextData.create(12, snippet.currentData?.expandedContainerData?.textFieldData?.errorText,
                            null, null, null, null, null, 0, R.color.sushi_red_500)
                    snippet.errorTextView.setTextData(errorText)
                    snippet.textInputField.setBoxStrokeColor(ResourceUtils.getAttrColor(R.attr.color_border_error))
                } else {
                    val tracker = if (atomicProvider == null) null else UIKitDataTrackerProviderImpl
                    tracker?.trackClick(snippet.currentData?.expandedContainerData?.buttonData)
                    snippet.interaction?.onPaymentSnippetType2ExpandedBottomButtonClicked(snippet.currentData)
                }
            }
            else -> {
                val box = owner as PaymentsOtpEditTextBox
                val text: CharSequence? = box.text
                // With null text neither the cursor moves nor the box's own listener fires.
                // Otherwise the cursor goes to the end, so "1234" puts it at index 4.
                if (text != null) {
                    box.setSelection(text.length)
                    box.clickListener?.onClick(v)
                }
            }
        }
    }
}
