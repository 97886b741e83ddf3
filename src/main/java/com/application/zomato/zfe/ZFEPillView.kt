/*
 * Renders a pill-shaped card and binds a ZFEPillData to it. The layout is inflated once in init,
 * and the container and two text views are looked up there; setData then applies height, texts,
 * elevation, a rounded stroked background and spacing on each call. Spacing comes from the data's
 * layout config when present, otherwise from fixed default dimensions. Taps on the pill go to a
 * ZFEClickDispatcher built with this view and 0.
 */
package com.application.zomato.zfe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZFEPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    listener: PillListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZFEPillData> {

    private val container: LinearLayout
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    /**
     * Holds whatever setData last received, including null.
     */
    private var pillData: ZFEPillData? = null
    var listener: PillListener? = null
    /**
     * Taken from the constructor context and used for the colour and dimension fallbacks.
     */
    private val resources = context.resources

    /**
     * Pill height used whenever the data gives no pillHeight.
     */
    private val defaultPillHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_44)

    init {
        View.inflate(context, R.layout.zfe_pill_view, this)
        container = findViewById(R.id.pill_view_container)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        setOnClickListener(ZFEClickDispatcher(this, 0))
    }

    /**
     * A null argument is stored, but nothing is rebound, so the view keeps showing the previous
     * data.
     */
    override fun setData(data: ZFEPillData?) {
        pillData = data
        pillData?.let { safeData ->
            // Set height
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                safeData.pillHeight ?: defaultPillHeight
            )
            // New params start with zero margins, so margins are applied again further down on
            // every bind, by either the config branch or the default branch.
            container.layoutParams = layoutParams

            // Bind texts
            ViewUtils.setTextData(titleView, ZTextData.build(24, safeData.titleData))
            ViewUtils.setTextData(subtitleView, ZTextData.build(11, safeData.subtitleData))

            // Apply elevation
            container.elevation = safeData.elevation ?: 0f

            // Apply background and border
            val bgColor = ViewUtils.getColor(context, safeData.bgColor) ?: resources.getColor(R.color.sushi_white)
            val cornerRadius = safeData.cornerRadius ?: resources.getDimension(R.dimen.corner_radius_base)
            val borderColor = ViewUtils.getColor(context, safeData.borderColor) ?: resources.getColor(R.color.sushi_grey_300)
            // Border width is always the pico spacing dimension; the data does not control it.
            val borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

            ViewUtils.setRoundedStrokedBackgroundDefault(container, bgColor, cornerRadius, borderColor, borderWidth)

            // Layout margins and padding
            safeData.layoutConfigData?.let { config ->
                ViewUtils.applyLayoutMargins(container, config)
                // With a config, both margins and padding come from it and the defaults below are
                // skipped.
                ViewUtils.setPaddingFromConfig(container, config)

            } ?: run {
                // Default padding and spacing
                val defaultPadding =
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                // Without a config, the container gets equal femto padding on all four sides.
                container.setPadding(
                    defaultPadding,
                    defaultPadding,
                    defaultPadding,
                    defaultPadding
                )

                val defaultIconSpacing= ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                // The default counterpart of the config's margins: the same spacing on every side.
                ViewUtils.setMargins(container, defaultIconSpacing, defaultIconSpacing, defaultIconSpacing, defaultIconSpacing)
            }
        }
    }

    /**
     * Declares no members.
     */
    interface PillListener

    companion object {
        /**
         * Used as the default defStyleAttr; Android treats 0 as no default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
