package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder
import java.io.Serializable

/**
 * `MultiTypeClickListener` is an `OnClickListener` that dispatches click events based on a specified type.
 *
 * @param target The object that owns the clicked view.
 * @param data Data associated with the clicked item.
 * @param type The type of the item clicked, used to determine how the click should be handled.
 *  0: header icon of an `AccordionSnippetType7View`.
 *  1: right icon of a `TimelineType3`.
 *  others: expand toggle of an `ExpandablePaymentOptionViewHolder`.
 */
 class MultiTypeClickListener (private val target: Any?,
                                       private val data: Serializable?,
                                       private val type: Int) :
    View.OnClickListener {

    /**
     * Handles the click event and triggers the appropriate actions based on the type of the clicked item.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        // The type code decides how target and data are cast, so a mismatched pair throws
        // ClassCastException at click time rather than when the listener is built.
        when (type) {
            0 -> {
                val accordion = target as AccordionSnippetType7View
                val data = data as IconData
                with(accordion) {
                    val typeData = accordion.data
                    // Throws NullPointerException if the view has no data, because the null-safe
                    // read is forced with !!.
                    typeData?.expanded = !(typeData?.expanded)!!
                    // Click tracking runs before the interaction callback and only when the icon
                    // allows it and the tracker holder v.a is set.
                    if (!data.disableClickTracking() && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(data)
                    }
                    // The callback receives the data after expanded has already been flipped, so
                    // it sees the new state.
                    if (typeData != null) interaction?.handleAccordionSnippetType7Tap(typeData)
                    val iconView: ZIconFontTextView? = rightIconView
                    if (iconView != null) {
                        TimelineExpandHelper.updateExpandIcon(
                            iconView,
                            typeData != null&& typeData.expanded,
                        )
                    }
                    // A null data collapses the left image animation to the false state.
                    animateLeftImage(typeData?.expanded ?: false)
                    // Layout expansion is applied last, after icon and image reflect the new
                    // state.
                    updateExpansion(true)
                }
            }
            1 -> {
                val timeline = target as TimelineType3
                timeline.currentData?.let { timeline.interaction?.onTimelineType3RightIconClicked(data as TimelineData, it) }
            }
            else -> {
                val expandablePaymentOptionViewHolder = target as ExpandablePaymentOptionViewHolder
                val expandablePaymentOption = data as ExpandablePaymentOption

                val rightIcon = expandablePaymentOptionViewHolder.rightIcon
                // Expansion state is inferred from the glyph currently shown: a down chevron means
                // collapsed, so the click expands; any other text collapses.
                if (rightIcon.text == expandablePaymentOptionViewHolder.itemView.context.resources.getString(R.string.icon_font_chevron_down_large)) {
                    expandablePaymentOptionViewHolder.setExpanded(true, expandablePaymentOption)
                    // The model flag is kept in step with the view so a rebound holder restores
                    // the same state.
                    expandablePaymentOption.showExpanded = true
                } else {
                    expandablePaymentOptionViewHolder.setExpanded(false, expandablePaymentOption)
                    expandablePaymentOption.showExpanded = false
                }
            }
        }
    }

}
