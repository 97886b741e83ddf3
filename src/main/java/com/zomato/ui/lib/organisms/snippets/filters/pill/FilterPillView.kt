/*
 * setData binds the fixed content, which is the prefix image and title, and then calls bindState
 * for everything that depends on flags. bindState can also be called on its own for payload
 * updates, and it then defaults to currentData. The click listener reads currentData when the tap
 * happens, so a pill that became disabled or started shimmering after binding already ignores
 * taps.
 */
package com.zomato.ui.lib.organisms.snippets.filters.pill

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterInteraction
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData

/**
 * One filter pill of a type 6 filter: an optional prefix image, the title and, while applied, the
 * cross icon, on a rounded background whose colour and border follow the pill's colour config
 * (selected or default). A disabled pill is dimmed and ignores taps; a shimmering pill hides its
 * content until the filter update lands.
 */
class FilterPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: BaseFilterInteraction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<PillData> {

    var currentData: PillData? = null
        private set
    private val prefixImage = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val crossIcon = ZIconFontTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val horizontal = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val vertical = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        val gap = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        setPadding(horizontal, vertical, horizontal, vertical)
        val imageSize = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        // The prefix image is a square of the loose spacing size, set apart from the title by the
        // micro gap.
        addView(prefixImage, LayoutParams(imageSize, imageSize).apply { marginEnd = gap })
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(crossIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = gap })
        setOnClickListener {
            val data = currentData ?: return@setOnClickListener
            // Taps are dropped while shimmering because the content is hidden and the applied
            // state is about to be replaced.
            if (data.isDisabled == true || data.showShimmer == true) return@setOnClickListener
            interaction?.onFilterSnippetItemClicked(data)
        }
    }

    override fun setData(data: PillData?) {
        currentData = data
        // Null data clears currentData, which stops taps, but leaves the old visuals in place.
        data ?: return
        ViewUtils2.bindImageOrHide(prefixImage, data.prefixImage)
        ViewUtils2.setTextData(title, ZTextData.create(13, data.titleData))
        bindState(data)
    }

    /** Redraws what depends on the applied, disabled and shimmer flags (payload updates). */
    fun bindState(data: PillData? = currentData) {
        data ?: return
        val applied = data.isApplied == true
        // The cross icon gets no icon data unless the pill is applied.
        ViewUtils2.setIconData(crossIcon, data.crossIcon.takeIf { applied })
        val config = data.colorConfig
        // The colour is chosen in order. First comes the config colour for the current state, then
        // the pill's own bgColor, then white. For example, an applied pill whose config has no
        // selectedBgColor uses bgColor.
        val bgColor = ViewUtils2.resolveColor(context, if (applied) config?.selectedBgColor else config?.defaultBgColor)
            ?: ViewUtils2.resolveColor(context, data.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        val border = if (applied) config?.selectedBorder else config?.defaultBorder
        // Only the first border colour is used; grey 300 applies when there is none.
        val borderColor = ViewUtils2.resolveColor(context, border?.colors?.firstOrNull())
            ?: ContextCompat.getColor(context, R.color.sushi_grey_300)
        // The border width from data is in dp, so a width of 1 becomes dpToPx(1); without one, the
        // pico spacing is used.
        val borderWidth = border?.width?.let { ViewUtils2.dpToPx(it) } ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        val radius = data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: resources.getDimension(R.dimen.sushi_spacing_base)
        ViewUtils2.setRoundedRectBackground(this, bgColor, radius, borderColor, borderWidth)
        // Elevation is reset to 0 when absent, so a recycled view does not keep a previous pill's
        // elevation.
        elevation = data.elevation ?: 0f
        alpha = if (data.isDisabled == true) DISABLED_ALPHA else 1f
        val contentVisibility = if (data.showShimmer == true) View.INVISIBLE else View.VISIBLE
        // Only the title is hidden while shimmering; the prefix image and cross icon keep their
        // visibility.
        title.visibility = contentVisibility
        // INVISIBLE keeps the pill's space in the layout while hiding it.
        visibility = if (data.shouldInvisible == true) View.INVISIBLE else View.VISIBLE
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
