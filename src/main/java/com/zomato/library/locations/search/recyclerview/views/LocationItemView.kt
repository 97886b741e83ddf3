/*
 * Renders one location row in a list. The constructor inflates a layout, looks up its child views,
 * applies fixed colours and ripple backgrounds, and wires click listeners. setData then maps a
 * LocationItemData onto those views and stores it in itemData. ConfirmDialogListener reads
 * itemData when the dialog is confirmed, so it reports whichever item was bound most recently.
 * User actions leave the view through the two LocationListAdapter listener interfaces, and the
 * fixed selected flag takes priority in several colour choices.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setDescription
import com.zomato.ui.atomiclib.utils.setMarginResources
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.updateMarginResources
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

/**
 * Any of the three listeners may be null, and then the related taps do nothing. selected is a val,
 * so setData can never change it and the selected styling stays fixed for the life of this
 * instance.
 */
class LocationItemView(
    context: Context,
    attrs: AttributeSet? = null,
    val clickListener: View.OnClickListener?,
    val fragmentInteractionListener: LocationListAdapter.LocationAdapterListener?,
    val interactionListener: LocationListAdapter.LocationInteraction?,
    private val selected: Boolean
) : FrameLayout(context, attrs), DataBindable<LocationItemData> {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * These colours are resolved once from the construction context, so each bind reuses them
     * instead of looking them up again.
     */
    private val disabledColor: Int = ResourceUtils.getColor(context, R.color.sushi_grey_400)
    private val highlightColor: Int =
        context.getColorFromToken(ColorToken.COLOR_BASE_SLATE_400)
    private val selectedBackgroundColor: Int =
        context.getColorFromToken(ColorToken.COLOR_BASE_SLATE_800)

    /**
     * Every child reference is assigned exactly once in init, after inflation, which is why they
     * can be non-null vals.
     */
    private val rootLayout: ConstraintLayout
    private val pinnedEditIcon: ZIconFontTextView
    private val deliversText: ZTextView
    private val iconLayout: LinearLayout
    private val locationIcon: ZIconFontTextView
    private val distanceText: ZTextView
    private val titleText: ZTextView
    private val tagText: ZTextView
    private val subtitleText: ZTextView
    private val progressView: ZProgressView
    private val shareContainer: FrameLayout
    private val shareProgress: ProgressBar
    private val shareButton: ZIconFontTextView
    private val editButton: ZIconFontTextView
    private val pinButton: ZIconFontTextView
    private val bottomSeparator: NitroZSeparator
    private val tagFrameLayout: FrameLayout
    private val tag1View: ZTag
    private val tag1TextView: ZTextView
    private val tag2View: ZTag
    private val editIcon: ZIconFontTextView
    /**
     * This field is nullable because findViewById returns null when the inflated layout has no
     * such id, so every later use goes through a safe call.
     */
    private val changePreferenceButton: LinearLayout?

    internal var itemData: LocationItemData? = null

    init {
        // Passing this as the root attaches the layout's children to this FrameLayout, and this
        // must happen before any findViewById below or those lookups would find nothing.
        inflate(context, R.layout.location_item_location, this)

        // The row fills the list's width and takes only the height its content needs.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        rootLayout = findViewById(R.id.parent)
        // A tap anywhere on the row goes to clickListener, except on children that have their own
        // listener (share, edit, pin), which consume the tap themselves.
        rootLayout.setOnClickListener(clickListener)
        rootLayout.setMarginResources(
            marginEndRes = R.dimen.sushi_spacing_base,
            marginStartRes = R.dimen.sushi_spacing_base
        )

        pinnedEditIcon = findViewById(R.id.pinnedEdit)
        deliversText = findViewById(R.id.delivers)
        iconLayout = findViewById(R.id.icon_layout)
        locationIcon = findViewById(R.id.icon)
        distanceText = findViewById(R.id.distance)
        titleText = findViewById(R.id.location_title)
        tagText = findViewById(R.id.location_tag)
        subtitleText = findViewById(R.id.location_subtitle)
        progressView = findViewById(R.id.progress)
        shareContainer = findViewById(R.id.share_container)
        shareProgress = findViewById(R.id.share_progress)
        shareButton = findViewById(R.id.btn_share)
        editButton = findViewById(R.id.edit)
        pinButton = findViewById(R.id.pin)
        bottomSeparator = findViewById(R.id.bottom_separator)
        tagFrameLayout = findViewById(R.id.tagfl)
        tag1View = findViewById(R.id.tag1)
        tag1TextView = findViewById(R.id.tag1tv)
        tag2View = findViewById(R.id.tag2)
        editIcon = findViewById(R.id.edit)
        changePreferenceButton = findViewById(R.id.change_preference_btn)

        // Share and edit glyphs and the share spinner all take the theme's primary colour.
        editButton.setTextColor(ThemeUtils.getColorFromAttr(R.attr.themeColor500, context))
        shareButton.setTextColor(ThemeUtils.getColorFromAttr(R.attr.themeColor500, context))
        shareProgress.indeterminateTintList =
            ColorStateList.valueOf(ResourceUtils.getThemeColor(R.attr.themeColor500))

        ViewUtils.setBackgroundWithRipple(
            pinButton,
            context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY),
            ResourceUtils.getDimension(R.dimen.size_100),
            ResourceUtils.getColor(context, R.color.sushi_grey_200),
            ResourceUtils.getColor(context, R.color.sushi_grey_300)
        )

        ViewUtils.setRoundedBorderBackground(
            tagText,
            ResourceUtils.getColor(context, R.color.sushi_green_100),
            ResourceUtils.getDimension(R.dimen.sushi_spacing_micro),
            ResourceUtils.getColor(context, R.color.sushi_green_300),
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )

        ViewUtils.setBackgroundWithRipple(
            editIcon,
            ColorTokenResolver.resolveColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
            ResourceUtils.getDimension(R.dimen.size_100),
            ResourceUtils.getColor(context, R.color.sushi_grey_200),
            ResourceUtils.getColor(context, R.color.sushi_grey_300)
        )

        ViewUtils.setBackgroundWithRipple(
            shareContainer,
            ColorTokenResolver.resolveColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
            ResourceUtils.getDimension(R.dimen.size_100),
            ResourceUtils.getColor(context, R.color.sushi_grey_200),
            ResourceUtils.getColor(context, R.color.color_transparent)
        )

        // The view itself is passed so the listener can work out which row was tapped.
        shareButton.setOnClickListener {
            fragmentInteractionListener?.onShareButtonClicked(this)
        }

        editIcon.setOnClickListener {
            // Each tap builds a new dialog whose listener keeps a reference to this view, so the
            // action runs on itemData as it is when the user confirms.
            ConfirmationDialog(context, ConfirmDialogListener(this)).show()
        }
    }

    /**
     * Nearly every property is written in both branches, so data bound earlier on this view does
     * not leave stale visibility or colours behind. A null data hides most optional parts and
     * disables the controls.
     */
    override fun setData(data: LocationItemData?) {
        itemData = data

        // selectedBackgroundColor is applied as a plain background and then as a rounded
        // background with the same colour.
        if (selected) {
            rootLayout.setBackgroundColor(selectedBackgroundColor)
            ViewUtils.setRoundedBackground(
                ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                selectedBackgroundColor,
                rootLayout
            )
        } else {
            ViewUtils.setRoundedBackground(
                ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY),
                rootLayout
            )
        }

        // True only when data is non-null and loading is false. For example, a null data gives
        // null == false, which is false, so the pinned edit icon is disabled.
        val isDataAvailable = data?.loading == false

        pinnedEditIcon.isEnabled = isDataAvailable
        pinnedEditIcon.setTextColor(
            if (data?.shouldShowPinnedAddressDisabled() == true) {
                disabledColor
            } else {
                ResourceUtils.getThemeColor(R.attr.themeColor500)
            }
        )

        // The server title wins if it is non-empty; otherwise delivers picks between the two fixed
        // strings. Example: topTitle "" with delivers true gives delivers_to.
        val topTitleText = data?.serviceabilityState?.topTitle?.text
        val deliverText = when {
            !topTitleText.isNullOrEmpty() -> {
                topTitleText
            }
            data?.delivers == true -> resources.getString(R.string.delivers_to)
            else -> resources.getString(R.string.does_not_deliver_to)
        }

        deliversText.text = deliverText
        deliversText.visibility =
            if (data?.shouldNotShowDeliverableTag() == true) GONE else VISIBLE

        // The colour follows the same order as the text. A server title uses its own colour if
        // that resolves, else blue when delivering and red otherwise.
        deliversText.setTextColor(
            when {
                !topTitleText.isNullOrEmpty() -> {
                    val serviceability = data?.serviceabilityState
                    val topTitleColor = context.getColorFromData(
                        serviceability?.topTitle?.color
                    )
                    topTitleColor ?: if (data?.delivers == true) {
                        ResourceUtils.getColor(context, R.color.sushi_blue_500)
                    } else {
                        ResourceUtils.getColor(context, R.color.sushi_red_500)
                    }
                }
                data?.delivers == true -> ResourceUtils.getColor(context, R.color.sushi_blue_500)
                else -> ResourceUtils.getColor(context, R.color.sushi_red_500)
            }
        )

        // Only the two fixed strings are upper-cased; server titles keep their own case.
        deliversText.isAllCaps = topTitleText.isNullOrEmpty()

        val iconCode = data?.icon?.code
        // The icon column hides only when both the icon code and the distance are empty. With no
        // icon but distance "2 km", the column stays visible while the icon alone is GONE.
        iconLayout.visibility =
            if (TextUtils.isEmpty(iconCode) && TextUtils.isEmpty(data?.distance)) GONE else VISIBLE
        locationIcon.text =
            if (TextUtils.isEmpty(iconCode)) resources.getString(R.string.icon_font_location) else iconCode
        locationIcon.visibility = if (TextUtils.isEmpty(iconCode)) GONE else VISIBLE
        // Colour priority for icon, distance and subtitle is: selected, then disabled pinned
        // address, then the default colour.
        locationIcon.setTextColor(
            when {
                selected -> highlightColor
                data?.shouldShowPinnedAddressDisabled() == true -> disabledColor
                else -> ResourceUtils.getColor(context, R.color.sushi_grey_700)
            }
        )

        distanceText.text = data?.distance

        // distanceTopPadding is used as a dimension resource id, and only when there is a distance
        // to show. The null checks smart-cast data to non-null inside this branch.
        if (!data?.distance.isNullOrEmpty() && data?.distanceTopPadding != null) {
            ViewUtils2.setMarginsFromDimens(distanceText, top = data.distanceTopPadding)
        } else {
            ViewUtils2.setMarginsFromDimens(distanceText, top = R.dimen.sushi_spacing_femto)
        }

        distanceText.setTextColor(
            when {
                selected -> highlightColor
                data?.shouldShowPinnedAddressDisabled() == true -> disabledColor
                else -> ResourceUtils.getColor(context, R.color.sushi_grey_700)
            }
        )

        distanceText.visibility = if (TextUtils.isEmpty(data?.distance)) GONE else VISIBLE

        // When styled title data is present, it supplies the text and styling, and the selected,
        // disabled and delivers colour rules are skipped.
        if (data?.locationTitleZtextData == null) {
            titleText.text = data?.title
            titleText.setTextColor(
                when {
                    selected -> context.getColorFromToken(ColorToken.COLOR_BASE_SLATE_100)
                    data?.shouldShowPinnedAddressDisabled() == true -> disabledColor
                    data?.delivers == true -> ThemeUtils.getColorFromAttr(R.attr.color_text_default, context)
                    else -> ThemeUtils.getColorFromAttr(R.attr.color_text_secondary, context)
                }
            )
        } else {
            titleText.setTextData(data?.locationTitleZtextData)
        }

        // The title moves up to page-side spacing when the deliverable tag is hidden, taking that
        // tag's place.
        titleText.updateMarginResources(
            top = if (data?.shouldNotShowDeliverableTag() == true)
                R.dimen.sushi_spacing_page_side
            else
                R.dimen.sushi_spacing_between_large
        )

        // The tag's top margin depends on shouldShowDelivers rather than on whether deliversText
        // is actually visible.
        tagText.visibility = if (data?.shouldShowTag == true) VISIBLE else GONE
        tagText.updateMarginResources(
            top = if (data?.shouldShowDelivers == true)
                R.dimen.sushi_spacing_between_large
            else
                R.dimen.sushi_spacing_page_side
        )

        subtitleText.setTextColor(
            when {
                selected -> highlightColor
                data?.shouldShowPinnedAddressDisabled() == true -> disabledColor
                else -> ThemeUtils.getColorFromAttr(android.R.attr.textColorSecondary, context)
            }
        )

        subtitleText.text = data?.subTitle

        // While sharing is in progress, the share button becomes INVISIBLE rather than GONE, so it
        // keeps its space and the spinner sits in it without the row shifting.
        progressView.visibility = if (data?.loading == true) VISIBLE else GONE
        shareContainer.visibility = if (data?.showShareOption == true) VISIBLE else GONE
        shareProgress.visibility = if (data?.loadingShare == true) VISIBLE else GONE
        shareButton.visibility = if (data?.loadingShare == true) INVISIBLE else VISIBLE

        // Edit and pin are disabled while loading and also when data is null, since null == false
        // is false.
        editButton.isEnabled = data?.loading == false
        editButton.visibility = if (data?.showEditOptions == true) VISIBLE else GONE

        pinButton.isEnabled = data?.loading == false

        bottomSeparator.visibility = if (data?.showBottomSeparator == true) VISIBLE else GONE

        // Fires on every bind where the flag is set, so a rebind with the flag still true triggers
        // the tooltip request again, with pinButton as the anchor view.
        if (data?.shouldNotifyEducationTooltip == true) {
            fragmentInteractionListener?.onViewLongClicked(pinButton)
        }

        // The pin shows only alongside the edit options. shouldShowPin is nullable, hence the
        // explicit null branch.
        if (data?.showEditOptions == true) {
            when (data.shouldShowPin) {
                false -> {
                    pinButton.visibility = GONE
                }
                true -> {
                    pinButton.visibility = VISIBLE

                    // A disabled pin stays visible in grey, and tapping it asks the fragment for
                    // the long-click behaviour instead of pinning.
                    if (data.isDisabledForPin == true) {
                        pinButton.setTextColor(
                            ContextCompat.getColor(context, R.color.sushi_grey_500)
                        )
                        pinButton.setOnClickListener {
                            fragmentInteractionListener?.onViewLongClicked(pinButton)
                        }
                    } else {
                        pinButton.setTextColor(ResourceUtils.getThemeColor(R.attr.themeColor500))
                        pinButton.setOnClickListener {
                            // The lambda captures data from this bind, so a later setData replaces
                            // the listener with one holding the new item.
                            interactionListener?.onLocationPinned(data)
                        }
                    }
                }
                // Visibility is left as it is when the pin flag is absent
                null -> {}
            }
        } else {
            pinButton.visibility = GONE
        }

        if (data?.shouldNotifyShareButtonPosition == true) {
            // post defers the read until after layout so left holds a measured value; left is
            // relative to the button's parent, not the screen.
            shareButton.post {
                interactionListener?.onShareButtonPositionFetched(shareButton.left)
            }
        }

        // A tag with colour data whose type is not "white" (compared case-sensitively, since
        // ignoreCase is false) uses the styled ZTag. A missing colour or "white" falls back to
        // plain primary-coloured text.
        data?.tag1?.let { tag ->
            tagFrameLayout.visibility = VISIBLE

            val colorData = tag.tagColorData
            if (colorData != null && !colorData.type.equals("white", false)) {
                tag1TextView.visibility = GONE
                tag1View.visibility = VISIBLE
                tag1View.setTagData(tag)
                tag1View.setBackgroundColorOrGradient(tag)
            } else {
                tag1View.visibility = GONE
                tag1TextView.visibility = VISIBLE
                tag1TextView.setTextData(
                    ZTextData.build(
                        zTextType = 12,
                        textData = tag.tagText,
                        colorToken = R.attr.color_text_primary
                    )
                )
            }
        } ?: run {
            tagFrameLayout.visibility = GONE
        }

        // The second tag has no plain-text fallback and is shown or hidden purely on its presence.
        data?.tag2?.let { tag ->
            tag2View.visibility = VISIBLE
            tag2View.setTagData(tag)
            tag2View.setBackgroundColorOrGradient(tag)
        } ?: run {
            tag2View.visibility = GONE
        }

        data?.tag2?.let { tag ->
            tag2View.visibility = VISIBLE
            tag2View.setTagData(tag)
            tag2View.setBackgroundColorOrGradient(tag)
        } ?: run {
            tag2View.visibility = GONE
        }

        editIcon.setDescription(
            ResourceUtils.getString(R.string.action_share)
        )

        // An addressId of exactly 0 selects the saved-location wording. A null data or null
        // location compares unequal to 0 and falls to the address wording.
        val accessibilityText = if (data?.zomatoLocation?.addressId == 0) {
            R.string.accessibility_location_saved_action
        } else {
            R.string.accessibility_location_address_action
        }

        editIcon.setDescription(
            ResourceUtils.getString(accessibilityText)
        )

        // The button is shown only when the data carries changePreferenceButton, and its five text
        // fields are copied into a fresh TextData.
        data?.changePreferenceButton?.let { buttonData ->
            changePreferenceButton?.visibility = VISIBLE

            val textButtonTextData = TextData(
                text = data.changePreferenceButton?.text,
                color = data.changePreferenceButton?.color,
                font = data.changePreferenceButton?.font,
                prefixIcon = data.changePreferenceButton?.prefixIcon,
                suffixIcon = data.changePreferenceButton?.suffixIcon
            )

            val changePreferenceText = ZTextData.build(
                zTextType = 22,
                textData = textButtonTextData
            )

            // The title child is looked up on every bind. If the container or title is missing,
            // the safe call yields null and applyTextData receives a null receiver.
            val changePreferenceButtonText =
                changePreferenceButton?.findViewById<ZTextView>(R.id.title)
            changePreferenceButtonText.applyTextData(changePreferenceText)
        } ?: run {
            changePreferenceButton?.visibility = GONE
        }
    }

    /**
     * Bridges the confirmation dialog back to the row. It reads itemData at confirm time, so
     * nothing is reported if the view was never bound.
     */
    class ConfirmDialogListener(
        private val locationItemView: LocationItemView
    ) : ConfirmationDialog.DialogActionListener {
        /**
         * The dialog is dismissed first, then the listener is told only when both itemData and
         * interactionListener are non-null.
         */
        override fun onConfirm(dialog: ConfirmationDialog) {
            dialog.dismiss()
            locationItemView.itemData?.let { itemData ->
                locationItemView.interactionListener?.onLocationShared(itemData)
            }
        }

        /**
         * Cancelling closes the dialog without calling any listener.
         */
        override fun onCancel(dialog: ConfirmationDialog) {
            dialog.cancel()
        }
    }
}
