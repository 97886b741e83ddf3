/*
 * Uses one click listener class for several unrelated views and holders, with an integer route
 * fixed at construction choosing what a click does. onClick casts the stored target to the type
 * its route expects and forwards the click to that object's listener, interaction, pager or view
 * model. Most branches skip the call when the data or callback they need is null. The companion
 * constants name the routes, and any other route value falls through to the video controls branch.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import com.application.zomato.eduikit.button.type3.EdButtonSnippetType3ViewHolder
import com.application.zomato.eduikit.popup.type1.PopupType1View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.CollapsibleButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1

/**
 * The target must have the type that the route's branch casts to, or the cast throws
 * ClassCastException when the view is clicked.
 */
class PopupButtonListener(
    private val target: Any,
    private val route: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored; the result depends only on the target and route captured at
     * construction.
     */
    override fun onClick(v: View?) {

        when (route) {

            FROM_PHOTO_BOTTOM -> with(target as GenericFormBottomSheet) {
                    // Continue is the sheet's bottom button action, with its loader.
                    handleAction(viewModel.bottomButton.value?.cta, binding?.bottomButton)
            }
            
            // EdButtonSnippetType3ViewHolder keeps its data private and wires this click itself;
            // no caller in the tree builds route 1, so nothing more happens here.
            FROM_COM_APPLICATION_DOT_EDITION_COMMONS_BOTTOMSHEET_FORM_GENERIC_FORM_BOTTOM_SHEET -> target as EdButtonSnippetType3ViewHolder

            // The primary action fires only when the popup data, its button data, its click action
            // and the listener are all non-null.
            FROM_COM_APPLICATION_DOT_EDITION_COMMONS_BOTTOMSHEET_FORM_GENERIC_FORM_BOTTOM_SHEET_CONST -> with(target as PopupType1View) {
                popupData?.buttonData?.clickAction?.let { popupListener?.onPrimaryAction(it) }
            }

            // Sends the bubble's current data for retry; if data is null, nothing happens.
            FROM_RECEIVER_LAYOUT_ZVIEW_GROUP_CONST -> with(target as ImageBubbleView) {
                data?.let {
                    interaction?.onRetryRequested(it)
                }
            }

            // Moves the pager one page forward with smooth scrolling. A null currentIndex counts
            // as 0, so it goes to page 1; currentIndex 2 goes to page 3.
            FROM_ZPHOTO_FRAGMENT -> with(target as com.zomato.dining.zGalleryV2.view.ZPhotoFragment) {
                binding12?.photosViewpager?.setCurrentItem((currentIndex ?: 0) + 1, true)
            }

            // Forwards the click only while the right button is VISIBLE. callOnClick runs that
            // button's own click listener.
            FROM_LOCATIONS_ADDRESS_V2_VIEWS_LOCATION_TEXT_FIELD_VIEW_BINDINGS -> with(target as LocationTextFieldView) {
                rightButton?.takeIf { it.visibility == android.view.View.VISIBLE }?.callOnClick()
            }

            // Hands the holder's renderData to the listener as it stands.
            FROM_COM_ZOMATO_ZOMATO_NOTIFICATION_SNIPPETS_VIEWHOLDER_COLLAPSIBLE_BUTTON_VIEWHOLDER -> with(target as CollapsibleButtonViewHolder) {
                listener?.onCollapsibleItemClicked(renderData)
            }

            // ZV3ImageTextSnippetType48 exists nowhere in the tree and no caller builds route 7, so
            // nothing happens here.
            FROM_V3_CONST -> Unit

            // Nothing happens without cardData. With cardData, the click action passed on can
            // still be null if the rating container or its right button is missing.
            FROM_RATING_LAYOUT_CONST -> with(target as com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13) {
                cardData?.let { data ->
                    val clickAction = data.ratingContainerData?.rightButton?.clickAction
                    interaction?.onZV2ResType13RightButtonClicked(clickAction)
                }
            }
            FROM_D10_BINDING_V16_CONST -> with(target as com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View) {
                // Tracking runs only when atomicProvider is set. The click callback below runs
                // either way, possibly with a null click action.
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(data?.bottomContainer?.rightButtonData)
                }
                interaction?.onZTextButtonSnippetType6RightButtonClicked(data?.bottomContainer?.rightButtonData?.clickAction)
            }
            else -> with(target as ZVideoSelectiveControlsType1) {
                viewModel?.onMuteClicked()

            }
        }
    }

    /**
     * Route values passed to the constructor; each one selects a branch of onClick.
     */
    companion object {
        const val FROM_PHOTO_BOTTOM = 0
        const val FROM_COM_APPLICATION_DOT_EDITION_COMMONS_BOTTOMSHEET_FORM_GENERIC_FORM_BOTTOM_SHEET = 1
        const val FROM_COM_APPLICATION_DOT_EDITION_COMMONS_BOTTOMSHEET_FORM_GENERIC_FORM_BOTTOM_SHEET_CONST = 2
        const val FROM_RECEIVER_LAYOUT_ZVIEW_GROUP_CONST = 3
        const val FROM_ZPHOTO_FRAGMENT = 4
        const val FROM_LOCATIONS_ADDRESS_V2_VIEWS_LOCATION_TEXT_FIELD_VIEW_BINDINGS = 5
        const val FROM_COM_ZOMATO_ZOMATO_NOTIFICATION_SNIPPETS_VIEWHOLDER_COLLAPSIBLE_BUTTON_VIEWHOLDER = 6
        const val FROM_V3_CONST = 7
        const val FROM_RATING_LAYOUT_CONST = 8
        const val FROM_D10_BINDING_V16_CONST = 9

    }
}
