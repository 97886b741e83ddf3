/*
 * Helpers that restyle header views for the expanded or collapsed state of a HeaderConfig, using
 * that state's icon background colour and, in updateHeaderState, its title. Both methods return
 * without touching any view when context is null, and treat every view argument as optional. A
 * null config, a null state or a colour that resolveColor turns into null all end as a transparent
 * circle.
 */
package com.zomato.dining.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import com.zomato.dining.resPageV2.HeaderConfig
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

object ExperienceHeaderUtils {

    /**
     * Paints the same circle background, coloured from the chosen state's iconBgColor, behind
     * every view passed in; unlike updateHeaderState it leaves the title alone.
     */
    fun applyIconBgColor(
        headerConfig: HeaderConfig?,
        isExpanded: Boolean,
        context: Context?,
        collapsedBgView: View? = null,
        collapsedBookingBg: View? = null,
        iconViews: List<ZIconFontTextView>? = null
    ) {
        // Colour resolution needs a Context, so with none no view changes at all.
        context ?: return
        val color = if (isExpanded) {
            ViewUtils.resolveColor(context, headerConfig?.headerExpandedState?.iconBgColor)
        } else {
            ViewUtils.resolveColor(context, headerConfig?.headerCollapsedState?.iconBgColor)
        } ?: Color.TRANSPARENT

        collapsedBgView?.let { ViewUtils.setCircleBackground(color, it, 0, 0) }
        collapsedBookingBg?.let { ViewUtils.setCircleBackground(color, it, 0, 0) }
        iconViews?.forEach { ViewUtils.setCircleBackground(color, it, 0, 0) }
    }

    /**
     * Restyles the toolbar for the expanded or collapsed header: the state's title goes into the
     * toolbar title, and the state's icon circle colour goes behind the actions row and each icon.
     */
    fun updateHeaderState(
        headerConfig: HeaderConfig?,
        isExpanded: Boolean,
        context: Context?,
        titleView: ZTextView?,
        actionsContainer: View?,
        iconViews: List<View>?
    ) {
        context ?: return
        val state = if (isExpanded) headerConfig?.headerExpandedState else headerConfig?.headerCollapsedState
        titleView?.let {
            // Type 33 and sushi_grey_900 are fixed for both states; only the title text changes,
            // and a null state passes a null title.
            ViewUtils.setTextData(it, ZTextData.build(type = 33, textData = state?.title, color = R.color.sushi_grey_900))
        }
        // The actions row and each icon get this one colour, so they always match.
        val color = ViewUtils.resolveColor(context, state?.iconBgColor) ?: Color.TRANSPARENT
        actionsContainer?.let { ViewUtils.setCircleBackground(color, it, 0, 0) }
        iconViews?.forEach { ViewUtils.setCircleBackground(color, it, 0, 0) }
    }
}
