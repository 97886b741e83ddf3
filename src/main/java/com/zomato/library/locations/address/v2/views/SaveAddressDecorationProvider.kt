/*
 * Supplies per-position decoration for the save-address list: corner radii, surface color and side
 * and bottom margins. Each value is chosen from the type of the adapter item at that position.
 * Contact details, tag fields and map snippets round their top. Contact details, map snippets and
 * the list's last item round their bottom, and every other edge gets the small femto radius. Every
 * lookup reads the fragment's adapter and context, so with either missing the result is null or
 * falls into the non-last branch.
 */
package com.zomato.library.locations.address.v2.views

import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.MapSnippetType1Data

class SaveAddressDecorationProvider(val fragment: SaveAddressFragment) : SnippetHelper.DecorationProvider {

    override fun getBottomRadius(adapterPosition: Int): Float? {
        val item = fragment.adapter?.getItemOrNull(adapterPosition)
        // Contact details and map snippets always round their bottom with dimen_16, even in the
        // middle of the list.
        return when (item) {
            is LocationContactDetails,
            is MapSnippetType1Data -> {
                fragment.context?.resources?.getDimension(R.dimen.dimen_16)
            }
            else -> {
                // The last item closes the rounded section
                if (adapterPosition == (fragment.adapter?.items?.size ?: 0) - 1) {
                    fragment.context?.resources?.getDimension(R.dimen.dimen_16)
                } else {
                    fragment.context?.resources?.getDimension(R.dimen.sushi_spacing_femto)
                }
            }
        }
    }

    override fun getCornerRadiusData(adapterPosition: Int): CornerRadiusData? {
        return null
    }

    fun getBackgroundColorHex(adapterPosition: Int): String? {
        return null
    }

    override fun getMarginProvider(): SnippetHelper.MarginProvider {
        return AddressMarginProvider(fragment)
    }

    override fun getBackgroundColor(adapterPosition: Int): Int? {
        // Every position gets the same primary surface color, resolved from the fragment's current
        // context.
        return ViewUtils.resolveColorToken(fragment.context, ColorToken.COLOR_SURFACE_PRIMARY)
    }

    override fun getFooterData(adapterPosition: Int): SnippetFooterData? {
        return null
    }

    override fun getTopRadius(adapterPosition: Int): Float? {
        // Tag fields round their top but not their bottom, unless they are last, so the items
        // after a tag field continue its card.
        return when (fragment.adapter?.getItemOrNull(adapterPosition)) {
            is LocationContactDetails,
            is AddressTagField,
            is MapSnippetType1Data -> {
                fragment.context?.resources?.getDimension(R.dimen.dimen_16)
            }
            else -> {
                fragment.context?.resources?.getDimension(R.dimen.sushi_spacing_femto)
            }
        }
    }

    override fun shouldShowShadow(adapterPosition: Int): Boolean? {
        return null
    }

    override fun getStrokeColor(adapterPosition: Int): Int? {
        return null
    }

    override fun getGradientData(adapterPosition: Int): GradientDataItem? {
        return null
    }

    override fun getDividerData(adapterPosition: Int): DividerData? {
        return null
    }

    /**
     * Gives every item the page-side inset on the left and right, and no top margin.
     */
    class AddressMarginProvider(val fragment: SaveAddressFragment) :
            SnippetHelper.MarginProvider {
        override fun getLeftMargin(adapterPosition: Int): Int? {
            return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }

        override fun getTopMargin(adapterPosition: Int): Int? {
            return null
        }

        override fun getRightMargin(adapterPosition: Int): Int? {
            return fragment.context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }

        override fun getBottomMargin(adapterPosition: Int): Int? {
            // Contact details get the page-side value. Address fields get sushi_spacing_alone only
            // as the last item and femto otherwise. Any other type gets null.
            return when (val data = fragment.adapter?.getItemOrNull(adapterPosition)) {
                is LocationContactDetails -> {
                    fragment.context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                }
                is AddressField -> {
                    if (adapterPosition == (fragment.adapter?.items?.size
                                ?: 0) - 1
                    )
                        // Unlike the other margins, these two values are read through
                        // ResourceUtils rather than the fragment's context.
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                    else
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
                else -> {
                    null
                }
            }
        }
    }

}
