/*
 * Models a saved or searched location row: display text, tags, action buttons, separator and
 * loading flags, pin and deliverability state, plus tracking data inherited from BaseTrackingData.
 * Callers fill the mutable fields after construction. Equals decides whether two rows show the
 * same thing, and two helpers combine the pin and delivery flags into display decisions.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.application.zomato.district.R
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.useraddress.UserAddressesResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData

open class LocationItemData : BaseTrackingData(), RecyclerViewItemData, CornerRadiusHolder, BackgroundColorHolder {
    var icon: IconData? = null
    var title: String? = null
    var locationTitleZtextData: ZTextData? = null
    var showEditOptions = false
    var subTitle: CharSequence? = null
    var distance: String? = null
    var tag1: TagData? = null
    var tag2: TagData? = null
    var actionsList: List<ButtonData>? = null
    override var bgColor: ColorData? = null
    var showTopSeparator = false
    var showBottomSeparator = true
    var position = 0
    var changePreferenceButton: ButtonData? = null
    var zomatoLocation: ZomatoLocation? = null
    var loading = false
    var loadingShare = false
    var distanceTopPadding: Int? = null
    var shouldShowDelivers = false
    var delivers = true
    var uiData: List<SnippetResponseData>? = null
    var identifier: String? = null
    var serviceabilityState: UserAddressesResponse.ServiceabilityState? = null
    var isPinned: Boolean? = null
    var shouldShowPin: Boolean? = null
    var isDisabledForPin: Boolean? = null
    /**
     * Defaults to -1 rather than null, although the type allows null.
     */
    var pinRank: Int? = -1
    var showShareOption: Boolean = false
    var shouldNotifyEducationTooltip: Boolean = false
    var shouldNotifyShareButtonPosition: Boolean = false
    var clickAction: ActionItemData? = null
    var shouldShowTag: Boolean = false
    var isDarkModeEnabled: Boolean = false
    override var topRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)
    override var bottomRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)


    override val type: Int
        get() = 1

    /**
     * Compares only the fields below after an exact class check. Position, actionsList, isPinned,
     * pinRank and the other pin fields, identifier, serviceabilityState, showShareOption,
     * shouldShowTag, isDarkModeEnabled, the corner radii and locationTitleZtextData are ignored,
     * so changing only those leaves two rows equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationItemData

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (tag1 != other.tag1) return false
        if (tag2 != other.tag2) return false
        if (bgColor != other.bgColor) return false
        if (showTopSeparator != other.showTopSeparator) return false
        if (showBottomSeparator != other.showBottomSeparator) return false
        if (zomatoLocation != other.zomatoLocation) return false
        if (shouldShowDelivers != other.shouldShowDelivers) return false
        if (delivers != other.delivers) return false
        if (showEditOptions != other.showEditOptions) return false
        if (loading != other.loading) return false
        if (loadingShare != other.loadingShare) return false
        if (icon != other.icon) return false
        if (distance != other.distance) return false
        if (uiData != other.uiData) return false
        if (shouldNotifyEducationTooltip != other.shouldNotifyEducationTooltip) return false
        if (shouldNotifyShareButtonPosition != other.shouldNotifyShareButtonPosition) return false
        if (clickAction != other.clickAction) return false
        // trackingDataList comes from BaseTrackingData, so rows whose tracking payloads differ are
        // unequal.
        if (trackingDataList != other.trackingDataList) return false


        return true
    }

    /**
     * Reduces to !shouldShowDelivers || isPinned == true. With shouldShowDelivers true and
     * isPinned null or false it returns false, so the deliverable tag is not suppressed; with
     * isPinned true it returns true.
     */
    fun shouldNotShowDeliverableTag(): Boolean {
        return !shouldShowDelivers || (shouldShowDelivers && isPinned == true)
    }

    /**
     * True only when isPinned is exactly true and delivers is false; a null isPinned counts as not
     * pinned.
     */
    fun shouldShowPinnedAddressDisabled(): Boolean {
        return isPinned == true && !delivers
    }

    /**
     * Exposes isDarkModeEnabled through a function and returns the stored flag unchanged.
     */
    fun isDarkModeEnabledForColor(): Boolean = isDarkModeEnabled
}
