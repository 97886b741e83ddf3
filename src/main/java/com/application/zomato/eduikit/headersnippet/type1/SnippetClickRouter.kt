/*
 * Dispatches secondary taps, such as right buttons and icons, clear and dismiss controls and a
 * pager step, for twelve target types from one View.OnClickListener class. Each instance pairs a
 * target with a kind code. onClick casts target to the type that code expects, so a mismatched
 * pair throws ClassCastException on the first tap. Branches read the target's current data and
 * callback at click time, so rebinding the target changes what a later tap sends, and a null
 * callback skips the notification. Kinds 0 to 10 are matched exactly, and any other value is taken
 * as a bank options activity whose view model is asked to fetch data.
 */
package com.application.zomato.eduikit.headersnippet.type1

import android.view.View
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetType1
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemViewHolder
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetType11View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import payments.zomato.paymentkit.banksv2.BankOptionsActivity

public class SnippetClickRouter(public final val target: Any, public final val kind: Int) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val handler = target as EdHeaderSnippetType1
                val interaction = handler.interaction
                if (interaction != null) {
                    val data = handler.snippetData
                    var clickAction: ActionItemData? = null
                    if (data != null) {
                        val rightButton = data.rightButtonData
                        if (rightButton != null) {
                            clickAction = rightButton.clickAction
                        }
                    }
                    // Forwards the right button's action as the secondary action; it is null when
                    // the data or its right button is absent, and the callback still fires with
                    // that null.
                    interaction.onSecondaryAction(clickAction)
                }
            }
            1 -> {
                val handler = target as EdTextSnippetType1
                val interaction = handler.interaction
                if (interaction != null) {
                    val data = handler.data
                    var clickAction: ActionItemData? = null
                    if (data != null) {
                        val rightIcon = data.rightIconData
                        if (rightIcon != null) {
                            clickAction = rightIcon.clickAction
                        }
                    }
                    // Uses the same chain for the right icon: data, then rightIconData, then
                    // clickAction, with null at any missing step.
                    interaction.onItemClick(clickAction)
                }
            }
            2 -> {
                val galleryItemViewHolder = target as GalleryItemViewHolder
                val photoData = galleryItemViewHolder.photo
                if (photoData != null) {
                    // Dismiss acts only on a photo whose upload failed; a tap on a photo in any
                    // other status, or with no photo bound, does nothing.
                    if (photoData.uploadStatus == UploadStatus.Failed) {
                        val interaction = galleryItemViewHolder.listener
                        if (interaction != null) {
                            interaction.onDismissClicked()
                        }
                    }
                }
            }
            3 -> {
                val handler = target as VSearchBar
                val searchInputListener = handler.textChangeListener
                if (searchInputListener != null) {
                    // Clearing is handed to the text change listener here, unlike the other
                    // handler's branch that empties the fields directly.
                    searchInputListener.onClearRequested()
                }
            }
            4 -> {
                val handler = target as AccordionSnippetType10View
                val data = handler.data
                // Toggling applies only when there is expanded content; otherwise the tap is
                // reported below as a plain container click.
                if (data != null && data.expandedContainerData != null) {
                    val data2 = handler.data
                    if (data2 != null) {
                        val expanded = data2.isExpanded
                        // Flips the flag; a null isExpanded stays null, which the next line treats
                        // as collapsed.
                        data2.isExpanded = if (expanded != null) !expanded else null
                    }
                    val accordionSnippetType10Data = handler.data
                    // The icon angle follows the new state: false flipped to true gives 180
                    // degrees, true flipped to false gives 0, and null gives 0.
                    val rotateAngle = if (accordionSnippetType10Data?.isExpanded == true) 180 else 0
                    val vPDuration = handler.rightIcon?.animate()?.rotation(rotateAngle.toFloat())
                        ?.setDuration(handler.rotateAnimDuration)
                    // The animator is stored on toggleIconAnimation before it starts; it is null
                    // when the view has no right icon, and then no rotation runs.
                    handler.toggleIconAnimation = vPDuration
                    if (vPDuration != null) {
                        vPDuration.start()
                    }
                    handler.updateExpandedState(true)
                    val interaction = handler.interaction
                    if (interaction != null) {
                        interaction.onZAccordionSnippetType10Toggled(handler.data)
                        // Returning here keeps a toggle from also being reported as a container
                        // click; with no interaction the code falls through, finds none again, and
                        // does nothing.
                        return
                    }
                }
                val interaction = handler.interaction
                if (interaction != null) {
                    interaction.onZAccordionSnippetType10ContainerClicked(handler.data)
                }
            }
            5 -> {
                // The dropdown container's tap toggles the list as its end icon does.
                val handler = target as DropdownSnippet
                val dropdownHelper = handler.helper
                if (dropdownHelper != null) {
                    dropdownHelper.performEndIconClick()
                }
            }
            6 -> {
                val imageTextSnippetType11View = target as ImageTextSnippetType11View
                val interaction = imageTextSnippetType11View.interaction
                if (interaction != null) {
                    interaction.onImageTextSnippetType11Click(imageTextSnippetType11View.data)
                }
            }
            7 -> {
                val v2ImageTextSnippetType23View = target as V2ImageTextSnippetType23View
                // Tracking runs before the listener call and is skipped when v.a is null; the
                // click itself is forwarded either way.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        v2ImageTextSnippetType23View.data,
                        null,
                        14
                    )
                }
                val listener = v2ImageTextSnippetType23View.listener
                if (listener != null) {
                    listener.onV2ImageTextSnippetType23Clicked(v2ImageTextSnippetType23View.data, false)
                }
            }
            8 -> {
                val v3ImageTextSnippetType1View = target as V3ImageTextSnippetType1View
                // Tracking runs only when atomicProvider is set; this branch tracks the footer
                // right button's current data and calls no listener.
                val tracker = if (atomicProvider == null) null else UIKitDataTrackerProviderImpl
                if (tracker != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        tracker,
                        v3ImageTextSnippetType1View.footerRightButton.currentData,
                        null,
                        14
                    )
                }
            }
            9 -> {
                val zTicketSnippetType2 = target as ZTicketSnippetType2
                val topOfferCarouselViewPager = zTicketSnippetType2.middlePager
                if (topOfferCarouselViewPager != null) {
                    // Moves the pager back one page, for example from item 3 to item 2; the pager
                    // is read again before setting, and both reads must be non-null.
                    val currentItem = topOfferCarouselViewPager.getCurrentItem()
                    val viewPager = zTicketSnippetType2.middlePager
                    if (viewPager != null) {
                        viewPager.setCurrentItem(currentItem - 1)
                    }
                }
            }
            10 -> {
                val handler = target as ZWalletCartInputView
                // Performs the same toggleExpanded(null, true) call as the wallet fallback in
                // SnippetClickHandler, reached here only through kind 10.
                handler.toggleExpanded(null, true)
            }
            else -> {
                val activity = target as BankOptionsActivity
                // Reached for every kind outside 0 to 10; asks the activity's view model to fetch
                // its data.
                activity.viewModel.fetchData()
            }
        }
    }
}
