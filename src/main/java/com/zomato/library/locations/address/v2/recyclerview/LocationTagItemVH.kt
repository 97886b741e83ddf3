/*
 * Shows one address tag as a toggle button and keeps its look in step with the bound tag. setData
 * stores the AddressTagWithSelection and copies its title and prefix icon onto the toggle. When a
 * lifecycle owner is present, setData also hooks the tag's selectedAddressTag and enabled LiveData
 * to two observers built around this view. updateToggleColors reads the toggle's current state and
 * the stored tag's color configs to paint background, text, icon and stroke, falling back to theme
 * attributes, color resources or color tokens. Taps go to a TagToggleListener that is attached
 * when the toggle is inflated.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.library.locations.address.v2.viewmodels.AddressTagInteraction
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class LocationTagItemVH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var tagsInteraction: AddressTagInteraction? = null,
    var lifeCycleOwner: LifecycleOwner? = null
) : FrameLayout(
    ctx, attrs, defStyleAttr
), DataBindable<AddressTagWithSelection> {
    /**
     * Set only by setData and read by updateToggleColors; while it is null, coloring uses the
     * default palettes.
     */
    internal var tagWithSelection: AddressTagWithSelection? = null

    /**
     * Inflates the tag layout into this FrameLayout, then gives the click listener this view.
     */
    internal val toggleButton: ZUKToggleButton = inflate(ctx, R.layout.layout_location_tag_item, this)
            .findViewById<ZUKToggleButton>(R.id.toggle_button).apply {
        setToggleButtonClickListener(TagToggleListener(this@LocationTagItemVH))
    }

    fun updateToggleColors() {
        val toggle = toggleButton
        // The toggle's own state picks the palette: toggled uses selectedTagColorConfig, otherwise
        // unSelectedTagColorConfig.
        if (toggle.isToggled) {
            // Selected state colors
            val isColorSet = tagWithSelection?.addressTag?.selectedTagColorConfig?.let { config->
                toggle.setOutlineBgColor(context?.let { ViewUtils2.getColorFromData(it, config.bgColorData) }
                    ?: ResourceUtils.getColorFromAttr(R.attr.themeColor050))
                toggle.setOutlineTextColor(context?.let { ViewUtils2.getColorFromData(it, config.textColorData) }
                    ?: ResourceUtils.getColor(toggleButton.context, R.color.sushi_black))
                // The icon takes the config's ColorData as is, defaulting to a black ColorData.
                toggle.textViewPrefixIconData.color = config.textColorData ?: ColorData("500", "black")
                toggle.setGradientColor(context?.let { ViewUtils2.getColorFromData(it, config.strokeColorData) }
                    ?: ResourceUtils.getColorFromAttr(R.attr.themeColor500))
            }
            // Default selected look: themeColor050 background, brand text token for text and icon,
            // themeColor500 stroke.
            if (isColorSet == null) {
                toggle.setOutlineBgColor(ResourceUtils.getColorFromAttr(R.attr.themeColor050))
                toggle.setOutlineTextColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_BRAND))
                toggle.textViewPrefixIconData.color = ColorData(
                    "500", "red", null, null, null, null,
                    BucketData(ColorToken.COLOR_TEXT_BRAND)
                )
                toggle.setGradientColor(ResourceUtils.getColorFromAttr(R.attr.themeColor500))
            }
        } else {
            // The config's bgColorData feeds both the transparent-state and the outline
            // background, each with a surface-primary fallback.
            val isColorSet = tagWithSelection?.addressTag?.unSelectedTagColorConfig?.let { config->
                toggle.setTransparentStateBgColor(
                    context?.let { ViewUtils2.getColorFromData(it, config.bgColorData) }
                        ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                )
                toggle.setOutlineBgColor(
                    context?.let { ViewUtils2.getColorFromData(it, config.bgColorData) }
                        ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                )
                toggle.setOutlineTextColor(context?.let { ViewUtils2.getColorFromData(it, config.textColorData) }
                    ?: ResourceUtils.getColor(context, R.color.sushi_grey_400))

                toggle.textViewPrefixIconData.color = config.textColorData ?: ColorData("400", "grey")
                toggle.setGradientColor(context?.let { ViewUtils2.getColorFromData(it, config.strokeColorData) }
                    ?: ResourceUtils.getColor(context, R.color.sushi_grey_400))
            }
            // Default unselected look: secondary surface for both backgrounds, tertiary text token
            // for text and icon, intense border for the stroke.
            if (isColorSet == null) {
                toggle.setTransparentStateBgColor(
                    ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)
                )
                toggle.setOutlineBgColor(
                    ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)
                )
                toggle.setOutlineTextColor(ViewUtils2.getColorFromToken(getContext(), ColorToken.COLOR_TEXT_TERTIARY))

                toggle.textViewPrefixIconData.color = ColorData(
                    "400", "grey", null, null, null, null,
                    BucketData(ColorToken.COLOR_TEXT_TERTIARY)
                )
                toggle.setGradientColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE))
            }
        }
    }

    override fun setData(d: AddressTagWithSelection?) {
        // A null binding is ignored, leaving the previous tag, text and observers in place.
        if (d == null) return

        this.tagWithSelection = d
        // The same title goes to normal and selected text, so the label does not change when
        // toggled; a null title passes null to both.
        val data = d.addressTag?.title?.let { AndroidUtils.nullToEmpty(it) }
        toggleButton.setText(data)
        toggleButton.setSelectedText(
            tagWithSelection?.addressTag?.title?.let { AndroidUtils.nullToEmpty(it) })
        toggleButton.textViewPrefixIconData.code = tagWithSelection?.addressTag?.prefixIconTitle

        // Without a lifecycle owner nothing is observed; inside, the outer it is addressViewModel
        // and the inner it at the next let is tagViewModel.
        lifeCycleOwner?.let { owner->
            addressViewModel?.let {
                tagWithSelection?.selectedAddressTag?.observeWithOwner(owner, it)
                tagViewModel?.let {
                    // When the tag carries no enabled LiveData, the stroke is set to grey 400
                    // instead.
                    tagWithSelection?.enabled?.observeWithOwner(owner, it) ?: run {
                        toggleButton.setGradientColor(ResourceUtils.getColor(context, R.color.sushi_grey_400))
                    }
                } ?: run {
                    toggleButton.setGradientColor(ResourceUtils.getColor(context, R.color.sushi_grey_400))
                }
            }
        }

    }

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Both observers wrap this view; as property initializers they run during construction after
     * toggleButton, so they exist before setData can be called.
     */
    private val addressViewModel: LocationDataObserver? = LocationDataObserver(this, 0)
    private val tagViewModel: LocationEventObserver? = LocationEventObserver(this, 0)
}
