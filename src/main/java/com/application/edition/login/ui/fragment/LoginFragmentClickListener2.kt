/*
 * Dispatches one click to a behavior chosen by methodId, in the same way as
 * LoginFragmentActionClickListener. The untyped target is cast to the type each id expects, and
 * then that type's action runs. Ids 0 to 8 each name a type, and any other id treats the target as
 * a CardCVVFragment. A target of the wrong type makes the cast throw ClassCastException when the
 * click happens.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetType16
import com.zomato.library.mediakit.photos.photo.PhotosActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.UploadProgressViewHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.ZV2ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.V3ImageTextSnippetView
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

class LoginFragmentClickListener2(
    private val fragment: Any,
    private val methodId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (methodId) {
            0 -> {
                val loginFragment = fragment as LoginBottomSheetFragment
                // This mirrors the privacy link of the sibling listener but opens the terms page;
                // it needs an attached fragment for requireContext.
                com.google.android.gms.internal.measurement.v.a?.openDeeplink(
                    loginFragment.requireContext(),
                    "edition://dt_webview?url=https://app.example/movies/policies/terms-of-service&title=Terms of Service"
                )
            }
            1 -> {
                val context = fragment as EdImageTextSnippetType16
                val data = context.data
                // The right button's action is forwarded even when null. Without an interaction,
                // the click does nothing.
                context.interaction?.onAction(data?.rightButton?.clickAction)
            }

            2 -> {
                val context = fragment as PhotosActivity
                // onBackPressed is skipped when the activity is already finishing, so taps that
                // arrive while it closes start no further back press.
                if (!context.isFinishing) {
                    context.onBackPressed()
                }
            }

            3 -> {
                val helper = fragment as UploadProgressViewHolder
                if (helper.uploadProgress != null) {
                    helper.uploadProgress?.state
                }
            }

            4 -> (fragment as AccordionSnippetType5View).toggleExpansion()
            5 -> {
                val it = fragment as ZV2ImageTextSnippetType43
                val data = it.data
                // Null data still reaches the interaction, as a null click action; only a missing
                // interaction stops the call.
                val clickAction = if (data != null) data.clickAction else null
                val interaction = it.interaction
                if (interaction != null) {
                    interaction.onV2ImageTextSnippetType43Clicked(clickAction)
                }
            }

            6 -> {
                val it = fragment as V3ImageTextSnippetView
                val data = it.data
                // This follows the same null handling as id 5, but for the type 28 view and its
                // own callback.
                val clickAction = if (data != null) data.clickAction else null
                val interaction = it.interaction
                if (interaction != null) {
                    interaction.onV3ImageTextSnippetType28Click(clickAction)
                }
            }

            7 -> {
                // The type 30 holder wires its own right icon click in init and no caller in the
                // tree builds id 7, so nothing more happens here.
                fragment as ImageTextViewRendererType30.ViewHolder
            }

            8 -> {
                val zMoneyBottomSheet = fragment as ZMoneyBottomSheet
                // The click does nothing while the sheet has no view model.
                zMoneyBottomSheet.viewModel?.onBottomButtonClicked()
            }

            else -> {
                val cVVFragment = fragment as CardCVVFragment
                with(cVVFragment) {
                    // The pop-up is posted only when all four checks hold: consent was taken, the
                    // checkbox is unchecked, the consent message is GONE (INVISIBLE does not
                    // count) and the card asks for a pop-up. A null cardCvvDetails fails the last
                    // check.
                    if (viewModel.consentTaken.value == true &&
                        !binding.consentCheckBox.isChecked &&
                        binding.consentMessageView.visibility == View.GONE &&
                        viewModel.cardRecacheModel.zCard.cardCvvDetails?.showPopUp == true) {
                        // The pop-up shown is the card's consent pop-up, as onProceedClicked posts it.
                        viewModel.cardRecacheModel.zCard.cardCvvDetails?.consentPopUpObject?.let {
                            // A null consentPopUpObject leaves popUp unchanged, so the tap then
                            // has no visible effect.
                            viewModel.popUp.value = it
                        }
                    }
                }
            }

        }
    }
}
