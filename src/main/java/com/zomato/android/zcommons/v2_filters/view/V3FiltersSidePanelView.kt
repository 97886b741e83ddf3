/*
 * Renders one row of a side panel that is bound from a single V3FiltersSidePanelData. Construction
 * inflates a fixed layout and looks up its optional child views. Each setData call redraws the
 * title, image, suffix icon, top-right tag and background, and the isSelected flag decides the
 * colours, text styles and images used. A click is passed to the Interaction set on the view, with
 * the view itself and the data from the most recent setData.
 */
package com.zomato.android.zcommons.v2_filters.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class V3FiltersSidePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V3FiltersSidePanelData?> {

    /**
     * Holds the last value given to setData, including null. The click listener reads it when a
     * click happens.
     */
    private var data: V3FiltersSidePanelData? = null
    interface Interaction {
        fun onItemClick(v: View, data: V3FiltersSidePanelData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These child views are nullable, and each setter checks for null, so a layout that lacks one
     * of them simply skips that part.
     */
    private val titleView: ZTextView?
    private val imageView: ZRoundedImageView?
    private val iconView: ZIconFontTextView?
    private val tagView: ZTag?
    private val indicatorView: View?

    init {
        inflate(context, R.layout.layout_v3_filters_side_panel_view, this)
        // Setting the params in init gives the row full width and content height, unless a parent
        // later replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.sidePanelTitleView)
        imageView = findViewById(R.id.image)
        iconView = findViewById(R.id.sidePanelIconView)
        tagView = findViewById(R.id.sidePanelTopRightTag)
        indicatorView = findViewById(R.id.sidePanelIndicatorView)
        // The lambda reads the data field when it runs, not when it is created, so a click reports
        // whatever was bound most recently.
        ViewUtils2.setClickListenerWithData({
            interaction?.onItemClick(this, data)
        }, this, data)
    }

    private fun setIconData(data: V3FiltersSidePanelData?) {
        if (iconView != null) {
            ViewUtils2.setIconFontData(iconView, data?.suffixIcon)
        }
        if (iconView != null) {
            // When selected, the brand-light token is used and suffixIcon.color is ignored.
            // Otherwise the icon's own colour is used, falling back to the quaternary token when
            // that colour does not resolve.
            val iconColor =
                if (data?.isSelected == true) ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_BRAND_ONLY_LIGHT)
                else ViewUtils2.getColorFromData(context, data?.suffixIcon?.color)
                    ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_QUATERNARY)

            iconView.setTextColor(iconColor)
        }
    }

    private fun setImageData(data: V3FiltersSidePanelData?) {
        // Selected rows show selectedImage and the others show unSelectedImage; the same choice is
        // used for sizing and for loading.
        val currentImageData = if (data?.isSelected == true) data.selectedImage else data?.unSelectedImage
        ViewUtils2.setImageSize(imageView, currentImageData, 1.0f, R.dimen.sushi_spacing_loose)
        ViewUtils2.loadImage(imageView, currentImageData, null)
    }

    private fun setSelectedState(data: V3FiltersSidePanelData?) {
        // When selected, the background is selectedBgColor, falling back to the selection surface
        // token. Otherwise it is bgColor, falling back to the primary surface token.
        val bgColor =  if (data?.isSelected == true) ViewUtils2.getColorFromData(context, data.selectedBgColor)?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SELECTION) else
            ViewUtils2.getColorFromData(context, data?.bgColor )?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        setBackgroundColor(bgColor)
        // The indicator is removed from layout (GONE), not just hidden, when the row is not
        // selected.
        indicatorView?.visibility = if (data?.isSelected == true) View.VISIBLE else View.GONE
    }

    private fun setTagData(data: V3FiltersSidePanelData?) {
        if (tagView != null) {
            // The tag text comes from topRightTag, while its colours and type are fixed here; the
            // call also sets the tag's visibility.
            tagView.setZTagDataWithVisibility(
                ZTagData.create(data?.topRightTag,
                    bgTextColor = R.attr.color_surface_brand_onlylight,
                    textColor = R.attr.color_text_inverse,
                    borderColor = 0,
                    tagType = 20
                )
            )
        }

        if (tagView != null) {
            // Draws a rounded background for the tag, using the tag's own colour or the
            // brand-light surface token when that colour does not resolve.
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.sushi_spacing_alone),
                ViewUtils2.getColorFromData(context, data?.topRightTag?.tagColorData) ?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_BRAND_ONLY_LIGHT
                ),
                tagView
            )
        }
    }

    private fun setTitleData(data: V3FiltersSidePanelData?) {
        if (titleView != null) {
            ViewUtils2.setTextData(
                titleView,
                ZTextData.build(
                    type = if(data?.isSelected == true) 31 else 21,
                    textData = data?.title,
                    textColor = if(data?.isSelected == true) R.attr.color_text_default else R.attr.color_text_tertiary,
                ),
            )
        }
    }

    override fun setData(data: V3FiltersSidePanelData?) {
        this.data = data
        // Null is stored, so later clicks pass null, but the previously drawn content is left on
        // screen.
        if (data == null) return
        setTitleData(data)
        setImageData(data)
        setIconData(data)
        setTagData(data)
        setSelectedState(data)
    }
}
