/*
 * Builds and shows a modal tooltip below an anchor view from TooltipActionData. The builder fixes
 * placement, dismissal and background color. The inflated layout's title, image, left icon and
 * right icon are then filled in. The tooltip is held in an ObjectRef so that the right icon's
 * click listener, created afterward, can dismiss it.
 */
package com.jalmevel.dining.reviews.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextData
import kotlin.jvm.internal.Ref

// Shows a tooltip anchored to the given view for tooltip actions
internal class TooltipListener(private val fragment: DTFeedbackFragment) : (Pair<View?, ActionItemData?>) -> Unit {
    override fun invoke(p1: Pair<View?, ActionItemData?>) {
        val first = p1.first
        val second = p1.second
        // Nothing is shown when the anchor view is null, because its context is required.
        val context: Context = first?.context ?: return
        // Action data of any other type also ends the call silently.
        val data = second?.actionData as? TooltipActionData ?: return
        val ref = Ref.ObjectRef<NitroTooltip>()
        val context1 = first.context
        // The color comes from data.bgColor and falls back to the inverse surface token when that
        // yields null.
        val i = getColorFromData(context1, data.bgColor) ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_INVERSE)
        val builder = NitroTooltip.Builder(context)
        builder.anchorView = first
        builder.gravity = Gravity.BOTTOM
        // The tooltip is modal and both dismiss flags are set, so a touch inside or outside it
        // closes it.
        builder.modal = true
        builder.dismissOnInsideTouch = true
        builder.dismissOnOutsideTouch = true
        // The arrow is hidden and given zero width and height.
        builder.showArrow = false
        builder.arrowWidth = 0.0f
        builder.animated = false
        builder.margin = ResourceUtils.getDimension(R.dimen.negative_ten)
        builder.arrowHeight = 0.0f
        builder.backgroundColor = i
        builder.setContentView(R.layout.layout_feedback_tooltip)
        // The feedback tooltip holds nothing to set up on show or release on dismiss.
        builder.onDismissListener = NitroTooltip.OnDismissListener { }
        builder.onShowListener = NitroTooltip.OnShowListener { }
        // build() must run before the lookups below, since contentView belongs to the built
        // tooltip.
        val tooltip = builder.build()
        ref.element = tooltip
        val layout = tooltip.contentView.findViewById<LinearLayout>(R.id.container)
        val view = ref.element.contentView.findViewById<ZTextView>(R.id.title)
        val view1 = ref.element.contentView.findViewById<ZIconFontTextView>(R.id.right_icon)
        val view2 = ref.element.contentView.findViewById<ZRoundedImageView>(R.id.left_image)
        val view3 = ref.element.contentView.findViewById<ZIconFontTextView>(R.id.left_icon)
        val context2 = first.context
        // i1 and i2 are resolved the same way as i, so the rounded background matches the
        // builder's background color.
        val i1 = getColorFromData(context2, data.bgColor) ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_INVERSE)
        val g = ResourceUtils.getDimension(R.dimen.dimen_12)
        val context3 = first.context
        val i2 = getColorFromData(context3, data.bgColor) ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_INVERSE)
        // The bubble's side padding is applied in pixels from bubble_padding_side, with dimen_12
        // as the other dimension argument.
        ViewUtils.applyRoundedBackground(layout, i1, g, i2, ResourceUtils.getDimensionPixelSize(R.dimen.bubble_padding_side))
        // The title uses inverse text and icon color attributes, matching the inverse-surface
        // fallback background.
        if (view != null) {
            view.setTextData(
                ZTextData.create(
                    11, data.title,
                    textColorAttr = R.attr.color_text_inverse,
                    iconColorAttr = R.attr.color_icon_inverse
                )
            )
        }
        // The image is loaded only when the layout contains left_image.
        if (view2 != null) {
            loadImage(view2, data.image, null)
        }
        val iconData: IconData? = data.iconData
        // The left icon shows only when iconData has a code. view3 is used without a null check,
        // so the layout must contain left_icon.
        if (iconData?.code != null) {
            view3.visibility = View.VISIBLE
            view3.setIconData(data.iconData)
        } else {
            view3.visibility = View.GONE
        }
        // Tapping the right icon dismisses the tooltip through the ref.
        if (view1 != null) {
            view1.setOnClickListener { ref.element.dismiss() }
        }
        // show() comes last, once all content is bound.
        ref.element.show()
    }
}
