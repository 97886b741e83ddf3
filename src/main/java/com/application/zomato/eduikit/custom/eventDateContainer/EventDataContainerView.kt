/*
 * Custom FrameLayout that shows a DTVerticalTextContainerData as a rounded two-section card.
 * Construction inflates the layout, caches the three text views and applies a rounded outline.
 * setData then binds the texts and paints the backgrounds, using the grey defaults when the data
 * has no colour. The whole view gets the bottom colour with a stroke, and only the top title view
 * gets the top colour.
 */
package com.application.zomato.eduikit.custom.eventDateContainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.clipToRoundedOutline
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke

class EventDataContainerView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<DTVerticalTextContainerData> {

    /**
     * These are nullable because findViewById returns null when the inflated layout lacks the id,
     * and setData skips any view that is missing.
     */
    val topTitleView: StaticTextView?
    val bottomTitleView: StaticTextView?
    val bottomSubtitleView: StaticTextView?

    val defaultBgColor = ContextCompat.getColor(context, R.color.sushi_grey_800)
    val defaultTopBgColor = ContextCompat.getColor(context, R.color.sushi_grey_700)
    val strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_700)
    val cornerRadius = context.resources.getDimension(R.dimen.size_8)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_event_date_container, this, true)
        topTitleView = findViewById(R.id.topContainerTitle)
        bottomTitleView = findViewById(R.id.bottomContainerTitle)
        bottomSubtitleView = findViewById(R.id.bottomContainerSubtitle)
        // The outline uses the same cornerRadius as the rounded background drawn in setData.
        clipToRoundedOutline(cornerRadius, 0, this)
    }

    override fun setData(data: DTVerticalTextContainerData?) {

        // A null model leaves whatever was bound before unchanged.
        if (data == null) return

        topTitleView?.apply {
            bindStaticTextView(data.topContainer?.titleData)
        }

        bottomTitleView?.apply {
            bindStaticTextView(data.bottomContainer?.titleData)
        }

        bottomSubtitleView?.apply {
            bindStaticTextView(data.bottomContainer?.subtitleData)
        }

        val bottomBgColor = context.resolveColor(data.bottomContainer?.bgColor) ?: defaultBgColor
        this.setRoundedBackgroundWithStroke(
            bottomBgColor,
            cornerRadius,
            strokeColor,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            null
        )
        // The top colour is set on the title view itself, which sits over the bottom colour
        // painted on the whole view.
        topTitleView?.apply {
            val topBgColor = this@EventDataContainerView.context.resolveColor(data.topContainer?.bgColor) ?: defaultTopBgColor
            this.setBackgroundColor(topBgColor)
        }
    }
}
