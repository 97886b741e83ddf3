/*
 * Defines a current-location list row whose text and controls depend on the loading flag and the
 * device's location state. Each setData first paints the selected (dark slate) or unselected
 * (theme) colours, then picks the title and subtitle from the same ordered checks: loading, then
 * missing permission, then missing precise location, then device location off. It then decides
 * whether to show the fallback CTA, the next icon or neither. Permission and GPS state are read
 * from LocationHelper on every bind, so re-binding is what refreshes the row after the user
 * changes a setting.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.data.CurrentLocationItemDataV2
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

/**
 * The selected flag is fixed for the view's lifetime, so a row built as selected always uses the
 * dark styling.
 */
class CurrentLocationV2ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val selected: Boolean = false,
    val clickListener: View.OnClickListener
) : FrameLayout(context, attrs),
    DataBindable<CurrentLocationItemDataV2> {
   private val container: ConstraintLayout
    private val titleText: ZTextView
    private val subtitleText: ZTextView
    private val iconText: ZIconFontTextView
    private val ctaButton: ZTextView
    private val separator: NitroZSeparator
   
    init {
        inflate(context, R.layout.location_item_current_location_v2, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container = findViewById(R.id.current_location_parent_container)
        titleText = rootView.findViewById(R.id.location_item)
        subtitleText = rootView.findViewById(R.id.location_subtitle)
        iconText = rootView.findViewById(R.id.next_icon)
        ctaButton = rootView.findViewById(R.id.next_cta_button)
        separator = rootView.findViewById(R.id.seperator)
        // Marking the container clickable here means it stays clickable on every bind, unlike the
        // older current-location row.
        container.isClickable = true
        container.setOnClickListener(clickListener)
    }

    /**
     * Colours are set on every bind in both branches, so a reused view never keeps tints from an
     * earlier bind.
     */
    override fun setData(v: CurrentLocationItemDataV2?) {
        if (selected) {
            ViewUtils.setSolidBackground(
                ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                ViewUtils.resolveColorToken(context, ColorToken.COLOR_BASE_SLATE_800),
                container
            )
            titleText.setTextColor(ResourceUtils.getColorCompat(context, R.color.sushi_white))
            val token = ColorToken.COLOR_BASE_SLATE_400
            subtitleText.setTextColor(ViewUtils.resolveColorToken(context, token))
            separator.setSeparatorColor(ViewUtils.resolveColorToken(context, ColorToken.COLOR_BASE_SLATE_900))
            iconText.setTextColor(ColorTokenResolver.resolveColor(context, token))
        } else {
            ViewUtils.setSolidBackground(
                ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                ViewUtils.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                container
            )
            titleText.setTextColor(ResourceUtils.getThemeColor(R.attr.themeColor500))
            subtitleText.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorSecondary))
            iconText.setTextColor(ResourceUtils.getColorCompat(context, R.color.sushi_grey_600))
            separator.setSeparatorColor(ResourceUtils.getColorCompat(context, R.color.sushi_grey_200))
        }
        // Title and subtitle follow the same order of checks. For example, with permission and
        // precise location granted, GPS off but location mode on, the title is the usual
        // use-current-location text and the subtitle is v.title, which is hidden when null.
        titleText.text = getTitleText(v)
        ViewUtils.setTextOrHide(subtitleText, getSubtitleText(v))
        // The CTA is computed first because the icon is shown only when the CTA is not, so at most
        // one of the two is visible.
        val showFallbackCTA = getShowFallbackCTA(v)
        ctaButton.visibility = if (showFallbackCTA) View.VISIBLE else View.GONE
        val showIcon = getShowIcon(v, showFallbackCTA)
        iconText.visibility = if (showIcon) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the separator's space, so the row height stays the same
        // whether or not the separator is drawn.
        separator.visibility = if (v?.showBottomSeparator == true) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A null bind counts as allowed. While loading, neither the icon nor the CTA is shown, for
     * example showNextIcon true and loading true gives false.
     */
    private fun canShowNextAction(v: CurrentLocationItemDataV2?): Boolean {
        return v == null || (v.showNextIcon && !v.loading)
    }

    // The fallback CTA replaces the icon while location access is not fully available
    private fun getShowFallbackCTA(v: CurrentLocationItemDataV2?): Boolean {
        // True when the next action is allowed and any of these holds: no location permission, no
        // precise permission, or both the GPS provider and location mode are off.
        if (canShowNextAction(v) && !(LocationHelper.hasLocationPermission() && LocationHelper.hasFinePermission &&
                    (LocationHelper.isGpsProviderEnabled || LocationHelper.isLocationModeOn())))
            return true
        return false
    }

    /**
     * If the next action is allowed and location is fully available, this gives the icon;
     * otherwise it hides it.
     */
    private fun getShowIcon(v: CurrentLocationItemDataV2?, showFallbackCTA: Boolean): Boolean {
        return canShowNextAction(v) && !showFallbackCTA
    }


    /**
     * While loading the subtitle is null and gets hidden. The permission and device checks come
     * next, and only when all pass does the subtitle show the data's title.
     */
    private fun getSubtitleText(v: CurrentLocationItemDataV2?): String? {
        return if (v != null && v.loading) {
            null
        } else if (!LocationHelper.hasLocationPermission()) {
            ResourceUtils.getString(R.string.tap_here_to_enable_permission_for_a_better_experience)
        } else if (!LocationHelper.hasFinePermission) {
            ResourceUtils.getString(R.string.tap_here_to_enable_precise_location_for_a_better_delivery_experience)
        } else if (!LocationHelper.isGpsProviderEnabled && !LocationHelper.isLocationModeOn()) {
            ResourceUtils.getString(R.string.tap_here_to_enable_your_device_location_for_a_better_experience)
        } else{
            v?.title
        }
    }

    /**
     * Unlike the subtitle, the title is never null here, because every branch returns a string
     * resource.
     */
    private fun getTitleText(v: CurrentLocationItemDataV2?) : String? {
       return if (v != null && v.loading) {
           ResourceUtils.getString(R.string.detecting_location)
       } else if (!LocationHelper.hasLocationPermission()) {
           ResourceUtils.getString(R.string.location_permission_not_enabled)
       } else if (!LocationHelper.hasFinePermission) {
           ResourceUtils.getString(R.string.precise_location_not_enabled)
       } else if (!LocationHelper.isGpsProviderEnabled && !LocationHelper.isLocationModeOn()) {
           ResourceUtils.getString(R.string.device_location_not_enabled)
       } else {
           ResourceUtils.getString(R.string.uikit_use_current_location)
       }
    }
}
