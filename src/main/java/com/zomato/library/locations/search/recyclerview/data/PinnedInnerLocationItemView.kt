/*
 * Shows one pinned address as a fixed-height white card with rounded corners, inside a linear
 * layout. The card holds an icon, a title, a subtitle, a distance and an edit control. `setData`
 * fills these views from a `LocationItemData` and greys them all out when the item reports that it
 * should appear disabled. Taps on the card and on the edit controls go to click dispatchers.
 * `showAddressMenu` builds a popup of the item's actions and hands the choice to a
 * `PinnedAddressMenuListener`. That listener, like the confirmation dialog listener, receives this
 * view and can reach the owner through `interaction`.
 */
package com.zomato.library.locations.search.recyclerview.data

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.edition.login.ui.views.ClickDispatcher
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericformbottomsheet.MultiTargetClickListener
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.atomiclib.utils.ViewUtils2

class PinnedInnerLocationItemView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The child views are nullable, so every later use goes through `?.`, and a layout without one
     * of these ids simply skips that part.
     */
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val editContainer: FrameLayout?
    private val editIcon: ZIconFontTextView?
    private val distanceView: ZTextView?
    private val iconView: ZIconFontTextView?

    var interaction: PinnedLocationView.PinnedLocationListener? = null
    /**
     * Holds the last value passed to `setData`, including null.
     */
    var currentData: LocationItemData? = null

    init {
        // Inflates the layout directly into this view, so the `findViewById` calls below search
        // its own children.
        View.inflate(context, R.layout.pinned_item_location, this)
        titleView = findViewById(R.id.location_title)
        subtitleView = findViewById(R.id.location_subtitle)
        editContainer = findViewById(R.id.pinned_edit_container)
        editIcon = findViewById(R.id.pinnedEdit)
        distanceView = findViewById(R.id.distance)
        iconView = findViewById(R.id.icon)

        val backdrop = ContextCompat.getColor(context, R.color.sushi_white)
        // Paints the card with a white fill and a base-spacing corner radius.
        ViewUtils2.applyCornerRadius(
            context.resources.getDimension(R.dimen.sushi_spacing_base),
            backdrop, this)

        // Turning off clipping lets children and their backgrounds draw past this view's padding
        // and bounds.
        clipToPadding = false
        clipChildren = false
        // Fixes the height to the size_100 dimension and makes the width match the parent.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelOffset(R.dimen.size_100)
        )

        // The card and each edit control get separate dispatchers built with different kind
        // numbers.
        setOnClickListener(MultiTargetClickListener(this, 3))
        // Both edit controls open the address's options menu (ClickDispatcher kind 4).
        editContainer?.setOnClickListener(ClickDispatcher(this, 4))
        editIcon?.setOnClickListener(ClickDispatcher(this, 4))
    }

    fun showAddressMenu(view: View, data: LocationItemData) {
        val zomatoLocation = data.zomatoLocation
        // This is true unless the id is exactly 0. A null location also gives true, because null
        // is not equal to 0.
        val existsAsSavedLocation = zomatoLocation?.addressId != 0

        PopupMenu(context, view, Gravity.END).apply {
            // The static menu items come first, and then one item is added for each action.
            inflate(R.menu.pinned_address_options)
            data.actionsList?.let {
                val menu = menu
                for (i in 0 until it.size) {
                    // Each action's item id is its list index, so the listener can map a chosen id
                    // back to the action. A missing entry gives a null title.
                    menu.add(Menu.NONE, i, Menu.NONE, CollectionHelper.getSafely(i, it)?.text)
                }
            }
            // The listener gets the item, this view and the saved-address flag computed above.
            setOnMenuItemClickListener(
                PinnedAddressMenuListener(
                    data,
                    this@PinnedInnerLocationItemView,
                    existsAsSavedLocation
                )
            )
            show()
        }
    }

    fun setData(data: LocationItemData?) {
        // This is stored before the null check, so passing null clears `currentData` but leaves
        // the views showing the previous item.
        currentData = data
        data ?: return

        iconView?.let { iconView ->
            iconView.text = if (data.icon != null && !data.icon?.code.isNullOrEmpty())
                data.icon?.code
            else
                iconView.resources.getString(R.string.icon_font_location)
            // The icon uses grey 400 when disabled and grey 700 otherwise.
            iconView.setTextColor(for_disabled_state(data, ContextCompat.getColor(iconView.context, R.color.sushi_grey_400), ContextCompat.getColor(iconView.context, R.color.sushi_grey_700)))
        }

        distanceView?.let { distanceView ->
            distanceView.visibility =
                if (data.distance.isNullOrEmpty()) View.GONE else View.VISIBLE
            distanceView.text = data.distance
            distanceView.setTextColor(for_disabled_state(data, ContextCompat.getColor(distanceView.context, R.color.sushi_grey_400), ContextCompat.getColor(distanceView.context, R.color.sushi_grey_700)))
        }

        titleView?.let { titleView ->
            titleView.text = data.title
            // The title colour has three cases: grey 400 when disabled, the default text colour
            // when the address delivers, and the secondary text colour otherwise.
            titleView.setTextColor(
                if (data.shouldShowPinnedAddressDisabled())
                    ContextCompat.getColor(titleView.context, R.color.sushi_grey_400)
                else {if (data.delivers) ThemeUtils.getThemeColor(
                    R.attr.color_text_default, titleView.context
                ) else ThemeUtils.getThemeColor(
                    android.R.attr.textColorSecondary, titleView.context
                )  }
            )
        }

        subtitleView?.let { subtitleView ->
            val subtitleTextColorResId = if (data.shouldShowPinnedAddressDisabled())
                ContextCompat.getColor(subtitleView.context, R.color.sushi_grey_400)
            else
                ThemeUtils.getThemeColor(android.R.attr.textColorSecondary, subtitleView.context)

            subtitleView.visibility =
                if (data.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            subtitleView.text = data.subTitle
            subtitleView.setTextColor(subtitleTextColorResId)
        }

        val zomatoLocation = data.zomatoLocation
        // This is the same saved-address test that `showAddressMenu` uses, so the accessibility
        // text matches the menu's flag.
        val existsAsSavedLocation = zomatoLocation?.addressId != 0

        val actionContentDescId = if (existsAsSavedLocation)
            R.string.accessibility_location_address_action
        else
            R.string.accessibility_location_saved_action

        // The container and the icon announce the same description.
        editContainer?.contentDescription = ResourceUtils.getString(actionContentDescId)
        editIcon?.let { editIcon ->
            editIcon.setTextColor(
                if (data.shouldShowPinnedAddressDisabled())
                    ContextCompat.getColor(editIcon.context, R.color.sushi_grey_400)
                else
                    ResourceUtils.getThemeAttrColor(R.attr.themeColor500)
            )
            editIcon.contentDescription = ResourceUtils.getString(actionContentDescId)

            // Passes a white colour, the size_100 dimension and grey 200 and 300 colours to the
            // rounded-background helper.
            ViewUtils.setRoundedBackground(
                editIcon,
                ResourceUtils.getColor(editIcon.context, R.color.sushi_white),
                ResourceUtils.getDimension(R.dimen.size_100),
                ResourceUtils.getColor(editIcon.context, R.color.sushi_grey_200),
                ResourceUtils.getColor(editIcon.context, R.color.sushi_grey_300)
            )
        }
    }

    /**
     * Picks between two precomputed values depending only on whether the item should appear
     * disabled.
     */
    private fun for_disabled_state(data: LocationItemData, disabled_state_value: Int, enabled_state_value: Int): Int
    {
        return if (data.shouldShowPinnedAddressDisabled())disabled_state_value  else  enabled_state_value
    }

    /**
     * Confirming dismisses the dialog and reports the item to `interaction` as dismissed. If no
     * interaction is set, nothing is reported. Cancelling only cancels the dialog.
     */
    class ConfirmDialogListener(
        private val data: LocationItemData,
        private val view: PinnedInnerLocationItemView
    ) : ConfirmationDialog.ButtonListener {
        override fun onConfirm(zCustomDialog: ConfirmationDialog) {
            zCustomDialog.dismiss()
            view.interaction?.onItemDismissed(data)
        }

        override fun onCancel(zCustomDialog: ConfirmationDialog) {
            zCustomDialog.cancel()
        }
    }
}
